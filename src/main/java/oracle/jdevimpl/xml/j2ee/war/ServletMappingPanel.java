/*
 * Edits the url-pattern entries of web.xml servlet-mapping elements for one servlet at a time,
 * shown as a one-column table with add and delete actions. init must run first: it builds the
 * namespace-dependent keys and the table that every other method uses. setCurrentServletName
 * chooses the servlet, and the table then lists every url-pattern from every servlet-mapping whose
 * servlet-name matches, in document order. Row numbers from the table are turned back into DOM
 * elements by _getUrlPatternAtRow, which repeats that same scan, so both must keep the same order.
 * updateOrDeleteAllServletMappings lets callers rename or remove all mappings of a servlet.
 */
package oracle.jdevimpl.xml.j2ee.war;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.javatools.ui.ComponentWithTitlebar;
import oracle.javatools.ui.ControlBar;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorGui;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorPanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorTable;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractTabbedPanePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorModelUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This panel contains utilities for manipulating the Servlet Maps
 * Sections of the web.xml file, which is part of the Servlets tab.
 */
public class ServletMappingPanel extends AbstractFlatEditorPanel
{
    /**
     * Constructor
     */
    public ServletMappingPanel(AbstractFlatEditorGui flatEditorGui, 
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
        // The keys are built here rather than in field initializers because they depend on
        // getXmlNamespace, which the panel supplies at init time.
        _WEBAPP_KEY =
            WebXmlKeys.getXmlKey(this.getXmlNamespace(),
                                 WEBAPP_ELEM);
        _SERVLET_MAPPING_KEY =
            WebXmlKeys.getXmlKey(this.getXmlNamespace(),
                                 SERVLETMAPPING_ELEM);
        // Full element paths web-app/servlet-mapping/servlet-name and
        // web-app/servlet-mapping/url-pattern, used when creating those children under a mapping
        // element.
        _SERVLET_NAME_KEY =
            ImmutableXmlKey.createElementKey(new QualifiedName[] {
                             WebXmlKeys.generateQualifiedName(this.getXmlNamespace(),
                                                              WEBAPP_ELEM),
                             WebXmlKeys.generateQualifiedName(this.getXmlNamespace(),
                                                              SERVLETMAPPING_ELEM),
                             WebXmlKeys.generateQualifiedName(this.getXmlNamespace(),
                                                              SERVLETNAME_ELEM)
            });
        _URL_PATTERN_KEY =
            ImmutableXmlKey.createElementKey(new QualifiedName[] {
                             WebXmlKeys.generateQualifiedName(this.getXmlNamespace(),
                                                              WEBAPP_ELEM),
                             WebXmlKeys.generateQualifiedName(this.getXmlNamespace(),
                                                              SERVLETMAPPING_ELEM),
                             WebXmlKeys.generateQualifiedName(this.getXmlNamespace(),
                                                              URLPATTERN_ELEM)
            });
        
        // Use BorderLayout layout for this panel
        this.setLayout(new BorderLayout());

        // A panel that will have a title bar
        ComponentWithTitlebar<JPanel> servletMappingPanel = 
            new ComponentWithTitlebar<JPanel>();
        
        // Add the widget for displaying servlet mappings to the panel
        _table = new ServletMappingTable(this);
        // The scroll pane gives the table its column header and lets long pattern lists scroll
        // inside the titled panel.
        JScrollPane mapsp = new JScrollPane(_table);
        servletMappingPanel.add(mapsp, BorderLayout.CENTER);
        
        // Set up the toolbar
        ControlBar toolbar = new ControlBar();
        toolbar.setBorder(BorderFactory.createEmptyBorder());
        toolbar.setOpaque(false);
        toolbar.setRollover(true);
        toolbar.setAlignment(SwingConstants.RIGHT);
        
        // Add the Add and Delete buttons from the table
        toolbar.add(_table.getAddAction());
        // Both actions belong to the table; setCurrentServletName later enables or disables the
        // add action.
        toolbar.add(_table.getDeleteAction());
        servletMappingPanel.setControlBar(toolbar);
        
        // Add the panels to the view
        this.add(servletMappingPanel, BorderLayout.CENTER);
    }

    // Update the UI
    public void updateUIComponents()
    {
        _table.updateTableUI();
    }

    
    
    // Check to see if the node that has changed can be handled by this panel
    protected boolean isNodeRecognized(Node node)
    {
        // Matches any changed node that has an ancestor with the servlet-mapping local name,
        // whichever servlet it belongs to.
        return FlatEditorModelUtils.isNodeUnderAncestor(node, 
                                                        _SERVLET_MAPPING_KEY.getLocalName());
    }

    @Override
    public boolean updateUISelection(Node[] selNodes, Node firstNode)
    {
        // Only firstNode decides which row is selected; the whole selNodes array is not consulted
        // here.
        return _table.updateRowSelection(firstNode);
    }

    /**
     * Handle disposal of the panel.
     */
    public void dispose()
    {
        _table.dispose();
        super.dispose();
    }

    // Sets the name of the servlet which is being edited
    public void setCurrentServletName(String servletName)
    {
        _currentServletName = servletName;
        // A null or empty name disables both the table and its add action, so no pattern can be
        // added without a servlet to attach it to.
        if(_currentServletName != null && !_currentServletName.equals(""))
        {
            _table.setEnabled(true);
            _table.getAddAction().setEnabled(true);
        }
        else
        {
            _table.setEnabled(false);
            _table.getAddAction().setEnabled(false);
        }
    }

    /**
     * private inner class for setting up the editing table.
     */
     private class ServletMappingTable extends AbstractFlatEditorTable
    {
        protected ServletMappingTable(AbstractFlatEditorPanel parentPanel)
        {
            super(parentPanel);
        }

        /**
         * Name of one row, as used by the shared table code.
         */
        protected String getRowName()
        {
            return WebBundle.get("SERVLET_MAPPING_MAPPING");
        }

        /**
         * The table has a single column, so column index 0 is always the url-pattern text.
         */
        protected String[] getColumnNames()
        {
            return new String [] {WebBundle.get("URL_PATTERNS")};
        }

        /**
         * Rebuilds the rows by scanning each servlet-mapping child of web-app and collecting the
         * url-patterns of those whose servlet-name equals the current servlet.
         */
        protected List<Object[]> getTableData()
        {
            List<Object[]> tableData = new ArrayList<Object[]>();
            // With no servlet selected the table is empty rather than listing all mappings.
            if(_currentServletName == null) return tableData;  // No servlet selected
            Node webAppNode =
                FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
            if(webAppNode != null)
            {
                QualifiedName urlPatternQN =
                    WebXmlKeys.generateQualifiedName(_URL_PATTERN_KEY.getNamespace(),
                                                     _URL_PATTERN_KEY.getLocalName());
                QualifiedName servletMappingQN =
                    WebXmlKeys.generateQualifiedName(_SERVLET_MAPPING_KEY.getNamespace(),
                                                     _SERVLET_MAPPING_KEY.getLocalName());
                Iterator<Element> servletMappingIterator =
                    FlatEditorModelUtils.findChildElements(webAppNode, servletMappingQN);
                while(servletMappingIterator.hasNext())
                {
                    Element servletMapping = servletMappingIterator.next();
                    // Make sure this servlet-mapping matches servlet we're currently editing
                    String servletName = "";
                    // getElementsByTagNameNS searches all descendants, and item(0) gives null when
                    // there is no servlet-name, which the next line handles.
                    Node servletNameNode = 
                        servletMapping.getElementsByTagNameNS(ServletMappingPanel.this.getXmlNamespace(),
                                                              SERVLETNAME_ELEM).item(0);
                    // A mapping without a servlet-name is treated as having the empty name.
                    if(servletNameNode != null) servletName = servletNameNode.getTextContent();
                    // If it matches, iterate over all of the URL-pattern children of this node
                    if(servletName.equals(_currentServletName))
                    {
                        Iterator<Element> urlPatternIterator = 
                            FlatEditorModelUtils.findChildElements(servletMapping, urlPatternQN);
                        while(urlPatternIterator.hasNext())
                        {
                            Element urlPatternNode = urlPatternIterator.next();
                            // Each row is a one-element array holding the pattern text, matching
                            // the single column.
                            tableData.add(new String[] {urlPatternNode.getTextContent()});
                        }
                    }
                }
            }
            return tableData;
        }

        /**
         * Adds a url-pattern to the first mapping already named for the current servlet, or to a
         * freshly created mapping when none exists.
         */
        protected void addEmptyRowToModel(AbstractModel model)
        {
            // Look for a servlet mapping with this name; if it already exists,
            // simply add another URL pattern to it
            Node servletMapping = _findOrCreateServletMapping(model, _currentServletName);
            FlatEditorModelUtils.addElement(model, servletMapping, _URL_PATTERN_KEY);
        }

        /**
         * Removes the url-pattern element at the given row, found with the same scan that built
         * the rows; an out-of-range row finds nothing and changes nothing.
         */
        protected void deleteRowFromModel(AbstractModel model, int row)
        {
            Element urlPattern = _getUrlPatternAtRow(row);
            if(urlPattern != null)
            {
                Node parent = urlPattern.getParentNode();
                parent.removeChild(urlPattern);
                
                // If this was the only URL mapping, delete the parent element
                Node firstChild = parent.getFirstChild();
                // Removes the whole mapping when the servlet-name is all that is left. For
                // example, after deleting /a from a mapping holding only servlet-name A and
                // url-pattern /a, the single remaining child is servlet-name, so the mapping goes
                // too.
                if(parent.getChildNodes().getLength() == 1 &&
                   firstChild != null &&
                   SERVLETNAME_ELEM.equals(firstChild.getLocalName()))
                {
                    parent.getParentNode().removeChild(parent);
                }
            }
        }
        
        /**
         * Writes the edited cell text into the row's url-pattern element, passing along whether
         * the column is required.
         */
        protected void updateModelFromTableCell(AbstractModel model, int row,
                                                int column, Object data)
        {
            Element urlPattern = _getUrlPatternAtRow(row);
            if(urlPattern != null)
            {
                FlatEditorModelUtils.setTextContext(urlPattern, (String) data,
                                                    isColumnDataRequired(column));
            }
        }

        /**
         * Lets the shared table code reach the DOM element behind a row, for example for
         * selection.
         */
        @Override
        protected Element getNodeAtRow(int row)
        {
            return _getUrlPatternAtRow(row);
        }
    }

    // Deletes the servlet mappings of a given servlet name, or renames them
    // when a new name is given
    void updateOrDeleteAllServletMappings(String name, String newName)
    {
        // Compares each mapping's servlet-name with name. When newName is null, every match is
        // deleted; otherwise, every match has its servlet-name text replaced by newName.
        Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
        if(webAppNode != null)
        {
            List<Node> nodesToDelete = new ArrayList<Node>();
            QualifiedName servletMappingQN = 
                WebXmlKeys.generateQualifiedName(_SERVLET_MAPPING_KEY.getNamespace(),
                                                 _SERVLET_MAPPING_KEY.getLocalName());
            Iterator<Element> servletMappingIterator = 
                FlatEditorModelUtils.findChildElements(webAppNode, servletMappingQN);
            while(servletMappingIterator.hasNext())
            {
                Element servletMapping = servletMappingIterator.next();
                String servletName = "";
                Node servletNameNode =
                    servletMapping.getElementsByTagNameNS(getXmlNamespace(),
                                                          SERVLETNAME_ELEM).item(0);
                    if(servletNameNode != null) servletName = servletNameNode.getTextContent();
                // Delete or update the servlet mapping with the provided name as appropriate
                if(servletName.equals(name))
                {
                    if(newName == null)
                    {
                        // Matches are only collected here and removed after the scan, so no child
                        // of web-app is removed while its iterator is still walking the children.
                        nodesToDelete.add(servletMapping);
                    }
                    else
                    {
                        FlatEditorModelUtils.setTextContext(servletNameNode, newName, true);
                    }
                }
            }
            // Delete the marked elements
            if(nodesToDelete.size() > 0)
            {
                // Each marked mapping is detached from its own parent, which is web-app.
                for(Node n : nodesToDelete)
                {
                    n.getParentNode().removeChild(n);
                }
            }
        }
    }

    
    /**
     * private methods for getting a field from within the DOM
     */
    private Element _getUrlPatternAtRow(int row)
    {
        // Turns a table row number into its url-pattern element by counting patterns across all
        // matching mappings in the order getTableData uses. For example, mappings for A holding
        // /a, /b and then /c make row 2 the /c element.
        Node webAppNode =
            FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
        QualifiedName urlPatternQN =
            WebXmlKeys.generateQualifiedName(_URL_PATTERN_KEY.getNamespace(),
                                             _URL_PATTERN_KEY.getLocalName());
        QualifiedName servletMappingQN =
            WebXmlKeys.generateQualifiedName(_SERVLET_MAPPING_KEY.getNamespace(),
                                             _SERVLET_MAPPING_KEY.getLocalName());
        Iterator<Element> servletMappingIterator =
            FlatEditorModelUtils.findChildElements(webAppNode, servletMappingQN);
        // Running count of patterns seen so far; it only advances inside matching mappings, so
        // patterns of other servlets take no row numbers.
        int i = 0;
        while(servletMappingIterator.hasNext())
        {
            Element servletMapping = servletMappingIterator.next();
            // Make sure this servlet-mapping matches servlet we're currently editing
            String servletName = "";
            Node servletNameNode = 
                servletMapping.getElementsByTagNameNS(getXmlNamespace(),
                                                      SERVLETNAME_ELEM).item(0);
            if(servletNameNode != null) servletName = servletNameNode.getTextContent();
            // If it matches, iterate over all of the URL-pattern children of this node
            if(servletName.equals(_currentServletName))
            {
                Iterator<Element> urlPatternIterator = 
                    FlatEditorModelUtils.findChildElements(servletMapping, urlPatternQN);
                while(urlPatternIterator.hasNext())
                {
                    // If this is the one we're looking for, return it
                    Element urlPatternNode = urlPatternIterator.next();
                    // Returns as soon as the count reaches the requested row; if the rows run out
                    // first, the method falls through to null.
                    if(i == row) return urlPatternNode;
                    i++;
                }
            }
        }
        return null;
    }

    // Finds a servlet-mapping with the given name; or if none is found,
    // creates a new one with the given name
    private Element _findOrCreateServletMapping(AbstractModel model, String name)
    {
        // Creates web-app when it is missing, so adding a row works on an empty document.
        Node webAppNode =
            FlatEditorModelUtils.findOrCreateNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
        QualifiedName servletMappingQN = 
            WebXmlKeys.generateQualifiedName(_SERVLET_MAPPING_KEY.getNamespace(),
                                             _SERVLET_MAPPING_KEY.getLocalName());
        Iterator<Element> servletMappingIterator = 
            FlatEditorModelUtils.findChildElements(webAppNode, servletMappingQN);
        // Returns the first mapping whose servlet-name equals name; otherwise a new mapping is
        // inserted at the position given by the web.xml key order, and its servlet-name is set to
        // name.
        Element servletMapping = null;
        while(servletMappingIterator.hasNext())
        {
            servletMapping = servletMappingIterator.next();
            String servletName = "";
            Node servletNameNode =
                servletMapping.getElementsByTagNameNS(getXmlNamespace(),
                                                      SERVLETNAME_ELEM).item(0);
                if(servletNameNode != null) servletName = servletNameNode.getTextContent();
            // If an element with this servlet-name exists, return it
            if(servletName.equals(name)) return servletMapping;
        }
        // If we reach here, no servlet-mapping with this name was found, so create one
        servletMapping = FlatEditorModelUtils.createChildElementAt(model, webAppNode,
                                                                   _SERVLET_MAPPING_KEY,
                                                                   WebTabbedPanePanel.getWebXmlKeyOrder());
        // The new mapping gets its servlet-name child first, so later lookups by name find it.
        Element servletName = (Element) FlatEditorModelUtils.addElement(model, servletMapping,
                                                                        _SERVLET_NAME_KEY);
        FlatEditorModelUtils.setTextContext(servletName, name, true);
        return servletMapping;
    }
    
    // Instance elements
    private ServletMappingTable _table;
    /**
     * Name of the servlet whose mappings are shown; null means no servlet is selected.
     */
    private String _currentServletName;
    
    // Constants
    private static final String WEBAPP_ELEM = "web-app";
    /**
     * Element local names; the keys built in init qualify them with the document's namespace.
     */
    private static final String SERVLETMAPPING_ELEM = "servlet-mapping";
    private static final String SERVLETNAME_ELEM = "servlet-name";
    private static final String URLPATTERN_ELEM = "url-pattern";

    /**
     * Set in init and used by every DOM lookup in this panel.
     */
    private XmlKey _WEBAPP_KEY,
                   _SERVLET_MAPPING_KEY,
                   _SERVLET_NAME_KEY,
                   _URL_PATTERN_KEY;
}
