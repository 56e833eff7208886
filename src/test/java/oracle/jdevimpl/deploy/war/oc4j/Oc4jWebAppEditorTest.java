package oracle.jdevimpl.deploy.war.oc4j;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.nio.file.Path;

import oracle.ide.panels.MDDPanel;
import oracle.jdevimpl.deploy.res.WarArb;
import oracle.jdevimpl.xml.oc4j.PanelDriver;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job D6: the class loading of orion-web.xml, set from the start on the editor's General page. */
class Oc4jWebAppEditorTest
{
  @TempDir
  Path dir;

  @Test
  void setsTheWebAppClassLoaderOnTheGeneralPage() throws Exception
  {
    PanelDriver.copySample(dir);
    Path file = dir.resolve("public_html/WEB-INF/orion-web.xml");

    String out = PanelDriver.runSettings(dir, file, (page, tc) -> {
      MDDPanel mdd = PanelDriver.find((Container) page.getComponent(), MDDPanel.class);
      mdd.setTree1SelectionPath(new String[] { WarArb.getString(299) });
      for (int label : new int[] { 328, 326, 327 })
        PanelDriver.click(mdd, WarArb.getString(label));
      return true;
    });

    String xml = PanelDriver.read(file);
    assertTrue(out.contains("ran DescriptorNode.settings"), out);
    assertTrue(xml.contains("<web-app-class-loader include-war-manifest-class-path=\"false\""
                            + " search-local-classes-first=\"true\"/>"), xml);
    assertTrue(xml.contains("development=\"true\""), xml);
  }
}
