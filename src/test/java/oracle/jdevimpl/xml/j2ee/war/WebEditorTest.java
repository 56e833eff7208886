/*
 * Drives the web.xml overview editor without a screen. Each test opens a project, gets a
 * WebAppNode, opens the editor on it and keeps the editor's tab pane in _tabs. The table helper
 * shows a tab and finds a flat editor table by the name of its nested class. onScreen and click
 * act on that tab on the event thread, then wait one more turn so that queued updates can land.
 * Each test saves the node and matches the file text with regular expressions, which checks the
 * order of elements as well as their content. openOther points _file and _tabs at a second project
 * whose web.xml starts with the given lines.
 */
package oracle.jdevimpl.xml.j2ee.war;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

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
 * registers for it: edits made through the tabs' own buttons and cell editors land in web.xml.
 */
class WebEditorTest
{
  @TempDir
  Path dir;

  /**
   * _file is the web.xml that the current test saves and reads; openOther points it at the second
   * project's file.
   */
  private Path _file;
  private WebAppNode _node;
  /**
   * _tabs is the editor's tab pane, which table, click and the tests search for components.
   */
  private JTabbedPane _tabs;

  /**
   * Before each test, the creator makes a version 2.5 web.xml under public_html/WEB-INF, and the
   * editor is opened on its node with the active workspace and the project as context.
   */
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
    // The first tab pane found in a depth-first search is taken to be the editor's tabs.
    _tabs = find(gui, JTabbedPane.class).get(0);
  }

  @Test
  void addsServletsWithMappingsSecurityRoleAndJspPropertyGroupThroughTheCellEditors() throws Exception
  {
    AbstractFlatEditorTable servlets = table("WEB_SERVLETS", "ServletTable");
    AbstractFlatEditorTable mappings = table("WEB_SERVLETS", "ServletMappingTable");
    String[][] added = { { "Cart", "shop.CartServlet", "/cart" }, { "Till", "shop.TillServlet", "/till/*" } };
    for (int row = 0; row < added.length; row++)
    {
      onScreen(servlets.getAddAction(), null, 0, 0);
      // Column 0 of the servlet table takes the servlet name, and column 2 takes its class.
      onScreen(null, servlets, row, 0, added[row][0]);
      onScreen(null, servlets, row, 2, added[row][1]);
      onScreen(mappings.getAddAction(), null, 0, 0);
      onScreen(null, mappings, 0, 0, added[row][2]);
    }
    AbstractFlatEditorTable roles = table("WEB_SECURITY", "SecurityRoleTable");
    onScreen(roles.getAddAction(), null, 0, 0);
    onScreen(null, roles, 0, 0, "users");
    // This call only switches to the pages tab; the table it returns is not used, but the group
    // panel is searched on that tab next.
    table("WEB_PAGES", "WelcomeFilesTable");
    JspPropertyGroupsPanel groups = find(_tabs.getSelectedComponent(), JspPropertyGroupsPanel.class).get(0);
    onScreen(groups.getAddAction(), null, 0, 0);
    // The group panel must be visible after its add action, because its patterns table is reached
    // through the same tab.
    assertTrue(groups.isVisible());
    AbstractFlatEditorTable patterns = table("WEB_PAGES", "JspUrlPatternsTable");
    onScreen(patterns.getAddAction(), null, 0, 0);
    onScreen(null, patterns, 0, 0, "*.jsp");
    _node.save();

    String xml = Files.readString(_file);
    assertTrue(xml.matches("(?s).*<servlet>\\s*<servlet-name>Cart</servlet-name>\\s*"
                           + "<servlet-class>shop.CartServlet</servlet-class>\\s*</servlet>\\s*"
                           + "<servlet>\\s*<servlet-name>Till</servlet-name>\\s*"
                           + "<servlet-class>shop.TillServlet</servlet-class>\\s*</servlet>\\s*"
                           + "<servlet-mapping>\\s*<servlet-name>Cart</servlet-name>\\s*"
                           + "<url-pattern>/cart</url-pattern>\\s*</servlet-mapping>\\s*"
                           + "<servlet-mapping>\\s*<servlet-name>Till</servlet-name>\\s*"
                           + "<url-pattern>/till/\\*</url-pattern>\\s*</servlet-mapping>\\s*"
                           + "<session-config>.*"), xml);
    // jsp-config must follow mime-mapping, and the security role must be the last element before
    // the web-app closes.
    assertTrue(xml.matches("(?s).*</mime-mapping>\\s*<jsp-config>\\s*<jsp-property-group>\\s*"
                           + "<url-pattern>\\*.jsp</url-pattern>\\s*</jsp-property-group>\\s*</jsp-config>\\s*"
                           + "<security-role>\\s*<role-name>users</role-name>\\s*</security-role>\\s*</web-app>.*"), xml);
  }

  @Test
  void emptyServletNameIsRefusedAndTheMappingFollowsARename() throws Exception
  {
    AbstractFlatEditorTable servlets = table("WEB_SERVLETS", "ServletTable");
    // This test calls the actions and setValueAt directly, without onScreen and without the cell
    // editors.
    servlets.getAddAction().actionPerformed(null);
    servlets.setValueAt("HelloServlet", 0, 0);
    AbstractFlatEditorTable mappings = table("WEB_SERVLETS", "ServletMappingTable");
    mappings.getAddAction().actionPerformed(null);
    mappings.setValueAt("/hello", 0, 0);

    // An empty name must be refused: the cell keeps HelloServlet.
    servlets.setValueAt("", 0, 0);
    assertEquals("HelloServlet", servlets.getValueAt(0, 0));
    servlets.setValueAt("Greeter", 0, 0);
    _node.save();

    String xml = Files.readString(_file);
    assertTrue(xml.matches("(?s).*<servlet>\\s*<servlet-name>Greeter</servlet-name>.*"
                           + "<servlet-mapping>\\s*<servlet-name>Greeter</servlet-name>.*"), xml);
    // Neither the old name nor an empty servlet-name element may remain anywhere in the file.
    assertTrue(!xml.contains("HelloServlet") && !xml.contains("<servlet-name/>"), xml);
  }

  @Test
  void anInitParamAddedToAServletLoadedAtStartGoesBeforeItsLoadOnStartup() throws Exception
  {
    AbstractFlatEditorTable servlets = table("WEB_SERVLETS", "ServletTable");
    onScreen(servlets.getAddAction(), null, 0, 0);
    onScreen(null, servlets, 0, 0, "Cart");
    // The button is found by its bundle text on the servlets tab. The expected file ties the click
    // to a load-on-startup of 0.
    click(WebBundle.get("SERVLET_APP_START"));
    AbstractFlatEditorTable params = table("WEB_SERVLETS", "InitParamTable");
    onScreen(params.getAddAction(), null, 0, 0);
    onScreen(null, params, 0, 0, "currency");
    _node.save();

    // The parameter was added after load-on-startup was set, yet the saved init-param must still
    // come before load-on-startup inside the servlet.
    assertTrue(Files.readString(_file).matches(
      "(?s).*<servlet-name>Cart</servlet-name>.*<init-param>\\s*<param-name>currency</param-name>.*"
      + "</init-param>\\s*<load-on-startup>0</load-on-startup>\\s*</servlet>.*"), Files.readString(_file));
  }

  @Test
  void securityConstraintTakesUrlPatternsAndSelectedHttpMethods() throws Exception
  {
    table("WEB_SECURITY", "SecurityRoleTable");
    // The constraint is added through the panel's own add action, found on the security tab that
    // table has just shown.
    onScreen(find(_tabs.getSelectedComponent(), SecurityConstraintsPanel.class).get(0).getAddAction(), null, 0, 0);
    AbstractFlatEditorTable collections = table("WEB_SECURITY", "CollectionsTable");
    onScreen(collections.getAddAction(), null, 0, 0);
    onScreen(null, collections, 0, 0, "admin");
    // Clicked as on screen: the button gets the focus, then is pressed.
    for (String label : new String[] { "SEC_CONSTRAINTS_SELECTED_HTTP", "GET", "POST" })
    {
      // Labels containing an underscore are bundle keys; GET and POST are matched exactly as
      // written. Every button whose text matches is clicked.
      for (AbstractButton button : find(_tabs.getSelectedComponent(), AbstractButton.class))
      {
        if ((label.contains("_") ? WebBundle.get(label) : label).equals(button.getText()))
          SwingUtilities.invokeAndWait(() -> {
            // The focus listeners are fired by hand, because focus does not move on its own
            // without a screen.
            for (FocusListener l : button.getFocusListeners())
              l.focusGained(new FocusEvent(button, FocusEvent.FOCUS_GAINED));
            button.doClick();
          });
      }
    }
    AbstractFlatEditorTable patterns = table("WEB_SECURITY", "UrlPatternsTable");
    // Two URL patterns are added, at rows 0 and 1.
    for (int row = 0; row < 2; row++)
    {
      onScreen(patterns.getAddAction(), null, 0, 0);
      onScreen(null, patterns, row, 0, row == 0 ? "/admin/*" : "/admin.jsp");
    }
    _node.save();

    // Inside the collection, both URL patterns must come before the http-method elements.
    assertTrue(Files.readString(_file).matches(
      "(?s).*<web-resource-collection>\\s*<web-resource-name>admin</web-resource-name>\\s*"
      + "<url-pattern>/admin/\\*</url-pattern>\\s*<url-pattern>/admin.jsp</url-pattern>\\s*"
      + "<http-method>GET</http-method>\\s*<http-method>POST</http-method>\\s*</web-resource-collection>.*"),
      Files.readString(_file));
  }

  @Test
  void deletesTheLocaleEncodingMappingOfTheSecondListAndTheListItLeftEmpty() throws Exception
  {
    // Two separate lists hold one mapping each, and the test expects the ja mapping of the second
    // list at table row 1.
    WebAppNode node = openOther("  <locale-encoding-mapping-list>\n"
      + "    <locale-encoding-mapping>\n      <locale>fr</locale>\n      <encoding>ISO-8859-1</encoding>\n"
      + "    </locale-encoding-mapping>\n  </locale-encoding-mapping-list>\n"
      + "  <locale-encoding-mapping-list>\n"
      + "    <locale-encoding-mapping>\n      <locale>ja</locale>\n      <encoding>Shift_JIS</encoding>\n"
      + "    </locale-encoding-mapping>\n  </locale-encoding-mapping-list>\n");
    AbstractFlatEditorTable mappings = table("WEB_APPLICATION", "LocaleEncodingTable");
    SwingUtilities.invokeAndWait(() -> {
      // Row 1 is selected before the delete action runs.
      mappings.changeSelection(1, 0, false, false);
      mappings.getDeleteAction().actionPerformed(null);
    });
    node.save();

    String xml = Files.readString(_file);
    assertTrue(xml.matches("(?s).*<locale>fr</locale>.*") && !xml.contains("<locale>ja</locale>"), xml);
    // Splitting on the opening tag with limit -1 gives one more piece than there are tags: one tag
    // gives 2 pieces, so the count is 1. The emptied list must therefore be gone too.
    assertEquals(1, xml.split("<locale-encoding-mapping-list>", -1).length - 1, xml);
  }

  /** Delete while the row's cell editor is open, as after a click on it, then once more. */
  @Test
  void deletesTheWelcomeFilesOfTheSecondListAndTheListTheyLeftEmpty() throws Exception
  {
    // The first list holds index.html and the second holds home.jsp and start.jsp; the assertions
    // expect home.jsp at row 1.
    WebAppNode node = openOther("  <welcome-file-list>\n    <welcome-file>index.html</welcome-file>\n"
      + "  </welcome-file-list>\n  <welcome-file-list>\n    <welcome-file>home.jsp</welcome-file>\n"
      + "    <welcome-file>start.jsp</welcome-file>\n  </welcome-file-list>\n");
    AbstractFlatEditorTable files = table("WEB_PAGES", "WelcomeFilesTable");
    SwingUtilities.invokeAndWait(() -> {
      // The cell editor is opened on row 1 before the delete, which is the case described above
      // the method.
      files.editCellAt(1, 0);
      files.changeSelection(1, 0, false, false);
      files.getDeleteAction().actionPerformed(null);
      files.updateTableUI(); // as the shown editor does after a change
    });
    node.save();
    String xml = Files.readString(_file);
    assertTrue(xml.contains("index.html") && !xml.contains("home.jsp") && xml.contains("start.jsp"), xml);

    // After the first delete, row 1 holds start.jsp, the last entry of the second list, so
    // deleting it leaves that list empty.
    SwingUtilities.invokeAndWait(() -> {
      files.changeSelection(1, 0, false, false);
      files.getDeleteAction().actionPerformed(null);
    });
    node.save();
    xml = Files.readString(_file);
    assertTrue(xml.contains("index.html") && !xml.contains("start.jsp"), xml);
    // Only one welcome-file-list must remain, the one holding index.html.
    assertEquals(1, xml.split("<welcome-file-list>", -1).length - 1, xml);
  }

  /** Deleting the only role a constraint lets in leaves the constraint denying everyone. */
  @Test
  void deletingTheOnlyRoleOfAnAuthConstraintKeepsTheAuthConstraint() throws Exception
  {
    // The constraint lets in only the admin role, and admin is the only role declared.
    WebAppNode node = openOther("  <security-constraint>\n    <web-resource-collection>\n"
      + "      <web-resource-name>admin</web-resource-name>\n      <url-pattern>/admin/*</url-pattern>\n"
      + "    </web-resource-collection>\n    <auth-constraint><role-name>admin</role-name></auth-constraint>\n"
      + "  </security-constraint>\n  <security-role>\n    <role-name>admin</role-name>\n  </security-role>\n");
    AbstractFlatEditorTable roles = table("WEB_SECURITY", "SecurityRoleTable");
    SwingUtilities.invokeAndWait(() -> {
      roles.changeSelection(0, 0, false, false);
      roles.getDeleteAction().actionPerformed(null);
    });
    node.save();

    String xml = Files.readString(_file);
    // auth-constraint must stay as an empty element, and no role-name may remain anywhere in the
    // file.
    assertTrue(xml.matches("(?s).*</web-resource-collection>\\s*<auth-constraint\\s*/>\\s*</security-constraint>.*")
               && !xml.contains("role-name"), xml);
  }

  /** Opens the editor on the web.xml of another project, whose web-app holds the lines. */
  private WebAppNode openOther(String lines) throws Exception
  {
    // The second project sits in a subfolder of the same temporary folder.
    Path second = dir.resolve("second");
    Project project = SampleProject.open(second);
    _file = second.resolve("public_html/WEB-INF/web.xml");
    // createDirectories does nothing when the folder already exists, so this step works whether or
    // not the sample copy made WEB-INF.
    Files.createDirectories(_file.getParent());
    // The given lines go between the tags of a version 2.5 web-app in the javaee namespace.
    Files.writeString(_file, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
      + "<web-app xmlns=\"http://java.sun.com/xml/ns/javaee\" version=\"2.5\">\n" + lines + "</web-app>\n");
    WebAppNode node = assertInstanceOf(WebAppNode.class,
                                       NodeFactory.findOrCreate(URLFactory.newFileURL(_file.toString())));
    Component gui = EditorManager.getEditorManager()
      .openEditor(new Context(null, Ide.getActiveWorkspace(), project, node)).getGUI();
    // _tabs now belongs to the second editor, so table and click act on it from here on.
    _tabs = find(gui, JTabbedPane.class).get(0);
    return node;
  }

  /**
   * On the event thread, as a user: presses the add button, or types the value into the cell
   * editor of the table's cell and presses Enter; then lets the editor catch up.
   */
  private static void onScreen(Action add, JTable table, int row, int column, String... value) throws Exception
  {
    // Both kinds of step run on the event thread, where Swing components are meant to be used.
    SwingUtilities.invokeAndWait(() -> {
      if (add != null)
      {
        // When an add action is given, only that action runs; row, column and value are ignored.
        add.actionPerformed(null);
        return;
      }
      table.changeSelection(row, column, false, false);
      // After the cell is selected and its editor opened, the first text field inside the editor
      // gets the value, and stopCellEditing commits it as Enter would.
      table.editCellAt(row, column);
      find(table.getEditorComponent(), JTextField.class).get(0).setText(value[0]);
      table.getCellEditor().stopCellEditing();
    });
    // This empty task returns only after the events that the step queued ahead of it have run.
    SwingUtilities.invokeAndWait(() -> { });
  }

  /** Clicks the button of the text on the shown tab as on screen. */
  private void click(String text) throws Exception
  {
    // Every button with this text on the shown tab is clicked, not only the first one.
    for (AbstractButton button : find(_tabs.getSelectedComponent(), AbstractButton.class))
    {
      if (text.equals(button.getText()))
        SwingUtilities.invokeAndWait(button::doClick);
    }
    SwingUtilities.invokeAndWait(() -> { });
  }

  /** Shows the tab of the title and finds the table of the class named. */
  private AbstractFlatEditorTable table(String tabTitle, String tableClass)
  {
    // The tab is found by its title text from WebBundle and selected, so the search below sees
    // only that tab's components.
    _tabs.setSelectedIndex(_tabs.indexOfTab(WebBundle.get(tabTitle)));
    for (AbstractFlatEditorTable table : find(_tabs.getSelectedComponent(), AbstractFlatEditorTable.class))
    {
      // The tables are nested classes, so their full class name ends with "$" followed by the name
      // given.
      if (table.getClass().getName().endsWith("$" + tableClass))
        return table;
    }
    throw new AssertionError("no " + tableClass);
  }

  /**
   * Searches depth first from c itself and returns every match in component order.
   */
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
