/*
 * Shows the users of the security role mapping that is currently selected, as a one-column table
 * of user names. On entry it fetches the current mapping from the editor namespace through
 * Oc4jWebAppEditor.getSecurityRoleMapping and lists its users. A name typed into a table cell is
 * written straight to the User by setTableValueAt. New users are added through the Details dialog,
 * which requires a non-blank name before it stores one.
 */
package oracle.jdevimpl.deploy.war.oc4j;

import java.util.ArrayList;

import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.war.SecurityRoleMapping;
import oracle.jdeveloper.xml.oc4j.war.User;
import oracle.jdevimpl.deploy.res.WarArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.TablePanel;

/**
 * This panel displays the users in an Oc4j security-role-mapping element.
**/
public class Oc4jUserPanel extends TablePanel 
{
  public Oc4jUserPanel()
  {
    super(WarArb.getString(359), null, 
          1);
  }
  
  protected void onEntryImpl(final TraversableContext tc)
  {
    // This value is null when the namespace holds no current mapping, and in that case the table
    // is given a null list instead of failing.
    final SecurityRoleMapping oc4jSecurityRoleMapping = 
        Oc4jWebAppEditor.getSecurityRoleMapping(tc);    
    setElementList(
        oc4jSecurityRoleMapping != null ? 
        oc4jSecurityRoleMapping.getUsers() : null);
  }
  
  protected String getElementListItemKey()
  {
    return Oc4jWebAppEditor.OC4J_WEB_APP_USER_KEY;
  }
  
  protected DetailPanel newCreatePanel()
  {
    return new Details(true);
  }
  
  /**
   * There is only one column, index 0, which holds the user name.
   */
  protected int getTableColumnCount()
  {
    return 1;
  }
  
  protected String getTableColumnName(final int column)
  {
    switch (column)
    {
      case 0: return WarArb.getString(360);
      default:return WarArb.getString(366);
    }
  }
  
  protected Object getTableValueAt(final Object data, final int row, 
                                   final int column)
  {
    final User user = (User) data;
    
    switch (column)
    {
      case 0: return user.getName();
      default: return WarArb.getString(367);
    }
  }
  
  /**
   * A cell value is cast to String and applied only for column 0, with no check for a blank name
   * as the dialog makes. An edit to any other column changes nothing.
   */
  protected void setTableValueAt(final Object data, final Object value, 
                                 final int row, final int column)
  {
    final User user = (User) data;
    final String valueStr = (String) value;
    
    switch (column)
    {
      case 0: user.setName(valueStr); break;
    }
  }
  
  /**
   * An inner class, used only as the create dialog returned by newCreatePanel.
   */
  private class Details extends DetailPanel
  {
    Details(final boolean isForDialog)
    {
      super(isForDialog, "f1_dd_oc4j_secrmap_adduser_html");
    }
    
    @Override
    protected void onEntryImpl(final TraversableContext tc, final Object data)
    {
      final User oc4jUser = (User) data;
    
      nameField.setText(oc4jUser.getName());
    }
    
    @Override
    protected void onExitImpl(final TraversableContext tc, final Object data) 
        throws TraversalException
    {
      final User oc4jUser = (User) data;
      final ArrayList errorMessages = new ArrayList();
      final String name = nameField.getText();

      // A null or empty name adds the single error message.
      if (!ModelUtil.hasLength(name))
      {
        errorMessages.add(WarArb.getString(362));
      }
      
      // The name is set below only when this returns normally, so a blank name is never written
      // from this dialog.
      maybeThrowTraversalException(errorMessages, 
          WarArb.getString(364));
     
      oc4jUser.setName(name);
    }
    
    protected String getDialogTitle()
    {
      return WarArb.getString(365);
    }
  
    private final JTextField nameField = 
      addWatchedTextField(WarArb.getString(361));
  }
}
