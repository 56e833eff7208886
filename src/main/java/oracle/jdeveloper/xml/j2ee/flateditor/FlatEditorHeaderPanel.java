package oracle.jdeveloper.xml.j2ee.flateditor;

import javax.swing.Action;

import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderEvent;
import oracle.javatools.ui.HeaderListener;
import oracle.javatools.ui.HeaderPanel;

/**
 * Declares a headerpanel which hosts an abstractFlatEditorTablePanel.
 * Responsible for adding the add and delete actions of the hosted panel to the
 * header and disabling the delete button when no elements in the associated
 * table are selected.
 */
public class FlatEditorHeaderPanel {

    /**
     * The headerpanel which hosts the panel 
     * argument.
     */
    private HeaderPanel _headerPanel;

    /** 
     * AbstractFlatEditorTablePanel hosted by this panel.
     */
    private AbstractFlatEditorTablePanel _hostedPanel;
    
    
    /**
     * Constructor for FlatEditorHeaderPanel
     * @param hostedPanel AbstractFlatEditorTablePanel to be hosted by this panel.
     * @param title Text shown in the header.
     */
    public FlatEditorHeaderPanel(AbstractFlatEditorTablePanel hostedPanel, String title) {
        super();
        _hostedPanel = hostedPanel;
        _headerPanel = new HeaderPanel();
        Header header = _headerPanel.getHeader();
        header.setText(title);
        header.setLevel(Header.Level.SUB);
        _headerPanel.setHostedComponent(hostedPanel);
        header.addActionControl(hostedPanel.getAddAction());
        Action delAction = hostedPanel.getDeleteAction();
        // The header starts collapsed (see below) and no row is selected yet, so delete starts
        // disabled. The listener enables it again on expand only if a row is selected.
        delAction.setEnabled(false);
        header.addActionControl(delAction);
        header.setExpanded(false);
       
        // Keeps the delete action in step with expanding and collapsing the header.
        header.addHeaderListener( new FlatEditorPanelHeaderListener());
    }

    
    /**
     * This class is not itself a component. Callers add the returned HeaderPanel to their layout.
     */
    public HeaderPanel getHeaderPanel()
    {
        return _headerPanel;
    }
    
    /**
     * Listener class which is associated to the headerpanel wrapper panel.
     * Specifically, the class is responsible for managing the enabled state of
     * the delete action.
     */
    private class FlatEditorPanelHeaderListener implements HeaderListener {
        /**
         * Creates a new FlatEditorPanelHeaderListener object.
         */
        public FlatEditorPanelHeaderListener() {
            super();
        }

        /**
         * Enables the delete action when a table row is selected and disables it if not.
         * @param event Header event, not used.
         */
        public void headerExpanded(HeaderEvent event) {
            // A selected row of -1 means no row is selected.
            if (_hostedPanel.getFlatEditorTable().getSelectedRow() == -1) {
                _hostedPanel.getDeleteAction().setEnabled(false);                
            } else {
                _hostedPanel.getDeleteAction().setEnabled(true);
            }
        }

        /**
         * Disables the delete action while the header is collapsed.
         * @param event Header event, not used.
         */
        public void headerCollapsed(HeaderEvent event) {
           _hostedPanel.getDeleteAction().setEnabled(false);
        }
    }
}
