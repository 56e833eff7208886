/*
 * Connection factory page of the data source editor: onEntry copies the factory's class, user,
 * password, login timeout and URL into five fields, and onExit writes them back. Both methods take
 * the pool from DataSourcesEditor.getDataSource(context) and cast it, so the context must hold a
 * ConnectionPool. Both reach the factory through getOrCreateConnectionFactory rather than a stored
 * reference.
 */
package oracle.jdevimpl.xml.oc4j.ds;

import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.jdeveloper.xml.oc4j.ds.ConnectionFactory;
import oracle.jdeveloper.xml.oc4j.ds.ConnectionPool;
import oracle.jdeveloper.xml.oc4j.jazn.JaznDataUtil;
import oracle.jdevimpl.xml.TwoColumnPanel;
import oracle.jdevimpl.xml.WholeNumberTextField;

/**
 * Connection Factory panel of Data Source editor.
 */
public class ConnectionFactoryPanel extends TwoColumnPanel
{
  /**
   * Create the ConnectionFactoryPanel.
   */
  public ConnectionFactoryPanel() {
    _tfFactoryClass = addLabeledTextField(DsArb.getString(DsArb.CONN_FACTORY_PANEL_FACTORY_CLASS_FIELD));
    _tfUser = addLabeledTextField(DsArb.getString(DsArb.CONN_FACTORY_PANEL_USER_FIELD));
    _tfPassword = addLabeledPasswordField(DsArb.getString(DsArb.CONN_FACTORY_PANEL_PASSWORD_FIELD));
    _tfLoginTimeout = addLabeledWholeNumberTextField(DsArb.getString(DsArb.CONN_FACTORY_PANEL_LOGIN_TIMEOUT_FIELD));
    _tfUrl = addLabeledTextField(DsArb.getString(DsArb.CONN_FACTORY_PANEL_URL_FIELD));

    addFill();

    setHelpID("f1_oes_ds_connfac_html");
  }
  
  /**
   * Transfer data model to components.
   */
  @Override
  public void onEntry(TraversableContext context) {
    ConnectionPool connPool = (ConnectionPool) DataSourcesEditor.getDataSource(context);
    ConnectionFactory factory = connPool.getOrCreateConnectionFactory();
    _tfFactoryClass.setText(factory.getFactoryClass());
    _tfUser.setText(factory.getUser());
    _tfPassword.setText(factory.getPassword()); 
    // The timeout goes through the whole-number field, so it is shown and read back as a number
    // rather than as raw text.
    _tfLoginTimeout.setNumber(factory.getLoginTimeout());
    _tfUrl.setText(factory.getUrl());
    super.onEntry(context);
  }  
  
  /**
   * Send data back to data model.
   */
  @Override
  public void onExit(TraversableContext context) throws TraversalException {
    ConnectionPool connPool = (ConnectionPool) DataSourcesEditor.getDataSource(context);
    ConnectionFactory factory = connPool.getOrCreateConnectionFactory();
    factory.setFactoryClass(getText(_tfFactoryClass));			
    factory.setUser(getText(_tfUser));
    // The stored password is what JaznDataUtil.getIndirectPassword returns for the URL, user and
    // typed password, not the typed text itself. The URL and user are read from the fields here,
    // before setUrl runs, so it sees the on-screen values.
    factory.setPassword(JaznDataUtil.getIndirectPassword(getText(_tfUrl), getText(_tfUser), getText(_tfPassword)));
    factory.setLoginTimeout(_tfLoginTimeout.getInteger());
    factory.setUrl(getText(_tfUrl));    
    super.onExit(context);
  }  

  private final JTextField _tfFactoryClass;
  private final JTextField _tfUser;
  private final JPasswordField _tfPassword;
  private final WholeNumberTextField _tfLoginTimeout;
  private final JTextField _tfUrl;
}
