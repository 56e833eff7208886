package oracle.jdevimpl.deploy.weblogic;

import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.launcher.Launcher;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.JeeDeployUtil;
import oracle.jdeveloper.deploy.dt.DeploymentProfiles;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.meta.PlatformRegistry;
import oracle.jdeveloper.server.connection.AppServer;
import oracle.jdeveloper.server.connection.AppServerManager;
import oracle.jdevimpl.xml.oc4j.PanelDriver;

import weblogic.management.configuration.DomainMBean;

/**
 * The sample WebLogic application of the tests (folder wlapp beside this class): a project with
 * a stateless session bean's ejb-jar.xml and weblogic-ejb-jar.xml and a web.xml, an EJB profile
 * and an EAR profile, and a database connection.
 */
public final class WlSample
{
  private static boolean s_started;
  private static final Map<Path, Integer> s_ports = new HashMap<Path, Integer>();

  private WlSample()
  {
  }

  /** Copies the sample project into dir. */
  public static void copy(Path dir) throws Exception
  {
    PanelDriver.copy(WlSample.class.getResource("wlapp"), dir);
  }

  /** Starts the extension from its manifest, once for all tests. */
  public static synchronized Launcher launcher() throws Exception
  {
    Launcher launcher = new Launcher(new PrintStream(OutputStream.nullOutputStream()));
    if (!s_started)
    {
      launcher.start();
      s_started = true;
    }
    return launcher;
  }

  /**
   * Copies the sample into dir (a folder named wlapp, as its project and workspace files are)
   * and opens it as the start's run does: its project holds the EJB profile "ejb", its
   * workspace the EAR profile "application" with that module, and the application's
   * connections the database connection hrconn. The IDE gets the WebLogic connection wl1 of a
   * stand-in domain of dir's own, which answers its JMX connection too.
   *
   * @return a context of the EAR profile, with wl1 as its deploy target
   */
  public static Context open(Path dir) throws Exception
  {
    copy(dir);
    launcher();
    URL folder = URLFactory.newDirURL(dir.toString());
    Workspace workspace = NodeFactory.findOrCreate(Workspace.class, URLFactory.newURL(folder, "wlapp.jws"));
    Project project = NodeFactory.findOrCreate(Project.class, URLFactory.newURL(folder, "wlapp.jpr"));
    workspace.open();
    project.open();
    workspace.add(project);
    Ide.setActiveWorkspace(workspace);
    Ide.setActiveProject(project);

    Properties wl = new Properties();
    wl.setProperty("ConnectionType", "WebLogic_10.x");
    wl.setProperty("uri", uri(dir));
    wl.setProperty("JMX_CONNECTOR_HOST", "localhost");
    wl.setProperty("JMX_CONNECTOR_PORT", String.valueOf(port(dir)));
    wl.setProperty("user", "weblogic");
    wl.setProperty("password", "weblogic1");
    wl.setProperty("DeploymentFactory", "weblogic.deploy.api.spi.factories.internal.DeploymentFactoryImpl");
    AppServer server =
      AppServerManager.getInstance().addAppServer("wl1", PlatformRegistry.getDefaultPlatform(), wl);

    Profile ear = DeploymentProfiles.getInstance(workspace).getProfile("application");
    Context context = new Context(null, workspace, project, ear);
    DeployUtil.setProfile(context, ear);
    JeeDeployUtil.setDeployTarget(context, server);
    context.setProperty("deploy-async", Boolean.FALSE);
    return context;
  }

  /** The URI of the domain of the connection open gives. */
  public static String uri(Path dir)
  {
    return "deployer:WebLogic:localhost:" + port(dir);
  }

  /** The port of dir's domain, one of its own. */
  private static synchronized int port(Path dir)
  {
    return s_ports.computeIfAbsent(dir, d -> 7001 + s_ports.size());
  }

  /** The stand-in WebLogic domain of the connection open gives. */
  public static DomainMBean domain(Path dir)
  {
    return DomainMBean.forURI(uri(dir));
  }
}
