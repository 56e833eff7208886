/*
 * Shows every resource-ref element under web-app as one row of an editable table with name, type,
 * authentication and description columns. Cell edits, row additions and row deletions are written
 * back into the XML model. The inner table's methods all depend on the keys that init derives from
 * the document namespace. Rows are tied to elements by position: row n is the n-th resource-ref
 * child of web-app, located again on each access rather than cached.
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
 *  Resource References panel for the flat-editor
 */
public class ResourceReferencesPanel extends AbstractFlatEditorTablePanel
{
  private XmlKey _WEBAPP_KEY;
  private XmlKey _RESOURCEREF_KEY;
  private XmlKey _RESOURCEREF_NAME_KEY;
  private XmlKey _RESOURCEREF_TYPE_KEY;
  private XmlKey _RESOURCEREF_AUTH_KEY;
  private XmlKey _RESOURCEREF_DESC_KEY;
  /**
   * Order in which the children of a resource-ref must appear in the file. It differs from the
   * column order, so a description, shown in the last column, is placed ahead of res-ref-name.
   */
  private XmlKey[] _keyOrder;

  ResourceReferencesPanel(AbstractFlatEditorGui gui, AbstractTabbedPanePanel tabbedPanePanel)
  {
    super(gui, tabbedPanePanel);
  }

  protected void init()
  {
    // Keys are resolved against the namespace the editor reports, so the same element names work
    // for whichever web.xml namespace the document uses.
    _WEBAPP_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "web-app");
    _RESOURCEREF_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "resource-ref");
    _RESOURCEREF_NAME_KEY =  WebXmlKeys.getXmlKey(getXmlNamespace(), "res-ref-name");
    _RESOURCEREF_TYPE_KEY =  WebXmlKeys.getXmlKey(getXmlNamespace(), "res-type");
    _RESOURCEREF_AUTH_KEY =  WebXmlKeys.getXmlKey(getXmlNamespace(), "res-auth");
    _RESOURCEREF_DESC_KEY =  WebXmlKeys.getXmlKey(getXmlNamespace(), "description");

    // DTD order
    _keyOrder = new XmlKey[]{
      _RESOURCEREF_DESC_KEY,
      _RESOURCEREF_NAME_KEY,
      _RESOURCEREF_TYPE_KEY,
      _RESOURCEREF_AUTH_KEY
    };

    setLayout(new BorderLayout());

    JScrollPane sp = new FlatEditorScrollPane(getFlatEditorTable());
    ResizeComponent rc = new ResizeComponent(sp);
    add(rc, BorderLayout.CENTER);
  }

  protected AbstractFlatEditorTable createFlatEditorTable()
  {
    return new ResourceReferencesTable(this);
  }

  protected boolean isNodeRecognized(Node node)
  {
    // Matches by local name only, so a node anywhere inside a resource-ref counts as a change for
    // this panel.
    return FlatEditorModelUtils.isNodeUnderAncestor(node, _RESOURCEREF_KEY.getLocalName());
  }

  private class ResourceReferencesTable extends AbstractFlatEditorTable
  {
    protected ResourceReferencesTable(AbstractFlatEditorPanel parentPanel)
    {
      super(parentPanel);

      // Column 2 is the authentication column (see getColumnNames), so its editor is a combo box
      // offering two authentication choices. That column index must already exist once the
      // superclass constructor returns.
      TableColumn typeColumn = getColumnModel().getColumn(2);
      JComboBox comboBox = new JComboBox();
      comboBox.addItem(WebBundle.get("WEB_APPLICATION"));
      comboBox.addItem(WebBundle.get("RES_REF_AUTH_CONTAINER"));
      typeColumn.setCellEditor(new DefaultCellEditor(comboBox));
    }

    protected String getRowName()
    {
      return WebBundle.get("RES_REF");
    }

    protected String[] getColumnNames()
    {
      return new String[]{
        WebBundle.get("NAME"),
        WebBundle.get("TYPE"),
        WebBundle.get("RES_REF_AUTH"),
        WebBundle.get("DESC")
      };
    }

    /**
     * Builds one four-string row per resource-ref, in the order findChildElements yields them. If
     * there is no web-app element, the list is empty.
     */
    protected List<Object[]> getTableData()
    {
      List<Object[]> tableData = new ArrayList<>();

      // webapp
      Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
      if (webAppNode != null)
      {
        // resource ref
        QualifiedName resourceRefQN = WebXmlKeys.generateQualifiedName(_RESOURCEREF_KEY.getNamespace(),
                                                                       _RESOURCEREF_KEY.getLocalName());
        Iterator<Element> resourceRefIterator = FlatEditorModelUtils.findChildElements(webAppNode, resourceRefQN);
        while (resourceRefIterator.hasNext())
        {
          Element resourceRefElem = resourceRefIterator.next();

          // res-ref-name
          String name = "";
          // getElementsByTagNameNS searches all descendants, and item(0) is null when nothing
          // matches. A missing res-ref-name therefore leaves the cell as an empty string instead
          // of failing.
          Node nameNode = resourceRefElem.getElementsByTagNameNS(getXmlNamespace(), "res-ref-name").item(0);
          if (nameNode != null)
            name = nameNode.getTextContent();

          // type
          String type = "";
          Node typeNode = resourceRefElem.getElementsByTagNameNS(getXmlNamespace(), "res-type").item(0);
          if (typeNode != null)
            type = typeNode.getTextContent();

          // authentication
          String authentication = "";
          Node authenticationNode = resourceRefElem.getElementsByTagNameNS(getXmlNamespace(), "res-auth").item(0);
          if (authenticationNode != null)
            authentication = authenticationNode.getTextContent();

          // description
          String description = "";
          Node descriptionNode = resourceRefElem.getElementsByTagNameNS(getXmlNamespace(), "description").item(0);
          if (descriptionNode != null)
            description = descriptionNode.getTextContent();

          // The array order must match getColumnNames and the column mapping in
          // updateModelFromTableCell: name, type, authentication, description.
          tableData.add(new String[]{name, type, authentication, description});
        }
      }

      return tableData;
    }

    protected void addEmptyRowToModel(AbstractModel model)
    {
      // The new resource-ref is placed among web-app's children by the web.xml key order. It then
      // gets an empty res-ref-name, positioned by _keyOrder, to match the name column being
      // required.
      Node parent = FlatEditorModelUtils.createChildElementAt(model, _WEBAPP_KEY, _RESOURCEREF_KEY,  WebTabbedPanePanel.getWebXmlKeyOrder());

      // add an empty name element to the new resource ref
      FlatEditorModelUtils.findOrCreateChildElementAt(model, parent, _RESOURCEREF_NAME_KEY, _keyOrder);
    }

    protected void deleteRowFromModel(AbstractModel model, int row)
    {
      // If the row does not map to a resource-ref, nothing is removed.
      Element resourceRef = getNodeAtRow(row);
      if(resourceRef != null)
        resourceRef.getParentNode().removeChild(resourceRef);
    }

    protected void updateModelFromTableCell(AbstractModel model, int row, int column, Object data)
    {
      Element resourceRef = getNodeAtRow(row);
      if(resourceRef != null)
      {
        XmlKey key = null;
        // Maps the edited column to the child element it stores: 0 name, 1 type, 2 authentication,
        // 3 description. Any other column leaves key null, and the edit is dropped.
        if(column == 0)
          key = _RESOURCEREF_NAME_KEY;
        else
        if(column == 1)
          key = _RESOURCEREF_TYPE_KEY;
        else
        if(column == 2)
          key = _RESOURCEREF_AUTH_KEY;
        else
        if(column == 3)
          key= _RESOURCEREF_DESC_KEY;

        // Passes on the required flag and the _keyOrder placement. For example, editing the
        // description of the second row sets the description child of the second resource-ref,
        // positioned by _keyOrder ahead of its res-ref-name.
        if(key != null)
          FlatEditorModelUtils.addElementWithTextAt(model, resourceRef, key, _keyOrder, isColumnDataRequired(column), (String)data);
      }
    }

    /**
     * Row n resolves to the n-th resource-ref child of web-app, looked up on every call so it
     * follows the current model.
     */
    protected Element getNodeAtRow(int row)
    {
      // find the node with the corresponding index
      Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
      return FlatEditorModelUtils.findChildAt(webAppNode, _RESOURCEREF_KEY, row);
    }

    /**
     * Only the name column is required; other columns defer to the base class.
     */
    protected boolean isColumnDataRequired(int column)
    {
      if(column == 0)
        return true;

      return super.isColumnDataRequired(column);
    }
  }
}
