package oracle.jdevimpl.xml.j2ee.war;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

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
import org.w3c.dom.NodeList;

/**
 * The Filter Mapping Panel for the Filter tab.
 * Each mapping is either by url pattern or by servlet name.
 */
public class FilterMappingPanel extends AbstractFlatEditorPanel {
    //i18n related variables
    private static final String _URL_PATTERN = WebBundle.get("URL_PATTERN");
    private static final String _SERVLET_NAME = WebBundle.get("FILTER_MAPPING_SERVLET");
    /**
     * These dispatcher names are written into the XML as-is and matched by substring, so they are
     * not localized.
     */
    private static final String _FORWARD_TEXT = "FORWARD";
    private static final String _INCLUDE_TEXT = "INCLUDE";
    private static final String _REQUEST_TEXT = "REQUEST";
    private static final String _ERROR_TEXT = "ERROR";
    
    //Filter Mapping Table
    private FilterMappingTable _table;
    
    //XmlKeys
    private XmlKey _WEBAPP_KEY;
    private XmlKey _SERVLET_KEY;
    private XmlKey _FILTER_MAPPING_KEY;
    private XmlKey _FILTER_NAME_KEY;
    private XmlKey _URL_PATTERN_KEY;
    private XmlKey _SERVLET_NAME_KEY;
    private XmlKey _DISPATCHER_KEY;
    private XmlKey[] _keyOrder;
    
    //used to hold the selected filter
    private String _currentFilterName;
  
    FilterMappingPanel(AbstractFlatEditorGui gui, AbstractTabbedPanePanel tabbedPanePanel) {
        super(gui, tabbedPanePanel);
    }
    
    protected void init() {
        //create xml keys
        _WEBAPP_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "web-app");
        _SERVLET_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "servlet");
        _FILTER_MAPPING_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "filter-mapping");
        // filter-name, url-pattern and servlet-name use full web-app/filter-mapping paths, while
        // the other keys come from WebXmlKeys.getXmlKey.
        _FILTER_NAME_KEY = ImmutableXmlKey.createElementKey(new QualifiedName[] { WebXmlKeys.generateQualifiedName(getXmlNamespace(), "web-app"), 
                                                                                 WebXmlKeys.generateQualifiedName(getXmlNamespace(), "filter-mapping"), 
                                                                                 WebXmlKeys.generateQualifiedName(getXmlNamespace(), "filter-name") });
        _URL_PATTERN_KEY = ImmutableXmlKey.createElementKey(new QualifiedName[] { WebXmlKeys.generateQualifiedName(getXmlNamespace(), "web-app"), 
                                                                                  WebXmlKeys.generateQualifiedName(getXmlNamespace(), "filter-mapping"), 
                                                                                  WebXmlKeys.generateQualifiedName(getXmlNamespace(), "url-pattern") });
        _SERVLET_NAME_KEY = ImmutableXmlKey.createElementKey(new QualifiedName[] { WebXmlKeys.generateQualifiedName(getXmlNamespace(), "web-app"), 
                                                                                   WebXmlKeys.generateQualifiedName(getXmlNamespace(), "filter-mapping"), 
                                                                                   WebXmlKeys.generateQualifiedName(getXmlNamespace(), "servlet-name") });
        _DISPATCHER_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "dispatcher");
        // Child order used when inserting into a filter-mapping: filter-name, url-pattern,
        // servlet-name, then dispatcher. Insertions via addElementWithTextAt and
        // findOrCreateChildElementAt are positioned by this array.
        _keyOrder = new XmlKey[] { _FILTER_NAME_KEY, _URL_PATTERN_KEY, _SERVLET_NAME_KEY, _DISPATCHER_KEY };
        
        //setup panel
        setLayout(new BorderLayout());        
        ComponentWithTitlebar<JPanel> filterMappingPanel = new ComponentWithTitlebar<JPanel>();
        
        //create table
        _table = new FilterMappingTable(this);
        JScrollPane mappingScrollPane = new JScrollPane(_table);
        filterMappingPanel.add(mappingScrollPane, BorderLayout.CENTER);
        
        //setup table buttons
        ControlBar toolbar = new ControlBar();
        toolbar.setBorder(BorderFactory.createEmptyBorder());
        toolbar.setOpaque(false);
        toolbar.setRollover(true);
        toolbar.setAlignment(4);
        toolbar.add(_table.getAddAction());
        toolbar.add(_table.getDeleteAction());
        filterMappingPanel.setControlBar(toolbar);
        
        add(filterMappingPanel, BorderLayout.CENTER);
    }
    
    //called when the model is actually refreshed
    public void updateUIComponents() {
        _table.updateTableUI();
    }
    
    protected boolean isNodeRecognized(Node node) {
        // Any node inside a filter-mapping, at any depth, belongs to this panel.
        return FlatEditorModelUtils.isNodeUnderAncestor(node, _FILTER_MAPPING_KEY.getLocalName());
    }
    
    //called when the source moves
    public boolean updateUISelection(Node[] selNodes, Node firstNode) {
        // Only the first selected source node drives the row selection.
        return _table.updateRowSelection(firstNode);
    }
    
    public void dispose() {
        // The table is disposed before the superclass.
        _table.dispose();
        super.dispose();
    }
    
    /**
     * This filter name is used whenever a new filter mapping is added.
     * In addition, only filter mappings corresponding to the current
     * filter name are displayed.
     *
     * @param filterName the filter name
     */
    public void setCurrentFilterName(String filterName) {
        _currentFilterName = filterName;
        // A null or empty name disables the table and the Add action. The Delete action is left as
        // it is.
        if (_currentFilterName == null || _currentFilterName.equals("")) {
            _table.setEnabled(false);
            _table.getAddAction().setEnabled(false); 
        } else {
            _table.setEnabled(true);
            _table.getAddAction().setEnabled(true);
        }
    }
    
    //Filter Mapping Table - used by Filter Mapping Panel
    private class FilterMappingTable extends AbstractFlatEditorTable {           
        protected FilterMappingTable(AbstractFlatEditorPanel parentPanel) {
            super(parentPanel);            
            //add combobox editor to Mapping Type column (URL or Servlet)
            TableColumn mappingTypeColumn = getColumnModel().getColumn(0);
            // The cell holds these localized labels, and the code compares types against
            // _URL_PATTERN and _SERVLET_NAME rather than XML names.
            JComboBox comboBox = new JComboBox();
            comboBox.addItem(_URL_PATTERN);
            comboBox.addItem(_SERVLET_NAME);
            mappingTypeColumn.setCellEditor(new DefaultCellEditor(comboBox));
            //add check box editor for Dispatcher Type column
            TableColumn dispatcherColumn = getColumnModel().getColumn(2);
            FilterMappingDispatcherTypeCellEditor dispatcherEditor = new FilterMappingDispatcherTypeCellEditor();
            dispatcherColumn.setCellEditor(dispatcherEditor);
            //make minimum column width big enough to show all the check boxes
            dispatcherColumn.setMinWidth((int)dispatcherEditor.getCellWidth().getWidth());
        }       
        
        //name used for a row of this table
        protected String getRowName() {
            return WebBundle.get("FILTER_FILTER_MAPPING");
        }
       
        //the table's column names
        protected String[] getColumnNames() {
            return new String[] { WebBundle.get("FILTER_MAPPING_TYPE"), 
                                  WebBundle.get("FILTER_MAPPING"), 
                                  WebBundle.get("FILTER_DISPATCHER_TYPE") };
        }
        
        //the table's data is the filter mappings for the current filter    
        protected List<Object[]> getTableData() {
            List<Object[]> tableData = new ArrayList<Object[]>();
            //do nothing if there's no current filter
            if (_currentFilterName == null) return tableData;
            //go through each filter mapping and extract the values we need to display
            //if the mapping is for a different filter than the current one, we don't add
            Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
            if (webAppNode != null) {  
                QualifiedName filterMappingQN = WebXmlKeys.generateQualifiedName(_FILTER_MAPPING_KEY.getNamespace(), _FILTER_MAPPING_KEY.getLocalName());
                Iterator<Element> filterMappingIterator = FlatEditorModelUtils.findChildElements(webAppNode, filterMappingQN);                
                while (filterMappingIterator.hasNext()) {
                    Element filterMapping = filterMappingIterator.next();
                    String filterName = "";
                    // getElementsByTagNameNS searches all descendants, not only direct children.
                    // item(0) is null when there is no match, and a missing filter-name is then
                    // treated as "".
                    Node filterNameNode = filterMapping.getElementsByTagNameNS(getXmlNamespace(), "filter-name").item(0);
                    if (filterNameNode != null) {
                        filterName = filterNameNode.getTextContent();
                    }
                    //only add if this corresponds to the current filter
                    if (!filterName.equals(_currentFilterName)) continue;
                    //get either the url or servlet name, whichever exists
                    String mappingType = "";
                    String mapping = "";
                    // url-pattern wins if both children exist, and servlet-name is then not shown.
                    // If neither exists, type and mapping stay "", so the mapping cell is not
                    // editable until a type is picked.
                    Node urlPatternNode = filterMapping.getElementsByTagNameNS(getXmlNamespace(), "url-pattern").item(0);
                    if (urlPatternNode != null) {
                        mappingType = _URL_PATTERN;
                        mapping = urlPatternNode.getTextContent();
                    } else {
                        Node servletNameNode = filterMapping.getElementsByTagNameNS(getXmlNamespace(), "servlet-name").item(0);
                        if (servletNameNode != null) {
                            mappingType = _SERVLET_NAME;
                            mapping = servletNameNode.getTextContent();
                        }
                    }
                    //get the dispatchers                    
                    NodeList dispatcherNodes = filterMapping.getElementsByTagNameNS(getXmlNamespace(), "dispatcher");
                    // Blank dispatchers are skipped, and the others are joined in document order.
                    // For example, REQUEST then FORWARD gives "REQUEST, FORWARD", and no
                    // dispatchers gives "".
                    String filler = "";
                    StringBuffer dispatcherVal = new StringBuffer("");
                    for (int i = 0; i < dispatcherNodes.getLength(); i++) {
                        Node dispatcherNode = dispatcherNodes.item(i);
                        String dispatcher = dispatcherNode.getTextContent();
                        if (dispatcher != null && !"".equals(dispatcher)) {
                            dispatcherVal.append(filler);
                            dispatcherVal.append(dispatcher);
                            filler = ", ";
                        }
                    }
                    // One row per matching mapping, in document order. Row positions must stay in
                    // step with _getFilterMappingAtRow, which repeats this filter to find a row's
                    // element.
                    tableData.add(new String[] { mappingType, mapping, dispatcherVal.toString() });
                }
            }           
            return tableData;
        }
        
        //add a new filter mapping
        protected void addEmptyRowToModel(AbstractModel model) {
            // The new filter-mapping is placed by the web.xml key order, takes the current filter
            // as its name, and gets an empty url-pattern. The new row therefore shows the URL
            // pattern type by default.
            Node parent = FlatEditorModelUtils.createChildElementAt(model,  _WEBAPP_KEY,  _FILTER_MAPPING_KEY, WebTabbedPanePanel.getWebXmlKeyOrder());
	        FlatEditorModelUtils.addElementWithTextAt(model, parent, _FILTER_NAME_KEY, _keyOrder, true, _currentFilterName);
	        FlatEditorModelUtils.findOrCreateChildElementAt(model, parent, _URL_PATTERN_KEY, _keyOrder);
        }
                
        //deletes a filter mapping from the model
        protected void deleteRowFromModel(AbstractModel model, int row) {
            Element filterMapping = _getFilterMappingAtRow(row);
            if (filterMapping != null) {
                filterMapping.getParentNode().removeChild(filterMapping);
            }
        }
       
        //update a filter mapping from an edited cell
        protected void updateModelFromTableCell(final AbstractModel model, int row, int column, Object data) {
            //find the correct filter mapping (based on the selected row and filter name)
            Element filterMapping = _getFilterMappingAtRow(row);
            if (filterMapping != null) {                
                XmlKey key = null;
                //if this is the mapping type column
                if (column == 0) {
                    //first find the old value and remove it, if different
                    Node urlPatternNode = filterMapping.getElementsByTagNameNS(getXmlNamespace(), "url-pattern").item(0);
                    String oldMappingType = null;
                    Node oldNode = null;
                    if (urlPatternNode != null) {
                        oldMappingType = _URL_PATTERN;
                        oldNode = urlPatternNode;
                        // Changing the type clears the value instead of carrying it over. Because
                        // data becomes "", the removal check below always fires when the type
                        // actually changed.
                        if (!oldMappingType.equals(data)) {
                            //update will be to servlet name
                            key = _SERVLET_NAME_KEY;
                            //don't pre-populate, must be done by user (combo editor will take care of this)
                            data = "";
                        } //else value remains the same, no need to update
                    } else {
                        Node servletNameNode = filterMapping.getElementsByTagNameNS(getXmlNamespace(), "servlet-name").item(0);
                        if (servletNameNode != null) {
                            oldMappingType = _SERVLET_NAME;
                            oldNode = servletNameNode;
                            if (!oldMappingType.equals(data)) { 
                                //update will be to url pattern
                                key = _URL_PATTERN_KEY;
                                //don't pre-populate, must be entered by user
                                data = "";
                            } //else value remains the same, no need to update
                        }
                    }
                    // Runs only when the type changed. The old element is removed here, and the
                    // new empty one is added at the bottom through key. If neither url-pattern nor
                    // servlet-name exists, key stays null and picking a type writes nothing.
                    if (oldMappingType != null && oldNode != null && !oldMappingType.equals(data)) {                       
                        //remove old value, and come back and read the new value outside of the if                        
                        oldNode.getParentNode().removeChild(oldNode);
                    }
                } else if (column == 1) {
                    //get old value to see if we will be updating the URL pattern or servlet name
                    String mappingType = (String)getModel().getValueAt(convertRowToViewIndex(row), 0);
                    // The element to write is chosen from the row's current type cell. A blank
                    // type leaves key null, so nothing is written.
                    if (_URL_PATTERN.equals(mappingType)) key = _URL_PATTERN_KEY; 
                    else if (_SERVLET_NAME.equals(mappingType)) key = _SERVLET_NAME_KEY;                     
                } else if (column == 2) {
                    //delete all dispatchers that are children of the filter mapping 
                    NodeList dispatcherNodes = filterMapping.getElementsByTagNameNS(getXmlNamespace(), "dispatcher");
                    //delete existing dispatcher elements (backwards, the node list is live)
                    for (int i = dispatcherNodes.getLength() - 1; i >= 0; i--) {
                        Node dispatcherNode = dispatcherNodes.item(i);
                        dispatcherNode.getParentNode().removeChild(dispatcherNode);
                    }
                    //parse the data to figure out what dispatchers were checked
                    String dispatcherVal = (String)data;
                    //for each value, add the dispatcher to the model
                    if (dispatcherVal.contains(_FORWARD_TEXT)) {
                        Node n = FlatEditorModelUtils.addElement(model, filterMapping, _DISPATCHER_KEY);
                        FlatEditorModelUtils.setTextContext(n, _FORWARD_TEXT, false);
                    }
                    if (dispatcherVal.contains(_INCLUDE_TEXT)) {
                        Node n = FlatEditorModelUtils.addElement(model, filterMapping, _DISPATCHER_KEY);
                        FlatEditorModelUtils.setTextContext(n, _INCLUDE_TEXT, false);
                    }
                    if (dispatcherVal.contains(_REQUEST_TEXT)) {
                        Node n = FlatEditorModelUtils.addElement(model, filterMapping, _DISPATCHER_KEY);
                        FlatEditorModelUtils.setTextContext(n, _REQUEST_TEXT, false);
                    }
                    if (dispatcherVal.contains(_ERROR_TEXT)) {
                        Node n = FlatEditorModelUtils.addElement(model, filterMapping, _DISPATCHER_KEY);
                        FlatEditorModelUtils.setTextContext(n, _ERROR_TEXT, false);
                    }
                }
                //add to the model as requested
                if (key != null) {
                    // Only columns 0 and 1 set key, since column 2 writes its own elements above.
                    // The required flag comes from isColumnDataRequired, which is true for both.
                    FlatEditorModelUtils.addElementWithTextAt(model, filterMapping, key, _keyOrder, isColumnDataRequired(column), (String)data);                   
                }
            } //no matching mapping - ignore
        }        
        
        //based on the row selection, determine what node was selected
        protected Element getNodeAtRow(int row) {           
            //find the mapping based on the current selected filter
            return _getFilterMappingAtRow(row);
        }
        
        //all columns in filter mapping table are required except dispatcher type
        protected boolean isColumnDataRequired(int column) {
            // Columns 0 and 1 must hold data, and the dispatcher column defers to the superclass.
            if (column == 0 || column == 1) {
                return true;
            } else {
                return super.isColumnDataRequired(column);
            }
        }
        
        //the mapping cell can only be edited once a mapping type is set
        public boolean isCellEditable(int row, int column) {
            // The mapping cell stays locked until a type is set, so a value cannot be entered
            // without knowing whether it is a URL or a servlet name.
            if (convertColumnIndexToModel(column) == 1) {
                String mappingType = (String)getModel().getValueAt(row, 0);
                if (mappingType == null || mappingType.equals("")) return false;
            }
            return super.isCellEditable(row, column);
        }
       
        //Filter Mapping Table - Tool Tip Text
        public String getToolTipText(MouseEvent event) {
            String toolTip = null;
            Point mousePos = event.getPoint();
            int column = columnAtPoint(mousePos);
            int row = rowAtPoint(mousePos);
            // Any non-editable cell gets the hint naming the mapping type column as the missing
            // dependency.
            if (!isCellEditable(row, column)) {
                toolTip = WebXmlModelUtils.formatRes("TABLE_DEPENDENT_VAL_NOT_SPECIFIED", WebBundle.get("FILTER_MAPPING_TYPE"));               
            } else {
                toolTip = super.getToolTipText(event);
            }           
            return toolTip;
        }

        //custom cell editor for filter mapping column
        public TableCellEditor getCellEditor(int row, int column) {
            if (convertColumnIndexToModel(column) == 1) {
                String type = (String)getModel().getValueAt(row, 0);               
                //if this is a servlet mapping, pre-populate list with all defined in model
                if (_SERVLET_NAME.equals(type)) {
                    // The model is read under the view's read lock. The finally block releases it
                    // on every path, including the early return of the editor.
                    getFlatEditorGui().getView().acquireReadLock();
                    try {
                        Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
                        if (webAppNode != null) {
                            List<String> servletNames = new ArrayList<String>();
                            QualifiedName servletQN = WebXmlKeys.generateQualifiedName(_SERVLET_KEY.getNamespace(), _SERVLET_KEY.getLocalName());
                            Iterator<Element> servletIterator = FlatEditorModelUtils.findChildElements(webAppNode, servletQN);
                            while (servletIterator.hasNext()) {
                                Element servlet = servletIterator.next();
                                String servletName = "";
                                Node servletNameNode = servlet.getElementsByTagNameNS(getXmlNamespace(), "servlet-name").item(0);
                                if (servletNameNode != null) {
                                    servletName = servletNameNode.getTextContent();
                                    if (!"".equals(servletName)) {
                                        servletNames.add(servletName);
                                    }
                                }
                            }
                            JComboBox comboBox = new JComboBox();
                            // Editable so a servlet name not yet defined can be typed. Servlets
                            // with an empty servlet-name are left out, and duplicates are kept.
                            comboBox.setEditable(true);
                            for (String s : servletNames) {
                                comboBox.addItem(s);
                            }
                            // If no web-app node exists, control falls through to the default
                            // editor.
                            return new DefaultCellEditor(comboBox);
                        }
                    } finally {
                        getFlatEditorGui().getView().releaseReadLock();
                    }
                }
            }
            return super.getCellEditor(row, column);
        }
        
        //Filter Mapping Table - Dispatcher Type Cell Editor
        private class FilterMappingDispatcherTypeCellEditor extends AbstractCellEditor implements TableCellEditor {
            private JPanel _panel;
            //check boxes
            private JCheckBox _forward = new JCheckBox(WebBundle.get("FILTER_MAPPING_FORWARD"));
            private JCheckBox _include = new JCheckBox(WebBundle.get("FILTER_MAPPING_INCLUDE"));
            private JCheckBox _request = new JCheckBox(WebBundle.get("FILTER_MAPPING_REQUEST"));
            private JCheckBox _error = new JCheckBox(WebBundle.get("FILTER_MAPPING_ERROR"));
            
            //set the tab key focus traversal
            public FilterMappingDispatcherTypeCellEditor() {
                // The panel reports focus while any of its check boxes has it.
                _panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0)) {
                    public boolean hasFocus() {
                        return _forward.hasFocus() || _include.hasFocus() || _request.hasFocus() || _error.hasFocus();
                    }
                };
                // Makes Tab cycle among the four check boxes instead of leaving the editor.
                _panel.setFocusCycleRoot(true);
                _panel.add(_forward);
                _panel.add(_include);
                _panel.add(_request);
                _panel.add(_error);             
            }
            
            protected Dimension getCellWidth() {
                return _panel.getPreferredSize();
            }
            
            //return the current value of the cell
            public Object getCellEditorValue() {
                // Built in the same ", " joined form that getTableData produces, so setValue and
                // updateModelFromTableCell can read it back by substring. For example, FORWARD and
                // ERROR checked gives "FORWARD, ERROR", and none checked gives "".
                StringBuffer val = new StringBuffer();
                String filler = "";
                if (_forward.isSelected()) {
                    val.append(filler);
                    filler =", ";
                    val.append(_FORWARD_TEXT);
                }
                if (_include.isSelected()) {
                    val.append(filler);
                    filler =", ";
                    val.append(_INCLUDE_TEXT);
                }
                if (_request.isSelected()) {
                    val.append(filler);
                    filler =", ";
                    val.append(_REQUEST_TEXT);
                }
                if (_error.isSelected()) {
                    val.append(filler);
                    val.append(_ERROR_TEXT);
                }               
                return val.toString();
            }      
            
            public void setValue(Object value) {
                // A null or non-String value leaves the check boxes as they were from the previous
                // edit.
                if (value != null && value instanceof String) {
                    String val = (String)value;
                    if (val.contains(_FORWARD_TEXT)) {
                        _forward.setSelected(true);
                    } else {
                        _forward.setSelected(false);
                    }
                    if (val.contains(_INCLUDE_TEXT)) {
                        _include.setSelected(true);
                    } else {
                        _include.setSelected(false);
                    }
                    if (val.contains(_REQUEST_TEXT)) {
                        _request.setSelected(true);
                    } else {
                        _request.setSelected(false);
                    }
                    if (val.contains(_ERROR_TEXT)) {
                        _error.setSelected(true);
                    } else {
                        _error.setSelected(false);
                    }
                }
            }
            
            //start editing on a single click
            public boolean isCellEditable(EventObject event) {
                if (event instanceof MouseEvent) {
                    // Any mouse event with at least one click starts editing, and keyboard or
                    // programmatic starts are always allowed.
                    return ((MouseEvent)event).getClickCount() >= 1;
                } else {
                    return true;
                }
            }

            public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
                //setup the check boxes to match the current values
                setValue(value);
                //move the focus into the check boxes once the editor is shown
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                       _forward.transferFocus();
                    }
                });
                return _panel;
            }

            protected Component getComponent() {
                return _panel;
            }            
        }
    }
    
    //When a Filter name is updated or deleted, also update or delete all its filter mappings
    void updateOrDeleteAllFilterMappings(String name, String newName) {
        Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
        
        if (webAppNode != null) {
            // Matches are collected and removed after the loop, so removal does not happen while
            // the mappings are being iterated. A null newName means delete; otherwise filter-name
            // is rewritten in place.
            List<Node> nodesToDelete = new ArrayList<Node>();  
            QualifiedName filterMappingQN = WebXmlKeys.generateQualifiedName(_FILTER_MAPPING_KEY.getNamespace(), _FILTER_MAPPING_KEY.getLocalName());
            Iterator<Element> filterMappingIterator = FlatEditorModelUtils.findChildElements(webAppNode, filterMappingQN);
            while (filterMappingIterator.hasNext()) {
                Element filterMapping = filterMappingIterator.next();
                String filterName = "";
                Node filterNameNode = filterMapping.getElementsByTagNameNS(getXmlNamespace(), "filter-name").item(0);
                if (filterNameNode != null) {
                    filterName = filterNameNode.getTextContent();
                }
                //only update or delete if this corresponds to the current filter (of the current row)
                if (filterName.equals(name)) {
                    if (newName == null) {
                        nodesToDelete.add(filterMapping);
                    } else {
                        FlatEditorModelUtils.setTextContext(filterNameNode, newName, true);
                    }
                }
            }
            if (nodesToDelete.size() > 0) {
                for (Node n : nodesToDelete) {
                    n.getParentNode().removeChild(n);
                }
            }
        }
    }
    
    //Helper Method: Given the selected row, return the filter mapping from the current filter
    private Element _getFilterMappingAtRow(int row) {
        Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
        QualifiedName filterMappingQN = WebXmlKeys.generateQualifiedName(_FILTER_MAPPING_KEY.getNamespace(), _FILTER_MAPPING_KEY.getLocalName());
        Iterator<Element> filterMappingIterator = FlatEditorModelUtils.findChildElements(webAppNode, filterMappingQN);
        // The row index counts only mappings whose filter-name equals the current filter, in
        // document order. This is the same filtering and order getTableData uses, so row N here is
        // row N of the table. Returns null when fewer matching mappings exist.
        int i = 0;
        Element filterMapping = null;
        while (filterMappingIterator.hasNext()) {
            filterMapping = filterMappingIterator.next();
            String filterName = "";
            Node filterNameNode = filterMapping.getElementsByTagNameNS(getXmlNamespace(), "filter-name").item(0);
            if (filterNameNode != null) {
                filterName = filterNameNode.getTextContent();
            }
            //keep going if this corresponds to a different filter
            if (!filterName.equals(_currentFilterName)) continue;
            //if we're on the selected row, we're done
            if (i == row) {
                return filterMapping;
            }
            i++;
        }
        return null;
    }   
}
