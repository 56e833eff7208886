package oracle.jdeveloper.deploy;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformRegistry;

/**
 * The state of one deployment: the IDE context it was started from, the
 * element (usually a profile) it deploys, and the named values its steps
 * share. A value put in a shell is seen by the shell's children; a child
 * shell deploys another element (a profile the parent depends on) within the
 * same deployment. The deployment log is the root shell's.
 */
public class DeployShell
{
  /** The key of the element the shell deploys. */
  static final String KEY_DEPLOYABLE = "Deployment.Deployable";

  /** The context property holding the values a context gives its deployments. */
  private static final String CONTEXT_SHELL = DeployShell.class.getName();

  private final DeployShell _parent;
  private final Context _context;
  private final Map<String, Object> _values = new HashMap<String, Object>();
  private final List<int[]> _running = new ArrayList<int[]>();

  /**
   * A root shell deploying element from context. It starts with the values set on the context
   * (the target server, the platform, ...); with a null element it deploys the context's
   * profile or, when there is none, its selected element.
   */
  public DeployShell(Context context, Element element)
  {
    _parent = null;
    _context = context;
    DeployShell contextShell = context == null ? null : (DeployShell) context.getProperty(CONTEXT_SHELL);
    if (contextShell != null)
    {
      _values.putAll(contextShell._values);
    }
    if (element == null && context != null)
    {
      element = DeployUtil.getProfile(context);
      if (element == null)
      {
        element = context.getElement();
      }
    }
    _values.put(KEY_DEPLOYABLE, element);
  }

  private DeployShell(DeployShell parent, Context context)
  {
    _parent = parent;
    _context = context;
  }

  /**
   * The shell holding the values set on context outside a deployment, made on first use; new
   * deployment shells of the context start with its values.
   */
  public static DeployShell getContextShell(Context context)
  {
    DeployShell shell = (DeployShell) context.getProperty(CONTEXT_SHELL);
    if (shell == null)
    {
      shell = new DeployShell(null, context);
      context.setProperty(CONTEXT_SHELL, shell);
    }
    return shell;
  }

  /** A shell within this deployment that deploys element (with null, the parent's element). */
  public DeployShell newChildShell(Element element)
  {
    DeployShell child = new DeployShell(this, _context);
    if (element != null)
    {
      child.put(KEY_DEPLOYABLE, element);
    }
    return child;
  }

  public DeployShell getParent()
  {
    return _parent;
  }

  public DeployShell getRoot()
  {
    return _parent == null ? this : _parent.getRoot();
  }

  public Context getContext()
  {
    return _context;
  }

  /** The value put in this shell under key. */
  public Object get(String key)
  {
    return _values.get(key);
  }

  /** The value under key in this shell or, if it has none, in the nearest parent that has one. */
  public Object find(String key)
  {
    if (_values.containsKey(key))
    {
      return _values.get(key);
    }
    return _parent == null ? null : _parent.find(key);
  }

  public void put(String key, Object value)
  {
    _values.put(key, value);
  }

  /** True when the value found under key is Boolean.TRUE. */
  public boolean getFlag(String key)
  {
    return Boolean.TRUE.equals(find(key));
  }

  /**
   * The platform set for the deployment; otherwise the platform of the deployed profile;
   * otherwise the default platform.
   */
  public Platform getPlatform()
  {
    Platform platform = (Platform) find(DeployUtil.KEY_PLATFORM);
    if (platform == null && find(KEY_DEPLOYABLE) instanceof PlatformDeployable)
    {
      platform = ((PlatformDeployable) find(KEY_DEPLOYABLE)).getPlatform();
    }
    return platform != null ? platform : PlatformRegistry.getDefaultPlatform();
  }

  public PrintWriter getLog()
  {
    return Deployment.getLogPrintWriter();
  }

  public Logger getLogger()
  {
    return Deployment.getLogger();
  }

  /** True while the sequence runs in this shell or in one of its parents. */
  public boolean isDeploying(int sequence)
  {
    for (int[] run : _running)
    {
      if (run[0] == sequence)
      {
        return true;
      }
    }
    return _parent != null && _parent.isDeploying(sequence);
  }

  public DeploymentModuleFactory getDeploymentModuleFactory()
  {
    return DeploymentModuleFactory.getInstance();
  }

  /** Records that sequence runs in this shell with the deployer of the factory at chain index. */
  void pushSequence(int sequence, int chainIndex)
  {
    _running.add(new int[] { sequence, chainIndex });
  }

  /** True when no sequence runs in this shell. */
  boolean isIdle()
  {
    return _running.isEmpty();
  }

  void popSequence()
  {
    _running.remove(_running.size() - 1);
  }

  /**
   * Where the factory chain is searched for a deployer of sequence: after the factory whose
   * deployer of the same sequence is running in this shell, so that a deployer made for a
   * sequence can run that sequence as one of its steps.
   */
  int getChainStart(int sequence)
  {
    int start = 0;
    for (int[] run : _running)
    {
      if (run[0] == sequence)
      {
        start = run[1] + 1;
      }
    }
    return start;
  }
}
