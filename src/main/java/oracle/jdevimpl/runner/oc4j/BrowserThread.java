package oracle.jdevimpl.runner.oc4j;

import java.awt.Desktop;
import java.io.PrintWriter;
import java.net.URL;

import oracle.ide.log.Href;
import oracle.jdeveloper.runner.JRunProcess;
import oracle.jdeveloper.webapp.html.HtmlViewer;

/**
 * Opens the target URL of a run in a browser once the embedded server answers on it: through the
 * registered HtmlViewer, else the desktop's browser. Nothing is opened when the server did not
 * start.
 */
class BrowserThread extends Thread
{
  /**
   * @param htmlLauncherDir the server's configuration directory, where a launcher page could be
   *        written; the target URL is opened directly, so it is not used
   */
  BrowserThread(URL htmlLauncherDir, URL targetURL, PrintWriter log, int oc4jInitStatus,
                JRunProcess jrunProcess)
  {
    super("BrowserThread");
    _targetURL = targetURL;
    _log = log;
    _oc4jInitStatus = oc4jInitStatus;
    _jrunProcess = jrunProcess;
  }

  Href getTargetUrlAsHref()
  {
    return _targetURL != null ? new Href(_targetURL) : null;
  }

  @Override
  public void run()
  {
    if (_targetURL == null || !Oc4jStarter.embeddedOc4jStartupComplete(_oc4jInitStatus))
    {
      return;
    }
    int status = new Oc4jMonitor(_targetURL, _jrunProcess, _log).waitForInit();
    if (!Oc4jMonitor.embeddedOc4jStartupComplete(status))
    {
      return;
    }
    try
    {
      HtmlViewer viewer = HtmlViewer.getHtmlViewer();
      if (viewer != null)
      {
        viewer.openHtmlPage(_targetURL);
      }
      else if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
      {
        Desktop.getDesktop().browse(_targetURL.toURI());
      }
    }
    catch (Exception e)
    {
      e.printStackTrace(_log);
    }
  }

  private final URL _targetURL;
  private final PrintWriter _log;
  private final int _oc4jInitStatus;
  private final JRunProcess _jrunProcess;
}
