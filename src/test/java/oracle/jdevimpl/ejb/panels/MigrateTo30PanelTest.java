/*
 * Migrates EJB 2.1 modules to EJB 3.0 through the ejb.MigrateTo30 action, with a headless user
 * that accepts only the migration panel, and checks the new Project1 next to the old sources. The
 * checks cover annotated beans, no home interfaces, a persistence.xml carrying the data source, a
 * project marked 3.0 and sources that compile. One test first adds a checked application exception
 * and an entity with no data source. One strips the entities so a session bean is migrated alone,
 * and one migrates CMP beans generated from tables. The last calls EjbMigrator30 directly, bean by
 * bean, and follows weblogic-ejb-jar.xml.
 */
package oracle.jdevimpl.ejb.panels;

import static oracle.jdeveloper.ejb.EjbTestProject.cmpEntitiesFromTables;
import static oracle.jdeveloper.ejb.EjbTestProject.compile;
import static oracle.jdeveloper.ejb.EjbTestProject.copy;
import static oracle.jdeveloper.ejb.EjbTestProject.execute;
import static oracle.jdeveloper.ejb.EjbTestProject.open;
import static oracle.jdeveloper.ejb.EjbTestProject.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.util.Namespace;
import oracle.jdevimpl.ejb.migration.EjbMigrator30;
import oracle.jdevimpl.ejb.migration.MigrationProperties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job F6: an EJB 2.1 module (a session and a CMP entity bean, and a new entity with no data source)
 * migrated to EJB 3.0 in a new project, from the menu of its ejb-jar.xml; CMP beans made from tables,
 * which declare their no-argument constructor, migrate to sources that compile.
 */
class MigrateTo30PanelTest
{
  @TempDir
  Path dir;

  @AfterEach
  void noUser()
  {
    TDialogLauncher.setHeadlessUser(null);
  }

  @Test
  void migratesA21ModuleTo30() throws Exception
  {
    Path hr = dir.resolve("hr21/src/hr");
    copy(dir.resolve("hr21"), "hr21");
    // HrException is added to the remote method and to the bean method, so the migrated interface
    // must keep it while RemoteException is dropped.
    Files.writeString(hr.resolve("HrException.java"), "package hr;\n\npublic class HrException extends Exception {\n}\n");
    Files.writeString(hr.resolve("HrService.java"), read(hr.resolve("HrService.java")).replace("throws RemoteException;", "throws RemoteException, HrException;"));
    Files.writeString(hr.resolve("HrServiceBean.java"), read(hr.resolve("HrServiceBean.java")).replace("name) {", "name) throws HrException {"));
    open(dir.resolve("hr21"), null);
    // Location is made with the entity wizard before migrating, so the module also holds an entity
    // with no data source.
    execute("wizard", "oracle.jdevimpl.ejb.ejbwiz.NewEjbWizard$Entity", dir.resolve("hr21").toString(), "Location");
    // Any page other than the migration panel returns false.
    TDialogLauncher.setHeadlessUser((page, tc) -> page instanceof MigrateTo30Panel);  // OK
    execute("run", "ejb.MigrateTo30", dir.resolve("hr21").toString(), "src/META-INF/ejb-jar.xml");

    Path target = dir.resolve("hr21/Project1/src");
    String service = read(target.resolve("hr/HrServiceBean.java"));
    assertTrue(service.contains("@Stateless(name = \"HrService\"") && !service.contains("SessionBean"), service);
    String remote = read(target.resolve("hr/HrService.java"));
    assertTrue(remote.contains("@Remote") && remote.contains("String greet(String name) throws HrException;"), remote);
    String dept = read(target.resolve("hr/DeptBean.java"));
    assertTrue(dept.contains("@Entity") && dept.contains("@Table(name = \"DEPT\")") && dept.contains("private Long deptno;"),
               dept);
    // Home interfaces are left behind in the 2.1 sources: absent from the target, still present
    // under hr21/src.
    assertFalse(Files.exists(target.resolve("hr/HrServiceHome.java")), "the home interfaces are gone");
    String persistence = read(target.resolve("META-INF/persistence.xml"));
    // The unit lists the entity class and names the data source twice, as jta-data-source and as a
    // java:app name in a property value.
    assertTrue(persistence.contains("<jta-data-source>jdbc/hrDS</jta-data-source>")
               && persistence.contains("<class>hr.DeptBean</class>")
               && persistence.contains("value=\"java:app/jdbc/hrDS\""), persistence);
    assertTrue(Files.exists(dir.resolve("hr21/src/hr/HrServiceHome.java")), "the 2.1 module is left as it was");
    assertTrue(read(dir.resolve("hr21/hr21.jws")).contains("path=\"Project1/Project1.jpr\""));  // a project of the workspace
    assertTrue(read(dir.resolve("hr21/Project1/Project1.jpr")).contains("<value n=\"ejbVersion\">3.0</value>"));
    compile(target, dir.resolve("classes"));
  }

  /** The migrated project (of a 2.1 session bean alone) reads as EJB 3.0: a new session bean in it is a 3.0 bean. */
  @Test
  void aNewBeanOfTheMigratedProjectIs30() throws Exception
  {
    Path ejbJar = dir.resolve("hr21/src/META-INF/ejb-jar.xml");
    copy(dir.resolve("hr21"), "hr21");
    // (?s) lets .* cross lines, and being greedy it cuts from the first <entity> to the last
    // </entity>, so every entity goes and only the session bean is left.
    Files.writeString(ejbJar, read(ejbJar).replaceAll("(?s)<entity>.*</entity>", ""));
    open(dir.resolve("hr21"), null);
    TDialogLauncher.setHeadlessUser((page, tc) -> page instanceof MigrateTo30Panel);  // OK
    execute("run", "ejb.MigrateTo30", dir.resolve("hr21").toString(), "src/META-INF/ejb-jar.xml");
    // The wizard runs in Project1, the migrated project, and its printed list of made files must
    // name ShopBean.java and no Home interface.
    String made = execute("wizard", "oracle.jdevimpl.ejb.ejbwiz.NewEjbWizard$Session", dir.resolve("hr21/Project1").toString(), "Shop");
    assertTrue(made.contains("src/ShopBean.java") && !made.contains("Home"), made);
    assertTrue(read(dir.resolve("hr21/Project1/src/ShopBean.java")).contains("@Stateless"));
  }

  /** The relation's many-to-one end joins on the column the beans' OC4J mappings name (EMP's, not its CMR field). */
  @Test
  void migratesCmpBeansMadeFromTables() throws Exception
  {
    // The CMP beans of hr are made from DEPT and EMP over connection f6; EMP's DEPTNO is the
    // foreign key that the migrated EmpBean must join on.
    cmpEntitiesFromTables(dir.resolve("hr"), "f6", "create table DEPT (DEPTNO integer primary key, DNAME varchar(14));"
      + " create table EMP (EMPNO integer primary key, ENAME varchar(10), DEPTNO integer references DEPT(DEPTNO))", "PUBLIC.DEPT,PUBLIC.EMP");
    TDialogLauncher.setHeadlessUser((page, tc) -> page instanceof MigrateTo30Panel);  // OK
    execute("run", "ejb.MigrateTo30", dir.resolve("hr").toString(), "src/META-INF/ejb-jar.xml");
    String empBean = read(dir.resolve("hr/Project1/src/EmpBean.java"));
    assertTrue(empBean.contains("@JoinColumn(name = \"DEPTNO\")"), empBean);
    // The connection name f6 gives java:app/jdbc/f6DS.
    assertTrue(read(dir.resolve("hr/Project1/src/META-INF/persistence.xml")).contains("value=\"java:app/jdbc/f6DS\""));
    compile(dir.resolve("hr/Project1/src"), dir.resolve("classes"));
  }

  /**
   * A bean migrated alone takes out its own entry of weblogic-ejb-jar.xml and leaves the other beans'
   * (an entity bean whose engine is missing, a message-driven and a session bean, in turn).
   */
  @Test
  void migratingOneBeanKeepsTheOtherBeansWeblogicEntries() throws Exception
  {
    Path folder = dir.resolve("hr21");
    Project project = open(folder, "hr21");
    // The export creates weblogic-ejb-jar.xml with HrService and Dept, and the new message-driven
    // bean then adds HrListener, which gives the three names checked next.
    execute("run", "ejb.ExportToWeblogic", folder.toString(), "src/META-INF/ejb-jar.xml");
    execute("wizard", "oracle.jdevimpl.ejb.ejbwiz.NewEjbWizard$MessageDriven", folder.toString(), "HrListener");
    Path weblogic = folder.resolve("src/META-INF/weblogic-ejb-jar.xml");
    assertEquals("HrService Dept HrListener", ejbNames(weblogic));
    // Gone names no bean of the module, so all three entries stay.
    migrateAlone(project, 2, "Gone", null);
    assertEquals("HrService Dept HrListener", ejbNames(weblogic));
    // Each later migration removes only its own bean's entry: first HrListener, then HrService,
    // which leaves Dept.
    migrateAlone(project, 4, "HrListener", "HrListenerBean");
    assertEquals("HrService Dept", ejbNames(weblogic));
    migrateAlone(project, 1, "HrService", "hr.HrServiceBean");
    assertEquals("Dept", ejbNames(weblogic));
  }

  private static void migrateAlone(Project project, int ejbType, String ejbName, String beanName) throws Exception
  {
    // The namespace carries the bean to migrate and the descriptor's URL resolved against the
    // project's URL; the session type is Stateless on every call, whatever ejbType is.
    Namespace namespace = new Namespace();
    MigrationProperties.setEjbName(namespace, ejbName);
    MigrationProperties.setBeanName(namespace, beanName);
    MigrationProperties.setSessionType(namespace, "Stateless");
    MigrationProperties.setEjbJarUrl(namespace, URLFactory.newURL(project.getURL(), "src/META-INF/ejb-jar.xml"));
    EjbMigrator30 migrator = new EjbMigrator30(project, namespace);
    migrator.setEjbType(ejbType);
    migrator.migrate();
  }

  private static String ejbNames(Path descriptor) throws Exception
  {
    // Names are taken in document order and joined by single spaces, so the assertions compare
    // order as well as membership.
    return Pattern.compile("<ejb-name>(\\w+)</ejb-name>").matcher(read(descriptor)).results().map(m -> m.group(1))
      .collect(Collectors.joining(" "));
  }
}
