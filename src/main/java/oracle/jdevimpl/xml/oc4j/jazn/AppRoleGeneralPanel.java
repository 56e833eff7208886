/*
 * General tab for the application role selected in the master list, editing its name, display name
 * and class name. With no role selected, every field is disabled. Exit copies the fields back to
 * the role read on entry, storing empty display and class names as null.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.jazn.AppRole;
import oracle.jdevimpl.xml.TwoColumnPanel;

public class AppRoleGeneralPanel extends TwoColumnPanel
{
  public AppRoleGeneralPanel()
  {
    super(true);
    addFill();
  }
  
  public void onEntry(TraversableContext tc)
  {
    // Tied before the role is read, so the link is set even when the fields end up disabled.
    tieTextComponentToMasterList(_tfName, tc);
    
    _appRole = JaznDataEditor.getAppRole(tc);
    if (_appRole == null)
    {
      enableComponents(false);
    }
    else
    {
      enableComponents(true);
      
      _tfName.setText(_appRole.getName());
      _tfDisplayName.setText(_appRole.getDisplayName());
      if (_appRole.getClassName() == null || 
          _appRole.getClassName().equals(""))
      {
        // A missing or empty class name shows the ApplicationRole class, which is saved on exit
        // unless the user clears it.
        _tfClassName.setText("oracle.security.jps.service.policystore.ApplicationRole");        
      }
      else
        _tfClassName.setText(_appRole.getClassName());
    }
  }
  
  public void onExit(TraversableContext tc)
  {
    untieTextComponentFromMasterList(_tfName);
    // Writes only when the context still holds a role; the name is saved as typed, while empty
    // display and class names become null.
    AppRole appRole = JaznDataEditor.getAppRole(tc);
    if (appRole != null)
    {
      _appRole.setName(_tfName.getText());
      _appRole.setDisplayName(ModelUtil.nullifyIfEmpty(_tfDisplayName.getText()));
      _appRole.setClassName(ModelUtil.nullifyIfEmpty(_tfClassName.getText()));
    }

  }
  
  protected void flushPrimaryTextComponent()
  {
    // Does nothing when no role was loaded on entry.
    if(_appRole != null)
      _appRole.setName(_tfName.getText());
  }
  
  private final JTextField _tfName = addLabeledTextField(JaznArb.getString(JaznArb.APP_ROLE_GENERAL_PANEL_NAME_FIELD));
  private final JTextField _tfDisplayName     = addLabeledTextField(JaznArb.getString(JaznArb.APP_ROLE_GENERAL_PANEL_DISPLAY_NAME_FIELD));
  private final JTextField _tfClassName     = addLabeledTextField(JaznArb.getString(JaznArb.APP_ROLE_GENERAL_PANEL_CLASS_NAME_FIELD));
  /**
   * The role read on entry; onExit and flushPrimaryTextComponent write to it.
   */
  private transient AppRole _appRole;


}
