/*
 * Second tab of the connection pool editor, covering statement caching, the property check
 * interval, the time-to-live and used-connection wait timeouts, and connection validation with its
 * statement. onEntry and onExit copy these between the fields and the ConnectionPool in the
 * traversal context. The superclass is called first on entry and last on exit.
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
 * Connection pool tuning panel of Data Source editor.
 */
public class ConnectionPoolBPanel extends TwoColumnPanel
{
  /**
   * Create the ConnectionPoolBPanel.
   */
  public ConnectionPoolBPanel() {
    _tfNumCachedStatements = addLabeledWholeNumberTextField(DsArb.getString(DsArb.CONN_POOL_B_PANEL_NUM_CACHED_STMTS_FIELD));
    _tfPropertyCheckInterval = addLabeledWholeNumberTextField(DsArb.getString(DsArb.CONN_POOL_B_PANEL_PROP_CHECK_INTERVAL_FIELD));
    _tfTimeToLiveTimeout = addLabeledWholeNumberTextField(DsArb.getString(DsArb.CONN_POOL_B_PANEL_TTL_TIMEOUT_FIELD));
    _tfUsedConnectionWaitTimeout = addLabeledWholeNumberTextField(DsArb.getString(DsArb.CONN_POOL_B_PANEL_USED_CONN_WAIT_TIMEOUT_FIELD));
    _cbValidateConnection = addCheckBox(DsArb.getString(DsArb.CONN_POOL_B_PANEL_VAL_CONN_LABEL));
    _tfValidateConnectionStatement = addLabeledTextField(DsArb.getString(DsArb.CONN_POOL_B_PANEL_VAL_CONN_STMT_FIELD));

    addFill();
  }
  
  /**
   * Transfer data model to components.
   */
  @Override
  public void onEntry(TraversableContext context) 
  {
    super.onEntry(context);
    ConnectionPool ds = (ConnectionPool) DataSourcesEditor.getDataSource(context);
    // The four numeric settings round-trip through setNumber here and getInteger in onExit.
    _tfNumCachedStatements.setNumber(ds.getNumCachedStatements());
    _tfPropertyCheckInterval.setNumber(ds.getPropertyCheckInterval());
    _tfTimeToLiveTimeout.setNumber(ds.getTimeToLiveTimeout());
    _tfUsedConnectionWaitTimeout.setNumber(ds.getUsedConnectionWaitTimeout());
    // A null validate flag shows as unchecked, the same as FALSE.
    _cbValidateConnection.setSelected(Boolean.TRUE.equals(ds.getValidateConnection()));
    _tfValidateConnectionStatement.setText(ds.getValidateConnectionStatement());
  }  
  
  /**
   * Send data back to data model.
   */
  @Override
  public void onExit(TraversableContext context) throws TraversalException {
    ConnectionPool ds = (ConnectionPool) DataSourcesEditor.getDataSource(context);
    ds.setNumCachedStatements(_tfNumCachedStatements.getInteger());
    ds.setPropertyCheckInterval(_tfPropertyCheckInterval.getInteger());
    ds.setTimeToLiveTimeout(_tfTimeToLiveTimeout.getInteger());
    ds.setUsedConnectionWaitTimeout(_tfUsedConnectionWaitTimeout.getInteger());
    // Always passes an explicit Boolean, so a flag that was null on entry is written back as
    // Boolean.FALSE when the box is left clear. For example, a pool with no validate setting gains
    // FALSE after this page is entered and exited.
    ds.setValidateConnection(_cbValidateConnection.isSelected() ? Boolean.TRUE : Boolean.FALSE);
    // The statement is saved whether or not validation is checked.
    ds.setValidateConnectionStatement(getText(_tfValidateConnectionStatement));
    super.onExit(context);
  }

  private final WholeNumberTextField _tfNumCachedStatements;
  private final WholeNumberTextField _tfPropertyCheckInterval;
  private final WholeNumberTextField _tfTimeToLiveTimeout;
  private final WholeNumberTextField _tfUsedConnectionWaitTimeout;
  private final JCheckBox _cbValidateConnection;
  private final JTextField _tfValidateConnectionStatement;
}
