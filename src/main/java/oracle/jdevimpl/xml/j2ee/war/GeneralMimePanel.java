/*
 * Shows each mime-mapping child of web-app as a two-column row (extension, MIME type) and writes
 * cell edits back to the XML model. init resolves namespace-qualified keys and places the inner
 * table in a resizable scroll pane. The table reads its rows from the view's web-app element in
 * document order, and maps a row index back to the nth mime-mapping child when updating or
 * deleting. Both columns are required, and adding a row creates both child elements at once.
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

/**
 * General tab Mime Mappings panel
 * Manages the set of Mime Mapping rows in /web-app/mime-mapping
 */
public class GeneralMimePanel extends AbstractFlatEditorTablePanel
{
    /**
     * These keys stay null until init runs, and the inner table's lookups and writes all depend on
     * them.
     */
    private XmlKey _WEBAPP_KEY;
    private XmlKey _MIME_MAPPING_KEY;
    private XmlKey _EXT_KEY;
    private XmlKey _MIME_TYPE_KEY;

    /**
     * Within a mime-mapping, extension comes before mime-type. The model helpers use this order
     * when inserting children.
     */
    private XmlKey[] _keyOrder;

    GeneralMimePanel(AbstractFlatEditorGui gui, 
                             AbstractTabbedPanePanel tabbedPanePanel)
    {
        super(gui, tabbedPanePanel);
    }

    protected void init()
    {
        // Each key is built from the panel's namespace, so lookups match whichever web.xml
        // namespace the document uses.
        _WEBAPP_KEY       = WebXmlKeys.getXmlKey(super.getXmlNamespace(),
                                                 "web-app");
        _MIME_MAPPING_KEY = WebXmlKeys.getXmlKey(super.getXmlNamespace(),
                                                 "mime-mapping");
        _EXT_KEY          = WebXmlKeys.getXmlKey(super.getXmlNamespace(),
                                                 "extension");
        _MIME_TYPE_KEY    = WebXmlKeys.getXmlKey(super.getXmlNamespace(),
                                                 "mime-type");
   
        _keyOrder         = new XmlKey[]{_EXT_KEY, _MIME_TYPE_KEY};

        setLayout(new BorderLayout());

        JScrollPane sp = new FlatEditorScrollPane(super.getFlatEditorTable());
        ResizeComponent rc = new ResizeComponent(sp);
        
        add(rc, BorderLayout.CENTER);
    }

    protected AbstractFlatEditorTable createFlatEditorTable()
    {
        // Supplies the inner table whose callbacks do all reading and writing of mime-mapping
        // rows.
        return new MimeMappingsTable(this);
    }

    protected boolean isNodeRecognized(Node node)
    {
        // The test uses only the mime-mapping local name and ignores the namespace.
        return FlatEditorModelUtils.isNodeUnderAncestor(node, 
                                                        _MIME_MAPPING_KEY.getLocalName());
    }

    private class MimeMappingsTable extends AbstractFlatEditorTable
    {
        protected MimeMappingsTable(AbstractFlatEditorPanel parentPanel)
        {
            super(parentPanel);
        }

        protected String getRowName()
        {
            return WebBundle.get("MIME_MAPPING");
        }

        protected String[] getColumnNames()
        {
            return new String[]{WebBundle.get("MIME_EXT"),
                                WebBundle.get("MIME_TYPE")};
        }

        protected List<Object[]> getTableData()
        {
            List<Object[]> tableData = new ArrayList<Object[]>();

            // When the view has no web-app element, the table is empty.
            Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                                            _WEBAPP_KEY);

            if (webAppNode != null)
            {
                QualifiedName mimeMappingQN = WebXmlKeys.generateQualifiedName(_MIME_MAPPING_KEY.getNamespace(),
                                                                               _MIME_MAPPING_KEY.getLocalName());
                Iterator<Element> mimeMappingIterator = FlatEditorModelUtils.findChildElements(webAppNode,
                                                                                               mimeMappingQN);
                while (mimeMappingIterator.hasNext())
                {
                    Element mimeMapping = mimeMappingIterator.next();

                    String ext = "";
                    // item(0) is null when no descendant matches, so a missing child yields an
                    // empty string rather than a null cell.
                    Node extNode = mimeMapping.getElementsByTagNameNS(getXmlNamespace(),
                                                                      "extension").item(0);
                    if (extNode != null)
                    {
                        ext = extNode.getTextContent();
                    }

                    String mimeType = "";
                    Node mimeTypeNode = mimeMapping.getElementsByTagNameNS(getXmlNamespace(),
                                                                           "mime-type").item(0);
                    if (mimeTypeNode != null)
                    {
                        mimeType = mimeTypeNode.getTextContent();
                    }

                    // Column 0 holds the extension and column 1 the MIME type, matching
                    // getColumnNames and updateModelFromTableCell.
                    tableData.add(new String[]{ext, mimeType});
                }
            }

            return tableData;
        }

        protected void addEmptyRowToModel(AbstractModel model)
        {
            // create mime-mapping
            Node parent = FlatEditorModelUtils.createChildElementAt(model,
                                                                    _WEBAPP_KEY, 
                                                                    _MIME_MAPPING_KEY,
                                                                    WebTabbedPanePanel.getWebXmlKeyOrder());
            // create ext, as its required..
            FlatEditorModelUtils.findOrCreateChildElementAt(model,
                                                            parent, 
                                                            _EXT_KEY,
                                                            _keyOrder);
            // create mime-type, as its required..
            FlatEditorModelUtils.findOrCreateChildElementAt(model,
                                                            parent, 
                                                            _MIME_TYPE_KEY,
                                                            _keyOrder);
        }

        protected void deleteRowFromModel(AbstractModel model, int row)
        {
            // The row index must match the order of mime-mapping children as read by getTableData.
            Element mimeMapping = getNodeAtRow(row);

            if (mimeMapping != null)
            {
                // Detaches the element through DOM. An unknown row yields null and is ignored.
                mimeMapping.getParentNode().removeChild(mimeMapping);
            }
        }

        protected void updateModelFromTableCell(AbstractModel model, 
                                                int row, int column, 
                                                Object data)
        {
            Element mimeMapping = getNodeAtRow(row);

            if (mimeMapping != null)
            {
                // Columns other than 0 and 1 leave key null, so nothing is written.
                XmlKey key = null;
                if (column == 0)
                    key = _EXT_KEY;
                else if (column == 1)
                    key = _MIME_TYPE_KEY;

                if (key != null)
                {
                    // The required flag is always true here, because isColumnDataRequired returns
                    // true for every column.
                    FlatEditorModelUtils.addElementWithTextAt(model,
                                                              mimeMapping,
                                                              key,
                                                              _keyOrder,
                                                              isColumnDataRequired(column),
                                                              (String)data);
                }
            }
        }

        protected Element getNodeAtRow(int row)
        {
            // Re-reads web-app from the view on each call and returns its row-th mime-mapping
            // child.
            Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                                            _WEBAPP_KEY);
            return FlatEditorModelUtils.findChildAt(webAppNode,
                                                    _MIME_MAPPING_KEY,
                                                    row);
        }

        /**
         * Every column index, including any outside 0 and 1, is reported as required.
         */
        protected boolean isColumnDataRequired(int column)
        {
            // extension and mime type are required
            return true;
        }
    }
}
