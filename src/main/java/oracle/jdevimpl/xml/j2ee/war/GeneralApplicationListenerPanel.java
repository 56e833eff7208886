/*
 * Edits the listener entries of a web-app deployment descriptor. A table shows one row per
 * listener element under web-app, with its listener-class and its small and large icon text. Two
 * fields below the table edit the display-name and description of the selected listener. Table
 * edits are written to the XML model through WebAppListenersTable. Row selection stores
 * _currentRow, which the field listeners and _updateTextFieldsForCurrentRow use to find the
 * listener element by its position. Field edits run as named FlatEditorTransactionTasks, and
 * focusing a field runs a FlatEditorSelectionTask that selects the matching node.
 */
package oracle.jdevimpl.xml.j2ee.war;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.swing.controls.ModelessEditorTextField;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlView;
import oracle.ide.Context;
import oracle.javatools.ui.ResizeComponent;
import oracle.javatools.ui.layout.VerticalFlowLayout;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorGui;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorPanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorTable;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorTablePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractTabbedPanePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.ClassPickerCellEditor;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorModelUtils;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorScrollPane;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorSelectionTask;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorTextAreaListener;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorTransactionTask;
import oracle.jdeveloper.xml.j2ee.flateditor.ImageCellEditor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** 
 * Panel for defining a General Application Listener.
 * Contains a central table (defining each Listener's icons and listener class)
 * with the non-table fields below.
 **/
public class GeneralApplicationListenerPanel extends AbstractFlatEditorTablePanel
{
  
  private JLabel listenerDisplayLabel;
  private JTextField listenerDisplayTextField;
  private JLabel listenerDescriptionLabel;
  private JTextArea listenerDescriptionTextField;
  private JScrollPane spforTextArea;

  /**
   * Index of the selected table row, or -1 when none is selected. It is also used as the position
   * of the listener among web-app's listener children, so table rows must line up one-to-one with
   * listener elements in document order.
   */
  private int _currentRow = -1;

  /**
   * Resolved against the editor's namespace in init and null before it runs, so every model lookup
   * below depends on init having run first.
   */
  private XmlKey _WEBAPP_KEY, _LISTENER_KEY, _DESC_KEY, _DISPLAY_NAME_KEY,
                 _ICON_KEY, _SMALL_ICON_KEY, _LARGE_ICON_KEY, _LISTENER_CLASS_KEY;
  /**
   * _keyOrder gives the child order inside listener (description, display-name, icon,
   * listener-class), and _iconKeyOrder puts small-icon before large-icon inside icon. The *At
   * helpers use these orders to place newly created children.
   */
  private XmlKey[] _keyOrder, _iconKeyOrder;

  GeneralApplicationListenerPanel(AbstractFlatEditorGui gui, AbstractTabbedPanePanel tabbedPanePanel)
  {
    super(gui, tabbedPanePanel);
  }
  
  @Override
  protected void init()
  {
    // Each key is built from getXmlNamespace(), so lookups match the namespace the descriptor
    // actually uses.
    _WEBAPP_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "web-app");
    _LISTENER_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "listener");
    _DESC_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "description");    
    _DISPLAY_NAME_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "display-name");
    _ICON_KEY  = WebXmlKeys.getXmlKey(getXmlNamespace(), "icon");
    _SMALL_ICON_KEY  = WebXmlKeys.getXmlKey(getXmlNamespace(), "small-icon");
    _LARGE_ICON_KEY  = WebXmlKeys.getXmlKey(getXmlNamespace(), "large-icon");
    _LISTENER_CLASS_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "listener-class");
    _keyOrder = new XmlKey[] { _DESC_KEY, _DISPLAY_NAME_KEY, _ICON_KEY, _LISTENER_CLASS_KEY };
    _iconKeyOrder = new XmlKey[] { _SMALL_ICON_KEY, _LARGE_ICON_KEY };

    // Stacks the resizable table above the panel that holds the display-name and description
    // fields.
    setLayout(new VerticalFlowLayout());


    // the table, in a scrollpane
    JScrollPane sp = new FlatEditorScrollPane(getFlatEditorTable());
    ResizeComponent rc = new ResizeComponent(sp);
    add(rc);

    JPanel listenerContainerPanel = new JPanel();
    listenerContainerPanel.setLayout(new GridBagLayout());
    add(listenerContainerPanel);
       
    // Row 0 of the grid holds label, field and strut. Labels sit in column 0 with a 15-pixel left
    // inset, and editors sit in column 1.
    listenerDisplayLabel = new JLabel();
    listenerDisplayLabel.setText(WebBundle.get("DISP_NAME") + ":");
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets = new Insets(10,15,0,0);
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    listenerContainerPanel.add(listenerDisplayLabel, gridBagConstraints);

    listenerDisplayTextField = new ModelessEditorTextField(10);
    listenerDisplayLabel.setLabelFor(listenerDisplayTextField);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.weightx = 0.75;
    gridBagConstraints.weighty = 0.0;    
    gridBagConstraints.insets = new Insets(10,8,0,8);
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    listenerContainerPanel.add(listenerDisplayTextField, gridBagConstraints);
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.weightx = 0.25;
    // The strut in column 2 takes 0.25 of the spare width against the field's 0.75. This keeps the
    // display-name field narrower than the description area, which spans columns 1 and 2 with
    // weight 1.0.
    listenerContainerPanel.add(Box.createHorizontalStrut(10), gridBagConstraints);
    
    listenerDescriptionLabel = new JLabel();
    listenerDescriptionLabel.setText(WebBundle.get("DESC") + ":");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    listenerDescriptionLabel.setVerticalAlignment(SwingConstants.TOP);
    gridBagConstraints.insets = new Insets(10,15,0,0);
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    listenerContainerPanel.add(listenerDescriptionLabel, gridBagConstraints);

    listenerDescriptionTextField = new JTextArea();
    listenerDescriptionTextField.setRows(3);
    listenerDescriptionLabel.setLabelFor(listenerDescriptionTextField);
    listenerDescriptionTextField.setLineWrap(true);
    
    // The scroll pane's preferred size is the text area's three-row preferred size plus the pane's
    // own insets. For example, a 100x48 area with 1-pixel insets on each side gives a 102x50 pane,
    // so all three rows show without scrolling.
    spforTextArea = new JScrollPane(listenerDescriptionTextField);
    Insets insets = spforTextArea.getInsets();
    Dimension d = listenerDescriptionTextField.getPreferredSize();
    spforTextArea.setPreferredSize(new Dimension((int)d.getWidth() + insets.left + insets.right, 
        (int)d.getHeight() + insets.top + insets.bottom));
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets = new Insets(10,8,0,8);
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    listenerContainerPanel.add(spforTextArea, gridBagConstraints);

    // One object both writes display-name on each "text" property change and selects the node on
    // focus. Description writes go through DescTextAreaListener, whose base class calls
    // textChanged.
    DispNameTextFieldListener textFieldListener = new DispNameTextFieldListener();    
    listenerDisplayTextField.addPropertyChangeListener("text", textFieldListener);
    listenerDisplayTextField.addFocusListener(textFieldListener);
    listenerDescriptionTextField.addFocusListener(new DescTextAreaListener(listenerDescriptionTextField));
  }

  @Override
  protected AbstractFlatEditorTable createFlatEditorTable()
  {
    return new WebAppListenersTable(this);
  }  
  
  @Override
  public void updateUIComponents() {
    // After the base refresh, the fields are refilled from the model for _currentRow, so changes
    // made to the XML elsewhere show up here.
    super.updateUIComponents();    
    _updateTextFieldsForCurrentRow();
  }
  
  @Override
  protected boolean isNodeRecognized(Node node)
  {
    // A node counts as belonging to this panel when it lies under an ancestor whose local name is
    // listener. The namespace is not compared.
    return FlatEditorModelUtils.isNodeUnderAncestor(node, _LISTENER_KEY.getLocalName());
  }

  public class WebAppListenersTable extends AbstractFlatEditorTable {

    /**
     * Column indexes are fixed: 0 is the listener class, 1 the small icon and 2 the large icon.
     * They must match getColumnNames and the column checks in updateModelFromTableCell. One
     * ImageCellEditor instance serves both icon columns.
     */
    protected WebAppListenersTable(AbstractFlatEditorPanel parentPanel) {
      super(parentPanel);
      XmlView view = getFlatEditorGui().getView();

      // Set up the Icon and class picker cell editors
      Context ctx = (Context)((JDevXmlContext)view.getContext()).createContext();
      TableColumn listenerClass = getColumnModel().getColumn(0);
      TableColumn smallicon = getColumnModel().getColumn(1);
      TableColumn largeicon = getColumnModel().getColumn(2);

      ImageCellEditor ice = new ImageCellEditor(ctx);
      smallicon.setCellEditor(ice);
      largeicon.setCellEditor(ice);

      ClassPickerCellEditor classEditor = new ClassPickerCellEditor(view);
      listenerClass.setCellEditor(classEditor);
    }

    @Override
    protected String getRowName() {
      return WebBundle.get("APP_LISTENER");
    }

    @Override
    protected String[] getColumnNames() {
      return new String[] { 
        WebBundle.get("APP_LISTENER_CLASS"),
        WebBundle.get("SMALL_ICON"),
        WebBundle.get("LARGE_ICON") 
      };
    }

    @Override
    protected List<Object[]> getTableData() {
      // Builds one String[3] per listener child of web-app, in document order. If there is no
      // web-app, the list is empty. A missing listener-class, icon or icon child yields "". Only
      // the first match of each tag is used, and getElementsByTagNameNS searches all descendants,
      // not only direct children.
      List<Object[]> tableData = new ArrayList<Object[]>();
      Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
      if (webAppNode != null) {
        QualifiedName listenerQN = WebXmlKeys.generateQualifiedName(_LISTENER_KEY.getNamespace(), _LISTENER_KEY.getLocalName());      
        Iterator<Element> listenerIterator = FlatEditorModelUtils.findChildElements(webAppNode, listenerQN);
        while (listenerIterator.hasNext()) {
          // Get the listener class
          Element listener = listenerIterator.next();
          String listenerClass = "";
          Node listenerClassNode = listener.getElementsByTagNameNS(getXmlNamespace(), "listener-class").item(0);
          if (listenerClassNode != null) {
            listenerClass = listenerClassNode.getTextContent();
          }
          // Get the icons
          String smallIcon = "";
          String largeIcon = "";
          Element iconElem = (Element) listener.getElementsByTagNameNS(getXmlNamespace(), "icon").item(0);
          if (iconElem != null) {
            // Add the icons
            Node smallIconNode = iconElem.getElementsByTagNameNS(getXmlNamespace(), "small-icon").item(0);
            if (smallIconNode != null) {
              smallIcon = smallIconNode.getTextContent();
            }
            Node largeIconNode = iconElem.getElementsByTagNameNS(getXmlNamespace(), "large-icon").item(0);
            if (largeIconNode != null) {
              largeIcon = largeIconNode.getTextContent();
            }
          }
          
          tableData.add(new String[] { listenerClass, smallIcon, largeIcon });
        }
      }
      return tableData;
    }

    @Override
    protected void addEmptyRowToModel(AbstractModel model) {
      // Creates a listener under web-app at the place given by the web.xml key order. It then
      // makes sure listener-class exists, because that column is required.
      Node parent = FlatEditorModelUtils.createChildElementAt(model, _WEBAPP_KEY, _LISTENER_KEY, WebTabbedPanePanel.getWebXmlKeyOrder());
      FlatEditorModelUtils.findOrCreateChildElementAt(model, parent, _LISTENER_CLASS_KEY, _keyOrder);
    }

    @Override
    protected void deleteRowFromModel(AbstractModel model, int row) {
      // Removes the listener element at this row position. Nothing happens if no element is found.
      Element listener = getNodeAtRow(row);
      if (listener != null) {
        listener.getParentNode().removeChild(listener);
      }
    }

    @Override
    public void updateModelFromTableCell(AbstractModel model, int row, int column, Object data) {
      Element listener = getNodeAtRow(row);
      if (listener != null) {
        if (column == 0)
        {
          // Column 0 writes listener-class text as required data (see isColumnDataRequired).
          FlatEditorModelUtils.addElementWithTextAt(model, listener, _LISTENER_CLASS_KEY, _keyOrder, isColumnDataRequired(column), (String) data);
        } else if (column == 1 || column == 2) {
          // This is either the small icon or large icon column.
          // Retrieve both values, but delete the icon if both values are empty.
          String smallIconVal = (String)getModel().getValueAt(row, 1);
          // Both icon values are read from the table model rather than from data, so the unedited
          // sibling icon is written back along with the edited one.
          String largeIconVal = (String)getModel().getValueAt(row, 2);
          // When both icons are null or "", the whole icon element is removed and nothing is
          // written. For example, clearing the small icon while the large icon is "" deletes icon.
          if ((smallIconVal == null || "".equals(smallIconVal)) &&
              (largeIconVal == null || "".equals(largeIconVal))) {
            // Both icon values are null/empty, it can be deleted
            Node iconNode = FlatEditorModelUtils.findChildElement(listener, _ICON_KEY);
            if (iconNode != null) {
              iconNode.getParentNode().removeChild(iconNode);
            }
            return;
          }
          // There is at least one icon to add/modify, so create one (if needed)
          Node iconNode = FlatEditorModelUtils.findOrCreateChildElementAt(model, listener, _ICON_KEY, _keyOrder);
          FlatEditorModelUtils.addElementWithTextAt(model, iconNode, _SMALL_ICON_KEY, _iconKeyOrder, 
                               isColumnDataRequired(1), smallIconVal);
          FlatEditorModelUtils.addElementWithTextAt(model, iconNode, _LARGE_ICON_KEY, _iconKeyOrder, 
                               isColumnDataRequired(2), largeIconVal);
        }
      }        
    }

    @Override
    protected boolean isColumnDataRequired(int column) {
      // Only the listener-class column is forced to be required; other columns use the superclass
      // rule.
      if (column == 0) return true;
      return super.isColumnDataRequired(column);
    }

    @Override
    protected Element getNodeAtRow(int row) {
      // The row index selects the row-th listener child of web-app; this mapping is shared with
      // the field listeners and getTableData.
      Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
      return FlatEditorModelUtils.findChildAt(webAppNode, _LISTENER_KEY, row);
    }

    @Override
    protected void tableRowSelected(int row) {
      // Storing the row before refreshing lets the refresh read the newly selected listener.
      _currentRow = row;
      _updateTextFieldsForCurrentRow();
    }
    
  }
  
  /**
   * Writes display-name on text changes and selects the display-name node on focus, always for the
   * listener at _currentRow.
   */
  private class DispNameTextFieldListener implements PropertyChangeListener, FocusListener {
    
    public void propertyChange(PropertyChangeEvent evt) {
      // The panel's initializing flag goes to the task along with the transaction name.
      FlatEditorTransactionTask task = new FlatEditorTransactionTask(WebBundle.get("APP_DISP_NAME"), isPanelInitializing()) {
        
        @Override
        protected void performTransactionTask(AbstractModel model) {
          Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
          // If _currentRow is -1 or past the last listener, no listener is found and nothing is
          // written.
          Element listener = FlatEditorModelUtils.findChildAt(webAppNode, _LISTENER_KEY, _currentRow);
          if (listener != null) {
            // The value is read from the field at run time, not taken from the event.
            String val = listenerDisplayTextField.getText();
            FlatEditorModelUtils.addElementWithTextAt(model, listener, _DISPLAY_NAME_KEY, _keyOrder, false, val);
          }
        }
      };
      task.run(getFlatEditorGui().getView());
    }

    public void focusGained(FocusEvent e) {
      FlatEditorSelectionTask task = new FlatEditorSelectionTask(GeneralApplicationListenerPanel.this) {        
        @Override
        protected Node getNode(AbstractModel model) {
          Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
          Element listener = FlatEditorModelUtils.findChildAt(webAppNode, _LISTENER_KEY, _currentRow);
          // Returns null when there is no listener at _currentRow or it has no display-name yet.
          return listener != null ? 
                 FlatEditorModelUtils.findChildElement(listener, _DISPLAY_NAME_KEY)
               : null;
        }
      };
      task.run(getFlatEditorGui().getView());
    }

    public void focusLost(FocusEvent e) {
      // Don't care about focus lost
    }
  }
  
  /**
   * Writes the listener's description when the text area's text changes and selects the
   * description node on focus.
   */
  private class DescTextAreaListener extends FlatEditorTextAreaListener {

    public DescTextAreaListener(JTextArea textArea) {
      super(textArea);
    }

    @Override
    public void textChanged(String newValue) {
      FlatEditorTransactionTask task = new FlatEditorTransactionTask(WebBundle.get("APP_DESC"), isPanelInitializing()) {        
        @Override
        protected void performTransactionTask(AbstractModel model) {
          Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
          Element listener = FlatEditorModelUtils.findChildAt(webAppNode, _LISTENER_KEY, _currentRow);
          if (listener != null) {
            String val = listenerDescriptionTextField.getText();
            // The description is placed first among listener's children through _keyOrder, and it
            // is not marked required.
            FlatEditorModelUtils.addElementWithTextAt(model, listener, _DESC_KEY, _keyOrder, false, val);
          }
        }
      };
      task.run(getFlatEditorGui().getView());
    }

    @Override
    public void focusGained(FocusEvent e) {
      // Runs the base focus handling before selecting the description node.
      super.focusGained(e);
      FlatEditorSelectionTask task = new FlatEditorSelectionTask(GeneralApplicationListenerPanel.this) {        
        @Override
        protected Node getNode(AbstractModel model) {
          Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
          Element listener = FlatEditorModelUtils.findChildAt(webAppNode, _LISTENER_KEY, _currentRow);
          return listener != null ? 
                 FlatEditorModelUtils.findChildElement(listener, _DESC_KEY)
               : null;
        }
      };
      task.run(getFlatEditorGui().getView());
    }
    
  }    

  
  private void _updateTextFieldsForCurrentRow() {
    // With no row selected, the fields are blanked and disabled.
    if (_currentRow == -1) {
      // Disable
      _textFieldsEnabled(false);
      return;
    }

    Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
    // If no listener sits at _currentRow, the fields keep their previous text and enabled state.
    Element listener = FlatEditorModelUtils.findChildAt(webAppNode, _LISTENER_KEY, _currentRow);
    
    if (listener != null) {
      String dispName = "";
      Node dispNameNode = listener.getElementsByTagNameNS(getXmlNamespace(), "display-name").item(0);
      if (dispNameNode != null) {
        dispName = dispNameNode.getTextContent();
      }
      String desc = "";
      Node descNode = listener.getElementsByTagNameNS(getXmlNamespace(), "description").item(0);
      if (descNode != null) {
        desc = descNode.getTextContent();
      }
      listenerDisplayTextField.setText(dispName);
      listenerDescriptionTextField.setText(desc);
      _textFieldsEnabled(true);
    }
  }

  private void _textFieldsEnabled(boolean enabled) {
    // Blanking on disable keeps a deselected row's values from staying visible.
    if (!enabled) {
      // Blank out the fields when disabling
      listenerDisplayTextField.setText("");
      listenerDescriptionTextField.setText("");
    }
    // The scroll pane is disabled along with the text area it wraps, so the whole description
    // control looks inactive.
    spforTextArea.setEnabled(enabled);
    listenerDisplayLabel.setEnabled(enabled);
    listenerDisplayTextField.setEnabled(enabled);
    listenerDescriptionLabel.setEnabled(enabled);
    listenerDescriptionTextField.setEnabled(enabled);        
  }

}
