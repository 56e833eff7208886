/*
 * Edits one login application. The name field is tied to the current tree node so that the tree
 * label follows typing, and a nested LoginModulesPanel handles the application's login modules.
 * Entry and exit are forwarded to the nested panel after the name is loaded or stored. The
 * inherited element list is pointed at the applications of the login configuration.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.jazn.Application;
import oracle.jdeveloper.xml.oc4j.jazn.JaznData;
import oracle.jdeveloper.xml.oc4j.jazn.JaznLoginconfig;
import oracle.jdevimpl.xml.DeleteSupport;
import oracle.jdevimpl.xml.NDRPanel;

public class ApplicationPanel extends NDRPanel implements DeleteSupport
{
  public ApplicationPanel()
  {
    _tfApplicationName = addLabeledTextField(JaznArb.getString(JaznArb.APPLICATION_PANEL_APPLICATION_NAME_FIELD));
    // Make the LoginModulesPanel take up to fill the space given
    addRowImpl(_loginModulesPanel, 2, 1);

    setHelpID("f1_eos_auth_login_inst_html");
  }

  public void onEntry(TraversableContext tc)
  {
    super.onEntry(tc);
    
    tieTextComponentToTreeNode(_tfApplicationName, tc);
    Application application = JaznDataEditor.getApplication(tc);
    _tfApplicationName.setText(application.getName());

    _loginModulesPanel.onEntry(tc);
    setElementListImpl(tc);
  }
  
  private void setElementListImpl(TraversableContext tc)
  {
    JaznData jaznData           = JaznDataEditor.getJaznData(tc);
    JaznLoginconfig jaznLoginconfig = jaznData.getJaznLoginconfig();
    // With no login configuration, a fresh one is created only to supply an application list; it
    // is not set on the data.
    if ( jaznLoginconfig == null )
      jaznLoginconfig = jaznData.createJaznLoginconfig();

    setElementList(jaznLoginconfig.getApplications());
  }
  
  public void onExit(TraversableContext tc) throws TraversalException
  {
    untieTextComponentFromTreeNode(_tfApplicationName);
    Application application = JaznDataEditor.getApplication(tc);
    // An empty field is stored as a null name rather than an empty string.
    application.setName(ModelUtil.nullifyIfEmpty(_tfApplicationName.getText()));
    
    _loginModulesPanel.onExit(tc);    
  }

  private final JTextField _tfApplicationName;
  private final LoginModulesPanel _loginModulesPanel = new LoginModulesPanel();
}
