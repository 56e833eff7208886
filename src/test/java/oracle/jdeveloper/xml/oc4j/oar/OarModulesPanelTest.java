/*
 * Drives the settings dialog of the sample's oracle-archive.xml headlessly through PanelDriver,
 * then reads the saved file or the launcher's output. The callback given to runSettings is called
 * for each page shown. A DetailPanel page is filled with typed values, while the main page gets
 * its tree selection set before the test's own actions run. Returning true from the callback
 * confirms the page. Since the sample is copied again on each run, every test starts from the same
 * file.
 */
package oracle.jdeveloper.xml.oc4j.oar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JLabel;
import javax.swing.JList;

import oracle.ide.panels.MDDPanel;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.oc4j.PanelDriver;
import oracle.jdevimpl.xml.oc4j.oar.OarArb;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job D4: the modules of oracle-archive.xml, edited from the start on the editor's Modules page. */
class OarModulesPanelTest
{
  @TempDir
  Path dir;

  @Test
  void addsAModuleAndEditsTheOneThere() throws Exception
  {
    // The sample is copied to this path inside the temporary folder.
    Path file = dir.resolve("src/META-INF/oracle-archive.xml");

    String out = onModulesPage(mdd -> {
      // The null leaves the first field as it is, so only the path changes; the assertion below
      // expects hr-mds with the new path.
      PanelDriver.type(mdd, null, "mds/hr-mds-2.mar");
      // The button labelled by DeployArb string 43 brings up the detail page, which onModulesPage
      // fills with hr-sca and sca/hr.jar.
      PanelDriver.click(mdd, DeployArb.getString(43));
    });

    String xml = PanelDriver.read(file);
    // The output proves that the launcher really ran the descriptor's settings command.
    assertTrue(out.contains("ran DescriptorNode.settings"), out);
    assertTrue(xml.contains("<module id=\"hr-mds\" path=\"mds/hr-mds-2.mar\" type=\"metadata\"/>"), xml);
    assertTrue(xml.contains("<module id=\"hr-sca\" path=\"sca/hr.jar\" type=\"j2ee-application\"/>"), xml);
  }

  @Test
  void listsEveryModuleByItsIdAndTheOneBeingEditedByTheIdTyped() throws Exception
  {
    // The labels are collected inside the callback because the list only exists while the dialog
    // is open.
    List<String> shown = new ArrayList<String>();

    onModulesPage(mdd -> {
      PanelDriver.click(mdd, DeployArb.getString(43));
      // This edits the module just added before OK is pressed, so the list has to show the newly
      // typed id, not hr-sca.
      PanelDriver.type(mdd, "hr-sca-2", "sca/hr2.jar");
      JList list = PanelDriver.find(mdd, JList.class);
      for (int i = 0; i < list.getModel().getSize(); i++)
      {
        // Each cell is rendered through the list's own renderer, so the text compared is what the
        // user sees rather than the element itself.
        shown.add(((JLabel) list.getCellRenderer().getListCellRendererComponent(
          list, list.getModel().getElementAt(i), i, list.isSelectedIndex(i), false)).getText());
      }
    });

    // hr-mds is the module already in the sample; hr-sca-2 is the new one under its edited id.
    assertEquals(List.of("hr-mds", "hr-sca-2"), shown);
  }

  @Test
  void refusesARequiredPatchWhoseNameIsEmptied() throws Exception
  {
    Path file = dir.resolve("src/META-INF/oracle-archive.xml");
    PanelDriver.copySample(dir);
    PanelDriver.runSettings(dir, file, (page, tc) -> {
      Container c = (Container) page.getComponent();
      if (page instanceof DetailPanel)
      {
        // On this test's detail page the required patch is given the name p1.
        PanelDriver.type(c, "p1");
        return true;
      }
      MDDPanel mdd = PanelDriver.find(c, MDDPanel.class);
      // The Required Patch page sits under Version Constraints, and both labels lose their
      // mnemonic marker, as the tree shows them.
      mdd.setTree1SelectionPath(new String[] {
        OarArb.getString(OarArb.ORACLE_ARCHIVE_VERSION_CONSTRAINTS).replace("&", ""),
        OarArb.getString(OarArb.ORACLE_ARCHIVE_REQUIRED_PATCH).replace("&", "") });
      PanelDriver.click(mdd, DeployArb.getString(43));
      // After the patch is added, its name is emptied on the main page.
      PanelDriver.type(mdd, "");
      return true;
    });

    String xml = PanelDriver.read(file);
    // A required patch left with an empty name must not be written to the file.
    assertFalse(xml.contains("<required-patch name=\"\""), xml);
  }

  /**
   * Runs the settings of the sample's oracle-archive.xml, with user acting on its Modules page
   * (a module added there is hr-sca, sca/hr.jar) and OK pressed; what the launcher printed.
   */
  private String onModulesPage(Consumer<MDDPanel> user) throws Exception
  {
    // The sample is copied afresh, so each call starts from the same file.
    PanelDriver.copySample(dir);
    return PanelDriver.runSettings(dir, dir.resolve("src/META-INF/oracle-archive.xml"), (page, tc) -> {
      Container c = (Container) page.getComponent();
      if (page instanceof DetailPanel)
      {
        // Every module added on this page gets the id hr-sca and the path sca/hr.jar.
        PanelDriver.type(c, "hr-sca", "sca/hr.jar");
        return true;
      }
      MDDPanel mdd = PanelDriver.find(c, MDDPanel.class);
      // The tree shows the page's label without its mnemonic marker ("&Modules").
      mdd.setTree1SelectionPath(new String[] { OarArb.getString(OarArb.ORACLE_ARCHIVE_MODULES).replace("&", "") });
      // The test's actions run only after the Modules page is selected.
      user.accept(mdd);
      return true;
    });
  }
}
