package oracle.jdevimpl.ejb.codegen;

import static oracle.jdeveloper.ejb.EjbTestProject.compile;
import static oracle.jdeveloper.ejb.EjbTestProject.open;
import static oracle.jdeveloper.ejb.EjbTestProject.read;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.ide.model.Project;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbEngine;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job F10: a data transfer object for a CMP entity bean. */
class EjbDtoGeneratorTest
{
  @TempDir
  Path dir;

  @Test
  void generatesADataTransferObjectOfAnEntity() throws Exception
  {
    Project project = open(dir.resolve("hr"), "hr21");
    EjbEngine dept = EjbAppManager.getEjbModuleEngine(project).getEjbEngine("Dept");

    assertNotNull(dept.generateDataTransferObject(false));

    String dto = read(dir.resolve("hr/src/hr/DeptLocalDTO.java"));
    assertTrue(dto.contains("dname = deptLocal.getDname();") && dto.contains("deptLocal.setDname(dname);"), dto);
    compile(dir.resolve("hr/src"), dir.resolve("classes"));
  }
}
