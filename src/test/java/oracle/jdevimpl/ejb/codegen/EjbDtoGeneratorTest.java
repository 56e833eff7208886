package oracle.jdevimpl.ejb.codegen;

import static oracle.jdeveloper.ejb.EjbTestProject.compile;
import static oracle.jdeveloper.ejb.EjbTestProject.execute;
import static oracle.jdeveloper.ejb.EjbTestProject.open;
import static oracle.jdeveloper.ejb.EjbTestProject.read;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Properties;

import oracle.jdeveloper.deploy.meta.PlatformRegistry;
import oracle.jdeveloper.server.connection.AppServerManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job F10, from the menus of a module's beans and of its ejb-jar.xml: a data transfer object for a
 * CMP entity bean (refused for a session bean), a sample client that calls a session bean on a WebLogic server connection, and
 * the module's OC4J CMP mappings exported to the WebLogic descriptors.
 */
class EjbDtoGeneratorTest
{
  @TempDir
  Path dir;

  @Test
  void generatesADataTransferObjectASampleClientAndTheWeblogicDescriptors() throws Exception
  {
    open(dir.resolve("hr"), "hr21");
    String folder = dir.resolve("hr").toString();
    Properties wl = new Properties();
    wl.setProperty("ConnectionType", "WebLogic_10.x");
    wl.setProperty("JMX_CONNECTOR_HOST", "localhost");
    wl.setProperty("JMX_CONNECTOR_PORT", "7001");
    AppServerManager.getInstance().addAppServer("f10", PlatformRegistry.getDefaultPlatform(), wl);

    assertTrue(execute("run", "ejb.GenerateDto", folder, "src/META-INF/ejb-jar.xml#HrService").contains("is not enabled"));
    assertFalse(dir.resolve("hr/src/hr/HrServiceLocalDTO.java").toFile().exists());  // an entity's alone
    execute("run", "ejb.GenerateDto", folder, "src/META-INF/ejb-jar.xml#Dept");
    execute("run", "ejb.ExportToWeblogic", folder, "src/META-INF/ejb-jar.xml");
    String dto = read(dir.resolve("hr/src/hr/DeptLocalDTO.java"));
    assertTrue(dto.contains("dname = deptLocal.getDname();") && dto.contains("deptLocal.setDname(dname);"), dto);
    compile(dir.resolve("hr/src"), dir.resolve("classes"));

    execute("run", "ejb.GenerateClient", folder, "src/META-INF/ejb-jar.xml#HrService", "f10");  // looks up the JNDI name exported
    String client = read(dir.resolve("hr/src/hr/HrServiceClient.java"));
    assertTrue(client.contains("context.lookup(\"HrService.HrServiceHome\")")
               && client.contains("env.put(Context.PROVIDER_URL, \"t3://localhost:7001\");"), client);
    String rdbms = read(dir.resolve("hr/src/META-INF/weblogic-cmp-rdbms-jar.xml"));
    assertTrue(rdbms.contains("<table-name>DEPT</table-name>") && rdbms.contains("<dbms-column>DNAME</dbms-column>"), rdbms);
    assertTrue(read(dir.resolve("hr/src/META-INF/weblogic-ejb-jar.xml")).contains("<local-jndi-name>Dept.DeptLocalHome</local-jndi-name>"));
  }

  @Test
  void sampleClientOfAMessageDrivenBeanOpensAnAutoAcknowledgeSession() throws Exception
  {
    open(dir.resolve("hr30"), "hr30");
    String folder = dir.resolve("hr30").toString();
    Properties wl = new Properties();
    wl.setProperty("ConnectionType", "WebLogic_10.x");
    AppServerManager.getInstance().addAppServer("f10mdb", PlatformRegistry.getDefaultPlatform(), wl);

    execute("wizard", "oracle.jdevimpl.ejb.ejbwiz.NewEjbWizard$MessageDriven", folder, "HrListener");
    execute("run", "ejb.GenerateClient", folder, "src/HrListenerBean.java", "f10mdb");
    String client = read(dir.resolve("hr30/src/HrListenerClient.java"));
    assertTrue(client.contains("connection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE)"), client);
  }

  /** Refused as disabled: a data transfer object of a JPA entity, the session facade of an entity or a 2.1 session bean. */
  @Test
  void refusesTheActionsWhereTheyCannotWork() throws Exception
  {
    open(dir.resolve("hr30"), "hr30");
    assertTrue(execute("run", "ejb.GenerateDto", dir.resolve("hr30").toString(), "src/hr/model/Dept.java").contains("is not enabled"));
    open(dir.resolve("hr"), "hr21");
    for (String bean : new String[] { "Dept", "HrService" })
    {
      assertTrue(execute("run", "ejb.EditSessionFacade", dir.resolve("hr").toString(), "src/META-INF/ejb-jar.xml#" + bean)
                   .contains("is not enabled"), bean);
    }
  }
}
