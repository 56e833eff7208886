/*
 * First tab of the connection pool editor, showing the pool name, the timeout, retry, limit and
 * connection-count settings as whole-number fields, and the light-weight sessions flag as a check
 * box. onEntry fills these from the ConnectionPool in the traversal context and ties the name
 * field to the tree node. onExit unties it, writes every field back, then calls the superclass.
 * getNavLabel wraps a label in a formatted message.
 */
package oracle.jdevimpl.xml.oc4j.ds;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.jdeveloper.xml.oc4j.ds.ConnectionPool;
import oracle.jdevimpl.xml.TwoColumnPanel;
import oracle.jdevimpl.xml.WholeNumberTextField;

/**
 * Connection pool panel of Data Source editor.
 */
public class ConnectionPoolAPanel extends TwoColumnPanel
{
  /**
   * Create the ConnectionPoolAPanel.
   */
  public ConnectionPoolAPanel() {
    // The name field is the one tied to the tree node in onEntry.
    _tfName = addLabeledTextField(DsArb.getString(DsArb.CONN_POOL_A_PANEL_NAME_FIELD));
    _tfAbandonedConnectionTimeout = addLabeledWholeNumberTextField(DsArb.getString(DsArb.CONN_POOL_A_PANEL_ABANDONED_CONN_TIMEOUT_FIELD));
    _tfConnectionRetryInterval = addLabeledWholeNumberTextField(DsArb.getString(DsArb.CONN_POOL_A_PANEL_CONN_RETRY_INTERVAL_FIELD));
    _tfInactivityTimeout = addLabeledWholeNumberTextField(DsArb.getString(DsArb.CONN_POOL_A_PANEL_INACTIVITY_TIMEOUT_FIELD));
    _tfInitialLimit = addLabeledWholeNumberTextField(DsArb.getString(DsArb.CONN_POOL_A_PANEL_INITIAL_LIMIT_FIELD));
    _tfLoginTimeout = addLabeledWholeNumberTextField(DsArb.getString(DsArb.CONN_POOL_A_PANEL_LOGIN_TIMEOUT_FIELD));
    _tfMaxConnectAttempts = addLabeledWholeNumberTextField(DsArb.getString(DsArb.CONN_POOL_A_PANEL_MAX_CONNECT_ATTEMPTS_FIELD));
    _tfMaxConnections = addLabeledWholeNumberTextField(DsArb.getString(DsArb.CONN_POOL_A_PANEL_MAX_CONNECTIONS_FIELD));
    _tfMinConnections = addLabeledWholeNumberTextField(DsArb.getString(DsArb.CONN_POOL_A_PANEL_MIN_CONNECTIONS_FIELD));
    _cbLightWeightSessions = addCheckBox(DsArb.getString(DsArb.CONN_POOL_A_PANEL_LIGHT_WEIGHT_SESSIONS));
    addFill();
  }

  /**
   * Transfer data model to components.
   */
  @Override
  public void onEntry(TraversableContext context) 
  {
    // The superclass entry runs before the fields are filled, while onExit calls the superclass
    // only after writing the model.
    super.onEntry(context);
    tieTextComponentToTreeNode(_tfName, context);
    ConnectionPool ds = (ConnectionPool) DataSourcesEditor.getDataSource(context);
    _tfName.setText(ds.getName());
    // Each numeric setting is shown through a WholeNumberTextField and read back with getInteger
    // in onExit, in the same order.
    _tfAbandonedConnectionTimeout.setNumber(ds.getAbandonedConnectionTimeout());
    _tfConnectionRetryInterval.setNumber(ds.getConnectionRetryInterval());
    _tfInactivityTimeout.setNumber(ds.getInactivityTimeout());
    _tfInitialLimit.setNumber(ds.getInitialLimit());
    _tfLoginTimeout.setNumber(ds.getLoginTimeout());
    _tfMaxConnectAttempts.setNumber(ds.getMaxConnectAttempts());
    _tfMaxConnections.setNumber(ds.getMaxConnections());
    _tfMinConnections.setNumber(ds.getMinConnections());
    // Only an explicit Boolean.TRUE checks the box; a null or FALSE value leaves it clear.
    _cbLightWeightSessions.setSelected(Boolean.TRUE.equals(ds.getLightWeightSessions()));
  }  
  
  /**
   * Send data back to data model.
   */
  @Override
  public void onExit(TraversableContext context) throws TraversalException 
  {
    untieTextComponentFromTreeNode(_tfName);
    ConnectionPool ds = (ConnectionPool) DataSourcesEditor.getDataSource(context);
    ds.setName(getText(_tfName));
    ds.setAbandonedConnectionTimeout(_tfAbandonedConnectionTimeout.getInteger());
    ds.setConnectionRetryInterval(_tfConnectionRetryInterval.getInteger());
    ds.setInactivityTimeout(_tfInactivityTimeout.getInteger());
    ds.setInitialLimit(_tfInitialLimit.getInteger());
    ds.setLoginTimeout(_tfLoginTimeout.getInteger());
    ds.setMaxConnectAttempts(_tfMaxConnectAttempts.getInteger());
    ds.setMaxConnections(_tfMaxConnections.getInteger());
    ds.setMinConnections(_tfMinConnections.getInteger());
    // Passes the check box state, true or false, even when the model held null on entry.
    ds.setLightWeightSessions(_cbLightWeightSessions.isSelected());
    super.onExit(context);
  }

  /**
   * Builds the navigation label by inserting the given label into the CONN_POOL_A_PANEL_NAV_TYPE
   * message pattern of DsArb.
   */
  protected String getNavLabel(String label)
  {
    return DsArb.format(DsArb.CONN_POOL_A_PANEL_NAV_TYPE, label);
  }

  private final JTextField _tfName;
  private final WholeNumberTextField _tfAbandonedConnectionTimeout;
  private final WholeNumberTextField _tfConnectionRetryInterval;
  private final WholeNumberTextField _tfInactivityTimeout;
  private final WholeNumberTextField _tfInitialLimit;
  private final WholeNumberTextField _tfLoginTimeout;
  private final WholeNumberTextField _tfMaxConnectAttempts;
  private final WholeNumberTextField _tfMaxConnections;
  private final WholeNumberTextField _tfMinConnections;
  private final JCheckBox _cbLightWeightSessions;
}
