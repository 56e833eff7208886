/*
 * Shows each context-param under web-app as an editable table row of name, value and description,
 * and writes table edits, new rows and deletions back into the XML model. init builds the element
 * keys and the child key order that every table method uses, so nothing else here works before
 * init has run. Rows are read by walking the context-param children of web-app in document order.
 * A table row index is mapped back to its element by taking the context-param at that same
 * position under web-app.
 */
package oracle.jdevimpl.xml.j2ee.war;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JScrollPane;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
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
 * Editor panel for the context-init-params, subsection of the General section.
 */
public class GeneralContextInitParamPanel extends AbstractFlatEditorTablePanel
{
  private XmlKey                      _WEBAPP_KEY;
  private XmlKey                      _CONTEXT_PARAM_KEY;
  private XmlKey                      _DESC_KEY;
  private XmlKey                      _PARAM_NAME_KEY;
  private XmlKey                      _PARAM_VALUE_KEY;

  /**
   * Child order used when a param-name, param-value or description element is created inside a
   * context-param: description first, then param-name, then param-value. This differs from the
   * column order, which is name, value, description.
   */
  private XmlKey[]                    _keyOrder;

  GeneralContextInitParamPanel(AbstractFlatEditorGui    gui,
                               AbstractTabbedPanePanel  tabbedPanePanel)
  {
    super(gui, tabbedPanePanel);
  }

  @Override
  protected void init()
  {
    // initialize keys needed for table
    _WEBAPP_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "web-app");
    _CONTEXT_PARAM_KEY =
      WebXmlKeys.getXmlKey(getXmlNamespace(), "context-param");

    // Each child key is a full path of three qualified names (web-app, context-param, child) in
    // the panel's namespace, built here directly rather than looked up through
    // WebXmlKeys.getXmlKey.
    _DESC_KEY = ImmutableXmlKey.createElementKey(new QualifiedName[]{
          WebXmlKeys.generateQualifiedName(getXmlNamespace(), "web-app"),
          WebXmlKeys.generateQualifiedName(getXmlNamespace(), "context-param"),
          WebXmlKeys.generateQualifiedName(getXmlNamespace(), "description")});
    _PARAM_NAME_KEY = ImmutableXmlKey.createElementKey(new QualifiedName[]{
          WebXmlKeys.generateQualifiedName(getXmlNamespace(), "web-app"),
          WebXmlKeys.generateQualifiedName(getXmlNamespace(), "context-param"),
          WebXmlKeys.generateQualifiedName(getXmlNamespace(), "param-name")});
    _PARAM_VALUE_KEY =
        ImmutableXmlKey.createElementKey(new QualifiedName[]{
            WebXmlKeys.generateQualifiedName(getXmlNamespace(), "web-app"),
            WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                             "context-param"),
            WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                             "param-value")});

    // Must list the children in the order passed to every findOrCreateChildElementAt and
    // addElementWithTextAt call on a context-param.
    _keyOrder = new XmlKey[]
    {_DESC_KEY, _PARAM_NAME_KEY, _PARAM_VALUE_KEY};

    setLayout(new BorderLayout());
    JScrollPane sp = new FlatEditorScrollPane(getFlatEditorTable());
    ResizeComponent rc = new ResizeComponent(sp);
    add(rc, BorderLayout.CENTER);
  }

  @Override
  protected AbstractFlatEditorTable createFlatEditorTable()
  {
    return new ContextInitParamTable(this);
  }

  @Override
  protected boolean isNodeRecognized(final Node node)
  {
    // Matches on the context-param local name only, so any node that has a context-param ancestor
    // is handed to this panel.
    return FlatEditorModelUtils.
      isNodeUnderAncestor(node, _CONTEXT_PARAM_KEY.getLocalName());
  }

  public class ContextInitParamTable extends AbstractFlatEditorTable
  {
    protected ContextInitParamTable(AbstractFlatEditorPanel parentPanel)
    {
      super(parentPanel);
    }

    protected String getRowName()
    {
      return WebBundle.get("CONTEXT_INIT_PARAM");
    }

    protected String[] getColumnNames()
    {
      return new String[]
      {WebBundle.get("NAME"), WebBundle.get("VALUE"),
       WebBundle.get("DESC")};
    }

    protected List<Object[]> getTableData()
    {
      // Stays empty when the view has no web-app element.
      final List<Object[]> tableData = new ArrayList<Object[]>();

      final Node webAppNode =
          FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                        _WEBAPP_KEY);
      if (webAppNode != null)
      {
        // find all of the context-params
        QualifiedName contextParamQN =
            WebXmlKeys.generateQualifiedName(_CONTEXT_PARAM_KEY.getNamespace(),
                                       _CONTEXT_PARAM_KEY.getLocalName());
        Iterator<Element> contextParamIterator =
            FlatEditorModelUtils.findChildElements(webAppNode,
                                                   contextParamQN);
        while (contextParamIterator.hasNext())
        {
          Element contextParam = contextParamIterator.next();
          // A missing child leaves an empty string, so every row holds exactly three strings.
          // getElementsByTagNameNS searches all descendants and item(0) takes the first match in
          // document order.
          String paramName = "";
          Node paramNameNode = contextParam.getElementsByTagNameNS(getXmlNamespace(),
                                                                   "param-name").item(0);
          if (paramNameNode != null)
            paramName = paramNameNode.getTextContent();
          String paramValue = "";
          Node paramValueNode = contextParam.getElementsByTagNameNS(getXmlNamespace(),
                                                                    "param-value").item(0);
          if (paramValueNode != null)
            paramValue = paramValueNode.getTextContent();
          String desc = "";
          Node descNode = contextParam.getElementsByTagNameNS(getXmlNamespace(),
                                                              "description").item(0);
          if (descNode != null)
            desc = descNode.getTextContent();

          // Array order is name, value, description, matching getColumnNames and the column
          // numbers in updateModelFromTableCell.
          tableData.add(new String[]
          {paramName,paramValue, desc});
        }
      }

      return tableData;
    }
    
    public void addEmptyRowToModel(AbstractModel model)
    {
      // The new context-param is placed under web-app by the web.xml key order. Only param-name
      // and param-value are created, the two required columns; description appears only once it is
      // edited.
      final Node parent =
        FlatEditorModelUtils.createChildElementAt(model, _WEBAPP_KEY,
                                                  _CONTEXT_PARAM_KEY,
                                                  WebTabbedPanePanel.
                                                  getWebXmlKeyOrder());
      FlatEditorModelUtils.findOrCreateChildElementAt(model, parent,
                                                      _PARAM_NAME_KEY,
                                                      _keyOrder);
      FlatEditorModelUtils.findOrCreateChildElementAt(model, parent,
                                                      _PARAM_VALUE_KEY,
                                                      _keyOrder);
    }
    
    
    public void deleteRowFromModel(AbstractModel model, int row)
    {
      // Row lookup goes through getNodeAtRow, so a row past the last context-param gives null and
      // nothing is removed.
      Element contextParam = getNodeAtRow(row);
      if (contextParam != null) {
        contextParam.getParentNode().removeChild(contextParam);
      }
    }
    
    public void updateModelFromTableCell(AbstractModel model, int row,
                                          int column, Object data)
    {
      Element contextParam = getNodeAtRow(row);
      if (contextParam != null) {
        XmlKey key = null;
        // Column 0 maps to param-name, 1 to param-value and 2 to description. Any other column
        // leaves key null and the edit is dropped.
        if (column == 0) {
          key = _PARAM_NAME_KEY;
        } else if (column == 1) {
          key = _PARAM_VALUE_KEY;
        } else if (column == 2) {
          key = _DESC_KEY;
        }
        if (key != null) {
          // Name and value are passed as required, and description uses the superclass rule. The
          // cell data is cast to String, so a non-String value would throw ClassCastException.
          FlatEditorModelUtils.addElementWithTextAt(model, contextParam,
                                                    key, _keyOrder,
                                                    isColumnDataRequired(column),
                                                    (String)data);
        }
      }
    }

    //  this is the table model's row index
    protected Element getNodeAtRow(int row)
    {
      Node webAppNode = 
        FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                                  _WEBAPP_KEY);
      // Picks the row-th context-param child of web-app, the same walk getTableData uses, so row 0
      // is the first context-param in the document.
      return FlatEditorModelUtils.findChildAt(webAppNode, 
                                              _CONTEXT_PARAM_KEY,
                                              row);
    }

    // This is the table model column index
    protected boolean isColumnDataRequired(int column)
    {
      // Name (0) and value (1) are required. The description column defers to the superclass.
      if (column == 0 || column == 1)
        return true;
      else
        return super.isColumnDataRequired(column);
    }
    
    public void setSortColumn(int column, boolean isSortAscending) {
      // An open cell edit is stopped before any reordering, so the pending value is applied to the
      // row it was typed into.
      if (isEditing()) {
        getCellEditor().stopCellEditing();
      }
      // only the name column is sortable
      switch (column) {
        // Sort requests for value and description are ignored. Column 0 and any other index reach
        // the superclass.
        case 1: // value
        case 2: // description
          break;
        default:
          super.setSortColumn(column, isSortAscending);
      }
    }

  }
}
