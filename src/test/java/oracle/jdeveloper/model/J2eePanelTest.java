package oracle.jdeveloper.model;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.launcher.Launcher;
import oracle.ide.model.panels.ProjectPropertiesDialog;
import oracle.ide.panels.TraversalException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job G1: the J2EE page the start adds to the project properties dialog, shown by the Project
 * Properties command (headless, answered in turn), sets a project's web application name and
 * context root, and the web application page its HTML root; the values J2eePanelUtil refuses are
 * refused; a new project gets the defaults of the J2EE project initializer.
 */
class J2eePanelTest
{
  @TempDir
  Path m_tmp;

  @Test
  void theProjectPropertiesCommandSavesTheNameAndContextRootAndRefusesAnInvalidRoot() throws Exception
  {
    Launcher launcher = new Launcher(new PrintStream(new ByteArrayOutputStream(), true));
    launcher.start();
    Path shop = Files.createDirectories(m_tmp.resolve("shop"));
    Files.writeString(shop.resolve("shop.jpr"), "<hash/>");

    assertEquals(1, launcher.execute(new String[] { "properties", shop.toString(), "shop", "shop root" }));
    assertFalse(Files.readString(shop.resolve("shop.jpr")).contains("shop root"));

    Path web = Files.createDirectories(shop.resolve("web"));
    // Each launcher started in this JVM added its J2EE page: each takes a name and a root.
    List<String> answers = new ArrayList<>(List.of("properties", shop.toString()));
    for (int i = 0; i < ProjectPropertiesDialog.getPanels().size(); i++)
    {
      answers.addAll(List.of("shop", "shop-root"));
    }
    answers.add(web.toString());
    assertEquals(0, launcher.execute(answers.toArray(new String[0])));
    String saved = Files.readString(shop.resolve("shop.jpr"));
    assertTrue(saved.contains("<value n=\"j2eeWebAppName\">shop</value>"), saved);
    assertTrue(saved.contains("<value n=\"j2eeWebContextRoot\">shop-root</value>"), saved);
    assertTrue(saved.contains("<url path=\"web/\"/>"), saved);

    // A new project gets the J2EE initializer's defaults, named after its workspace and itself.
    Path blog = Files.createDirectories(m_tmp.resolve("blog"));
    assertEquals(1, launcher.execute(new String[] { "properties", blog.toString() }));
    assertTrue(Files.readString(blog.resolve("blog.jpr")).contains("blog-blog-context-root"));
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
