/*
 * Lists resource environment references from the editor's context and edits one through a detail
 * panel with three plain text fields: name, type and description. On exit the name and type must
 * be non-empty before anything is written back, and an empty description is stored as null.
 */
package oracle.jdevimpl.xml.j2ee;

import java.util.ArrayList;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.ide.panels.TDialogLauncher;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.j2ee.ResourceEnvRef;
import oracle.jdevimpl.deploy.res.J2eeArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

public class ResourceEnvRefPanel extends MasterPanel {
    public ResourceEnvRefPanel() {
        super(J2eeArb.getString(75),
              "f1_depresenvrefs_html");
    }

    protected void onEntryImpl(TraversableContext tc) {
        // The list is looked up from the context given on each entry.
        setElementList(J2EEEditor.findResourceEnvRefs(tc));
    }

    protected DetailPanel newCreatePanel() {
        return new Details(true);
    }

    protected Traversable newDetailPanel() {
        return new Details(false);
    }

    protected String getElementListItemKey() {
        return "j2ee-resource-env-ref";
    }

    protected String getDisplayName(Object data) {
        ResourceEnvRef ref = (ResourceEnvRef)data;
        return ref.getResourceEnvRefName();
    }

    private static class Details extends DetailPanel {
        private final JTextField tfName =
            addWatchedTextField(J2eeArb.getString(76));

        /**
         * The type is free text here, with no list of suggested types.
         */
        private final JTextField tfType =
            addLabeledTextField(J2eeArb.getString(77));

        private final JTextArea taDescription =
            addLabeledTextArea(J2eeArb.getString(78));

        Details(boolean isForDialog) {
            super(isForDialog, "f1_depresenvrefs_html");
        }

        protected void setSizeFor(TDialogLauncher launcher) {
            // Sets a starting size of 400 wide by 210 high when the panel is shown through a
            // TDialogLauncher.
            launcher.setInitialSize(400, 210);
        }

        protected void onEntryImpl(TraversableContext tc, Object data) {
            ResourceEnvRef ref = (ResourceEnvRef)data;
            tfName.setText(ref.getResourceEnvRefName());
            tfType.setText(ref.getResourceEnvRefType());
            taDescription.setText(ref.getDescription());
        }

        protected void onExitImpl(TraversableContext tc, Object data) throws TraversalException {
            ResourceEnvRef ref = (ResourceEnvRef)data;
            ArrayList errorMessages = new ArrayList();

            // do some preliminary validation and generate error messages
            String nameText = tfName.getText();
            if (!ModelUtil.hasLength(nameText)) {
                errorMessages.add(J2eeArb.getString(79));
            }

            String typeText = tfType.getText();
            if (!ModelUtil.hasLength(typeText)) {
                errorMessages.add(J2eeArb.getString(80));
            }

            // All failed checks are collected first, so one error can report both a missing name
            // and a missing type. The setters below run only if this call returns.
            maybeThrowTraversalException(errorMessages,
                                         J2eeArb.getString(81));

            // if we get this far, just update the model
            ref.setResourceEnvRefName(nameText);
            ref.setResourceEnvRefType(typeText);

            String description = taDescription.getText();
            // Empty or null description text becomes null, so an empty description is never
            // stored.
            ref.setDescription(ModelUtil.hasLength(description) ? description : null);
        }

        protected String getDialogTitle() {
            return J2eeArb.getString(82);
        }
    }
}
