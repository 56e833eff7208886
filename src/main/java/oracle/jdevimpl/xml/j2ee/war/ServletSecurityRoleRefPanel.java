/*
 * Shows and edits, as a table, the security-role-ref entries of one servlet in the web.xml being
 * edited. The servlet is chosen by name through setCurrentServletName. Each table operation first
 * resolves that name to a servlet element in the view through _getServletNode, so with no name or
 * no matching servlet the table is empty and edits do nothing. init must run before the other
 * methods, because it builds the element keys and the table they use. Rows map by position to
 * security-role-ref children, and cells map to role-name, role-link and description.
 */
package oracle.jdevimpl.xml.j2ee.war;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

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

public class ServletSecurityRoleRefPanel extends AbstractFlatEditorPanel {
    // Panel listing the security-role-refs of the current servlet
    private SecurityRoleRefTable _table;
    /**
     * These keys stay null until init runs, and they are built for the namespace that
     * getXmlNamespace returns at that moment.
     */
    private XmlKey _WEBAPP_KEY;
    private XmlKey _SERVLET_KEY;
    private XmlKey _SECURITY_ROLE_REF_KEY;
    private XmlKey _DESC_KEY;
    private XmlKey _ROLE_NAME_KEY;
    private XmlKey _ROLE_LINK_KEY;
    /**
     * Sibling order used when child elements are inserted into a security-role-ref: description,
     * then role-name, then role-link. This differs from the table's column order.
     */
    private XmlKey[] _secRoleRefKeyOrder;
    /**
     * Matched against each servlet's servlet-name text; null means no servlet is selected.
     */
    private String _currentServletName;

    ServletSecurityRoleRefPanel(AbstractFlatEditorGui gui, AbstractTabbedPanePanel tabbedPanePanel) {
        super(gui, tabbedPanePanel);
    }

    protected void init() {
        // initialize all keys
        _WEBAPP_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "web-app");
        _SERVLET_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "servlet");
        _SECURITY_ROLE_REF_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "security-role-ref");
        // The description and role-name keys are created from the full element path web-app,
        // servlet, security-role-ref, rather than looked up by local name like the other keys.
        _DESC_KEY = ImmutableXmlKey.createElementKey(new QualifiedName[] { WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                                                                                            "web-app"),
                                                                           WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                                                                                            "servlet"),  
                                                                           WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                                                                                            "security-role-ref"),
                                                                           WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                                                                                            "description") });
        _ROLE_NAME_KEY = ImmutableXmlKey.createElementKey(new QualifiedName[] { WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                                                                                                 "web-app"),
                                                                           WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                                                                                            "servlet"),  
                                                                           WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                                                                                            "security-role-ref"),
                                                                           WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                                                                                            "role-name") });
        _ROLE_LINK_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "role-link");
        // establish ordering
        _secRoleRefKeyOrder = new XmlKey[] { _DESC_KEY, _ROLE_NAME_KEY, _ROLE_LINK_KEY };
        // establish panel layout
        setLayout(new BorderLayout());
        // The table sits in a titled container whose control bar carries the table's add and
        // delete actions.
        ComponentWithTitlebar<JPanel> secRoleRefPanel = new ComponentWithTitlebar();
        _table = new SecurityRoleRefTable(this);
        JScrollPane secsp = new JScrollPane(_table);
        secRoleRefPanel.add(secsp, BorderLayout.CENTER);
        ControlBar toolbar = new ControlBar();
        toolbar.setBorder(BorderFactory.createEmptyBorder());
        toolbar.setOpaque(false);
        toolbar.setRollover(true);
        toolbar.setAlignment(4);
        toolbar.add(_table.getAddAction());
        toolbar.add(_table.getDeleteAction());
        secRoleRefPanel.setControlBar(toolbar);
        add(secRoleRefPanel, BorderLayout.CENTER);
    }
    
    public void updateUIComponents() {
        _table.updateTableUI();
    }
    
    protected boolean isNodeRecognized(Node node) {
        // A node belongs to this panel when it lies under an element with the local name
        // security-role-ref; only the local name is passed for the check.
        return FlatEditorModelUtils.isNodeUnderAncestor(node, _SECURITY_ROLE_REF_KEY.getLocalName());
    }
    
    public boolean updateUISelection(Node[] selNodes, Node focusNode) {
        // Row selection follows the focus node alone; the selNodes array is passed to nothing
        // here.
        return _table.updateRowSelection(focusNode);
    }
    
    public void dispose() {
        _table.dispose();
        super.dispose();
    }
    
    /**
     * Only enabled states change here: the table and its add action are on when a name is given
     * and off for null, and the delete action is left untouched.
     */
    public void setCurrentServletName(String servletName) {
        _currentServletName = servletName;
        if (_currentServletName == null) {
            _table.setEnabled(false);
            _table.getAddAction().setEnabled(false);
        }
        else {
            _table.setEnabled(true);
            _table.getAddAction().setEnabled(true);
        }
    }
    
    // Table inner class
    private class SecurityRoleRefTable extends AbstractFlatEditorTable {
        
        protected SecurityRoleRefTable(AbstractFlatEditorPanel parentPanel) {
            super(parentPanel);
        }
        
        // Text used to describe a single row
        protected String getRowName() {
            return WebBundle.get("SERVLET_SEC_ROLE_REF");
        }
        
        // column labels for the table
        protected String[] getColumnNames() {
            // Column indexes 0, 1 and 2 are role name, role link and description, and getTableData
            // and updateModelFromTableCell use the same indexes.
            return new String[] { WebBundle.get("SERVLET_SEC_ROLE_ROLENAME"),
                                  WebBundle.get("SERVLET_SEC_ROLE_ROLELINK"), 
                                  WebBundle.get("DESC") };
        }
        
        // Data for the table which is based on information computed from the model
        protected List<Object[]> getTableData() {
            List<Object[]> tableData = new ArrayList<Object[]>();
            // With no servlet selected, the table is empty instead of showing some other servlet's
            // entries.
            if (_currentServletName == null)
                return tableData;
            Node servletNode = _getServletNode();
            if (servletNode != null) {
                QualifiedName secRoleRefQN = WebXmlKeys.generateQualifiedName(_SECURITY_ROLE_REF_KEY.getNamespace(), 
                                                                              _SECURITY_ROLE_REF_KEY.getLocalName());
                // Each security-role-ref child of the selected servlet becomes one row, in the
                // iterator's order.
                Iterator<Element> secRoleRefIterator = FlatEditorModelUtils.findChildElements(servletNode, secRoleRefQN);
                while (secRoleRefIterator.hasNext()) {
                    Element secRoleRef = secRoleRefIterator.next();
                    
                    String roleName = "";
                    // getElementsByTagNameNS searches all descendants, and item(0) is null on an
                    // empty list, so a missing child leaves the empty string and only the first of
                    // several is shown. For example, a ref with role-name admin and nothing else
                    // gives the row admin, "", "".
                    Node roleNameNode = secRoleRef.getElementsByTagNameNS(getXmlNamespace(), "role-name").item(0);
                    if (roleNameNode != null)
                        roleName = roleNameNode.getTextContent();
                    
                    String roleLink = "";
                    Node roleLinkNode = secRoleRef.getElementsByTagNameNS(getXmlNamespace(), "role-link").item(0);
                    if (roleLinkNode != null)
                        roleLink = roleLinkNode.getTextContent();
                    
                    String desc = "";
                    Node descNode = secRoleRef.getElementsByTagNameNS(getXmlNamespace(), "description").item(0);
                    if (descNode != null)
                        desc = descNode.getTextContent();
                    
                    tableData.add(new String[] { roleName, roleLink, desc });
                }
            }
            return tableData;
        }
        
        // Delegate used to create a new row within the underlying XML view
        protected void addEmptyRowToModel(AbstractModel model) {
            Node servletNode = _getServletNode();
            if (servletNode != null) {
                // Appends a new security-role-ref to the selected servlet and creates an empty
                // role-name child in it, placed by _secRoleRefKeyOrder, because role name is the
                // required column. If no servlet matches, nothing is added.
                Node secRoleRef = FlatEditorModelUtils.addElement(model, servletNode, _SECURITY_ROLE_REF_KEY);
                FlatEditorModelUtils.findOrCreateChildElementAt(model, 
                                                                secRoleRef,
                                                                _ROLE_NAME_KEY,
                                                                _secRoleRefKeyOrder);

            }
        }
        
        // Delegate used to delete a row from the underlying XML view
        protected void deleteRowFromModel(AbstractModel model, int row) {
            Element secRoleRef = this.getNodeAtRow(row);
            if (secRoleRef != null) {
                // The element is detached directly from its parent DOM node, and a row with no
                // matching element is ignored.
                secRoleRef.getParentNode().removeChild(secRoleRef);
            }
        }
        
        // Delegate used to update the underlying XML view live based on user input in the table
        protected void updateModelFromTableCell(AbstractModel model, int row, int column, Object data) {
            Element secRoleRef = this.getNodeAtRow(row);
            if (secRoleRef != null) {
                XmlKey key = null;
                // Maps the column index to an element key; any other column leaves key null and
                // drops the edit. The text goes into the child placed by _secRoleRefKeyOrder,
                // column 0 is flagged as required, and data must be a String or the cast fails.
                if (column == 0)
                    key = _ROLE_NAME_KEY;
                else if (column == 1)
                    key = _ROLE_LINK_KEY;
                else if (column == 2)
                    key = _DESC_KEY;
                if (key != null)
                    FlatEditorModelUtils.addElementWithTextAt(model, 
                                                              secRoleRef,
                                                              key,
                                                              _secRoleRefKeyOrder,
                                                              this.isColumnDataRequired(column),
                                                              (String)data);
            }
        }
        
        // Delegate used by the table to access the underlying XML node associated with a row in the table
        protected Element getNodeAtRow(int row) {
            Node servletNode = _getServletNode();
            if (servletNode != null) {
                // The row index picks the row-th security-role-ref child of the selected servlet;
                // with no servlet, every row resolves to null.
                return FlatEditorModelUtils.findChildAt(servletNode, _SECURITY_ROLE_REF_KEY, row);
            }
            else
                return null;
        }
        
        // Delegate used by the table to define which columns are required within a row in the table
        protected boolean isColumnDataRequired(int column) {
            if (column == 0) // Role name is required within a role ref
                return true;
            else
                return super.isColumnDataRequired(column);
        }
    }
    
    /**
     * Scans the servlet children of web-app in document order and returns the first whose
     * servlet-name text equals _currentServletName, looking it up again on each call. A servlet
     * without servlet-name compares as the empty string, and a null current name never matches, so
     * the result is then null. For example, with servlets A and B and current name B, A fails the
     * check and B is returned.
     */
    private Element _getServletNode() {
        Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
        QualifiedName servletQN = WebXmlKeys.generateQualifiedName(_SERVLET_KEY.getNamespace(), 
                                                                   _SERVLET_KEY.getLocalName());
        Iterator<Element> servletIterator = FlatEditorModelUtils.findChildElements(webAppNode, servletQN);
        Element servlet = null;
        while (servletIterator.hasNext()) {
            servlet = servletIterator.next();
            String servletName = "";
            Node servletNameNode = servlet.getElementsByTagNameNS(getXmlNamespace(), "servlet-name").item(0);
            if (servletNameNode != null)
                servletName = servletNameNode.getTextContent();
            if (servletName.equals(_currentServletName))
                return servlet;
        }
        return null;
    }
}
