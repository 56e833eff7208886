/*
 * Connection page of the data source editor, with fields for name, class name, connection driver,
 * URL, username, password, schema and description. onEntry and onExit copy these between the
 * fields and the DataSource held in the traversal context. The name field is tied to the editor's
 * tree node while the page is shown, and it is untied on exit before the model is written.
 */
package oracle.jdevimpl.xml.oc4j.ds;

import javax.swing.JComboBox;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.xml.oc4j.ds.DataSource;
import oracle.jdeveloper.xml.oc4j.ds.DataSourcePrefs;
import oracle.jdeveloper.xml.oc4j.jazn.JaznDataUtil;
import oracle.jdevimpl.xml.TwoColumnPanel;

/**
 * Connection panel of Data Source editor.
 */
public class ConnectionPanel extends TwoColumnPanel
{
  /**
   * Create the ConnectionPanel.
   */
  public ConnectionPanel() {
    // Supplies the default class names and connection drivers offered in the two combo boxes.
    DataSourcePrefs prefs = DataSourcePrefs.newDefaultInstance();
    _tfName = addLabeledTextField(DsArb.getString(DsArb.CONNECTION_PANEL_NAME_FIELD));
    _cbClassName = new JComboBox(prefs.getClassNames());
    // Editable, so a class name that is not among the preference choices can be typed; the value
    // is read back from the editor component, not from the selected item.
    _cbClassName.setEditable(true);
    addLabeledComponent(DsArb.getString(DsArb.CONNECTION_PANEL_CLASS_NAME_FIELD), _cbClassName);
    _cbConnectionDriver = new JComboBox(prefs.getConnectionDrivers());
    _cbConnectionDriver.setEditable(true);
    addLabeledComponent(DsArb.getString(DsArb.CONNECTION_PANEL_CONNECTION_DRIVER_FIELD), _cbConnectionDriver);
    _tfUrl = addLabeledTextField(DsArb.getString(DsArb.CONNECTION_PANEL_URL_FIELD));
    _tfUsername = addLabeledTextField(DsArb.getString(DsArb.CONNECTION_PANEL_USERNAME_FIELD));
    _tfPassword = addLabeledPasswordField(DsArb.getString(DsArb.CONNECTION_PANEL_PASSWORD_FIELD));
    _tfSchema = addLabeledTextField(DsArb.getString(DsArb.CONNECTION_PANEL_SCHEMA_FIELD));
    _taDescription = addLabeledTextArea(DsArb.getString(DsArb.CONNECTION_PANEL_DESCRIPTION_FIELD));

    addFill();
  }
  
  /**
   * Transfer data model to components.
   */
  @Override
  public void onEntry(TraversableContext context) {
    tieTextComponentToTreeNode(_tfName, context);
    
    DataSource dataSource = (DataSource) DataSourcesEditor.getDataSource(context);
    _tfName.setText(dataSource.getName());
    // Setting the editor item rather than selecting from the list shows the model value even when
    // it is not one of the offered choices.
    _cbClassName.getEditor().setItem(dataSource.getClassName());
    _cbConnectionDriver.getEditor().setItem(dataSource.getConnectionDriver());
    _tfUrl.setText(dataSource.getUrl());
    _tfUsername.setText(dataSource.getUsername());
    _tfPassword.setText(dataSource.getPassword());
    _tfSchema.setText(dataSource.getSchema());
    _taDescription.setText(dataSource.getDescription());
  }  
  
  /**
   * Send data back to data model.
   */
  @Override
  public void onExit(TraversableContext context) {
    // Undoes the link made in onEntry; each tie on entry is paired with this untie on exit.
    untieTextComponentFromTreeNode(_tfName);
    
    DataSource dataSource = (DataSource) DataSourcesEditor.getDataSource(context);
    dataSource.setName(getText(_tfName));
    dataSource.setClassName((String) _cbClassName.getEditor().getItem());
    dataSource.setConnectionDriver((String) _cbConnectionDriver.getEditor().getItem());
    dataSource.setUrl(getText(_tfUrl));
    dataSource.setUsername(getText(_tfUsername));
    // As on the connection factory page, the saved password is what
    // JaznDataUtil.getIndirectPassword returns for the URL, username and typed password.
    dataSource.setPassword(JaznDataUtil.getIndirectPassword(getText(_tfUrl), getText(_tfUsername), getText(_tfPassword)));
    dataSource.setSchema(getText(_tfSchema));
    dataSource.setDescription(getText(_taDescription));    
  }

  private final JTextField _tfName;
  private final JComboBox _cbClassName;
  private final JComboBox _cbConnectionDriver;
  private final JTextField _tfUrl;
  private final JTextField _tfUsername;
  private final JPasswordField _tfPassword;
  private final JTextField _tfSchema;
  private final JTextArea _taDescription;
}
