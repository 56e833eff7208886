/*
 * Edits orion-ejb-jar.xml through its settings dialog with PanelDriver. Each test copies the
 * sample, runs the settings action on the file with a callback that answers each page, and then
 * reads the file back. The editor branch selects a tree path and calls a panel's create with the
 * traversable context; that opens a DetailPanel, which the other branch fills by typing fields in
 * order.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.ide.panels.MDDPanel;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.oc4j.PanelDriver;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job D5: a CMP field mapping added from the start to an entity deployment of orion-ejb-jar.xml;
 * a finder method on the Remote interface added to it;
 * the message-destination-ref page that a 10.0 file shows for a session bean.
 */
class Oc4jEjbJarEditorTest
{
  @TempDir
  Path dir;

  @Test
  void addsACmpFieldMappingThroughTheNewDialogAndItsPage() throws Exception
  {
    PanelDriver.copySample(dir);
    Path file = dir.resolve("src/META-INF/orion-ejb-jar.xml");
    // The tree path leads from the root through bean Dept to the mappings page, and its third step
    // is a resource string.
    String[] mappings = { "OC4J Enterprise JavaBeans", "Dept", EjbArb.getString(134) };

    String out = PanelDriver.runSettings(dir, file, (page, tc) -> {
      Container c = (Container) page.getComponent();
      if (page instanceof DetailPanel)
      {
        PanelDriver.type(c, "loc");
        return true;
      }
      // Any page without an MDDPanel gets false, so the steps below only ever run on the editor.
      if (PanelDriver.findAll(c, MDDPanel.class).isEmpty())
        return false;  // the database connection of the mapping tabs: none
      MDDPanel mdd = PanelDriver.find(c, MDDPanel.class);
      mdd.setTree1SelectionPath(mappings);
      PanelDriver.find(mdd, CmpFieldMappingsPanel.class).create(tc);  // as the dialog's New does
      // After create, the new field loc is a child of the mappings node, so the path is extended
      // by it to reach its own page.
      mdd.setTree1SelectionPath(new String[] { mappings[0], mappings[1], mappings[2], "loc" });
      PanelDriver.type(mdd, null, "LOC", "VARCHAR2(13)");
      return true;
    });

    String xml = PanelDriver.read(file);
    assertTrue(out.contains("ran DescriptorNode.settings"), out);
    // The new mapping must come right after the existing dname mapping; the parentheses in the
    // type are escaped for the regex.
    assertTrue(xml.matches("(?s).*<cmp-field-mapping name=\"dname\"[^>]*/>\\s*"
                           + "<cmp-field-mapping name=\"loc\" persistence-name=\"LOC\" persistence-type=\"VARCHAR2\\(13\\)\"/>.*"),
               xml);
  }

  @Test
  void addsARemoteFinderMethodThroughTheNewDialog() throws Exception
  {
    PanelDriver.copySample(dir);
    Path file = dir.resolve("src/META-INF/orion-ejb-jar.xml");

    PanelDriver.runSettings(dir, file, (page, tc) -> {
      Container c = (Container) page.getComponent();
      if (page instanceof DetailPanel)
      {
        // The bean Dept and the method findByName are typed, then a button found by its resource
        // text is clicked, and the assertion expects method-intf Remote.
        PanelDriver.type(c, "Dept", "findByName");
        PanelDriver.click(c, EjbArb.getString(259));
        return true;
      }
      MDDPanel mdd = PanelDriver.find(c, MDDPanel.class);
      mdd.setTree1SelectionPath(new String[] { "OC4J Enterprise JavaBeans", "Dept", EjbArb.getString(201) });
      PanelDriver.find(mdd, Oc4jFinderMethodPanel.class).create(tc);
      return true;
    });

    String xml = PanelDriver.read(file);
    assertTrue(xml.matches("(?s).*<finder-method>\\s*<method>\\s*<ejb-name[^>]*>Dept</ejb-name>\\s*"
                           + "<method-intf[^>]*>Remote</method-intf>\\s*<method-name[^>]*>findByName</method-name>.*"), xml);
  }

  @Test
  void mapsAMessageDestinationRefOfASessionBeanOfA10_0File() throws Exception
  {
    PanelDriver.copySample(dir);
    Path file = dir.resolve("src/META-INF/orion-ejb-jar.xml");
    // Adding an empty session-deployment named Mailer to the copied sample gives the tree a
    // session bean to open.
    Files.writeString(file, PanelDriver.read(file).replace("<enterprise-beans>",
                      "<enterprise-beans><session-deployment name=\"Mailer\"/>"));
    String[] page = { "OC4J Enterprise JavaBeans", "Mailer", EjbArb.getString(198) };

    PanelDriver.runSettings(dir, file, (p, tc) -> {
      Container c = (Container) p.getComponent();
      if (p instanceof DetailPanel)
      {
        // Three values are typed, and the assertion reads them back as the name jms/OrderQueue,
        // the content OrderQueue and the location jms/Orders.
        PanelDriver.type(c, "jms/OrderQueue", "OrderQueue", "jms/Orders");
        return true;
      }
      MDDPanel mdd = PanelDriver.find(c, MDDPanel.class);
      mdd.setTree1SelectionPath(page);
      PanelDriver.find(mdd, Oc4jMessageDestinationRefMappingPanel.class).create(tc);
      return true;
    });

    String xml = PanelDriver.read(file);
    assertTrue(xml.contains("<message-destination-ref-mapping location=\"jms/Orders\" "
                            + "name=\"jms/OrderQueue\">OrderQueue</message-destination-ref-mapping>"), xml);
  }
}
