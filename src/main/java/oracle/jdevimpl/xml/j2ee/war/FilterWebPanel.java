/*
 * Builds the flat-editor page for the filter entries of a web.xml model: a table of filters (name
 * and class) above a tabbed area with General, Filter Mappings and Init Params tabs. Selecting a
 * table row recomputes the current filter name and row index and hands them to the tabs, which
 * then refresh from the model. Edits in the table and in the General tab are written back as model
 * changes on the chosen filter element, with its children kept in a fixed order. Renaming or
 * deleting a filter also has the mapping tab update or delete the mappings that used the old name.
 * updateUISelection works the other way, mapping a node selected in the document to a table row
 * and a tab.
 */
package oracle.jdevimpl.xml.j2ee.war;

import java.awt.BorderLayout;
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
import java.util.Iterator;
import java.util.List;

import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.swing.controls.ModelessEditorTextField;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.ResizeComponent;
import oracle.javatools.ui.TransparentPanel;
import oracle.javatools.ui.layout.VerticalFlowLayout;
import oracle.javatools.ui.table.ReorderableTableWithTitleBar;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorGui;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorPanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorTable;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractTabbedPanePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.ClassPickerCellEditor;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorModelUtils;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorScrollPane;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorSelectionTask;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorTextAreaListener;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorTransactionTask;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Every XmlKey field is filled in init from the document's namespace, so all of them are null
 * until init has run.
 */
public class FilterWebPanel extends AbstractFlatEditorPanel {
    private JTabbedPane _tabbedPane;
    private FilterTable _table;
    private XmlKey _WEBAPP_KEY;
    private XmlKey _FILTER_KEY;
    /**
     * The description, display-name, filter-name and init-param keys are built as full
     * web-app/filter/child paths, while the web-app, filter and filter-class keys come from the
     * WebXmlKeys lookup.
     */
    private XmlKey _DESC_KEY;
    private XmlKey _DISPLAY_NAME_KEY;
    private XmlKey _FILTER_NAME_KEY;
    private XmlKey _FILTER_CLASS_KEY;
    private XmlKey _INIT_PARAM_KEY;
    /**
     * Child order used whenever an element is inserted under a filter, so new children land in the
     * order description, display-name, filter-name, filter-class, init-param.
     */
    private XmlKey[] _keyOrder;
    private GeneralPanel _generalPanel;
    private FilterMappingPanel _filterMappingPanel;
    private FilterInitParamPanel _initParamPanel;
    /**
     * Text of the filter-name of the filter in the selected row, or null when no row is selected
     * or that filter has no filter-name child; rename and delete pass it to the mapping tab as the
     * old name.
     */
    private String _currentFilterName;

    FilterWebPanel(AbstractFlatEditorGui gui,
                      AbstractTabbedPanePanel tabbedPanePanel) {
        super(gui, tabbedPanePanel);
    }

    protected void init() {
        // web-app keys
        _WEBAPP_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "web-app");
        _FILTER_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "filter");
        // The three-part path ties the description to a filter that sits directly under web-app;
        // the same pattern is used for display-name, filter-name and init-param below.
        _DESC_KEY = ImmutableXmlKey.createElementKey(new QualifiedName[] {
                WebXmlKeys.generateQualifiedName(getXmlNamespace(), "web-app"),
                WebXmlKeys.generateQualifiedName(getXmlNamespace(), "filter"),
                WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                "description") });
        _DISPLAY_NAME_KEY =
                ImmutableXmlKey.createElementKey(new QualifiedName[] {
                WebXmlKeys.generateQualifiedName(getXmlNamespace(), "web-app"),
                WebXmlKeys.generateQualifiedName(getXmlNamespace(), "filter"),
                WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                                 "display-name") });
        _FILTER_NAME_KEY =
                ImmutableXmlKey.createElementKey(new QualifiedName[] {
                WebXmlKeys.generateQualifiedName(getXmlNamespace(), "web-app"),
                WebXmlKeys.generateQualifiedName(getXmlNamespace(), "filter"),
                WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                                 "filter-name") });
        _FILTER_CLASS_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(), "filter-class");
        _INIT_PARAM_KEY =
                ImmutableXmlKey.createElementKey(new QualifiedName[] {
                WebXmlKeys.generateQualifiedName(getXmlNamespace(), "web-app"),
                WebXmlKeys.generateQualifiedName(getXmlNamespace(), "filter"),
                WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                                 "init-param") });

        // Key order
        _keyOrder =
                new XmlKey[] { _DESC_KEY, _DISPLAY_NAME_KEY, _FILTER_NAME_KEY,
                               _FILTER_CLASS_KEY, _INIT_PARAM_KEY };

        // The page is one header panel whose hosted component holds both the filter table and the
        // tabbed area beneath it.
        setLayout(new VerticalFlowLayout());
        HeaderPanel filterHeaderPanel = new HeaderPanel();
        filterHeaderPanel.getHeader().setText(WebBundle.get("FILTER_FILTERS"));
        filterHeaderPanel.getHeader().setLevel(Header.Level.PAGE);
        filterHeaderPanel.getHeader().setExpandable(false);
        filterHeaderPanel.getHeader().setExpanded(true);

        // main table
        _table = new FilterTable(this);
        // The table is wrapped in a scroll pane, then a resize component, then a reorderable
        // title-bar wrapper, and only that outer wrapper is added to the hosted panel.
        JScrollPane sp = new FlatEditorScrollPane(_table);
        TransparentPanel tp = new TransparentPanel();
        tp.setLayout(new VerticalFlowLayout());
        ResizeComponent rc = new ResizeComponent(sp);
        ReorderableTableWithTitleBar reorderTable =
            new ReorderableTableWithTitleBar(_table, rc, true, false);
        tp.add(reorderTable, BorderLayout.CENTER);
        filterHeaderPanel.setHostedComponent(tp);

        // populate header with action buttons
        Action applicationTagLibrariesAddAction = _table.getAddAction();
        filterHeaderPanel.getHeader().addActionControl(applicationTagLibrariesAddAction);
        Action applicationTagLibrariesDeleteAction = _table.getDeleteAction();
        // Delete starts disabled because no row is selected when the page is first built.
        applicationTagLibrariesDeleteAction.setEnabled(false);
        filterHeaderPanel.getHeader().addActionControl(applicationTagLibrariesDeleteAction);

        add(filterHeaderPanel);

        // tabs
        JPanel filterContainerPanel = new JPanel();
        filterContainerPanel.setLayout(new BorderLayout());
        _tabbedPane = new JTabbedPane();
        _tabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
        filterContainerPanel.add(_tabbedPane, BorderLayout.CENTER);
        // The tab container goes into tp after the table, so with the vertical flow layout the
        // tabs sit below the table inside the same header panel.
        tp.add(filterContainerPanel);

        // General tab
        _generalPanel =
                new GeneralPanel(getFlatEditorGui(), getTabbedPanePanel());
        _tabbedPane.add(WebBundle.get("FILTER_GENERAL_FILTER"),
                        _generalPanel);

        // Filter Mappings tab
        _filterMappingPanel =
                new FilterMappingPanel(getFlatEditorGui(), getTabbedPanePanel());
        _tabbedPane.add(WebBundle.get("FILTER_FILTER_MAPPINGS"),
                        _filterMappingPanel);

        // Init params tab
        _initParamPanel =
                new FilterInitParamPanel(getFlatEditorGui(), getTabbedPanePanel());
        _tabbedPane.add(WebBundle.get("FILTER_INIT_PARAMS"), _initParamPanel);
    }

    /**
     * Reloads the table rows from the model first, then recomputes the current filter and
     * refreshes all three tabs from it.
     */
    public void updateUIComponents() {
        _table.updateTableUI();
        _updateSubPanelsUI();
    }

    /**
     * A node belongs to this page if it lies under any filter element, or if the mapping tab
     * recognizes it, so nodes shown on the Filter Mappings tab also route here.
     */
    protected boolean isNodeRecognized(Node node) {
        return (FlatEditorModelUtils.isNodeUnderAncestor(node,
                _FILTER_KEY.getLocalName())) ||
                _filterMappingPanel.isNodeRecognized(node);
    }

    /**
     * For a node inside a filter-mapping, the row is found through the mapping's filter-name text:
     * a node in a mapping that names "authFilter" selects the filter whose filter-name is
     * "authFilter". Any other node goes straight to the table, and a missing or empty mapping name
     * leaves tableSel false.
     */
    public boolean updateUISelection(Node[] selNodes, Node firstNode) {
        Element filterMappingNode =
            (Element)FlatEditorModelUtils.getAncestorNode(firstNode, "filter-mapping");
        boolean tableSel = false;
        if (filterMappingNode != null) {
            // getElementsByTagNameNS searches all descendants, and item(0) gives the first match
            // in document order or null when there is none.
            Node filterMappingNameNode =
                filterMappingNode.getElementsByTagNameNS(getXmlNamespace(), "filter-name").item(0);
            if (filterMappingNameNode != null) {
                String filterName = filterMappingNameNode.getTextContent();
                if (filterName != null && !"".equals(filterName)) {
                    Node filterNode = _getFilterNode(filterName);
                    if (filterNode != null) {
                        tableSel = _table.updateRowSelection(filterNode);
                    }
                }
            }
        } else {
            tableSel = _table.updateRowSelection(firstNode);
        }

        // GeneralPanel.updateUISelection always returns true, so the General tab is selected on
        // every call; a later match on the mapping or init-param tab switches away from it.
        boolean genPanelSel = _generalPanel.updateUISelection(selNodes, firstNode);
        if (genPanelSel) {
            _tabbedPane.setSelectedComponent(_generalPanel);
        }
        // When the selected node is the filter element itself and a row matched, the method stops
        // here with the General tab showing, and the other two tabs are not consulted.
        if (tableSel && _FILTER_KEY.getLocalName().equals(firstNode.getLocalName())) {
            return tableSel;
        }
        boolean fmPanelSel = _filterMappingPanel.updateUISelection(selNodes, firstNode);
        if (fmPanelSel) {
            _tabbedPane.setSelectedComponent(_filterMappingPanel);
        }
        boolean ipPanelSel = _initParamPanel.updateUISelection(selNodes, firstNode);
        if (ipPanelSel) {
            _tabbedPane.setSelectedComponent(_initParamPanel);
        }

        // Because genPanelSel is always true, the result is true whenever this line is reached.
        return tableSel || genPanelSel || fmPanelSel || ipPanelSel;
    }

    /**
     * Forwards the flag to all three tabs; their transaction tasks read it through
     * isPanelInitializing() at the moment each task is created.
     */
    public void setPanelInitializing(boolean isPanelInitializing) {
        super.setPanelInitializing(isPanelInitializing);
        _generalPanel.setPanelInitializing(isPanelInitializing);
        _filterMappingPanel.setPanelInitializing(isPanelInitializing);
        _initParamPanel.setPanelInitializing(isPanelInitializing);
    }

    protected String getHelpTopicId() {
        return "f1_depwebxmlfilt_html";
    }

    /**
     * Disposes the table and the three tabs before the base panel.
     */
    public void dispose() {
        _table.dispose();
        _generalPanel.dispose();
        _filterMappingPanel.dispose();
        _initParamPanel.dispose();
        super.dispose();
    }

    /**
     * The value set here lasts only until the next row change, when _updateCurrentFilterName
     * overwrites it.
     */
    public void setCurrentFilterName(String filterName) { _currentFilterName = filterName; }

    /**
     * One row per filter child of web-app, in document order; a row index is the filter's position
     * among those elements, and getNodeAtRow, the General tab and _updateCurrentFilterName all
     * rely on that.
     */
    private class FilterTable extends AbstractFlatEditorTable {
        protected FilterTable(AbstractFlatEditorPanel parentPanel) {
            super(parentPanel);
            // Sorting is turned off so a row index keeps matching the element position that
            // findChildAt uses.
            setSorted(false);

            // Column 1 (class) gets a class picker editor, while column 0 (name) keeps the default
            // editor.
            TableColumn filterClass = getColumnModel().getColumn(1);
            ClassPickerCellEditor classEditor =
                new ClassPickerCellEditor(getFlatEditorGui().getView());
            filterClass.setCellEditor(classEditor);
        }

        protected String getRowName() {
            return WebBundle.get("FILTER_FILTER");
        }

        protected String[] getColumnNames() {
            return new String[] { WebBundle.get("NAME"), WebBundle.get("CLASS") };
        }

        /**
         * Returns an empty list when there is no web-app element; a filter missing its name or
         * class child shows "" in that cell.
         */
        protected List<Object[]> getTableData() {
            List<Object[]> tableData = new ArrayList<Object[]>();
            Node webAppNode =
                    FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                                  _WEBAPP_KEY);
            if (webAppNode != null) {
                QualifiedName filterQN =
                    WebXmlKeys.generateQualifiedName(_FILTER_KEY.getNamespace(),
                                                     _FILTER_KEY.getLocalName());
                Iterator<Element> filterIterator =
                    FlatEditorModelUtils.findChildElements(webAppNode, filterQN);
                while (filterIterator.hasNext()) {
                    Element filter = filterIterator.next();
                    String filterName = "";
                    // Takes the first filter-name found anywhere inside the filter element, not
                    // only a direct child.
                    Node filterNameNode =
                        filter.getElementsByTagNameNS(getXmlNamespace(),
                                                      "filter-name").item(0);
                    if (filterNameNode != null) {
                        filterName = filterNameNode.getTextContent();
                    }
                    String filterClass = "";
                    Node filterClassNode =
                        filter.getElementsByTagNameNS(getXmlNamespace(),
                                                      "filter-class").item(0);
                    if (filterClassNode != null) {
                        filterClass = filterClassNode.getTextContent();
                    }
                    tableData.add(new String[] { filterName, filterClass });
                }
            }
            return tableData;
        }

        /**
         * Creates a new filter under web-app at the position given by the web.xml key order, then
         * gives it filter-name and filter-class children in _keyOrder; find-or-create avoids
         * adding a second child if one already exists.
         */
        protected void addEmptyRowToModel(AbstractModel model) {
            Node parent =
                FlatEditorModelUtils.createChildElementAt(model, _WEBAPP_KEY,
                                                          _FILTER_KEY,
                                                          WebTabbedPanePanel.getWebXmlKeyOrder());
            FlatEditorModelUtils.findOrCreateChildElementAt(model, parent,
                                                            _FILTER_NAME_KEY,
                                                            _keyOrder);
            FlatEditorModelUtils.findOrCreateChildElementAt(model, parent,
                                                            _FILTER_CLASS_KEY,
                                                            _keyOrder);
        }

        /**
         * Removes the filter element at the row, then has the mapping tab handle mappings with a
         * null new name. The mappings are matched by _currentFilterName, the name of the selected
         * row, not by a name read from the removed element.
         */
        protected void deleteRowFromModel(AbstractModel model, int row) {
            Element filter = getNodeAtRow(row);
            if (filter != null) {
                filter.getParentNode().removeChild(filter);
                _filterMappingPanel.updateOrDeleteAllFilterMappings(_currentFilterName, null);
            }
        }

        /**
         * Column 0 writes filter-name and column 1 writes filter-class; any other column leaves
         * key null and nothing is written.
         */
        protected void updateModelFromTableCell(AbstractModel model, int row,
                                                int column, Object data) {
            Element filter = getNodeAtRow(row);
            if (filter != null) {
                XmlKey key = null;
                if (column == 0) { // name
                    key = _FILTER_NAME_KEY;
                    Node filterNameNode =
                        filter.getElementsByTagNameNS(getXmlNamespace(),
                                                      "filter-name").item(0);
                    // New name is empty, old name exists => update the table to show orig name
                    // Don't modify the model
                    if (filterNameNode != null && data.equals("")) {
                        // Clearing an existing name is refused: the table cell gets the old text
                        // back, an error dialog is shown, and the model is left as it was. If the
                        // old text was already empty there is no dialog, but the method still
                        // returns without writing.
                        String oldData = filterNameNode.getTextContent();
                        if (!oldData.equals(data)) {
                            getModel().setValueAt(oldData, row, column);
                            MessageDialog.error(this,
                                                WebXmlModelUtils.formatRes("TABLE_ERROR_DIALOG_MESSAGE",
                                                                         key.getLocalName()),
                                                WebXmlModelUtils.formatRes("TABLE_ERROR_DIALOG_TITLE",
                                                                         key.getLocalName()),
                                                null);
                        }
                        return;
                    }
                    // Mappings are renamed before the element itself: with the row named "a"
                    // selected, typing "b" updates the mappings naming "a" to "b", and then the
                    // filter-name text becomes "b".
                    _filterMappingPanel.
                        updateOrDeleteAllFilterMappings(_currentFilterName, (String)data);
                } else if (column == 1) { // class
                    key = _FILTER_CLASS_KEY;
                }

                // isColumnDataRequired returns true for every column, so both name and class are
                // written with the required flag set.
                if (key != null) {
                    FlatEditorModelUtils.addElementWithTextAt(model, filter, key,
                                                              _keyOrder,
                                                              isColumnDataRequired(column),
                                                              (String)data);
                }
            }
        }

        /**
         * Looks up web-app again on each call, so the row-to-element mapping follows the current
         * model rather than cached nodes.
         */
        protected Element getNodeAtRow(int row) {
            Node webAppNode =
                    FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                                  _WEBAPP_KEY);
            return FlatEditorModelUtils.findChildAt(webAppNode, _FILTER_KEY,
                                                    row);
        }

        protected boolean isColumnDataRequired(int column) { return true; }

        /**
         * Each row change recomputes the current filter and refreshes all tabs.
         */
        protected void tableRowSelected(int row) {
            _updateSubPanelsUI();
        }
    }

    /**
     * Order matters: the current name and row have to be set before the tabs refresh, because
     * their updateUIComponents read those values.
     */
    private void _updateSubPanelsUI() {
        _updateCurrentFilterName();
        _generalPanel.updateUIComponents();
        _filterMappingPanel.updateUIComponents();
        _initParamPanel.updateUIComponents();
    }

    /**
     * With no selection, getSelectedRow gives -1, so the name stays null, the tabs are disabled,
     * and -1 is passed to the General tab, which then clears and disables its fields.
     */
    private void _updateCurrentFilterName() {
        _currentFilterName = null;
        int row = _table.getSelectedRow();
        if (row >= 0) {
            Node webAppNode =
                FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
            Element filter =
                FlatEditorModelUtils.findChildAt(webAppNode, _FILTER_KEY, row);
            if (filter != null) {
                QualifiedName filterNameQN =
                    WebXmlKeys.generateQualifiedName(_FILTER_NAME_KEY.getNamespace(),
                                                     _FILTER_NAME_KEY.getLocalName());
                Node filterNameNode = FlatEditorModelUtils.findChildElement(filter, filterNameQN);
                // A filter without a filter-name leaves the name null, so the tabs are disabled
                // even though a row is selected.
                if (filterNameNode != null)
                    _currentFilterName = filterNameNode.getTextContent();
            }
        }

        if (_currentFilterName == null) {
            _tabbedPane.setEnabled(false);
        } else {
            _tabbedPane.setEnabled(true);
        }
        // The General tab is keyed by row index, while the mapping and init-param tabs are keyed
        // by filter name.
        _generalPanel.setCurrentRow(row);
        _filterMappingPanel.setCurrentFilterName(_currentFilterName);
        _initParamPanel.setCurrentFilterName(_currentFilterName);
    }

    /**
     * Scans the filters linearly and returns the first one whose first filter-name text equals
     * name exactly, or null if none matches. The only caller checks that name is non-null and
     * non-empty.
     */
    private Element _getFilterNode(String name) {
        Node webAppNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
        QualifiedName filterQN =
            WebXmlKeys.generateQualifiedName(_FILTER_KEY.getNamespace(),
                                             _FILTER_KEY.getLocalName());
        Iterator<Element> filterIterator =
            FlatEditorModelUtils.findChildElements(webAppNode, filterQN);
        while (filterIterator.hasNext()) {
            Element filter = filterIterator.next();
            String filterName = "";
            Node filterNameNode =
                filter.getElementsByTagNameNS(getXmlNamespace(),
                                              "filter-name").item(0);
            if (filterNameNode != null) {
                filterName = filterNameNode.getTextContent();
                if (name.equals(filterName)) {
                    return filter;
                }
            }
        }

        return null;
    }

    /**
     * Edits the display-name and description of the filter at _currentRow; every read and write
     * looks the filter up again by that index.
     */
    private class GeneralPanel extends AbstractFlatEditorPanel {
        private JLabel displayLabel;
        private JTextField displayTextField;
        private JLabel descriptionLabel;
        private JTextArea descriptionTextArea;
        private JScrollPane spforTextArea;
        /**
         * Row of the filter being edited, -1 when none is selected; it is 0 by Java default until
         * setCurrentRow is first called.
         */
        private int _currentRow;

        GeneralPanel(AbstractFlatEditorGui gui,
                     AbstractTabbedPanePanel tabbedPanePanel) {
            super(gui, tabbedPanePanel);
            setBackground(DEFAULT_BG_COLOR);
            setOpaque(true);
        }

        protected void init() {
            // Grid layout: row 0 holds the display label, the field and a trailing strut; row 1
            // holds the description label and its scroll pane; row 2 holds a vertical strut.
            setLayout(new GridBagLayout());

            // display name
            displayLabel = new JLabel();
            displayLabel.setText(WebBundle.get("DISP_NAME") + ":");
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.weightx = 0.0;
            gridBagConstraints.weighty = 0.0;
            gridBagConstraints.insets = new Insets(10, 15, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            add(displayLabel, gridBagConstraints);

            displayTextField = new ModelessEditorTextField(10);
            displayLabel.setLabelFor(displayTextField);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 0;
            // The weights 0.75 and 0.25 split extra width between the display field and the
            // trailing strut in column 2.
            gridBagConstraints.weightx = 0.75;
            gridBagConstraints.weighty = 0.0;
            gridBagConstraints.insets = new Insets(10, 8, 0, 8);
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            add(displayTextField, gridBagConstraints);

            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 2;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.weightx = 0.25;
            add(Box.createHorizontalStrut(10), gridBagConstraints);

            // description
            descriptionLabel = new JLabel();
            descriptionLabel.setText(WebBundle.get("DESC") + ":");
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.weightx = 0.0;
            gridBagConstraints.weighty = 0.0;
            descriptionLabel.setVerticalAlignment(SwingConstants.TOP);
            gridBagConstraints.insets = new Insets(10, 15, 0, 0);
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            add(descriptionLabel, gridBagConstraints);

            descriptionTextArea = new JTextArea();
            descriptionTextArea.setRows(3);
            descriptionLabel.setLabelFor(descriptionTextArea);
            descriptionTextArea.setLineWrap(true);
            spforTextArea = new JScrollPane(descriptionTextArea);
            // The scroll pane's preferred size is the text area's three-row preferred size plus
            // the scroll pane insets, with 5 extra pixels of height.
            Insets insets = spforTextArea.getInsets();
            Dimension d = descriptionTextArea.getPreferredSize();
            spforTextArea.setPreferredSize(new Dimension((int)d.getWidth() + insets.left +
                                                         insets.right,
                                                         (int)d.getHeight() + insets.top +
                                                         insets.bottom + 5));
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 1.0;
            gridBagConstraints.insets = new Insets(10, 8, 0, 8);
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            add(spforTextArea, gridBagConstraints);

            // Vertical strut below the fields
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 2;
            // A 200-pixel strut in column 0, row 2 adds height below the fields.
            Component vStrut = Box.createVerticalStrut(200);
            add(vStrut, gridBagConstraints);

            // One listener object handles both "text" property changes, which write to the model,
            // and focus gain, which selects the node in the document.
            DispNameTextFieldListener textFieldListener =
                new DispNameTextFieldListener();
            displayTextField.addPropertyChangeListener("text",
                                                       textFieldListener);
            displayTextField.addFocusListener(textFieldListener);

            descriptionTextArea.addFocusListener(new DescTextAreaListener(descriptionTextArea));
        }

        /**
         * Row -1 clears and disables the fields. If no filter exists at the row, the fields keep
         * their previous text and enabled state.
         */
        public void updateUIComponents() {
            if (_currentRow == -1) {
                _textFieldsEnabled(false);
                return;
            }

            Node webAppNode =
                    FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                                  _WEBAPP_KEY);
            Element filter =
                FlatEditorModelUtils.findChildAt(webAppNode, _FILTER_KEY,
                                                 _currentRow);
            if (filter != null) {
                String dispName = "";
                Node dispNameNode =
                    filter.getElementsByTagNameNS(getXmlNamespace(),
                                                  "display-name").item(0);
                if (dispNameNode != null) {
                    dispName = dispNameNode.getTextContent();
                }
                String desc = "";
                Node descNode =
                    filter.getElementsByTagNameNS(getXmlNamespace(),
                                                  "description").item(0);
                // Because the descendant search can find a description nested deeper, such as one
                // inside an init-param, only a description whose parent is the filter itself is
                // shown.
                if (descNode != null && descNode.getParentNode() == filter) {
                    desc = descNode.getTextContent();
                }
                displayTextField.setText(dispName);
                descriptionTextArea.setText(desc);
                _textFieldsEnabled(true);
            }
        }

        protected boolean isNodeRecognized(Node node) {
            return false;
        }

        public boolean updateUISelection(Node[] selNodes, Node firstNode) {
            return true;
        }

        private void setCurrentRow(int row) { _currentRow = row; }

        /**
         * Disabling also empties both fields; enabling keeps whatever text is already there.
         */
        private void _textFieldsEnabled(boolean enabled) {
            if (!enabled) {
                displayTextField.setText("");
                descriptionTextArea.setText("");
            }
            spforTextArea.setEnabled(enabled);
            displayLabel.setEnabled(enabled);
            displayTextField.setEnabled(enabled);
            descriptionLabel.setEnabled(enabled);
            descriptionTextArea.setEnabled(enabled);
        }

        private class DispNameTextFieldListener implements PropertyChangeListener, FocusListener {
            /**
             * Writes the field's current text as the filter's display-name inside a transaction
             * named from the bundle, looking the filter up by _currentRow when the task runs; no
             * write happens if no filter exists at that row.
             */
            public void propertyChange(PropertyChangeEvent evt) {
                FlatEditorTransactionTask task =
                    new FlatEditorTransactionTask(WebBundle.get("FILTER_DISP_NAME"),
                                                  isPanelInitializing()) {

                        protected void performTransactionTask(AbstractModel model) {
                            Node webAppNode =
                                FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                                              _WEBAPP_KEY);
                            Element filter =
                                FlatEditorModelUtils.findChildAt(webAppNode, _FILTER_KEY,
                                                                 _currentRow);
                            if (filter != null) {
                                String val = displayTextField.getText();
                                FlatEditorModelUtils.addElementWithTextAt(model, filter,
                                                                          _DISPLAY_NAME_KEY,
                                                                          _keyOrder,
                                                                          false, val);
                            }
                        }
                    };

                task.run(getFlatEditorGui().getView());
            }

            /**
             * On focus, selects the filter's display-name element in the document view; the
             * selection task receives null when the row has no filter.
             */
            public void focusGained(FocusEvent e) {
                FlatEditorSelectionTask task =
                    new FlatEditorSelectionTask(GeneralPanel.this) {
                        protected Node getNode(AbstractModel model) {
                            Node webAppNode =
                                FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                                              _WEBAPP_KEY);
                            Element filter =
                                FlatEditorModelUtils.findChildAt(webAppNode, _FILTER_KEY,
                                                                 _currentRow);
                            return filter != null ?
                                FlatEditorModelUtils.findChildElement(filter, _DISPLAY_NAME_KEY) : null;
                        }
                    };
                task.run(getFlatEditorGui().getView());
            }

            /**
             * Nothing is written on focus loss; display-name writes happen on each text change.
             */
            public void focusLost(FocusEvent e) {}
        }

        private class DescTextAreaListener extends FlatEditorTextAreaListener {
            public DescTextAreaListener(JTextArea textArea) {
                super(textArea);
            }

            /**
             * Writes the description inside a transaction, using the text area's text as read when
             * the task runs rather than newValue.
             */
            public void textChanged(String newValue) {
                FlatEditorTransactionTask task =
                    new FlatEditorTransactionTask(WebBundle.get("FILTER_DESC"),
                                                  isPanelInitializing()) {

                        protected void performTransactionTask(AbstractModel model) {
                            Node webAppNode =
                                FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                                              _WEBAPP_KEY);
                            Element filter =
                                FlatEditorModelUtils.findChildAt(webAppNode, _FILTER_KEY,
                                                                 _currentRow);
                            if (filter != null) {
                                String val = descriptionTextArea.getText();
                                FlatEditorModelUtils.addElementWithTextAt(model, filter, _DESC_KEY,
                                                                          _keyOrder, false, val);
                            }
                        }
                    };

                task.run(getFlatEditorGui().getView());
            }

            /**
             * Runs the base listener's focus handling first, then selects the filter's description
             * element in the document view.
             */
            public void focusGained(FocusEvent e) {
                super.focusGained(e);
                FlatEditorSelectionTask task =
                    new FlatEditorSelectionTask(GeneralPanel.this) {
                        protected Node getNode(AbstractModel model) {
                            Node webAppNode =
                                FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                                              _WEBAPP_KEY);
                            Element filter =
                                FlatEditorModelUtils.findChildAt(webAppNode, _FILTER_KEY,
                                                                 _currentRow);
                            return filter != null ?
                                FlatEditorModelUtils.findChildElement(filter, _DESC_KEY) :
                                null;
                        }
                    };
                task.run(getFlatEditorGui().getView());
            }

        }
    }

}
