package oracle.jdeveloper.model;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Component;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;

import oracle.ide.launcher.Launcher;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.panels.ProjectPropertiesDialog;
import oracle.ide.net.URLFactory;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job G1: the J2EE page the start adds to the project properties dialog sets a project's web
 * application name and context root, and refuses the values J2eePanelUtil refuses.
 */
class J2eePanelTest
{
  @TempDir
  Path m_tmp;

  @Test
  void theSettingsPageSetsTheNameAndContextRootAndRefusesAnInvalidRoot() throws Exception
  {
    new Launcher(new PrintStream(new ByteArrayOutputStream(), true)).start();
    J2eePanel found = null;
    for (Navigable navigable : ProjectPropertiesDialog.getPanels())
    {
      found = navigable.getTraversable() instanceof J2eePanel ? (J2eePanel) navigable.getTraversable() : found;
    }
    J2eePanel page = found;
    Project project = NodeFactory.findOrCreate(Project.class,
                                               URLFactory.newFileURL(m_tmp.resolve("shop.jpr").toFile()));
    Namespace data = new Namespace();
    data.put("Project", project);
    TraversableContext tc = new TraversableContext(data, 1);
    J2eeSettings settings = J2eeSettings.getInstance(project);

    page.onEntry(tc);
    List<JTextField> fields = new ArrayList<JTextField>();
    for (Component component : page.getComponents())
    {
      if (component instanceof JTextField)
      {
        fields.add((JTextField) component);
      }
    }
    fields.get(0).setText("shop");
    fields.get(1).setText("shop-root");
    page.onExit(tc);
    assertEquals("shop", settings.getJ2eeWebAppName());
    assertEquals("shop-root", settings.getJ2eeWebContextRoot());

    page.onEntry(tc);
    fields.get(1).setText("shop root");
    assertThrows(TraversalException.class, () -> page.onExit(tc));
    assertEquals("shop-root", settings.getJ2eeWebContextRoot());
  }

  @Test
  void contextRootsAndNamesAreRefusedAsJ2eePanelUtilRules() throws Exception
  {
    for (String root : new String[] { " ", "a%2", "a%zz", ".", "..", "a#b", "a?b", "a*b", "a!b", "a/b" })
    {
      assertThrows(TraversalException.class,
                   () -> J2eePanelUtil.checkValidWebAppContext(root, null, false, null), root);
    }
    for (String root : new String[] { "shop", "a%2Fb", "a%2fb", "..x" })
    {
      assertDoesNotThrow(() -> J2eePanelUtil.checkValidWebAppContext(root, null, false, null), root);
    }
    for (String name : new String[] { null, "a b", "a:b", "a<b", "a|b" })
    {
      assertThrows(TraversalException.class,
                   () -> J2eePanelUtil.checkValidWebAppName(name, null, false, null), name);
    }
    assertDoesNotThrow(() -> J2eePanelUtil.checkValidWebAppName("shop-1.0", null, false, null));
    // Where the user may confirm an invalid value (a question that headless answers yes), it passes.
    assertDoesNotThrow(() -> J2eePanelUtil.checkValidWebAppContext("a b", null, true, null));
  }
}
