/*
 * Builds the Pages page of the web.xml editor as a vertical stack: a page header, then welcome
 * files, error files and, for web.xml version 2.4 or higher, JSP property groups, each hosted in a
 * collapsible header panel. The page holds no document state of its own. Refresh, node
 * recognition, selection, the initializing flag and disposal are each forwarded to the sub-panels.
 * The JSP panel is created only when the version check passes, so every use of it repeats that
 * check.
 */
package oracle.jdevimpl.xml.j2ee.war;

import java.awt.BorderLayout;

import javax.swing.Action;

import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.TransparentPanel;
import oracle.javatools.ui.layout.VerticalFlowLayout;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorGui;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorPanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractTabbedPanePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorHeaderPanel;

import org.w3c.dom.Node;

/**
 * Panel for the Pages page of the Deployment Descriptor Editor.
 */
public class PagesWebPanel extends AbstractFlatEditorPanel {
	
	private WelcomeFilesPanel _welcomeFilesPanel;
	private ErrorFilesPanel _errorFilesPanel;
	/**
	 * Left null when the document is older than web.xml 2.4.
	 */
	private JspPropertyGroupsPanel _jspPropertyGroupsPanel;
	
	PagesWebPanel(AbstractFlatEditorGui gui, AbstractTabbedPanePanel tabbedPanePanel) {
		super(gui, tabbedPanePanel);
	}
	
	protected void init() {
	  
	  setLayout(new BorderLayout());
		TransparentPanel generalContainerPanel = new TransparentPanel();
		generalContainerPanel.setLayout(new VerticalFlowLayout());
		    
		// Header Panel.  
    HeaderPanel pagesHeaderPanel = new HeaderPanel();
    // Page-level header; the three section headers below it use their own levels.
    pagesHeaderPanel.getHeader().setText(WebBundle.get("WEB_PAGES"));  
    pagesHeaderPanel.getHeader().setLevel(Header.Level.PAGE); 
		
		// Welcome Files panel  
		_welcomeFilesPanel = new WelcomeFilesPanel(getFlatEditorGui(), getTabbedPanePanel());
		FlatEditorHeaderPanel webHeaderPanel = 
			new FlatEditorHeaderPanel(_welcomeFilesPanel, WebBundle.get("WELCOME_FILES"));
		HeaderPanel welcomeFilesHeaderPanel = webHeaderPanel.getHeaderPanel();		
		// Welcome and error files start expanded, while JSP property groups start collapsed.
		welcomeFilesHeaderPanel.getHeader().setExpanded(true);
		
		// Error Files panel  
		_errorFilesPanel = new ErrorFilesPanel(getFlatEditorGui(), getTabbedPanePanel());
		webHeaderPanel = 
			new FlatEditorHeaderPanel(_errorFilesPanel, WebBundle.get("ERROR_FILES"));
		HeaderPanel errorFilesHeaderPanel = webHeaderPanel.getHeaderPanel();
		errorFilesHeaderPanel.getHeader().setExpanded(true);
		
    // JSP Property Groups panel
    HeaderPanel jspPropertyGroupsHeaderPanel = null;
    // The JSP section is built by hand here, not through FlatEditorHeaderPanel, so its add action
    // can be placed on the header itself.
    if (WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel())) {
      jspPropertyGroupsHeaderPanel = new HeaderPanel();
      Header jspPropertyGroupsHeader = jspPropertyGroupsHeaderPanel.getHeader();
      jspPropertyGroupsHeader.setText(WebBundle.get("JSP_PROPERTY_GROUPS"));
      jspPropertyGroupsHeader.setLevel(Header.Level.SUB);
      jspPropertyGroupsHeader.setExpanded(false);
      
      _jspPropertyGroupsPanel = 
        new JspPropertyGroupsPanel(getFlatEditorGui(), getTabbedPanePanel());
      jspPropertyGroupsHeaderPanel.setHostedComponent(_jspPropertyGroupsPanel);
      Action jspPropertyGroupsPanelAddAction = _jspPropertyGroupsPanel.getAddAction();
      jspPropertyGroupsHeader.addActionControl(jspPropertyGroupsPanelAddAction);
    }
    
    // The order of adding here sets the top-to-bottom order of the sections.
    generalContainerPanel.add(pagesHeaderPanel);
		generalContainerPanel.add(welcomeFilesHeaderPanel);
		generalContainerPanel.add(errorFilesHeaderPanel);
    if (WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel())) {
      // Guarded because jspPropertyGroupsHeaderPanel is still null when the version check fails.
      generalContainerPanel.add(jspPropertyGroupsHeaderPanel); 
    }
		
    add(generalContainerPanel, BorderLayout.CENTER); 
	}	

	public void updateUIComponents() {

		// Every visible sub-panel is refreshed; none is skipped.
		_welcomeFilesPanel.updateUIComponents();
		_errorFilesPanel.updateUIComponents();
		
		if (WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel())) {	
		  _jspPropertyGroupsPanel.updateUIComponents();
		}
	}
	
	protected boolean isNodeRecognized(Node node) {
		// Short-circuit: the first sub-panel that recognizes the node answers, and the JSP panel
		// is consulted only for version 2.4 or higher.
		return _welcomeFilesPanel.isNodeRecognized(node) ||
			   _errorFilesPanel.isNodeRecognized(node) ||
			   (WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel()) &&
			    _jspPropertyGroupsPanel.isNodeRecognized(node));			   
	}
	
	public boolean updateUISelection(Node[] selNodes, Node firstNode){
	  // The selection is offered to each sub-panel in page order, and the first that handles it
	  // ends the search.
	  return _welcomeFilesPanel.updateUISelection(selNodes, firstNode) ||
	         _errorFilesPanel.updateUISelection(selNodes, firstNode) ||	         
	         (WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel()) &&
    	      _jspPropertyGroupsPanel.updateUISelection(selNodes, firstNode));	         
	}
	
	public void setPanelInitializing(boolean isPanelInitializing) {
    // The flag is set on this panel and on every existing sub-panel, so model writes made while
    // initializing are flagged the same way in each.
    super.setPanelInitializing(isPanelInitializing);
    _welcomeFilesPanel.setPanelInitializing(isPanelInitializing);
    _errorFilesPanel.setPanelInitializing(isPanelInitializing);
    if (WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel())) {
      _jspPropertyGroupsPanel.setPanelInitializing(isPanelInitializing);
    }
  }	
	
	protected String getHelpTopicId() {
		return "f1_depwebxmlpage_html";
	}	
	
	public void dispose() {
		// Sub-panels are disposed before this panel's own disposal in super.dispose().
		_welcomeFilesPanel.dispose();
		_errorFilesPanel.dispose();
    if (WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel())) {
      _jspPropertyGroupsPanel.dispose();
    }
		super.dispose();
	}
	
}
