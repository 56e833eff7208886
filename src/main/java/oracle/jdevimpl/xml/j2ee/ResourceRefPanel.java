/*
 * Lists resource references from the editor's context and edits each through a detail panel. That
 * panel has a name field, an editable type combo, radio groups for authentication and sharing
 * scope, and a description. On entry the reference's string values pick the matching radio
 * buttons, falling back to Container and to no scope. On exit the selected buttons are turned back
 * into those strings. Name and type must be non-empty and an authentication button must be
 * selected, both for the OK button and for the write-back, and the model changes only after these
 * checks pass.
 */
package oracle.jdevimpl.xml.j2ee;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.xml.j2ee.ResourceRef;
import oracle.jdevimpl.deploy.res.J2eeArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

public class ResourceRefPanel extends MasterPanel {
    public ResourceRefPanel() {
        super(J2eeArb.getString(84),
              "f1_depresourefs_html");
    }

    protected void onEntryImpl(TraversableContext tc) {
        setElementList(J2EEEditor.findResourceRefs(tc));
    }

    protected DetailPanel newCreatePanel() {
        return new Details(true);
    }

    protected Traversable newDetailPanel() {
        return new Details(false);
    }

    protected String getElementListItemKey() {
        return "j2ee-resource-ref";
    }

    protected String getDisplayName(Object data) {
        ResourceRef ref = (ResourceRef)data;
        // Each reference is shown in the list by its res-ref name.
        return ref.getResRefName();
    }

    private static class Details extends DetailPanel {

        private final JTextField tfName;
        private final JComboBox cmType;
        private final DefaultComboBoxModel cmTypeModel;
        /**
         * Holds the type combo's text as last reported by its action listener, and validation and
         * the write-back use it rather than the combo directly.
         */
        private String resType;

        private final JRadioButton rbApplication = new JRadioButton();
        private final JRadioButton rbContainer = new JRadioButton();
        /**
         * Each ButtonGroup makes its buttons mutually exclusive, allowing one auth choice and one
         * scope choice at a time.
         */
        private final ButtonGroup authGroup = new ButtonGroup();

        private final JRadioButton rbShareable = new JRadioButton();
        private final JRadioButton rbUnshareable = new JRadioButton();
        private final JRadioButton rbUnassigned = new JRadioButton();
        private final ButtonGroup scopeGroup = new ButtonGroup();

        private final JTextArea taDescription;

        Details(boolean isForDialog) {
            super(isForDialog, "f1_depresourefs_html");

            authGroup.add(rbApplication);
            authGroup.add(rbContainer);
            watchRadio(rbApplication);
            watchRadio(rbContainer);

            // Preselected so a new reference starts with Container authentication and the auth
            // check in shouldEnableOK holds from the start.
            rbContainer.setSelected(true); // container is the default

            scopeGroup.add(rbShareable);
            scopeGroup.add(rbUnshareable);
            scopeGroup.add(rbUnassigned);
            watchRadio(rbShareable);
            watchRadio(rbUnshareable);
            watchRadio(rbUnassigned);

            // Unassigned stands for no sharing scope, and onExitImpl writes null for it.
            rbUnassigned.setSelected(true); // no sharing scope by default


            // Assigned in the constructor body, so the rows are added as name, type, the auth
            // panel, the scope panel and, last, the description.
            tfName =
                addWatchedTextField(J2eeArb.getString(85));

            cmType = new JComboBox();
            cmType.setEditable(true);
            JLabel lbType = new JLabel();
            ResourceUtils.resLabel(lbType, cmType, J2eeArb.getString(86));
            addRowImpl(lbType, cmType);
            cmTypeModel = new DefaultComboBoxModel();
            cmTypeModel.addElement("javax.jms.QueueConnectionFactory");
            cmTypeModel.addElement("javax.jms.TopicConnectionFactory");
            cmType.setModel(cmTypeModel);
            // setSelectedItem in onEntryImpl also fires this listener, which is how resType picks
            // up the stored type on entry.
            cmType.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    resType = (String)cmType.getSelectedItem();
                }
            });


            ResourceUtils.resButton(rbApplication, J2eeArb.getString(88));
            ResourceUtils.resButton(rbContainer, J2eeArb.getString(89));
            ResourceUtils.resButton(rbShareable, J2eeArb.getString(91));
            ResourceUtils.resButton(rbUnshareable, J2eeArb.getString(92));
            ResourceUtils.resButton(rbUnassigned, J2eeArb.getString(93));

            addLabeledPanel(J2eeArb.getString(87),
                            new JRadioButton[] {rbApplication, rbContainer});

            addLabeledPanel(J2eeArb.getString(90),
                            new JRadioButton[] {rbShareable, rbUnshareable, rbUnassigned});
            taDescription =
                    addLabeledTextArea(J2eeArb.getString(94));
        }

        protected void onEntryImpl(TraversableContext tc, Object data) {
            ResourceRef resourceRef = (ResourceRef)data;
            tfName.setText(resourceRef.getResRefName());
            cmType.setSelectedItem(resourceRef.getResType());

            String resAuth = resourceRef.getResAuth();
            // Any value other than exactly "Application", null included, shows as Container. For
            // example, a lower-case "application" selects Container and is written back as
            // "Container" on exit.
            if ("Application".equals(resAuth)) {
                rbApplication.setSelected(true);
            } else {
                rbContainer.setSelected(true);
            }

            String resScope = resourceRef.getResSharingScope();
            // Matching is exact and case-sensitive. Null or any other string selects Unassigned,
            // which is saved as a null scope on exit.
            if ("Shareable".equals(resScope)) {
                rbShareable.setSelected(true);
            } else if ("Unshareable".equals(resScope)) {
                rbUnshareable.setSelected(true);
            } else {
                rbUnassigned.setSelected(true);
            }

            taDescription.setText(resourceRef.getDescription());
        }

        protected void onExitImpl(TraversableContext tc,
                                  Object data) throws TraversalException {
            ResourceRef resourceRef = (ResourceRef)data;

            // do some preliminary validation and generate error messages
            ArrayList errorMessages = new ArrayList();

            String resRefName = tfName.getText();
            if (!ModelUtil.hasLength(resRefName)) {
                errorMessages.add(J2eeArb.getString(95));
            }

            if (!ModelUtil.hasLength(resType)) {
                errorMessages.add(J2eeArb.getString(96));
            }

            // Stays null only when neither auth button is selected. In that case an error is
            // added, and the exception below keeps the null from being stored.
            String resAuth = null;
            if (rbApplication.isSelected()) {
                resAuth = "Application";
            } else if (rbContainer.isSelected()) {
                resAuth = "Container";
            } else {
                errorMessages.add(J2eeArb.getString(97));
            }

            // No error is raised here: with Unassigned selected, resScope stays null and the
            // model's scope is cleared.
            String resScope = null;
            if (rbShareable.isSelected()) {
                resScope = "Shareable";
            } else if (rbUnshareable.isSelected()) {
                resScope = "Unshareable";
            }

            // throw exceptions if there are any errors
            maybeThrowTraversalException(errorMessages,
                                         J2eeArb.getString(98));

            // if we get this far, just update the model
            resourceRef.setResRefName(resRefName);
            resourceRef.setResType(resType);
            resourceRef.setResAuth(resAuth);
            resourceRef.setResSharingScope(resScope);

            String desc = taDescription.getText();
            // Empty description text is stored as null.
            resourceRef.setDescription(ModelUtil.hasLength(desc) ? desc : null);
        }

        protected String getDialogTitle() {
            return J2eeArb.getString(99);
        }

        protected boolean shouldEnableOK() {
            // Besides the base conditions, OK also needs one of the two auth buttons to be
            // selected, matching the check in onExitImpl.
            return super.shouldEnableOK() &&
                    (rbApplication.isSelected() ||
                     rbContainer.isSelected());
        }
    }
}
