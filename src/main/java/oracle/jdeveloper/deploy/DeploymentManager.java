package oracle.jdeveloper.deploy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.compiler.Compiler;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.common.AbstractDeployer;
import oracle.jdeveloper.deploy.common.DynamicDeployer;
import oracle.jdeveloper.deploy.common.ProfileDependable;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.deploy.meta.MetadataException;
import oracle.jdeveloper.deploy.res.DeployArb;

/**
 * Runs deployment sequences. A sequence is named by an id (see
 * {@link #getDeploymentSequenceId}); its deployer comes from the deployer
 * factories registered for the class of the deployed element: the factory of
 * the element's class is asked first, then the factory of the parent class it
 * was registered with, and so on. When none of them has a deployer, archive
 * profiles get the framework's own: the archive deployer for the default
 * sequence, the profile's default sequence for the module packager, and for
 * packaging the dependency profiles (each in a child shell) and then the
 * module packager.
 */
public final class DeploymentManager
{
  private static final Map<String, Integer> s_sequenceIds = new HashMap<String, Integer>();
  private static final List<String> s_sequenceNames = new ArrayList<String>();
  private static final Map<Class, Registration> s_factories = new LinkedHashMap<Class, Registration>();
  private static final List<Listener> s_listeners = new ArrayList<Listener>();

  private DeploymentManager()
  {
  }

  /** The id of the named sequence; the first call for a name assigns it. */
  public static synchronized int getDeploymentSequenceId(String name)
  {
    Integer id = s_sequenceIds.get(name);
    if (id == null)
    {
      id = s_sequenceNames.size();
      s_sequenceNames.add(name);
      s_sequenceIds.put(name, id);
    }
    return id;
  }

  /** The name of the sequence of id. */
  public static synchronized String getDeploymentSequenceName(int id)
  {
    return id >= 0 && id < s_sequenceNames.size() ? s_sequenceNames.get(id) : String.valueOf(id);
  }

  /**
   * Registers the deployer factory of the elements of elementClass (and its subclasses that have
   * none of their own); parentClass is the class whose factories are asked next. A null factory
   * leaves the sequences to the parent class.
   *
   * @throws MetadataException when elementClass already has a registration
   */
  public static synchronized void registerDeployerFactory(Class elementClass, Class parentClass,
                                                          DeployerFactory factory)
    throws MetadataException
  {
    if (s_factories.containsKey(elementClass))
    {
      throw new MetadataException("A deployer factory is already registered for " + elementClass.getName());
    }
    s_factories.put(elementClass, new Registration(parentClass, factory));
  }

  /**
   * Adds a listener that hears, when condition allows, of each deployer about to deploy.
   * Listeners of higher priority hear first.
   */
  public static synchronized void addDeployerListener(ListenerCondition condition,
                                                      DefaultDeployerListener listener,
                                                      double priority)
  {
    int i = 0;
    while (i < s_listeners.size() && s_listeners.get(i)._priority >= priority)
    {
      i++;
    }
    s_listeners.add(i, new Listener(condition, listener, priority));
  }

  /** Runs the sequence in the shell and returns when it is done. */
  public static void deploy(int sequence, DeployShell shell)
    throws DeployException
  {
    int start = shell.getChainStart(sequence);
    List<DeployerFactory> chain = getFactoryChain(DeployUtil.getDeployable(shell));
    Deployer deployer = null;
    int index = start;
    for (; deployer == null && index < chain.size(); index++)
    {
      if (chain.get(index) != null)
      {
        deployer = chain.get(index).newDeployer(sequence, shell);
      }
    }
    if (deployer == null)
    {
      deployer = newFrameworkDeployer(sequence, shell);
    }
    if (deployer == null)
    {
      throw new DeployException("No deployer for " + getDeploymentSequenceName(sequence) + " of " +
                                DeployUtil.getDeployable(shell));
    }
    boolean report = shell.getParent() == null && shell.isIdle() &&
                     !shell.getFlag("suppressDeploymentStartFinishMessage");
    if (report)
    {
      shell.getLogger().info(DeployArb.format(57, DeployUtil.getDeployable(shell)));
    }
    shell.pushSequence(sequence, index - 1);
    try
    {
      deployer.prepare(sequence, shell);
      fireWillDeploy(new DeployEvent(deployer, sequence, shell));
      deployer.deploy(sequence, shell);
      deployer.finish(sequence, shell);
    }
    catch (DeployException | RuntimeException e)
    {
      deployer.cancel(sequence, shell);
      if (report)
      {
        shell.getLogger().severe(DeployArb.getString(110));
      }
      throw e;
    }
    finally
    {
      shell.popSequence();
    }
    if (report)
    {
      shell.getLogger().info(DeployArb.getString(109));
    }
  }

  /**
   * Runs the sequence in the shell on a thread of its own; when it is done, notifies the threads
   * waiting on onDoneNotify (unless it is null). A failure is written to the deployment log.
   */
  public static void deploy(final int sequence, final DeployShell shell, final Object onDoneNotify)
  {
    Thread thread = new Thread("Deployment " + getDeploymentSequenceName(sequence))
    {
      public void run()
      {
        try
        {
          deploy(sequence, shell);
        }
        catch (DeployException e)
        {
          e.printCause(shell.getLog());
        }
        catch (RuntimeException e)
        {
          e.printStackTrace(shell.getLog());
        }
        finally
        {
          if (onDoneNotify != null)
          {
            synchronized (onDoneNotify)
            {
              onDoneNotify.notifyAll();
            }
          }
        }
      }
    };
    thread.start();
  }

  private static void fireWillDeploy(DeployEvent event)
    throws VetoableDeployException
  {
    List<Listener> listeners;
    synchronized (DeploymentManager.class)
    {
      listeners = new ArrayList<Listener>(s_listeners);
    }
    for (Listener l : listeners)
    {
      if (l._condition == null || l._condition.shouldFire(event))
      {
        l._listener.willDeploy(event);
      }
    }
  }

  /** The factories asked, in order, for the deployers of element. */
  private static synchronized List<DeployerFactory> getFactoryChain(Object element)
  {
    List<DeployerFactory> chain = new ArrayList<DeployerFactory>();
    Class c = element == null ? null : element.getClass();
    while (c != null && !s_factories.containsKey(c))
    {
      c = c.getSuperclass();
    }
    List<Class> seen = new ArrayList<Class>();
    while (c != null && s_factories.containsKey(c) && !seen.contains(c))
    {
      seen.add(c);
      Registration r = s_factories.get(c);
      chain.add(r._factory);
      c = r._parent;
    }
    return chain;
  }

  /** The framework's deployers of archive profiles. */
  private static Deployer newFrameworkDeployer(int sequence, DeployShell shell)
  {
    if (!(DeployUtil.getDeployable(shell) instanceof ArchiveProfile))
    {
      return null;
    }
    if (sequence == DeploymentConstants.DEFAULT_SEQUENCE ||
        sequence == DeploymentConstants.ARCHIVE_DEPLOYER)
    {
      return Deployment.newArchiveDeployer(sequence, shell);
    }
    if (sequence == DeploymentConstants.MODULE_PACKAGER)
    {
      return new DynamicDeployer(DeploymentConstants.DEFAULT_SEQUENCE);
    }
    if (sequence == DeploymentConstants.PACKAGING_SEQUENCE)
    {
      return new PackagingDeployer();
    }
    return null;
  }

  /**
   * Packages the profiles the shell's profile depends on, each in a child shell (a profile
   * already being deployed by a parent shell is skipped), compiles the profile's project when the
   * deployment options ask for it, then runs the module packager.
   */
  private static class PackagingDeployer extends AbstractDeployer
  {
    PackagingDeployer()
    {
      super(DeploymentConstants.PACKAGING_SEQUENCE);
    }

    protected void deployImpl(int sequence, DeployShell shell)
      throws DeployException
    {
      Profile profile = DeployUtil.getProfile(shell);
      for (ProfileDependable dep : DeployUtil.getDependables(profile, ProfileDependable.class))
      {
        Profile depProfile = dep.getProfile();
        if (depProfile instanceof ArchiveProfile && !isDeployedBy(shell, depProfile))
        {
          DeploymentManager.deploy(DeploymentConstants.PACKAGING_SEQUENCE,
                                   shell.newChildShell((Element) depProfile));
        }
      }
      if (profile.getDataContainer() instanceof Project &&
          Deployment.getDeploymentOptions().isCompileBeforeDeploy() &&
          !Compiler.getCompiler().compile(new Context((Project) profile.getDataContainer()), false, true, true))
      {
        throw new DeployException(DeployArb.format(112, ((Project) profile.getDataContainer()).getShortLabel()));
      }
      DeploymentManager.deploy(DeploymentConstants.MODULE_PACKAGER, shell);
    }

    private static boolean isDeployedBy(DeployShell shell, Object profile)
    {
      for (DeployShell s = shell; s != null; s = s.getParent())
      {
        if (s.get(DeployShell.KEY_DEPLOYABLE) == profile)
        {
          return true;
        }
      }
      return false;
    }
  }

  private static class Registration
  {
    final Class _parent;
    final DeployerFactory _factory;

    Registration(Class parent, DeployerFactory factory)
    {
      _parent = parent;
      _factory = factory;
    }
  }

  private static class Listener
  {
    final ListenerCondition _condition;
    final DefaultDeployerListener _listener;
    final double _priority;

    Listener(ListenerCondition condition, DefaultDeployerListener listener, double priority)
    {
      _condition = condition;
      _listener = listener;
      _priority = priority;
    }
  }
}
