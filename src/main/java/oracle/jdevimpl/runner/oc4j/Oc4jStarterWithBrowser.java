package oracle.jdevimpl.runner.oc4j;

import java.io.PrintWriter;
import java.net.URL;

import oracle.ide.log.Href;
import oracle.jdeveloper.runner.JRunProcess;

/**
 * Oc4jStarterWithBrowser extends Oc4jStarterWithUrl to
 * launch a browser on the target URL after the OC4J instance
 * has been initialized.
 */
class Oc4jStarterWithBrowser extends Oc4jStarterWithUrl
{
  /**
   * @param oc4jAdmin a fully-initialized Oc4jAdmin instance
   * @param targetURL a URL to be viewed in a Browser at launch time.
   */
  Oc4jStarterWithBrowser(Oc4jAdmin oc4jAdmin, URL targetURL)
  {
    super(oc4jAdmin, targetURL);
  }

  @Override
  protected void postInitImpl
    (
      boolean   isNewServerProcess, 
      int       oc4jInitStatus,
      JRunProcess jrunProcess
    )
  {
    // The browser is launched before super.postInitImpl. That way _hrefTargetURL is already set
    // when Oc4jStarterWithUrl logs the target through getTargetUrlAsHref.
    launchBrowser(isNewServerProcess, oc4jInitStatus, jrunProcess);
    super.postInitImpl(isNewServerProcess, oc4jInitStatus, jrunProcess);
  }

  @Override
  protected Href getTargetUrlAsHref()
  {
    // This is null until launchBrowser has run, and the superclass then logs the URL as plain
    // text.
    return _hrefTargetURL;
  }

  // Starts a BrowserThread for _targetURL and remembers its Href
  // so that it can be logged.
  private void launchBrowser
    (
      boolean   isNewServerProcess, 
      int       oc4jInitStatus,
      JRunProcess jrunProcess
    )
  {
    // The OC4J config directory is passed to BrowserThread as its launcher directory.
    URL     htmlLauncherDir = _oc4jAdmin.getAdmin().getConfigDir();
    PrintWriter log = getPrintWriter();
  
    BrowserThread browserThread = new BrowserThread(htmlLauncherDir, 
                                                    _targetURL, 
                                                    log, 
                                                    oc4jInitStatus, 
                                                    jrunProcess);

    _hrefTargetURL = browserThread.getTargetUrlAsHref();
    // The browser runs on its own thread, so postInitImpl does not wait for it.
    browserThread.start();
  }
  
  private Href _hrefTargetURL = null;
}
