/*
 * Lists the message destination references found in the editor's context and edits one at a time
 * through the nested detail panel. That detail panel serves both a create dialog and an inline
 * detail view. It copies a reference's name, type, usage, link and description into its fields on
 * entry, and writes them back on exit only after the name, type and usage pass a non-empty check.
 * Type and usage are editable combo boxes whose current text is kept in fields by action
 * listeners, and exit reads those fields rather than the combos.
 */
package oracle.jdevimpl.xml.j2ee;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.xml.j2ee.MessageDestinationRef;
import oracle.jdevimpl.deploy.res.J2eeArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

public class MessageDestinationRefPanel extends MasterPanel {
    public MessageDestinationRefPanel() {
        super(J2eeArb.getString(64),
              "f1_depmsgdestrefs_html");
    }

    protected void onEntryImpl(TraversableContext tc) {
        // The list is looked up again from J2EEEditor.findMessageDestinationRefs with the context
        // passed on each entry.
        setElementList(J2EEEditor.findMessageDestinationRefs(tc));
    }

    protected DetailPanel newCreatePanel() {
        // true marks the detail panel for the create dialog, while newDetailPanel passes false for
        // the inline view.
        return new Details(true);
    }

    protected Traversable newDetailPanel() {
        return new Details(false);
    }

    protected String getElementListItemKey() {
        return "j2ee-message-destination-ref";
    }

    protected String getDisplayName(Object data) {
        // Items are MessageDestinationRef instances, and each is shown by its ref name.
        MessageDestinationRef ref = (MessageDestinationRef)data;
        return ref.getMessageDestinationRefName();
    }


    private static class Details extends DetailPanel {

        /**
         * Field initializers run after the super constructor and before the constructor body, so
         * the name row is added ahead of the type, usage, link and description rows.
         */
        private final JTextField tfName =
            addWatchedTextField(J2eeArb.getString(65));

        private final JComboBox cmType = new JComboBox();

        private final DefaultComboBoxModel cmTypeModel;

        /**
         * Mirrors the type combo's selection and is updated only by its action listener. It stays
         * null until the first action event, and onExitImpl validates this value, not the combo.
         */
        private String typeText;

        private final JComboBox cmUsage;

        private final DefaultComboBoxModel cmUsageModel;

        /**
         * Follows the same pattern as typeText, for the usage combo.
         */
        private String usageText;

        private final JTextField tfLink;

        private final JTextArea taDescription;


        Details(boolean isForDialog) {
            super(isForDialog, "f1_depmsgdestrefs_html");

            cmType.setEditable(true);
            JLabel lbType = new JLabel();
            ResourceUtils.resLabel(lbType, cmType, J2eeArb.getString(66));
            addRowImpl(lbType, cmType);
            cmTypeModel = new DefaultComboBoxModel();
            // The two JMS types are suggestions only, because the combo is editable and any typed
            // class name is accepted.
            cmTypeModel.addElement("javax.jms.Queue");
            cmTypeModel.addElement("javax.jms.Topic");
            cmType.setModel(cmTypeModel);
            // JComboBox fires an action event from setSelectedItem as well as from user picks, so
            // the setSelectedItem call in onEntryImpl also refreshes typeText. Typed text counts
            // only once the combo fires an action for it.
            cmType.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    typeText = (String)cmType.getSelectedItem();
                }
            });

            cmUsage = new JComboBox();
            cmUsage.setEditable(true);
            JLabel label = new JLabel();
            ResourceUtils.resLabel(label, cmUsage, J2eeArb.getString(67));
            addRowImpl(label, cmUsage);
            cmUsageModel = new DefaultComboBoxModel();
            cmUsageModel.addElement("Produces");
            cmUsageModel.addElement("Consumes");
            cmUsageModel.addElement("ConsumesProduces");
            cmUsage.setModel(cmUsageModel);
            cmUsage.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    usageText = (String)cmUsage.getSelectedItem();
                }
            });

            tfLink = addLabeledTextField(J2eeArb.getString(68));
            taDescription = addLabeledTextArea(J2eeArb.getString(69));
        }

        protected void onEntryImpl(TraversableContext tc, Object data) {
            MessageDestinationRef ref = (MessageDestinationRef)data;
            tfName.setText(ref.getMessageDestinationRefName());
            // A null type from the model selects nothing and leaves typeText null, so exit then
            // reports the missing-type error.
            cmType.setSelectedItem(ref.getMessageDestinationType());
            cmUsage.setSelectedItem(ref.getMessageDestinationUsage());
            tfLink.setText(ref.getMessageDestinationLink());
            taDescription.setText(ref.getDescription());
        }

        protected void onExitImpl(TraversableContext tc,
                                  Object data) throws TraversalException {
            MessageDestinationRef ref = (MessageDestinationRef)data;
            ArrayList errorMessages = new ArrayList();

            // do some preliminary validation and generate error messages
            String nameText = tfName.getText();
            if (!ModelUtil.hasLength(nameText)) {
                errorMessages.add(J2eeArb.getString(70));
            }
            if (!ModelUtil.hasLength(typeText)) {
                errorMessages.add(J2eeArb.getString(71));
            }
            if (!ModelUtil.hasLength(usageText)) {
                errorMessages.add(J2eeArb.getString(72));
            }

            // The link is optional: it is not checked and is stored as typed, even when empty, and
            // the description is treated the same way.
            String linkText = tfLink.getText();

            // throw exceptions if there are any errors
            maybeThrowTraversalException(errorMessages, J2eeArb.getString(73));

            // if we get this far, just update the model
            ref.setMessageDestinationRefName(nameText);
            // Reached only if maybeThrowTraversalException did not throw, so a failed check leaves
            // the model unchanged.
            ref.setMessageDestinationType(typeText);
            ref.setMessageDestinationUsage(usageText);
            ref.setMessageDestinationLink(linkText);
            ref.setDescription(taDescription.getText());
        }

        protected String getDialogTitle() {
            return J2eeArb.getString(74);
        }
    }
}
