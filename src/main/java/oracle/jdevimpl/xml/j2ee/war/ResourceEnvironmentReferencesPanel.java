/*
 * Shows the resource-env-ref elements under web-app as a table with name, type and description
 * columns, and writes table edits back into the XML model. init resolves the element keys for the
 * descriptor's namespace, and it must run before the table uses them. The inner table class builds
 * rows by walking web-app's resource-env-ref children in order. It maps a row index back to its
 * element by position through the same parent, and applies cell edits, new rows and deletions
 * directly to the model. The key order decides where missing child elements are inserted inside a
 * reference.
 */
package oracle.jdevimpl.xml.j2ee.war;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JScrollPane;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.javatools.ui.ResizeComponent;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorGui;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorPanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorTable;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorTablePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractTabbedPanePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorModelUtils;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorScrollPane;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ResourceEnvironmentReferencesPanel extends AbstractFlatEditorTablePanel {
    // the table keys
    private XmlKey      _WEBAPP_KEY;
    private XmlKey      _RESOURCEENVREF_KEY;
    private XmlKey      _RESOURCEENVREF_DESC_KEY;
    private XmlKey      _RESOURCEENVREF_NAME_KEY;
    private XmlKey      _RESOURCEENVREF_TYPE_KEY;
    // holds the key order for adding new elements to model
    // this array is initialized in the init() method
    private XmlKey[]    _keyOrder;


    ResourceEnvironmentReferencesPanel(AbstractFlatEditorGui gui,
                        AbstractTabbedPanePanel tabbedPanePanel) {
        super(gui, tabbedPanePanel);
    }

    /**
     * Every key is built from getXmlNamespace(), so the same local names resolve in whatever
     * namespace the descriptor uses. _keyOrder lists description, then name, then type, and that
     * is the order used to place new children inside a resource-env-ref.
     */
    @Override
    protected void init() {
        // initialize the table keys
        _WEBAPP_KEY =
                WebXmlKeys.getXmlKey(getXmlNamespace(), "web-app");
        _RESOURCEENVREF_KEY =
                WebXmlKeys.getXmlKey(getXmlNamespace(), "resource-env-ref");
        _RESOURCEENVREF_DESC_KEY =
                WebXmlKeys.getXmlKey(getXmlNamespace(), "description");
        _RESOURCEENVREF_NAME_KEY =
                WebXmlKeys.getXmlKey(getXmlNamespace(), "resource-env-ref-name");
        _RESOURCEENVREF_TYPE_KEY =
                WebXmlKeys.getXmlKey(getXmlNamespace(), "resource-env-ref-type");

        // initialize the key order
        _keyOrder =
                new XmlKey[] {_RESOURCEENVREF_DESC_KEY,
                                              _RESOURCEENVREF_NAME_KEY,
                                              _RESOURCEENVREF_TYPE_KEY};

        setLayout(new BorderLayout());
        // create a scroll pane for the table; then add a resize component to it
        // to enable container to resize table panel size
        JScrollPane sp =
            new FlatEditorScrollPane(getFlatEditorTable());
        ResizeComponent rc = new ResizeComponent(sp);
        add(rc, BorderLayout.CENTER);
    }

    @Override
    protected AbstractFlatEditorTable createFlatEditorTable() {
        return new ResourceEnvironmentReferencesTable(this);
    }

    @Override
    protected boolean isNodeRecognized(Node node) {
        // A node belongs to this panel when FlatEditorModelUtils finds a resource-env-ref ancestor
        // for it. The match uses only the local name, not the namespace.
        return FlatEditorModelUtils.isNodeUnderAncestor(node, _RESOURCEENVREF_KEY.getLocalName());
    }

    /**
     * This class renders the model associated with this panel in form of a table.
     */
    private class ResourceEnvironmentReferencesTable extends AbstractFlatEditorTable {
        protected ResourceEnvironmentReferencesTable(AbstractFlatEditorPanel parentPanel) {
            super(parentPanel);
        }

        @Override
        protected String getRowName() {
            return WebBundle.get("RES_ENV_REF");
        }

        @Override
        protected String[] getColumnNames() {
            // The column indexes must match the arrays built in getTableData and the switch in
            // updateModelFromTableCell: 0 is name, 1 is type and 2 is description.
            return new String[] {WebBundle.get("NAME"), WebBundle.get("TYPE"),
                                 WebBundle.get("DESC")};
        }

        @Override
        protected List<Object[]> getTableData() {
            List<Object[]> tableData = new ArrayList<Object[]>();

            Node webAppNode =
                    FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                                  _WEBAPP_KEY);
            // Without a web-app element the table is simply empty, with no rows.
            if (webAppNode != null) {
                QualifiedName resourceEnvRefQN =
                    WebXmlKeys.generateQualifiedName(_RESOURCEENVREF_KEY.getNamespace(),
                                                     _RESOURCEENVREF_KEY.getLocalName());
                Iterator<Element> resourceEnvRefIterator =
                    FlatEditorModelUtils.findChildElements(webAppNode,
                                                           resourceEnvRefQN);

                while (resourceEnvRefIterator.hasNext()) {
                    Element resourceEnvRefElem = resourceEnvRefIterator.next();
                    String name = "";
                    // getElementsByTagNameNS searches all descendants, and only the first match is
                    // read. A missing child leaves its cell as an empty string instead of null.
                    Node nameNode =
                        resourceEnvRefElem.getElementsByTagNameNS(getXmlNamespace(),
                                                                  "resource-env-ref-name").item(0);
                                                                  
                    if (nameNode != null) {
                        name = nameNode.getTextContent();
                    }

                    String type = "";
                    Node typeNode =
                            resourceEnvRefElem.getElementsByTagNameNS(getXmlNamespace(),
                                                                      "resource-env-ref-type").item(0);
                    if (typeNode != null) {
                        type = typeNode.getTextContent();
                    }

                    String description = "";
                    Node descriptionNode =
                            resourceEnvRefElem.getElementsByTagNameNS(getXmlNamespace(),
                                                                      "description").item(0);
                    if (descriptionNode != null) {
                        description = descriptionNode.getTextContent();
                    }
                    // Rows follow the iteration order of the resource-env-ref children.
                    // getNodeAtRow looks an element up by that same index through findChildAt.
                    tableData.add(new String[] { name, type, description });
                }
            }
            return tableData;
        }

        @Override
        protected void addEmptyRowToModel(AbstractModel model) {
            // Creates a resource-env-ref inside web-app at the place given by the web.xml key
            // order. It then adds the name child, which is the column marked required, so the new
            // row already has an element to edit.
            Node parent =
                    FlatEditorModelUtils.createChildElementAt(model,
                                                              _WEBAPP_KEY,
                                                              _RESOURCEENVREF_KEY,
                                                              WebTabbedPanePanel.getWebXmlKeyOrder());
            
            FlatEditorModelUtils.findOrCreateChildElementAt(model,parent, _RESOURCEENVREF_NAME_KEY, _keyOrder);
        }


        @Override
        protected void deleteRowFromModel(AbstractModel model, int row) {
            // Looks the element up again from the current model. An index with no matching element
            // leaves the model unchanged.
            Element resourceEnvRef = getNodeAtRow(row);
            if (resourceEnvRef != null) {
                resourceEnvRef.getParentNode().removeChild(resourceEnvRef);
            }
        }

        @Override
        protected void updateModelFromTableCell(AbstractModel model, int row,
                                                int column, Object data) {
            Element resourceEnvRef = getNodeAtRow(row);
            if (resourceEnvRef != null) {
                XmlKey key = null;
                // For example, editing column 1 writes the text into resource-env-ref-type, placed
                // by _keyOrder. Any column outside 0 to 2 leaves key null, and nothing is written.
                if (column == 0) {
                    key = _RESOURCEENVREF_NAME_KEY;
                } else if (column == 1) {
                    key = _RESOURCEENVREF_TYPE_KEY;
                } else if (column == 2) {
                    key = _RESOURCEENVREF_DESC_KEY;
                }

                if (key != null) {
                    FlatEditorModelUtils.addElementWithTextAt(model,
                                                              resourceEnvRef,
                                                              key, _keyOrder,isColumnDataRequired(column),
                                                              (String)data);
                }
            }
        }

        @Override
        protected Element getNodeAtRow(int row) {
            // Finds web-app again on every call, so each row lookup reflects the current model
            // rather than an earlier snapshot.
            Node webAppNode =
                    FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                                  _WEBAPP_KEY);
            return FlatEditorModelUtils.findChildAt(webAppNode,
                                                    _RESOURCEENVREF_KEY,
                                                    row);
        }

        @Override
        protected boolean isColumnDataRequired(int column) {
            // The name column is always required. Every other column follows the superclass rule,
            // and that result is passed along with each cell edit.
            if (column == 0) {
                return true;
            }
            return super.isColumnDataRequired(column);
        }

    }
}
