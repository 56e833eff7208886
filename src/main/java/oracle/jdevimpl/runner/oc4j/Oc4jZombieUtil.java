package oracle.jdevimpl.runner.oc4j;

import java.io.PrintWriter;
import java.net.URL;

import oracle.ide.dialogs.MessageDialog;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.IdeUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.runner.RunMgrArb;
import oracle.jdeveloper.xml.oc4j.File;
import oracle.jdeveloper.xml.oc4j.Log;
import oracle.jdeveloper.xml.oc4j.Oc4jConfigAdmin;
import oracle.jdeveloper.xml.oc4j.rmi.RmiServer;

// Checks that no zombie OC4J instance is still holding the RMI log
// open before we start.
public final class Oc4jZombieUtil
{
  public Oc4jZombieUtil(Oc4jConfigAdmin admin, PrintWriter log)
  {
    _admin = admin;
    _log   = log;
  }
  
  private final Oc4jConfigAdmin _admin;
  private final PrintWriter _log;

  // Returns true if we are *not* a zombie.
  public boolean okToProceed()
  {
    try
    {
      RmiServer rmiServer = _admin.getRmiServer();
      Log    rmiLog   = rmiServer.getLog();

      // With no RMI log, or a log with no files, there is nothing to collide with.
      if (rmiLog == null)
      {
        return true;
      }

      ElementList rmiLogFiles = rmiLog.getFiles();
      
      if (rmiLogFiles.size() <= 0)
      {
        return true;
      }

      // Use the first configured RMI log file.
      File rmiLogFile = (File) rmiLogFiles.get(0);

      URL rmiServerURL = _admin.getRmiServerURL();
      URL rmiServerDir = URLFileSystem.getParent(rmiServerURL);
      // The log file path is resolved against the directory that holds the RMI server config.
      URL logURL = URLFactory.newURL(rmiServerDir, rmiLogFile.getPath());

      if (!URLFileSystem.exists(logURL))
      {
        // No file, no collision.
        return true;
      }

      // A file exists, try to rename it, then rename it back.
      URL logURL_ = URLFactory.replacePathPart(logURL, logURL.getPath() + "_");
      if (URLFileSystem.renameTo(logURL, logURL_))
      {
        URLFileSystem.renameTo(logURL_, logURL);
        return true;
      }

      // We failed to rename the file, so something is bad!  We have
      // a zombie server out there, holding the RMI log file open.
      boolean isYes =
        MessageDialog.confirm(IdeUtil.getMainWindow(),
                              RunMgrArb.getString(106),
                              RunMgrArb.getString(107),
                              null,
                              true);
      // Even when the rename fails, the user may still choose to proceed.
      if (isYes)
      {
        return true;
      }
      
      _log.println(RunMgrArb.getString(108));

      return false;
    }
    catch (Exception e)
    {
      e.printStackTrace(_log);
    }
    
    return true;
  }
}
