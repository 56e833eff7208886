/*
 * Edits the security role references found in the traversable context as a master list, with a
 * detail form for each entry. On entry the master panel binds the reference list and refills one
 * sorted combo-box model with the names of the defined security roles. The first Details panel
 * built creates that model, and every Details panel after it shares it, so each link choice offers
 * the roles loaded on the latest entry. Details copies a reference's name, link and description
 * into its fields on entry and writes them back on exit, refusing an empty name.
 */
package oracle.jdevimpl.xml.j2ee;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.ide.controls.GridBagConstants;
import oracle.ide.controls.SortedComboBoxModel;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.SecurityRole;
import oracle.jdeveloper.xml.j2ee.SecurityRoleRef;
import oracle.jdevimpl.deploy.res.J2eeArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

public class SecurityRoleRefPanel extends MasterPanel
{

    /**
     * Help topic id handed to every Details panel this master creates, both the create dialog and
     * the inline detail view.
     */
    private final String _addHelpID;
    /**
     * Shared by the outer panel and all Details instances; it stays null until the first Details
     * constructor runs.
     */
    private SortedComboBoxModel  comboBoxModel;

    public SecurityRoleRefPanel()
    {
        this("j2ee_f1ddsecurityrolerefs_html",
             "j2ee_f1ddsecurityrolerefs_html"); // NO_TRANSLATE (help topic id)
    }

    public SecurityRoleRefPanel(final String helpID,
                                final String addHelpID)
    {
        super(J2eeArb.getString(107),
              helpID);
        _addHelpID = addHelpID;
    }

    @Override
    protected void onEntryImpl(final TraversableContext tc)
    {
        setElementList(J2EEEditor.findSecurityRoleRefs(tc));

      ElementList  securityRoles = J2EEEditor.findSecurityRoles(tc);

      // The model is cleared first so roles from an earlier entry do not linger; the sorted model
      // orders the names added below.
      comboBoxModel.removeAllElements();

      if (securityRoles != null)
      {
        Iterator     iter = securityRoles.iterator();

        // Populate with items.
        // May not be items on isNew action.

        while (iter.hasNext())
        {
          SecurityRole  role = (SecurityRole)iter.next();

          comboBoxModel.addElement( role.getRoleName());
        }
      }

      // With no master entry selected, the blank item is selected so the editable combo shows no
      // leftover link.
      if (getSelectedMasterValue() == null)
      {
          comboBoxModel.setSelectedItem("");
      }

    }

    @Override
    protected DetailPanel newCreatePanel()
    {
        // The true flag builds the panel for the add dialog; newDetailPanel passes false for the
        // inline detail view.
        return new Details(true , _addHelpID);
    }

    @Override
    protected Traversable newDetailPanel()
    {
        return new Details(false, _addHelpID);
    }

    @Override
    protected String getElementListItemKey()
    {
        return "j2ee-security-role-ref"; // NOI18N
    }

    @Override
    protected String getDisplayName(final Object data)
    {
        return ((SecurityRoleRef)data).getRoleName();
    }

    private class Details extends DetailPanel implements GridBagConstants
    {

        private final JTextField tfName;
        private JComboBox  cboxLink ;
        private final JTextArea  taDescription;

        Details(final boolean isForDialog, String addHelpID)
        {
            super(isForDialog, addHelpID);

            tfName = addWatchedTextField(J2eeArb.getString(108));

            cboxLink = new JComboBox<>();
           // Lazy creation means only the first Details allocates the model and later ones reuse
           // it.
           if (comboBoxModel == null)
             comboBoxModel = new SortedComboBoxModel();

            // Editable, so a link can be typed that is not among the defined role names.
            cboxLink.setEditable(true);
            cboxLink.setModel(comboBoxModel);
            addLabeledComponent(J2eeArb.getString(109), cboxLink);

            taDescription =
                addLabeledTextArea(J2eeArb.getString(110));
        }

        protected void onEntryImpl(final TraversableContext tc,
                                   final Object data)
        {
            final SecurityRoleRef  securityRoleRef = (SecurityRoleRef)data;
            tfName.setText(securityRoleRef.getRoleName());
            // A reference with no role name shows a blank link; otherwise its stored link is
            // selected, even if that link is not in the list.
            comboBoxModel.setSelectedItem
                ((securityRoleRef.getRoleName() == null)?"":securityRoleRef.getRoleLink());
            taDescription.setText(securityRoleRef.getDescription());
        }

        @Override
        protected void onExitImpl(final TraversableContext tc,
                                  final Object data) throws TraversalException
        {
            final SecurityRoleRef  securityRoleRef = (SecurityRoleRef)data;
            final ArrayList        errorMessages = new ArrayList();

            final String  name = tfName.getText();
            // The name is checked and the exception helper called before any setter runs, so a
            // failed check leaves the reference unchanged.
            if (!ModelUtil.hasLength(name)) errorMessages.add(J2eeArb.getString(111));
            maybeThrowTraversalException(errorMessages, J2eeArb.getString(112));
            securityRoleRef.setRoleName(name);

            final String  roleLink = (String)comboBoxModel.getSelectedItem();
            // An empty or missing link is stored as null rather than an empty string; the
            // description below follows the same rule.
            securityRoleRef.setRoleLink(ModelUtil.hasLength(roleLink)?
                                        roleLink : null);

            final String  desc = taDescription.getText();
            securityRoleRef.setDescription
                (ModelUtil.hasLength(desc)? desc : null);
        }

        protected String getDialogTitle()
        {
            return J2eeArb.getString(113);
        }

    }    // End of Details

}
