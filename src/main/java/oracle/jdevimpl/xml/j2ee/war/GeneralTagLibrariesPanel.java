/*
 * Edits the taglib entries of a web.xml as a two-column table of URI and location. The keys are
 * built in init, and the tables use them for every read and write. createFlatEditorTable picks the
 * table by descriptor version: from 2.4 on, taglib elements sit inside jsp-config, and before that
 * directly inside web-app. Both tables map row n to the nth taglib child of that parent, so
 * reading, editing and deleting all use the same order. isNodeRecognized lets the panel claim a
 * cursor position on a taglib element or its children, or on a jsp-config that holds a taglib.
 */
package oracle.jdevimpl.xml.j2ee.war;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.table.TableColumn;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.ide.Context;
import oracle.javatools.ui.ResizeComponent;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorGui;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorPanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorTable;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorTablePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractTabbedPanePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.BrowseCellEditor;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorModelUtils;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorScrollPane;
import oracle.jdevimpl.deploy.res.WarArb;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GeneralTagLibrariesPanel extends AbstractFlatEditorTablePanel {

  GeneralTagLibrariesPanel(AbstractFlatEditorGui fg, AbstractTabbedPanePanel tp) {
    super(fg, tp);
  }

  @Override
  protected void init() {
    _WEBAPP_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "web-app");
    _JSPCONFIG_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "jsp-config");
    _TAGLIB_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "taglib");
    _TAGLIB_URI_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "taglib-uri");
    _TAGLIB_URI_LOCATION = WebXmlKeys.getXmlKey(getXmlNamespace(), "taglib-location");
    _JSP_PROPERTY_GROUP_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "jsp-property-group");
    // Sibling order inside a taglib element, with uri before location, so that inserted children
    // follow the schema order.
    _keyOrder = new XmlKey[] {_TAGLIB_URI_KEY, _TAGLIB_URI_LOCATION};
    // Inside jsp-config, taglib entries come before jsp-property-group entries, so a new taglib is
    // placed ahead of any property groups.
    _jspConfigKeyOrder = new XmlKey[] {_TAGLIB_KEY, _JSP_PROPERTY_GROUP_KEY};
    setLayout(new BorderLayout());
    JScrollPane sp = new FlatEditorScrollPane(getFlatEditorTable());
    ResizeComponent rc = new ResizeComponent(sp);
    add(rc, BorderLayout.CENTER);
  }
  
  /**
   * Build a table specific to the web.xml version.
   */
  @Override
  protected AbstractFlatEditorTable createFlatEditorTable() {
    // For example, a 2.3 descriptor gets TagLibraries23Table, which looks for taglib directly
    // under web-app instead of under jsp-config.
    if (!WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel())) 
      return new TagLibraries23Table(this);
    return new TagLibrariesTable(this);
  }
  
  /**
   * Ask if the node at the cursor position is recognized by this panel
   */
  @Override
  protected boolean isNodeRecognized(Node node) {
    String name = node.getLocalName();
    if (_JSPCONFIG_KEY.getLocalName().equals(name)) { // examine children to decide
      // getElementsByTagNameNS searches all descendants, so a taglib nested at any depth under
      // jsp-config counts.
      NodeList jspConfigNodeList = ((Element)node).getElementsByTagNameNS(getXmlNamespace(),"taglib");
      return jspConfigNodeList.getLength() > 0;
    }
    return (_TAGLIB_KEY.getLocalName().equals(name) ||
            _TAGLIB_URI_KEY.getLocalName().equals(name) ||
            _TAGLIB_URI_LOCATION.getLocalName().equals(name) );
  }

  public class TagLibrariesTable extends AbstractFlatEditorTable {
    
    protected TagLibrariesTable(AbstractFlatEditorPanel tablePanel) {
      super(tablePanel);
      
      Context ctx =
        ((JDevXmlContext)getFlatEditorGui().getView().getContext()).createContext();
      // Column 1 is the location column; its editor browses for .tld files, starting at the
      // project's HTML root.
      TableColumn taglib = this.getColumnModel().getColumn(1);
      taglib.setCellEditor(new BrowseCellEditor(
        ctx, WarArb.getString(152), ".tld",
        BrowseCellEditor.getHtmlRootURL(ctx.getProject())));
    }

    @Override
    protected String getRowName() {
      return WebBundle.get("TAGLIB");
    }

    @Override
    protected String[] getColumnNames() {
      return new String[] {WebBundle.get("TAGLIB_URI"),
                           WebBundle.get("TAGLIB_LOCATION")};
    }

    @Override
    protected List<Object[]> getTableData() {
      // From 2.4 on, rows come from the taglib children of jsp-config.
      return getTableData(_JSPCONFIG_KEY);
    }

    @Override
    public void addEmptyRowToModel(AbstractModel model) {
      // web-app and jsp-config are reused if present and created otherwise. The taglib itself is
      // always created new, so each call adds exactly one row, filled with empty uri and location
      // children.
      Node webappNode = FlatEditorModelUtils.findOrCreateNode(model, _WEBAPP_KEY);
      Node jspConfigNode =
        FlatEditorModelUtils.findOrCreateChildElementAt(model, webappNode, _JSPCONFIG_KEY, 
                                                        WebTabbedPanePanel.getWebXmlKeyOrder());
      Node parent = FlatEditorModelUtils.createChildElementAt(model, jspConfigNode, _TAGLIB_KEY, 
                                                   _jspConfigKeyOrder);
      FlatEditorModelUtils.findOrCreateChildElementAt(model, parent, _TAGLIB_URI_KEY, _keyOrder);
      FlatEditorModelUtils.findOrCreateChildElementAt(model, parent, _TAGLIB_URI_LOCATION, _keyOrder);
    }

    @Override
    public void deleteRowFromModel(AbstractModel model, int row) {
      Node jspConfig = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _JSPCONFIG_KEY);
      Element tagLib = getNodeAtRow(row);
      // A null row lookup leaves the model unchanged.
      if ( tagLib != null ) {
        tagLib.getParentNode().removeChild(tagLib);
        // jsp-config is removed only when nothing is left in it, so any remaining property groups
        // or other child nodes keep it in place.
        if (jspConfig.getChildNodes().getLength() == 0) {
          jspConfig.getParentNode().removeChild(jspConfig);
         }
      }
    }

    @Override
    public void updateModelFromTableCell(AbstractModel model, int row, int column, Object data) {
      Element tagLib = getNodeAtRow(row);
      if ( tagLib != null ) {
        XmlKey key = null;
        // Column 0 maps to the uri element and column 1 to location; any other column index leaves
        // the model unchanged.
        if (column == 0) {
          key = _TAGLIB_URI_KEY;
        } else if (column == 1) {
          key = _TAGLIB_URI_LOCATION;
        }
        if (key != null) {
          // Writes the text into the matching child, inserting it in _keyOrder position when it is
          // missing.
          FlatEditorModelUtils.addElementWithTextAt(model, tagLib, key, _keyOrder,
                                                    isColumnDataRequired(column), (String)data);
        }
      }
    }
    @Override
    public Element getNodeAtRow(int row) {
      Node jspConfig = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _JSPCONFIG_KEY);
      // Row n is the nth taglib child of jsp-config, the same order getTableData uses to build the
      // rows.
      return FlatEditorModelUtils.findChildAt(jspConfig, _TAGLIB_KEY, row);
    }
    
    @Override
    protected boolean isColumnDataRequired(int column) {
      // Both columns are treated as required for every row.
      return true;
    }
    

    /**
     * Returns an empty list when the parent element is missing. Otherwise each taglib child
     * becomes one row of {uri, location}, taken from the first matching descendant's text, or an
     * empty string if there is none. For example, a taglib holding only a taglib-uri of "/tags"
     * yields {"/tags", ""}.
     */
    protected List<Object[]> getTableData(XmlKey parentKey) {
      List<Object[]> tableData = new ArrayList<Object[]>();
      Node parentNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), parentKey);
      if (parentNode != null) {
        QualifiedName tagLibQN = 
          WebXmlKeys.generateQualifiedName(_TAGLIB_KEY.getNamespace(), 
                                           _TAGLIB_KEY.getLocalName());
        Iterator<Element> tagLibIterator = FlatEditorModelUtils.findChildElements(parentNode, tagLibQN);
        while (tagLibIterator.hasNext()) {
          Element tagLib = tagLibIterator.next();
          String uri = "";
          Node uriNode = tagLib.getElementsByTagNameNS(getXmlNamespace(), "taglib-uri").item(0);
          if (uriNode != null) {
            uri = uriNode.getTextContent();
          }
          String location = "";
          Node locationNode = tagLib.getElementsByTagNameNS(getXmlNamespace(), "taglib-location").item(0);
          if (locationNode != null) {
            location = locationNode.getTextContent();
          }
          tableData.add(new String[] {uri, location});
        }
      }
      return tableData;
    }
  }
  
  /**
   * Used for descriptors below 2.4, where taglib elements are direct children of web-app. It keeps
   * the parent class's column editor and cell updates and changes only where rows are found.
   */
  public class TagLibraries23Table extends TagLibrariesTable {
    protected TagLibraries23Table(AbstractFlatEditorPanel tablePanel) {
      super(tablePanel);
    }

    @Override
    protected List<Object[]> getTableData() {
      return getTableData(_WEBAPP_KEY);
    }

    @Override
    public void addEmptyRowToModel(AbstractModel model) {
      // The new taglib goes straight into web-app, placed by web.xml key order, and no jsp-config
      // is created.
      Node parent = 
        FlatEditorModelUtils.createChildElementAt(model, _WEBAPP_KEY, _TAGLIB_KEY, 
                                                  WebTabbedPanePanel.getWebXmlKeyOrder());
      FlatEditorModelUtils.findOrCreateChildElementAt(model, parent, _TAGLIB_URI_KEY, _keyOrder);
      FlatEditorModelUtils.findOrCreateChildElementAt(model, parent, _TAGLIB_URI_LOCATION, _keyOrder);
    }

    @Override
    public void deleteRowFromModel(AbstractModel model, int row) {
      // Only the taglib is removed, because there is no wrapper element to clean up here.
      Element taglib = getNodeAtRow(row);
      if (taglib != null) {
        Node parent = taglib.getParentNode();
        parent.removeChild(taglib);
      }
    }

    @Override
    public Element getNodeAtRow(int row) {
      Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
      return FlatEditorModelUtils.findChildAt(webAppNode, _TAGLIB_KEY, row);
    }
  }

  /**
   * These keys are filled by init and stay null until it runs.
   */
  private XmlKey _WEBAPP_KEY;
  private XmlKey _JSPCONFIG_KEY;
  private XmlKey _TAGLIB_KEY;
  private XmlKey _TAGLIB_URI_KEY;
  private XmlKey _TAGLIB_URI_LOCATION;
  private XmlKey _JSP_PROPERTY_GROUP_KEY;
  private XmlKey[] _keyOrder;
  private XmlKey[] _jspConfigKeyOrder;
}
