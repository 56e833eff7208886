package oracle.jdevimpl.runner.oc4j;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JOptionPane;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.ide.util.IdeUtil;
import oracle.jdeveloper.runner.RunMgrArb;
import oracle.jdeveloper.xml.oc4j.Oc4jConfigAdmin;

// Used to find available ports and to warn the user when configured
// ports had to be reassigned.
public final class Oc4jPortConflictUtil
{
  public Oc4jPortConflictUtil(Oc4jConfigAdmin admin, PrintWriter log)
  {
    _admin = admin;
    _log   = log;
  }
  
  private final Oc4jConfigAdmin _admin;

  // Looks for port conflicts by opening a ServerSocket on each port
  // configured in the Oc4jConfigAdmin, moving to the next free port
  // where the configured one is taken. The sockets are kept open and
  // the actual ports are written back to the Oc4jConfigAdmin.
  //
  // If no port conflicts are found, the method returns true.
  //
  // If port conflicts are found, they are written to the log and the
  // user is asked for permission to continue:
  //   i) If the user declines, all sockets are closed, the changes to
  //      the Oc4jConfigAdmin are rolled back, and we return false.
  //  ii) If the user accepts, we return true.
  //
  public boolean acquirePorts()
  {
    try
    {
      // Messages describing the ports that were reassigned
      ArrayList portConflicts = new ArrayList();

      // Each reservePort call keeps its socket open, so a later port cannot land on one an earlier
      // call took. For example, if 8888 is busy, HTTP moves to 8889, and an RMI setting of 8889
      // then moves on to 8890.
      _admin.setHttpPort(
        reservePort(HTTP_SOCKET, _admin.getHttpPort(), 23, portConflicts));
      _admin.setRmiPort(
        reservePort(RMI_SOCKET, _admin.getRmiPort(), 24, portConflicts));
      _admin.setRmiSslPort(
        reservePort(RMI_SSL_SOCKET, _admin.getRmiSslPort(), 25, portConflicts));
      _admin.setJmsPort(
        reservePort(JMS_SOCKET, _admin.getJmsPort(), 26, portConflicts));

      // IIOP ports are reserved only when configured above zero. Otherwise the setting is left
      // alone and its _sockets slot stays null.
      int iiopPort = _admin.getIiopPort();
      if (iiopPort > 0)
      {
        _admin.setIiopPort(
          reservePort(IIOP_SOCKET, iiopPort, 27, portConflicts));
      }

      int iiopSslPort = _admin.getIiopSslPort();
      if (iiopSslPort > 0)
      {
        _admin.setIiopSslPort(
          reservePort(IIOP_SSL_SOCKET, iiopSslPort, 28, portConflicts));
      }

      // Sockets stay open when the user accepts. The caller must call releasePorts to free them.
      return userAcceptsPorts(portConflicts);
    }
    catch (IOException e)
    {
      e.printStackTrace(_log);
      return false;
    }
  }

  public void releasePorts()
  {
    // Slots that were never filled stay null, and closeSocket skips them. Calling this twice is
    // harmless.
    int n = _sockets.length;
    for (int i = 0; i < n; i++)
    {
      closeSocket(_sockets[i]);
      _sockets[i] = null;
    }
  }

  private int reservePort(int index, int portSetting, int runMgrArbMsg, 
                          ArrayList portConflicts)
  {
    ServerSocket socket = findAvailablePort(portSetting);
    int          actualPort = socket.getLocalPort();
    // A setting outside 1024..65535 is moved before probing, so it always counts as reassigned.
    // For example, 80 becomes 1024 if that port is free.
    boolean      portReassigned = portSetting != actualPort;

    if (portReassigned)
    {
      // The message id comes from the caller, and the new port is its only argument.
      portConflicts.add(RunMgrArb.format(runMgrArbMsg, Integer.toString(actualPort)));
    }
    
    // Keep socket open.
    _sockets[index] = socket;

    return actualPort;
  }
  
  // Opens a socket on the first free port at or above the given one,
  // wrapping around to 1024 after 65535.
  static ServerSocket findAvailablePort(int port)
  {
    if (port < 1024 || port > 65535)
    {
      port = 1024;
    }
    
    while (true)
    {
      try
      {
        return new ServerSocket(port);
      }
      catch (IOException e)
      {
        if (port < 65535)
        {
          port++;
        }
        else
        {
          port = 1024;
        }
      }
    }
  }

  static void closeSocket(ServerSocket socket)
  {
    if (socket != null)
    {
      try
      {
        socket.close();
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }
  }

  // Uses a dialog to prompt the user about reassigned ports:
  //   1) Returns true if we should continue.
  //   2) Returns false if we should abort the attempt to run the
  //      OC4J server.
  private boolean userAcceptsPorts(ArrayList portConflicts) throws IOException
  {
    // With no conflicts, nothing is logged and no dialog is shown.
    if (portConflicts.size() > 0)
    {
      Iterator iter = portConflicts.iterator();
      while (iter.hasNext())
      {
        _log.println(iter.next());
      }

      MultiLineLabel mesg = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                               RunMgrArb.getString(29));
      int result = JOptionPane.showConfirmDialog(IdeUtil.getMainWindow(),
                                                 mesg, 
                                                 RunMgrArb.getString(30),
                                                 JOptionPane.OK_CANCEL_OPTION);
      // OK_OPTION and YES_OPTION are both 0, so OK continues. Cancel or closing the dialog aborts.
      if (result != JOptionPane.YES_OPTION)
      {
        // User has chosen to abort: restore original ports, leaving
        // the new ports unacquired.
        releasePorts();
        // Sockets are released before the rollback. The port values logged below are read after
        // it, so they show the restored settings.
        _admin.rollbackChanges();

        _log.println(RunMgrArb.getString(31));

        // The four primary ports, in the argument order that message 32 expects.
        String[] ports = new String[4];
        ports[0] = Integer.toString(_admin.getHttpPort());
        ports[1] = Integer.toString(_admin.getRmiPort());
        ports[2] = Integer.toString(_admin.getRmiSslPort());
        ports[3] = Integer.toString(_admin.getJmsPort());

        _log.println(RunMgrArb.format(32, ports));

        _log.println(RunMgrArb.format(33, Integer.toString(_admin.getIiopPort()),
                                          Integer.toString(_admin.getIiopSslPort())));

        return false;
      }
    }

    return true;
  }

  // Indices in _sockets array:
  private static final int HTTP_SOCKET    = 0;
  private static final int RMI_SOCKET     = 1;
  private static final int RMI_SSL_SOCKET = 2;
  private static final int JMS_SOCKET     = 3;
  private static final int IIOP_SOCKET    = 4;
  private static final int IIOP_SSL_SOCKET = 5;

  // Keep these sockets open after findAvailablePort() calls.
  private final ServerSocket[] _sockets = new ServerSocket[6];

  private final PrintWriter _log;
}
