/*
 * Edits six connection-pool tuning numbers of the current data source: wait and inactivity
 * timeouts, minimum and maximum connections, maximum connect attempts and retry interval. onEntry
 * copies each value into a whole-number field and onExit writes each field's integer back, both
 * fetching the data source from the editor context. The fields are laid out in declaration order
 * by their initializers, before addFill.
 */
package oracle.jdevimpl.xml.oc4j.ds;

import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.xml.oc4j.ds.DataSource;
import oracle.jdevimpl.xml.TwoColumnPanel;
import oracle.jdevimpl.xml.WholeNumberTextField;

public class TuningPanel extends TwoColumnPanel
{
  public TuningPanel()
  {
    addFill();
  }

  private WholeNumberTextField addWholeNumberTextField(String labelText)
  {
    // Every tuning field goes through this helper, so all six share the same second argument, 10.
    return addLabeledWholeNumberTextField(labelText, 10);
  }

  @Override
  public void onEntry(TraversableContext tc)
  {
    // The cast is only to DataSource, so any DataSource subtype the context holds can be tuned
    // here.
    DataSource dataSource = (DataSource)DataSourcesEditor.getDataSource(tc);
    _tfWaitTimeout.setNumber(dataSource.getWaitTimeout());
    _tfInactivityTimeout.setNumber(dataSource.getInactivityTimeout());
    _tfMinConnections.setNumber(dataSource.getMinConnections());
    _tfMaxConnections.setNumber(dataSource.getMaxConnections());
    _tfMaxConnectAttempts.setNumber(dataSource.getMaxConnectAttempts());
    _tfConnectionRetryInterval.setNumber(dataSource.getConnectionRetryInterval());
  }

  @Override
  public void onExit(TraversableContext tc)
  {
    DataSource dataSource = (DataSource)DataSourcesEditor.getDataSource(tc);
    // Each setter receives getInteger from its field, so the model gets whatever that method
    // yields, including for an empty field.
    dataSource.setWaitTimeout(_tfWaitTimeout.getInteger());
    dataSource.setInactivityTimeout(_tfInactivityTimeout.getInteger());
    dataSource.setMinConnections(_tfMinConnections.getInteger());
    dataSource.setMaxConnections(_tfMaxConnections.getInteger());
    dataSource.setMaxConnectAttempts(_tfMaxConnectAttempts.getInteger());
    dataSource.setConnectionRetryInterval(_tfConnectionRetryInterval.getInteger());
  }

  private final WholeNumberTextField _tfWaitTimeout =
    addWholeNumberTextField(DsArb.getString(DsArb.TUNING_PANEL_WAIT_TIMEOUT_FIELD));

  private final WholeNumberTextField _tfInactivityTimeout =
    addWholeNumberTextField(DsArb.getString(DsArb.TUNING_PANEL_INACTIVITY_TIMEOUT_FIELD));

  private final WholeNumberTextField _tfMinConnections =
    addWholeNumberTextField(DsArb.getString(DsArb.TUNING_PANEL_MIN_CONNECTIONS_FIELD));

  private final WholeNumberTextField _tfMaxConnections =
    addWholeNumberTextField(DsArb.getString(DsArb.TUNING_PANEL_MAX_CONNECTIONS_FIELD));

  private final WholeNumberTextField _tfMaxConnectAttempts =
    addWholeNumberTextField(DsArb.getString(DsArb.TUNING_PANEL_MAX_CONNECT_ATTEMPTS_FIELD));

  private final WholeNumberTextField _tfConnectionRetryInterval =
    addWholeNumberTextField(DsArb.getString(DsArb.TUNING_PANEL_CONNECTION_RETRY_INTERVAL_FIELD));
}
