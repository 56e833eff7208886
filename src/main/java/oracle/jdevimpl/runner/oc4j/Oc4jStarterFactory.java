package oracle.jdevimpl.runner.oc4j;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.dialogs.MessageDialog;
import oracle.ide.model.DefaultDisplayable;
import oracle.ide.model.Displayable;
import oracle.ide.model.Node;
import oracle.ide.runner.AbstractStarterFactory;
import oracle.ide.runner.RunProcess;
import oracle.ide.runner.Starter;
import oracle.ide.runner.StarterCookieList;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.runner.EmbeddedServerCallback;
import oracle.jdeveloper.runner.JRunProcess;
import oracle.jdeveloper.runner.JStarterFactory;
import oracle.jdeveloper.runner.RunMgrArb;
import oracle.jdeveloper.runner.oc4j.Oc4jInstanceManager;

/**
 * The Oc4jStarterFactory is responsible for providing a mechanism
 * for starting an Oc4j process on behalf of an associated RunProcess.
 *
 * @see Oc4jStarter
 * @see StarterCookieList
 */
public
class Oc4jStarterFactory extends AbstractStarterFactory
  implements JStarterFactory
{

  static
  {
    initialize();
  }
  
  public String getName()
  {
    // Returns the localized factory name.
    return RunMgrArb.getString(54);
  }

  /**
   * Returns null when this factory cannot start. Returns the current Oc4jStarter while that
   * starter is terminating, with an error added and shown. Otherwise returns a StarterCookieList.
   */
  public Object canStart(RunProcess runProcess, Node node, List errors)
  {
    if (!(runProcess instanceof JRunProcess))
    {
      return null;
    }

    JRunProcess jRunProcess = (JRunProcess) runProcess;
    Oc4jAdmin   oc4jAdmin   = new Oc4jAdmin(jRunProcess, node);

    // The base canStartImpl returns null, so this class offers nothing until a subclass overrides
    // it.
    Object canStartImplResult = canStartImpl(oc4jAdmin, errors);
    if (canStartImplResult == null)
    {
      return null;
    }
    
    Oc4jStarter curStarter = Oc4jStarter._curStarter;
    if (curStarter != null && curStarter.isTerminateInProgress())
    {
      String mesg = RunMgrArb.getString(56);
      errors.add(mesg);
      MessageDialog.error(null, mesg, null, null);
      // The terminating starter itself is the cookie. createStarter hands it back rather than
      // building a new starter.
      return curStarter;
    }

    String taskName = "Java";
    String runnerName = "Embedded Server";

    // These task and runner names are what canRun checks against.
    if (!runProcess.canRun(taskName, runnerName, node, errors))
    {
      return null;
    }

    StarterCookieList cookieList = new StarterCookieList();

    // First add a cookie for each choice offered by the
    // embedded server callbacks.
    getCookiesFromCallbacks(oc4jAdmin, cookieList);

    // 'normal' StarterCookie entries follow the callback entries,
    // if present.
    makeCookies(oc4jAdmin, canStartImplResult, cookieList);

    return cookieList;
  }

  public Displayable getDisplayable
  (
    RunProcess    runProcess,
    Context       context,
    Node          starterKeyNode,
    Object        cookie
  )
  {
    // An Oc4jStarter passed as the cookie is not an Oc4jStarterCookie, so it gets the default
    // displayable.
    if (cookie instanceof Oc4jStarterCookie)
    {
      Oc4jStarterCookie oc4jStarterCookie = (Oc4jStarterCookie) cookie;
      Displayable displayable = oc4jStarterCookie.getDisplayable();
      if (displayable != null)
      {
        return displayable;
      }
    }
    
    DefaultDisplayable displayable = new DefaultDisplayable()
    {
      @Override
      public String getShortLabel()
      {
        return RunMgrArb.getString(55);
      }

      public Icon getIcon()
      {
        return OracleIcons.getIcon("apps_conn.png");
      }
    };

    return displayable;
  }

  public Starter createStarter
  (
    RunProcess          runProcess,
    Node                node,
    Object              cookie
  )
  {
    if (cookie instanceof Oc4jStarter)
    {
      return (Oc4jStarter) cookie;
    }
    
    // Any cookie other than an Oc4jStarter must be an Oc4jStarterCookie; anything else fails this
    // cast.
    Oc4jStarterCookie oc4jStarterCookie = (Oc4jStarterCookie) cookie;
    Oc4jAdmin oc4jAdmin = oc4jStarterCookie.getOc4jAdmin();
    // The cookie is attached to the admin before cookieSelected and createStarterImpl run.
    oc4jAdmin.setOc4jStarterCookie(oc4jStarterCookie);

    oc4jStarterCookie.cookieSelected();

    Oc4jStarter oc4jStarter = createStarterImpl(oc4jAdmin, oc4jStarterCookie);
    // The prepare mode is set only when a starter is already current. It is PREPARE_HOT_REDEPLOY
    // when hot redeploy is possible and PREPARE_FORCED_SHUTDOWN otherwise.
    if (oc4jStarter != null && Oc4jStarter._curStarter != null)
    {
      ArrayList reasonsWhyNot = new ArrayList();
      boolean canUseHotRedeploy = canUseHotRedeploy(oc4jStarter,
                                                    node,
                                                    reasonsWhyNot);
      
      int mode = canUseHotRedeploy ? Oc4jStarter.PREPARE_HOT_REDEPLOY : Oc4jStarter.PREPARE_FORCED_SHUTDOWN;
      oc4jStarter.setPrepareMode(mode);
      if (!canUseHotRedeploy && reasonsWhyNot.size() > 0)
      {
      }
    }
    return oc4jStarter;
  }

  /**
   * Subclass containing concrete references to Objects
   * in a specific embedded server can redefine this template method.
   * The object returned from this call, if non-null, is used when
   * an Oc4jStarterCookie is created.
   *
   * The default implementation returns null.
   */
  protected Object canStartImpl(Oc4jAdmin oc4jAdmin, List errors)
  {
    return null;
  }
  
  /**
   * Subclass containing concrete references to objects
   * in specific embedded server can redefine this template method.
   * The base implementation simply creates a basic Oc4jStarterCookie
   * from the information delivered to this Object.
   *
   * @see #getDisplayable(RunProcess,Context,Node,Object)
   * @see Oc4jStarterFactory#createStarter(RunProcess,Node,Object)
   */
  protected void makeCookies(Oc4jAdmin oc4jAdmin, 
                             Object    canStartImplResult,
                             StarterCookieList cookieList)
  {
    cookieList.add(new Oc4jStarterCookie(oc4jAdmin));
  }

  /**
   * Subclass containing concrete references to objects in a given
   * embedded server can redefine this to invoke statically-referenced
   * classes of the given Starter type. The default implementation
   * returns null.
   */
  protected Oc4jStarter createStarterImpl(Oc4jAdmin       oc4jAdmin, 
                                          Oc4jStarterCookie oc4jStarterCookie)
  {
    // Returning null here makes createStarter return null.
    return null;
  }

  private static void initialize()
  {
  }

  // Returns true if the default embedded OC4J config exists; otherwise
  // adds an error and returns false.
  private boolean assureEmbeddedOc4jExists(List errors)
  {
    URL configUrl =
      Oc4jInstanceManager.getOc4jInstanceManager().getDefaultEmbeddedOc4jConfig();

    // homeUrl is used only for the error message.
    URL homeUrl =
      Oc4jInstanceManager.getOc4jInstanceManager().getDefaultEmbeddedOc4jHomeDirectory();

    if (configUrl == null)
    {
      errors.add(RunMgrArb.format(81, homeUrl.getPath()));
    }

    return (configUrl != null);
  }


  /**
   * Check the OC4J instance for any embedded server callbacks offering
   * choices, adding a ChoiceStarterCookie for each choice
   * to the provided cookieList parameter.
   */
  private static void getCookiesFromCallbacks
    (
      Oc4jAdmin oc4jAdmin, 
      StarterCookieList cookieList
    )
  {
    // A failing callback must not prevent the remaining callbacks
    // from being queried, so Exception is caught for each one.
    Iterator iter = oc4jAdmin.getEmbeddedServerCallbacks();
    while (iter.hasNext())
    {
      EmbeddedServerCallback callback = (EmbeddedServerCallback) iter.next();
      try
      {
        // A count of zero or less adds nothing. Otherwise choices 0..count-1 each get their own
        // cookie, in callback order.
        int count = callback.getNumberOfChoices();
        if (count > 0)
        {
          for (int i = 0; i < count; i++)
          {
            cookieList.add(new ChoiceStarterCookie(oc4jAdmin,
                                                   callback,
                                                   i));
          }
        }
      }
      catch (Exception e)
      {      
        // Log and continue with the remaining callbacks.
        e.printStackTrace(oc4jAdmin.getPrintWriter());
      }
    }
  }
  
  /**
   * The starter's own check runs first. Any callback that returns false vetoes hot redeploy, but a
   * callback that throws is logged and does not veto.
   */
  private boolean canUseHotRedeploy(Oc4jStarter oc4jStarter, 
                                    Node         node, 
                                    List         reasonsWhyNot)
  {
    if (!oc4jStarter.canUseHotRedeploy(reasonsWhyNot))
    {
      return false;
    }

    Iterator iter = oc4jStarter._oc4jAdmin.getEmbeddedServerCallbacks();
    while (iter.hasNext())
    {
      EmbeddedServerCallback callback = (EmbeddedServerCallback) iter.next();
      try
      {
        if (!callback.preferHotDeploy(reasonsWhyNot))
        {
          return false;
        }
      }
      catch (Exception e)
      {
        // Log and continue with the remaining callbacks.
        e.printStackTrace(oc4jStarter._oc4jAdmin.getPrintWriter());
      }
    }

    return true;
  }

  /**
   * This property key names the command-line template. The default template uses every macro
   * Oc4jStarter.getStartCommand computes: the java executable, the options, the class path and
   * main class, and the server.xml the server is started with.
   */
  public static final String OC4J_CMD_LINE_KEY     =
    "oc4j.cmd.line.template";
  
  public static final String DEFAULT_OC4J_CMD_LINE =
    "${java} ${jvm} ${java.options} ${memory.archive.flag} ${oc4j.environ.type}"
    + " ${keep.alive.timeout.flag} ${oracle.jms.lock.flag} ${oracle.security.jps.app.config}"
    + " ${oracle.security.java.policy} ${oc4j.main.class} -config ${server.xml}";
  

}
