// Stand-in for the host IDE class oracle.jdeveloper.db.panels.AppDatabaseConnPanel: a wizard page
// that chooses one of the application's database connections; subclasses say where the chosen
// name is kept.
package oracle.jdeveloper.db.panels;

import java.awt.BorderLayout;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.ide.Context;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.ide.wizard.WizardCallbacks;
import oracle.jdeveloper.db.AppDatabaseConnections;

public class AppDatabaseConnPanel extends DefaultTraversablePanel
{
  private final JComboBox m_connections = new JComboBox();
  private WizardCallbacks m_wizardCallbacks;

  public AppDatabaseConnPanel()
  {
    super();
    setLayout(new BorderLayout(0, 4));
    JLabel label = new JLabel();
    ResourceUtils.resLabel(label, m_connections, "&Connection:");
    add(label, BorderLayout.NORTH);
    add(m_connections, BorderLayout.CENTER);
    m_connections.addActionListener(e -> checkWizardButtons());
  }

  /** Lists the connections and selects the one the data names. */
  public void onEntry(TraversableContext tc)
  {
    m_wizardCallbacks = tc.getWizardCallbacks();
    AppDatabaseConnections connections = AppDatabaseConnections.getAppDatabaseConnections(Context.newIdeContext());
    m_connections.setModel(new DefaultComboBoxModel(connections.listConnections().toArray()));
    String name = getEntryConnection(tc);
    if (name != null)
    {
      m_connections.setSelectedItem(name);
    }
    checkWizardButtons();
  }

  public void onExit(TraversableContext tc) throws TraversalException
  {
    commitConnectionName((String) m_connections.getSelectedItem(), tc);
  }

  /** True once a connection is chosen. */
  protected boolean canWizardNext()
  {
    return m_connections.getSelectedItem() != null;
  }

  /** Lets the wizard go on only once a connection is chosen. */
  public void checkWizardButtons()
  {
    if (m_wizardCallbacks != null)
    {
      m_wizardCallbacks.wizardEnableButtons(null, Boolean.valueOf(canWizardNext()), null);
    }
  }

  /** Keeps the chosen connection's name; nothing is kept here. */
  protected void commitConnectionName(String name, TraversableContext tc) throws TraversalException
  {
  }

  /** The name of the connection to select on entry; none here. */
  protected String getEntryConnection(TraversableContext dataContext)
  {
    return null;
  }
}
