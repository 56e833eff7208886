/*
 * Master/detail editor for the security role assignments that WlEjbJarEditor returns for the
 * current context, with each row labelled by its role name. A new assignment is created in a
 * dialog that holds only the role-name field. A selected assignment is shown in two tabs: the
 * role-name Details page and WlPrincipalNamePanel for that role's principals. While shown, Details
 * ties its name field to the master list and keeps the current assignment in a field so
 * flushPrimaryTextComponent can write the typed name into it.
 */
package oracle.jdevimpl.deploy.ejb.wl;

import java.util.ArrayList;

import javax.swing.JTextField;

import oracle.ide.controls.GridBagConstants;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TabbedPanel;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.wl.SecurityRoleAssignment;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

/**
 * WlSecurityRoleAssignmentPanel
 */
public class WlSecurityRoleAssignmentPanel extends MasterPanel
{
    public WlSecurityRoleAssignmentPanel()
    {
        super(EjbArb.getString(465),
              "f1_dd_weblogic_main_html");
    }

    protected void onEntryImpl(TraversableContext tc)
    {
        setElementList(WlEjbJarEditor.getSecurityRoleAssignments(tc));
    }

    protected String getElementListItemKey()
    {
        return "security-role-assignment";
    }

    protected String getDisplayName(Object data)
    {
        return ((SecurityRoleAssignment)data).getRoleName();
    }

    protected DetailPanel newCreatePanel()
    {
        return new Details(true);
    }

    protected Traversable newDetailPanel()
    {
        // Both tabs are given as classes; Details declares a public no-argument constructor that
        // builds its non-dialog form.
        return new TabbedPanel(
            new Navigable[] {
                new Navigable(EjbArb.getString(467), Details.class),
                new Navigable(EjbArb.getString(468), WlPrincipalNamePanel.class),
            });
    }

    private static class Details extends DetailPanel
        implements GridBagConstants
    {
        private final JTextField roleNameField =
            addWatchedTextField(EjbArb.getString(466));

        /**
         * Set in onEntryImpl, because flushPrimaryTextComponent gets no data argument; it is null
         * until the panel has been entered once.
         */
        private transient SecurityRoleAssignment _securityRoleAssignment;

        public Details()
        {
            this(false);
        }

        Details(boolean isForDialog)
        {
            super(isForDialog, "f1_dd_weblogic_main_html");

            addFill();
        }

        protected void onEntryImpl(TraversableContext tc,
                                   Object data)
        {
            // The field is tied to the master list before its text is set.
            tieTextComponentToMasterList(roleNameField, tc);

            _securityRoleAssignment = (SecurityRoleAssignment)data;

            roleNameField.setText(
                _securityRoleAssignment.getRoleName());
        }

        protected void onExitImpl(TraversableContext tc,
                                  Object data)
            throws TraversalException
        {
            // Untying happens first, so the field is released even when the check below rejects
            // the exit.
            untieTextComponentFromMasterList(roleNameField);

            SecurityRoleAssignment securityRoleAssignment =
                (SecurityRoleAssignment)data;

            ArrayList errorMessages = new ArrayList();

            String roleName = roleNameField.getText();

            if (!ModelUtil.hasLength(roleName)) {
                errorMessages.add(
                    EjbArb.getString(469));
            }

            maybeThrowTraversalException(errorMessages,
                                         EjbArb.getString(471));

            // Writes the name only after the empty-name check has been passed.
            securityRoleAssignment.setRoleName(roleName);
        }

        protected String getDialogTitle()
        {
            return EjbArb.getString(470);
        }

        protected void flushPrimaryTextComponent()
        {
            // Copies the field text straight into the stored assignment, without the empty-name
            // check that onExitImpl applies.
            _securityRoleAssignment.setRoleName(roleNameField.getText());
        }
    }
}
