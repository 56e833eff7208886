/*
 * Shows each env-entry child of web-app as a four-column table row (name, Java type, value,
 * description) and writes cell edits back to the XML model. init resolves namespace-qualified keys
 * and places the inner table in a resizable scroll pane. The table reads its rows from the view's
 * web-app element in document order, and maps a row index back to the nth env-entry child when
 * updating or deleting. Column indexes 0 to 3 mean name, type, value and description in
 * getColumnNames, getTableData and updateModelFromTableCell, so these three must change together.
 * Text typed into the value column is checked against the chosen Java type before it is accepted.
 */
package oracle.jdevimpl.xml.j2ee.war;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.table.TableColumn;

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
 * General tab Environment Entries panel
 * Manages the set of Environment Entries rows in /web-app/env-entry
 */
public class GeneralEnvironmentEntriesPanel extends AbstractFlatEditorTablePanel
{
    /**
     * These keys stay null until init runs, and every lookup and write in the inner table uses
     * them, so init must come before those calls.
     */
    private XmlKey _WEBAPP_KEY;
    private XmlKey _ENV_ENTRY_KEY;
    private XmlKey _DESC_KEY;
    private XmlKey _NAME_KEY;
    private XmlKey _TYPE_KEY;
    private XmlKey _VALUE_KEY;

    /**
     * Child order inside an env-entry is description, name, type, value, which differs from the
     * column order. It is passed to the model helpers so that new children are inserted in this
     * order.
     */
    private XmlKey[] _keyOrder;

    /**
     * These type names fill the type column's combo box and are compared in validateCell. Boolean,
     * Integer, Double and Float values get a format check, while String accepts any text.
     */
    private static final String JAVALANG_BOOLEAN = "java.lang.Boolean";
    private static final String JAVALANG_STRING  = "java.lang.String";
    private static final String JAVALANG_INTEGER = "java.lang.Integer";
    private static final String JAVALANG_DOUBLE  = "java.lang.Double";
    private static final String JAVALANG_FLOAT   = "java.lang.Float";

    GeneralEnvironmentEntriesPanel(AbstractFlatEditorGui gui, 
                                   AbstractTabbedPanePanel tabbedPanePanel)
    {
        super(gui, tabbedPanePanel);
    }

    protected void init()
    {
        // Each key is built from the panel's namespace, so the same code serves whichever web.xml
        // namespace the document uses.
        _WEBAPP_KEY    = WebXmlKeys.getXmlKey(super.getXmlNamespace(),
                                              "web-app");
        _ENV_ENTRY_KEY = WebXmlKeys.getXmlKey(super.getXmlNamespace(),
                                              "env-entry");
        _DESC_KEY      = WebXmlKeys.getXmlKey(super.getXmlNamespace(),
                                              "description");
        _NAME_KEY      = WebXmlKeys.getXmlKey(super.getXmlNamespace(),
                                              "env-entry-name");
        _TYPE_KEY      = WebXmlKeys.getXmlKey(super.getXmlNamespace(),
                                              "env-entry-type");
        _VALUE_KEY     = WebXmlKeys.getXmlKey(super.getXmlNamespace(),
                                              "env-entry-value");

        _keyOrder      = new XmlKey[]{_DESC_KEY, _NAME_KEY, _TYPE_KEY, _VALUE_KEY};

        setLayout(new BorderLayout());

        JScrollPane sp = new FlatEditorScrollPane(super.getFlatEditorTable());
        ResizeComponent rc = new ResizeComponent(sp);
        
        add(rc, BorderLayout.CENTER);
    }

    protected AbstractFlatEditorTable createFlatEditorTable()
    {
        // Supplies the inner table whose callbacks do all reading and writing of env-entry rows.
        return new EnvEntriesTable(this);
    }

    protected boolean isNodeRecognized(Node node)
    {
        // Delegates using only the env-entry local name, so the namespace plays no part in this
        // test.
        return FlatEditorModelUtils.isNodeUnderAncestor(node, _ENV_ENTRY_KEY.getLocalName());
    }

    private class EnvEntriesTable extends AbstractFlatEditorTable
    {
        protected EnvEntriesTable(AbstractFlatEditorPanel parentPanel)
        {
            super(parentPanel);

            // Java Type column
            TableColumn javaTypeColumn = getColumnModel().getColumn(1);
            // Column 1 (Java type) gets a combo-box editor limited to the five type names. No
            // other column is given a custom editor here.
            JComboBox comboBox = new JComboBox();
            comboBox.addItem(JAVALANG_BOOLEAN);
            comboBox.addItem(JAVALANG_STRING);
            comboBox.addItem(JAVALANG_INTEGER);
            comboBox.addItem(JAVALANG_DOUBLE);
            comboBox.addItem(JAVALANG_FLOAT);

            javaTypeColumn.setCellEditor(new DefaultCellEditor(comboBox));
        }

        protected String getRowName()
        {
            return WebBundle.get("ENV_ENTRY");
        }

        protected String[] getColumnNames()
        {
            return new String[]{WebBundle.get("NAME"),
                                WebBundle.get("ENV_ENTRY_JAVA_TYPE"),
                                WebBundle.get("VALUE"),
                                WebBundle.get("DESC")};
        }

        protected List<Object[]> getTableData()
        {
            List<Object[]> tableData = new ArrayList<Object[]>();

            // When the view has no web-app element, the method returns an empty list.
            Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                                            _WEBAPP_KEY);

            if (webAppNode != null)
            {
                QualifiedName envEntryQN = WebXmlKeys.generateQualifiedName(_ENV_ENTRY_KEY.getNamespace(),
                                                                            _ENV_ENTRY_KEY.getLocalName());
                Iterator<Element> envEntryIterator = FlatEditorModelUtils.findChildElements(webAppNode,
                                                                                            envEntryQN);
                while (envEntryIterator.hasNext())
                {
                    Element envEntry = envEntryIterator.next();

                    String name = "";
                    // getElementsByTagNameNS searches all descendants, and item(0) is null when
                    // nothing matches, so a missing child becomes an empty string rather than a
                    // null cell.
                    Node nameNode = envEntry.getElementsByTagNameNS(getXmlNamespace(),
                                                                    "env-entry-name").item(0);
                    if (nameNode != null)
                    {
                        name = nameNode.getTextContent();
                    }

                    String type = "";
                    Node typeNode = envEntry.getElementsByTagNameNS(getXmlNamespace(),
                                                                    "env-entry-type").item(0);
                    if (typeNode != null)
                    {
                        type = typeNode.getTextContent();
                    }

                    String value = "";
                    Node valueNode = envEntry.getElementsByTagNameNS(getXmlNamespace(),
                                                                     "env-entry-value").item(0);
                    if (valueNode != null)
                    {
                        value = valueNode.getTextContent();
                    }

                    String desc = "";
                    Node descNode = envEntry.getElementsByTagNameNS(getXmlNamespace(),
                                                                    "description").item(0);
                    if (descNode != null)
                    {
                        desc = descNode.getTextContent();
                    }

                    // Element order must match getColumnNames and updateModelFromTableCell. For
                    // example, the row {"jdbc/x", "java.lang.String", "", ""} puts the name first
                    // and the description last.
                    tableData.add(new String[]{name, type, value, desc});
                }
            }

            return tableData;
        }

        protected void addEmptyRowToModel(AbstractModel model)
        {
            // create env-entry
            Node parent = FlatEditorModelUtils.createChildElementAt(model,
                                                                    _WEBAPP_KEY, 
                                                                    _ENV_ENTRY_KEY,
                                                                    WebTabbedPanePanel.getWebXmlKeyOrder());
            // create name, as its required..
            FlatEditorModelUtils.findOrCreateChildElementAt(model,
                                                            parent, 
                                                            _NAME_KEY,
                                                            _keyOrder);
        }

        protected void deleteRowFromModel(AbstractModel model, int row)
        {
            // The row index is resolved against the live document. This relies on table rows being
            // in the same order as the env-entry children that getTableData read.
            Element envEntry = getNodeAtRow(row);

            if (envEntry != null)
            {
                // Removes the element directly through DOM. A null lookup, meaning there is no
                // such row, is ignored.
                envEntry.getParentNode().removeChild(envEntry);
            }
        }

        protected void updateModelFromTableCell(AbstractModel model, 
                                                int row, int column, 
                                                Object data)
        {
            Element envEntry = getNodeAtRow(row);

            if (envEntry != null)
            {
                // Each column maps to one child key; for example, column 2 maps to
                // env-entry-value. Any column outside 0 to 3 leaves key null, and nothing is
                // written.
                XmlKey key = null;
                if (column == 0)
                    key = _NAME_KEY;
                else if (column == 1)
                    key = _TYPE_KEY;
                else if (column == 2)
                    key = _VALUE_KEY;
                else if (column == 3)
                    key = _DESC_KEY;

                if (key != null)
                {
                    // Writes the cell text into the matching child, placed according to _keyOrder.
                    // The required flag is passed along and is true for name and type.
                    FlatEditorModelUtils.addElementWithTextAt(model,
                                                              envEntry,
                                                              key,
                                                              _keyOrder,
                                                              isColumnDataRequired(column),
                                                              (String)data);
                }
            }
        }

        protected Element getNodeAtRow(int row)
        {
            // Finds the row-th env-entry child of web-app. It is re-read from the view on every
            // call, not cached.
            Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                                            _WEBAPP_KEY);
            return FlatEditorModelUtils.findChildAt(webAppNode,
                                                    _ENV_ENTRY_KEY,
                                                    row);
        }

        protected boolean isColumnDataRequired(int column)
        {
            // name and type are required
            if (column == 0 || column == 1)
            {
                return true;
            }
            else
            {
                return super.isColumnDataRequired(column);
            }
        }
    
        protected void validateCell(int row, int modelColumn, Object value) throws Exception
        {
            // Only the value column is checked, and row -1 is skipped.
            if (row != -1 && modelColumn == 2)
            {
                // An empty value passes whatever the type.
                if (!"".equals(value))
                {
                    // validate value
                    String type = null;

                    try
                    {
                        // The type is read from column 1 of the same row. With no type set, any
                        // value passes.
                        Object typeValue = getModel().getValueAt(row, 1);
                        String val = (String)value;
                        if (typeValue != null && !"".equals(typeValue))
                        {
                            if (JAVALANG_BOOLEAN.equals(typeValue))
                            {
                                type = WebBundle.get("GENERAL_BOOLEAN");

                                // Accepts true or false in any case, or "0" and "1". Something
                                // like "yes" throws and reaches the catch below.
                                if (!"true".equalsIgnoreCase(val) && !"false".equalsIgnoreCase(val) &&
                                    !"0".equals(val) && !"1".equals(val))
                                    throw new Exception();
                            }
                            else if (JAVALANG_INTEGER.equals(typeValue))
                            {
                                type = WebBundle.get("GENERAL_INTEGER");

                                // The parse serves only as a check, and its result is discarded. A
                                // NumberFormatException, for example from "12.5" here, lands in
                                // the catch.
                                Integer.valueOf(val);
                            }
                            else if (JAVALANG_DOUBLE.equals(typeValue))
                            {
                                type = WebBundle.get("GENERAL_DOUBLE");

                                Double.valueOf(val);
                            }
                            else if (JAVALANG_FLOAT.equals(typeValue))
                            {
                                type = WebBundle.get("GENERAL_FLOAT");

                                Float.valueOf(val);
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        // Any failure in the try becomes a single message carrying the localized
                        // type name. type stays null when the failure comes before a branch sets
                        // it, as with a failed String cast.
                        throw new Exception(WebXmlModelUtils.formatRes("GENERAL_VALUE_INVALID",
                                                                       new Object[]{type}));
                    }
                }
            }
        }
    }
}
