/*
 * Drives the New gallery EJB wizards through the execute helper, naming each wizard by its class,
 * then reads the generated sources and descriptors and compiles them. Each test opens its own
 * projects under the temporary directory. A successful wizard run is recognized by ": true" in its
 * output, and a refused one by the text that errors returns.
 */
package oracle.jdeveloper.ejb;

import static oracle.jdeveloper.ejb.EjbTestProject.cmpEntitiesFromTables;
import static oracle.jdeveloper.ejb.EjbTestProject.compile;
import static oracle.jdeveloper.ejb.EjbTestProject.errors;
import static oracle.jdeveloper.ejb.EjbTestProject.execute;
import static oracle.jdeveloper.ejb.EjbTestProject.open;
import static oracle.jdeveloper.ejb.EjbTestProject.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.ide.model.Project;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job F1: a new EJB from the New gallery's wizards, its classes in Java source and its entries in the descriptors. */
class EjbGeneratorTest
{
  /**
   * The trailing $ makes WIZARD + "Session" the binary name of a nested class, here
   * oracle.jdevimpl.ejb.ejbwiz.NewEjbWizard$Session.
   */
  private static final String WIZARD = "oracle.jdevimpl.ejb.ejbwiz.NewEjbWizard$";

  @TempDir
  Path dir;

  @Test
  void generatesAStatelessSession30BeanAMessageDrivenBeanAnEntityAndACmpEntity21BeanThatCompile() throws Exception
  {
    open(dir.resolve("s30"), null);
    String s30 = dir.resolve("s30").toString();
    assertTrue(execute("wizard", WIZARD + "Session", s30, "HrService").contains(": true"));
    assertTrue(execute("wizard", WIZARD + "MessageDriven", s30, "HrListener").contains(": true"));
    // The last argument lists fields as name,type pairs, so the entity gets id of type Long and
    // version of type Integer, as the check below expects.
    assertTrue(execute("wizard", WIZARD + "Entity", s30, "Customer", "id,Long,version,Integer").contains(": true"));
    assertTrue(read(dir.resolve("s30/src/HrServiceBean.java")).contains("@Stateless(name = \"HrService\", mappedName = \"HrService\")"));
    assertTrue(read(dir.resolve("s30/src/HrServiceLocal.java")).contains("@Local"));
    String listener = read(dir.resolve("s30/src/HrListenerBean.java"));
    assertTrue(listener.contains("@MessageDriven") && listener.contains("class HrListenerBean implements MessageListener"), listener);
    String customer = read(dir.resolve("s30/src/Customer.java"));
    assertTrue(customer.matches("(?s).*@Id\\s+private Long id;\\s+@Version\\s+private Integer version;.*"), customer);
    assertFalse(Files.exists(dir.resolve("s30/src/META-INF/ejb-jar.xml")), "an EJB 3.0 bean is known by its annotations");
    // Compiling the generated sources into the classes directory is part of the check.
    compile(dir.resolve("s30/src"), dir.resolve("s30/classes"));

    Project entity = open(dir.resolve("e21"), null);
    // Here "2.1" takes the place of a field list, and the descriptor checks below expect a
    // container-managed entity with a local home.
    assertTrue(execute("wizard", WIZARD + "Entity", dir.resolve("e21").toString(), "Dept", "2.1").contains(": true"));
    String ejbJar = read(dir.resolve("e21/src/META-INF/ejb-jar.xml"));
    assertTrue(ejbJar.contains("<ejb-name>Dept</ejb-name>"), ejbJar);
    assertTrue(ejbJar.contains("<persistence-type>Container</persistence-type>"), ejbJar);
    assertTrue(ejbJar.contains("<local-home>DeptLocalHome</local-home>"), ejbJar);
    assertTrue(read(dir.resolve("e21/src/DeptLocalHome.java")).contains("DeptLocal create() throws CreateException;"));
    // The module engine must know the new Dept bean, and its EJB type must be 2.
    assertEquals(2, EjbAppManager.getEjbModuleEngine(entity).getEjbEngine("Dept").getEjbType());
    compile(dir.resolve("e21/src"), dir.resolve("e21/classes"));
  }

  /** A new 2.1 session bean in a module of entities made from tables is a facade over them. */
  @Test
  void generatesASessionFacade21OverTheEntitiesOfItsModule() throws Exception
  {
    // The module first gets a DEPT table and CMP entities generated from PUBLIC.DEPT, so the new
    // session bean has an entity to be a facade over.
    cmpEntitiesFromTables(dir.resolve("f21"), "f21", "create table DEPT (DEPTNO integer primary key, DNAME varchar(14))",
                          "PUBLIC.DEPT");
    assertTrue(execute("wizard", WIZARD + "Session", dir.resolve("f21").toString(), "HrFacade").contains(": true"));
    String facade = read(dir.resolve("f21/src/HrFacadeBean.java"));
    // Facade methods are named after the entity, such as newDept and retrieveAllDept, and pass
    // DeptLocalDTO objects.
    assertTrue(facade.contains("public void newDept(DeptLocalDTO deptLocalDTO)"), facade);
    String remote = read(dir.resolve("f21/src/HrFacade.java"));
    assertTrue(remote.contains("public void newDept(DeptLocalDTO deptLocalDTO) throws CreateException, NamingException, FinderException, RemoteException;"), remote);
    assertTrue(read(dir.resolve("f21/src/HrFacadeLocal.java")).contains("public Collection<DeptLocalDTO> retrieveAllDept() throws FinderException, NamingException;"));
    String ejbJar = read(dir.resolve("f21/src/META-INF/ejb-jar.xml"));
    // The local reference ejb/local/Dept must sit inside the session element of the facade.
    assertTrue(ejbJar.matches("(?s).*<ejb-local-ref>\\s*<ejb-ref-name>ejb/local/Dept</ejb-ref-name>.*</ejb-local-ref>\\s*</session>.*"), ejbJar);
    compile(dir.resolve("f21/src"), dir.resolve("f21/classes"));
  }

  @Test
  void refusesAnEjbNameThatIsNotAJavaIdentifier() throws Exception
  {
    open(dir.resolve("bad"), null);
    // class is a Java keyword, not a valid identifier, so the Session wizard must refuse it with
    // this message.
    assertTrue(errors("wizard", WIZARD + "Session", dir.resolve("bad").toString(), "class")
                 .contains("Session Bean: class is not a valid EJB name."));
    assertFalse(Files.exists(dir.resolve("bad/src")), "nothing is written for a refused name");
  }
}
