// Stand-in for the host IDE class oracle.jdeveloper.db.AppDatabaseConnectionEditor: the dialog that
// defines a database connection of the current application (name, JDBC URL, user, password).
package oracle.jdeveloper.db;

import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.util.Properties;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.ide.Context;
import oracle.ide.Ide;

public final class AppDatabaseConnectionEditor
{
  private AppDatabaseConnectionEditor()
  {
  }

  /**
   * Shows the dialog, for connectionName or (when null) a new connection, and adds the connection
   * to the application's connections; returns its name, or null when cancelled or when there is
   * no display.
   */
  public static String editConnection(String connectionName)
  {
    if (GraphicsEnvironment.isHeadless())
    {
      return null;
    }
    JTextField name = new JTextField(connectionName == null ? "" : connectionName);
    JTextField url = new JTextField("jdbc:oracle:thin:@localhost:1521:XE");
    JTextField user = new JTextField();
    JPasswordField password = new JPasswordField();
    JPanel panel = new JPanel(new GridLayout(4, 2, 5, 5));
    panel.add(new JLabel("Connection Name:"));
    panel.add(name);
    panel.add(new JLabel("JDBC URL:"));
    panel.add(url);
    panel.add(new JLabel("User:"));
    panel.add(user);
    panel.add(new JLabel("Password:"));
    panel.add(password);
    int answer = JOptionPane.showConfirmDialog(Ide.getMainWindow(), panel, "Database Connection",
                                               JOptionPane.OK_CANCEL_OPTION);
    if (answer != JOptionPane.OK_OPTION || name.getText().trim().length() == 0)
    {
      return null;
    }
    Properties props = new Properties();
    props.setProperty("url", url.getText().trim());
    props.setProperty("user", user.getText().trim());
    props.setProperty("password", new String(password.getPassword()));
    AppDatabaseConnections.getAppDatabaseConnections(Context.newIdeContext()).addConnection(name.getText().trim(), props);
    return name.getText().trim();
  }
}
