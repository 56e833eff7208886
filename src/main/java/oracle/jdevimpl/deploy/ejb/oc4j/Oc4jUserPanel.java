/*
 * Lists the users of the security role mapping held in the traversal context, as a master list
 * keyed by each user's name. Users are edited in a Details form built either for a create dialog
 * or in place. On entry the panel also reads an optional help ID from the context, which replaces
 * the default help ID of the Details forms it builds while that ID is set. On exit Details rejects
 * a blank name and stores the name and an optional text value on the user.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import java.util.ArrayList;

import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.ejb.Principal;
import oracle.jdeveloper.xml.oc4j.ejb.SecurityRoleMapping;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

public class Oc4jUserPanel extends MasterPanel
{
  /**
   * Stays null until onEntryImpl runs, and again whenever the context has no value under
   * DETAILS_HELP_ID. While it is null, forms keep the help ID passed in their constructor.
   */
  private String _detailsHelpID = null;
  static String DETAILS_HELP_ID = "Oc4jUserPanel_DETAILS_HELP_ID";

  public Oc4jUserPanel()
  {
    super(EjbArb.getString(347), "");
  }

  protected void onEntryImpl(TraversableContext tc)
  {
    _detailsHelpID = (String)tc.get(DETAILS_HELP_ID);
    SecurityRoleMapping mapping =
      SecurityRoleMappingGeneralPanel.getSecurityRoleMapping(tc);
    // When the context holds no role mapping, the list is set to null rather than left as it was.
    setElementList(mapping != null ? mapping.getUsers() : null);
  }

  protected String getElementListItemKey()
  {
    return "user";
  }

  protected String getDisplayName(Object data)
  {
    return ((Principal)data).getName();
  }

  protected DetailPanel newCreatePanel()
  {
    return newDetailsImpl(true);
  }

  protected Traversable newDetailPanel()
  {
    return newDetailsImpl(false);
  }

  private DetailPanel newDetailsImpl(boolean isForDialog)
  {
    Details details = new Details(isForDialog);
    // Applied after construction so it replaces the help ID given in the Details constructor.
    if(_detailsHelpID != null)
      details.setHelpID(_detailsHelpID);
    return details;
  }

  private static class Details extends DetailPanel
  {
    private final JTextField nameField =
      addWatchedTextField(EjbArb.getString(348));
    private final JTextField valueField =
      addLabeledTextField(EjbArb.getString(349));

    Details(boolean isForDialog)
    {
      super(isForDialog, "f1_dd_oejb_secrmap_adduser_html");
    }

    protected void onEntryImpl(TraversableContext tc, Object data)
    {
      Principal oc4jUser = (Principal)data;
      nameField.setText(oc4jUser.getName());
      valueField.setText(oc4jUser.getPcdata());
    }

    protected void onExitImpl(TraversableContext tc, Object data)
      throws TraversalException
    {
      Principal oc4jUser = (Principal)data;
      String message;
      ArrayList errorMessages = new ArrayList();

      String name = nameField.getText();
      if (!ModelUtil.hasLength(name))
      {
        message = EjbArb.getString(350);
        errorMessages.add(message);
      }
      // setName and setPcdata run only if this call returns, so a blank name leaves the user
      // unchanged.
      maybeThrowTraversalException(errorMessages,
        EjbArb.getString(351));
      oc4jUser.setName(name);

      String value = valueField.getText();
      // An empty value is passed as null rather than as an empty string.
      oc4jUser.setPcdata(ModelUtil.hasLength(value) ? value : null);
    }

    protected String getDialogTitle()
    {
      return EjbArb.getString(352);
    }
  }
}
