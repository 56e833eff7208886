// Stand-in for the host IDE class oracle.ide.runner.Runner: keeps the starter factories addins
// register by node type and the IDE's Run action ("RunManager.Run"), which compiles the project and
// runs the context's node with the first factory that can start it (its first cookie), as the
// host's run does (it ran when the starter started, or redeployed into a process still running),
// and its Terminate action ("RunManager.Terminate", the run log's stop button), which stops the
// processes started that still run: gracefully where the starter can, else by killing them.
package oracle.ide.runner;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.compiler.Compiler;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.log.LogManager;
import oracle.ide.model.Node;
import oracle.ide.panels.Navigable;
import oracle.jdeveloper.runner.JRunProcess;
import oracle.jdeveloper.runner.JStarterFactory;

public final class Runner implements Controller
{
  public static final int RUN_CMD_ID = Ide.findOrCreateCmdID("RunManager.Run");
  public static final int TERMINATE_CMD_ID = Ide.findOrCreateCmdID("RunManager.Terminate");

  private static Runner s_runner;

  private final List<Class> m_classes = new ArrayList<Class>();
  private final List<StarterFactory> m_factories = new ArrayList<StarterFactory>();
  private final List<Navigable> m_launchNavigables = new ArrayList<Navigable>();
  private final List<Starter> m_started = new ArrayList<Starter>();

  private Runner()
  {
  }

  public static synchronized Runner getRunner()
  {
    if (s_runner == null)
    {
      s_runner = new Runner();
      IdeAction.get(RUN_CMD_ID, null, "Run", null, null, null, null, true).addController(s_runner);
      IdeAction.get(TERMINATE_CMD_ID, null, "Terminate", null, null, null, null, true)
        .addController(s_runner);
    }
    return s_runner;
  }

  public synchronized void registerStarterFactory(Class targetClass, StarterFactory factory)
  {
    m_classes.add(targetClass);
    m_factories.add(factory);
  }

  public synchronized void addRunConfigurationLaunchNavigable(Navigable navigable)
  {
    m_launchNavigables.add(navigable);
  }

  public boolean update(IdeAction action, Context context)
  {
    if (action.getCommandId() == TERMINATE_CMD_ID)
    {
      action.setEnabled(!getRunningStarters().isEmpty());
      return true;
    }
    if (action.getCommandId() != RUN_CMD_ID)
    {
      return false;
    }
    action.setEnabled(context != null && context.getNode() != null
                      && !findFactories(context.getNode()).isEmpty());
    return true;
  }

  public boolean handleEvent(IdeAction action, Context context)
  {
    if (action.getCommandId() == TERMINATE_CMD_ID)
    {
      terminate();
      return true;
    }
    return action.getCommandId() == RUN_CMD_ID && run(context);
  }

  private synchronized List<Starter> getRunningStarters()
  {
    List<Starter> running = new ArrayList<Starter>();
    for (Starter starter : m_started)
    {
      if (starter.canTerminate())
      {
        running.add(starter);
      }
    }
    return running;
  }

  /** Stops the started processes that still run and waits until each has finished. */
  public void terminate()
  {
    for (Starter starter : getRunningStarters())
    {
      if (starter.canTerminateGracefully())
      {
        starter.terminateGracefully();
      }
      else
      {
        starter.terminate();
      }
      starter.waitForProcess();
    }
  }

  private synchronized List<StarterFactory> findFactories(Node node)
  {
    List<StarterFactory> found = new ArrayList<StarterFactory>();
    for (int i = 0; i < m_classes.size(); i++)
    {
      if (m_classes.get(i).isInstance(node))
      {
        found.add(m_factories.get(i));
      }
    }
    return found;
  }

  /** Runs the context's node; false when no factory could start it or the start failed. */
  public boolean run(Context context)
  {
    Node node = context.getNode();
    List errors = new ArrayList();
    for (StarterFactory factory : findFactories(node))
    {
      RunProcess runProcess = factory instanceof JStarterFactory ? new JRunProcess(context, node)
                                                                  : new RunProcess(context, node);
      Object cookie = factory.canStart(runProcess, node, errors);
      if (cookie instanceof StarterCookieList)
      {
        StarterCookieList cookies = (StarterCookieList) cookie;
        cookie = cookies.isEmpty() ? null : cookies.get(0);
      }
      if (cookie == null)
      {
        continue;
      }
      Starter starter = factory.createStarter(runProcess, node, cookie);
      if (starter == null || !starter.canStart(errors))
      {
        continue;
      }
      // As the host's make before a run, the project is compiled first; a failed build runs nothing.
      if (!Compiler.getCompiler().compile(context, false, true, true))
      {
        return false;
      }
      boolean started = (!starter.mustPrepareToStart() || starter.prepareToStart()) && starter.start();
      if (started)
      {
        synchronized (this)
        {
          m_started.add(starter);
        }
      }
      // A starter that declined to start ran only when it redeployed into a server that still runs.
      return started || !getRunningStarters().isEmpty();
    }
    for (Object error : errors)
    {
      LogManager.getLogManager().getMsgPage().log(String.valueOf(error));
    }
    return false;
  }
}
