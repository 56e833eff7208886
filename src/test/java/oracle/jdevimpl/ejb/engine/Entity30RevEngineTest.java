package oracle.jdevimpl.ejb.engine;

import static oracle.jdeveloper.ejb.EjbTestProject.compile;
import static oracle.jdeveloper.ejb.EjbTestProject.context;
import static oracle.jdeveloper.ejb.EjbTestProject.open;
import static oracle.jdeveloper.ejb.EjbTestProject.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.util.Namespace;
import oracle.javatools.db.Database;
import oracle.jdeveloper.ejb.cmp.CmpProperties;
import oracle.jdeveloper.engine.db.DBRevEngineProps;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job F3: JPA entities from two related tables of a database, as the wizard's choices give them. */
class Entity30RevEngineTest
{
  @TempDir
  Path dir;

  @Test
  void createsRelatedEntitiesFromTwoTables() throws Exception
  {
    Project project = open(dir.resolve("hr"), null);
    try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:f3", "sa", ""))
    {
      Statement statement = connection.createStatement();
      statement.execute("create table DEPT (DEPTNO integer primary key, DNAME varchar(14))");
      statement.execute("create table EMP (EMPNO integer primary key, ENAME varchar(10), SAL numeric(7,2),"
                        + " DEPTNO integer references DEPT(DEPTNO))");
      Namespace ns = new Namespace();
      DBRevEngineProps.setProject(ns, project);
      DBRevEngineProps.setContext(ns, context(project));
      DBRevEngineProps.setCurrConnName(ns, "hr");
      DBRevEngineProps.setBasePackage(ns, "hr.model");
      DBRevEngineProps.setChosenTables(ns, new Object[] { "PUBLIC.DEPT", "PUBLIC.EMP" });
      DBRevEngineProps.setLogToSystemOut(ns, Boolean.TRUE);
      CmpProperties.setDBObjectProvider(ns, new Database("hr", "sa", connection));
      CmpProperties.setOfflineDBObjectProvider(ns, new OfflineDBObjectProvider(
        URLFactory.newDirURL(dir.resolve("offline").toString())));

      assertEquals(2, new Entity30RevEngine().generateComponents(ns).size());
    }
    String dept = read(dir.resolve("hr/src/hr/model/Dept.java"));
    String emp = read(dir.resolve("hr/src/hr/model/Emp.java"));
    assertTrue(dept.contains("@Id") && dept.contains("private Integer deptno;"), dept);
    assertTrue(dept.contains("@OneToMany(mappedBy = \"dept\")"), dept);
    assertTrue(emp.contains("@ManyToOne") && emp.contains("@JoinColumn(name = \"DEPTNO\", referencedColumnName = \"DEPTNO\")"), emp);
    assertTrue(emp.contains("private BigDecimal sal;"), emp);
    assertTrue(read(dir.resolve("hr/src/META-INF/persistence.xml")).contains("<jta-data-source>jdbc/hrDS</jta-data-source>"));
    compile(dir.resolve("hr/src"), dir.resolve("hr/classes"));
  }
}
