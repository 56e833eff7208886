/*
 * Edits the message-destination-ref entries under the web-app root of a web deployment descriptor
 * as a five-column table of name, type, usage, link and description. init resolves the
 * namespace-specific keys and then builds the scrolled table; the inner table's methods read those
 * keys, which stay null until init has run. Each table row maps by position to the n-th
 * message-destination-ref child of web-app. getTableData turns those elements into rows, while
 * adding, deleting and editing rows find or create elements through FlatEditorModelUtils, placing
 * children in the order held in _keyOrder.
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

public class MessageDestinationReferencesPanel
  extends AbstractFlatEditorTablePanel
{
  /**
   * Resolved in init against getXmlNamespace(), so every key matches the namespace of the
   * descriptor being edited.
   */
  private XmlKey _WEBAPP_KEY;
  private XmlKey _MESSAGE_DESTREF_KEY;
  private XmlKey _MESSAGE_DESTREF_NAME_KEY;
  private XmlKey _MESSAGE_DESTREF_TYPE_KEY;
  private XmlKey _MESSAGE_DESTREF_USAGE_KEY;
  private XmlKey _MESSAGE_DESTREF_LINK_KEY;
  private XmlKey _MESSAGE_DESTREF_DESC_KEY;

  /**
   * Sibling order for children of one message-destination-ref: description first, then name, type,
   * usage and link. The table's columns put description last, so column 4 maps to index 0 here and
   * column 0 maps to index 1.
   */
  private XmlKey[] _keyOrder;

  /**
   *  Panel for editing the message destination references of web.xml.
   *
   *  @param flatEditorGui the flat editor GUI.
   *  @param tabbedPanePanel our owner panel.
   */
  MessageDestinationReferencesPanel(
    AbstractFlatEditorGui flatEditorGui,
    AbstractTabbedPanePanel tabbedPanePanel)
  {
    super(flatEditorGui, tabbedPanePanel);
  }

  // create GUI components
  protected void init()
  {
    // The keys are assigned before getFlatEditorTable is called below, so they are already set
    // when the table is reached from this method.
    _WEBAPP_KEY = 
      WebXmlKeys.getXmlKey(getXmlNamespace(), "web-app");

    _MESSAGE_DESTREF_KEY = 
      WebXmlKeys.getXmlKey(getXmlNamespace(), "message-destination-ref");
    _MESSAGE_DESTREF_NAME_KEY = 
      WebXmlKeys.getXmlKey(getXmlNamespace(), "message-destination-ref-name");
    _MESSAGE_DESTREF_TYPE_KEY = 
      WebXmlKeys.getXmlKey(getXmlNamespace(), "message-destination-type");
    _MESSAGE_DESTREF_USAGE_KEY = 
      WebXmlKeys.getXmlKey(getXmlNamespace(), "message-destination-usage");
    _MESSAGE_DESTREF_LINK_KEY = 
      WebXmlKeys.getXmlKey(getXmlNamespace(), "message-destination-link");
    _MESSAGE_DESTREF_DESC_KEY = 
      WebXmlKeys.getXmlKey(getXmlNamespace(), "description");

    _keyOrder =
      new XmlKey[] { _MESSAGE_DESTREF_DESC_KEY,
                     _MESSAGE_DESTREF_NAME_KEY,
                     _MESSAGE_DESTREF_TYPE_KEY,
                     _MESSAGE_DESTREF_USAGE_KEY,
                     _MESSAGE_DESTREF_LINK_KEY };

    // With BorderLayout, the table added at CENTER takes all of the panel's space.
    setLayout(new BorderLayout());

    JScrollPane sp = new FlatEditorScrollPane(getFlatEditorTable());

    ResizeComponent rc = new ResizeComponent(sp);
    add(rc, BorderLayout.CENTER);
  }

  // create table
  protected AbstractFlatEditorTable createFlatEditorTable()
  {
    return new MessageDestinationReferencesTable(this);
  }

  // node is recognized by editor if it has <message-destination-ref>
  // as an ancestor.
  protected boolean isNodeRecognized(Node node)
  {
    // Only the key's local name is passed, so the test does not compare the ancestor's namespace.
    return 
      FlatEditorModelUtils.isNodeUnderAncestor(node, 
                                               _MESSAGE_DESTREF_KEY.
                                               getLocalName());
  }

  /**
   * An inner, non-static class, so it can reach the outer panel's keys, namespace and flat editor
   * GUI.
   */
  private class MessageDestinationReferencesTable
    extends AbstractFlatEditorTable
  {
    protected MessageDestinationReferencesTable(
      AbstractFlatEditorPanel parentPanel)
    {
      super(parentPanel);

      // create combo boxes for type and usage
      TableColumn messageDestRefTypeColumn = 
        getColumnModel().getColumn(1);

      JComboBox typeComboBox = new JComboBox();
      typeComboBox.setEditable(true);
      typeComboBox.addItem("javax.jms.Queue");
      typeComboBox.addItem("javax.jms.Topic");
      messageDestRefTypeColumn.setCellEditor(new DefaultCellEditor(typeComboBox));

      TableColumn messageDestRefUsageColumn = 
        getColumnModel().getColumn(2);
      JComboBox usageComboBox = new JComboBox();
      usageComboBox.setEditable(true);
      usageComboBox.addItem("Consumes");
      usageComboBox.addItem("Produces");
      usageComboBox.addItem("ConsumesProduces");
      messageDestRefUsageColumn.setCellEditor(new DefaultCellEditor(usageComboBox));
    }

    protected String getRowName()
    {
      return WebBundle.get("MSG_DEST_REF");
    }

    protected String[] getColumnNames()
    {
      return new String[] { WebBundle.get("NAME"), 
                            WebBundle.get("TYPE"), 
                            WebBundle.get("MSG_DEST_REF_USAGE"), 
                            WebBundle.get("MSG_DEST_REF_LINK"), 
                            WebBundle.get("DESC") };
    }

    /**
     * Returns an empty list when the view has no web-app node, for example in a document with no
     * root yet.
     */
    protected List<Object[]> getTableData()
    {
      List<Object[]> tableData = new ArrayList<Object[]>();

      Node webAppNode = 
        FlatEditorModelUtils.findNode(MessageDestinationReferencesPanel.this.getFlatEditorGui().getView(), _WEBAPP_KEY);

      if (webAppNode != null)
      {
        // The qualified name is built from the key's namespace and local name so that
        // findChildElements matches message-destination-ref children of web-app.
        QualifiedName messageDestRefQN = 
          WebXmlKeys.generateQualifiedName(_MESSAGE_DESTREF_KEY.getNamespace(), 
                                           _MESSAGE_DESTREF_KEY.getLocalName());

        for (Iterator<Element> messageDestRefIterator = 
               FlatEditorModelUtils.findChildElements(webAppNode, 
                                                      messageDestRefQN);
             messageDestRefIterator.hasNext();)
        {
          // convert message-destination-ref node into row
          Element messageDestRefElem = messageDestRefIterator.next();

          String name = "";

          // getElementsByTagNameNS searches all descendants and item(0) takes the first match, or
          // null when there is none; a missing element leaves the cell as the empty string.
          Node nameNode = 
            messageDestRefElem.getElementsByTagNameNS(MessageDestinationReferencesPanel.this.getXmlNamespace(), 
                                                      "message-destination-ref-name").item(0);
          if (nameNode != null)
            name = nameNode.getTextContent();

          String type = "";

          Node typeNode = 
            messageDestRefElem.getElementsByTagNameNS(MessageDestinationReferencesPanel.this.getXmlNamespace(), 
                                                      "message-destination-type").item(0);
          if (typeNode != null)
            type = typeNode.getTextContent();

          String usage = "";

          Node usageNode = 
            messageDestRefElem.getElementsByTagNameNS(MessageDestinationReferencesPanel.this.getXmlNamespace(), 
                                                      "message-destination-usage").item(0);

          if (usageNode != null)
            usage = usageNode.getTextContent();

          String link = "";

          Node linkNode = 
            messageDestRefElem.getElementsByTagNameNS(MessageDestinationReferencesPanel.this.getXmlNamespace(), 
                                                      "message-destination-link").item(0);

          if (linkNode != null)
            link = linkNode.getTextContent();

          String description = "";

          Node descriptionNode = 
            messageDestRefElem.getElementsByTagNameNS(MessageDestinationReferencesPanel.this.getXmlNamespace(), 
                                                      "description").item(0);

          if (descriptionNode != null)
            description = descriptionNode.getTextContent();

          // The cell order must match getColumnNames and the column-to-key mapping in
          // updateModelFromTableCell, or edits would be written to the wrong element.
          tableData.add(new String[] { name, type, usage, link, description });
        }
      }

      return tableData;
    }

    protected void addEmptyRowToModel(AbstractModel model)
    {
      // A new message-destination-ref is created under web-app and placed according to the
      // web.xml-wide key order.
      Node parent = 
        FlatEditorModelUtils.createChildElementAt(model, 
                                                  _WEBAPP_KEY, 
                                                  _MESSAGE_DESTREF_KEY, 
                                                  WebTabbedPanePanel.getWebXmlKeyOrder());

      // The new row is given a name child, because name is the one column that
      // isColumnDataRequired marks as required.
      FlatEditorModelUtils.findOrCreateChildElementAt(model, 
                                                      parent, 
                                                      _MESSAGE_DESTREF_NAME_KEY, 
                                                      _keyOrder);
    }

    protected void deleteRowFromModel(AbstractModel model,
                                      int row)
    {
      // When no element exists at this index, getNodeAtRow yields null and the model is left
      // unchanged.
      Element messageDestRef = getNodeAtRow(row);

      if (messageDestRef != null)
      {
        // The element is removed through its own parent, so deletion does not depend on fetching
        // the web-app node again.
        messageDestRef.getParentNode().removeChild(messageDestRef);
      }
    }

    protected void updateModelFromTableCell(AbstractModel model,
                                            int row,
                                            int column,
                                            Object data)
    {
      Element messageDestRef = getNodeAtRow(row);

      if (messageDestRef != null)
      {
        // get text element and set text to new data
        XmlKey key = null;

        // Maps the table column to its element key; for example, column 3 selects the link key.
        // Any column outside 0 to 4 leaves the key null, and then nothing is written.
        if (column == 0)
        {
          key = _MESSAGE_DESTREF_NAME_KEY;
        }
        else if (column == 1)
        {
          key = _MESSAGE_DESTREF_TYPE_KEY;
        }
        else if (column == 2)
        {
          key = _MESSAGE_DESTREF_USAGE_KEY;
        }
        else if (column == 3)
        {
          key = _MESSAGE_DESTREF_LINK_KEY;
        }
        else if (column == 4)
        {
          key = _MESSAGE_DESTREF_DESC_KEY;
        }

        if (key != null)
        {
          // _keyOrder decides where a newly created child goes among its siblings, and the
          // required flag for the column is passed along with the new text.
          FlatEditorModelUtils.addElementWithTextAt(model, 
                                                    messageDestRef, 
                                                    key, 
                                                    _keyOrder, 
                                                    isColumnDataRequired(column), 
                                                    (String) data);
        }
      }
    }

    protected Element getNodeAtRow(int row)
    {
      // web-app is looked up again from the view on each call instead of being cached, so the
      // lookup follows the model's current content.
      Node webAppNode = 
        FlatEditorModelUtils.findNode(MessageDestinationReferencesPanel.this.getFlatEditorGui().getView(), 
                                      _WEBAPP_KEY);

      // row is a zero-based position among the message-destination-ref children of web-app; row 0
      // is the first such child.
      return FlatEditorModelUtils.findChildAt(webAppNode, _MESSAGE_DESTREF_KEY, row);
    }

    /**
     * Column 0, the name, is always required; every other column falls back to the base table's
     * rule.
     */
    protected boolean isColumnDataRequired(int column)
    {
      if (column == 0)
        return true;

      return super.isColumnDataRequired(column);
    }

  }

}
