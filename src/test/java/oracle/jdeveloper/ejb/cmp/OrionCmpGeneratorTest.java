/*
 * Drives the CMP entity wizard from the launcher's command line and checks the beans, key classes,
 * facades and descriptors it generates, then compiles them. Each test opens a project in a fresh
 * folder and creates an in-memory database under its own name, so tests never share tables. The
 * wizard runs while the database connection is open. Generated XML is usually compared with all
 * whitespace removed, so a check does not depend on indentation. The last test drives
 * SelectTablesPanel directly through PanelDriver, which lets it enter the page twice with
 * different connections.
 */
package oracle.jdeveloper.ejb.cmp;

import static oracle.jdeveloper.ejb.EjbTestProject.cmpEntitiesFromTables;
import static oracle.jdeveloper.ejb.EjbTestProject.compile;
import static oracle.jdeveloper.ejb.EjbTestProject.database;
import static oracle.jdeveloper.ejb.EjbTestProject.errors;
import static oracle.jdeveloper.ejb.EjbTestProject.execute;
import static oracle.jdeveloper.ejb.EjbTestProject.open;
import static oracle.jdeveloper.ejb.EjbTestProject.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;

import javax.swing.JList;

import oracle.ide.model.Project;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.panels.SelectDatabaseObjectsPanel;
import oracle.jdevimpl.ejb.ejbwiz.SelectTablesPanel;
import oracle.jdevimpl.xml.oc4j.PanelDriver;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job F2: EJB 2.1 CMP entity beans from three related tables and one named by an EJB QL reserved
 * word, by the gallery's wizard (its answers: the connection, then Query and the tables moved to the
 * chosen side), which refuses to go on with no table chosen or one it does not list; the columns are
 * abstract accessors, a key column that is also a foreign key (STOCK.DEPTNO) included, mapped to
 * their tables in orion-ejb-jar.xml; a new 2.1 session bean's facade over them compiles.
 */
class OrionCmpGeneratorTest
{
  /**
   * The nested Cmp class is named with "$", the binary name under which the launcher's "wizard"
   * command finds it.
   */
  private static final String WIZARD = "oracle.jdevimpl.ejb.ejbwiz.EntitiesFromTablesWizard$Cmp";

  @TempDir
  Path dir;

  @Test
  void createsCmpEntityBeansWithARelationFromTheForeignKey() throws Exception
  {
    // A null sample leaves the folder empty, so the wizard alone creates src.
    Project project = open(dir.resolve("hr"), null);
    String folder = dir.resolve("hr").toString();
    // ORDER is quoted because it is an SQL keyword. STOCK's key is also a foreign key to DEPT, and
    // EMP's DEPTNO is a plain foreign key.
    try (Connection connection = database(project, "f2", "create table DEPT (DEPTNO integer primary key, DNAME varchar(14));"
      + " create table EMP (EMPNO integer primary key, ENAME varchar(10), DEPTNO integer references DEPT(DEPTNO));"
      + " create table STOCK (DEPTNO integer primary key references DEPT(DEPTNO), QTY integer);"
      + " create table \"ORDER\" (ORDERNO integer primary key)"))
    {
      // The answers stop after Query without moving a table, so Next stays disabled; errors
      // captures the message sent to standard error.
      assertTrue(errors("wizard", WIZARD, folder, "f2", "Query")
                   .contains("Next is disabled on oracle.jdevimpl.ejb.ejbwiz.SelectTablesPanel"));
      // PUBLIC.NOPE is not among the tables the query lists, so selecting it fails before anything
      // is generated.
      assertTrue(errors("wizard", WIZARD, folder, "f2", "Query,PUBLIC.NOPE,>")
                   .contains("Nothing named \"PUBLIC.NOPE\" in oracle.jdevimpl.ejb.ejbwiz.SelectTablesPanel"));
      assertFalse(Files.exists(dir.resolve("hr/src")), "nothing is made of no table or one not listed");
      // The answers are the connection, Query, each table to select and ">" to move them; ": true"
      // in the printed output marks a finished wizard.
      assertTrue(execute("wizard", WIZARD, folder, "f2", "Query,PUBLIC.DEPT,PUBLIC.EMP,PUBLIC.ORDER,PUBLIC.STOCK,>")
                   .contains(": true"));
    }
    // The session wizard adds the HrService bean whose facade methods are checked near the end.
    assertTrue(execute("wizard", "oracle.jdevimpl.ejb.ejbwiz.NewEjbWizard$Session", folder, "HrService").contains(": true"));
    String ejbJar = read(dir.resolve("hr/src/META-INF/ejb-jar.xml"));
    assertTrue(ejbJar.contains("<ejb-name>Dept</ejb-name>") && ejbJar.contains("<ejb-name>Emp</ejb-name>"), ejbJar);
    assertTrue(ejbJar.contains("<field-name>dname</field-name>") && ejbJar.contains("<ejb-relation>"), ejbJar);
    // The CMR field name joins the referenced table and the foreign-key column: DEPT and DEPTNO
    // give dept_deptno.
    assertTrue(ejbJar.contains("<cmr-field-name>dept_deptno</cmr-field-name>"), ejbJar);
    String emp = read(dir.resolve("hr/src/EmpBean.java"));
    // Fields must be abstract accessors only, so neither a private Integer nor a private DeptLocal
    // field may appear.
    assertTrue(emp.contains("public abstract DeptLocal getDept_deptno();") && emp.contains("public abstract String getEname();")
               && !emp.contains("private Integer") && !emp.contains("private DeptLocal"), emp);
    String stock = read(dir.resolve("hr/src/StockBean.java"));
    assertTrue(stock.contains("public abstract Integer getDeptno();") && stock.contains("public abstract Integer getQty();"), stock);
    // STOCK.DEPTNO stays a cmp-field (deptno) next to qty, even though it is also a foreign key.
    assertTrue(ejbJar.replaceAll("\\s", "").contains("<ejb-name>Stock</ejb-name>")
               && ejbJar.replaceAll("\\s", "").contains("<cmp-field><field-name>deptno</field-name></cmp-field><cmp-field><field-name>qty</field-name>"), ejbJar);
    // The ORDER table's bean gets a trailing underscore because its name is an EJB QL reserved
    // word.
    assertTrue(ejbJar.contains("<ejb-name>Order_</ejb-name>"), ejbJar);
    String orion = read(dir.resolve("hr/src/META-INF/orion-ejb-jar.xml")).replaceAll("\\s", "");
    // Emp's key column goes into primkey-mapping, and dept_deptno maps through an entity-ref to
    // Dept onto the DEPTNO column.
    assertTrue(orion.contains("name=\"Emp\"table=\"PUBLIC.EMP\"><primkey-mapping><cmp-field-mappingname=\"empno\"")
               && orion.contains("<cmp-field-mappingname=\"ename\"persistence-name=\"ENAME\"")
               && orion.contains("\"dept_deptno\"><entity-refhome=\"Dept\"><cmp-field-mappingname=\"deptno\"persistence-name="
                                 + "\"DEPTNO\""), orion);
    assertTrue(read(dir.resolve("hr/src/HrServiceBean.java")).contains("empLocal.setDept_deptno(dept_deptno);"));
    // The DTO must build a DeptLocalDTO from the relation's accessor just before it assigns empno.
    assertTrue(read(dir.resolve("hr/src/EmpLocalDTO.java")).replaceAll("\\s", "")
                 .contains("use://dept_deptnoDTO=newDeptLocalDTO(empLocal.getDept_deptno());empno="));
    compile(dir.resolve("hr/src"), dir.resolve("classes"));
  }

  /** A two-column key gets a key class with a field per column, which equals compares, hashCode hashes and ejbCreate fills. */
  @Test
  void givesATwoColumnKeyAKeyClassOfItsColumns() throws Exception
  {
    // Column names lose their underscore and become camel case, so ROOM_NO and SLOT_NO turn into
    // roomNo and slotNo.
    cmpEntitiesFromTables(dir.resolve("lib"), "f2pk",
                          "create table SHELF (ROOM_NO integer, SLOT_NO integer, LABEL varchar(20), primary key (ROOM_NO, SLOT_NO))",
                          "PUBLIC.SHELF");
    String pk = read(dir.resolve("lib/src/ShelfPK.java"));
    // equals compares both fields with equals, and hashCode hashes the two fields as one array
    // with Arrays.deepHashCode.
    assertTrue(pk.contains("public Integer roomNo;") && pk.contains("public Integer slotNo;")
               && pk.contains("public ShelfPK(Integer roomNo, Integer slotNo)")
               && pk.contains("areEqual = (otherShelfPK.roomNo.equals(roomNo) && otherShelfPK.slotNo.equals(slotNo));")
               && pk.contains("return java.util.Arrays.deepHashCode(new Object[] { roomNo, slotNo });"), pk);
    // The bean's create method returns the key built from both fields.
    assertTrue(read(dir.resolve("lib/src/ShelfBean.java")).contains("return new ShelfPK(roomNo, slotNo);"));
    compile(dir.resolve("lib/src"), dir.resolve("lib/classes"));
  }

  /** The parent's collection of a child with a two-column key maps the child's key fields to their columns. */
  @Test
  void mapsTheKeyFieldsOfATwoColumnKeyChildInItsParentsCollection() throws Exception
  {
    // SHELF's ROOM_NO is both part of its key and a foreign key to ROOM, so Room gets a collection
    // of Shelf.
    cmpEntitiesFromTables(dir.resolve("lib"), "f2cl", "create table ROOM (ROOM_NO integer primary key); create table SHELF"
      + " (ROOM_NO integer references ROOM(ROOM_NO), SLOT_NO integer, primary key (ROOM_NO, SLOT_NO))", "PUBLIC.ROOM,PUBLIC.SHELF");
    String orion = read(dir.resolve("lib/src/META-INF/orion-ejb-jar.xml")).replaceAll("\\s", "");
    // Each key field is mapped by name to its column, with persistence-type INTEGER(32) for the
    // integer column.
    assertTrue(orion.contains("<entity-refhome=\"Shelf\"><cmp-field-mapping><fields><cmp-field-mappingname=\"roomNo\""
                              + "persistence-name=\"ROOM_NO\"persistence-type=\"INTEGER(32)\"/><cmp-field-mappingname=\"slotNo\""
                              + "persistence-name=\"SLOT_NO\""), orion);
  }

  /** A 2.1 session facade over an entity with a two-column key class sets the key's fields and compiles. */
  @Test
  void makesAFacadeOverATwoColumnKey() throws Exception
  {
    cmpEntitiesFromTables(dir.resolve("lib"), "f2fc",
                          "create table SHELF (ROOM_NO integer, SLOT_NO integer, primary key (ROOM_NO, SLOT_NO))", "PUBLIC.SHELF");
    execute("wizard", "oracle.jdevimpl.ejb.ejbwiz.NewEjbWizard$Session", dir.resolve("lib").toString(), "LibService");
    // The facade fills the key class's public fields one by one from the DTO's getters.
    assertTrue(read(dir.resolve("lib/src/LibServiceBean.java")).contains("shelfPK.slotNo = shelfLocalDTO.getSlotNo();"));
    compile(dir.resolve("lib/src"), dir.resolve("lib/classes"));
  }

  /** Back on the tables page after another connection is chosen, no table of the first one stays chosen. */
  @Test
  void anotherConnectionDropsEveryTableChosenFromTheFirst() throws Exception
  {
    Project project = open(dir.resolve("two"), null);
    try (Connection a = database(project, "f2a", "create table DEPT (DEPTNO integer primary key);"
                                 + " create table EMP (EMPNO integer primary key)");
         Connection b = database(project, "f2b", "create table BONUS (ID integer primary key)"))
    {
      SelectTablesPanel page = new SelectTablesPanel();
      Namespace data = new Namespace();
      // CURR_CONN_NAME in the page's data tells it which connection's tables to list.
      data.put(SelectDatabaseObjectsPanel.CURR_CONN_NAME, "f2a");
      page.onEntry(new TraversableContext(data, 1));
      PanelDriver.click(page, "Query");
      // The page's first list holds the available tables and its second list the chosen ones.
      JList available = PanelDriver.findAll(page, JList.class).get(0);
      JList chosen = PanelDriver.findAll(page, JList.class).get(1);
      for (String table : new String[] { "PUBLIC.DEPT", "PUBLIC.EMP" })
      {
        // Selects the table without scrolling, which is the meaning of the false argument, before
        // ">" moves it.
        available.setSelectedValue(table, false);
        PanelDriver.click(page, ">");
      }
      assertEquals(2, chosen.getModel().getSize());
      data.put(SelectDatabaseObjectsPanel.CURR_CONN_NAME, "f2b");
      // Entering the page again with connection f2b must empty the chosen list that f2a filled.
      page.onEntry(new TraversableContext(data, 1));
      assertEquals(0, chosen.getModel().getSize());
    }
  }
}
