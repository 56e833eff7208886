/*
 * Edits the display name and description of the application client descriptor. onEntry copies both
 * values from the descriptor stored in the traversable context into the fields, and onExit writes
 * the field contents back to that same descriptor.
 */
package oracle.jdevimpl.deploy.jar;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.j2ee.car.ApplicationClient;
import oracle.jdevimpl.deploy.res.JarArb;
import oracle.jdevimpl.xml.TwoColumnPanel;

/**
 * Panel for the application client tag.
 */
public class ApplicationClientPanel extends TwoColumnPanel {
    private final JTextField tfDisplayName;
    private final JTextArea taDescription;

    /** Create the panel */
    public ApplicationClientPanel() {
        // The display name and description
        this.tfDisplayName = addLabeledTextField(JarArb.getString(9));
        this.taDescription = addLabeledTextArea(JarArb.getString(10));
        // fill remainder
        addFill();
        // set help topic
        String helpID = "f1_depclientdd_html";
        setHelpID(helpID);
    }

    public void onEntry(TraversableContext data) {
        ApplicationClient appClient = ApplicationClientEditor.getApplicationClient(data);
        // Set display name
        this.tfDisplayName.setText(appClient.getDisplayName());
        // Set description
        this.taDescription.setText(appClient.getDescription()); 
    }

    public void onExit(TraversableContext data) {
        ApplicationClient appClient = ApplicationClientEditor.getApplicationClient(data);
        // Set display name
        appClient.setDisplayName(this.tfDisplayName.getText());
        // Set description
        String desc = this.taDescription.getText();
        // An empty description is stored as null, e.g. "" becomes null, whereas the display name
        // is written exactly as typed, even when empty.
        appClient.setDescription(ModelUtil.nullifyIfEmpty(desc));
    }
}
