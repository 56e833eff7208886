/*
 * Runs the JPA entities-from-tables wizard headlessly through execute with a connection name and a
 * comma-separated list of answers, against tables that database creates for the project, and then
 * reads the generated entities and persistence.xml. The connection stays open while the wizard
 * runs, and the try block closes it right after. The cases are a one-to-many relation with its
 * inverse side, a three-column key whose foreign key lists its columns in yet another order, and a
 * persistence unit that already lists a class.
 */
package oracle.jdevimpl.ejb.engine;

import static oracle.jdeveloper.ejb.EjbTestProject.compile;
import static oracle.jdeveloper.ejb.EjbTestProject.database;
import static oracle.jdeveloper.ejb.EjbTestProject.execute;
import static oracle.jdeveloper.ejb.EjbTestProject.open;
import static oracle.jdeveloper.ejb.EjbTestProject.read;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;

import oracle.ide.model.Project;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job F3: JPA entities from two related tables of a database, by the gallery's wizard. */
class Entity30RevEngineTest
{
  @TempDir
  Path dir;

  @Test
  void createsRelatedEntitiesFromTwoTables() throws Exception
  {
    Project project = open(dir.resolve("hr"), null);
    try (Connection connection = database(project, "f3", "create table DEPT (DEPTNO integer primary key, DNAME varchar(14));"
      + " create table EMP (EMPNO integer primary key, ENAME varchar(10), SAL numeric(7,2), DEPTNO integer references DEPT(DEPTNO))"))
    {
      // The last argument holds the wizard's answers: Query, the table names, then >; success is
      // read from the ": true" that the run prints.
      assertTrue(execute("wizard", "oracle.jdevimpl.ejb.ejbwiz.EntitiesFromTablesWizard$Jpa", dir.resolve("hr").toString(),
                         "f3", "Query,PUBLIC.DEPT,PUBLIC.EMP,>").contains(": true"));
    }
    String dept = read(dir.resolve("hr/src/Dept.java"));
    String emp = read(dir.resolve("hr/src/Emp.java"));
    // EMP holds the foreign key, so Emp owns the join column while Dept gets the mappedBy
    // collection; SAL numeric(7,2) must come out as BigDecimal.
    assertTrue(dept.contains("@Id") && dept.contains("private Integer deptno;"), dept);
    assertTrue(dept.contains("@OneToMany(mappedBy = \"dept\")"), dept);
    assertTrue(emp.contains("@ManyToOne") && emp.contains("@JoinColumn(name = \"DEPTNO\", referencedColumnName = \"DEPTNO\")"), emp);
    assertTrue(emp.contains("private BigDecimal sal;"), emp);
    // The data source name is built from the connection name: f3 gives jdbc/f3DS.
    assertTrue(read(dir.resolve("hr/src/META-INF/persistence.xml")).contains("<jta-data-source>jdbc/f3DS</jta-data-source>"));
    compile(dir.resolve("hr/src"), dir.resolve("hr/classes"));
  }

  @Test
  void pairsEachJoinColumnWithTheColumnItReferencesWhateverTheKeysOrder() throws Exception
  {
    Project project = open(dir.resolve("lib"), null);
    // The key order is SERIES_CODE, VOL_NO, PART_NO, LOAN's column order is L_PART, L_SERIES,
    // L_VOL, and the foreign key pairs L_VOL, L_PART, L_SERIES, so matching by position in any one
    // of these lists would cross the columns.
    try (Connection connection = database(project, "f3k", "create table VOLUME (SERIES_CODE varchar(4), VOL_NO integer,"
      + " PART_NO smallint, primary key (SERIES_CODE, VOL_NO, PART_NO)); create table LOAN (LOAN_ID integer primary key,"
      + " L_PART smallint, L_SERIES varchar(4), L_VOL integer, foreign key (L_VOL, L_PART, L_SERIES)"
      + " references VOLUME(VOL_NO, PART_NO, SERIES_CODE))"))
    {
      assertTrue(execute("wizard", "oracle.jdevimpl.ejb.ejbwiz.EntitiesFromTablesWizard$Jpa", dir.resolve("lib").toString(),
                         "f3k", "Query,PUBLIC.VOLUME,PUBLIC.LOAN,>").contains(": true"));
    }
    String loan = read(dir.resolve("lib/src/Loan.java"));
    // Each pair is matched whole, so L_SERIES must be joined to SERIES_CODE and not, for example,
    // to VOL_NO.
    for (String pair : new String[] { "L_SERIES\", referencedColumnName = \"SERIES_CODE", "L_VOL\", referencedColumnName = \"VOL_NO",
                                      "L_PART\", referencedColumnName = \"PART_NO" })
    {
      assertTrue(loan.contains("@JoinColumn(name = \"" + pair + "\")"), loan);
    }
    compile(dir.resolve("lib/src"), dir.resolve("lib/classes"));
  }

  @Test
  void putsTheDataSourceBeforeTheClassesAPersistenceUnitAlreadyLists() throws Exception
  {
    // The unit is written before the project opens, so the wizard meets a persistence unit that
    // already lists old.Item.
    Path xml = Files.createDirectories(dir.resolve("pu/src/META-INF")).resolve("persistence.xml");
    Files.writeString(xml, "<persistence xmlns=\"http://java.sun.com/xml/ns/persistence\" version=\"1.0\">"
      + "<persistence-unit name=\"pu\"><class>old.Item</class></persistence-unit></persistence>");
    Project project = open(dir.resolve("pu"), null);
    try (Connection connection = database(project, "f3p", "create table DEPT (DEPTNO integer primary key, DNAME varchar(14))"))
    {
      assertTrue(execute("wizard", "oracle.jdevimpl.ejb.ejbwiz.EntitiesFromTablesWizard$Jpa", dir.resolve("pu").toString(),
                         "f3p", "Query,PUBLIC.DEPT,>").contains(": true"));
    }
    String persistence = read(xml);
    // (?s) lets .* span lines, and \s* allows only whitespace between the new data source and the
    // old class element, which must come right after it.
    assertTrue(persistence.matches("(?s).*<jta-data-source>jdbc/f3pDS</jta-data-source>\\s*<class>old.Item</class>.*"), persistence);
  }
}
