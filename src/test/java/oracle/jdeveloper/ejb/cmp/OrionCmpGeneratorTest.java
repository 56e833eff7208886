package oracle.jdeveloper.ejb.cmp;

import static oracle.jdeveloper.ejb.EjbTestProject.compile;
import static oracle.jdeveloper.ejb.EjbTestProject.open;
import static oracle.jdeveloper.ejb.EjbTestProject.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.ide.model.Project;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbUtils;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job F2: EJB 2.1 CMP entity beans from three related tables, by the registered CMP generator: the
 * columns are abstract accessors, a key column that is also a foreign key (STOCK.DEPTNO) included.
 */
class OrionCmpGeneratorTest
{
  @TempDir
  Path dir;

  @Test
  void createsCmpEntityBeansWithARelationFromTheForeignKey() throws Exception
  {
    Project project = open(dir.resolve("hr"), null);
    try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:f2", "sa", ""))
    {
      Statement statement = connection.createStatement();
      statement.execute("create table DEPT (DEPTNO integer primary key, DNAME varchar(14))");
      statement.execute("create table EMP (EMPNO integer primary key, ENAME varchar(10),"
                        + " DEPTNO integer references DEPT(DEPTNO))");
      statement.execute("create table STOCK (DEPTNO integer primary key references DEPT(DEPTNO), QTY integer)");
      Namespace ns = new Namespace();
      CmpProperties.setProject(ns, project);
      CmpProperties.setEjbVersion(ns, EjbUtils.getEjbVersion(3));
      CmpProperties.setChosenTables(ns, new Object[] { "PUBLIC.DEPT", "PUBLIC.EMP", "PUBLIC.STOCK" });
      CmpProperties.setDatabaseMetaData(ns, connection.getMetaData());
      CmpProperties.setBasePackage(ns, "hr");
      CmpProperties.setGenerateLocalInterfaces(ns, true);
      CmpProperties.setGenerateDefaultRelationships(ns, true);
      CmpProperties.setLogToSystemOut(ns, Boolean.TRUE);

      CmpGenerator generator = EjbAppManager.newCmpGenerator(ns);
      generator.generateEjbStates();
      assertEquals(3, generator.generateEjbs().size());
    }
    String ejbJar = read(dir.resolve("hr/src/META-INF/ejb-jar.xml"));
    assertTrue(ejbJar.contains("<ejb-name>Dept</ejb-name>") && ejbJar.contains("<ejb-name>Emp</ejb-name>"), ejbJar);
    assertTrue(ejbJar.contains("<field-name>dname</field-name>") && ejbJar.contains("<ejb-relation>"), ejbJar);
    assertTrue(ejbJar.contains("<cmr-field-name>dept_deptno</cmr-field-name>"), ejbJar);
    String emp = read(dir.resolve("hr/src/hr/EmpBean.java"));
    assertTrue(emp.contains("public abstract DeptLocal getDept_deptno();") && emp.contains("public abstract String getEname();")
               && !emp.contains("private Integer") && !emp.contains("private DeptLocal"), emp);
    String stock = read(dir.resolve("hr/src/hr/StockBean.java"));
    assertTrue(stock.contains("public abstract Integer getDeptno();") && stock.contains("public abstract Integer getQty();"), stock);
    assertTrue(ejbJar.replaceAll("\\s", "").contains("<ejb-name>Stock</ejb-name>")
               && ejbJar.replaceAll("\\s", "").contains("<cmp-field><field-name>deptno</field-name></cmp-field><cmp-field><field-name>qty</field-name>"), ejbJar);
    compile(dir.resolve("hr/src"), dir.resolve("classes"));
  }
}
