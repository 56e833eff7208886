package oracle.jdevimpl.xml.j2ee.war;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTabbedPane;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorTable;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdevimpl.xml.j2ee.SampleProject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job C3: web.xml, made by the one-shot creator, edited in the overview editor the start
 * registers for it: edits made through the tabs' own tables land in web.xml.
 */
class WebEditorTest
{
  @TempDir
  Path dir;

  private Path _file;
  private WebAppNode _node;
  private JTabbedPane _tabs;

  @BeforeEach
  void openEditor() throws Exception
  {
    Project project = SampleProject.open(dir);
    assertTrue(WebAppCreatorUtil.createWebAppNode(project, "2.5"));
    _file = dir.resolve("public_html/WEB-INF/web.xml");
    _node = assertInstanceOf(WebAppNode.class,
                             NodeFactory.findOrCreate(URLFactory.newFileURL(_file.toString())));
    Component gui = EditorManager.getEditorManager()
      .openEditor(new Context(null, Ide.getActiveWorkspace(), project, _node)).getGUI();
    _tabs = find(gui, JTabbedPane.class).get(0);
  }

  @Test
  void addsServletWithMappingAndSecurityRole() throws Exception
  {
    AbstractFlatEditorTable servlets = table("WEB_SERVLETS", "ServletTable");
    servlets.getAddAction().actionPerformed(null);
    servlets.setValueAt("HelloServlet", 0, 0);
    servlets.setValueAt("demo.HelloServlet", 0, 2);
    AbstractFlatEditorTable mappings = table("WEB_SERVLETS", "ServletMappingTable");
    mappings.getAddAction().actionPerformed(null);
    mappings.setValueAt("/hello", 0, 0);
    AbstractFlatEditorTable roles = table("WEB_SECURITY", "SecurityRoleTable");
    roles.getAddAction().actionPerformed(null);
    roles.setValueAt("users", 0, 0);
    _node.save();

    String xml = Files.readString(_file);
    assertTrue(xml.matches("(?s).*<servlet>\\s*<servlet-name>HelloServlet</servlet-name>\\s*"
                           + "<servlet-class>demo.HelloServlet</servlet-class>\\s*</servlet>\\s*"
                           + "<servlet-mapping>\\s*<servlet-name>HelloServlet</servlet-name>\\s*"
                           + "<url-pattern>/hello</url-pattern>\\s*</servlet-mapping>\\s*"
                           + "<session-config>.*"), xml);
    assertTrue(xml.matches("(?s).*</mime-mapping>\\s*<security-role>\\s*<role-name>users</role-name>\\s*"
                           + "</security-role>\\s*</web-app>.*"), xml);
  }

  @Test
  void emptyServletNameIsRefusedAndTheMappingFollowsARename() throws Exception
  {
    AbstractFlatEditorTable servlets = table("WEB_SERVLETS", "ServletTable");
    servlets.getAddAction().actionPerformed(null);
    servlets.setValueAt("HelloServlet", 0, 0);
    AbstractFlatEditorTable mappings = table("WEB_SERVLETS", "ServletMappingTable");
    mappings.getAddAction().actionPerformed(null);
    mappings.setValueAt("/hello", 0, 0);

    servlets.setValueAt("", 0, 0);
    assertEquals("HelloServlet", servlets.getValueAt(0, 0));
    servlets.setValueAt("Greeter", 0, 0);
    _node.save();

    String xml = Files.readString(_file);
    assertTrue(xml.matches("(?s).*<servlet>\\s*<servlet-name>Greeter</servlet-name>.*"
                           + "<servlet-mapping>\\s*<servlet-name>Greeter</servlet-name>.*"), xml);
    assertTrue(!xml.contains("HelloServlet") && !xml.contains("<servlet-name/>"), xml);
  }

  /** Shows the tab of the title and finds the table of the class named. */
  private AbstractFlatEditorTable table(String tabTitle, String tableClass)
  {
    _tabs.setSelectedIndex(_tabs.indexOfTab(WebBundle.get(tabTitle)));
    for (AbstractFlatEditorTable table : find(_tabs.getSelectedComponent(), AbstractFlatEditorTable.class))
    {
      if (table.getClass().getName().endsWith("$" + tableClass))
        return table;
    }
    throw new AssertionError("no " + tableClass);
  }

  private static <T> List<T> find(Component c, Class<T> type)
  {
    List<T> found = new ArrayList<T>();
    if (type.isInstance(c))
      found.add(type.cast(c));
    if (c instanceof Container)
    {
      for (Component child : ((Container) c).getComponents())
        found.addAll(find(child, type));
    }
    return found;
  }
}
