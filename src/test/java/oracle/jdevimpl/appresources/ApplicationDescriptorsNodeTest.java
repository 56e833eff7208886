package oracle.jdevimpl.appresources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JMenuItem;

import oracle.ide.Context;
import oracle.ide.launcher.Launcher;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Workspace;
import oracle.ide.navigator.ApplicationChangeEvent;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.appresources.ApplicationResourcesWindow;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job G5: the application resources node shows the application's descriptor folders, and the
 * resources panel's context menu offers the three "new descriptor" commands on them.
 */
class ApplicationDescriptorsNodeTest
{
  @TempDir
  Path m_tmp;

  @Test
  void theNodeShowsTheDescriptorFoldersAndTheMenuOffersNewDescriptors() throws Exception
  {
    new Launcher(new PrintStream(new ByteArrayOutputStream(), true)).start();
    Files.createDirectories(m_tmp.resolve("src/META-INF"));
    Files.writeString(m_tmp.resolve("src/META-INF/application.xml"), "<application/>");
    Workspace workspace = NodeFactory.findOrCreate(Workspace.class,
                                                   URLFactory.newFileURL(m_tmp.resolve("app.jws").toFile()));
    ApplicationDescriptorsNode node = new ApplicationDescriptorsNode();

    node.applicationChanged(new ApplicationChangeEvent(this, workspace, ApplicationChangeEvent.STATE_OPENED));

    List<Node> folders = list(node.getChildren());
    assertEquals(2, folders.size());
    assertEquals(URLFactory.newDirURL(m_tmp.resolve("src/META-INF").toString()), folders.get(0).getURL());
    List<Node> descriptors = list(folders.get(0).getChildren());
    assertEquals(1, descriptors.size());
    assertTrue(descriptors.get(0).getURL().getPath().endsWith("/src/META-INF/application.xml"));

    List<String> items = new ArrayList<String>();
    for (Component item : ApplicationResourcesWindow.getInstance().getContextMenu()
           .prepare(new Context(null, workspace, null, folders.get(0))).getComponents())
    {
      items.add(((JMenuItem) item).getText());
    }
    assertEquals(List.of(AppResourcesArb.getString(AppResourcesArb.NEW_JEE_DESCRIPTOR),
                         AppResourcesArb.getString(AppResourcesArb.NEW_OC4J_DESCRIPTOR),
                         AppResourcesArb.getString(AppResourcesArb.NEW_WEBLOGIC_DESCRIPTOR)),
                 items.subList(0, 3));
  }

  private static List<Node> list(Iterator children)
  {
    List<Node> list = new ArrayList<Node>();
    children.forEachRemaining(child -> list.add((Node) child));
    return list;
  }
}
