package oracle.jdevimpl.deploy.ejb.oc4j;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.xml.oc4j.ejb.CmpFieldMapping;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarNode;
import oracle.jdevimpl.xml.oc4j.PanelDriver;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job D5: a CMP field mapping added to an entity deployment of orion-ejb-jar.xml. */
class Oc4jEjbJarEditorTest
{
  @TempDir
  Path dir;

  @Test
  void addsACmpFieldMappingThroughTheNewDialogAndItsPage() throws Exception
  {
    PanelDriver.copySample(dir);
    Path file = dir.resolve("src/META-INF/orion-ejb-jar.xml");
    OrionEjbJarNode node = PanelDriver.node(OrionEjbJarNode.class, file);
    OrionEjbJar orionEjbJar = node.getOrionEjbJar();
    Namespace ns = new Namespace();
    ns.put(new Oc4jEjbJarEditor(node, orionEjbJar, null).getDataKey(), orionEjbJar);
    EntityDeployment dept =
      (EntityDeployment) orionEjbJar.getEnterpriseBeans().getEjbDeployments().get(0);
    TraversableContext tc = PanelDriver.context(ns);
    Oc4jEjbJarEditor.setEntityDeployment(tc, dept);

    CmpFieldMapping loc = dept.createCmpFieldMapping();
    PanelDriver.fillIn(new CmpFieldMappingsPanel().newCreatePanel(), tc, "cmp-field-mapping", loc,
                       "loc");
    dept.getCmpFieldMappings().add(loc);
    Oc4jEjbJarEditor.setCmpFieldMapping(tc, loc);
    CmpFieldMappingPanel page = new CmpFieldMappingPanel();
    page.onEntry(tc);
    PanelDriver.type(page, null, "LOC", "VARCHAR2(13)");
    page.onExit(tc);
    node.commit();
    node.save();

    String xml = PanelDriver.read(file);
    assertTrue(xml.contains("<cmp-field-mapping name=\"dname\" persistence-name=\"DNAME\" persistence-type=\"VARCHAR2(14)\"/>\n"
                            + "            <cmp-field-mapping name=\"loc\" persistence-name=\"LOC\" persistence-type=\"VARCHAR2(13)\"/>"),
               xml);
  }
}
