/*
 * Builds and runs the wsadmin command that deploys an EAR to a WebSphere 7 server. The constructor
 * fixes the command template, using the built-in default when none is given. deployEar then takes
 * the macro map from the target server's wsadmin presentation and adds the local EAR path and the
 * application name. It expands the template through the inherited process helper, runs it and
 * waits for it to exit. A nonzero exit status or any other failure is reported as a
 * DeployException.
 */
package oracle.jdevimpl.deploy.websphere.common;

import java.io.PrintWriter;
import java.net.URL;
import java.util.HashMap;

import oracle.ide.model.DataContainer;
import oracle.ide.net.URLTempFile;
import oracle.ide.runner.SimpleProcess;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.server.connection.AppServerManager;
import oracle.jdevimpl.deploy.common.JavaCommandLine;
import oracle.jdevimpl.deploy.res.EarArb;
import oracle.rc.asadapter.connection.AppServerConnection;
import oracle.rc.asadapter.connection.Presentation;
import oracle.rc.asadapter.connection.PresentationManager;
import oracle.rc.asadapter.websphere.connection.WebspherePresentationType;
import oracle.rc.asadapter.websphere.connection.WsAdmin;

/**
 * Command line to deploy an EAR to a Websphere 7 application server through
 * the wsadmin tool. An application already installed under the same name is
 * uninstalled first.
 */
public class Ws7CommandLine extends JavaCommandLine
{
  static final public String DELETE_CMD_LINE_KEY = "websphere7-delete-cmd-line";
  static final public String DEPLOY_CMD_LINE_KEY = "websphere7-deploy-cmd-line";

  static final public String MACRO_J2EE_NAME  = "j2ee.app.name";
  static final public String MACRO_EAR_FILE   = "ear.file";
  static final public String MACRO_COMPONENTS = "targets.components";

  /**
   * Runs the wsadmin script with connection options and a single-quoted -c script. The script
   * queries MBeans named after the application on the configured cell, node and server. If any
   * exist, it uninstalls the application and saves. It then installs the EAR with default bindings
   * and saves again. Each \\\" in the Java source yields \" in the string, so the script path and
   * the EAR path end up wrapped in escaped quotes.
   */
  static final public String DEFAULT_DEPLOY_CMD_LINE =
    "\\\"${script.file}\\\" -host ${hostname} -port ${port} -user ${username} -password ${password} "
      + "-c '" + "set apps [$AdminControl queryNames WebSphere:name=${"+MACRO_J2EE_NAME
      + "},*,cell=${cell},node=${node},Server=${serverName}]; if {[llength $apps]>0} {$AdminApp uninstall ${"+MACRO_J2EE_NAME+"} {-cell ${cell} -node ${node} -server ${serverName}}; $AdminConfig save}; "
      + "$AdminApp install \\\"${"+MACRO_EAR_FILE+"}\\\" {-cell ${cell} -node ${node} -server ${serverName} -usedefaultbindings}; $AdminConfig save'";

  private final String _deployCmdLine;

  public Ws7CommandLine (DataContainer container, String deployCmdLine, String deleteCmdLine, PrintWriter log)
  {
    super(container, log);
    // A null template falls back to DEFAULT_DEPLOY_CMD_LINE. Any non-null value, even an empty
    // string, is used as given.
    _deployCmdLine = (deployCmdLine != null) ? deployCmdLine : DEFAULT_DEPLOY_CMD_LINE;
  }

  @Override
  public void deployEar (URL earURL, String j2eeAppName, String targetName) throws DeployException
  {
    checkJava();
    try
    {
      // Gives a local file for the EAR URL; its absolute path becomes the ear.file macro below.
      URLTempFile urlTempFile = new URLTempFile(earURL);
      AppServerManager asm = AppServerManager.getInstance();
      AppServerConnection asc = asm.getAppServer(targetName).getConnection();
      PresentationManager pm = asc.getPresentationManager();
      Presentation<WsAdmin> pres = pm.getPresentation(WebspherePresentationType.WSADMIN);
      WsAdmin wsAdmin = pres.get();
      // The map is extended in place with the EAR path (backslashes doubled, e.g. C:\tmp\a.ear
      // becomes C:\\tmp\\a.ear), the application name and a null components entry.
      HashMap<String,String> macros = wsAdmin.getDeployMacros();
      // Double each backslash in the EAR path
      macros.put(MACRO_EAR_FILE, urlTempFile.getFile().getAbsolutePath().replaceAll("\\\\", "\\\\\\\\"));
      macros.put(MACRO_J2EE_NAME, j2eeAppName);
      macros.put(MACRO_COMPONENTS, null);

      SimpleProcess deploy = createSimpleProcess(_deployCmdLine, macros, "websphere.Wsadmin tool", "password");
      // Blocks until wsadmin exits. Only exit status 0 counts as success.
      int deployStatus = deploy.execAndWait();
      if (deployStatus != 0)
      {
        String errMesg = EarArb.format(12,
                                       Integer.toString(deployStatus));
        logln(errMesg);
        throw new DeployException(errMesg);
      }

      // The success message is built from the hostname macro supplied by the server's
      // presentation.
      String logMesg = EarArb.format(5, macros.get("hostname"));
      logln(logMesg);
    }
    catch (DeployException e)
    {
      // Rethrown unchanged so a DeployException is not wrapped a second time.
      throw e;
    }
    catch (Exception e)
    {
      // Any other failure, such as a runtime exception from the server lookups above, is wrapped
      // so callers only see DeployException.
      throw new DeployException(e);
    }
  }
}
