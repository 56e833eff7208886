/*
 * Edits the servlet entries of a web deployment descriptor held as a DOM model. A table lists
 * every servlet child of web-app with its name, its type (class or JSP) and the class or file
 * value. A tabbed pane below the table shows general settings, mappings, init parameters and
 * security role references for the selected row. Selecting a row recomputes _currentServletName,
 * which every inner panel then uses to find its servlet element by name. Model writes go through
 * row callbacks or transaction tasks. Document selections come back through updateUISelection.
 */
package oracle.jdevimpl.xml.j2ee.war;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.swing.controls.ModelessEditorTextField;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.ui.Colors;
import oracle.javatools.ui.ComponentWithTitlebar;
import oracle.javatools.ui.ControlBar;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.ResizeComponent;
import oracle.javatools.ui.TransparentPanel;
import oracle.javatools.ui.layout.VerticalFlowLayout;
import oracle.javatools.ui.table.ReorderableTableWithTitleBar;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorGui;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorPanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorTable;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractTabbedPanePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.ClassPickerCellEditor;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorModelUtils;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorNumberTextField;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorScrollPane;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorSelectionTask;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorTextAreaListener;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorTransactionTask;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Outer editor panel. It owns the XML keys and the selected servlet name, and the inner panels
 * read both through the enclosing instance, so init must build the keys before any table or
 * sub-panel touches the model.
 */
public class ServletWebPanel extends AbstractFlatEditorPanel {
    /**
     * Localized labels that serve both as the combo box items and as the type cell values. Type
     * checks elsewhere compare cell contents against these exact strings with equals.
     */
    private static final String _SERVLET_CLASS = WebBundle.get("SERVLET_SERVLET_CLASS");
    private static final String _JSP_FILE = WebBundle.get("SERVLET_JSP_FILE");

    private JTabbedPane _tabbedPane;
    private ServletTable _table;
    
    /**
     * Keys naming elements of the descriptor, all resolved against this panel's XML namespace in
     * init. The inner panels read them as well.
     */
    private XmlKey _WEBAPP_KEY;
    private XmlKey _SERVLET_KEY;
    private XmlKey _DESC_KEY;
    private XmlKey _DISPLAY_NAME_KEY;
    private XmlKey _SERVLET_NAME_KEY;
    private XmlKey _SERVLET_CLASS_KEY;
    private XmlKey _JSP_FILE_KEY;
    private XmlKey _INIT_PARAM_KEY;
    private XmlKey _LOAD_ON_STARTUP_KEY;
    private XmlKey _SECURITY_ROLE_REF_KEY;
    /**
     * Sequence of servlet child element kinds handed to the model helpers so that a created or
     * updated child lands in its place among the servlet's other children.
     */
    private XmlKey[] _keyOrder;

    private ServletMappingPanel _servletMappingPanel;
    private ServletGeneralPanel _generalPanel;
    private ServletInitParamPanel _initParamPanel;
    private ServletSecurityRoleRefPanel _securityRoleRefPanel;
    /**
     * Text of the selected servlet's servlet-name, or null when no row is selected or the row has
     * no servlet-name element. The sub-panels use it to look up their servlet through
     * _getServletNode.
     */
    private String _currentServletName;

    ServletWebPanel(AbstractFlatEditorGui gui,
                    AbstractTabbedPanePanel tabbedPanePanel) {
        super(gui, tabbedPanePanel);
    }

    /**
     * Builds the keys first, then the header with the servlet table, then the tabbed pane of
     * per-servlet sub-panels. Each sub-panel is constructed with the same gui and tabbed-pane host
     * as this panel.
     */
    protected void init() {
        _WEBAPP_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "web-app");
        _SERVLET_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "servlet");
        // These four keys are built as explicit web-app/servlet/child paths, so each names a
        // direct child of servlet. The remaining keys come from the shared WebXmlKeys lookup by
        // local name.
        _DESC_KEY = ImmutableXmlKey.createElementKey(new QualifiedName[] {
                                                               WebXmlKeys.generateQualifiedName(getXmlNamespace(), "web-app"),
                                                               WebXmlKeys.generateQualifiedName(getXmlNamespace(), "servlet"),
                                                               WebXmlKeys.generateQualifiedName(getXmlNamespace(), "description")});
        _DISPLAY_NAME_KEY =  ImmutableXmlKey.createElementKey(new QualifiedName[] {
                                WebXmlKeys.generateQualifiedName(getXmlNamespace(), "web-app"),
                                WebXmlKeys.generateQualifiedName(getXmlNamespace(), "servlet"), 
                                WebXmlKeys.generateQualifiedName(getXmlNamespace(), "display-name")});
        _SERVLET_NAME_KEY =  ImmutableXmlKey.createElementKey(new QualifiedName[] {
                                WebXmlKeys.generateQualifiedName(getXmlNamespace(), "web-app"),
                                WebXmlKeys.generateQualifiedName(getXmlNamespace(), "servlet"), 
                                WebXmlKeys.generateQualifiedName(getXmlNamespace(), "servlet-name")});
        _SERVLET_CLASS_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "servlet-class");
        _JSP_FILE_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "jsp-file");
        _SECURITY_ROLE_REF_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "security-role-ref");
        _LOAD_ON_STARTUP_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "load-on-startup");
        _INIT_PARAM_KEY = ImmutableXmlKey.createElementKey(new QualifiedName[] {
                                                         WebXmlKeys.generateQualifiedName(getXmlNamespace(), "web-app"),
                                                         WebXmlKeys.generateQualifiedName(getXmlNamespace(), "servlet"), 
                                                         WebXmlKeys.generateQualifiedName(getXmlNamespace(), "init-param")});
        // Order is description, display-name, servlet-name, servlet-class, jsp-file, init-param,
        // load-on-startup, security-role-ref. Both servlet-class and jsp-file appear here, and a
        // servlet carries one or the other.
        _keyOrder =
            new XmlKey[] { _DESC_KEY, _DISPLAY_NAME_KEY, _SERVLET_NAME_KEY, _SERVLET_CLASS_KEY, _JSP_FILE_KEY, 
                           _INIT_PARAM_KEY, _LOAD_ON_STARTUP_KEY, _SECURITY_ROLE_REF_KEY};

        this.setLayout(new VerticalFlowLayout());
        HeaderPanel servletHeaderPanel = new HeaderPanel();
        servletHeaderPanel.getHeader().setText(oracle.jdevimpl.xml.j2ee.war.WebBundle.get("SERVLET_SERVLETS"));
        servletHeaderPanel.getHeader().setLevel(Header.Level.PAGE);
        servletHeaderPanel.getHeader().setExpandable(false);
        servletHeaderPanel.getHeader().setExpanded(true);

        // The table is created before the header actions are wired, because the add and delete
        // actions are taken from it.
        _table = new ServletTable(this);
        JScrollPane sp = new FlatEditorScrollPane(_table);

        TransparentPanel tp = new TransparentPanel();
        tp.setLayout(new VerticalFlowLayout());
        ResizeComponent rc = new ResizeComponent(sp);
        
        // Wraps the resizable scroll pane together with the table's title bar. The wrapper goes
        // into the transparent panel hosted by the header.
        ReorderableTableWithTitleBar reorderTable = 
        new ReorderableTableWithTitleBar(_table, rc, true, false);
        tp.add(reorderTable, BorderLayout.CENTER);                                                      
        servletHeaderPanel.setHostedComponent(tp);

        Action servletAddAction = _table.getAddAction();                             
        servletHeaderPanel.getHeader().addActionControl(servletAddAction);

        Action servleDeleteAction = _table.getDeleteAction();
        // The delete action starts disabled because no servlet row is selected yet.
        servleDeleteAction.setEnabled(false);    
        servletHeaderPanel.getHeader().addActionControl(servleDeleteAction);
        add(servletHeaderPanel);

        JPanel servletContainerPanel = new JPanel();  
        servletContainerPanel.setLayout(new BorderLayout());
        
        _tabbedPane = new JTabbedPane();
        _tabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
        servletContainerPanel.add(_tabbedPane, BorderLayout.CENTER);
        
        // The tabbed container goes into the same transparent panel as the table, so the
        // per-servlet tabs sit directly under the servlet list inside the header.
        tp.add(servletContainerPanel);

        _generalPanel = new ServletGeneralPanel(getFlatEditorGui(), getTabbedPanePanel());
        _tabbedPane.add(WebBundle.get("SERVLET_GENERAL_SERVLET"), _generalPanel);

        _servletMappingPanel = 
            new ServletMappingPanel(getFlatEditorGui(), getTabbedPanePanel());
        _tabbedPane.add(WebBundle.get("SERVLET_SERVLET_MAPPINGS") , _servletMappingPanel);

        _initParamPanel = new ServletInitParamPanel(getFlatEditorGui(), getTabbedPanePanel());
        _tabbedPane.add(WebBundle.get("SERVLET_INIT_PARAMS"), _initParamPanel);

        _securityRoleRefPanel = 
            new ServletSecurityRoleRefPanel(getFlatEditorGui(),getTabbedPanePanel());
        _tabbedPane.add(WebBundle.get("SERVLET_SEC_ROLE_REFS"), _securityRoleRefPanel);
    }

    /**
     * Refreshes the table rows first, then the sub-panels. The sub-panel refresh recomputes the
     * selected servlet name from the table's current selection.
     */
    public void updateUIComponents() {
        _table.updateTableUI();
        _updateSubPanelsUI();
    }

    /**
     * Claims any node inside a servlet element. It also claims any node the mapping panel
     * recognizes, because servlet-mapping entries are siblings of servlet under web-app, not its
     * descendants.
     */
    protected boolean isNodeRecognized(Node node) {
        return FlatEditorModelUtils.isNodeUnderAncestor(node,
                                                        _SERVLET_KEY.getLocalName()) ||
                _servletMappingPanel.isNodeRecognized(node);
    }

    /**
     * Moves the table row and the visible tab to match a node selected elsewhere. It returns true
     * when some part of this panel shows that node.
     */
    public boolean updateUISelection(Node[] selNodes, Node firstNode) {
        // If a servlet-mapping node is selected, select the servlet it maps to
        // in the servlet table.
        Element servletMappingNode = 
            (Element) FlatEditorModelUtils.getAncestorNode(firstNode, "servlet-mapping");
        boolean tableSel = false;
        if (servletMappingNode != null) {
            // getElementsByTagNameNS searches all descendants, and the first servlet-name found is
            // used. An empty or missing name leaves the table selection unchanged.
            Node servletMappinNameNode = 
                servletMappingNode.getElementsByTagNameNS(getXmlNamespace(), 
                                                          "servlet-name").item(0);
            if (servletMappinNameNode != null) {
                String servletName = servletMappinNameNode.getTextContent();
                if (servletName != null && !"".equals(servletName)) {
                    Node servletNode = _getServletNode(servletName);
                    if (servletNode != null) {
                        tableSel = _table.updateRowSelection(servletNode);
                    }
                }
            }
        } else {
            // Outside a servlet-mapping, firstNode is handed to the table, which selects the row
            // holding it.
            tableSel = _table.updateRowSelection(firstNode);         
        }
        // The general panel's updateUISelection returns true for any input, so the general tab is
        // selected first on every call. A later panel that reports a match then replaces it.
        boolean genPanelSel = _generalPanel.updateUISelection(selNodes, firstNode);
        if (genPanelSel) {
            _tabbedPane.setSelectedComponent(_generalPanel);
        }
        // When firstNode is itself a servlet element and its row was found, the general tab stays
        // in front and the other panels are not asked.
        if (tableSel &&
            _SERVLET_KEY.getLocalName().equals(firstNode.getLocalName())) {
            return tableSel;
        }
        // Mapping, init-param and security-role-ref panels are asked in that order. The last one
        // reporting a match decides which tab is shown.
        boolean smPanelSel =
            _servletMappingPanel.updateUISelection(selNodes, firstNode);
        if (smPanelSel) {
            _tabbedPane.setSelectedComponent(_servletMappingPanel);
        }
        boolean ipPanelSel =
            _initParamPanel.updateUISelection(selNodes, firstNode);
        if (ipPanelSel) {
            _tabbedPane.setSelectedComponent(_initParamPanel);
        }
        boolean srrPanelSel =
            _securityRoleRefPanel.updateUISelection(selNodes, firstNode);
        if (srrPanelSel) {
            _tabbedPane.setSelectedComponent(_securityRoleRefPanel);
        }

        // Because genPanelSel is true on every path, this result is true as well.
        return tableSel || genPanelSel || smPanelSel || ipPanelSel || srrPanelSel;
    }

    /**
     * Passes the flag down to each sub-panel. Their transaction tasks read isPanelInitializing()
     * from their own panel, not from this one.
     */
    public void setPanelInitializing(boolean isPanelInitializing) {
        super.setPanelInitializing(isPanelInitializing);
        _generalPanel.setPanelInitializing(isPanelInitializing);
        _servletMappingPanel.setPanelInitializing(isPanelInitializing);
        _initParamPanel.setPanelInitializing(isPanelInitializing);
        _securityRoleRefPanel.setPanelInitializing(isPanelInitializing);
    }

    protected String getHelpTopicId() {
        return "f1_depwebxmlserv_html";
    }

    /**
     * Disposes the table and every sub-panel before the base class. The table also releases its
     * class picker editor.
     */
    public void dispose() {
        _table.dispose();
        _servletMappingPanel.dispose();
        _generalPanel.dispose();
        _initParamPanel.dispose();
        _securityRoleRefPanel.dispose();
        super.dispose();
    }

    /**
     * Servlet list. Row i maps to the i-th servlet child of web-app, both when rows are built and
     * when getNodeAtRow resolves them.
     */
    private class ServletTable extends AbstractFlatEditorTable {

        private ClassPickerCellEditor _class_editor;

        protected ServletTable(AbstractFlatEditorPanel parentPanel) {
            super(parentPanel);
            // Sorting is turned off, so view rows keep document order. This matches the positional
            // lookup in getNodeAtRow.
            setSorted(false);
            
            // Add combo box over column 1 cells
            TableColumn typeColumn = getColumnModel().getColumn(1);
            JComboBox comboBox = new JComboBox();
            comboBox.addItem(_SERVLET_CLASS);
            comboBox.addItem(_JSP_FILE);
            // The type column offers only the two localized labels. Choosing one is handled as a
            // type switch in updateModelFromTableCell.
            typeColumn.setCellEditor(new DefaultCellEditor(comboBox));
            //Class Picker Cell Editor on column 2
            _class_editor = 
                    new ClassPickerCellEditor(getFlatEditorGui().getView());
        }

        protected String getRowName() {
            return WebBundle.get("SERVLET_SERVLET");
        }

        /**
         * The third column holds either a class name or a JSP path, depending on the type column.
         * Its header names both.
         */
        protected String[] getColumnNames() {
            return new String[] { WebBundle.get("NAME"),
                                  WebBundle.get("TYPE"),
                                  WebBundle.get("SERVLET_SERVLET_CLASS") + " / " + WebBundle.get("SERVLET_JSP_FILE") };
        }

        /**
         * Builds one String[3] per servlet: name, type label and value. A missing servlet-name
         * gives an empty name. A servlet with neither servlet-class nor jsp-file gets empty type
         * and value, and its third cell then becomes read-only.
         */
        protected List<Object[]> getTableData() {
            List<Object[]> tableData = new ArrayList<Object[]>();
            Node webAppNode = 
                FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
            if (webAppNode != null) {
                //search all _SERVLET_KEY element under webAppNode
                QualifiedName servetQN = 
                    WebXmlKeys.generateQualifiedName(_SERVLET_KEY.getNamespace(),
                                                     _SERVLET_KEY.getLocalName());
                Iterator<Element> servletIterator =
                        FlatEditorModelUtils.findChildElements(webAppNode, 
                                                               servetQN);
                while (servletIterator.hasNext()) {
                    Element servlet = servletIterator.next();
                    // Defaults are empty strings rather than null, so the table never shows null
                    // cells.
                    String servletName = "";
                    Node servletNameNode =
                        servlet.getElementsByTagNameNS(getXmlNamespace(),
                                                       "servlet-name").item(0);
                    if (servletNameNode != null) {
                        servletName = servletNameNode.getTextContent();
                    }
                    String type = "";
                    String typeValue = "";
                    Node servletClassNode =
                        servlet.getElementsByTagNameNS(getXmlNamespace(),
                                                       "servlet-class").item(0);
                    // If both servlet-class and jsp-file are present, servlet-class wins, and the
                    // jsp-file value is not shown.
                    if (servletClassNode != null) {
                        type = _SERVLET_CLASS;
                        typeValue = servletClassNode.getTextContent();
                    } else {
                        Node jspFileNode =
                            servlet.getElementsByTagNameNS(getXmlNamespace(),
                                                           "jsp-file").item(0);
                        if (jspFileNode != null) {
                            type = _JSP_FILE;
                            typeValue = jspFileNode.getTextContent();
                        }
                    }

                    tableData.add(new String[] { servletName, type, typeValue });
                }
            }
            return tableData;
        }

        /**
         * Creates a new servlet element under web-app, placed by the descriptor-wide key order. It
         * then adds servlet-name and servlet-class, so the new row shows the class type and its
         * third cell is editable at once.
         */
        protected void addEmptyRowToModel(AbstractModel model) {
            Node parent = 
            FlatEditorModelUtils.createChildElementAt(model, _WEBAPP_KEY, 
                                                      _SERVLET_KEY,
                                                      WebTabbedPanePanel.getWebXmlKeyOrder());
            FlatEditorModelUtils.findOrCreateChildElementAt(model, parent,
                                                            _SERVLET_NAME_KEY, 
                                                            _keyOrder);
            // After creating servlet-name, add an empty servlet-class to the servlet
            FlatEditorModelUtils.findOrCreateChildElementAt(model, parent, 
                                                            _SERVLET_CLASS_KEY, 
                                                            _keyOrder);
        }

        /**
         * Removes the servlet element at the row. It then passes the stored selected name with a
         * null new name to the mapping panel's updateOrDeleteAllServletMappings. An out-of-range
         * row yields no element, and nothing happens.
         */
        protected void deleteRowFromModel(AbstractModel model, int row) {
            Element servlet = getNodeAtRow(row);
            if (servlet != null) {
                servlet.getParentNode().removeChild(servlet);          
                // This uses _currentServletName, the name read at the last selection refresh, not
                // the name read from the removed element.
                _servletMappingPanel.updateOrDeleteAllServletMappings(_currentServletName, null);
            }
        }

        /**
         * Writes one edited cell back to the servlet element. Each branch picks the key of the
         * child element to write, and possibly rewrites data. A null key at the end means nothing
         * is written.
         */
        protected void updateModelFromTableCell(AbstractModel model, int row,
                                                int column, Object data) {
            Element servlet = getNodeAtRow(row);
            if (servlet == null) {
                return;
            }
            XmlKey key = null;
            if (column == 0) {
                key = _SERVLET_NAME_KEY;
                // Do not allow to set servlet-name to ""
                Node servletNameNode =
                    servlet.getElementsByTagNameNS(getXmlNamespace(), "servlet-name").item(0);
                // A blank name is rejected only when a servlet-name element exists. If the old
                // text differs, the cell is reset to it and an error dialog names the element. The
                // method then returns without touching the model.
                if (servletNameNode != null && data.equals("")) {
                    String oldData = servletNameNode.getTextContent();
                    if (!oldData.equals(data)) {
                        getModel().setValueAt(oldData, row, column);
                        MessageDialog.error(this,
                                            WebXmlModelUtils.formatRes("TABLE_ERROR_DIALOG_MESSAGE",
                                                                       key.getLocalName()),
                                            WebXmlModelUtils.formatRes("TABLE_ERROR_DIALOG_TITLE",
                                                                       key.getLocalName()),
                                            null);
                    }
                    return;
                }     
                // Before servlet-name is rewritten, the mapping panel gets the old selected name
                // and the new one, so it can act on mappings that used the old name.
                _servletMappingPanel.updateOrDeleteAllServletMappings(_currentServletName, (String)data);
            } else if (column == 1) {
                // Example: a servlet has servlet-class and the user picks the JSP label. The key
                // becomes the jsp-file key and data becomes "", the old servlet-class element is
                // removed below, and an empty jsp-file is written. Picking the current type leaves
                // key null and changes nothing. The same holds for a servlet with neither element.
                Node servletClassNode =
                    servlet.getElementsByTagNameNS(getXmlNamespace(), "servlet-class").item(0);
                String oldType = null;            
                Node oldNode = null;
                if (servletClassNode != null) {
                    oldType = _SERVLET_CLASS;
                    oldNode = servletClassNode;
                    if (!oldType.equals(data)) {
                        key = _JSP_FILE_KEY;
                        data = "";
                    }
                } else {
                    Node jspFileNode =
                        servlet.getElementsByTagNameNS(getXmlNamespace(), "jsp-file").item(0);
                    if (jspFileNode != null) {
                        oldType = _JSP_FILE;
                        oldNode = jspFileNode;               
                        if (!oldType.equals(data)) {
                            key = _SERVLET_CLASS_KEY;
                            data = "";
                        }                    
                    }
                }

                // remove old node due to type changing
                if (oldType != null && oldNode != null && !oldType.equals(data)) {
                    // After a switch, data has been set to "", which never equals oldType, so the
                    // old element is always removed when the type actually changed.
                    oldNode.getParentNode().removeChild(oldNode);
                }
            } else if (column == 2) {
                // The type is read from the row's type cell, so the value is written to
                // servlet-class or jsp-file to match. An empty type leaves key null.
                String type = (String)getModel().getValueAt(convertRowToViewIndex(row), 1);
                if (_SERVLET_CLASS.equals(type)) {
                    key = _SERVLET_CLASS_KEY;
                } else if (_JSP_FILE.equals(type)) {
                    key = _JSP_FILE_KEY;
                }
            }

            // addElementWithTextAt will methodically check whether the element to 
            // with passed in key is existed or not. If not, create it and assign the 
            // provided data, if yes, update it with new data.
            if (key != null) {
                // Every column counts as required here, since isColumnDataRequired returns true
                // for all of them.
                FlatEditorModelUtils.addElementWithTextAt(model, servlet, key,
                                                          _keyOrder, 
                                                          isColumnDataRequired(column),
                                                          (String)data);
            }
        }

        /**
         * Returns the row-th servlet child of web-app. This depends on rows staying in document
         * order.
         */
        protected Element getNodeAtRow(int row) {
            Node webAppNode =
                FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                              _WEBAPP_KEY);
            return FlatEditorModelUtils.findChildAt(webAppNode,
                                                              _SERVLET_KEY, row);
        }

        protected boolean isColumnDataRequired(int column) {
            return true;
        }

        /**
         * Selecting a row refreshes the selected servlet name and every sub-panel.
         */
        protected void tableRowSelected(int row) {
            _updateSubPanelsUI();
        }

        public void dispose() {
            _class_editor.dispose();
            _class_editor = null;
            super.dispose();
        }

        /**
         * In the value column, a servlet-class row gets the class picker editor. A JSP row, or any
         * other column, falls back to the default editor, so the type combo box stays on column 1.
         */
        public TableCellEditor getCellEditor(int row, int column) {
            if (convertColumnIndexToModel(column) == 2) {
                String type = (String)getModel().getValueAt(row, 1);
                if (_SERVLET_CLASS.equals(type)) {
                    return _class_editor;
                }
            }
            return super.getCellEditor(row,column);
        }

        /**
         * The value cell of a row with no type is read-only. There would be no element to write it
         * to.
         */
        public boolean isCellEditable(int row, int column) {
            if (convertColumnIndexToModel(column) == 2) {
                String type = (String)getModel().getValueAt(row, 1);
                if (type == null || type.equals("")) {
                    return false;
                }                
            }
            return super.isCellEditable(row, column);        
        }
        
        /**
         * Shows a hint asking for the type over any non-editable cell. Other cells keep the
         * default tooltip.
         */
        public String getToolTipText(MouseEvent event) {

            Point mousePos = event.getPoint();
            int column = columnAtPoint(mousePos);
            int row = rowAtPoint(mousePos);
            if (!isCellEditable(row, column)) {
                return WebXmlModelUtils.formatRes("TABLE_DEPENDENT_VAL_NOT_SPECIFIED", 
                                                  WebBundle.get("TYPE"));
            }
            return super.getToolTipText(event);
        }
    }

    /**
     * The name must be recomputed first, because each sub-panel refresh reads it to find its
     * servlet.
     */
    private void _updateSubPanelsUI() {
        _updateCurrentServletName();
        _generalPanel.updateUIComponents();
        _servletMappingPanel.updateUIComponents();
        _initParamPanel.updateUIComponents();
        _securityRoleRefPanel.updateUIComponents();
    }

    /**
     * Finds the servlet element at the selected row and reads its direct servlet-name child. It
     * enables the tabs only when a name was found; an empty name still enables them. The name is
     * then pushed to three panels, while the general panel reads the field directly.
     */
    private void _updateCurrentServletName() {
        _currentServletName = null;
        int row = _table.getSelectedRow();
        if (row >= 0) {
            Node webAppNode =
                FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                              _WEBAPP_KEY);
            Element servlet = 
                FlatEditorModelUtils.findChildAt(webAppNode, _SERVLET_KEY, row);
            if (servlet != null) {
                QualifiedName servletNameQN =
                    WebXmlKeys.generateQualifiedName(_SERVLET_NAME_KEY.getNamespace(),
                                                     _SERVLET_NAME_KEY.getLocalName());
                // findChildElement is given a qualified name, and only a direct child is used
                // here, unlike the descendant search in getTableData.
                Node servletNameNode =
                    FlatEditorModelUtils.findChildElement(servlet, servletNameQN);
                if (servletNameNode != null) {
                    _currentServletName = servletNameNode.getTextContent();
                }
            }
        }
        if (_currentServletName == null) {
            _tabbedPane.setEnabled(false);
        } else {
            _tabbedPane.setEnabled(true);
        }
        // Update servlet name for the panels in tabbed pane
        _servletMappingPanel.setCurrentServletName(_currentServletName);
        _initParamPanel.setCurrentServletName(_currentServletName);
        _securityRoleRefPanel.setCurrentServletName(_currentServletName);
    }

    /**
     * Tab listing the init-param children of the selected servlet as name, value and description
     * rows. It resolves the servlet again by name on each operation.
     */
    public class ServletInitParamPanel
            extends AbstractFlatEditorPanel {
        private InitParamTable _table;

        private XmlKey _DESC_KEY;
        private XmlKey _PARAM_NAME_KEY;
        private XmlKey _PARAM_VALUE_KEY;
        private XmlKey[] _initParamKeyOrder;


        ServletInitParamPanel(AbstractFlatEditorGui gui,
                             AbstractTabbedPanePanel tabbedPanePanel) {
            super(gui, tabbedPanePanel);
        }

        /**
         * These keys shadow the outer description key within this panel. Here description means
         * the init-param's own description, not the servlet's.
         */
        protected void init() {
            _DESC_KEY = ImmutableXmlKey.createElementKey(new QualifiedName[] {
                                                                   WebXmlKeys.generateQualifiedName(getXmlNamespace(), "web-app"),
                                                                   WebXmlKeys.generateQualifiedName(getXmlNamespace(), "servlet"),
                                                                   WebXmlKeys.generateQualifiedName(getXmlNamespace(), "init-param"),
                                                                   WebXmlKeys.generateQualifiedName(getXmlNamespace(), "description")});
            _PARAM_NAME_KEY = ImmutableXmlKey.createElementKey(new QualifiedName[] {
                                                                        WebXmlKeys.generateQualifiedName(getXmlNamespace(), "web-app"),
                                                                        WebXmlKeys.generateQualifiedName(getXmlNamespace(), "servlet"),
                                                                        WebXmlKeys.generateQualifiedName(getXmlNamespace(), "init-param"),
                                                                        WebXmlKeys.generateQualifiedName(getXmlNamespace(), "param-name")});
            _PARAM_VALUE_KEY = ImmutableXmlKey.createElementKey(new QualifiedName[] {
                                                                         WebXmlKeys.generateQualifiedName(getXmlNamespace(), "web-app"),
                                                                         WebXmlKeys.generateQualifiedName(getXmlNamespace(), "servlet"),
                                                                         WebXmlKeys.generateQualifiedName(getXmlNamespace(), "init-param"),
                                                                         WebXmlKeys.generateQualifiedName(getXmlNamespace(), "param-value")});
            // Child order used inside an init-param: description, then param-name, then
            // param-value.
            _initParamKeyOrder =
                new XmlKey[] { _DESC_KEY, _PARAM_NAME_KEY, _PARAM_VALUE_KEY };

            this.setLayout(new BorderLayout());
            // The table sits in a titled component, and its add and delete actions sit on a
            // right-aligned rollover bar.
            ComponentWithTitlebar<JPanel> initParamPanel = new ComponentWithTitlebar();

            _table = new InitParamTable(this);
            JScrollPane initsp = new JScrollPane(_table);
            initParamPanel.add(initsp, BorderLayout.CENTER);

            ControlBar toolbar = new ControlBar();
            toolbar.setBorder(BorderFactory.createEmptyBorder());
            toolbar.setOpaque(false);
            toolbar.setRollover(true);
            toolbar.setAlignment(SwingConstants.RIGHT);

            toolbar.add(_table.getAddAction());
            toolbar.add(_table.getDeleteAction());

            initParamPanel.setControlBar(toolbar);
            add(initParamPanel, BorderLayout.CENTER);
        }

        public void updateUIComponents() {
            _table.updateTableUI();
        }

        /**
         * Claims nodes that lie under an init-param ancestor, using the outer init-param key's
         * local name.
         */
        protected boolean isNodeRecognized(Node node) {
            return  FlatEditorModelUtils.isNodeUnderAncestor(node,
                                                            _INIT_PARAM_KEY.getLocalName());
        }

        public boolean updateUISelection(Node[] selNodes, Node firstNode) {
            return _table.updateRowSelection(firstNode);
        }

        public void dispose() {
            _table.dispose();
            super.dispose();
        }
        
        /**
         * Assigns the outer panel's _currentServletName, since this panel declares no field of
         * that name. A null name disables the table and the add action, so no rows can be created
         * without a servlet.
         */
        public void setCurrentServletName(String servletName) {
            _currentServletName = servletName;
            if (_currentServletName == null) {
                _table.setEnabled(false);
                _table.getAddAction().setEnabled(false);
            } else {
                _table.setEnabled(true);
                _table.getAddAction().setEnabled(true);
            }
        }

        /**
         * Row i maps to the i-th init-param child of the selected servlet. With no selected
         * servlet, the table has no rows and no row resolves.
         */
        private class InitParamTable extends AbstractFlatEditorTable {

            protected InitParamTable(AbstractFlatEditorPanel parentPanel) {
                super(parentPanel);
            }

            protected String getRowName() {
                return WebBundle.get("SERVLET_INIT_PARAM");
            }

            protected String[] getColumnNames() {
                return new String[] { WebBundle.get("NAME"),
                                      WebBundle.get("VALUE"),
                                      WebBundle.get("DESC") };
            }

            /**
             * Produces {param-name, param-value, description} per init-param, using "" for any
             * missing part. The first matching descendant of each init-param is used.
             */
            protected List<Object[]> getTableData() {
                List<Object[]> tableData = new ArrayList<Object[]>();
                Node servletNode = _getServletNode(_currentServletName);
                //Servlet node not found, return empty tableData
                if (servletNode != null) {
                    //search all _INIT_PARAM_KEY element under servletNode
                    QualifiedName initParamQN =
                        WebXmlKeys.generateQualifiedName(_INIT_PARAM_KEY.getNamespace(),
                                                         _INIT_PARAM_KEY.getLocalName());
                    Iterator<Element> initParamIterator =
                            FlatEditorModelUtils.findChildElements(servletNode, 
                                                                   initParamQN);
                    while (initParamIterator.hasNext()) {
                        Element initParam = initParamIterator.next();

                        String paramName = "";
                        Node paramNameNode =
                            initParam.getElementsByTagNameNS(getXmlNamespace(),
                                                           "param-name").item(0);
                        if (paramNameNode != null) {
                            paramName = paramNameNode.getTextContent();
                        }
                        String paramValue = "";
                        Node paramValueNode =
                            initParam.getElementsByTagNameNS(getXmlNamespace(),
                                                           "param-value").item(0);
                        if (paramValueNode != null) {
                            paramValue = paramValueNode.getTextContent();
                        }
                        String desc = "";
                        Node descNode =
                            initParam.getElementsByTagNameNS(getXmlNamespace(), 
                                                             "description").item(0);
                        if (descNode != null) {
                            desc = descNode.getTextContent();
                        }
                        tableData.add(new String[] { paramName, paramValue, desc });
                    }
                }               
                return tableData;
            }

            /**
             * Creates an init-param inside the selected servlet, placed by the outer servlet key
             * order. It then adds empty param-name and param-value so both required cells exist.
             * Nothing is created when the selected servlet cannot be found.
             */
            protected void addEmptyRowToModel(AbstractModel model) {
                  Node servletNode =
                      _getServletNode(_currentServletName);
                  if (servletNode != null) {
                      Node initParam =
                          FlatEditorModelUtils.createChildElementAt(model, servletNode,
                                                                    _INIT_PARAM_KEY, _keyOrder);
                      FlatEditorModelUtils.findOrCreateChildElementAt(model, initParam, 
                                                                      _PARAM_NAME_KEY,
                                                                      _initParamKeyOrder);
                      FlatEditorModelUtils.findOrCreateChildElementAt(model, initParam, 
                                                                      _PARAM_VALUE_KEY,
                                                                       _initParamKeyOrder);
                  }
            
            }

            /**
             * Removes the row's init-param element. A row that resolves to nothing is ignored.
             */
            protected void deleteRowFromModel(AbstractModel model, int row) {
                Element initParam = getNodeAtRow(row);
                if (initParam != null) {
                    initParam.getParentNode().removeChild(initParam);
                }
            }

            /**
             * Maps column 0, 1 and 2 to param-name, param-value and description, and writes the
             * text in init-param order.
             */
            protected void updateModelFromTableCell(AbstractModel model, int row, 
                                                    int column, Object data) {
                
                Element initParam = getNodeAtRow(row);    
                if (initParam == null) {
                    return;
                }
                XmlKey key = null;    
                if (column == 0) {
                    key = _PARAM_NAME_KEY;
                } else if (column == 1) {
                    key = _PARAM_VALUE_KEY; 
                } else if (column == 2) {
                    key = _DESC_KEY;
                }        

                // If key exists, set value to element identified by key, if not, 
                // create the element with given key and value.
                if (key != null) {
                    FlatEditorModelUtils.addElementWithTextAt(model, initParam, key,
                                                              _initParamKeyOrder,
                                                              isColumnDataRequired(column), 
                                                              (String)data);
                }
            }

            /**
             * Returns null when the selected servlet is missing, which turns row edits and deletes
             * into no-ops.
             */
            protected Element getNodeAtRow(int row) {
                Element servlet =
                    _getServletNode(_currentServletName);                
                if (servlet != null) {
                    return FlatEditorModelUtils.findChildAt(servlet,
                                                                  _INIT_PARAM_KEY, 
                                                                  row);
                }
                return null;
            }

            /**
             * Name and value must be present. The description column uses the base class rule.
             */
            protected boolean isColumnDataRequired(int column) {
                if (column == 0 || column == 1) {
                    return true;
                }    
                return super.isColumnDataRequired(column);
            }
        }
    }

    /**
     * General tab for the selected servlet, holding display name, description, and whether and in
     * what order it loads at startup. Its fields write straight into the servlet element through
     * transaction tasks.
     */
    private class ServletGeneralPanel extends AbstractFlatEditorPanel {

        private JLabel displayLabel;
        private JTextField displayTextField;

        private JLabel descriptionLabel;
        private JTextArea descriptionTextArea;
        private JScrollPane spforTextArea;

        private JLabel loadServletLabel;
        private JRadioButton loadButtonApp;
        private JRadioButton loadButtonReq;
        private ButtonGroup bg;

        private JLabel loadOrderLabel;
        private JTextField loadOrderTextField;
        private JLabel msg;

        ServletGeneralPanel(AbstractFlatEditorGui gui,
                            AbstractTabbedPanePanel tabbedPanePanel) {
            super(gui, tabbedPanePanel);
            setBackground(DEFAULT_BG_COLOR);
            setOpaque(true);
        }

        /**
         * Grid rows 0 to 3 hold label and field pairs, and row 4 holds a 100-pixel vertical strut.
         * The description row has weighty 1.0, so it takes the extra height.
         */
        protected void init() {
            this.setLayout(new GridBagLayout());

            displayLabel = new JLabel();
            displayLabel.setText(WebBundle.get("DISP_NAME") + ":");
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.weightx = 0.0;
            gridBagConstraints.weighty = 0.0;
            gridBagConstraints.insets = new Insets(10, 15, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            this.add(displayLabel, gridBagConstraints);

            displayTextField = new ModelessEditorTextField(10);
            displayLabel.setLabelFor(displayTextField);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.weightx = 0.75;
            gridBagConstraints.weighty = 0.0;
            gridBagConstraints.insets = new Insets(10, 8, 0, 8);
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            this.add(displayTextField, gridBagConstraints);

            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 2;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.weightx = 0.25;
            this.add(Box.createHorizontalStrut(10), gridBagConstraints);

            descriptionLabel = new JLabel();
            descriptionLabel.setText(WebBundle.get("DESC") + ":");
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.weightx = 0.0;
            gridBagConstraints.weighty = 0.0;
            descriptionLabel.setVerticalAlignment(SwingConstants.TOP);

            gridBagConstraints.insets = new Insets(10, 15, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            this.add(descriptionLabel, gridBagConstraints);

            descriptionTextArea = new JTextArea();
            descriptionTextArea.setRows(3);
            descriptionLabel.setLabelFor(descriptionTextArea);
            descriptionTextArea.setLineWrap(true);
            spforTextArea = new JScrollPane(descriptionTextArea);
            // The scroll pane's preferred size is the text area's three-row preferred size plus
            // the pane's insets on each side, plus 5 more pixels of height.
            final Insets insets = spforTextArea.getInsets();
            final Dimension d = descriptionTextArea.getPreferredSize();
            spforTextArea.setPreferredSize(new Dimension((int)(d.getWidth() + insets.left + insets.right), 
                                                         (int)(d.getHeight() + insets.top + insets.bottom + 5)));

            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 1.0;
            gridBagConstraints.insets = new Insets(10, 8, 0, 8);
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            this.add(spforTextArea, gridBagConstraints);

            loadServletLabel = new JLabel();
            loadServletLabel.setText(WebBundle.get("SERVLET_LOAD_SERVLET_ON") + ":");
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 2;
            gridBagConstraints.weightx = 0.0;
            gridBagConstraints.weighty = 0.0;
            gridBagConstraints.insets = new Insets(15, 15, 0, 0);
            loadServletLabel.setVerticalAlignment(SwingConstants.TOP);
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            this.add(loadServletLabel, gridBagConstraints);

            // The button group keeps the app-start and first-request choices mutually exclusive.
            // Selecting one deselects the other.
            bg = new ButtonGroup();

            loadButtonApp = new JRadioButton();
            loadButtonApp.setBackground(DEFAULT_BG_COLOR);
            loadButtonApp.setOpaque(true);

            loadButtonReq = new JRadioButton();
            loadButtonReq.setBackground(DEFAULT_BG_COLOR);
            loadButtonReq.setOpaque(true);

            bg.add(loadButtonApp);
            bg.add(loadButtonReq);
            loadButtonApp.setText(WebBundle.get("SERVLET_APP_START"));
            loadButtonReq.setText(WebBundle.get("SERVLET_FIRST_REQ"));

            //use separate panel to allow radio buttons vertical
            JPanel radioPanel = new JPanel();        
            radioPanel.setLayout(new VerticalFlowLayout());

            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 2;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 0.0;
            gridBagConstraints.insets = new Insets(10, 8, 0, 8);
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            this.add(radioPanel, gridBagConstraints);

            radioPanel.add(loadButtonApp);    
            radioPanel.add(loadButtonReq);    
           
            loadOrderLabel = new JLabel();
            loadOrderLabel.setText(WebBundle.get("SERVLET_LOAD_ORDER") + ":");
            loadOrderLabel.setVerticalAlignment(SwingConstants.TOP);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 3;
            gridBagConstraints.weightx = 0.0;
            gridBagConstraints.weighty = 0.0;
            gridBagConstraints.insets = new Insets(10, 15, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            this.add(loadOrderLabel, gridBagConstraints);

            // use separate panel to hold the text field and the hint text below it
            JPanel sessionTimePanel = new JPanel();        
            sessionTimePanel.setLayout(new GridBagLayout());
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 3;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 0.0;
            gridBagConstraints.insets = new Insets(10, 8, 0, 8);
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            this.add(sessionTimePanel, gridBagConstraints);

            // A number field bound to the load-on-startup key. Its hasValueChanged is checked
            // before the listener writes anything.
            loadOrderTextField =
                    new FlatEditorNumberTextField(getFlatEditorGui().getView(), 
                                                  _LOAD_ON_STARTUP_KEY, 
                                                  _WEBAPP_KEY, 8);
            loadOrderLabel.setLabelFor(loadOrderTextField);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.weightx = 0.1;
            gridBagConstraints.weighty = 0.9;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            sessionTimePanel.add(loadOrderTextField, gridBagConstraints);
            msg = new JLabel();
            msg.setText(WebBundle.get("SERVLET_LOWER_NUMBERS_MSG"));
            msg.setForeground(Colors.HINT_TEXT);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.weightx = 0.1;
            gridBagConstraints.weighty = 0.1;
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            sessionTimePanel.add(msg, gridBagConstraints);

            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 4;
            // Fixed-height strut below the last row that keeps the form from collapsing.
            Component vStrut = Box.createVerticalStrut(100);
            add(vStrut, gridBagConstraints);

            // Add Listeners
            DispNameTextFieldListener textFieldListener =
                new DispNameTextFieldListener();
            // One listener serves both text fields for text changes and focus, and it tells them
            // apart by event source. The description area gets its own listener.
            displayTextField.addPropertyChangeListener("text", 
                                                       textFieldListener);
            loadOrderTextField.addPropertyChangeListener("text", 
                                                         textFieldListener);
            displayTextField.addFocusListener(textFieldListener);
            loadOrderTextField.addFocusListener(textFieldListener);
            descriptionTextArea.addFocusListener(new DescTextAreaListener(descriptionTextArea));
            
            LoadServletItemListener loadServletItemListener = 
                new LoadServletItemListener();
            loadButtonApp.addItemListener(loadServletItemListener);
            loadButtonReq.addItemListener(loadServletItemListener);            
        }

        /**
         * Loads the fields from the servlet named by the outer field. With no name, the fields are
         * cleared and disabled. A name that matches no servlet leaves the fields enabled with
         * their previous contents.
         */
        public void updateUIComponents() {
            if (_currentServletName == null) {
                _fieldsEnabled(false);
                return;
            } 
            // Everything is enabled first. The load-order controls are disabled again below when
            // load-on-startup is absent.
            _fieldsEnabled(true);
            Element servlet = _getServletNode(_currentServletName);
            if (servlet == null) {
                return;
            }        
            String dispName = "";
            Node dispNameNode =
                servlet.getElementsByTagNameNS(getXmlNamespace(), 
                                           "display-name").item(0);
            if (dispNameNode != null) {
                dispName = dispNameNode.getTextContent();
            }
            String desc = "";
            Node descNode =
                servlet.getElementsByTagNameNS(getXmlNamespace(), 
                                               "description").item(0);
            // getElementsByTagNameNS also finds the description elements of init-params. The
            // parent check keeps only the servlet's own description, so a servlet without one
            // shows "" instead of a parameter's text.
            if (descNode != null && descNode.getParentNode() == servlet) {
                desc = descNode.getTextContent();
            }
            displayTextField.setText(dispName);
            descriptionTextArea.setText(desc);
            String loadOnStartup = null;
            Node loadOrderNode =
                servlet.getElementsByTagNameNS(getXmlNamespace(), "load-on-startup").item(0);
            // A present load-on-startup selects the app-start option and shows its text. Otherwise
            // first-request is selected and the order field stays disabled with null text.
            if (loadOrderNode != null) {
                loadOnStartup  = FlatEditorModelUtils.getNodeText(loadOrderNode);
                loadButtonApp.setSelected(true);
                loadButtonReq.setSelected(false);
            } else {
                loadButtonApp.setSelected(false);
                loadButtonReq.setSelected(true);
                // Disable loadOrder field
                loadOrderLabel.setEnabled(false);
                loadOrderTextField.setEnabled(false);
                msg.setEnabled(false);
            }
            loadOrderTextField.setText(loadOnStartup);
        }
    
        /**
         * This panel claims no nodes of its own; the outer panel routes selection to it.
         */
        protected boolean isNodeRecognized(Node node) {
            return false;
        }
    
        /**
         * Reports true for every call, which is why the outer panel shows this tab by default.
         */
        public boolean updateUISelection(Node[] selNodes, Node firstNode) {
            return true;
        }

        /**
         * Disabling also clears all three text fields, so stale values from the previously
         * selected servlet are not left visible.
         */
        private void _fieldsEnabled(boolean enabled) {
            if (!enabled) {
                displayTextField.setText("");
                descriptionTextArea.setText("");
                loadOrderTextField.setText((String) null);
            }
            spforTextArea.setEnabled(enabled);
            displayLabel.setEnabled(enabled);
            displayTextField.setEnabled(enabled);
            descriptionLabel.setEnabled(enabled);
            descriptionTextArea.setEnabled(enabled);
            loadServletLabel.setEnabled(enabled);
            loadButtonApp.setEnabled(enabled);
            loadButtonReq.setEnabled(enabled);
            loadOrderTextField.setEnabled(enabled);
            loadOrderLabel.setEnabled(enabled);
            msg.setEnabled(enabled);
        }
        
        /**
         * Writes display-name or load-on-startup when their field's text property changes. On
         * focus, it selects the matching element in the model.
         */
        private class DispNameTextFieldListener 
            implements PropertyChangeListener, FocusListener {
            
            /**
             * The task resolves the servlet when it runs, not when the event fires. If the servlet
             * is missing or the source is unknown, nothing is written.
             */
            public void propertyChange(final PropertyChangeEvent evt) {
                FlatEditorTransactionTask task = 
                new FlatEditorTransactionTask(WebBundle.get("SERVLET_GENERAL_PANEL"), isPanelInitializing()) {
                    
                    protected void performTransactionTask(AbstractModel model) {
                        Element servlet = _getServletNode(_currentServletName);
                        if (servlet == null) {
                            return;                  
                        }
                        Object source = evt.getSource();
                        String val = null;
                        XmlKey key = null;
                        if (source == displayTextField) {
                            val = displayTextField.getText();
                            key = _DISPLAY_NAME_KEY;
                        } else if (source == loadOrderTextField) {
                            // do nothing if the value has not been changed
                            if (((FlatEditorNumberTextField)loadOrderTextField).hasValueChanged() == false) {
                                return;
                            }
                            val = loadOrderTextField.getText();
                            // Replace val to default "0",  if it is blank or null.
                            if (val == null || "".equals(val)){
                                val = "0";
                                // The "0" is also written back into the field, so the field shows
                                // the value that is stored.
                                loadOrderTextField.setText(val);
                            }
                            
                            key = _LOAD_ON_STARTUP_KEY;
                        }
                        // Values are written with required set to false, in servlet child order.
                        if (key != null && val != null) {
                            FlatEditorModelUtils.addElementWithTextAt(model, servlet,
                                                                      key, _keyOrder, 
                                                                      false, val);                             
                        }
                    }            
                };                
                task.run(getFlatEditorGui().getView());
            }

            /**
             * Selects the servlet's display-name or load-on-startup child to match the focused
             * field. Any other source yields no node to select.
             */
            public void focusGained(FocusEvent e) {
                Object source = e.getSource();
                final XmlKey key;
                if (source == displayTextField) {
                    key = _DISPLAY_NAME_KEY;
                } else if (source == loadOrderTextField) {
                   key = _LOAD_ON_STARTUP_KEY;
                } else {
                    key = null;
                }   
                FlatEditorSelectionTask task =  new FlatEditorSelectionTask(ServletGeneralPanel.this) {                                                
                    protected Node getNode(AbstractModel model) {
                        Element servlet = _getServletNode(_currentServletName);
                        return servlet != null && key != null ?
                               FlatEditorModelUtils.findChildElement(servlet, key) : 
                               null;
                    }                    
                };
                task.run(getFlatEditorGui().getView());                        
            }
            
            public void focusLost(FocusEvent e) {
            }
        }

        /**
         * Writes the servlet's description when the area's text changes. On focus, it selects that
         * description element in the model.
         */
        private class DescTextAreaListener extends FlatEditorTextAreaListener {

            public DescTextAreaListener(JTextArea textArea) {
                super(textArea);
            }

            /**
             * The stored value is read from the text area itself, not from newValue. It goes into
             * the servlet-level description element.
             */
            public void textChanged(String newValue) {
                FlatEditorTransactionTask task = 
                new FlatEditorTransactionTask(WebBundle.get("SERVLET_DESC"), isPanelInitializing()) {
                    
                    protected void performTransactionTask(AbstractModel model) {
                        Element servlet = _getServletNode(_currentServletName);
                        if (servlet == null) {
                            return;                  
                        }
                        String val = descriptionTextArea.getText();
                        FlatEditorModelUtils.addElementWithTextAt(model, servlet,
                                                                  _DESC_KEY,
                                                                  _keyOrder, false,
                                                                  val);
                    }            
                };                
                task.run(getFlatEditorGui().getView());
            }
            
            /**
             * The base focus handling runs first, then the servlet's direct description child is
             * selected, or nothing if the servlet is missing.
             */
            public void focusGained(FocusEvent e) {
                super.focusGained(e);
                FlatEditorSelectionTask task =
                new FlatEditorSelectionTask(ServletGeneralPanel.this) {
                    protected Node getNode(AbstractModel model) {
                        Element servlet = _getServletNode(_currentServletName);
                        return servlet != null ? 
                               FlatEditorModelUtils.findChildElement(servlet,_DESC_KEY) : 
                               null;
                    }
                };
                task.run(getFlatEditorGui().getView());                
            }            
        }

        /**
         * Adds or removes load-on-startup as the radio choice changes, and enables the order
         * controls to match.
         */
        private class LoadServletItemListener implements ItemListener {
            public void itemStateChanged(ItemEvent e) {
                final Object source = e.getSource();
                // Only SELECTED events are handled. The DESELECTED event that the group fires for
                // the other button would otherwise run a second, opposite task.
                if (e.getStateChange() == ItemEvent.SELECTED) {

                    FlatEditorTransactionTask task = new FlatEditorTransactionTask(WebBundle.get("SERVLET_LOAD_SERVLET"), isPanelInitializing()) {

                        protected void performTransactionTask(AbstractModel model) {
                            Element servlet = _getServletNode(_currentServletName);
                            if (servlet == null) {
                                return;                  
                            }
                            // First request means no load-on-startup, so the direct child is
                            // removed if present and the order controls are disabled.
                            if (source == loadButtonReq) {
                                QualifiedName loadOnStartupQN = 
                                    WebXmlKeys.generateQualifiedName(_LOAD_ON_STARTUP_KEY.getNamespace(),
                                                                     _LOAD_ON_STARTUP_KEY.getLocalName());
                                Node loadOnStartup =
                                    FlatEditorModelUtils.findChildElement(servlet, 
                                                                          loadOnStartupQN);
                                if (loadOnStartup != null) {
                                    loadOnStartup.getParentNode().removeChild(loadOnStartup);
                                }
                                loadOrderLabel.setEnabled(false);
                                loadOrderTextField.setEnabled(false);
                                msg.setEnabled(false);
                            } else if (source == loadButtonApp) {
                                // App start writes the field's current text. Blank text becomes
                                // "0", so the element is never written empty.
                                String val = loadOrderTextField.getText();
                                // Replace val to default "0",  if it is blank.
                                if ("".equals(val)){
                                    val = "0";
                                    loadOrderTextField.setText(val);
                                }
                                FlatEditorModelUtils.addElementWithTextAt(model, servlet,
                                                                          _LOAD_ON_STARTUP_KEY,
                                                                          _keyOrder, false,
                                                                          val);
                                loadOrderLabel.setEnabled(true);
                                loadOrderTextField.setEnabled(true);
                                msg.setEnabled(true);
                            }
                        }
                    };
                    task.run(getFlatEditorGui().getView());
                }
            }
        }
    }

    /**
     * Linear scan over the servlet children of web-app, returning the first whose first
     * servlet-name descendant has text equal to name. A servlet without servlet-name counts as "",
     * so a lookup for "" can match it.
     */
    private Element _getServletNode(String name) {
        Node webAppNode =
            FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                          _WEBAPP_KEY);
        QualifiedName servletQN =
            WebXmlKeys.generateQualifiedName(_SERVLET_KEY.getNamespace(),
                                             _SERVLET_KEY.getLocalName());
        Iterator<Element> servletIterator =
            FlatEditorModelUtils.findChildElements(webAppNode, 
                                                   servletQN);
        Element servlet = null;
        while (servletIterator.hasNext()) {
            servlet = servletIterator.next();
            String servletName = "";
            Node servletNameNode = 
                servlet.getElementsByTagNameNS(getXmlNamespace(), 
                                               "servlet-name").item(0);
            if (servletNameNode != null) {
                servletName = servletNameNode.getTextContent();
            }
            // With a null name this comparison is false for every servlet, so a missing selection
            // returns null.
            if (servletName.equals(name)) {
                return servlet;
            }                        
        }
        return null;
    }
}
