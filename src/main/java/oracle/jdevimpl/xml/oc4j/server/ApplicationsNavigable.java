/*
 * Builds one tree node per application of the server model and pairs each node with an
 * ApplicationPanel that edits that application. The node passes its application under
 * APPLICATION_KEY, and the panel reads it back from the context by the same key. The panel then
 * offers the names of the other applications of the same server model as parent choices.
 */
package oracle.jdevimpl.xml.oc4j.server;

import java.util.Iterator;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.panels.NavigableContext;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.xml.oc4j.server.Application;
import oracle.jdeveloper.xml.oc4j.server.ApplicationServer;
import oracle.jdevimpl.xml.ParentNavigable;
import oracle.jdevimpl.xml.PromptPanel;
import oracle.jdevimpl.xml.TwoColumnPanel;

/**
 * The applications of the embedded server's server.xml, one tree node each.
 */
public class ApplicationsNavigable extends ParentNavigable
{
  public ApplicationsNavigable()
  {
    super(ServerArb.getString(ServerArb.APPLICATIONS_NAV), Prompt.class);
  }

  protected Iterator getChildIterator(Namespace dataScope)
  {
    ApplicationServer server = ApplicationServerEditor.getApplicationServer(dataScope);
    // Without a server model in the scope, the node gets no children instead of failing.
    return server != null ? server.getApplications().iterator() : emptyIterator();
  }

  protected DefaultMutableTreeNode createTreeNode(NavigableContext nc, Object data)
  {
    // The label is the application's name at the time the node is built; APPLICATION_KEY is also
    // the key ApplicationPanel passes to tc.find, so the two uses must stay the same.
    return createTreeNode(nc, data, APPLICATION_KEY, ((Application) data).getName(),
                          ApplicationPanel.class, null);
  }

  private static final String APPLICATION_KEY = "application";

  /** The page of the Applications node itself. */
  public static class Prompt extends PromptPanel
  {
    public Prompt()
    {
      super(ServerArb.getString(ServerArb.APPLICATIONS_NAV_PROMPT));
    }
  }

  /** The settings of one application. */
  public static class ApplicationPanel extends TwoColumnPanel
  {
    public ApplicationPanel()
    {
      addLabeledComponent(ServerArb.getString(ServerArb.APPLICATION_PANEL_PARENT_APPLICATION_COMBOBOX), _cbParent);
      addFill();
    }

    public void onEntry(TraversableContext tc)
    {
      super.onEntry(tc);
      Application app = (Application) tc.find(APPLICATION_KEY);
      _tfName.setText(app.getName());
      _tfPath.setText(app.getPath());
      _cbAutoStart.setSelected(Boolean.TRUE.equals(app.getAutoStart()));
      // The parent choices are rebuilt on each entry, because names may have changed since the
      // last visit.
      _cbParent.removeAllItems();
      // The empty first entry stands for no parent, and onExit turns it back into null.
      _cbParent.addItem("");
      for (Iterator iter = ApplicationServerEditor.getApplicationServer(tc).getApplications()
             .iterator(); iter.hasNext(); ) {
        String name = ((Application) iter.next()).getName();
        // Unnamed applications and the application being edited are left out; for applications a,
        // b and c, editing b gives the items "", a and c.
        if (name != null && !name.equals(app.getName()))
          _cbParent.addItem(name);
      }
      _cbParent.setSelectedItem(app.getParent() != null ? app.getParent() : "");
    }

    public void onExit(TraversableContext tc)
    {
      Application app = (Application) tc.find(APPLICATION_KEY);
      app.setName(getText(_tfName));
      app.setPath(getText(_tfPath));
      app.setAutoStart(Boolean.valueOf(_cbAutoStart.isSelected()));
      // getSelectedItem is enough here because the box is not editable, so its value is always one
      // of the listed items.
      String parent = (String) _cbParent.getSelectedItem();
      app.setParent("".equals(parent) ? null : parent);
    }

    private final JTextField _tfName = addLabeledTextField(ServerArb.getString(ServerArb.APPLICATION_PANEL_APPLICATION_NAME_FIELD));
    private final JTextField _tfPath = addLabeledTextField(ServerArb.getString(ServerArb.APPLICATION_PANEL_PATH_TO_EAR_FILE_FIELD));
    private final JCheckBox _cbAutoStart = addCheckBox(ServerArb.getString(ServerArb.APPLICATION_PANEL_LOAD_ON_STARTUP_CHECKBOX));
    private final JComboBox _cbParent = new JComboBox();
  }
}
