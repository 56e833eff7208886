/*
 * Shows the attributes of the server model that ApplicationServerEditor keeps in the context and
 * copies them back on exit, together with the keep-alive timeout of the embedded server options
 * when those options are present. onEntry fills every control from the models and onExit writes
 * every control back, so the panel keeps no state of its own between visits. Both methods expect
 * the server model to be in the context already and use it without a null check.
 */
package oracle.jdevimpl.xml.oc4j.server;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.runner.EmbeddedServerOptions;
import oracle.jdeveloper.xml.oc4j.server.ApplicationServer;
import oracle.jdevimpl.xml.TwoColumnPanel;
import oracle.jdevimpl.xml.WholeNumberTextField;
import oracle.jdevimpl.xml.oc4j.EmbeddedOc4jEditor;

/**
 * The embedded server's global settings: the attributes of its server.xml and the HTTP
 * keep-alive timeout it is started with.
 */
public class ApplicationServerPanel extends TwoColumnPanel
{
  public ApplicationServerPanel()
  {
    // The recovery procedure combo starts with no items and is editable, so its value is whatever
    // is typed or was loaded from the model.
    _cbRecoveryProcedure.setEditable(true);
    // Field initializers, with their addCheckBox and addLabeled calls, run in declaration order
    // before this body, so the combo declared last already exists here.
    addLabeledComponent(ServerArb.getString(ServerArb.APPLICATION_SERVER_PANEL_RECOVERY_PROCEDURE_COMBOBOX), _cbRecoveryProcedure);
    addFill();
    setHelpID("f1_eos_global_html");
  }

  public void onEntry(TraversableContext tc)
  {
    super.onEntry(tc);
    ApplicationServer server = ApplicationServerEditor.getApplicationServer(tc);
    // Boolean.TRUE.equals treats an absent (null) attribute the same as false, so the box shows
    // unchecked.
    _cbAutoStart.setSelected(Boolean.TRUE.equals(server.getAutoStartApplications()));
    _cbAutoUnpack.setSelected(Boolean.TRUE.equals(server.getAutoUnpackApplications()));
    _cbLocalhostIsAdmin.setSelected(Boolean.TRUE.equals(server.getLocalhostIsAdmin()));
    _cbRecoveryProcedure.setSelectedItem(server.getRecoveryProcedure());
    _tfApplicationDir.setText(server.getApplicationDirectory());
    _tfDeploymentDir.setText(server.getDeploymentDirectory());
    _tfGranularity.setNumber(server.getTaskmanagerGranularity());
    _tfInterval.setNumber(server.getTaskmanagerInterval());
    EmbeddedServerOptions opts = EmbeddedOc4jEditor.getEmbeddedServerOptions(tc);
    // With no embedded server options in the context, the timeout field is given null rather than
    // a number.
    _tfKeepAliveTimeout.setNumber(opts != null ? opts.getTimeoutForHttpKeepAlive() : null);
  }

  public void onExit(TraversableContext tc)
  {
    ApplicationServer server = ApplicationServerEditor.getApplicationServer(tc);
    // Each flag is written as an explicit Boolean, so an attribute that was absent on entry comes
    // back as false after a visit that leaves the box unchecked.
    server.setAutoStartApplications(Boolean.valueOf(_cbAutoStart.isSelected()));
    server.setAutoUnpackApplications(Boolean.valueOf(_cbAutoUnpack.isSelected()));
    server.setLocalhostIsAdmin(Boolean.valueOf(_cbLocalhostIsAdmin.isSelected()));
    // The editor's item is read instead of the selected item, so text typed but not yet committed
    // is kept; an empty entry clears the attribute to null.
    server.setRecoveryProcedure(
      ModelUtil.nullifyIfEmpty((String) _cbRecoveryProcedure.getEditor().getItem()));
    server.setApplicationDirectory(getText(_tfApplicationDir));
    server.setDeploymentDirectory(getText(_tfDeploymentDir));
    server.setTaskmanagerGranularity(_tfGranularity.getInteger());
    server.setTaskmanagerInterval(_tfInterval.getInteger());
    EmbeddedServerOptions opts = EmbeddedOc4jEditor.getEmbeddedServerOptions(tc);
    // The timeout is written only when the options exist, matching the null shown on entry.
    if (opts != null)
      opts.setTimeoutForHttpKeepAlive(_tfKeepAliveTimeout.getInteger());
  }

  private final JCheckBox _cbAutoStart =
    addCheckBox(ServerArb.getString(ServerArb.APPLICATION_SERVER_PANEL_AUTO_START_APPLICATIONS_CHECKBOX));
  private final JCheckBox _cbAutoUnpack =
    addCheckBox(ServerArb.getString(ServerArb.APPLICATION_SERVER_PANEL_AUTO_UNPACK_APPLICATIONS_CHECKBOX));
  private final JCheckBox _cbLocalhostIsAdmin =
    addCheckBox(ServerArb.getString(ServerArb.APPLICATION_SERVER_PANEL_LOCALHOST_IS_ADMIN_CHECKBOX));
  private final JTextField _tfApplicationDir =
    addLabeledTextField(ServerArb.getString(ServerArb.APPLICATION_SERVER_PANEL_APPLICATION_DIR_FIELD));
  private final JTextField _tfDeploymentDir =
    addLabeledTextField(ServerArb.getString(ServerArb.APPLICATION_SERVER_PANEL_DEPLOYMENT_DIR_FIELD));
  private final WholeNumberTextField _tfGranularity =
    addLabeledWholeNumberTextField(ServerArb.getString(ServerArb.APPLICATION_SERVER_PANEL_TASKMANAGER_GRANULARITY_FIELD));
  private final WholeNumberTextField _tfInterval =
    addLabeledWholeNumberTextField(ServerArb.getString(ServerArb.APPLICATION_SERVER_PANEL_TASKMANAGER_INTERVAL_FIELD));
  private final WholeNumberTextField _tfKeepAliveTimeout =
    addLabeledWholeNumberTextField(ServerArb.getString(ServerArb.APPLICATION_SERVER_PANEL_HTTP_KEEP_ALIVE_TIMEOUT_FIELD));
  private final JComboBox _cbRecoveryProcedure = new JComboBox();
}
