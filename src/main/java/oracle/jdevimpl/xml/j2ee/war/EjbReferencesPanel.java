/*
 * Shows the ejb-ref and ejb-local-ref children of the web-app element as rows of an editable
 * table, with a link field and a description area below that follow the selected row. Table rows
 * are not stored; getTableData and _getEjbNodeAtRow each walk web-app's children with the same
 * filter, so row N always means the N-th such element in document order. Cell edits, text edits
 * and deletes go straight to those DOM elements, and changing the interface column swaps an
 * element between the two reference kinds. The field _currentRow, set by tableRowSelected, tells
 * every text listener which element to edit. A nested dialog panel can build a full reference from
 * a known bean, then runs the table's add action with _shouldEmptyRowBeAdded cleared so that no
 * second empty element is created.
 */
package oracle.jdevimpl.xml.j2ee.war;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.xml.gui.swing.controls.ModelessEditorTextField;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.javatools.ui.Colors;
import oracle.javatools.ui.ResizeComponent;
import oracle.javatools.ui.layout.VerticalFlowLayout;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarUtil;
import oracle.jdeveloper.xml.j2ee.ejb.RemotableEjb;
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

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Represents a panel allowing the user to edit the EJB References of the current 
 * web view.
 *
 */
public class EjbReferencesPanel extends AbstractFlatEditorTablePanel {
    /**
     * Package-private constructor; the panel is built by the surrounding editor, which passes in
     * the GUI manager and the tabbed parent.
     */
    EjbReferencesPanel(AbstractFlatEditorGui manager,
                           AbstractTabbedPanePanel parent) {
        super(manager, parent);
    }
    
    /**
     * Resolves every XmlKey against the document's namespace before anything uses them, then
     * builds the table and the detail widgets and wires their listeners. Each later method reads
     * these key fields, so they are only usable after this has run.
     */
    protected void init() {
        // Both reference kinds share the description, name, type and link keys; only the home and
        // remote/local class keys differ per kind.
        _WEBAPP_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "web-app");
        _EJBREF_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "ejb-ref");
        _EJBREF_NAME_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "ejb-ref-name");
        _EJBREF_TYPE_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "ejb-ref-type");
        _EJBREF_HOME_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "home");
        _EJBREF_REMOTE_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "remote");
        _EJBREF_LINK_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "ejb-link");
        _EJBREF_DESC_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "description");
        _EJBLOCALREF_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "ejb-local-ref");
        _EJBLOCALREF_HOME_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "local-home");
        _EJBLOCALREF_LOCAL_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "local");


        // Child order for an ejb-ref element. It is passed as keyOrder whenever a child is added,
        // so new children land in this sequence rather than being appended anywhere.
        _keyOrderRemote = new XmlKey[] {
          _EJBREF_DESC_KEY, _EJBREF_NAME_KEY, _EJBREF_TYPE_KEY,
          _EJBREF_HOME_KEY, _EJBREF_REMOTE_KEY, _EJBREF_LINK_KEY
        };
        // Same order for ejb-local-ref, with local-home and local in the places that home and
        // remote hold in the remote list.
        _keyOrderLocal = new XmlKey[] {
          _EJBREF_DESC_KEY, _EJBREF_NAME_KEY, _EJBREF_TYPE_KEY, _EJBLOCALREF_HOME_KEY,
          _EJBLOCALREF_LOCAL_KEY, _EJBREF_LINK_KEY
        };
        
        // The table sits on top in a resizable wrapper; the link and description widgets sit below
        // it in a GridBag panel.
        setLayout(new VerticalFlowLayout());
        // The scroll pane wraps the table returned by getFlatEditorTable, which is built through
        // createFlatEditorTable below.
        JScrollPane sp = new FlatEditorScrollPane(getFlatEditorTable());
        ResizeComponent rc = new ResizeComponent(sp);
        add(rc);

        JPanel ejbContainerPanel = new JPanel();
        ejbContainerPanel.setLayout(new GridBagLayout());
        add(ejbContainerPanel);
        
        // Row 0 of the grid holds the link label in column 0 and the link field in column 1.
        ejbLinkLabel = new JLabel();
        ejbLinkLabel.setText( WebBundle.get("EJB_LINK")+":");
        
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets(10, 15, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        ejbContainerPanel.add(ejbLinkLabel, gridBagConstraints);
        
        // The link field has weightx 0.75, but the description area in the same column has 1.0,
        // and GridBagLayout gives a column its largest weight, so column 1 counts as 1.0.
        ejbLinkTextField = new ModelessEditorTextField(10);
        ejbLinkLabel.setLabelFor(ejbLinkTextField);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.75;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets(10, 8, 0, 8);
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        ejbContainerPanel.add(ejbLinkTextField, gridBagConstraints);

        // The strut column has weight 0.25. Against column 1's weight of 1.0 it takes 0.25 / 1.25
        // = 20% of any extra width, which keeps the field and the area from spanning the full
        // panel.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.25;
        ejbContainerPanel.add(Box.createHorizontalStrut(10), gridBagConstraints);        

        ejbDescLabel = new JLabel();
        ejbDescLabel.setText( WebBundle.get("DESC")+":");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        ejbDescLabel.setVerticalAlignment(SwingConstants.TOP);
        gridBagConstraints.insets = new Insets(10, 15, 0, 0);
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        ejbContainerPanel.add(ejbDescLabel, gridBagConstraints);

        // The description area shows three wrapped rows and sits in row 1 of the grid, under the
        // link field.
        ejbDescTextArea = new JTextArea();
        ejbDescTextArea.setRows(3);
        ejbDescLabel.setLabelFor(ejbDescTextArea);
        ejbDescTextArea.setLineWrap(true);
        // The scroll pane's preferred size is the area's three-row preferred size plus the pane's
        // border insets, so the visible part fits those three rows exactly.
        spforTextArea = new JScrollPane(ejbDescTextArea);
        Insets insets = spforTextArea.getInsets();
        Dimension d = ejbDescTextArea.getPreferredSize();
        spforTextArea.setPreferredSize(new Dimension(
                                       (int)d.getWidth() + insets.left + insets.right,
                                       (int)d.getHeight() + insets.top + insets.bottom));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets(10, 8, 0, 8);
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        ejbContainerPanel.add(spforTextArea, gridBagConstraints);

        
        // One listener object handles both the text change, which writes ejb-link, and focus gain,
        // which selects the ejb-link node.
        EjbLinkTextFieldListener textFieldListener = new EjbLinkTextFieldListener();
        ejbLinkTextField.addPropertyChangeListener("text", textFieldListener);
        ejbLinkTextField.addFocusListener(textFieldListener);

        // The description area uses its own listener, which writes the description child of the
        // current row's element.
        ejbDescTextArea.addFocusListener(new EjbDescTextAreaListener(ejbDescTextArea));

    }
    
    /**
     * Called by the base class to obtain the table; the EjbReferencesTable here defines the
     * columns and the mapping between cells and DOM.
     */
    protected AbstractFlatEditorTable createFlatEditorTable() {
        return new EjbReferencesTable(this);
    }
    
    /**
     * After the base refresh, the link and description widgets are resynced from the element at
     * _currentRow, or cleared if no row is selected.
     */
    public void updateUIComponents() {
        super.updateUIComponents();
        _updateTextFieldsForCurrentRow();
    }

    // Given a node, determine if it should be reflected in this editor
    protected boolean isNodeRecognized(Node node) {
        // A node counts as ours when it lies under an ejb-ref or an ejb-local-ref element; other
        // web.xml content is ignored by this panel.
        return FlatEditorModelUtils.isNodeUnderAncestor(node, _EJBREF_KEY.getLocalName()) ||
          FlatEditorModelUtils.isNodeUnderAncestor(node, _EJBLOCALREF_KEY.getLocalName());
    }

    /**
     * Columns are 0 name, 1 interface kind, 2 bean type, 3 home class and 4 local or remote class.
     * Every row maps to a DOM element through _getEjbNodeAtRow.
     */
    private class EjbReferencesTable extends AbstractFlatEditorTable {
        protected EjbReferencesTable(AbstractFlatEditorPanel parentPanel) {
            super(parentPanel);

            // The interface column's combo offers the same EJB_LOCAL and EJB_REMOTE strings that
            // getTableData writes into the cells. updateModelFromTableCell compares against those
            // strings to detect a kind change.
            TableColumn ejbInterfaceColumn = getColumnModel().getColumn(1);
            JComboBox ejbInterfaceComboBox = new JComboBox();
            ejbInterfaceComboBox.addItem(EJB_LOCAL);
            ejbInterfaceComboBox.addItem(EJB_REMOTE);
            ejbInterfaceColumn.setCellEditor(new DefaultCellEditor(ejbInterfaceComboBox));

            // The bean type choices are the bundle's entity and session strings. The dialog path
            // also accepts only these two values for ejb-ref-type.
            TableColumn ejbRefTypeColumn = getColumnModel().getColumn(2);
            JComboBox ejbRefTypecomboBox = new JComboBox();
            ejbRefTypecomboBox.addItem(WebBundle.get("EJB_ENTITY"));
            ejbRefTypecomboBox.addItem(WebBundle.get("EJB_SESSION"));
            ejbRefTypeColumn.setCellEditor(new DefaultCellEditor(ejbRefTypecomboBox));

            // This cell editor is used by all relevant edit columns.
            ClassPickerCellEditor classEditor = new ClassPickerCellEditor(getFlatEditorGui().getView());

            // A single ClassPickerCellEditor instance serves both class columns. Column 3 holds
            // home or local-home, depending on the row's kind.
            TableColumn ejbHomeInterfaceColumn = getColumnModel().getColumn(3);
            ejbHomeInterfaceColumn.setCellEditor(classEditor);

            TableColumn ejbLocalRmInterfaceColumn = getColumnModel().getColumn(4);
            ejbLocalRmInterfaceColumn.setCellEditor(classEditor);

        }
        
        /**
         * Bundle text naming one row of this table.
         */
        protected String getRowName() {
            return  WebBundle.get("EJB_REFERENCE");
        }
        
        
        /**
         * Five headers, in the same order as the five strings in each row that getTableData
         * builds.
         */
        protected String getColumnNames()[] {
            return new String [] {WebBundle.get("EJB_NAME"), WebBundle.get("EJB_INTERFACE_TYPE"), WebBundle.get("EJB_TYPE"),
                                  WebBundle.get("EJB_HOME_INTERFACE"), WebBundle.get("EJB_LOCAL_REMOTE_INTERFACE")};
        }
        
        /*
         * Return array of arrays used to populate the table's view from the model data
         */
        protected List<Object[]> getTableData() {
            // Builds one String[5] per reference element in document order. Any child that is
            // absent becomes an empty string, so no cell is ever null.
            List<Object[]> tableData = new ArrayList<Object[]>();
            
            // If the web-app element is not found, the list comes back empty and the table has no
            // rows.
            Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
            if (webAppNode != null) {
                NodeList nList = webAppNode.getChildNodes();
                for (int i=0; i < nList.getLength(); i++) {
                    Node nextNode = nList.item(i);
                    String localName = nextNode.getLocalName();
                    // The instanceof test runs first, so text and comment children are skipped
                    // before their local name is compared. This filter must stay identical to the
                    // one in _getEjbNodeAtRow, or row numbers stop matching elements.
                    if (nextNode instanceof Element && (localName.equals("ejb-ref") ||
                                                        localName.equals("ejb-local-ref"))) {
                        Element nextElem = (Element)nextNode;
                        
                        // Only the first ejb-ref-name found under the element is used.
                        // getElementsByTagNameNS searches all descendants, not just direct
                        // children.
                        String ejbName = "";
                        Node ejbNameNode = nextElem.getElementsByTagNameNS(getXmlNamespace(), 
                                                               "ejb-ref-name").item(0);                                                
                        if (ejbNameNode != null)
                          ejbName = ejbNameNode.getTextContent();
                        
                        String ejbType = "";
                        Node ejbTypeNode = nextElem.getElementsByTagNameNS(getXmlNamespace(), 
                                                               "ejb-ref-type").item(0);                                                
                        if (ejbTypeNode != null)
                          ejbType = ejbTypeNode.getTextContent();
                                                                                       
                        // Column 1 is not stored in the document; it comes from the element's tag,
                        // with ejb-ref shown as EJB_REMOTE and ejb-local-ref as EJB_LOCAL.
                        if (localName.equals("ejb-ref")) {
                          String home = "";
                          Node homeNode = nextElem.getElementsByTagNameNS(getXmlNamespace(), 
                                                                 "home").item(0);                                                
                          if (homeNode != null) {
                            home = homeNode.getTextContent();
                          }
                            
                          String remote = "";
                          Node remoteNode = nextElem.getElementsByTagNameNS(getXmlNamespace(), 
                                                                 "remote").item(0);                                                
                          if (remoteNode != null) {
                            remote = remoteNode.getTextContent();
                          }
                            
                          // For a remote reference, columns 3 and 4 carry the home and remote
                          // class names.
                          tableData.add(new String[] {ejbName, EJB_REMOTE, ejbType, home, remote});
                        } else {
                            // For a local reference, the same two columns carry local-home and
                            // local, so column 3 always means home and column 4 means the business
                            // interface, whichever the kind.
                            String localHome = "";
                            Node localHomeNode = nextElem.getElementsByTagNameNS(getXmlNamespace(), 
                                                                   "local-home").item(0);                                                
                            if (localHomeNode != null) {
                              localHome = localHomeNode.getTextContent();
                            }
                              
                            String local = "";
                            Node localNode = nextElem.getElementsByTagNameNS(getXmlNamespace(), 
                                                                   "local").item(0);                                                
                            if (localNode != null) {
                              local = localNode.getTextContent();
                            }
                                   
                          // Example: an ejb-local-ref named ejb/local/Cart of type Session with no
                          // local child gives the row {"ejb/local/Cart", EJB_LOCAL, "Session",
                          // localHome, ""}.
                          tableData.add(new String[] {ejbName, EJB_LOCAL, ejbType, localHome, local});
                        }
                    }
                }
            }
            return tableData;
        }
        
        // Entry point   called when the "Add" button in the GUI is pressed
        protected void addEmptyRowToModel(AbstractModel model) {
            // _shouldEmptyRowBeAdded is set to false if the add row was initiated by
            // AutoCreateEjbRefPanel.updateModelFromDialogEntry().  In that case
            // the row elements have already been added.  Otherwise this must be
            // a directly initiated add row so create <ejb-local-ref> and <ejb-ref-name>
            if (_shouldEmptyRowBeAdded) {
                // A new row starts out as a local reference, placed among web-app's children
                // following the web.xml key order, and with an ejb-ref-name child so the required
                // name cell has an element behind it.
                Node parent = FlatEditorModelUtils.createChildElementAt(model, _WEBAPP_KEY, _EJBLOCALREF_KEY, WebTabbedPanePanel.getWebXmlKeyOrder());
                // The local key order is used because the element just created is an
                // ejb-local-ref.
                FlatEditorModelUtils.findOrCreateChildElementAt(model, parent, _EJBREF_NAME_KEY, _keyOrderLocal);
            }
            
            // The flag is reset on every call, so a cleared flag suppresses exactly one add and
            // later Add presses create elements again.
            _shouldEmptyRowBeAdded = true;
        }
        
        protected void deleteRowFromModel(AbstractModel model, 
                                          int row) {
            // The row is resolved to its element the same way as everywhere else; if no element
            // matches the index, nothing is removed.
            Element ejbNode = _getEjbNodeAtRow(row);
            if (ejbNode != null) {
              // The element is removed from its actual parent, so the following reference elements
              // move up one row on the next refresh.
              ejbNode.getParentNode().removeChild(ejbNode);
            }
        }

        /***
         *  row     0 based table row of the cell being updated
         *  column  0 based table column of the cell being updated
         *  data    the contents of the cell being updated
         *
         *  <ejb-ref> contains:  ejb-ref-name, ejb-ref-type, <home>, <remote>, ejb-link
         *  <ejb-local-ref> contains:  ejb-ref-name, ejb-ref-type, <local-home>, <local>, ejb-link
         *
         *  <home>,<remote>, <local-home> and <local> tags differ to reflect to the proper EJB
         */
        protected void updateModelFromTableCell(AbstractModel model, 
                                                int row,
                                                int column,
                                                Object data) {
            // An out-of-range row gives null and the edit is dropped.
            Element ejbRef = _getEjbNodeAtRow(row);
            if (ejbRef != null) {
                // The element's current kind picks both the key order and which class key columns
                // 3 and 4 write to.
                boolean isLocalEjb = ejbRef.getLocalName().equals("ejb-local-ref");
                if (column == 1) { // Interface type column
                    String newValue = (String)data;
                    // A conversion happens only when the chosen kind differs from the tag. Picking
                    // the kind the element already has changes nothing.
                    if ((newValue.equals(EJB_REMOTE) && isLocalEjb) || 
                        (newValue.equals(EJB_LOCAL) && !isLocalEjb)) {

                      // The change has been made from local to remote or
                      // remote to local. This requires transforming the ejb
                      // element into matching ejb element of the other type.

                      // Save the sibling of the node being converted so the result can be
                      // inserted at the same point in the list
                      Node nextSibling = ejbRef.getNextSibling();

                      // Picks the tag of the other kind: EJB_REMOTE gives ejb-ref and EJB_LOCAL
                      // gives ejb-local-ref.
                      XmlKey key = null;
                      if (newValue.equals(EJB_REMOTE))
                        key = _EJBREF_KEY;
                      else
                        key = _EJBLOCALREF_KEY;

                      // The replacement element is created under web-app. Only description, name,
                      // type and link are copied into it below; the home and remote or local class
                      // children are left behind and disappear with the old element.
                      Node newNode = FlatEditorModelUtils.createChildElementAt(model, 
                                                                               _WEBAPP_KEY, key, 
                                                                               WebTabbedPanePanel.getWebXmlKeyOrder());

                      // Move data for common elements to the new element structure
                      Node childNode = ejbRef.getElementsByTagNameNS(getXmlNamespace(), 
                                                             "description").item(0);                                                
                      // The name is added with the required flag set to true, as
                      // isColumnDataRequired gives for column 0. The other copied children are
                      // passed false.
                      if (childNode != null) {
                        FlatEditorModelUtils.addElementWithText(model, newNode,
                                                                _EJBREF_DESC_KEY, false, 
                                                                childNode.getTextContent());
                      }

                      // Copies ejb-ref-name into the new element, which the new row needs for its
                      // required first column.
                      childNode = ejbRef.getElementsByTagNameNS(getXmlNamespace(), 
                                                             "ejb-ref-name").item(0);                                                
                      if (childNode != null) {
                        FlatEditorModelUtils.addElementWithText(model, newNode,
                                                                _EJBREF_NAME_KEY, true, 
                                                                childNode.getTextContent());
                      }

                      childNode = ejbRef.getElementsByTagNameNS(getXmlNamespace(), 
                                                             "ejb-ref-type").item(0);                                                
                      if (childNode != null) {
                        FlatEditorModelUtils.addElementWithText(model, newNode,
                                                                _EJBREF_TYPE_KEY, false, 
                                                                childNode.getTextContent());
                      }

                      // The link text is carried over as well, so the link field keeps its value
                      // after the kind changes.
                      childNode = ejbRef.getElementsByTagNameNS(getXmlNamespace(), 
                                                             "ejb-link").item(0);                                                
                      if (childNode != null) {
                        FlatEditorModelUtils.addElementWithText(model, newNode,
                                                                _EJBREF_LINK_KEY, false, 
                                                                childNode.getTextContent());
                      }

                      // Remove the original node and insert the new one at the original position
                      Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), 
                                                             _WEBAPP_KEY);
                      // Removing the old element and then inserting before the saved sibling puts
                      // the new element in the old one's place, so its row index stays the same.
                      // If the sibling was null, insertBefore appends at the end, which is where
                      // the old element was.
                      if (webAppNode != null) {
                        webAppNode.removeChild(ejbRef);
                        // This runs after removeChild, and nextSibling was saved before any
                        // change, so the saved sibling is still a child of web-app.
                        webAppNode.insertBefore(newNode, nextSibling);
                      }
                    }
                } else {
                  // Every column except 1 writes one child element. Which key is used depends on
                  // the column and, for columns 3 and 4, on the element's kind.
                  XmlKey key = null;
                  XmlKey [] keyOrder = null;
                  if (isLocalEjb) {
                    keyOrder = _keyOrderLocal;
                  } else {
                    keyOrder = _keyOrderRemote;
                  }

                  // Column 0 writes ejb-ref-name and column 2 writes ejb-ref-type; both are the
                  // same for either kind.
                  if (column == 0)
                    key = _EJBREF_NAME_KEY;
                  else if (column == 2)
                    key = _EJBREF_TYPE_KEY;
                  else if (column == 3)
                  {
                    // Column 3 writes local-home for a local reference and home for a remote one.
                    if (isLocalEjb)
                      key = _EJBLOCALREF_HOME_KEY;
                    else
                      key = _EJBREF_HOME_KEY;
                  }
                  else if (column == 4) {
                    // Column 4 writes local for a local reference and remote for a remote one.
                    if (isLocalEjb)
                      key = _EJBLOCALREF_LOCAL_KEY;
                    else
                      key = _EJBREF_REMOTE_KEY;
                  }

                  // Any column outside 0 and 2 to 4 leaves key null and writes nothing.
                  if (key != null) {
                    FlatEditorModelUtils.addElementWithTextAt(model, 
                                                              ejbRef, 
                                                              key, 
                                                              keyOrder,
                                                              isColumnDataRequired(column),
                                                              (String)data);
                  }
                }
            }
        }

        // In the ejb-ref-name column, the data value IS required
        protected boolean isColumnDataRequired(int column) {
          // Only the name column is required; for every other column the base class decides.
          if (column == 0)
            return true;
          return super.isColumnDataRequired(column);
        }

        
        /**
         * The base class gets the row's DOM element through the same index walk used by every
         * edit.
         */
        protected Element getNodeAtRow(int row) {
            return _getEjbNodeAtRow(row);
        }

        protected void tableRowSelected(int row) {
            // Stores the selection that the link and description listeners read, then refreshes
            // those widgets from the newly selected element.
            _currentRow = row;
            _updateTextFieldsForCurrentRow();
        }
    }

    
    /**
     * Writes the link field's text into the current row's ejb-link, and on focus points the editor
     * at that ejb-link node.
     */
    private class EjbLinkTextFieldListener implements PropertyChangeListener,
                                                      FocusListener {

        /**
         * Each text change runs a transaction named by the EJB_LINK bundle text. The transaction
         * also receives isPanelInitializing(), read at the time of the change.
         */
        public void propertyChange(PropertyChangeEvent evt) {
            FlatEditorTransactionTask task =
                new FlatEditorTransactionTask(WebBundle.get("EJB_LINK"), isPanelInitializing()) {
                    protected void performTransactionTask(AbstractModel model) {
                        // The element is looked up when the task runs, from _currentRow; with no
                        // selected element, the change is not written.
                        Element ejbRefElem = _getEjbNodeAtRow(_currentRow);
                        if (ejbRefElem != null) {
                          XmlKey [] keyOrder = null;
                          // The key order follows the element's tag, so ejb-link is placed after
                          // the local or remote class child that matches its kind.
                          if (ejbRefElem.getLocalName().equals("ejb-local-ref"))
                            keyOrder = _keyOrderLocal;
                          else
                            keyOrder = _keyOrderRemote;

                          String val = ejbLinkTextField.getText();
                          FlatEditorModelUtils.addElementWithTextAt(model, ejbRefElem,
                                                                    _EJBREF_LINK_KEY, keyOrder,
                                                                    false, val);
                        }
                    }
                };
            // The task runs against the editor's current view.
            task.run(getFlatEditorGui().getView());
        }

        /**
         * On focus, the selection task is given the current row's ejb-link child, or null if the
         * row has no element.
         */
        public void focusGained(FocusEvent e) {
            FlatEditorSelectionTask task = new FlatEditorSelectionTask(EjbReferencesPanel.this) {
                protected Node getNode(AbstractModel model) {
                    Element ejbRefElem = _getEjbNodeAtRow(_currentRow);
                    // findChildElement may return null when the element has no ejb-link yet.
                    return (ejbRefElem != null) ?
                        FlatEditorModelUtils.findChildElement(ejbRefElem, _EJBREF_LINK_KEY) :
                        null;
                  }
              };
            task.run(getFlatEditorGui().getView());
        }

        /**
         * Focus loss needs no handling, because each text change is already written by
         * propertyChange.
         */
        public void focusLost(FocusEvent e) {}
    }

    /**
     * Writes the description area into the current row's description child, and on focus points
     * the editor at that description node.
     */
    private class EjbDescTextAreaListener extends FlatEditorTextAreaListener {
        public EjbDescTextAreaListener(JTextArea textArea) {
          super(textArea);
        }

        /**
         * The <code>FlatEditorTextAreaListener</code> calls this method when the
         * text of the description area has changed.
         *
         * @param newValue the new string value
         */
        public void textChanged(String newValue) {
            // The transaction is named by the EJB_DESC bundle text and follows the same
            // lookup-then-write pattern as the link listener.
            FlatEditorTransactionTask task =
                new FlatEditorTransactionTask(WebBundle.get("EJB_DESC"), isPanelInitializing()) {
                    // The current row's element is resolved when the task runs; the area's full
                    // text then replaces the description child, which is inserted using the key
                    // order for the element's kind.
                    protected void performTransactionTask(AbstractModel model) {
                        Element ejbRefElem = _getEjbNodeAtRow(_currentRow);
                        if (ejbRefElem != null) {
                          XmlKey [] keyOrder = null;
                          if (ejbRefElem.getLocalName().equals("ejb-local-ref"))
                            keyOrder = _keyOrderLocal;
                          else
                            keyOrder = _keyOrderRemote;

                          String val = ejbDescTextArea.getText();
                          FlatEditorModelUtils.addElementWithTextAt(model, ejbRefElem,
                                                                    _EJBREF_DESC_KEY, keyOrder,
                                                                    false, val);
                        }
                    }
                };
            task.run(getFlatEditorGui().getView());
        }


        /**
         * The base class's focus handling runs first, then the selection task is given the
         * description node.
         */
        public void focusGained(FocusEvent e) {
          super.focusGained(e);

          // Supplies the description child of the current row's element, or null when there is no
          // element.
          FlatEditorSelectionTask task = new FlatEditorSelectionTask(EjbReferencesPanel.this) {
              protected Node getNode(AbstractModel model) {
                  Element ejbRefElem = _getEjbNodeAtRow(_currentRow);
                  return (ejbRefElem != null) ?
                      FlatEditorModelUtils.findChildElement(ejbRefElem, _EJBREF_DESC_KEY) :
                      null;
                }
            };
          task.run(getFlatEditorGui().getView());

        }
    }
    
    /**
     * Copies the selected element's ejb-link and description text into the two widgets and enables
     * them.
     */
    private void _updateTextFieldsForCurrentRow() {
        // With no selected row (-1), the widgets are cleared and disabled.
        if (_currentRow == -1) {
            _textFieldsEnabled(false);
            return;
        }


        // If the stored row no longer maps to an element, nothing happens and the widgets keep
        // what they showed before.
        Element ejbRefElem = _getEjbNodeAtRow(_currentRow);
        if (ejbRefElem != null) {
            String ejbLink = "";
            Node ejbLinkNode = ejbRefElem.getElementsByTagNameNS(getXmlNamespace(), 
                                                                 "ejb-link").item(0);                                                
            if (ejbLinkNode != null)
              ejbLink = ejbLinkNode.getTextContent();


            String desc = "";
            Node descNode = ejbRefElem.getElementsByTagNameNS(getXmlNamespace(), 
                                                                   "description").item(0);                                                
            if (descNode != null)
              desc = descNode.getTextContent();
            
            // A missing child shows as an empty string, as it does in the table.
            ejbLinkTextField.setText(ejbLink);
            ejbDescTextArea.setText(desc);
            _textFieldsEnabled(true);
        }
    }

    /**
     * Disabling also clears both widgets, so no text from a previous row stays visible. Enabling
     * leaves the text alone.
     */
    private void _textFieldsEnabled(boolean enabled) {
        // Clearing happens before disabling so the blanked widgets are shown greyed out.
        if (!enabled) {
            ejbLinkTextField.setText("");
            ejbDescTextArea.setText("");
        }
        // The label, field, scroll pane and text area are all switched together.
        spforTextArea.setEnabled(enabled);
        
        ejbLinkLabel.setEnabled(enabled);
        ejbLinkTextField.setEnabled(enabled);
        ejbDescLabel.setEnabled(enabled);
        ejbDescTextArea.setEnabled(enabled);
    }

    /**
     * Returns the row-th ejb-ref or ejb-local-ref child of web-app, counting from 0 in document
     * order; for example, children (servlet, ejb-ref A, text, ejb-local-ref B) give A for row 0, B
     * for row 1 and null for row 2.
     */
    private Element _getEjbNodeAtRow(int row) {
      Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), 
                                             _WEBAPP_KEY);
      if (webAppNode != null) {
          NodeList nList = webAppNode.getChildNodes();
          int count = 0;
          // count goes up only for matching elements, so other children between references do not
          // shift the row numbers.
          for (int i = 0; i < nList.getLength(); i++) {
              Node nextNode = nList.item(i);
              String localName = nextNode.getLocalName();
              if (nextNode instanceof Element && (localName.equals("ejb-ref") ||
                                                  localName.equals("ejb-local-ref"))) {
                // Returns at the first match whose position equals row, so a negative row never
                // matches and gives null.
                if (count == row) {
                  return (Element)nextNode;
                } else {
                  count++;
                }                  
              }
          }
      }

      // Reached when web-app is missing or row is past the last reference.
      return null;
    }

    /**
     * Dialog content that lets the user pick a known bean and then writes a complete reference
     * element for it. runDialog must come before updateModelFromDialogEntry and dispose, because
     * it fills _ejbMap and creates _dialog.
     */
    class AutoCreateEjbRefPanel extends JPanel {
        /**
         * Builds a hint label above a single row that holds the EJB label and a combo box taking
         * up most of the width.
         */
        AutoCreateEjbRefPanel() {
            super();

            this.setLayout(new VerticalFlowLayout());

            JLabel label = new JLabel(WebBundle.get("EJB_SELECT_EXISTING"));
            label.setForeground(Colors.HINT_TEXT);
            this.add(label);

            this.add(Box.createVerticalStrut(10));

            JPanel ejbBoxPanel = new JPanel(new GridBagLayout());
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.weightx = 0.04;
            gridBagConstraints.weighty = 0.5;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            JLabel ejb = new JLabel(WebBundle.get("EJB") + ":");
            ejbBoxPanel.add(ejb, gridBagConstraints);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.weightx = 0.96;
            gridBagConstraints.weighty = 0.5;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            _ejbNames = new JComboBox();
            ejbBoxPanel.add(_ejbNames, gridBagConstraints);
            this.add(ejbBoxPanel);
            this.add(Box.createVerticalStrut(10));
        }

        /**
         * Refreshes the bean list each time it is called, shows the modal dialog, and returns the
         * dialog's result.
         */
        boolean runDialog(Component parent) {
            boolean ret = false;

            // Load names of ejbs
            _ejbMap = EjbJarUtil.getEjbMap(null, null, 22);
            // The combo box offers the map's keys. updateModelFromDialogEntry later uses the
            // selected key both to look up the bean and to choose the reference kind by its
            // suffix.
            String[] ejbMappedNames = new String[_ejbMap.size()];
            _ejbMap.keySet().toArray(ejbMappedNames);
            // Combo items follow the iteration order of the key set.
            _ejbNames.setModel(new DefaultComboBoxModel(ejbMappedNames));

            int mask = 7;
            HelpUtils.setHelpID(this, "f1_ejb_editor_add_ejbref_html");
            // The dialog is stored in _dialog so dispose can release it later.
            _dialog = JEWTDialog.createDialog(parent, WebBundle.get("EJB_CREATE_REF"), mask);
            _dialog.setContent(this);
            // The caller is expected to write the model only when this returns true.
            ret = _dialog.runDialog();

            return ret;
        }

        /**
         * Fails with a NullPointerException if runDialog has not been called, or if dispose has
         * already run.
         */
        void dispose() {
                _dialog.dispose();
                _dialog = null;
        }
        
        /**
         * Writes the chosen bean as one complete reference element, then triggers the table's add
         * action with the empty-row step suppressed, so the table gains a row without creating an
         * extra element.
         */
        void updateModelFromDialogEntry() {
            FlatEditorTransactionTask task =
                new FlatEditorTransactionTask(WebBundle.get("EJB_ADD_TABLE_ROW"), false) {
                    protected void performTransactionTask(AbstractModel model) {
                        // No selection, or a selection equal to DEFAULT_EJB_NAME, writes nothing.
                        String ejbName = (String)_ejbNames.getSelectedItem();
                        // The selected key is looked up in the same map loaded by runDialog.
                        if (ejbName != null && !ejbName.equals(DEFAULT_EJB_NAME)) {
                          Ejb ejb = (Ejb)_ejbMap.get(ejbName);
                          // The bean is cast to RemotableEjb so its home and local class names can
                          // be read below.
                          RemotableEjb rEjb = (RemotableEjb)ejb;

                          // create ejb-local-ref
                          if (ejbName.endsWith("(Local)")) {
                            // A key ending in "(Local)" produces an ejb-local-ref; a key with
                            // neither suffix produces no element at all.
                            Node newNode = FlatEditorModelUtils.addElement(model, 
                                                                           _WEBAPP_KEY, 
                                                                           _EJBLOCALREF_KEY);
 
                            // add all of the necessary children of <ejb-local-ref>
                            // those are   description, ejb-ref-name, ejb-ref-type, local-home, local, ejb-link
                            String ejbData = ejb.getDescription();
                            if (ejbData != null)
                              FlatEditorModelUtils.addElementWithText(model, newNode, 
                                                                      _EJBREF_DESC_KEY, false, ejbData);

                            // The ejb-ref-name will be ejb/local/<ejb-name>
                            ejbData = ejb.getEjbName();
                            // The reference name is prefixed, so a bean named Cart gives
                            // ejb/local/Cart. The name is the one child passed as required.
                            if (ejbData != null)
                              FlatEditorModelUtils.addElementWithText(model, newNode, 
                                                                      _EJBREF_NAME_KEY, true, 
                                                                      "ejb/local/"+ejbData);

                            // This value is compared with equals without a null check, so the bean
                            // must report a type string.
                            ejbData = ejb.getEjbTypeAsString();
                            // Only the bundle's entity and session strings are accepted. Any other
                            // type throws IllegalStateException inside the transaction, after the
                            // description and name children have already been added.
                            if (!ejbData.equals(WebBundle.get("EJB_ENTITY")) && 
                                !ejbData.equals(WebBundle.get("EJB_SESSION")) ) {
                              throw new java.lang.IllegalStateException(WebXmlModelUtils.formatRes("EJB_INVALID_TYPE", ejbData));
                            } else {
                              FlatEditorModelUtils.addElementWithText(model, newNode, 
                                                                      _EJBREF_TYPE_KEY, false, ejbData);
                            }

                            // Children are added in the same sequence as _keyOrderLocal:
                            // description, name, type, local-home, local, link. A null value skips
                            // its child.
                            ejbData = rEjb.getLocalHome();
                            if (ejbData != null)
                              FlatEditorModelUtils.addElementWithText(model, newNode, 
                                                                      _EJBLOCALREF_HOME_KEY, false, 
                                                                      ejbData);

                            ejbData = rEjb.getLocal();
                            if (ejbData != null)
                              FlatEditorModelUtils.addElementWithText(model, newNode, 
                                                                      _EJBLOCALREF_LOCAL_KEY, false, 
                                                                      ejbData);

                            // The ejb-link names the selected bean
                            ejbData = ejb.getEjbName();
                            // ejb-link holds the plain bean name without the prefix added to
                            // ejb-ref-name.
                            if (ejbData != null)
                              FlatEditorModelUtils.addElementWithText(model, newNode, 
                                                                      _EJBREF_LINK_KEY, false, 
                                                                      ejbData);
                          } else if (ejbName.endsWith("(Remote)")) {
                            // create ejb-ref
                            Node newNode = FlatEditorModelUtils.addElement(model, 
                                                                           _WEBAPP_KEY, 
                                                                           _EJBREF_KEY);
 
                            // add all of the necessary children of <ejb-ref>
                            //  those are   description, ejb-ref-name, ejb-ref-type, home, remote, ejb-link
                            String ejbData = ejb.getDescription();
                            // The remote branch mirrors the local one, but uses the ejb-ref tag,
                            // home and remote classes, and an "ejb/" prefix.
                            if (ejbData != null)
                              FlatEditorModelUtils.addElementWithText(model, newNode, 
                                                                      _EJBREF_DESC_KEY, false, ejbData);

                            ejbData = ejb.getEjbName();
                            // A bean named Cart gives ejb/Cart here, compared with ejb/local/Cart
                            // on the local path.
                            if (ejbData != null)
                              FlatEditorModelUtils.addElementWithText(model, newNode, 
                                                                      _EJBREF_NAME_KEY, true, 
                                                                      "ejb/"+ejbData);

                            // The same type check as the local branch applies, and it throws the
                            // same exception.
                            ejbData = ejb.getEjbTypeAsString();
                            if (!ejbData.equals(WebBundle.get("EJB_ENTITY")) && 
                                !ejbData.equals(WebBundle.get("EJB_SESSION"))) {
                              throw new java.lang.IllegalStateException(WebXmlModelUtils.formatRes("EJB_INVALID_TYPE", ejbData));
                            } else {
                              FlatEditorModelUtils.addElementWithText(model, newNode, 
                                                                      _EJBREF_TYPE_KEY, false, ejbData);
                            }

                            // The home and remote class names come from the same RemotableEjb
                            // cast, and are skipped when null.
                            ejbData = rEjb.getHome();
                            if (ejbData != null)
                              FlatEditorModelUtils.addElementWithText(model, newNode, 
                                                                      _EJBREF_HOME_KEY, false, ejbData);

                            ejbData = rEjb.getRemote();
                            if (ejbData != null)
                              FlatEditorModelUtils.addElementWithText(model, newNode, 
                                                                      _EJBREF_REMOTE_KEY, false, ejbData);

                            // The ejb-link names the selected bean
                            ejbData = ejb.getEjbName();
                            if (ejbData != null)
                              FlatEditorModelUtils.addElementWithText(model, newNode, 
                                                                      _EJBREF_LINK_KEY, false, 
                                                                      ejbData);
                          }
                        }
                    }
                };
                
            // The element is written before the add action runs, so the table refresh that follows
            // already sees the new reference.
            task.run(getFlatEditorGui().getView());
            
            // Run the add action without creating another empty row
            _shouldEmptyRowBeAdded = false;
            // Clearing the flag first makes addEmptyRowToModel skip its element creation for this
            // one call. That method then sets the flag back to true.
            getAddAction().actionPerformed(null);
        }

        /**
         * Filled with the keys of _ejbMap each time runDialog is called.
         */
        private JComboBox _ejbNames;
        /**
         * Maps each displayed name to its bean; it is replaced each time runDialog is called.
         */
        private Map _ejbMap;
        private JEWTDialog _dialog;
        /**
         * A selection equal to this value is treated as no choice and writes nothing.
         */
        final protected static String DEFAULT_EJB_NAME = "";
    }
    
    
    /**
     * Detail widgets below the table; they show the selected row's ejb-link and description text.
     */
    private JLabel ejbLinkLabel;
    private JTextField ejbLinkTextField;
    private JLabel ejbDescLabel;
    private JTextArea ejbDescTextArea;
    private JScrollPane spforTextArea;
    
    /**
     * Index of the selected table row, with -1 meaning none. It is set only by tableRowSelected,
     * and every text listener resolves its target element from it.
     */
    private int _currentRow = -1;
    /**
     * When false, the next addEmptyRowToModel call creates no element. That method resets it to
     * true on every call.
     */
    private boolean _shouldEmptyRowBeAdded = true;
    
    /**
     * Keys for the web.xml elements this panel reads and writes. They are assigned in init,
     * against the namespace of the current document.
     */
    private XmlKey _WEBAPP_KEY;
    private XmlKey _EJBREF_KEY;
    private XmlKey _EJBREF_NAME_KEY;
    private XmlKey _EJBREF_TYPE_KEY;
    private XmlKey _EJBREF_HOME_KEY;
    private XmlKey _EJBREF_REMOTE_KEY;
    private XmlKey _EJBREF_LINK_KEY;
    private XmlKey _EJBREF_DESC_KEY;
    private XmlKey _EJBLOCALREF_KEY;
    private XmlKey _EJBLOCALREF_HOME_KEY;
    private XmlKey _EJBLOCALREF_LOCAL_KEY;
    /**
     * Child orderings for the two reference kinds, used whenever a child element is inserted.
     */
    private XmlKey[] _keyOrderLocal;
    private XmlKey[] _keyOrderRemote;
   
    /**
     * Bundle strings used both as the interface combo's choices and as the values in column 1, so
     * comparisons against them tell the two kinds apart.
     */
    private final static String EJB_LOCAL = WebBundle.get("EJB_LOCAL");
    private final static String EJB_REMOTE = WebBundle.get("EJB_REMOTE");

}
