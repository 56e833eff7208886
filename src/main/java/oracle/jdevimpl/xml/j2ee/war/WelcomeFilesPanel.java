/*
 * Shows the welcome-file entries of a web.xml document as an editable one-column table and writes
 * edits back into the DOM. getTableData flattens every welcome-file under each welcome-file-list
 * child of web-app, in document order. _getWelcomeFileAtRow walks the same lists with the same
 * count, so a row index maps back to the element it was read from. Adding a row appends to the
 * last list, creating one when none exists; deleting removes the element, then its list once it is
 * empty. The XmlKey fields, built from the panel's namespace in init, drive every lookup.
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
import oracle.javatools.ui.table.ReorderableTableWithTitleBar;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorGui;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorPanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorTable;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorTablePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractTabbedPanePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.BrowseCellEditor;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorModelUtils;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorScrollPane;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WelcomeFilesPanel extends AbstractFlatEditorTablePanel
{
  /**
   * Assigned in init from the panel's namespace; isNodeRecognized and every lookup below read
   * them, so init must have run before the table is queried.
   */
  private XmlKey _WEBAPP_KEY;
  private XmlKey _WELCOME_FILE_LIST_KEY;
  private XmlKey _WELCOME_FILE_KEY;
  
  WelcomeFilesPanel(AbstractFlatEditorGui gui, AbstractTabbedPanePanel tabbedPanePanel)
  {
    super(gui, tabbedPanePanel);
  }

  @Override
  protected void init()
  {
    // Keys carry the panel's namespace, so lookups match the qualified names the document itself
    // uses.
    _WEBAPP_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "web-app");
    _WELCOME_FILE_LIST_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "welcome-file-list");
    _WELCOME_FILE_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "welcome-file");
    
    this.setLayout(new BorderLayout());
    
    // The table is wrapped in a scroll pane, then a resize component, and then a reorderable table
    // with a title bar that fills the panel's center.
    JScrollPane sp = new FlatEditorScrollPane(getFlatEditorTable());
    ResizeComponent rc = new ResizeComponent(sp);
    
    ReorderableTableWithTitleBar reorderTable = new ReorderableTableWithTitleBar(getFlatEditorTable(), rc,
                                                                                   true,  false);

    this.add (reorderTable, BorderLayout.CENTER);
  }
  
  @Override
  protected AbstractFlatEditorTable createFlatEditorTable()
  {
    return new WelcomeFilesTable(this);
  }
  
  @Override
  protected boolean isNodeRecognized(Node node)
  {
    // Only the local name is compared, so a node matches whether it is a welcome-file-list or a
    // single welcome-file, whatever its namespace.
    String name = node.getLocalName();

    return _WELCOME_FILE_LIST_KEY.getLocalName().equals(name) ||
           _WELCOME_FILE_KEY.getLocalName().equals(name);
  }

  private class WelcomeFilesTable extends AbstractFlatEditorTable
  {
    protected WelcomeFilesTable(AbstractFlatEditorPanel parentPanel)
    {
      super(parentPanel);
      
      // Rows stay in document order, which the row-to-element mapping in _getWelcomeFileAtRow
      // depends on.
      setSorted(false); // no sorting
      
      // The context's project supplies the HTML root URL that the browse dialog starts from.
      Context ctx = ((JDevXmlContext) WelcomeFilesPanel.this.getFlatEditorGui().getView().getContext()).createContext();
      
      TableColumn location =  getColumnModel().getColumn(0);
      // The single column is edited through a browse dialog limited to .htm, .html and .jsp files.
      location.setCellEditor(new BrowseCellEditor(ctx, WebBundle.get("WEBPAGE"), 
                                                  new String[]{".htm", ".html", ".jsp"},
                                                  BrowseCellEditor.getHtmlRootURL(ctx.getProject())));
      
      setTableHeader(null); // we use only one column, so no need for header titles
    }

    @Override
    protected String getRowName()
    {
      return WebBundle.get("WELCOME_FILE");
    }

    @Override
    protected String[] getColumnNames()
    {
      // One column with an empty title; the header is removed anyway.
      return new String[]{""};
    }

    @Override
    protected List<Object[]> getTableData()
    {

      List<Object[]> tableData = new ArrayList<Object[]>();
      
      // When no web-app element is found, the table is left empty.
      Node webAppNode = FlatEditorModelUtils.findNode(WelcomeFilesPanel.this.getFlatEditorGui().getView(), _WEBAPP_KEY);
      
      if (webAppNode != null)
      {       
        QualifiedName welcomeFileListQN = WebXmlKeys.generateQualifiedName(WelcomeFilesPanel.this.getXmlNamespace(), "welcome-file-list");
        Iterator<Element> welcomeFilesListIterator = FlatEditorModelUtils.findChildElements(webAppNode, welcomeFileListQN);
        // Populate the table model one row at a time.
        while (welcomeFilesListIterator.hasNext())
        {
          Element welcomeFileListNode = welcomeFilesListIterator.next();
          
          // getElementsByTagNameNS searches all descendants, not just direct children;
          // _getWelcomeFileAtRow shifts rows by this same count so the two stay aligned.
          NodeList welcomeFileNodeList = welcomeFileListNode.getElementsByTagNameNS(WelcomeFilesPanel.this.getXmlNamespace(), "welcome-file");

          for(int i=0; i<welcomeFileNodeList.getLength(); i++)
          {
            Node welcomeFileNode = welcomeFileNodeList.item(i);

            // Each row holds one String, which is why updateModelFromTableCell can cast the cell
            // value to String.
            String welcomeFile = welcomeFileNode.getTextContent();           
            
            tableData.add(new String[]{welcomeFile});
          }
        }
      }
      return tableData;
    }
    
    @Override
    protected void addEmptyRowToModel(AbstractModel model)
    {
      Element lastWelcomeFileListNode = _findLastWelcomeFileListNode();
      
      // With no list present, a new welcome-file-list is created under web-app and placed
      // according to the web.xml element order.
      if(lastWelcomeFileListNode == null)
        lastWelcomeFileListNode = FlatEditorModelUtils.createChildElementAt(model, _WEBAPP_KEY, _WELCOME_FILE_LIST_KEY, WebTabbedPanePanel.getWebXmlKeyOrder());
      
      // Create welcome-file element in last welcome-file-list element
      FlatEditorModelUtils.addElement(model, lastWelcomeFileListNode, _WELCOME_FILE_KEY);
    }

    @Override
    protected void deleteRowFromModel(AbstractModel model, int row)
    {     
      // A row past the last welcome-file maps to null, and then nothing is removed.
      Element welcomeFileNode = _getWelcomeFileAtRow(row);
         
      if (welcomeFileNode != null)
      { 
        Node parentNode = welcomeFileNode.getParentNode();
        // The list is removed only when it has no welcome-file elements left; whitespace text
        // and comments do not keep it.
        parentNode.removeChild(welcomeFileNode);
        // Delete welcome-file-list also if this is last welcome-file in welcome-file-list
        if (((Element) parentNode).getElementsByTagNameNS(WelcomeFilesPanel.this.getXmlNamespace(), "welcome-file").getLength() == 0)
          parentNode.getParentNode().removeChild(parentNode);
      }
    }

    @Override
    protected void updateModelFromTableCell(AbstractModel model, int row, int column, Object data)
    {
      // Rows with no matching element are ignored rather than creating one.
      Element welcomeFileNode = _getWelcomeFileAtRow(row);
      
      if (welcomeFileNode != null)
        FlatEditorModelUtils.setTextContext(welcomeFileNode, (String) data, true);
    }
    
    @Override
    protected Element getNodeAtRow(int row)
    {
      // Uses the same lookup as delete and update, so the row the table reports is the element
      // those methods change.
      return _getWelcomeFileAtRow(row);
    }
  }
  
  /**
   * Returns the last welcome-file-list element, or <code>null</code>
   * if no match was found.
   */
  private Element _findLastWelcomeFileListNode()
  {
    Element welcomeFileListNode;

    AbstractFlatEditorGui gui = getFlatEditorGui();
    Node webAppNode = FlatEditorModelUtils.findNode(gui.getView(), _WEBAPP_KEY);
    QualifiedName welcomeFileListQN = WebXmlKeys.generateQualifiedName(getXmlNamespace(), "welcome-file-list");       
    welcomeFileListNode = null;
    
    Iterator<Element> iter = FlatEditorModelUtils.findChildElements(webAppNode, welcomeFileListQN);
    // Each pass overwrites the result, so the last list in document order remains; with no lists
    // it stays null.
    while (iter.hasNext())
    {
      welcomeFileListNode = iter.next();
    }
    return welcomeFileListNode;
  }
  
  private Element _getWelcomeFileAtRow(int row)
  {
    Element welcomeFileNode;
    
    Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
    QualifiedName welcomeFileListQN = WebXmlKeys.generateQualifiedName(getXmlNamespace(), "welcome-file-list");
    
    Iterator<Element> welcomeFilesListIterator = FlatEditorModelUtils.findChildElements(webAppNode, welcomeFileListQN);
    
    // Walk the welcome-file-list elements, shifting the row index by each list's size
    welcomeFileNode = null;
    while (welcomeFilesListIterator.hasNext())
    {
      Element welcomeFileListNode = welcomeFilesListIterator.next();     
      
      // findChildAt looks up the welcome-file at this position within the current list; null means
      // the row lies beyond this list.
      welcomeFileNode = FlatEditorModelUtils.findChildAt(welcomeFileListNode, _WELCOME_FILE_KEY, row);
      if (welcomeFileNode != null)
        break;
      
      // The shift uses the count of welcome-file elements, so text and comment nodes do not count.
      // For example, with lists of 2 and 3 welcome-files, row 3 misses the first list and becomes
      // index 1 in the second.
      row -= welcomeFileListNode.getElementsByTagNameNS(getXmlNamespace(), "welcome-file").getLength();
    }
    // Null when the row is at or beyond the total number of welcome-file elements across all
    // lists.
    return welcomeFileNode;
  }
}
