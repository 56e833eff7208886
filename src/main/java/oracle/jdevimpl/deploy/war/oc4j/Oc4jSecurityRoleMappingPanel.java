/*
 * Lists the security-role-mapping elements of an orion-web-app and edits the selected one. On
 * entry it loads the mapping list that Oc4jWebAppEditor.scatterData stored in the editor
 * namespace, and it labels each entry by its name. A new mapping is created through a Details
 * dialog. An existing mapping is shown in three tabs: Details for the name and implies-all flag,
 * Oc4jUserPanel for its users and Oc4jGroupPanel for its groups. Details rejects a blank name when
 * the user leaves it and only then writes both fields back to the mapping.
 */
package oracle.jdevimpl.deploy.war.oc4j;

import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import oracle.ide.controls.GridBagConstants;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TabbedPanel;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.war.SecurityRoleMapping;
import oracle.jdevimpl.deploy.res.WarArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

/**
 * This panel displays a list of role-name-to-security-role mappings in an orion-web-app 
 * element.  
**/
public class Oc4jSecurityRoleMappingPanel extends MasterPanel 
{
  public Oc4jSecurityRoleMappingPanel()
  {
    super(WarArb.getString(393), 
          "f1_dd_oc4jwebsecrlmap_html");       
  }
  
  /**
   * The context is used as the editor namespace, so this reads the same list object that
   * Oc4jWebAppEditor.setSecurityRoleMappings stored.
   */
  protected void onEntryImpl(final TraversableContext tc)
  {
    setElementList(Oc4jWebAppEditor.getSecurityRoleMappings(tc));
  }
  
  /**
   * This key has the same value as the one Oc4jWebAppEditor.getSecurityRoleMapping reads, and
   * Oc4jUserPanel uses that getter to find the mapping whose users it lists.
   */
  protected String getElementListItemKey()
  {
    return Oc4jWebAppEditor.OC4J_WEB_APP_SECURITY_ROLE_MAPPING_KEY;
  }
  
  /**
   * The cast assumes every element of the list is a SecurityRoleMapping.
   */
  protected String getDisplayName(final Object data)
  {
    return ((SecurityRoleMapping) data).getName();
  }
  
  protected boolean isDetailBorderDrawn()
  {
    return false;
  }
  
  /**
   * The create dialog shows only the Details form, not the users and groups tabs.
   */
  protected DetailPanel newCreatePanel()
  {
    return new Details(true);
  }
  
  protected Traversable newDetailPanel()
  {
    return new TabbedPanel(
      new Navigable[] 
      { 
        new Navigable(WarArb.getString(390), Details.class),
        new Navigable(WarArb.getString(391), Oc4jUserPanel.class),  
        new Navigable(WarArb.getString(392), Oc4jGroupPanel.class)  
      } );
  }
  
  public static class Details extends DetailPanel implements GridBagConstants
  {
    Details(boolean isForDialog)
    {
      super(isForDialog, "f1_dd_oejb_securityrolemap_create_html");
      addFill();
    }
    
    /**
     * The no-argument form builds the non-dialog version that the Details tab in newDetailPanel
     * uses.
     */
    public Details()
    {
      this(false);
    }
    @Override
    protected void onEntryImpl(TraversableContext tc, Object data)
    {
      tieTextComponentToMasterList(tfName, tc);
      // The mapping is kept so that flushPrimaryTextComponent can later write the field text into
      // it without being passed the data again.
      _securityRoleMapping = (SecurityRoleMapping) data;
      tfName.setText(_securityRoleMapping.getName());
      // Boolean.TRUE.equals leaves the box unchecked when getImpliesAll returns null as well as
      // when it returns false.
      cbImpliesAll.setSelected(
          Boolean.TRUE.equals(_securityRoleMapping.getImpliesAll()));
    }
    
    @Override
    protected void onExitImpl(TraversableContext tc, Object data)
        throws TraversalException
    {
      // The field is untied before validation, so it is untied even when the exit is rejected
      // below.
      untieTextComponentFromMasterList(tfName);
      
      final SecurityRoleMapping securityRole = (SecurityRoleMapping) data;
      final ArrayList errorMessages = new ArrayList();
      final String name = tfName.getText();
      
      // A name that is null or has no characters adds one message, for example an empty field.
      if (!ModelUtil.hasLength(name))
      {
        errorMessages.add(WarArb.getString(401));
      }
      
      // The setters run only if this call returns normally, so a rejected blank name is never
      // stored in the mapping.
      maybeThrowTraversalException(errorMessages, 
          WarArb.getString(402));
          
      securityRole.setName(name);
      securityRole.setImpliesAll(cbImpliesAll.isSelected());
    }
    
    protected String getDialogTitle()
    {
      return WarArb.getString(403);
    }
    
    /**
     * Unlike onExitImpl, this writes the text without checking for a blank name, and it needs
     * onEntryImpl to have run first so that _securityRoleMapping is set.
     */
    protected void flushPrimaryTextComponent()
    {
      _securityRoleMapping.setName(tfName.getText());
    }
    
    private final JTextField tfName = addWatchedTextField(
      WarArb.getString(398));
      
    private final JCheckBox cbImpliesAll = addCheckBox(
      WarArb.getString(400));
      
    /**
     * The field is set in onEntryImpl and read by flushPrimaryTextComponent.
     */
    private transient SecurityRoleMapping _securityRoleMapping;
  }
}
