package oracle.jdevimpl.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JTextField;

import oracle.ide.Context;
import oracle.ide.panels.TDialogLauncher;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdevimpl.xml.j2ee.DescriptionGroupPanel;
import oracle.jdevimpl.xml.j2ee.SampleProject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The settings dialog of a descriptor node: OK writes the dialog's edits into the node, Cancel
 * drops them, so the descriptor is read from the node again.
 */
class DescriptorNodeTest
{
  @TempDir
  Path dir;

  @AfterEach
  void noUser()
  {
    TDialogLauncher.setHeadlessUser(null);
  }

  @Test
  void okCommitsTheDialogsEditsAndCancelDropsThem() throws Exception
  {
    EjbJarNode node = EjbJarNode.findOrCreateIn(SampleProject.open(dir), false, false);

    TDialogLauncher.setHeadlessUser((page, tc) -> displayName(page.getComponent(), "Kept"));
    assertTrue(node.editDescriptor(null, new Context(node)));
    TDialogLauncher.setHeadlessUser((page, tc) -> !displayName(page.getComponent(), "Dropped"));
    assertFalse(node.editDescriptor(null, new Context(node)));
    node.save();

    assertEquals("Kept", node.getEjbJar().getDisplayName());
    String xml = Files.readString(dir.resolve("src/META-INF/ejb-jar.xml"));
    assertTrue(xml.contains("<display-name>Kept</display-name>") && !xml.contains("Dropped"), xml);
  }

  /** Types the name into the display name field of the shown page; true when there is one. */
  private static boolean displayName(Component c, String name)
  {
    if (c instanceof DescriptionGroupPanel)
    {
      for (Component child : ((Container) c).getComponents())
      {
        if (child instanceof JTextField)
        {
          ((JTextField) child).setText(name);
          return true;
        }
      }
    }
    if (c instanceof Container)
    {
      for (Component child : ((Container) c).getComponents())
      {
        if (displayName(child, name))
          return true;
      }
    }
    return false;
  }
}
