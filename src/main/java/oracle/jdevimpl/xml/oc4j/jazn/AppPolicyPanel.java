/*
 * Detail panel for one policy-app that edits its name and supports deletion. Entry loads the app
 * from the editor context and sets the list of all policy-apps as the element list. Exit writes
 * the edited name back and puts the app into the context again.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.xml.oc4j.jazn.Applications;
import oracle.jdeveloper.xml.oc4j.jazn.PolicyApp;
import oracle.jdevimpl.xml.DeleteSupport;
import oracle.jdevimpl.xml.NDRPanel;

public class AppPolicyPanel extends NDRPanel implements DeleteSupport
{
  public AppPolicyPanel()
  {
    addWrappedLabel(JaznArb.getString(JaznArb.APP_POLICY_PANEL_PROMPT));
    addFill();
  }

  public void onEntry(TraversableContext tc)
  {
    super.onEntry(tc);
    
    // Tied so the name field is linked to the tree node; exit unties it before saving the name.
    tieTextComponentToTreeNode(_tfAppName, tc);
    
    _policyApp = JaznDataEditor.getPolicyApp(tc);
    // Assumes the context holds a policy-app, since the name is read with no null check.
    _tfAppName.setText(_policyApp.getName());
    
    Applications applications = JaznDataEditor.getApplications(tc);
    // The full policy-app list is the element list, the list an entry is deleted from.
    if (applications != null)
      setElementList(applications.getPolicyApps());
  }
  
  public void onExit(TraversableContext tc)
  {
    untieTextComponentFromTreeNode(_tfAppName);

    _policyApp.setName(_tfAppName.getText());
    // Stores the edited app back into the context after the name is set.
    JaznDataEditor.setPolicyApp(tc, _policyApp);
  }

  private final JTextField _tfAppName = addLabeledTextField(JaznArb.getString(JaznArb.APP_POLICY_PANEL_DISPLAY_NAME_FIELD));

  private PolicyApp _policyApp;
}
