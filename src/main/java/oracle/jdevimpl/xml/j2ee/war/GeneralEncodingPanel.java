/*
 * Edits the locale-encoding-mapping entries of a web.xml as a two-column table of locale and
 * encoding. Rows are flattened across every locale-encoding-mapping-list under web-app in document
 * order. _getLocEncAtRow maps a row number back to its element by walking the lists in that same
 * order, and deletes and cell updates rely on it. A new row goes into the last list, and a list is
 * created under web-app when there is none. Deleting the final mapping of a list also removes the
 * list. init must run first, because it builds the keys all the other methods use.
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
import org.w3c.dom.NodeList;

public class GeneralEncodingPanel extends AbstractFlatEditorTablePanel
{
  private XmlKey                             _WEBAPP_KEY;
  private XmlKey                             _LOCALE_ENCODING_MAPPING_LIST_KEY;
  private XmlKey                             _LOCALE_ENCODING_MAPPING_KEY;
  private XmlKey                             _LOCALE_KEY;
  private XmlKey                             _ENCODING_KEY;

  /**
   * Child order inside a locale-encoding-mapping: locale before encoding, the same as the column
   * order.
   */
  private XmlKey[]                           _keyOrder;
  
  GeneralEncodingPanel(AbstractFlatEditorGui    gui,
                       AbstractTabbedPanePanel  tabbedPanePanel)
  {
    super(gui, tabbedPanePanel);
  }

  @Override
  protected void init()
  {
    // initialize keys needed for table
    _WEBAPP_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "web-app");
    _LOCALE_ENCODING_MAPPING_LIST_KEY =
        WebXmlKeys.getXmlKey(getXmlNamespace(),
                             "locale-encoding-mapping-list");
    _LOCALE_ENCODING_MAPPING_KEY =
        WebXmlKeys.getXmlKey(getXmlNamespace(),
                             "locale-encoding-mapping");

    _LOCALE_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "locale");
    _ENCODING_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "encoding");

    _keyOrder = new XmlKey[]{_LOCALE_KEY, _ENCODING_KEY};

    setLayout(new BorderLayout());
    JScrollPane sp = new FlatEditorScrollPane(getFlatEditorTable());
    ResizeComponent rc = new ResizeComponent(sp);
    add(rc, BorderLayout.CENTER);
  }

  @Override
  protected AbstractFlatEditorTable createFlatEditorTable()
  {
    return new LocaleEncodingTable(this);
  }

  @Override
  protected boolean isNodeRecognized(final Node node)
  {
    // A node counts as this panel's when its own local name is one of the four element names,
    // whatever its ancestors. A stray locale or encoding element elsewhere also matches.
    final String name = node.getLocalName();
    return
      _LOCALE_ENCODING_MAPPING_LIST_KEY.getLocalName().equals(name) ||
      _LOCALE_ENCODING_MAPPING_KEY.getLocalName().equals(name) ||
      _LOCALE_KEY.getLocalName().equals(name) ||
      _ENCODING_KEY.getLocalName().equals(name);
  }

  /**
   * Walks every locale-encoding-mapping-list child of web-app and keeps the last one seen. The
   * result is null when there are none.
   */
  private Element _findLastLocEncMappingListNode()
  {
    final Node webAppNode =
      FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                                _WEBAPP_KEY);
    final QualifiedName locEndMappingListQN =
      WebXmlKeys.generateQualifiedName(_LOCALE_ENCODING_MAPPING_LIST_KEY.getNamespace(),
                                 _LOCALE_ENCODING_MAPPING_LIST_KEY.getLocalName());
    Element lastlocEncMappingListNode = null;
    for (final Iterator<Element> iter =
           FlatEditorModelUtils.findChildElements(webAppNode, locEndMappingListQN);
         iter.hasNext(); )
    {
      lastlocEncMappingListNode = iter.next();
    }
    return lastlocEncMappingListNode;
  }

  /**
   * Table rows run across every locale-encoding-mapping-list in document order. Before the next
   * list is tried, row is reduced by the current list's locale-encoding-mapping count. For example, if
   * the first list has 2 mappings, row 3 becomes index 1 in the second list. Returns null when
   * the row lies past the last list.
   */
  private Element _getLocEncAtRow(int row)
  {
    final Node webAppNode =
      FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                                _WEBAPP_KEY);
    final QualifiedName locEndMappingListQN =
      WebXmlKeys.generateQualifiedName(_LOCALE_ENCODING_MAPPING_LIST_KEY.getNamespace(),
                                 _LOCALE_ENCODING_MAPPING_LIST_KEY.getLocalName());
    final Iterator<Element> locEncMappingListIter =
      FlatEditorModelUtils.findChildElements(webAppNode, locEndMappingListQN);
    Element locEncMappingNode = null;
    while (locEncMappingListIter.hasNext()) {
      Element locEncMappingListNode = locEncMappingListIter.next();
      locEncMappingNode = 
        FlatEditorModelUtils.findChildAt(locEncMappingListNode, 
                                         _LOCALE_ENCODING_MAPPING_KEY, 
                                         row);
      // Stopping at the first list that holds the reduced row leaves later lists unvisited.
      if (locEncMappingNode != null) {
        break;
      }
      // The count comes from a descendant search, so it covers the same elements that getTableData
      // lists for this list.
      row = row - locEncMappingListNode.getElementsByTagNameNS(getXmlNamespace(),
                                                               "locale-encoding-mapping").getLength();
    }
    // Also null when web-app has no locale-encoding-mapping-list at all.
    return locEncMappingNode;
  }
  
  private class LocaleEncodingTable extends AbstractFlatEditorTable
  {
    protected LocaleEncodingTable(AbstractFlatEditorPanel parentPanel)
    {
      super(parentPanel);
    }

    protected String getRowName()
    {
      return WebBundle.get("LOC_ENC_MAPPING");
    }


    protected String[] getColumnNames()
    {
      return new String[]
      { WebBundle.get("LOC_ENC_LOCALE"),
        WebBundle.get("LOC_ENC_ENCODING")
      };
    }

    protected List<Object[]> getTableData()
    {
      final List<Object[]> tableData = new ArrayList<Object[]>();

      final Node webAppNode =
        FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                                  _WEBAPP_KEY);
      // With no web-app the table is empty.
      if (webAppNode != null) {
        QualifiedName locEncMappingListQN =
          WebXmlKeys.generateQualifiedName(_LOCALE_ENCODING_MAPPING_LIST_KEY.getNamespace(),
                                     _LOCALE_ENCODING_MAPPING_LIST_KEY.getLocalName());
        final Iterator<Element> locEndMappingListIterator = 
          FlatEditorModelUtils.findChildElements(webAppNode, locEncMappingListQN);
        while (locEndMappingListIterator.hasNext()) {
          Element locEncMappingListNode = locEndMappingListIterator.next();
          // Every locale-encoding-mapping below the list, in document order, becomes one row. This
          // is the order _getLocEncAtRow relies on.
          NodeList locEncMappingList =
            locEncMappingListNode.getElementsByTagNameNS(getXmlNamespace(),
                                                         "locale-encoding-mapping");
          for (int i = 0; i < locEncMappingList.getLength(); i++) {
            Element locEncMappingNode = (Element)locEncMappingList.item(i);
            // A missing locale or encoding leaves an empty string, so each row always has two
            // strings.
            String locale = "";
            Node localeNode =
              locEncMappingNode.getElementsByTagNameNS(getXmlNamespace(),"locale").item(0);
            if (localeNode != null) 
              locale = localeNode.getTextContent();
            String encoding = "";
            Node encodingNode =
              locEncMappingNode.getElementsByTagNameNS(getXmlNamespace(),"encoding").item(0);
            if (encodingNode != null) 
              encoding = encodingNode.getTextContent();
            tableData.add(new String[]{ locale, encoding });
          }
        }
      }

      return tableData;
    }

    protected void addEmptyRowToModel(AbstractModel model)
    {
      // The new mapping goes into the last list, the one the table reads last, so the new row
      // comes after the existing rows.
      Element lastLocEncMappingListNode = _findLastLocEncMappingListNode();
      if (lastLocEncMappingListNode == null) {
        // no existing locale-encoding-mapping-list, create a new owner node
        final Node webappNode = 
          FlatEditorModelUtils.findOrCreateNode(model, _WEBAPP_KEY);
        lastLocEncMappingListNode =
          FlatEditorModelUtils.findOrCreateChildElementAt(model, 
                                                          webappNode,
                                                          _LOCALE_ENCODING_MAPPING_LIST_KEY,
                                                          WebTabbedPanePanel.getWebXmlKeyOrder());
      }
      Node parent =
        FlatEditorModelUtils.addElement(model, lastLocEncMappingListNode, 
                                        _LOCALE_ENCODING_MAPPING_KEY);
      // Both children are created now because both columns are required.
      FlatEditorModelUtils.findOrCreateChildElementAt(model, parent, _LOCALE_KEY, _keyOrder);
      FlatEditorModelUtils.findOrCreateChildElementAt(model, parent, _ENCODING_KEY, _keyOrder);
    }

    protected void deleteRowFromModel(AbstractModel model, int row)
    {
      // Row lookup is the same flattened walk across all lists. An out-of-range row gives null and
      // the delete is skipped.
      final Element locEncNode = _getLocEncAtRow(row);
      if (locEncNode != null) {
        Node parentNode = locEncNode.getParentNode();
        parentNode.removeChild(locEncNode);
        // The list itself is removed only when no locale-encoding-mapping remains, so an emptied
        // locale-encoding-mapping-list is not left behind.
        if (((Element)parentNode).getElementsByTagNameNS(getXmlNamespace(),
                                                         "locale-encoding-mapping").getLength() == 0) {
          // Detaches the emptied list from its own parent, normally web-app.
          parentNode.getParentNode().removeChild(parentNode);
        }
      }
    }

    protected void updateModelFromTableCell(AbstractModel model, int row,
                                            int column, Object data)
    {
      final Element locEncNode = _getLocEncAtRow(row);
      if (locEncNode != null) {
        XmlKey key = null;
        // Column 0 maps to locale and 1 to encoding. Any other column leaves key null and the edit
        // is dropped.
        if (column == 0) {
          key = _LOCALE_KEY;
        } else if (column == 1) {
          key = _ENCODING_KEY;
        }
        if (key != null) {
          // Always passed as required, since isColumnDataRequired returns true for every column.
          // The data is cast to String.
          FlatEditorModelUtils.addElementWithTextAt(model, locEncNode, key, _keyOrder, 
                                                    isColumnDataRequired(column), (String)data);
        }
      }
    }

    //  this is the table model's row index
    protected Element getNodeAtRow(int row)
    {
      return _getLocEncAtRow(row);
    }

    // This is the table model column index; every column is required
    protected boolean isColumnDataRequired(int column)
    {
      return true;
    }

    
    protected void validateCell(int row, int modelColumn, Object value) throws Exception
    {
      // A row of -1 or an empty string skips validation. Any exception from validateValue reaches
      // the caller and rejects the value.
      if (row == -1 || "".equals(value)) {
        return; // nothing to validate
      }
      if (modelColumn == 0) {
        // Checks the value against the rules of the locale key in the current view, with web-app
        // passed as the context key. Column 1 does the same with the encoding key, and other
        // columns are not checked.
        FlatEditorModelUtils.validateValue(getFlatEditorGui().getView(),
                                          _LOCALE_KEY, _WEBAPP_KEY, value);
      } else if (modelColumn == 1) {
        FlatEditorModelUtils.validateValue(getFlatEditorGui().getView(),
                                          _ENCODING_KEY, _WEBAPP_KEY, value);
      }
      
    }
  }



}
