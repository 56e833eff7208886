// Stand-in for the host IDE class oracle.jdeveloper.server.dt.panels.AppServerConnectionsPanel: a
// prompt and a list of the application server connections to choose one.
package oracle.jdeveloper.server.dt.panels;

import java.awt.BorderLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.jdeveloper.server.connection.AppServerManager;

public class AppServerConnectionsPanel extends JPanel
{
  private final JLabel m_prompt = new JLabel();
  private final JComboBox m_connections = new JComboBox();

  public AppServerConnectionsPanel(AppServerManager manager)
  {
    super(new BorderLayout());
    for (String name : manager.list())
    {
      m_connections.addItem(name);
    }
    add(m_prompt, BorderLayout.NORTH);
    add(m_connections, BorderLayout.CENTER);
  }

  /** Sets the prompt text; null hides it. */
  public void setConnectionPrompt(String prompt)
  {
    m_prompt.setText(prompt);
    m_prompt.setVisible(prompt != null);
  }

  public String getConnectionName()
  {
    return (String) m_connections.getSelectedItem();
  }

  public void setConnectionName(String name)
  {
    m_connections.setSelectedItem(name);
  }
}
