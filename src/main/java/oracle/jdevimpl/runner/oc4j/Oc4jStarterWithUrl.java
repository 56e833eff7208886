package oracle.jdevimpl.runner.oc4j;

import java.io.PrintWriter;
import java.net.URL;

import oracle.ide.log.Href;
import oracle.ide.log.LogPage;
import oracle.ide.log.LogPrintWriter;
import oracle.ide.log.MessagePage;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.runner.JRunProcess;
import oracle.jdeveloper.runner.RunMgrArb;
import oracle.jdeveloper.xml.oc4j.Oc4jConfigAdmin;

/**
 * Oc4jStarterWithUrl registers a URL that may be used by subclasses,
 * for example for launching a browser. Before start, the URL is
 * adjusted to the OC4J HTTP port and the program arguments.
 */
public 
class Oc4jStarterWithUrl extends Oc4jStarter
{
  /**
   * Construct an instance of this Oc4jStarterWithUrl from
   * fully-initiated Oc4jAdmin instance.
   *
   * The provided targetURL is logged after the server has been
   * initialized and may be used by a subclass.
   */
  public Oc4jStarterWithUrl(Oc4jAdmin oc4jAdmin, URL targetURL)
  {
    super(oc4jAdmin);
    _targetURL = targetURL;
  }

  /**
   * Fold any user-supplied program args into the _targetURL, if any.
   * Also update the targetURL with its OC4J HTTP port part - needed 
   * in case we do port conflict resolution. Subclass may use this 
   * fully-modified _targetURL part for any purpose it likes during its 
   * pre/post start/init phases.
   */
  @Override
  protected void preStartImpl(boolean    isNewStarter,
                              Oc4jConfigAdmin admin)
    throws Exception
  {
    // The port comes from the admin after any port conflict resolution. For example, a configured
    // 8888 that became 8889 yields a URL on 8889. Both URL changes happen before
    // super.preStartImpl runs.
    updatePortPartOfTargetURL(admin.getHttpPort());
    addProgramArgumentsToTargetURL();
    super.preStartImpl(isNewStarter, admin);
  }

  @Override
  protected void postInitImpl
    (
      boolean isNewServerProcess,
      int oc4jInitStatus,
      JRunProcess jrunProcess
    )
  {
    if (shouldLogTargetURL())
    {
      // No target URL is logged when the init status is 2.
      if (oc4jInitStatus != 2)
      {
        logTargetURL();
      }
    }
    super.postInitImpl(isNewServerProcess, oc4jInitStatus, jrunProcess);
  }

  /**
   * Template method, true by default, giving subclasses an implementation
   * hook to control whether this Oc4jStarterWithUrl does its own work in
   * logTargetURL().
   */
  protected boolean shouldLogTargetURL()
  {
    return true;
  }

   /**
    * Hook for use by subclasses that creates an Href for the target
    * URL. If null is returned, the URL is logged as plain text.
    */
  protected Href getTargetUrlAsHref()
  {
    return null;
  }

  // Always set _targetURL's port to the HTTP port used by the OC4J
  // instance - do this in case of a port conflict circumstance.
  private void updatePortPartOfTargetURL(int port)
  {
    // A null URL stays null, and the URL is replaced only when its port differs.
    if (_targetURL != null && _targetURL.getPort() != port)
    {
      _targetURL = URLFactory.replacePortPart(_targetURL, port);
    }
  }

  private void addProgramArgumentsToTargetURL()
  {
    if (_targetURL == null)
    {
      return;
    }

    // runConfiguration is inherited and may be null; the URL is then left unchanged.
    if (runConfiguration == null)
    {
      return;
    }

    String s = runConfiguration.getProgramArguments();
    if (!ModelUtil.hasLength(s))
    {
      return;
    }

    // The program arguments replace any existing query part; they are not appended to it. Null or
    // empty arguments leave the URL unchanged.
    _targetURL = URLFactory.replaceQueryPart(_targetURL, s);
  }
  
  /**
   * Writes the localized string for a link to the target URL.
   */
  private void logTargetURL()
  {
    PrintWriter log = getPrintWriter();
    Href href = getTargetUrlAsHref();

    // With no Href, a localized header is printed with the encoded URL on its own line.
    if (href == null)
    {
      String targetURLStr = URLFileSystem.toEncodedString(_targetURL);
      // Fallback by default. Subclass is free to use getTargetUrlAsHref()
      // for custom behaviour.
      log.println(RunMgrArb.getString(95));
      log.println(targetURLStr);
    }
    else
    {
      log.println();
      // The Href can be logged as a link only through a MessagePage. For any other writer, the
      // encoded URL text is put into message 67.
      MessagePage messagePage = getMessagePageFromPrintWriter(log);
      if (messagePage != null)
      {
        messagePage.log(RunMgrArb.format(
              67, ""));
        messagePage.log(href);
        messagePage.log("\n");
      }
      else
      {
        String targetURLStr = URLFileSystem.toEncodedString(_targetURL);
        log.println(RunMgrArb.format(67, 
                                     targetURLStr));
      }
    }
  }
  
  /**
   * @return the MessagePage behind the given PrintWriter if it is a
   * LogPrintWriter writing to a MessagePage.  Otherwise, returns null.
   */
  private MessagePage getMessagePageFromPrintWriter(PrintWriter pw)
  {
    // A null writer fails instanceof, so this returns null.
    if (pw instanceof LogPrintWriter)
    {
      LogPrintWriter lpw = (LogPrintWriter)pw;
      LogPage logPage = lpw.getLogPage();
      if (logPage instanceof MessagePage)
        return (MessagePage)logPage;
    }
    return null;
  }

  protected URL _targetURL;
}
