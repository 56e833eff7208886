/*
 * Tests two descriptor features through the test helpers. The first copies the sample project and
 * drives the settings dialog of orion-web.xml through PanelDriver.runSettings. Its callback
 * selects a page of the MDDPanel tree and clicks controls by their WarArb labels, and the test
 * then reads the saved XML. The second starts a Launcher, runs a wizard into the temp folder and
 * opens the created file in an editor.
 */
package oracle.jdevimpl.deploy.war.oc4j;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import oracle.ide.Context;
import oracle.ide.editor.EditorManager;
import oracle.ide.launcher.Launcher;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.ide.panels.MDDPanel;
import oracle.jdevimpl.deploy.res.WarArb;
import oracle.jdevimpl.xml.oc4j.PanelDriver;
import oracle.jdevimpl.xml.oc4j.car.OrionApplicationClientWizard;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job D6: the class loading of orion-web.xml, set from the start on the editor's General page; a new
 * orion-application-client.xml and its editor.
 */
class Oc4jWebAppEditorTest
{
  @TempDir
  Path dir;

  @Test
  void setsTheWebAppClassLoaderOnTheGeneralPage() throws Exception
  {
    PanelDriver.copySample(dir);
    Path file = dir.resolve("public_html/WEB-INF/orion-web.xml");

    // The callback gets each dialog page. It returns true to accept the dialog so the edits are
    // saved, and the captured output is checked for the run message.
    String out = PanelDriver.runSettings(dir, file, (page, tc) -> {
      MDDPanel mdd = PanelDriver.find((Container) page.getComponent(), MDDPanel.class);
      mdd.setTree1SelectionPath(new String[] { WarArb.getString(299) });
      // The controls are found by their label text and clicked in exactly this order before the
      // dialog is accepted.
      for (int label : new int[] { 328, 326, 327 })
        PanelDriver.click(mdd, WarArb.getString(label));
      return true;
    });

    String xml = PanelDriver.read(file);
    assertTrue(out.contains("ran DescriptorNode.settings"), out);
    // This is a plain substring check, so the attribute order and the self-closing form of the
    // element must match exactly.
    assertTrue(xml.contains("<web-app-class-loader include-war-manifest-class-path=\"false\""
                            + " search-local-classes-first=\"true\"/>"), xml);
    assertTrue(xml.contains("development=\"true\""), xml);
  }

  @Test
  void newOrionApplicationClientXmlHasItsSchemaAndOpensInItsEditor() throws Exception
  {
    // The launcher's output goes to a discarded in-memory stream. start must run before execute
    // runs the wizard on the folder.
    Launcher launcher = new Launcher(new PrintStream(new ByteArrayOutputStream(), true));
    launcher.start();
    launcher.execute(new String[] { "wizard", OrionApplicationClientWizard.class.getName(), dir.toString() });

    Path file = dir.resolve("src/META-INF/orion-application-client.xml");
    assertTrue(PanelDriver.read(file).contains("xsi:noNamespaceSchemaLocation=\"http://xmlns.oracle.com"
                                               + "/oracleas/schema/orion-application-client-10_0.xsd\""));
    // The context holds only the file's node, and openEditor must return a non-null editor for it.
    Context context = new Context(null, null, null, NodeFactory.findOrCreate(URLFactory.newFileURL(file.toString())));
    assertNotNull(EditorManager.getEditorManager().openEditor(context));
  }
}
