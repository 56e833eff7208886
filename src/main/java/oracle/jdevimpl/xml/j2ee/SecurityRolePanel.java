/*
 * Lists security roles from the editor's context, with a hint label above the list, and edits one
 * role's name and description through a detail panel. The hint text is also placed in the
 * traversable context on each entry. After a role is saved, every auth constraint in the web app
 * is pruned of role names that no longer match any security role name. The master panel takes one
 * help ID for itself and passes a second to every detail panel it creates.
 */
package oracle.jdevimpl.xml.j2ee;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.ide.controls.GridBagConstants;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.SecurityRole;
import oracle.jdeveloper.xml.j2ee.war.AuthConstraint;
import oracle.jdeveloper.xml.j2ee.war.SecurityConstraint;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdevimpl.deploy.res.J2eeArb;
import oracle.jdevimpl.deploy.war.dd.WebAppEditor;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

public class SecurityRolePanel extends MasterPanel {
    /**
     * Help topic for the detail panels, used for both the create dialog and the inline detail
     * view.
     */
    private final String _addHelpID;
    public SecurityRolePanel() {
        // Default help IDs, the first for the list and the second for its detail panels.
        this("f1_depsecurityroles_html","f1_depcrsecurityroles_html");
    }

    public SecurityRolePanel(String helpID,String addHelpID) {
        super(J2eeArb.getString(100),helpID);
        _addHelpID = addHelpID;
    }

    protected void layoutComponents(int x, int y) {
        JWrappedLabel taHint =
            new JWrappedLabel(J2eeArb.getString(101));

        // Places the hint in grid cell (x, y), spanning two columns and stretched horizontally,
        // with 15 pixels of space below it.
        add(taHint,
            new GridBagConstraints(x, y, 2, 1, 1.0, 0.0,
                                   GridBagConstraints.NORTHWEST,
                                   GridBagConstraints.HORIZONTAL,
                                   new Insets(5, 5, 15, 5), 0, 0));

        // The base layout starts one row lower, so the hint sits above everything it lays out.
        super.layoutComponents(x, y + 1);
    }

    protected void onEntryImpl(TraversableContext tc) {
        setElementList(J2EEEditor.findSecurityRoles(tc));
        // Puts the same hint text into the context under this key.
        tc.put("MDDPanel.CURRENT_TRAVERSABLE_HINT_TEXT",
               J2eeArb.getString(101));
    }

    protected DetailPanel newCreatePanel() {
        return new Details(true,_addHelpID);
    }

    protected Traversable newDetailPanel() {
        return new Details(false,_addHelpID);
    }

    protected String getElementListItemKey() {
        return "j2ee-security-role";
    }

    protected String getDisplayName(Object data) {
        SecurityRole securityRole = (SecurityRole)data;
        return securityRole.getRoleName();
    }


    private static class Details extends DetailPanel implements GridBagConstants {

        private final JTextField tfName =
            addWatchedTextField(J2eeArb.getString(102));

        private final JTextArea taDescription =
             addLabeledTextArea(J2eeArb.getString(103));

        Details(boolean isForDialog, String addHelpID) {
            // Uses the add help ID rather than the list's help ID.
            super(isForDialog,addHelpID);
        }

        protected void onEntryImpl(TraversableContext tc, Object data) {
            SecurityRole securityRole = (SecurityRole)data;

            tfName.setText(securityRole.getRoleName());
            taDescription.setText(securityRole.getDescription());
        }

        protected void onExitImpl(TraversableContext tc,
                                  Object data) throws TraversalException {
            SecurityRole securityRole = (SecurityRole)data;
            ArrayList errorMessages = new ArrayList();

            String name = tfName.getText();
            if (!ModelUtil.hasLength(name)) {
                errorMessages.add(J2eeArb.getString(104));
            }

            maybeThrowTraversalException(errorMessages,
                                         J2eeArb.getString(105));

            // The role is renamed before syncRoleNames runs, so any constraint still naming the
            // old name finds no match and loses it.
            securityRole.setRoleName(name);

            String desc = taDescription.getText();
            // Empty description text is stored as null.
            securityRole.setDescription(ModelUtil.hasLength(desc) ? desc : null);

            syncRoleNames(tc);
        }

        protected String getDialogTitle() {
            return J2eeArb.getString(106);
        }

        /**
         * Walks every security constraint of the web app found for the context and cleans each
         * non-null auth constraint. It deletes every non-null role name that equals no security
         * role name, or every non-null name when the app has no security roles. For example, with
         * roles {manager} and a constraint listing admin and manager, admin is removed and manager
         * is kept. Nothing happens when no web app is found or it has no constraints.
         */
        private void syncRoleNames(TraversableContext tc) {
            // The roles listed in the Security Constraints must map
            // to one of the roles listed in the Security Roles.

            WebApp webApp = WebAppEditor.getWebApp(tc);
            if (webApp != null) {
                ElementList securityConstraints = webApp.getSecurityConstraints();
                if (securityConstraints != null && !securityConstraints.isEmpty()) {
                    Iterator iter = securityConstraints.iterator();
                    while (iter.hasNext()) {
                        SecurityConstraint securityConstraint = (SecurityConstraint) iter.next();
                        if (securityConstraint != null) {
                            AuthConstraint authConstraint = securityConstraint.getAuthConstraint();
                            if (authConstraint != null) {
                                ElementList roleNames = authConstraint.getRoleNames();
                                if (!roleNames.isEmpty()) {
                                    Iterator iter2 = roleNames.iterator();
                                    while (iter2.hasNext()) {
                                        String sRoleName1 = (String) iter2.next();
                                        if (sRoleName1 != null) {
                                            // The role list is fetched again for each role name
                                            // checked.
                                            ElementList securityRoles =
                                                    WebAppEditor.getWebApp(tc)
                                                            .getSecurityRoles();
                                            if (securityRoles != null && !securityRoles.isEmpty()) {
                                                Iterator iter3 = securityRoles.iterator();
                                                boolean bFound = false;
                                                // Stops at the first role whose name equals this
                                                // one, using an exact, case-sensitive comparison.
                                                while (iter3.hasNext() && !bFound) {
                                                    String sRoleName2 =
                                                            ( (SecurityRole) iter3.next()).
                                                            getRoleName();
                                                    if (sRoleName1.equals(sRoleName2)) {
                                                        bFound = true;
                                                    }
                                                }//end while
                                                if (!bFound) {
                                                    // Removing through the iterator keeps the ongoing
                                                    // walk over roleNames valid.
                                                    iter2.remove();
                                                }

                                            } else {
                                                // if there are no security roles then
                                                // there should not be any role names
                                                // in any auth-constraints either
                                                iter2.remove();
                                            }
                                        }

                                    }
                                }
                                // If there are no roles left, then at least put in an empty one.

                                if (roleNames.isEmpty()) {
                                    // When every name was removed, or the list started empty, a
                                    // single empty string is added. A later pass removes that
                                    // entry again unless some role has an empty name, then adds it
                                    // back if nothing else remains.
                                    securityConstraint.getAuthConstraint().
                                            getRoleNames().add("");
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
