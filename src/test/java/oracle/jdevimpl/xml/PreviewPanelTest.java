/*
 * Stores an EjbJarNode in a dialog namespace through EjbJarEditor, changes its model without
 * saving, and opens a PreviewPanel on that namespace. The preview's text pane must show the
 * change, while the node's own reader still gives the text without it.
 */
package oracle.jdevimpl.xml;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Reader;
import java.nio.file.Path;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

import oracle.ide.model.Project;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdevimpl.deploy.ejb.dd.EjbJarEditor;
import oracle.jdevimpl.xml.j2ee.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job C5: the XML page of a descriptor dialog shows the descriptor with the dialog's edits that
 * are not committed yet, and leaves the node's own text as it is.
 */
class PreviewPanelTest
{
  @TempDir
  Path dir;

  @Test
  void showsTheUncommittedEditsAndLeavesTheNodeAlone() throws Exception
  {
    Project project = SampleProject.open(dir);
    EjbJarNode node = EjbJarNode.findOrCreateIn(project, false, false);
    // Only the in-memory model changes here; nothing is saved, so the node's text stays as it was
    // read from disk.
    node.getEjbJar().setDisplayName("Demo beans");
    Namespace data = new Namespace();
    // The preview finds the node through this namespace, so the node must be stored here before
    // onEntry is called.
    EjbJarEditor.setEjbJarNode(node, data);

    PreviewPanel preview = new PreviewPanel("&ejb-jar.xml");
    preview.onEntry(new TraversableContext(data, 1));

    // The text pane is the view of the scroll pane that is the panel's second child component.
    JEditorPane pane = (JEditorPane) ((JScrollPane) preview.getComponent(1)).getViewport().getView();
    assertTrue(pane.getText().contains("<display-name>Demo beans</display-name>"), pane.getText());
    assertFalse(read(node).contains("Demo beans"), read(node));
  }

  private static String read(EjbJarNode node) throws Exception
  {
    StringBuilder text = new StringBuilder();
    try (Reader reader = node.getReader())
    {
      char[] buf = new char[4096];
      // The loop reads chunks of up to 4096 characters and appends each one, until read returns a
      // count that is not positive.
      for (int n; (n = reader.read(buf)) > 0; )
        text.append(buf, 0, n);
    }
    return text.toString();
  }
}
