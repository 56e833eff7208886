/*
 * Edits the principal names of one security role assignment as a single-column table whose rows
 * are plain strings. On entry it looks up the assignment through WlEjbJarEditor and hands its
 * principal-name list to the table. New names are entered in the Details dialog, which checks the
 * text and stores it in the traversal context under "principal-name", the same key
 * getElementListItemKey reports. Edits made in the table go through setTableValueAt, which
 * replaces the list entry at that row.
 */
package oracle.jdevimpl.deploy.ejb.wl;

import java.util.ArrayList;

import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.wl.SecurityRoleAssignment;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.TablePanel;

/**
 * WlPrincipalNamePanel
 */
public class WlPrincipalNamePanel extends TablePanel
{
    public WlPrincipalNamePanel()
    {
        super(EjbArb.getString(473),
              "f1_dd_weblogic_main_html",
              1);
    }

    protected void onEntryImpl(TraversableContext tc)
    {
        SecurityRoleAssignment securityRoleAssignment =
            WlEjbJarEditor.getSecurityRoleAssignment(tc);

        // A missing assignment gives the table a null list rather than failing here.
        setElementList(securityRoleAssignment != null
                           ? securityRoleAssignment.getPrincipalNames()
                           : null);
    }

    protected String getElementListItemKey()
    {
        // Uses the same static helper that Details.onExitImpl uses for its context key, so the two
        // keys always match.
        return elementListItemKey();
    }

    protected DetailPanel newCreatePanel()
    {
        return new Details(true);
    }

    //////////////////////////////////////////////////////////////////////////
    //
    // Implementation of TablePanel
    //
    //////////////////////////////////////////////////////////////////////////

    protected int getTableColumnCount()
    {
        return 1;
    }

    protected String getTableColumnName(int column)
    {
        return null;
    }

    protected Object getTableValueAt(Object data, int row, int column)
    {
        // Each row's data is the name string itself, so the row and column indexes are not needed.
        return data;
    }

    protected void setTableValueAt(Object data,
                                   Object value,
                                   int row,
                                   int column)
    {
        // Replaces the string at the edited row in the element list; the data argument is not
        // consulted.
        getElementList().set(row, value);
    }

    private static String elementListItemKey()
    {
        return "principal-name";
    }

    private class Details extends DetailPanel
    {
        private final JTextField nameField =
            addWatchedTextField(EjbArb.getString(474));

        Details(boolean isForDialog)
        {
            super(isForDialog, "f1_dd_weblogic_main_html");
        }

        protected void onEntryImpl(TraversableContext tc,
                                   Object data)
        {
            nameField.setText((String)data);
        }

        protected void onExitImpl(TraversableContext tc,
                                  Object data)
            throws TraversalException
        {
            ArrayList errorMessages = new ArrayList();

            String name = nameField.getText();

            // Text that fails the hasLength check, such as an empty field, adds a message instead
            // of being stored.
            if (!ModelUtil.hasLength(name)) {
               errorMessages.add(EjbArb.getString(475));
            }

            maybeThrowTraversalException(errorMessages,
                                         EjbArb.getString(351));

            // Strings are immutable, so the new name goes back through the context under the
            // shared key rather than being written into data.
            tc.put(elementListItemKey(), name);
        }

        protected String getDialogTitle()
        {
            return EjbArb.getString(476);
        }
    }
}
