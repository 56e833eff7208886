package oracle.jdevimpl.runner.oc4j;

import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;

import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.URL;
import java.net.UnknownHostException;

import oracle.ide.net.URLFactory;
import oracle.jdeveloper.runner.EmbeddedServerOptions;
import oracle.jdeveloper.runner.JRunProcess;
import oracle.jdeveloper.runner.RunMgrArb;

/**
 *  This class is responsible for monitoring the startup of an embedded
 *  OC4J instance by polling its HTTP port on the local host until the
 *  server answers.
 *
**/
final class Oc4jMonitor 
{
  private final URL _baseURL;
  private final JRunProcess _jRunProcess;
  private final PrintWriter _log;
  private final int _timeoutMillis;
  
  static 
  {
    try 
    {
      // Polling goes to the local host and must not be routed through a configured HTTP proxy.
      HTTPConnection.dontProxyFor("127.0.0.1");
    } 
    catch (Exception x) 
    {
      // should not occur
    }
  }

  Oc4jMonitor(URL baseURL, final JRunProcess jRunProcess, PrintWriter log)
  {
    // we're going to direct all our monitoring through the local host
    _baseURL = URLFactory.replaceHostPart(baseURL, "127.0.0.1");

    _jRunProcess = jRunProcess;
    _log = log;

    final EmbeddedServerOptions serverOpts = Oc4jStarter.getEmbeddedServerOptions();
    _timeoutMillis = serverOpts.getTimeoutBeforeBrowserLaunch();
  }

  /**
   * Answered (1), timed out (2) and unresolvable host (5) all count as startup finished.
   */
  static boolean embeddedOc4jStartupComplete(int status) 
  {
    return status == 1
           || status == 2
           || status == 5;
  }
  
int waitForInit() 
  {
    if (_baseURL == null) {
      return 3;
    } else if (_jRunProcess == null) {
      return -1;
    }
    
    return waitFor404();
  }

  /**
   * Polls the server until it answers with a status below 500.
   * Returns 1 when it answered, 2 on timeout, 5 if the host cannot be
   * resolved, -1 if the process has finished and 4 if interrupted.
  */
  private int waitFor404() 
  {
    final long start = System.currentTimeMillis();

    while (true) 
    {
      try 
      {
        final int resp = ping(_baseURL);

        // Any status below 500, including the expected 404, means the server answered. Refused
        // connections are mapped to 500, so polling continues.
        if (resp < 500) 
        {
          return 1;
        }

        // The timeout counts from the first poll. For example, with 30000 ms and 100 ms sleeps,
        // the server gets roughly 300 polls at most.
        if (System.currentTimeMillis() - start >= _timeoutMillis) 
        {
          _log.println(RunMgrArb.getString(97));
           _log.println(RunMgrArb.getString(98));
          return 2;
        }
        
      } 
      catch (UnknownHostException e) 
      {
        _log.println(RunMgrArb.getString(99));
        _log.println(RunMgrArb.getString(98));
        _log.println(RunMgrArb.getString(100));
        return 5;
      }

      if (_jRunProcess.hasFinished()) 
      {
        return -1;
      }

      try 
      {
        Thread.sleep(100L);
      } 
      catch (InterruptedException ix) 
      {
        return 4;
      }
    }
  }

  private static int ping(URL url) throws UnknownHostException 
  {
    HTTPConnection conn = null;
    try 
    {
      conn = new HTTPConnection(url);
      conn.setAllowUserInteraction(false);
      // A HEAD request for a page expected not to exist; only the status code is used.
      final HTTPResponse resp = conn.Head("/waiting-for-a-404.html");
      final int status = resp.getStatusCode();
      return status;
    } 
    catch (UnknownHostException e) 
    {
      throw e;
    } 
    catch (ConnectException e) 
    {
      return 500;
    } 
    catch (Exception e) 
    {
      dump(e);
      return 500;
    }
    finally
    {
      if (conn != null)
      {
        conn.stop();
      }
    }
  }

  private static void dump(final int status) 
  {
  }

  private static void dump(final Exception e) 
  {
  }
}
