/*
 * Edits one message-driven bean's descriptor entry as an IDE traversable page. The page offers a
 * transaction-type choice, then either an acknowledge-mode choice or an editable messaging-type
 * combo, with a description group panel beneath. The constructor builds only the outer frame. The
 * inner rows are laid out on the first onEntry, because which second row appears depends on
 * whether the module engine reports EJB 2.0. onEntry copies the bean's values from the
 * MessageDriven model into the controls, and onExit writes them back, stores the bean with
 * EjbJarEditor.putEjb, and turns any failure into a TraversalException that names the field being
 * written.
 */
package oracle.jdevimpl.deploy.ejb.dd;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.ejb.EjbModuleEngine;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.xml.j2ee.ejb.MessageDriven;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.ejb.editor.EjbModuleEditor;
import oracle.jdevimpl.xml.j2ee.DescriptionGroupPanel;

public class MessageDrivenPanel extends DefaultTraversablePanel {
    /**
     * Uses the same traversal context as this page: onEntry and onExit both forward to it, so its
     * fields are loaded and saved alongside this page's.
     */
    private final DescriptionGroupPanel descriptionGroupPanel =
        new DescriptionGroupPanel();

    /**
     * Inner bordered panel holding the transaction row and the version-dependent second row; it
     * stays empty until layoutComponents runs.
     */
    JPanel messageDrivenPanel = new JPanel();
    JLabel transactionTypeLabel = new JLabel();
    JRadioButton transactionTypeContainer = new JRadioButton();
    JRadioButton transactionTypeBean = new JRadioButton();

    JLabel acknowledgeModeLabel = new JLabel();
    JRadioButton acknowledgeModeAuto = new JRadioButton();
    JRadioButton acknowledgeModeDupsOk = new JRadioButton();
    
    JLabel messagingTypeLabel = new JLabel();
    JComboBox messagingTypeCombo = new JComboBox();
    
    /**
     * Set after the first onEntry, so layout, button grouping and combo seeding happen once per
     * panel instance.
     */
    private boolean _initialized;
    /**
     * Chosen once from the engine's EJB version. It picks both which second row is shown and which
     * value onExit writes, so the two always match.
     */
    private boolean _isEjb20;
    
    public MessageDrivenPanel() {
        try {
            jbInit();
            setHelpID("ejb_f1ddmessagedrivenmain_html"); // NOTRANS
        } catch (Exception e) {}
    }

    private void jbInit() throws Exception {
        setLayout(new GridBagLayout());
        messageDrivenPanel.setLayout(new GridBagLayout());
        messageDrivenPanel.setBorder(new TitledBorder(BorderFactory
            .createEtchedBorder(), EjbArb.getString(72)));

        // The inner panel gets vertical weight 0.1 against 1.0 for the description panel below, so
        // most extra height goes to the description panel.
        add(messageDrivenPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.1,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH,
            new Insets(0, 0, 0, 0), 0, 0));
        
        add(descriptionGroupPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH,
            new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Called only from the first onEntry, after _isEjb20 is known. Each radio pair goes into its
     * own ButtonGroup, so at most one button of each pair is selected.
     */
    private void layoutComponents() {
        transactionTypeLabel.setText(EjbArb
                .getString(74));
        ButtonGroup gp1 = new ButtonGroup();
        gp1.add(transactionTypeContainer);
        gp1.add(transactionTypeBean);

        acknowledgeModeLabel.setText(EjbArb
                .getString(78));
        ButtonGroup gp2 = new ButtonGroup();
        gp2.add(acknowledgeModeAuto);
        gp2.add(acknowledgeModeDupsOk);
        
        // Editable so that a messaging type not in the list can be typed; onExit reads the editor
        // text for this reason.
        messagingTypeCombo.setEditable(true);

        ResourceUtils.resButton(transactionTypeContainer, EjbArb
                .getString(75));
        ResourceUtils.resButton(transactionTypeBean, EjbArb
                .getString(76));

        ResourceUtils.resButton(acknowledgeModeAuto, EjbArb
                .getString(79));
        ResourceUtils.resButton(acknowledgeModeDupsOk, EjbArb
                .getString(80));
        
        // The label is tied to the combo's editor component rather than to the combo itself.
        ResourceUtils.resLabel(messagingTypeLabel, messagingTypeCombo.getEditor().
                               getEditorComponent(), EjbArb.getString(81));
                                   
        messageDrivenPanel.add(transactionTypeLabel, new GridBagConstraints(0, 0, 1, 1,
            0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets(5, 5, 5, 5), 0, 0));
        messageDrivenPanel.add(transactionTypeContainer, new GridBagConstraints(1, 0, 1, 1,
            0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets(5, 5, 5, 5), 0, 0));
        messageDrivenPanel.add(transactionTypeBean, new GridBagConstraints(2, 0, 1, 1,
            1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets(5, 5, 5, 5), 0, 0));
        // Row 1 holds acknowledge mode for EJB 2.0 and messaging type otherwise; the controls of
        // the other branch are never added to the panel.
        if (_isEjb20)
        {
            messageDrivenPanel.add(acknowledgeModeLabel, new GridBagConstraints(0, 1, 1, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5), 0, 0));
            messageDrivenPanel.add(acknowledgeModeAuto, new GridBagConstraints(1, 1, 1, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5), 0, 0));
            messageDrivenPanel.add(acknowledgeModeDupsOk, new GridBagConstraints(2, 1, 1, 1,
                1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5), 0, 0));
        }
        else 
        {
            messageDrivenPanel.add(messagingTypeLabel, new GridBagConstraints(0, 1, 1, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5), 0, 0));
            // Spans columns 1 and 2, so the combo takes the width used by the two radio buttons in
            // row 0.
            messageDrivenPanel.add(messagingTypeCombo, new GridBagConstraints(1, 1, 2, 1,
                1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5), 0, 0));                
        }
        
        // Seeds the combo after its row is added; because layoutComponents runs once, the default
        // item is added only once.
        initCombos();
    }

    /**
     * Puts the JMS listener interface in the list and selects it, so a bean whose descriptor has
     * no messaging type still shows that entry.
     */
    void initCombos()
    {
        messagingTypeCombo.addItem("javax.jms.MessageListener"); // NOTRANS
        messagingTypeCombo.setSelectedIndex(0); 
    }

    /**
     * Ignores the status text.
     */
    public void setStatus(String status)
    {
    }

    /**
     * Reads the bean from the context on every call, but lays out the controls only on the first
     * call.
     */
    public void onEntry(TraversableContext tc) {
        MessageDriven messageDriven =
            (MessageDriven) EjbJarEditor.getEjb(tc);
        if (!_initialized)
        {
            EjbModuleEngine engine = EjbModuleEditor.getEjbModuleEngine(tc);
            _isEjb20 = EjbUtils.isEjb20(engine.getEjbVersion());
            layoutComponents();

            _initialized = true;
        }

        // Any other value, including null, selects the Bean button.
        if ("Container".equals(messageDriven.getTransactionType())) { // NOTRANS
            transactionTypeContainer.setSelected(true);
        } else {
            transactionTypeBean.setSelected(true);
        }

        // When the mode matches neither constant, neither button is touched, so the group keeps
        // whatever it showed before, which is nothing on a fresh panel.
        String am = messageDriven.getAcknowledgeMode();
        if ("Auto-acknowledge".equals(am))
            acknowledgeModeAuto.setSelected(true); // NOTRANS
        else if ("Dups-ok-acknowledge".equals(am))
            acknowledgeModeDupsOk.setSelected(true); // NOTRANS

        String mt = messageDriven.getMessagingType();
        // A null or empty messaging type leaves the current selection. A known name is selected by
        // index. An unknown one, such as a custom listener interface, makes getIndexOf return -1
        // and is then appended and selected, so it stays in the list for later visits.
        if (ModelUtil.hasLength(mt)) {
            DefaultComboBoxModel cModel = (DefaultComboBoxModel)messagingTypeCombo.getModel();
            int index = cModel.getIndexOf(mt);
            if (index >= 0) {
                messagingTypeCombo.setSelectedIndex(index);
            }
            else {
                messagingTypeCombo.addItem(mt);
                messagingTypeCombo.setSelectedItem(mt);
            }
        }
                    
        descriptionGroupPanel.onEntry(tc);
    }

    public void onExit(TraversableContext tc) throws TraversalException {
        // The description group is saved before this page's fields; a failure there propagates
        // before any field here is written.
        descriptionGroupPanel.onExit(tc);
        MessageDriven messageDriven =
            (MessageDriven) EjbJarEditor.getEjb(tc);

        // Holds the label of the field being written when an exception occurs, so the error
        // message can name it. It moves to the acknowledge-mode label before that step.
        String field = null;
        try {
            field = EjbArb.getString(73);

            messageDriven.setTransactionType(transactionTypeContainer
                    .isSelected() ? "Container" : "Bean"); // NOTRANS

            if (_isEjb20)
            {
                field = EjbArb.getString(77);
                // With neither radio selected, the acknowledge mode in the model is left
                // unchanged.
                if (acknowledgeModeAuto.isSelected())
                    messageDriven.setAcknowledgeMode("Auto-acknowledge"); // NOTRANS
                else if (acknowledgeModeDupsOk.isSelected())
                    messageDriven.setAcknowledgeMode("Dups-ok-acknowledge"); // NOTRANS
            } 
            else 
            {
                // Takes the editor's current text rather than the selected item, so typed but
                // uncommitted text is saved. Empty text clears the messaging type to null.
                String val = (String)messagingTypeCombo.getEditor().getItem();
                messageDriven.setMessagingType(ModelUtil.hasLength(val)?val:null);
            }
            
            // Writes the modified bean back into the context. It is inside the try, so its
            // failures are reported against the last field label.
            EjbJarEditor.putEjb(messageDriven, tc);
        } catch (Exception e) {
            // Falls back to getMessage when the localized message is null or empty.
            String tmp = e.getLocalizedMessage();
            if ((tmp == null) || (tmp.length() == 0)) {
                tmp = e.getMessage();
            }

            String msg;

            // With a message, format 85 gets both the field label and the message; otherwise
            // format 86 gets only the field label.
            if (tmp != null && tmp.length() > 0) {
                msg =
                    EjbArb
                        .format(85, field,
                            tmp);
            } else {
                msg =
                    EjbArb.format(86, field);
            }

            throw new TraversalException(msg);
        }
    }
}
