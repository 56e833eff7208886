/*
 * Edits one native data source the same way the managed page does, with a data source class and
 * URL in place of a connection pool and no transaction level: onEntry fills the fields from the
 * model and onExit writes them back. The fields are created by initializers in declaration order,
 * before the constructor runs addFill.
 */
package oracle.jdevimpl.xml.oc4j.ds;

import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.jdeveloper.xml.oc4j.ds.NativeDataSource;
import oracle.jdeveloper.xml.oc4j.jazn.JaznDataUtil;
import oracle.jdevimpl.xml.DeleteSupport;
import oracle.jdevimpl.xml.NDRPanel;
import oracle.jdevimpl.xml.WholeNumberTextField;

public class NativeDataSourcePanel extends NDRPanel
  implements DeleteSupport
{
  public NativeDataSourcePanel()
  {
    // Field initializers have already added every text field, so addFill follows all of them.
    addFill();

    setHelpID("f1_eos_ds_nativeds_html");
  }

  @Override
  public void onEntry(TraversableContext tc)
  {
    super.onEntry(tc);

    // Tied here and untied first thing in onExit; the element list set next holds every data
    // source from the editor.
    tieTextComponentToTreeNode(_tfName, tc);

    setElementList(DataSourcesEditor.getDataSources(tc).getDataSources());

    NativeDataSource ds = (NativeDataSource)DataSourcesEditor.getDataSource(tc);
    _tfName.setText(ds.getName());
    _tfDataSourceClass.setText(ds.getDataSourceClass());
    _tfJndiName.setText(ds.getJndiName());
    _tfUser.setText(ds.getUser());
    _tfPassword.setText(ds.getPassword());
    _tfLoginTimeout.setNumber(ds.getLoginTimeout());
    _tfUrl.setText(ds.getUrl());
  }

  @Override
  public void onExit(TraversableContext tc)
    throws TraversalException
  {
    untieTextComponentFromTreeNode(_tfName);

    NativeDataSource ds = (NativeDataSource)DataSourcesEditor.getDataSource(tc);
    ds.setName(getText(_tfName));
    ds.setDataSourceClass(getText(_tfDataSourceClass));
    ds.setJndiName(getText(_tfJndiName));
    ds.setUser(getText(_tfUser));
    // Here getIndirectPassword is given the URL, user and typed password, where the managed page
    // passes the pool name instead of the URL.
    ds.setPassword(
      JaznDataUtil.getIndirectPassword(
        getText(_tfUrl), getText(_tfUser), getText(_tfPassword)));
    ds.setLoginTimeout(_tfLoginTimeout.getInteger());
    // The URL is read from the field again rather than from a stored copy; both reads see the same
    // text, so setting it after the password does not change either result.
    ds.setUrl(getText(_tfUrl));

    super.onExit(tc);
  }

  @Override
  protected String getNavLabel(String label)
  {
    return DsArb.format(DsArb.NATIVE_DS_NAV_TYPE,label);
  }

  private final JTextField _tfName =
    addLabeledTextField(DsArb.getString(DsArb.NATIVE_DS_PANEL_NAME_FIELD));

  private final JTextField _tfDataSourceClass =
    addLabeledTextField(DsArb.getString(DsArb.NATIVE_DS_PANEL_DATA_SOURCE_CLASS_FIELD));

  private final JTextField _tfJndiName =
    addLabeledTextField(DsArb.getString(DsArb.NATIVE_DS_PANEL_JNDI_NAME_FIELD));

  private final JTextField _tfUser =
    addLabeledTextField(DsArb.getString(DsArb.NATIVE_DS_PANEL_USER_FIELD));

  private final JPasswordField _tfPassword =
    addLabeledPasswordField(DsArb.getString(DsArb.NATIVE_DS_PANEL_PASSWORD_FIELD));

  private final WholeNumberTextField _tfLoginTimeout =
    addLabeledWholeNumberTextField(DsArb.getString(DsArb.NATIVE_DS_PANEL_LOGIN_TIMEOUT_FIELD));

  private final JTextField _tfUrl =
    addLabeledTextField(DsArb.getString(DsArb.NATIVE_DS_PANEL_URL_FIELD));
}
