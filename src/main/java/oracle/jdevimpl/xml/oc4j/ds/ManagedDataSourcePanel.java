/*
 * Edits one managed data source: onEntry copies its name, pool name, JNDI name, user, password,
 * login timeout and transaction level into controls, and onExit writes them back into the model
 * object fetched again from the context. Java runs field initializers before the constructor body,
 * so the text fields are added before the transaction-level radio group in the layout.
 */
package oracle.jdevimpl.xml.oc4j.ds;

import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.ds.ManagedDataSource;
import oracle.jdeveloper.xml.oc4j.jazn.JaznDataUtil;
import oracle.jdevimpl.xml.DeleteSupport;
import oracle.jdevimpl.xml.NDRPanel;
import oracle.jdevimpl.xml.WholeNumberTextField;

public class ManagedDataSourcePanel extends NDRPanel
  implements DeleteSupport
{
  public ManagedDataSourcePanel()
  {
    JPanel panel = new JPanel();
    // The three buttons share one sub-panel and are grouped by addLabeledButtonGroup; onEntry
    // always selects exactly one of them.
    _rbTxLevelGlobal = addRadioButton(panel, DsArb.getString(DsArb.MANAGED_DS_PANEL_TX_LEVEL_GLOBAL_BTN));
    _rbTxLevelLocal = addRadioButton(panel, DsArb.getString(DsArb.MANAGED_DS_PANEL_TX_LEVEL_LOCAL_BTN));
    _rbTxLevelUndefined = addRadioButton(panel, DsArb.getString(DsArb.MANAGED_DS_PANEL_TX_LEVEL_UNDEFINED_BTN));
    addLabeledButtonGroup(panel, DsArb.getString(DsArb.MANAGED_DS_PANEL_TX_LEVEL_LABEL),
      new JRadioButton[] {
        _rbTxLevelGlobal, _rbTxLevelLocal, _rbTxLevelUndefined });

    // addFill runs after the field initializers and the radio group, so it follows every control
    // added.
    addFill();

    setHelpID("f1_eos_ds_managedds_html");
  }

  @Override
  public void onEntry(TraversableContext tc)
  {
    super.onEntry(tc);

    // The name field stays tied until the first step of onExit undoes it, so entry and exit must
    // come in pairs.
    tieTextComponentToTreeNode(_tfName, tc);

    setElementList(DataSourcesEditor.getDataSources(tc).getDataSources());

    ManagedDataSource ds =
      (ManagedDataSource)DataSourcesEditor.getDataSource(tc);
    _tfName.setText(ds.getName());
    _tfConnectionPoolName.setText(ds.getConnectionPoolName());
    _tfJndiName.setText(ds.getJndiName());
    _tfUser.setText(ds.getUser());
    _tfPassword.setText(ds.getPassword());
    _tfLoginTimeout.setNumber(ds.getLoginTimeout());

    // Mapping: "global" selects Global, "local" selects Local, and null, empty or any other value
    // such as "xa" selects Undefined.
    String txLevel = ds.getTxLevel();
    if (ModelUtil.hasLength(txLevel)) {
      if ("global".equals(txLevel))
        _rbTxLevelGlobal.setSelected(true);
      else if ("local".equals(txLevel))
        _rbTxLevelLocal.setSelected(true);
      else
        _rbTxLevelUndefined.setSelected(true);
    }
    else
      _rbTxLevelUndefined.setSelected(true);
  }

  @Override
  public void onExit(TraversableContext tc)
    throws TraversalException
  {
    untieTextComponentFromTreeNode(_tfName);

    ManagedDataSource ds =
      (ManagedDataSource)DataSourcesEditor.getDataSource(tc);
    ds.setName(getText(_tfName));
    ds.setConnectionPoolName(getText(_tfConnectionPoolName));
    ds.setJndiName(getText(_tfJndiName));
    ds.setUser(getText(_tfUser));
    // The stored password is whatever JaznDataUtil.getIndirectPassword returns for the pool name,
    // user and typed password, not necessarily the typed text.
    ds.setPassword(
      JaznDataUtil.getIndirectPassword(
        getText(_tfConnectionPoolName), getText(_tfUser),
        getText(_tfPassword)));
    ds.setLoginTimeout(_tfLoginTimeout.getInteger());

    // Undefined is written as null, so a value read in onEntry that was neither "global" nor
    // "local" (for example "xa") becomes null when the page is left.
    if (_rbTxLevelGlobal.isSelected())
      ds.setTxLevel("global");
    else if (_rbTxLevelLocal.isSelected())
      ds.setTxLevel("local");
    else
      ds.setTxLevel(null);

    // The superclass exit runs only after the model holds the new values.
    super.onExit(tc);
  }

  @Override
  protected String getNavLabel(String label)
  {
    return DsArb.format(DsArb.MANAGED_DS_NAV_TYPE, label);
  }

  private final JTextField _tfName =
    addLabeledTextField(DsArb.getString(DsArb.MANAGED_DS_PANEL_NAME_FIELD));

  private final JTextField _tfConnectionPoolName =
    addLabeledTextField(DsArb.getString(DsArb.MANAGED_DS_PANEL_CONN_POOL_NAME_FIELD));

  private final JTextField _tfJndiName =
    addLabeledTextField(DsArb.getString(DsArb.MANAGED_DS_PANEL_JNDI_NAME_FIELD));

  private final JTextField _tfUser =
    addLabeledTextField(DsArb.getString(DsArb.MANAGED_DS_PANEL_USER_FIELD));

  private final JPasswordField _tfPassword =
    addLabeledPasswordField(DsArb.getString(DsArb.MANAGED_DS_PANEL_PASSWORD_FIELD));

  private final WholeNumberTextField _tfLoginTimeout =
    addLabeledWholeNumberTextField(DsArb.getString(DsArb.MANAGED_DS_PANEL_LOGIN_TIMEOUT_FIELD));

  private final JRadioButton _rbTxLevelGlobal;
  private final JRadioButton _rbTxLevelLocal;
  private final JRadioButton _rbTxLevelUndefined;
}
