package oracle.jdevimpl.xml.j2ee.war;

import java.awt.BorderLayout;

import javax.swing.Action;

import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderEvent;
import oracle.javatools.ui.HeaderListener;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.TransparentPanel;
import oracle.javatools.ui.layout.VerticalFlowLayout;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorGui;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorPanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractTabbedPanePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorHeaderPanel;

import org.w3c.dom.Node;

/**
 * The panel within the Web.xml Editor that contains controls relating to the
 * security.  This panel is organized using a series of foldable HeaderPanel
 * regions (defined for the LoginAuthenticationPanel, SecurityRolesPanel, and
 * SecurityConstraintsPanel, controlled subpanels, below.  These control
 * sub-panels contain coordinated controls for editing the XML that defines
 * security within the Web.xml file.
 */
 public class SecurityWebPanel extends AbstractFlatEditorPanel
{
    /**
     * Constructor
     */
    SecurityWebPanel(AbstractFlatEditorGui flatEditorGui, 
                     AbstractTabbedPanePanel tabbedPanePanel)
    {
        super(flatEditorGui, tabbedPanePanel);
    }
    
    /**
     * Handle panel initialization.
     */
    @Override
    protected void init()
    {
        // Set Layout For This Panel as a Whole
        setLayout(new BorderLayout());
        // Create Container Panel that Defines Vertical Layout of Foldable Areas
        TransparentPanel securityContainerPanel;
        securityContainerPanel = new TransparentPanel();
        securityContainerPanel.setLayout(new VerticalFlowLayout());
        // 
        // FOLDABLE AREA: Set Up Web Security
        //
        HeaderPanel securityHeaderPanel;
        securityHeaderPanel = new HeaderPanel();
        // This header hosts no component; it only serves as the page-level title above the three
        // foldable sub-sections.
        securityHeaderPanel.getHeader().setText(WebBundle.get("WEB_SECURITY"));
        securityHeaderPanel.getHeader().setLevel(Header.Level.PAGE);
        //
        // FOLDABLE AREA: Set Up Login Authentication
        //
        final HeaderPanel loginAuthenticationHeaderPanel;
        loginAuthenticationHeaderPanel = new HeaderPanel();
        loginAuthenticationHeaderPanel.getHeader().setText(WebBundle.get("LOGIN_AUTH"));
        loginAuthenticationHeaderPanel.getHeader().setLevel(Header.Level.SUB);
        // The sub-panels share this panel's editor GUI and tabbed pane, so all of them edit the
        // same web.xml view.
        _loginAuthPanel = new LoginAuthenticationPanel(this.getFlatEditorGui(), this.getTabbedPanePanel());
        loginAuthenticationHeaderPanel.setHostedComponent(_loginAuthPanel);
        // Login authentication starts expanded. The rollup text is only set by the listener, which
        // is attached after this call.
        loginAuthenticationHeaderPanel.getHeader().setExpanded(true); // Start as Expanded
        loginAuthenticationHeaderPanel.getHeader().addHeaderListener(new LoginHeaderListener(loginAuthenticationHeaderPanel.getHeader()));
        //
        // FOLDABLE AREA: Set Up Security Roles
        //
        _securityRolesPanel = new SecurityRolesPanel(this.getFlatEditorGui(), this.getTabbedPanePanel());
        final FlatEditorHeaderPanel webHeaderPanel;
        webHeaderPanel = new FlatEditorHeaderPanel(_securityRolesPanel, WebBundle.get("SEC_ROLES"));
        HeaderPanel rolesHeaderPanel = webHeaderPanel.getHeaderPanel();
        //
        // FOLDABLE AREA: Set Up Security Constraints
        //
        HeaderPanel secConstraintsHeaderPanel = new HeaderPanel();
        Header secConstraintsHeader = secConstraintsHeaderPanel.getHeader();
        secConstraintsHeader.setText(WebBundle.get("SEC_CONSTRAINTS"));
        secConstraintsHeader.setLevel(Header.Level.SUB);
        // Unlike login authentication, constraints start folded.
        secConstraintsHeader.setExpanded(false);  // Start as collapsed
        _securityConstraintsPanel = new SecurityConstraintsPanel(this.getFlatEditorGui(), this.getTabbedPanePanel());
        secConstraintsHeaderPanel.setHostedComponent(_securityConstraintsPanel);
        // Add the constraints panel's add action to the header
        Action secConstraintsPanelAddAction = _securityConstraintsPanel.getAddAction();
        // The constraints panel's add action is placed on the header itself rather than inside the
        // hosted panel.
        secConstraintsHeader.addActionControl(secConstraintsPanelAddAction);

        // Add security panels to container panel
        securityContainerPanel.add(securityHeaderPanel);
        securityContainerPanel.add(loginAuthenticationHeaderPanel);
        securityContainerPanel.add(rolesHeaderPanel);
        securityContainerPanel.add(secConstraintsHeaderPanel);
        // Add container panel to view
        this.add(securityContainerPanel, BorderLayout.CENTER);
    }

    @Override
    public void updateUIComponents()
    {
        _loginAuthPanel.updateUIComponents();
        _securityRolesPanel.updateUIComponents();
        _securityConstraintsPanel.updateUIComponents();
    }

    @Override
    protected boolean isNodeRecognized(Node node)
    {
        // This short-circuits: the first sub-panel that recognizes the node ends the check.
        return (_loginAuthPanel.isNodeRecognized(node) ||
                _securityRolesPanel.isNodeRecognized(node) ||
                _securityConstraintsPanel.isNodeRecognized(node)
                );
    }

    @Override
    public boolean updateUISelection(Node[] selNodes, Node firstNode)
    {
        // Each sub-panel is called in its own statement so all three update their selection.
        // Combining the calls with || would skip the later panels once one returned true.
        boolean laPanelSel = _loginAuthPanel.updateUISelection(selNodes, firstNode);
        boolean srPanelSel = _securityRolesPanel.updateUISelection(selNodes, firstNode);
        boolean scPanelSel = _securityConstraintsPanel.updateUISelection(selNodes, firstNode);
        return (laPanelSel || srPanelSel || scPanelSel);
    }
    
    @Override
    public void setPanelInitializing(boolean isPanelInitializing)
    {
        // The flag is set on this panel before it is pushed down to the three sub-panels.
        super.setPanelInitializing(isPanelInitializing);
        // Propagate initialization to data-backed components
        _loginAuthPanel.setPanelInitializing(isPanelInitializing);
        _securityRolesPanel.setPanelInitializing(isPanelInitializing);
        _securityConstraintsPanel.setPanelInitializing(isPanelInitializing);
    }
    
    /**
     * return the F1 help topic for a particular panel
     */
    @Override
    protected String getHelpTopicId() 
    {
        return "f1_depwebxmlsecu_html";
    }

    /**
     * Handle disposal of the panel.
     */
    @Override
    public void dispose()
    {
        // Sub-panels are disposed before this panel's own super.dispose().
        _loginAuthPanel.dispose();
        _securityRolesPanel.dispose();
        _securityConstraintsPanel.dispose();
        super.dispose();
    }

    /*
     * Private Inner Classes
     */
    /**
     * Private inner class that handles user clicking the Login Authentication
     * header to collapse or expand it.
     */
    private class LoginHeaderListener implements HeaderListener
    {
        private Header _header;
        public LoginHeaderListener(Header header)
        {
            _header = header;
        }
        public void headerExpanded(HeaderEvent event)
        {
            // A null rollup text clears the summary while the section is open.
            _header.setRollupStatusText(null);
        }
        public void headerCollapsed(HeaderEvent event)
        {
            // When folded, the header shows the chosen login type in parentheses after its title.
            // For example, button text "Form" gives " (Form)"; the leading space separates it from
            // the title.
            _header.setRollupStatusText(" (" + _loginAuthPanel.getSelectedAuthButtonText() + ")");
        }
    }

    /*
     * Private Members
     */
    private LoginAuthenticationPanel _loginAuthPanel;
    private SecurityRolesPanel _securityRolesPanel;
    private SecurityConstraintsPanel _securityConstraintsPanel;
}
