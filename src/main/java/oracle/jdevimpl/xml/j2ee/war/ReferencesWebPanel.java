/*
 * Builds a page of the web.xml flat editor that stacks collapsible header sections, one for each
 * kind of reference: resource, resource environment, EJB and, for descriptors of version 2.4 or
 * later, message destinations and message destination references. Each section wraps a child
 * panel. This panel forwards refresh, node recognition, selection, the initializing flag and
 * disposal to those children. The version check is repeated in every forwarding method because the
 * two message panels exist only when it held during init, so it must answer the same way each
 * time. The EJB section swaps its plain add button for a menu button that offers a new reference
 * or one created from an existing EJB through a dialog.
 */
package oracle.jdevimpl.xml.j2ee.war;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Ide;
import oracle.ide.controls.ActionMenuToolButton;
import oracle.ide.dialogs.MessageDialog;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.TransparentPanel;
import oracle.javatools.ui.layout.VerticalFlowLayout;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorGui;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorPanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractTabbedPanePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorHeaderPanel;

import org.w3c.dom.Node;

/*
* <p> A panel that allows the developer to set the references associated with the webapp
*/
public class ReferencesWebPanel extends AbstractFlatEditorPanel {
     /**
      * Child panels created in init and used by every forwarding method. The two message panels
      * stay null unless the descriptor is version 2.4 or later.
      */
     private ResourceReferencesPanel            _resourceRefPanel;
     private ResourceEnvironmentReferencesPanel _resourceEnvRefPanel;
     private EjbReferencesPanel                 _ejbRefPanel;
     private MessageDestinationsPanel           _messageDestPanel;
     private MessageDestinationReferencesPanel  _messageDestRefPanel;

    ReferencesWebPanel(AbstractFlatEditorGui gui, AbstractTabbedPanePanel tabbedPanePanel){
        super(gui, tabbedPanePanel);
    }

    @Override
    protected void init() {
        // Works in two phases. It first creates every child panel and its header, then adds them
        // to a vertically flowing container, so the page header comes first and the sections
        // follow in a fixed order.
        setLayout(new BorderLayout());

        // holds all the referenced header panels
        TransparentPanel referencesContainerPanel = new TransparentPanel();
        referencesContainerPanel.setLayout(new VerticalFlowLayout());

        // header panel for panel containing the entire references stuff
        HeaderPanel refHeaderPanel = new HeaderPanel();
        refHeaderPanel.getHeader().setText(WebBundle.get("WEB_REFERENCES"));
        refHeaderPanel.getHeader().setLevel(Header.Level.PAGE);

        // header panel for resource references panel
        _resourceRefPanel = new ResourceReferencesPanel(getFlatEditorGui(),
                                                         getTabbedPanePanel());
        FlatEditorHeaderPanel webHeaderPanel = new FlatEditorHeaderPanel(_resourceRefPanel, WebBundle.get("REF_RESOURCE"));
        HeaderPanel resourceRefHeaderPanel = webHeaderPanel.getHeaderPanel();
        // Only the resource references section is explicitly expanded. The other sections keep
        // whatever state their header panel starts with.
        resourceRefHeaderPanel.getHeader().setExpanded(true);


        // header panel for resource environment references panel
        _resourceEnvRefPanel =
                new ResourceEnvironmentReferencesPanel(getFlatEditorGui(),
                                                       getTabbedPanePanel());
        // The wrapper variable is reused for each section. Only the header panel taken from each
        // wrapper is kept for layout.
        webHeaderPanel = new FlatEditorHeaderPanel(_resourceEnvRefPanel,
                                                   WebBundle.get("REF_ENVRESOURCE"));
        HeaderPanel resourceEnvRefHeaderPanel = webHeaderPanel.getHeaderPanel();

        // header panel for ejb references panel
        _ejbRefPanel =
                new EjbReferencesPanel(getFlatEditorGui(), getTabbedPanePanel());
        webHeaderPanel = new FlatEditorHeaderPanel(_ejbRefPanel,
                                                   WebBundle.get("REF_EJB"));
        HeaderPanel ejbRefHeaderPanel = webHeaderPanel.getHeaderPanel();
        // add the actions on the ejb references panel header panel
        Action ejbAddAction = _ejbRefPanel.getAddAction();
        Action ejbDeleteAction = _ejbRefPanel.getDeleteAction();        
        // The menu button is built on the EJB panel's own add action. That action is then removed
        // from the header below, so the menu button takes its place.
        ActionMenuToolButton addButton =
            new ActionMenuToolButton(ejbAddAction);
        
        // Menu entry that passes its event straight to the EJB panel's ordinary add action.
        Action newEjbAction = new AbstractAction(WebBundle.get("REF_NEW"))  {
            @Override
            public void actionPerformed(ActionEvent e) {
                _ejbRefPanel.getAddAction().actionPerformed(e);
            }
        };
        
        Action newExistingEjbAction = new AbstractAction(WebBundle.get("REF_NEW_FROM_EJB")) {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The dialog panel is an inner instance bound to _ejbRefPanel. The model changes
                // only when runDialog returns true. Errors are printed and shown, and the dialog is
                // disposed even if they occur.
                EjbReferencesPanel.AutoCreateEjbRefPanel autoEjbPanel = _ejbRefPanel.new  AutoCreateEjbRefPanel ();
                try{
                    // The dialog is shown modally over the IDE main window; its result decides
                    // whether the entered values are copied into the model.
                    boolean showDialog = autoEjbPanel.runDialog (Ide.getMainWindow ());
                    if (showDialog) {
                        autoEjbPanel.updateModelFromDialogEntry ();
                    }
                } catch (Exception ex){
                    ex.printStackTrace ();
                    MessageDialog.error (Ide.getMainWindow (), ex.toString (),
                                         WebBundle.get("REF_NEW_FROM_EJB"), null);
                } finally {
                    autoEjbPanel.dispose ();
                }
            }
        };
        // The cast expects the view's context to be a JDevXmlContext. When that context has no
        // project, the entry for creating a reference from an existing EJB is disabled.
        JDevXmlContext jDevXmlContext = (JDevXmlContext)getFlatEditorGui().getView().getContext();        
        if(jDevXmlContext.getProject() == null)
            newExistingEjbAction.setEnabled(false); 
        Action[] actions =
        { newEjbAction, newExistingEjbAction };
        addButton.setMenuActions(actions);
        addButton.setFocusable(true);        
        // remove the generic add button and add the menu tool button
        ejbRefHeaderPanel.getHeader().removeActionControl(ejbAddAction);        
        ejbRefHeaderPanel.getHeader().removeActionControl(ejbDeleteAction);
        ejbRefHeaderPanel.getHeader().addActionControl(addButton);
        // Delete starts disabled when it is put back on the header.
        ejbDeleteAction.setEnabled(false);
        ejbRefHeaderPanel.getHeader().addActionControl(ejbDeleteAction);
        
        // These stay null for older descriptors. The second version check below keeps them out of
        // the container.
        HeaderPanel messageDestHeaderPanel = null;
        HeaderPanel messageDestRefHeaderPanel = null;
        if (WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel())) {
            // header panels for message destinations and message destination references panels
            // (only displayed for XML version >= 2.4)
            _messageDestPanel =
                    new MessageDestinationsPanel(getFlatEditorGui(), getTabbedPanePanel());
            webHeaderPanel =
                    new FlatEditorHeaderPanel(_messageDestPanel, WebBundle.get("REF_MESSAGE"));
            messageDestHeaderPanel = webHeaderPanel.getHeaderPanel();
            _messageDestRefPanel =
                    new MessageDestinationReferencesPanel(getFlatEditorGui(), getTabbedPanePanel());
            webHeaderPanel =
                    new FlatEditorHeaderPanel(_messageDestRefPanel, WebBundle.get("REF_REFMESSAGE"));
            messageDestRefHeaderPanel = webHeaderPanel.getHeaderPanel();
        }

        referencesContainerPanel.add(refHeaderPanel);
        referencesContainerPanel.add(resourceRefHeaderPanel);
        referencesContainerPanel.add(resourceEnvRefHeaderPanel);
        referencesContainerPanel.add(ejbRefHeaderPanel);
        if (WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel())) {
            referencesContainerPanel.add(messageDestHeaderPanel);
            referencesContainerPanel.add(messageDestRefHeaderPanel);
        }
        add(referencesContainerPanel, BorderLayout.CENTER);
    }

    @Override
    public void updateUIComponents() {
        // update this panel (and its subpanels) UI components
        _resourceRefPanel.updateUIComponents();
        _resourceEnvRefPanel.updateUIComponents();
        _ejbRefPanel.updateUIComponents();
        if (WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel())) {
            _messageDestPanel.updateUIComponents();
            _messageDestRefPanel.updateUIComponents();
        }
    }

    @Override
    protected boolean isNodeRecognized(Node node) {
        // Short-circuits and returns true as soon as any child recognizes the node. The message
        // panels are asked only for version 2.4 or later.
        return _resourceRefPanel.isNodeRecognized(node) ||
                _resourceEnvRefPanel.isNodeRecognized(node) ||
                _ejbRefPanel.isNodeRecognized(node) ||
                (WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel()) &&
                 (_messageDestPanel.isNodeRecognized(node) ||
                  _messageDestRefPanel.isNodeRecognized(node)));
    }

    @Override
    public boolean updateUISelection( Node[] selNodes, Node firstNode) {
        // Stops at the first child that reports it handled the selection, so no later child is
        // asked once one returns true.
        return
            _resourceRefPanel.updateUISelection(selNodes, firstNode) ||
            _resourceEnvRefPanel.updateUISelection(selNodes, firstNode) ||
            _ejbRefPanel.updateUISelection(selNodes, firstNode) ||
            (WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel()) &&
             (_messageDestPanel.updateUISelection(selNodes, firstNode) || _messageDestRefPanel.updateUISelection(selNodes, firstNode)));
    }

    @Override
    public void setPanelInitializing(boolean isPanelInitializing) {
        // Sets the flag on this panel first, then copies the same value to each child that was
        // created.
        super.setPanelInitializing(isPanelInitializing);

        _resourceRefPanel.setPanelInitializing(isPanelInitializing);
        _resourceEnvRefPanel.setPanelInitializing(isPanelInitializing);
        _ejbRefPanel.setPanelInitializing(isPanelInitializing);

        if (WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel())) {
            _messageDestPanel.setPanelInitializing(isPanelInitializing);
            _messageDestRefPanel.setPanelInitializing(isPanelInitializing);
        }
    }

    @Override
    protected String getHelpTopicId() {
        return "f1_depwebxmlrefs_html";
    }
    
    @Override
    public void dispose()
     {
        // Disposes each child created in init, then the panel itself through the superclass.
        _resourceRefPanel.dispose();
        _resourceEnvRefPanel.dispose();
        _ejbRefPanel.dispose();

        if (WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel())) {
            _messageDestPanel.dispose();
            _messageDestRefPanel.dispose();
        }
        super.dispose();
    }
}
