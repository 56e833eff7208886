/*
 * Lists the group principals of the security role mapping held in the traversal context, and edits
 * each one with a name and a value field. onEntryImpl runs before any details panel is created. It
 * reads the mapping and also an optional help ID, which newDetailsImpl applies to both the create
 * dialog and the embedded detail page. When the context has no mapping, the list is given null.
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

public class Oc4jGroupPanel extends MasterPanel {
  /**
   * Carries the help ID from the latest onEntryImpl to the details panels created after it. When
   * it is null, Details keeps the help ID it passed to its super constructor.
   */
  private String _detailsHelpID = null;
  /**
   * The key under which callers store a help ID in the TraversableContext for this panel's details
   * to use.
   */
  static String DETAILS_HELP_ID = "Oc4jGroupPanel_DETAILS_HELP_ID";

  public Oc4jGroupPanel() {
    super (EjbArb.getString(268), "");
  }

  /**
   * The help ID is read again on every entry, so an entry whose context has no value for the key
   * resets it to null.
   */
  protected void onEntryImpl(TraversableContext tc) {
    _detailsHelpID = (String)tc.get(DETAILS_HELP_ID);
    SecurityRoleMapping mapping =
      SecurityRoleMappingGeneralPanel.getSecurityRoleMapping(tc);
    setElementList((mapping != null) ? mapping.getGroups() : null);
  }

  protected String getElementListItemKey() {
    return "group";
  }

  protected String getDisplayName(Object data) {
    return ((Principal)data).getName();
  }

  protected DetailPanel newCreatePanel()  {
    return newDetailsImpl(true);
  }

  protected Traversable newDetailPanel() {
    return newDetailsImpl(false);
  }

  /**
   * Details builds both the dialog panel and the detail page. The override is applied only when a
   * help ID was found in the context.
   */
  private DetailPanel newDetailsImpl(boolean isForDialog) {
    Details details = new Details(isForDialog);
    if (_detailsHelpID != null)
      details.setHelpID(_detailsHelpID);
    return details;
  }

  private static class Details extends DetailPanel {
    Details(boolean isForDialog) {
      super(isForDialog, "f1_dd_oejb_secrmap_addgroup_html");
    }

    private final JTextField nameField =
      this.addWatchedTextField(EjbArb.getString(269));

    private final JTextField valueField =
      this.addLabeledTextField(EjbArb.getString(270));

    protected void onEntryImpl(TraversableContext tc, Object data) {
      Principal group = (Principal)data;
      nameField.setText(group.getName());
      valueField.setText(group.getPcdata());
    }

    /**
     * The name is required. It is checked before any setter runs, so if the traversal exception is
     * thrown the group keeps its old name and value.
     */
    protected void onExitImpl(TraversableContext tc, Object data)
      throws TraversalException {
      Principal group = (Principal)data;
      ArrayList errorMessages = new ArrayList();

      String name = nameField.getText();
      if (!ModelUtil.hasLength(name))
        errorMessages.add(EjbArb.getString(271));

      this.maybeThrowTraversalException(errorMessages,
                                        EjbArb.getString(272));

      // The name has passed the length check, so it is stored as typed. The value is optional and
      // goes through nullifyIfEmpty.
      group.setName(name);

      String value = valueField.getText();
      group.setPcdata(ModelUtil.nullifyIfEmpty(value));
    }

    protected String getDialogTitle() {
      return EjbArb.getString(273);
    }
  }
}
