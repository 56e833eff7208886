/*
 * Edits the message-destination entries of a web.xml document: a table shows one row per
 * message-destination under web-app, and a text area below it holds the description of the
 * selected row. The inner table builds its rows from the DOM in getTableData and writes edits back
 * through the model. It finds each element by its row index among the web-app children. The panel
 * keeps the selected row in _currentRow; the table sets it, and the text area listener and the
 * refresh code read it. init builds the keys and both ordering arrays from the document namespace,
 * and every model write uses them.
 */
package oracle.jdevimpl.xml.j2ee.war;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.ide.Context;
import oracle.javatools.ui.ResizeComponent;
import oracle.javatools.ui.layout.VerticalFlowLayout;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorGui;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorPanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorTable;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorTablePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractTabbedPanePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorModelUtils;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorScrollPane;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorSelectionTask;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorTextAreaListener;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorTransactionTask;
import oracle.jdeveloper.xml.j2ee.flateditor.ImageCellEditor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Panel for the Message Destinations page of the Deployment Descriptor Editor.
 */
public class MessageDestinationsPanel extends AbstractFlatEditorTablePanel {

	private JLabel  messageDestDescLabel;
	private JTextArea  messageDestDescTextArea; 
	private JScrollPane spforTextArea ;
	/**
	 * Index of the selected table row, or -1 when no row is selected. It is the same index
	 * findChildAt uses to pick the message-destination element, so the description area edits the
	 * element behind that row.
	 */
	private int _currentRow = -1;

	/**
	 * These keys are resolved against the document namespace in init; until init runs they hold
	 * their default null.
	 */
	private XmlKey _WEBAPP_KEY;
	private XmlKey _MESSAGE_DEST_KEY;
	private XmlKey _MESSAGE_DEST_NAME_KEY;
	private XmlKey _MESSAGE_DEST_DISPLAYNAME_KEY;
	private XmlKey _MESSAGE_DEST_DESC_KEY;
	private XmlKey _MESSAGE_DEST_ICON_KEY;
	private XmlKey _MESSAGE_DEST_SMALL_ICON_KEY;
	private XmlKey _MESSAGE_DEST_LARGE_ICON_KEY;

	/**
	 * This XmlKey array is the order in which child elements of 
	 * message-destination-element need to appear in the model. 
	 * All four constants are included as this is the ordering that will be 
	 * imposed on all child elements of message-destination, no matter which
	 * combination are present.
	 */
	private XmlKey[] _keyOrder;
	
	/**
	 * This XmlKey array is the order in which child elements of an icon element
	 * need to appear in the model.  Both constants are included as this is the
	 * ordering that will be imposed on any icons, no matter which combination
	 * are present.
	 */
	private XmlKey[] _iconKeyOrder; 
		

	MessageDestinationsPanel(AbstractFlatEditorGui gui, 
							 AbstractTabbedPanePanel tabbedPanePanel) {
		super(gui, tabbedPanePanel);
	}

	protected void init() {

		_WEBAPP_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "web-app");
		_MESSAGE_DEST_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "message-destination");
		_MESSAGE_DEST_NAME_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "message-destination-name");
		_MESSAGE_DEST_DISPLAYNAME_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "display-name");
		_MESSAGE_DEST_DESC_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "description");
		_MESSAGE_DEST_ICON_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "icon");
		_MESSAGE_DEST_SMALL_ICON_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "small-icon");
		_MESSAGE_DEST_LARGE_ICON_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "large-icon");
		
		// Passed to every write of name, display name, icon and description, so a newly created
		// child is placed correctly relative to the siblings already present.
		_keyOrder = new XmlKey[] {_MESSAGE_DEST_DESC_KEY, 
									   _MESSAGE_DEST_DISPLAYNAME_KEY, 
									   _MESSAGE_DEST_ICON_KEY, 
									   _MESSAGE_DEST_NAME_KEY};
		
		_iconKeyOrder = new XmlKey[] {_MESSAGE_DEST_SMALL_ICON_KEY,
										_MESSAGE_DEST_LARGE_ICON_KEY};

		// Stacks the resizable table above the description row.
		setLayout(new VerticalFlowLayout());
		
		JScrollPane sp = new FlatEditorScrollPane(getFlatEditorTable());		
		// The table scrolls inside a component the user can resize, rather than being added
		// directly.
		ResizeComponent rc = new ResizeComponent(sp);
		add(rc);		
			
		JPanel messageDestContainerPanel = new JPanel();
		messageDestContainerPanel.setLayout(new GridBagLayout());
		
		add(messageDestContainerPanel);	
		
		// Setup UI elements									
		messageDestDescLabel = new JLabel();
		messageDestDescLabel.setText(WebBundle.get("DESC") + ":");
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		messageDestDescLabel.setVerticalAlignment(SwingUtilities.TOP);
		gridBagConstraints.insets = new java.awt.Insets(10, 15, 0, 0);
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		messageDestContainerPanel.add(messageDestDescLabel, gridBagConstraints);

		messageDestDescTextArea = new JTextArea();
		messageDestDescTextArea.setRows(3);
		messageDestDescLabel.setLabelFor(messageDestDescTextArea);
		messageDestDescTextArea.setLineWrap(true);
		spforTextArea = new JScrollPane(messageDestDescTextArea);
		Insets insets = spforTextArea.getInsets();
		Dimension d = messageDestDescTextArea.getPreferredSize();
		// Preferred size is the text area's own preferred size (three wrapped rows) plus the
		// scroll pane's insets, so all three rows fit without a scrollbar.
		spforTextArea.setPreferredSize(new Dimension((int)d.getWidth() + insets.left + insets.right,(int)d.getHeight() + insets.top + insets.bottom));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		// The label has weightx 0 and keeps its natural width. Extra width is split 0.75 to the
		// text area and 0.25 to the strut column; for example, 400 spare pixels give 300 to the
		// text area and 100 to the strut.
		gridBagConstraints.weightx = 0.75;
		gridBagConstraints.weighty = 0.00;
		gridBagConstraints.insets = new java.awt.Insets(10, 8, 0, 8);
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		messageDestContainerPanel.add(spforTextArea, gridBagConstraints);

		// Additional strut to balance panel
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.weightx = 0.25;
		messageDestContainerPanel.add(Box.createHorizontalStrut(10), gridBagConstraints);				

		// Edits reach the model only through this listener; see textChanged and focusGained below.
		messageDestDescTextArea.addFocusListener(new MessageDescTextAreaListener(messageDestDescTextArea));

	}

	protected AbstractFlatEditorTable createFlatEditorTable() {

		// Factory used by the superclass to get the table for this panel.
		return new MessageDestinationsTable(this);
	}

	public void updateUIComponents() {
		super.updateUIComponents();
		// Runs after the superclass refresh, so the description area is re-read for the row that
		// is selected after the table update.
		_updateTextFieldsForCurrentRow();
	}
	
	protected boolean isNodeRecognized(Node node) {
		// A node counts as part of this page if it lies under an element whose local name is
		// message-destination.
		return FlatEditorModelUtils.isNodeUnderAncestor(node, _MESSAGE_DEST_KEY.getLocalName());
	}
	
	private class MessageDestinationsTable extends AbstractFlatEditorTable {

		protected MessageDestinationsTable(AbstractFlatEditorPanel parentPanel) {

			super(parentPanel);
			
			// The cast requires the view's context to be a JDevXmlContext; the derived IDE context
			// is what the image editor is built with.
			Context ctx =
	      ((JDevXmlContext)getFlatEditorGui().getView().getContext()).
	        createContext();
			// Indices 2 and 3 are the SMALL_ICON and LARGE_ICON columns from getColumnNames. One
			// ImageCellEditor instance serves both.
			TableColumn smallicon = getColumnModel().getColumn(2);
			TableColumn largeicon = getColumnModel().getColumn(3);
			ImageCellEditor ice = new ImageCellEditor(ctx);
			smallicon.setCellEditor(ice);
			largeicon.setCellEditor(ice);
		}

		protected String getRowName() {
			return WebBundle.get("MSG_DEST");
		}

		/**
		 * This order must match the array built in getTableData, the column cases in
		 * updateModelFromTableCell and the icon column indices in the constructor.
		 */
		protected String[] getColumnNames() {
			return new String[] {WebBundle.get("NAME"), 
								 WebBundle.get("DISP_NAME"),
								 WebBundle.get("SMALL_ICON"),
								 WebBundle.get("LARGE_ICON")};
		}

		protected List<Object[]> getTableData() {

			List<Object[]> tableData = new ArrayList<Object[]>();
			// With no web-app element the list stays empty and the table shows no rows.
			Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
			if (webAppNode != null) {
				QualifiedName messageDestQN ;
				messageDestQN = WebXmlKeys.generateQualifiedName(_MESSAGE_DEST_KEY.getNamespace(), _MESSAGE_DEST_KEY.getLocalName());
				Iterator<Element> messageDestIterator = FlatEditorModelUtils.findChildElements(webAppNode, messageDestQN);
				while( messageDestIterator.hasNext()){
					Element messageDestElem = messageDestIterator.next();
					String name = "" ;
					// getElementsByTagNameNS matches descendants at any depth, and item(0) is the
					// first in document order. A missing element leaves the cell as an empty
					// string.
					Node nameNode = messageDestElem.getElementsByTagNameNS(getXmlNamespace(),"message-destination-name").item(0);
					if (nameNode != null) name = nameNode.getTextContent();
					
					String displayName = "";
					Node displayNameNode  = messageDestElem.getElementsByTagNameNS(getXmlNamespace(),"display-name").item(0);
					if (displayNameNode != null) displayName = displayNameNode.getTextContent();
					
					
					String smallIcon = "" ;
					String largeIcon = "" ;
					Element iconElem = (Element) messageDestElem.getElementsByTagNameNS(getXmlNamespace(),"icon").item(0) ;
					if (iconElem != null) {
						Node smallIconNode  = iconElem.getElementsByTagNameNS(getXmlNamespace(),"small-icon").item(0);
						if (smallIconNode != null) 	smallIcon = smallIconNode.getTextContent(); 
						Node largeIconNode  = iconElem.getElementsByTagNameNS(getXmlNamespace(),"large-icon").item(0);
						if (largeIconNode != null) 	largeIcon = largeIconNode.getTextContent();  
						
					}
					// Element order matches the column order: name, display name, small icon,
					// large icon.
					tableData.add(new String[] { name, displayName, smallIcon, largeIcon });
					
				}
			}

			return tableData;
		}

		protected void addEmptyRowToModel(AbstractModel model) {
			// The new message-destination is placed among the web-app children using the page-wide
			// web.xml ordering.
			Node parent =  FlatEditorModelUtils.createChildElementAt(model, _WEBAPP_KEY,_MESSAGE_DEST_KEY,WebTabbedPanePanel.getWebXmlKeyOrder() );
			// A name child is created at once because column 0 is a required column.
			FlatEditorModelUtils.findOrCreateChildElementAt(model, parent, _MESSAGE_DEST_NAME_KEY, _keyOrder);
		}

		protected void deleteRowFromModel(AbstractModel model, int row) {
			// Returns null when no message-destination exists at this index, and then nothing is
			// removed.
			Element messageDest = getNodeAtRow(row);
			if (messageDest != null) {
				messageDest.getParentNode().removeChild(messageDest);
			}
		}

		protected void updateModelFromTableCell(AbstractModel model, int row, int column, Object data) {
			Element messageDest = getNodeAtRow(row); 
			if (messageDest != null) {
				XmlKey key = null;
				String smallIconVal = null;
				String largeIconVal = null;
				switch (column) {
				case 0:
				case 1:
					// Columns 0 and 1 write simple text children, name or display name, in the
					// order given by _keyOrder.
					if (column == 0) key = _MESSAGE_DEST_NAME_KEY;
					else if (column == 1) key = _MESSAGE_DEST_DISPLAYNAME_KEY;
					FlatEditorModelUtils.addElementWithTextAt(model, messageDest, key, _keyOrder, isColumnDataRequired(column), (String) data);
					break;
					
				case 2:
				case 3:
					// Both icon cells are read from the table model, whichever one changed,
					// because a single icon element holds both values.
					smallIconVal = (String)getModel().getValueAt(row,2);
					largeIconVal = (String)getModel().getValueAt(row,3);
					// For example, small "" and large null remove the whole icon element. Small
					// "a.gif" and large "" keep it and write both children.
					if ((smallIconVal == null || "".equals(smallIconVal)) && (largeIconVal == null || "".equals(largeIconVal))) {
						Node iconNode =FlatEditorModelUtils.findChildElement(messageDest, _MESSAGE_DEST_ICON_KEY);
						if (iconNode != null) iconNode.getParentNode().removeChild(iconNode);
						break;
					}
					
					// The icon element is created only if it is missing, and is placed by
					// _keyOrder before the two icon children are written in _iconKeyOrder.
					Node iconNode = FlatEditorModelUtils.findOrCreateChildElementAt(model, messageDest, _MESSAGE_DEST_ICON_KEY, _keyOrder);
					FlatEditorModelUtils.addElementWithTextAt(model, iconNode, _MESSAGE_DEST_SMALL_ICON_KEY, _iconKeyOrder, isColumnDataRequired(2), smallIconVal);
					FlatEditorModelUtils.addElementWithTextAt(model, iconNode, _MESSAGE_DEST_LARGE_ICON_KEY, _iconKeyOrder, isColumnDataRequired(3), largeIconVal);
					break;					
				}

			}
		}

		protected Element getNodeAtRow(int row) {
			Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
			// Row n maps to the n-th message-destination child of web-app. This holds as long as
			// getTableData lists them in the same document order.
			return FlatEditorModelUtils.findChildAt(webAppNode, _MESSAGE_DEST_KEY, row);
		}
		
		// Data in the Message Destination Name column is required
		protected boolean isColumnDataRequired(int column) {
			// Column 0 is required; every other column falls back to the superclass rule.
			if (column == 0) {
				return true;	
			}
			return super.isColumnDataRequired(column);			
		}
		
		protected void tableRowSelected(int row) {
			// Setting the row before the refresh lets the description area and its listener target
			// this row's element.
			_currentRow = row;
			_updateTextFieldsForCurrentRow();
		}

	}

	private class MessageDescTextAreaListener extends FlatEditorTextAreaListener {
		
		public MessageDescTextAreaListener(JTextArea textArea) {
			super(textArea);
		}
		
		public void textChanged(String newValue) {

			FlatEditorTransactionTask task = 
				new FlatEditorTransactionTask(WebBundle.get("MSG_DEST_DESC"), isPanelInitializing()) {
				protected void performTransactionTask(AbstractModel model) {
					Node webAppNode =  FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
					// _currentRow is read when the task runs, so the description goes to whatever
					// row is selected at that moment.
					Element messageDest = FlatEditorModelUtils.findChildAt(webAppNode, _MESSAGE_DEST_KEY, _currentRow);
					if (messageDest != null) { 
						String val = messageDestDescTextArea.getText(); 
						// The description is optional, so it is written as not required, at its
						// position from _keyOrder.
						FlatEditorModelUtils.addElementWithTextAt(model, messageDest, _MESSAGE_DEST_DESC_KEY, _keyOrder, false, val);
					}
				}
			};
			task.run(getFlatEditorGui().getView());
		}
		
		public void focusGained(FocusEvent e) {
			super.focusGained(e);
			
			FlatEditorSelectionTask task = new FlatEditorSelectionTask(MessageDestinationsPanel.this) {
				protected Node getNode(AbstractModel model) {
					Node webAppNode =  FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
					Element messageDest = FlatEditorModelUtils.findChildAt(webAppNode, _MESSAGE_DEST_KEY, _currentRow);
					// Selects the row's description element in the view; if there is none, or no
					// element exists at the row, the node is null.
					return (messageDest != null) ? FlatEditorModelUtils.findChildElement(messageDest,_MESSAGE_DEST_DESC_KEY) : null;
				}
			};
			task.run(getFlatEditorGui().getView());
		}
		
	}
	
	private void _updateTextFieldsForCurrentRow() {
		
		// With no selection the area is cleared and disabled, so it shows no stale text.
		if (_currentRow == -1) {
			_textFieldsEnabled(false);
			return;
		}
		
		Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
		Element messageDest = FlatEditorModelUtils.findChildAt(webAppNode, _MESSAGE_DEST_KEY, _currentRow);
		// If no element exists at the row, the area keeps its current text and enabled state.
		if (messageDest != null) {
			String desc = "";
			Node descNode = messageDest.getElementsByTagNameNS(getXmlNamespace(), "description").item(0);
			if (descNode != null) desc = descNode.getTextContent();
			
			messageDestDescTextArea.setText(desc);
			_textFieldsEnabled(true);
		}
	}
	
	private void _textFieldsEnabled(boolean enabled) {
		if (!enabled) {
			// Clearing happens only on disable; enabling leaves the text that the caller has just
			// set.
			messageDestDescTextArea.setText("");
		}
		spforTextArea.setEnabled(enabled);
		messageDestDescLabel.setEnabled(enabled);
		messageDestDescTextArea.setEnabled(enabled);
	}

}
