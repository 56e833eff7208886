/*
 * Lets a started embedded server report back that it is ready. acquire registers an "Oc4jNotifier"
 * server extension provider in the configuration, with the port of a new server socket and a
 * random token, commits it, and starts a thread. That thread accepts connections and counts each
 * received line equal to the token, waking callers of waitForReady, which consume one count per
 * return. release stops the thread, closes the socket, removes the provider and commits again.
 * Call acquire first; without it there is no thread to count notifications.
 */
package oracle.jdevimpl.runner.oc4j;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Iterator;

import oracle.javatools.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.runner.JRunProcess;
import oracle.jdeveloper.runner.RunMgrArb;
import oracle.jdeveloper.xml.oc4j.Oc4jConfigAdmin;
import oracle.jdeveloper.xml.oc4j.is.InternalSettings;
import oracle.jdeveloper.xml.oc4j.is.SepProperty;
import oracle.jdeveloper.xml.oc4j.is.ServerExtensionProvider;
import oracle.jdeveloper.xml.oc4j.server.ApplicationServer;
import oracle.jdeveloper.xml.oc4j.server.StartupClasses;

/**
 *  Listener for detecting the finishing of EM config or deployment.
***/

public final class Oc4jListener 
{
  private final JRunProcess _jrunProcess;
  private final Oc4jConfigAdmin _admin;
  private final PrintWriter _log;

  /**
   * Both are null until acquire sets them; the thread compares incoming lines against _mesg.
   */
  private ServerSocket _socket;
  private String _mesg;

  private final Object _threadLock = new Object();
  private Thread _thread;

  private final Object _receivedLock = new Object();
  /**
   * Notifications received but not yet consumed by waitForReady; read and changed only under
   * _receivedLock.
   */
  private int _received;

  private static final String EMBEDDED_SERVER_SHAREDLIB =
    "oracle.jdeveloper.embeddedserver";
  private static final String OC4J_NOTIFIER_CLASS =
    "oracle.jdevimpl.runner.oc4j.Oc4jNotifier";

  public Oc4jListener(final JRunProcess jrunProcess,
                      final Oc4jConfigAdmin admin,
                      final PrintWriter log) 
  {
    _jrunProcess = jrunProcess;
    _admin = admin;
    _log = log;
  }

  public void acquire() 
  {
    try 
    {
      final ApplicationServer server =_admin.getServerConf();
      StartupClasses startupClasses =server.getOrCreateStartupClasses();
      startupClasses.removeStartupClass(OC4J_NOTIFIER_CLASS);
      server.removeSharedLibrary(EMBEDDED_SERVER_SHAREDLIB);

      final InternalSettings is = _admin.getInternalSettings();

      final ServerExtensionProvider sep =
        is.addServerExtensionProvider("Oc4jNotifier", OC4J_NOTIFIER_CLASS);

      final SepProperty portProp = sep.addSepProperty("port");
      _socket = Oc4jPortConflictUtil.findAvailablePort(42000);
      // accept returns every 5 seconds with a SocketTimeoutException, so the thread can check
      // whether it was interrupted.
      _socket.setSoTimeout(5000);
      portProp.setValue(Integer.toString(_socket.getLocalPort()));

      final SepProperty mesgProp = sep.addSepProperty("mesg");
      // The token is the current time in hex; at 1000 ms it would be "3e8".
      _mesg = Long.toHexString(System.currentTimeMillis());
      mesgProp.setValue(_mesg);

      _admin.commitChanges();

      synchronized (_threadLock) 
      {
        _thread = new Thread(new Listener(), "Oc4jListener");
        _thread.start();
      }
    } 
    catch (IOException e) 
    {
      e.printStackTrace(_log);
    }
  }

  /**
   * Returns 1 once a notification was received, 4 if interrupted,
   * -1 if the process has finished.
   */
  public int waitForReady() 
  {
    synchronized (_receivedLock) 
    {
      while (true) 
      {
        if (_received > 0) 
        {
          // Each notification is consumed once, so two received lines allow two calls to return 1.
          _received--;
          return 1;
        }

        try 
        {
          // The wait is bounded so that a finished process is noticed even if no notification
          // arrives.
          _receivedLock.wait(5000L);
        } 
        catch (InterruptedException e) 
        {
          return 4;
        }

        if (_jrunProcess.hasFinished()) 
        {
          return -1;
        }
      }
    }
  }

  public void release() 
  {
    synchronized (_threadLock) 
    {
      if (_thread != null) 
      {
        if (_thread.isAlive()) 
        {
          _thread.interrupt();
        }

        _thread = null;
      }
    }

    // Closing the socket makes a blocked accept fail; the thread is already interrupted by then,
    // so it ends without printing a trace.
    Oc4jPortConflictUtil.closeSocket(_socket);

    try 
    {
      final InternalSettings is = _admin.getInternalSettings();
      final ElementList seps = is.getServerExtensionProviders();
      for (Iterator iter = seps.iterator(); iter.hasNext(); ) 
      {
        final ServerExtensionProvider sep = 
          (ServerExtensionProvider) iter.next();

        // Every provider with this name is removed, including any left by an earlier acquire.
        if (ModelUtil.areEqual("Oc4jNotifier", sep.getName()))
          iter.remove();
      }
      _admin.commitChanges();
    }
    catch (IOException e) 
    {
      e.printStackTrace(_log);
    }

    synchronized (_receivedLock) 
    {
      // Wakes waiters so they re-check the count and the process state.
      _receivedLock.notifyAll();
    }
  }

  @Override
  protected void finalize() 
  {
    // Only a listener never released: released again, it would write its admin's cached
    // configuration back over that of a server started since.
    synchronized (_threadLock) 
    {
      if (_thread == null)
        return;
    }
    release();
  }

  private void fireNotify() 
  {
    _log.println(RunMgrArb.getString(105));
    
    synchronized (_receivedLock) 
    {
      _received++;
      _receivedLock.notifyAll();
    }
  }

  private class Listener implements Runnable 
  {
    @Override
    public void run() 
    {
      while (true) 
      {
        try 
        {
          final Socket inbound = _socket.accept();
          final BufferedReader br = new BufferedReader(new InputStreamReader(inbound.getInputStream()));

          try 
          {
            for (String mesg; (mesg = br.readLine()) != null; ) 
            {
              // Only lines exactly equal to the token count; any other line is ignored.
              if (oracle.ide.util.ModelUtil.areEqual(_mesg, mesg))
                fireNotify();
            }
          }
          catch (IOException e) 
          {
          }

          // A read error is ignored, and the connection is closed before the next accept.
          inbound.close();
        } 
        catch (SocketTimeoutException e) 
        {
          // SocketTimeoutException is a subclass of InterruptedIOException, so it must be caught
          // first; otherwise every timeout would end the loop.
          if (Thread.currentThread().isInterrupted())
            break;
        } 
        catch (InterruptedIOException e) 
        {
          break;
        } 
        catch (IOException e) 
        {
          // An error while interrupted comes from release closing the socket and is not printed.
          if (!Thread.currentThread().isInterrupted())
            e.printStackTrace(_log);

          break;
        }
      }
    }
  }
}
