/*
 * Shows a read-only editor pane with the text that the context's descriptor node writes out,
 * rebuilt each time the panel is entered and torn down on exit. The constructor lays out a label
 * above a scroll pane. onEntry creates a fresh pane and document, fills the document's buffer from
 * the node, and places the pane in the scroll pane's viewport. onExit removes and disposes that
 * pane.
 */
package oracle.jdevimpl.xml;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.IOException;

import javax.swing.JLabel;
import javax.swing.JScrollPane;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.editor.BasicDocument;
import oracle.javatools.editor.BasicEditorPane;
import oracle.jdevimpl.deploy.j2ee.J2eeProfileEditor;

/**
 * A panel that previews the content of the descriptor node of the
 * panel's TraversableContext.
 */
public class PreviewPanel extends DefaultTraversablePanel {

    private final JLabel       lblPreview = new JLabel();
    private final JScrollPane  spPreview  = new JScrollPane();
    private transient BasicEditorPane panePreview;

    public PreviewPanel(String labelText) {
        ResourceUtils.resLabel(lblPreview, spPreview, labelText);
        setLayout(new GridBagLayout());
        add(lblPreview, gbc(0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE, new Insets(5, 5, 0, 5)));
        add(spPreview, gbc(0, 1, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
                           GridBagConstraints.BOTH, new Insets(5, 5, 5, 5)));        
    }

    /**
     * Builds a Navigable that creates this panel through its String constructor, with labelText as
     * the single argument.
     */
    public static Navigable createNavigable(String labelText, String helpID) {
        Navigable nav =
            new Navigable(XmlArb.getString(6),
                          PreviewPanel.class, new Class[] { String.class },
                          new Object[] { labelText }, null);
        nav.setHelpID(helpID);
        return nav;
    }

    public void onEntry(TraversableContext tc) {
        panePreview = new BasicEditorPane();
        lblPreview.setLabelFor(panePreview);
        BasicDocument document = new BasicDocument("a.xml");
        TextBuffer textBuffer = document.getTextBuffer();
        DescriptorNode node = getDescriptorNode(tc);
        try {
            // An IOException is printed and shown in a dialog, and the pane still shows whatever
            // the buffer holds.
            node.commitToBuffer(textBuffer, true);
        } catch (IOException e) {
            e.printStackTrace();
            ExceptionDialog.showExceptionDialog(this, e);
        }
        panePreview.setDocument(document);
        panePreview.setEditable(false);
        spPreview.getViewport().add(panePreview, null);
    }
    
    public void onExit(TraversableContext tc) {
        // Null until the first onEntry, in which case there is nothing to undo.
        if (panePreview != null){
            spPreview.getViewport().remove(panePreview);
            panePreview.dispose();
            lblPreview.setLabelFor(null);
        }
    }

    /**
     * Subclasses may override this to choose which node is previewed.
     */
    protected DescriptorNode getDescriptorNode(TraversableContext tc) {
        return J2eeProfileEditor.getDescriptorNode(tc);
    }
}
