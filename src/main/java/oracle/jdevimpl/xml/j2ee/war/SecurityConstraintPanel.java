/*
 * Edits a single security-constraint element of a web.xml document, the one at getChildIndex()
 * under web-app, through three tabs: web resource collections with their HTTP methods and URL
 * patterns, role authorization, and the transport guarantee. Each tab reads the DOM when asked to
 * refresh and writes user edits back by running FlatEditorTransactionTask objects against the
 * editor view, while focus changes run FlatEditorSelectionTask objects to select the matching
 * node. The outer class passes init, the initializing flag, refresh, selection and dispose down to
 * the three tabs. Every tab locates its data through the outer getChildElement(), so they all
 * share one notion of which constraint is being edited.
 */
package oracle.jdevimpl.xml.j2ee.war;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.javatools.ui.Colors;
import oracle.javatools.ui.ComponentWithTitlebar;
import oracle.javatools.ui.ControlBar;
import oracle.javatools.ui.layout.VerticalFlowLayout;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorGui;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorPanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorTable;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorTablePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractTabbedPanePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorModelUtils;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorSelectionTask;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorTransactionTask;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Panel for one security-constraint child of web-app; the child is located by index on every
 * access rather than cached, so edits made elsewhere in the document are seen on the next refresh.
 */
class SecurityConstraintPanel extends AbstractWebLayeredChildPanel
{
    private WebResourceCollectionsPanel _webResCollPanel;
    private AuthorizationPanel _authPanel;
    private UserDataCommPanel _userDataCommPanel;

    /**
     * Keys for the elements this panel reads and writes, resolved against the document namespace
     * in init; they stay null until init runs.
     */
    private XmlKey _WEBAPP_KEY;
    private XmlKey _SEC_CONSTRAINT_KEY;
    private XmlKey _DISP_NAME_KEY;
    private XmlKey _WEB_RES_COLL_KEY;
    private XmlKey _AUTH_CONS_KEY;
    private XmlKey _USER_DATA_CONS_KEY;
    /**
     * Ordering of security-constraint children (display-name, web-resource-collection,
     * auth-constraint, user-data-constraint), passed as the order argument whenever a child of
     * security-constraint is created by the tabs.
     */
    private XmlKey[] _keyOrder;

    /**
     * HTTP method names used both as checkbox labels and as the exact http-method text written to
     * and matched against the document.
     */
    private static final String _HTTP_GET = "GET";
    private static final String _HTTP_PUT = "PUT";
    private static final String _HTTP_OPTIONS = "OPTIONS";
    private static final String _HTTP_TRACE = "TRACE";
    private static final String _HTTP_POST = "POST";
    private static final String _HTTP_HEAD = "HEAD";
    private static final String _HTTP_DELETE = "DELETE";

    /**
     * transport-guarantee values; NONE is written as literal text, and only INTEGRAL and
     * CONFIDENTIAL are recognised when reading back.
     */
    private static final String _TG_NONE = "NONE";
    private static final String _TG_INTEGRAL = "INTEGRAL";
    private static final String _TG_CONF = "CONFIDENTIAL";
    
    SecurityConstraintPanel(AbstractFlatEditorGui gui,
                            AbstractTabbedPanePanel tabbedPanePanel,
                            String childName)
    {
        super(gui, tabbedPanePanel, childName);
    }

    protected void init()
    {
        // Keys are assigned before super.init() is called, and the tabs, which read the outer keys
        // and order array from their own methods, are created only after both.
        _WEBAPP_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(),
                                           "web-app");
        _SEC_CONSTRAINT_KEY =
            WebXmlKeys.getXmlKey(getXmlNamespace(),
                                 "security-constraint");
        // display-name is built as an explicit web-app/security-constraint/display-name path
        // instead of a lookup by local name.
        _DISP_NAME_KEY =
            ImmutableXmlKey.createElementKey(new QualifiedName[]
            {
                WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                                 "web-app"),
                WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                                 "security-constraint"),
                WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                                 "display-name")});
        _WEB_RES_COLL_KEY =
            WebXmlKeys.getXmlKey(getXmlNamespace(),
                                 "web-resource-collection");
        _AUTH_CONS_KEY =
            WebXmlKeys.getXmlKey(getXmlNamespace(),
                                 "auth-constraint");
        _USER_DATA_CONS_KEY =
            WebXmlKeys.getXmlKey(getXmlNamespace(),
                                 "user-data-constraint");
        // Only the children listed here take part in ordering when new security-constraint
        // children are inserted.
        _keyOrder = new XmlKey[]{_DISP_NAME_KEY,
                                 _WEB_RES_COLL_KEY,
                                 _AUTH_CONS_KEY,
                                 _USER_DATA_CONS_KEY};
        
        
        // The tabbed pane is read only after the base init has run; the three tabs are added in
        // the order collections, authorization, user data, which is their tab order.
        super.init();
        setHeaderTitle(WebBundle.get("SEC_CONSTRAINTS_CONSTRAINT"));
        JTabbedPane tabbedPane = getTabbedPane();
        _webResCollPanel =
                new WebResourceCollectionsPanel(getFlatEditorGui(),
                                                getTabbedPanePanel());
        tabbedPane.add(WebBundle.get("SEC_CONSTRAINTS_WEB_RES_COLLECTIONS"),
                       _webResCollPanel);
        _authPanel =
                new AuthorizationPanel(getFlatEditorGui(), getTabbedPanePanel());
        tabbedPane.add(WebBundle.get("SEC_CONSTRAINTS_AUTH"), _authPanel);
        _userDataCommPanel =
                new UserDataCommPanel(getFlatEditorGui(), getTabbedPanePanel());
        tabbedPane.add(WebBundle.get("SEC_CONSTRAINTS_USER_DATA_COMM"), 
                       _userDataCommPanel);
    }

    /**
     * Resolves the web-app node from the current view and returns its index-th security-constraint
     * child; every tab calls this on each read or write, and the callers below treat a null result
     * as no constraint and do nothing.
     */
    protected Element getChildElement()
    {
      int index = getChildIndex();
      Node webappNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _WEBAPP_KEY);
      return FlatEditorModelUtils.findChildAt(webappNode, _SEC_CONSTRAINT_KEY, index);
    }
    
    /**
     * Pushes the flag to every tab because each tab passes isPanelInitializing() to the
     * transaction tasks it creates; a tab left out would build tasks without the flag while the
     * outer panel is refreshing.
     */
    public void setPanelInitializing(boolean isPanelInitializing)
    {
        super.setPanelInitializing(isPanelInitializing);
        _webResCollPanel.setPanelInitializing(isPanelInitializing);
        _authPanel.setPanelInitializing(isPanelInitializing);
        _userDataCommPanel.setPanelInitializing(isPanelInitializing);
    }
    
    /**
     * Refreshing sets controls with setSelected, which fires the tabs' item listeners; wrapping
     * the refresh in setPanelInitializing(true)/(false) makes the tasks those listeners build
     * carry the initializing flag.
     */
    public void updateUIComponents()
    {
      // Only the collections and user-data tabs are made opaque with DEFAULT_BG_COLOR; the
      // authorization tab is left to its own painting.
      _webResCollPanel.setOpaque(true);
      _webResCollPanel.setBackground(DEFAULT_BG_COLOR);
      _userDataCommPanel.setOpaque(true);
      _userDataCommPanel.setBackground(DEFAULT_BG_COLOR);

      // The flag must be raised before the first child refresh and lowered only after the last, so
      // every listener fired in between sees true.
      setPanelInitializing(true);
      _webResCollPanel.updateUIComponents();
      _authPanel.updateUIComponents();
      _userDataCommPanel.updateUIComponents();
      setPanelInitializing(false);
    }

    /**
     * The outer panel claims no nodes by itself; node matching is done in updateUISelection and by
     * the tabs.
     */
    protected boolean isNodeRecognized(Node node)
    {
        return false;
    }

    /**
     * firstNode must be non-null since its local name is read immediately; a security-constraint
     * node is accepted without changing the tab, otherwise each tab is asked in turn.
     */
    public boolean updateUISelection(Node[] selNodes, Node firstNode)
    {
        setHeaderExpanded();
        // Only local names are compared, so the namespace of firstNode is not checked.
        if (_SEC_CONSTRAINT_KEY.getLocalName().equals(firstNode.getLocalName()))
        {
          return true;
        }
        else
        {
          JTabbedPane tabbedPane = getTabbedPane();
          boolean webResCollPanelSel =
            _webResCollPanel.updateUISelection(selNodes, firstNode);
          // Each tab that claims the node becomes the selected tab; if several claim it, the later
          // call wins, so the user-data tab takes precedence over authorization, which takes
          // precedence over collections.
          if (webResCollPanelSel)
          {
            tabbedPane.setSelectedComponent(_webResCollPanel);
          }

          boolean authPanelSel =
            _authPanel.updateUISelection(selNodes, firstNode);
          if (authPanelSel)
          {
            tabbedPane.setSelectedComponent(_authPanel);
          }

          boolean userDataCommPanelSel =
            _userDataCommPanel.updateUISelection(selNodes, firstNode);
          if (userDataCommPanelSel)
          {
            tabbedPane.setSelectedComponent(_userDataCommPanel);
          }
  
          // True when any of the three tabs recognised the node.
          return webResCollPanelSel || authPanelSel || userDataCommPanelSel;
        }
    }

    public void dispose()
    {
        // Tabs are disposed before the base class so they can still reach the shared GUI while
        // cleaning up.
        _webResCollPanel.dispose();
        _authPanel.dispose();
        _userDataCommPanel.dispose();

        super.dispose();
    }

    /**
     * Left side lists the web-resource-collection elements of the constraint; the right side
     * (applies-to radios, seven method checkboxes and the URL pattern table) always shows the
     * collection selected in the left table, and is disabled when no row is selected.
     */
    private class WebResourceCollectionsPanel
            extends AbstractFlatEditorPanel
    {
        private ComponentWithTitlebar<JPanel> _urlPatternsPanel;
        private CollectionsTable _collectionsTable;
        private UrlPatternsTable _urlPatternsTable;
        private JLabel _appliesToLabel;
        private JRadioButton _allHttpRadioBtn;
        private JRadioButton _selectedHttpRadioBtn;
        private JCheckBox _getCB;
        private JCheckBox _putCB;
        private JCheckBox _optionsCB;
        private JCheckBox _traceCB;
        private JCheckBox _postCB;
        private JCheckBox _headCB;
        private JCheckBox _deleteCB;
        private JCheckBox[] _checkboxes;
        /**
         * Index-aligned with _checkboxes: the method at index i is the label and document text of
         * _checkboxes[i]; for example index 4 is POST and _checkboxes[4] is _postCB. Both
         * listeners rely on this alignment to map a checkbox to its method.
         */
        private final String[] _httpMethods =
          new String[] {_HTTP_GET, _HTTP_PUT, _HTTP_OPTIONS, _HTTP_TRACE,
                        _HTTP_POST, _HTTP_HEAD, _HTTP_DELETE};

        /**
         * Keys for web-resource-collection children, resolved in init; description and url-pattern
         * use full-path keys.
         */
        private XmlKey _WEB_RES_NAME_KEY;
        private XmlKey _DESC_KEY;
        private XmlKey _URL_PATTERN_KEY;
        private XmlKey _HTTP_METHOD_KEY;
        /**
         * Ordering of web-resource-collection children, passed whenever a name, url-pattern or
         * http-method element is created inside a collection.
         */
        private XmlKey[] _collKeyOrder;
        
        WebResourceCollectionsPanel(AbstractFlatEditorGui gui,
                                    AbstractTabbedPanePanel tabbedPanePanel)
        {
            super(gui, tabbedPanePanel);
        }

        protected void init()
        {
          _WEB_RES_NAME_KEY =
            WebXmlKeys.getXmlKey(getXmlNamespace(),
                                 "web-resource-name");
          _DESC_KEY = 
            ImmutableXmlKey.createElementKey(new QualifiedName[]
            {
                WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                                 "web-app"),
                WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                                 "security-constraint"),
                WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                                 "web-resource-collection"),
                WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                                 "description")});
          _URL_PATTERN_KEY = 
            ImmutableXmlKey.createElementKey(new QualifiedName[]
            {
                WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                                 "web-app"),
                WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                                 "security-constraint"),
                WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                                 "web-resource-collection"),
                WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                                 "url-pattern")});
          _HTTP_METHOD_KEY =
            WebXmlKeys.getXmlKey(getXmlNamespace(),
                                 "http-method");
          _collKeyOrder = new XmlKey[]{_WEB_RES_NAME_KEY,
                                       _DESC_KEY,
                                       _URL_PATTERN_KEY,
                                       _HTTP_METHOD_KEY};
          // Grid layout: the collections table sits in column 0 over five rows and takes 0.70 of
          // extra width; column 1 holds the applies-to block in row 0 and the URL pattern table in
          // row 1, which takes all extra height.
          setLayout(new GridBagLayout());

          //-----
          // web resource collection table panel
          //-----
          ComponentWithTitlebar<JPanel> collectionsPanel = 
            new ComponentWithTitlebar<JPanel>();
          collectionsPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
          collectionsPanel.setLabel(new JLabel(WebBundle.get("SEC_CONSTRAINTS_COLLECTIONS") + ":"));
          _collectionsTable = new CollectionsTable(this);
          JScrollPane mapsp = new JScrollPane(_collectionsTable);
          collectionsPanel.add(mapsp, BorderLayout.CENTER);

          ControlBar toolbar = new ControlBar();
          toolbar.setBorder(BorderFactory.createEmptyBorder());
          toolbar.setOpaque(false);
          toolbar.setRollover(true);
          toolbar.setAlignment(4);
          toolbar.add(_collectionsTable.getAddAction());
          Action deleteAction = _collectionsTable.getDeleteAction();
          toolbar.add(deleteAction);
          // The delete action starts disabled, since the freshly built table has no selected row.
          deleteAction.setEnabled(false);
          
          collectionsPanel.setControlBar(toolbar);
          GridBagConstraints gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx        = 0;
          gridBagConstraints.gridy        = 0;
          gridBagConstraints.gridheight   = 5;
          gridBagConstraints.fill         = GridBagConstraints.BOTH;
          gridBagConstraints.weightx      = 0.70;
          add(collectionsPanel, gridBagConstraints);

          //-----
          // applies to panel
          //-----
          JPanel containerPanel = new JPanel();
          containerPanel.setLayout(new GridBagLayout());
          containerPanel.setBorder(BorderFactory.createEmptyBorder(10, 0, 10, 10));
          // One Insets instance is shared by several constraints; GridBagLayout copies the
          // constraints when a component is added, so later reuse does not alter components
          // already placed.
          Insets insets = new Insets(5, 5, 0, 0);

          _appliesToLabel = new javax.swing.JLabel();
          _appliesToLabel.setText(WebBundle.get("SEC_CONSTRAINTS_APPLIES_TO") + ":");
          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 0;
          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.insets = insets;
          containerPanel.add(_appliesToLabel, gridBagConstraints);

          _allHttpRadioBtn = new javax.swing.JRadioButton();
          _allHttpRadioBtn.setText(WebBundle.get("SEC_CONSTRAINTS_ALL_HTTP"));
          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx    = 1;
          gridBagConstraints.gridy    = 0;
          gridBagConstraints.anchor   = GridBagConstraints.NORTHWEST;
          gridBagConstraints.insets = insets;
          containerPanel.add(_allHttpRadioBtn, gridBagConstraints);

          _selectedHttpRadioBtn = new javax.swing.JRadioButton();
          _selectedHttpRadioBtn.setText(WebBundle.get("SEC_CONSTRAINTS_SELECTED_HTTP"));
          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx  = 1;
          gridBagConstraints.gridy  = 1;
          gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
          gridBagConstraints.insets = insets;
          containerPanel.add(_selectedHttpRadioBtn, gridBagConstraints);
          
          //**** create radio button group
          ButtonGroup btnGroup = new ButtonGroup();
          btnGroup.add(_allHttpRadioBtn);
          btnGroup.add(_selectedHttpRadioBtn);

          JPanel methodsPanel = new javax.swing.JPanel();
          methodsPanel.setLayout(new java.awt.GridBagLayout());

          // The seven checkboxes form two rows: GET, PUT, OPTIONS, TRACE on row 0 and POST, HEAD,
          // DELETE on row 1.
          _getCB = new javax.swing.JCheckBox();
          _getCB.setText(_HTTP_GET);
          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx    = 0;
          gridBagConstraints.gridy    = 0;
          gridBagConstraints.anchor   = GridBagConstraints.WEST;
          gridBagConstraints.insets   = insets;
          methodsPanel.add(_getCB, gridBagConstraints);

          _putCB = new javax.swing.JCheckBox();
          _putCB.setText(_HTTP_PUT);
          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx    = 1;
          gridBagConstraints.gridy    = 0;
          gridBagConstraints.anchor   = GridBagConstraints.WEST;
          gridBagConstraints.insets   = insets;
          methodsPanel.add(_putCB, gridBagConstraints);

          _optionsCB = new JCheckBox();
          _optionsCB.setText(_HTTP_OPTIONS);
          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx    = 2;
          gridBagConstraints.gridy    = 0;
          gridBagConstraints.anchor   = GridBagConstraints.WEST;
          gridBagConstraints.insets   = insets;
          methodsPanel.add(_optionsCB, gridBagConstraints);

          _traceCB = new JCheckBox();
          _traceCB.setText(_HTTP_TRACE);
          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx    = 3;
          gridBagConstraints.gridy    = 0;
          gridBagConstraints.anchor   = GridBagConstraints.WEST;
          gridBagConstraints.insets   = insets;
          methodsPanel.add(_traceCB, gridBagConstraints);

          _postCB = new JCheckBox();
          _postCB.setText(_HTTP_POST);
          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx    = 0;
          gridBagConstraints.gridy    = 1;
          gridBagConstraints.anchor   = GridBagConstraints.WEST;
          gridBagConstraints.insets   = insets;
          methodsPanel.add(_postCB, gridBagConstraints);

          _headCB = new JCheckBox();
          _headCB.setText(_HTTP_HEAD);
          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx    = 1;
          gridBagConstraints.gridy    = 1;
          gridBagConstraints.anchor   = GridBagConstraints.WEST;
          gridBagConstraints.insets   = insets;
          methodsPanel.add(_headCB, gridBagConstraints);

          _deleteCB = new JCheckBox();
          _deleteCB.setText(_HTTP_DELETE);
          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx    = 2;
          gridBagConstraints.gridy    = 1;
          gridBagConstraints.anchor   = GridBagConstraints.WEST;
          gridBagConstraints.insets   = insets;
          methodsPanel.add(_deleteCB, gridBagConstraints);

          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx    = 1;
          gridBagConstraints.gridy    = 2;
          gridBagConstraints.weightx  = 1.0;
          gridBagConstraints.weighty  = 1.0;
          gridBagConstraints.anchor   = GridBagConstraints.NORTHWEST;
          // The method grid sits in row 2 under the selected-methods radio, indented 25 pixels on
          // the left so it reads as belonging to that option.
          gridBagConstraints.insets   = new Insets(5, 25, 0, 0);
          containerPanel.add(methodsPanel, gridBagConstraints);

          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx    = 1;
          gridBagConstraints.gridy    = 0;
          gridBagConstraints.fill     = GridBagConstraints.BOTH;
          gridBagConstraints.weightx  = 0.30;
          add(containerPanel, gridBagConstraints);

          //-----
          // url-patterns table panel
          //-----
          _urlPatternsPanel = new ComponentWithTitlebar<JPanel>();
          _urlPatternsPanel.setBorder(BorderFactory.createEmptyBorder(10, 0, 10, 10));
          _urlPatternsPanel.setLabel(new JLabel(WebBundle.get("URL_PATTERNS") + ":"));
          _urlPatternsTable = new UrlPatternsTable(this);
          JScrollPane urlsp = new JScrollPane(_urlPatternsTable);
          _urlPatternsPanel.add(urlsp, BorderLayout.CENTER);

          toolbar = new ControlBar();
          toolbar.setBorder(BorderFactory.createEmptyBorder());
          toolbar.setOpaque(false);
          toolbar.setRollover(true);
          toolbar.setAlignment(4);
          toolbar.add(_urlPatternsTable.getAddAction());
          // Same toolbar setup as the collections table; the URL delete action also starts
          // disabled.
          deleteAction = _urlPatternsTable.getDeleteAction();
          toolbar.add(deleteAction);
          deleteAction.setEnabled(false);
          _urlPatternsPanel.setControlBar(toolbar);
          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx      = 1;
          gridBagConstraints.gridy      = 1;
          gridBagConstraints.fill       = GridBagConstraints.BOTH;
          gridBagConstraints.weightx    = 0.30;
          gridBagConstraints.weighty    = 1.0;
          add(_urlPatternsPanel, gridBagConstraints);

          // Array order must match _httpMethods; reordering one without the other would write the
          // wrong method for a checkbox.
          _checkboxes = new JCheckBox[] {_getCB, _putCB, _optionsCB,
                                         _traceCB, _postCB, _headCB, _deleteCB};
          // One listener instance handles item and focus events of both radios.
          HttpMethodsRadioBtnListener radioBtnListener = 
            new HttpMethodsRadioBtnListener();
          _allHttpRadioBtn.addItemListener(radioBtnListener);
          _selectedHttpRadioBtn.addItemListener(radioBtnListener);
          _allHttpRadioBtn.addFocusListener(radioBtnListener);
          _selectedHttpRadioBtn.addFocusListener(radioBtnListener);
          HttpMethodsCheckBoxesListener checkBoxListener = 
            new HttpMethodsCheckBoxesListener();
          // A single listener serves all seven checkboxes and identifies the source by position in
          // _checkboxes.
          for(int i = 0; i < _checkboxes.length; i++)
          {
            _checkboxes[i].addItemListener(checkBoxListener);
            _checkboxes[i].addFocusListener(checkBoxListener);
          }
        }

        /**
         * The collections table is refreshed first because _updateSidePanelsUI reads its selected
         * row.
         */
        public void updateUIComponents()
        {
          _collectionsTable.updateTableUI();
          _updateSidePanelsUI();
        }

        /**
         * Node matching for this tab is done directly in updateUISelection instead.
         */
        protected boolean isNodeRecognized(Node node)
        {
            return false;
        }

        public boolean updateUISelection(Node[] selNodes,
                                         Node firstNode)
        {
            // The collections table is always asked to select a row for firstNode.
            boolean collTableSel =
              _collectionsTable.updateRowSelection(firstNode);
            boolean urlTableSel = false;
            // The URL table is consulted only for url-pattern nodes; its rows belong to whichever
            // collection is currently selected on the left, so the outcome depends on that
            // selection.
            if (_URL_PATTERN_KEY.getLocalName().equals(firstNode.getLocalName()))
              urlTableSel = _urlPatternsTable.updateRowSelection(firstNode);

            return collTableSel || urlTableSel;
        }
        
        /**
         * The URL panel is detached and its reference dropped before the tables are disposed;
         * after this, nothing that touches _urlPatternsPanel, such as _updateSidePanelsStatus, may
         * run.
         */
        public void dispose()
        {
            _urlPatternsPanel.setComponent(null);
            _urlPatternsPanel.setControlBar(null);
            _urlPatternsPanel = null;

            _collectionsTable.dispose();
            _urlPatternsTable.dispose();
            
            super.dispose();
        }

        /**
         * Maps the table's selected row to its web-resource-collection element; -1 means no
         * selection and yields null, which every caller treats as nothing to show or edit.
         */
        private Element _getSelectedCollectionNode()
        {
          int row = _collectionsTable.getSelectedRow();
          if (row > -1)
            return _collectionsTable.getNodeAtRow(row);
          return null;
        }

        /**
         * With a selected row the side controls are enabled and loaded from that collection;
         * without one they are disabled. The URL table is refreshed in both cases, and with no
         * selection its data comes back empty.
         */
        private void _updateSidePanelsUI()
        {
          int row = _collectionsTable.getSelectedRow();
          if (row >= 0)
          {
            _updateSidePanelsStatus(true);
            _updateHttpMethodsUI();
          }
          else
          {
            _updateSidePanelsStatus(false);
          }
          _urlPatternsTable.updateTableUI();
        }

        /**
         * Toggles the applies-to label, radios, checkboxes, URL label and URL add action together;
         * the URL delete action is not touched here.
         */
        private void _updateSidePanelsStatus(boolean status)
        {
          _appliesToLabel.setEnabled(status);
          _allHttpRadioBtn.setEnabled(status);
          _selectedHttpRadioBtn.setEnabled(status);
          _updateHttpCheckBoxes(status);
          _urlPatternsPanel.getLabel().setEnabled(status);
          _urlPatternsTable.getAddAction().setEnabled(status);
        }

        /**
         * Disabling always applies, while enabling takes effect only when the selected-methods
         * radio is on; for example status true with the all-methods radio selected leaves the
         * checkboxes as they were.
         */
        private void _updateHttpCheckBoxes(boolean status)
        {
          if (!status || (status && _selectedHttpRadioBtn.isSelected()))
            for(int i = 0; i < _checkboxes.length; i++)
              _checkboxes[i].setEnabled(status);
        }

        /**
         * Reads the http-method texts of the selected collection: none selects the all-methods
         * radio and disables the checkboxes; any selects the selected-methods radio and ticks each
         * checkbox whose method text is present. For example GET and POST elements tick _getCB and
         * _postCB and clear the other five.
         */
        private void _updateHttpMethodsUI()
        {
          Iterator<Element> httpMethodIterator =
            _getHttpMethodIterator();
          List<String> httpMethodsList = new ArrayList<String>();
          while (httpMethodIterator.hasNext())
            httpMethodsList.add(httpMethodIterator.next().getTextContent());

          int size = httpMethodsList.size();
          // Matching is exact and case-sensitive, so a collection holding only "get" still selects
          // the selected-methods radio but ticks no checkbox.
          if (size > 0)
          {
            _selectedHttpRadioBtn.setSelected(true);
            _updateHttpCheckBoxes(true);
            for(int i = 0; i < _checkboxes.length; i++)
            {
              boolean isSelected = false;
              if (httpMethodsList.contains(_httpMethods[i]))
                isSelected = true;
              // setSelected here fires HttpMethodsCheckBoxesListener when the state changes; the
              // tasks it builds carry isPanelInitializing(), which the outer updateUIComponents
              // sets to true during a refresh.
              _checkboxes[i].setSelected(isSelected);
            }
          }
          else
          {
            // If the selected-methods radio was on, this deselects it, and the radio listener then
            // unticks every checkbox, whose listener removes matching http-method elements from
            // the collection now selected.
            _allHttpRadioBtn.setSelected(true);
            _updateHttpCheckBoxes(false);
          }
        }

        /**
         * Always returns a usable iterator: an empty one when no collection is selected, otherwise
         * the http-method children of the selected collection, so callers can loop without a null
         * check.
         */
        private Iterator<Element> _getHttpMethodIterator()
        {
          // Empty iterator: hasNext is always false, so loops never reach next, and remove is
          // unsupported.
          Iterator<Element> iter = new Iterator<Element>()
          {
            public void remove()
            {
              throw new UnsupportedOperationException();
            }

            public Element next()
            {
              return null;
            }

            public boolean hasNext()
            {
              return false;
            }
          };
          Element webResColl = _getSelectedCollectionNode();
          if (webResColl != null)
          {
            // The qualified name is rebuilt from the key's namespace and local name because
            // findChildElements takes a QualifiedName.
            QualifiedName httpMethodQN =
              WebXmlKeys.generateQualifiedName(_HTTP_METHOD_KEY.getNamespace(),
                                               _HTTP_METHOD_KEY.getLocalName());
            iter =
              FlatEditorModelUtils.findChildElements(webResColl, httpMethodQN);
          }
          return iter;
        }
        
        /**
         * Selecting the selected-methods radio enables the checkboxes; deselecting it, which
         * happens when the all-methods radio is chosen, disables and unticks them all. Each untick
         * of a ticked box fires a checkbox DESELECTED event, so choosing all methods removes every
         * http-method of the selected collection that a checkbox represents.
         */
        private class HttpMethodsRadioBtnListener implements ItemListener,
                                                             FocusListener
        {
          public void itemStateChanged(ItemEvent e)
          {
            Object source = e.getSource();
            // Events from the all-methods radio are ignored here; the paired event from the other
            // radio in the group does the work.
            if (e.getStateChange() == ItemEvent.SELECTED)
            {
              if (source == _selectedHttpRadioBtn)
              {
                _updateHttpCheckBoxes(true);
              }
            }
            else if (e.getStateChange() == ItemEvent.DESELECTED)
            {
              if (source == _selectedHttpRadioBtn)
              {
                _updateHttpCheckBoxes(false);
                
                // setSelected(false) on a box that is already clear fires no item event, so only
                // previously ticked methods are removed.
                for(int i = 0; i < _checkboxes.length; i++)
                  _checkboxes[i].setSelected(false);
              }
            }
          }

          /**
           * Focus on either radio selects the current collection element in the view; with no row
           * selected the task is given null.
           */
          public void focusGained(FocusEvent e)
          {
            FlatEditorSelectionTask task = 
                new FlatEditorSelectionTask(WebResourceCollectionsPanel.this)
            {
                protected Node getNode(AbstractModel model)
                {
                    return _getSelectedCollectionNode();
                }
            };
            task.run(getFlatEditorGui().getView());
          }

          public void focusLost(FocusEvent e) {}
        }

        /**
         * Keeps the http-method children of the selected collection in step with the checkboxes,
         * and selects the matching node in the view on focus.
         */
        private class HttpMethodsCheckBoxesListener implements ItemListener,
                                                               FocusListener
        {
          public void itemStateChanged(ItemEvent e)
          {
            Object source = e.getSource();
            String val = null;
            // Finds the method for the source checkbox by its index; a source not in _checkboxes
            // leaves val null and the event is ignored.
            for(int i = 0; i < _checkboxes.length; i++)
            {
              if (source == _checkboxes[i])
              {
                val = _httpMethods[i];
                break;
              }
            }
            if (val != null)
            {
              // Copied to a final local so the anonymous task can use it.
              final String value = val;
              
              // Ticking adds a new http-method element, placed by _collKeyOrder, with the method
              // as its text; no existing element with the same text is looked for first. Nothing
              // is written when no collection is selected.
              if (e.getStateChange() == ItemEvent.SELECTED)
              {
                FlatEditorTransactionTask task = new FlatEditorTransactionTask(WebBundle.get("SEC_CONSTRAINTS_HTTP_METHOD"),
                                                                               isPanelInitializing())
                {
                    protected void performTransactionTask(AbstractModel model)
                    {
                        Element webResColl = _getSelectedCollectionNode();
                        if (webResColl != null)
                        {
                            Element httpMethod =
                              FlatEditorModelUtils.createChildElementAt(model,
                                                                        webResColl,
                                                                        _HTTP_METHOD_KEY,
                                                                        _collKeyOrder);
                            FlatEditorModelUtils.setTextContext(httpMethod, value, true);
                        }
                    }
                };
                task.run(getFlatEditorGui().getView());
                // Selection runs after the task so the element just written can be found; it
                // selects the first http-method whose text equals the method.
                _selectHttpMethodNode(value);
              }
              else if (e.getStateChange() == ItemEvent.DESELECTED)
              {
                // Unticking removes every http-method of the selected collection whose text equals
                // the method, duplicates included; matches are gathered first and detached
                // afterwards so the iterator is not walked while its elements are being removed.
                FlatEditorTransactionTask task = new FlatEditorTransactionTask(WebBundle.get("SEC_CONSTRAINTS_HTTP_METHOD"),
                                                                               isPanelInitializing())
                {
                    protected void performTransactionTask(AbstractModel model)
                    {
                      Iterator<Element> httpMethodIterator =
                        _getHttpMethodIterator();
                      List<Node> httpMethodsList = new ArrayList<Node>();
                      while (httpMethodIterator.hasNext())
                      {
                        Element item = httpMethodIterator.next();
                        String text = item.getTextContent();
                        if (value.equals(text))
                          httpMethodsList.add(item);
                      }
                      for (Node n : httpMethodsList)
                      {
                        n.getParentNode().removeChild(n);
                      }
                    }
                };
                task.run(getFlatEditorGui().getView());
              }
            }
          }

          /**
           * Focus on a checkbox selects the first http-method with that method's text; for an
           * unticked box no such element normally exists and the task gets null.
           */
          public void focusGained(FocusEvent e)
          {
            Object source = e.getSource();
            String val = null;
            for(int i = 0; i < _checkboxes.length; i++)
            {
              if (source == _checkboxes[i])
              {
                val = _httpMethods[i];
                break;
              }
            }
            if (val != null)
            {
              final String value = val;
              _selectHttpMethodNode(value);
            }
          }

          public void focusLost(FocusEvent e) {}

          /**
           * Looks up the node lazily inside the task, using the collection selected at the time
           * the task runs.
           */
          private void _selectHttpMethodNode(final String value)
          {
            FlatEditorSelectionTask task = new FlatEditorSelectionTask(WebResourceCollectionsPanel.this)
            {
              protected Node getNode(AbstractModel model)
              {
                Iterator<Element> httpMethodIterator =
                  _getHttpMethodIterator();
                while (httpMethodIterator.hasNext())
                {
                  Element item = httpMethodIterator.next();
                  String text = item.getTextContent();
                  if (value.equals(text))
                    return item;
                }
                return null;
              }
            };
            task.run(getFlatEditorGui().getView());
          }
        }

        /**
         * One row per web-resource-collection child of the constraint, in document order, with a
         * single column showing its web-resource-name text; row i corresponds to the i-th
         * collection, which getNodeAtRow relies on.
         */
        private class CollectionsTable
                extends AbstractFlatEditorTable
        {
            protected CollectionsTable(AbstractFlatEditorPanel parentPanel)
            {
                super(parentPanel);
            }

            protected String getRowName()
            {
                return WebBundle.get("SEC_CONSTRAINTS_WEB_RES_COLLECTION");
            }

            protected String[] getColumnNames()
            {
                return new String[]{WebBundle.get("SEC_CONSTRAINTS_WEB_RES_NAME")};
            }

            /**
             * Returns an empty list when the constraint cannot be found, which leaves the table
             * empty.
             */
            protected List<Object[]> getTableData()
            {
              List<Object[]> tableData = new ArrayList<Object[]>();
              Element secCons = SecurityConstraintPanel.this.getChildElement();
              if (secCons != null)
              {
                  QualifiedName webResCollQN = 
                    WebXmlKeys.generateQualifiedName(_WEB_RES_COLL_KEY.getNamespace(),
                                                     _WEB_RES_COLL_KEY.getLocalName());
                  Iterator<Element> webResCollIterator =
                    FlatEditorModelUtils.findChildElements(secCons, webResCollQN);
                  while (webResCollIterator.hasNext())
                  {
                    Element webResColl = webResCollIterator.next();
                    String webResName = "";
                    // getElementsByTagNameNS searches all descendants and the first match is
                    // taken; a collection without a name shows as an empty string.
                    Node webResNameNode =
                      webResColl.getElementsByTagNameNS(getXmlNamespace(),
                                                        "web-resource-name").item(0);
                    if (webResNameNode != null)
                      webResName = webResNameNode.getTextContent();
                    tableData.add(new Object[]{webResName});
                  }
              }
              return tableData;
            }

            /**
             * Creates a web-resource-collection placed by _keyOrder and then ensures it has a
             * web-resource-name child placed by _collKeyOrder; does nothing when the constraint is
             * missing.
             */
            protected void addEmptyRowToModel(AbstractModel model)
            {
                Element secCons = SecurityConstraintPanel.this.getChildElement();
                 if (secCons != null)
                 {
                   Element webResColl =
                     FlatEditorModelUtils.createChildElementAt(model, 
                                                               secCons,
                                                               _WEB_RES_COLL_KEY,
                                                               _keyOrder);

                   FlatEditorModelUtils.findOrCreateChildElementAt(model, 
                                                                   webResColl,
                                                                   _WEB_RES_NAME_KEY,
                                                                   _collKeyOrder);
                 }
            }

            /**
             * Removes the whole collection element, and with it its url-pattern and http-method
             * children.
             */
            protected void deleteRowFromModel(AbstractModel model,
                                              int row)
            {
              Element webResColl = getNodeAtRow(row);
              if (webResColl != null)
              {
                webResColl.getParentNode().removeChild(webResColl);
              }
            }

            /**
             * The table has one column, so the cell text always goes to web-resource-name; the
             * value is cast to String and the required flag is always true here.
             */
            protected void updateModelFromTableCell(AbstractModel model,
                                                    int row,
                                                    int column,
                                                    Object data)
            {
                Element webResColl = getNodeAtRow(row);
              if (webResColl != null)
              {
                  FlatEditorModelUtils.addElementWithTextAt(model,
                                                         webResColl,
                                                         _WEB_RES_NAME_KEY,
                                                         _collKeyOrder,
                                                         isColumnDataRequired(column),
                                                         (String)data);
              }
            }
                
            /**
             * Uses the row as an index among the constraint's web-resource-collection children,
             * matching the order produced by getTableData.
             */
            protected Element getNodeAtRow(int row)
            {
              Element secCons = SecurityConstraintPanel.this.getChildElement();
              if (secCons != null)
              {
                return FlatEditorModelUtils.findChildAt(secCons, _WEB_RES_COLL_KEY,
                                                        row);
              }
              return null;
            }

            /**
             * Every column is reported as required, which is also what updateModelFromTableCell
             * passes on.
             */
            protected boolean isColumnDataRequired(int column)
            {
                return true;
            }

            /**
             * Reloads the method checkboxes and URL table whenever the selected collection
             * changes.
             */
            protected void tableRowSelected(int row)
            {
              _updateSidePanelsUI();
            }
        }

        /**
         * Rows are the url-pattern children of the collection selected in the left table, in
         * document order; with no selection the table is empty and every edit is a no-op.
         */
        private class UrlPatternsTable extends AbstractFlatEditorTable
        {
            protected UrlPatternsTable(AbstractFlatEditorPanel parentPanel)
            {
                super(parentPanel);
            }

            protected String getRowName()
            {
                return WebBundle.get("URL_PATTERN");
            }

            protected String[] getColumnNames()
            {
                // A single column with an empty header; the titlebar label already names the list.
                return new String[]{""};
            }

            protected List<Object[]> getTableData()
            {
              List<Object[]> tableData = new ArrayList<Object[]>();
              Element webResColl = _getSelectedCollectionNode();
              if (webResColl != null)
              {
                QualifiedName urlPatternQN = 
                  WebXmlKeys.generateQualifiedName(_URL_PATTERN_KEY.getNamespace(),
                                                   _URL_PATTERN_KEY.getLocalName());
                Iterator<Element> urlPatternIterator =
                  FlatEditorModelUtils.findChildElements(webResColl, urlPatternQN);
                while (urlPatternIterator.hasNext())
                  tableData.add(new String[]{urlPatternIterator.next().getTextContent()});

              }
              return tableData;
            }

            /**
             * Adds an empty url-pattern element placed by _collKeyOrder; the text is filled in
             * later through updateModelFromTableCell.
             */
            protected void addEmptyRowToModel(AbstractModel model)
            {
                Element webResColl = _getSelectedCollectionNode();
                if (webResColl != null)
                {
                   FlatEditorModelUtils.createChildElementAt(model, webResColl, 
                                                             _URL_PATTERN_KEY, 
                                                             _collKeyOrder);
                }
            }

            protected void deleteRowFromModel(AbstractModel model,
                                              int row)
            {
              Element urlPatternNode = getNodeAtRow(row);
              if (urlPatternNode != null)
              {
                urlPatternNode.getParentNode().removeChild(urlPatternNode);
              }
            }

            /**
             * Writes the cell value as the url-pattern text; the value is cast to String.
             */
            protected void updateModelFromTableCell(AbstractModel model,
                                                    int row,
                                                    int column,
                                                    Object data)
            {

              Element urlPattern = getNodeAtRow(row);
              if (urlPattern != null)
              {
                FlatEditorModelUtils.setTextContext(urlPattern, (String)data, true);
              }
            }
                
            /**
             * Uses the row as an index among url-pattern children of the selected collection, the
             * same order getTableData lists them in.
             */
            protected Element getNodeAtRow(int row)
            {
              Element webResColl = _getSelectedCollectionNode();
              if (webResColl != null)
              {
                return FlatEditorModelUtils.findChildAt(webResColl,
                                                        _URL_PATTERN_KEY,
                                                        row);
              }
              return null;
            }

            /**
             * Width stays at the table's preferred width and height is sized to whole rows; for
             * example a row height of 16 with 4 visible rows gives a 64-pixel viewport.
             */
            protected void setTableSize()
            {
                setPreferredScrollableViewportSize(new Dimension((int)getPreferredSize().getWidth(),
                                                                 getRowHeight() * getVisibleRowCount()));
            }
        }
    }

    /**
     * Lists every security-role declared under web-app with a checkbox showing whether this
     * constraint's auth-constraint names it; ticking or unticking adds or removes the matching
     * role-name. Roles are not created or deleted here.
     */
    private class AuthorizationPanel extends AbstractFlatEditorTablePanel
    {
      /**
       * Keys for roles and auth-constraint children, resolved in init; role-name and description
       * use full-path keys.
       */
      private XmlKey _SEC_ROLE_KEY;
      private XmlKey _ROLE_NAME_KEY;
      private XmlKey _AUTH_CONS_DESC_KEY;
      private XmlKey[] _authConsKeyOrder;

      AuthorizationPanel(AbstractFlatEditorGui gui,
                         AbstractTabbedPanePanel tabbedPanePanel)
      {
        super(gui, tabbedPanePanel);
      }

      protected void init()
      {
        _SEC_ROLE_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(),
                                             "security-role");
        _ROLE_NAME_KEY =
          ImmutableXmlKey.createElementKey(new QualifiedName[]
          {
              WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                               "web-app"),
              WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                               "security-constraint"),
              WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                               "auth-constraint"),
              WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                               "role-name")});
        _AUTH_CONS_DESC_KEY =
          ImmutableXmlKey.createElementKey(new QualifiedName[]
          {
              WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                               "web-app"),
              WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                               "security-constraint"),
              WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                               "auth-constraint"),
              WebXmlKeys.generateQualifiedName(getXmlNamespace(),
                                               "description")});
        // Within auth-constraint, description comes before role-name when new role-name elements
        // are placed.
        _authConsKeyOrder = new XmlKey[]{_AUTH_CONS_DESC_KEY, _ROLE_NAME_KEY};

        // The table fills the panel inside a titlebar component; no label or control bar is set,
        // so there is no add or delete toolbar.
        setLayout(new BorderLayout());

        ComponentWithTitlebar<JPanel> authPanel = 
          new ComponentWithTitlebar<JPanel>();

        JScrollPane mapsp = new JScrollPane(getFlatEditorTable());
        authPanel.add(mapsp, BorderLayout.CENTER);
        add(authPanel, BorderLayout.CENTER);
      }

      @Override
      protected AbstractFlatEditorTable createFlatEditorTable()
      {
        // Supplies the table type used by this panel; getFlatEditorTable() in init returns the
        // table for this panel.
        return new AuthConstraintsTable(this);
      }

      /**
       * Node matching is not done by this tab, so it never claims a selected node.
       */
      protected boolean isNodeRecognized(Node node)
      {
          return false;
      }

      private class AuthConstraintsTable extends AbstractFlatEditorTable
      {
        protected AuthConstraintsTable(AbstractFlatEditorPanel parentPanel)
        {
          super(parentPanel);
        }

        protected String getRowName()
        {
          return WebBundle.get("SEC_CONSTRAINTS_AUTH");
        }

        protected String[] getColumnNames()
        {
          // Column 0 holds a Boolean (authorized or not) and column 1 the role name.
          return new String[]{WebBundle.get("SEC_CONSTRAINTS_AUTHORIZE"),
                              WebBundle.get("SEC_ROLE")};
        }

        /**
         * For each security-role under web-app with a non-empty role-name, the row is ticked when
         * any role-name in this constraint's first auth-constraint has identical text. For example
         * roles admin and user with auth-constraint listing admin give rows [true, admin] and
         * [false, user].
         */
        protected List<Object[]> getTableData()
        {
          List<Object[]> tableData = new ArrayList<Object[]>();
          Node webAppNode = 
            FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                          _WEBAPP_KEY);
          if (webAppNode != null)
          {
            QualifiedName secRoleQN = WebXmlKeys.generateQualifiedName(_SEC_ROLE_KEY.getNamespace(),
                                                                       _SEC_ROLE_KEY.getLocalName());
            Iterator<Element> secRoleIterator =
              FlatEditorModelUtils.findChildElements(webAppNode, secRoleQN);
            while (secRoleIterator.hasNext())
            {
              Element secRoleNode = secRoleIterator.next();
              String secRoleName = "";
              // The role name is the first role-name descendant of the security-role; roles whose
              // name is missing or empty get no row.
              Node secRoleNameNode = 
                secRoleNode.getElementsByTagNameNS(getXmlNamespace(),
                                                   "role-name").item(0);
              if (secRoleNameNode != null)
                secRoleName = secRoleNameNode.getTextContent();
              if (!"".equals(secRoleName))
              {
                boolean authorizeVal = false;
                // A fresh iterator is built for every role, so the lookup walks all role-name
                // elements once per declared role.
                Iterator<Element> roleNameIterator = 
                  _getAuthConstraintsRoleNameIterator();
                while (roleNameIterator.hasNext())
                {
                  Element roleNameNode = roleNameIterator.next();
                  String value = roleNameNode.getTextContent();
                  if (value.equals(secRoleName))
                  {
                    authorizeVal = true;
                    break;
                  }
                }
                tableData.add(new Object[] {authorizeVal, secRoleName});
              }
            }
          }
          return tableData;
        }

        /**
         * Rows mirror the declared security roles, so adding and deleting rows write nothing.
         */
        protected void addEmptyRowToModel(AbstractModel model)
        {
        }

        protected void deleteRowFromModel(AbstractModel model,
                                          int row)
        {
        }

        protected void updateModelFromTableCell(AbstractModel model,
                                                int row,
                                                int column,
                                                Object data)
        {

          // Only the checkbox column writes to the document; the role name used is taken from
          // model column 1 of the same row, converted from the view index.
          if (column == 0)
          {
            Element secCons = SecurityConstraintPanel.this.getChildElement();
            if (secCons != null)
            {
              String roleVal =
                (String)getModel().getValueAt(convertRowToModelIndex(row), 1);

              // data is compared with Boolean true by autoboxing, so any value other than
              // Boolean.TRUE counts as an untick.
              if (!data.equals(true))
              {
                // Unticking removes only the first role-name with that text from the first
                // auth-constraint.
                Iterator<Element> roleNameIterator = 
                  _getAuthConstraintsRoleNameIterator();
                while (roleNameIterator.hasNext())
                {
                  Element roleNameNode = roleNameIterator.next();
                  String value = roleNameNode.getTextContent();
                  if (roleVal.equals(value))
                  {
                    Node parent = roleNameNode.getParentNode();
                    parent.removeChild(roleNameNode);
                    // When the removal leaves auth-constraint with no child nodes, the
                    // auth-constraint itself is removed; whitespace text nodes count as children,
                    // so a constraint still holding them is kept.
                    if (parent.getChildNodes().getLength() == 0)
                      parent.getParentNode().removeChild(parent);
                    break;
                  }
                }
              }
              else
              {
                // Ticking finds or creates the auth-constraint placed by _keyOrder, then adds a
                // new role-name placed by _authConsKeyOrder and sets the role as its text.
                Element authCons = 
                  FlatEditorModelUtils.findOrCreateChildElementAt(model, secCons,
                                                                  _AUTH_CONS_KEY,
                                                                  _keyOrder);
                Element roleName = 
                  FlatEditorModelUtils.createChildElementAt(model, authCons, 
                                      _ROLE_NAME_KEY, _authConsKeyOrder);
                FlatEditorModelUtils.setTextContext(roleName, roleVal, true);
              }
            }
          }
        }

        /**
         * Only ticked rows have a backing element: the first role-name in the auth-constraint with
         * the row's role text; unticked rows return null.
         */
        protected Element getNodeAtRow(int row)
        {
          Object value = getModel().getValueAt(convertRowToModelIndex(row), 0);
          if (value.equals(true))
          {
            Iterator<Element> roleNameIterator = 
              _getAuthConstraintsRoleNameIterator();
            String roleVal = 
              (String)getModel().getValueAt(convertRowToModelIndex(row), 1);
            while (roleNameIterator.hasNext())
            {
              Element roleNameNode = roleNameIterator.next();
              if (roleVal.equals(roleNameNode.getTextContent()))
              {
                return roleNameNode;
              }
            }
          }
          return null;
        }

        /**
         * The role-name column (model index 1) is read-only; only the checkbox column can be
         * edited, subject to the base rules.
         */
        @Override
        public boolean isCellEditable(int row, 
                                      int column)
        {
          if (convertColumnIndexToModel(column) == 1)
            return false;
          return super.isCellEditable(row, column);
        }

        /**
         * The class is taken from the value in model row 0, giving Boolean for the checkbox column
         * and String for the name column, which is what JTable uses to pick a checkbox renderer
         * and editor.
         */
        @Override
        public Class getColumnClass(int column)
        {
          return getModel().getValueAt(0, convertColumnIndexToModel(column)).getClass();
        }

        @Override
        public void setSortColumn(int column, 
                                  boolean isSortAscending)
        {
          // Any open edit is stopped before sorting so a pending checkbox edit is not left on a
          // row that moves.
          if (isEditing())
            getCellEditor().stopCellEditing();
          // Sorting on the checkbox column is ignored; other columns sort through the base class.
          if (column == 0)
            return;
          super.setSortColumn(column, isSortAscending);
        }

        /**
         * Returns the role-name children of the first auth-constraint under this constraint, or an
         * empty iterator when either the constraint or the auth-constraint is missing; any further
         * auth-constraint elements are ignored.
         */
        private Iterator<Element> _getAuthConstraintsRoleNameIterator()
        {
          // Empty iterator used as the default; hasNext is always false and remove is unsupported.
          Iterator<Element> iter = new Iterator<Element>()
          {
            public void remove()
            {
              throw new UnsupportedOperationException();
            }

            public Element next()
            {
              return null;
            }

            public boolean hasNext()
            {
              return false;
            }
          };
          Element secCons = SecurityConstraintPanel.this.getChildElement();
          if (secCons != null)
          {
            Node authCons = 
              secCons.getElementsByTagNameNS(getXmlNamespace(),
                                             "auth-constraint").item(0);
            if (authCons != null)
            {
              QualifiedName roleNameQN =
                WebXmlKeys.generateQualifiedName(_ROLE_NAME_KEY.getNamespace(),
                                                 _ROLE_NAME_KEY.getLocalName());
              iter = 
                FlatEditorModelUtils.findChildElements(authCons, roleNameQN);
            }
          }
          return iter;
        }
      }
    }

    /**
     * Three mutually exclusive radios map to the transport-guarantee values NONE, INTEGRAL and
     * CONFIDENTIAL, which are written into this constraint's user-data-constraint.
     */
    private class UserDataCommPanel extends AbstractFlatEditorPanel
    {
        private JRadioButton _noneRadioBtn;
        private JRadioButton _integralRadioBtn;
        private JRadioButton _confRadioBtn;

        /**
         * Key for transport-guarantee, resolved in init.
         */
        private XmlKey _TRANSPORT_GUARANTEE_KEY;

        UserDataCommPanel(AbstractFlatEditorGui gui,
                          AbstractTabbedPanePanel tabbedPanePanel)
        {
            super(gui, tabbedPanePanel);
        }

        protected void init()
        {
          _TRANSPORT_GUARANTEE_KEY =
            WebXmlKeys.getXmlKey(getXmlNamespace(),
                                 "transport-guarantee");
          // Content is wrapped in a left-aligned FlowLayout panel so the grid keeps its preferred
          // size at the left edge.
          setLayout(new VerticalFlowLayout());

          JPanel containerPanel = new JPanel();
          containerPanel.setLayout(new GridBagLayout());

          // The group ensures exactly one guarantee is chosen once any button has been selected.
          ButtonGroup tgButtonGroup = new ButtonGroup();
          _noneRadioBtn = new JRadioButton();
          _integralRadioBtn = new JRadioButton();
          _confRadioBtn = new JRadioButton();
          tgButtonGroup.add(_noneRadioBtn);
          tgButtonGroup.add(_integralRadioBtn);
          tgButtonGroup.add(_confRadioBtn);

          JLabel tgLabel = new JLabel();
          tgLabel.setText(WebBundle.get("SEC_CONSTRAINTS_TG") + ":");
          GridBagConstraints gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx    = 0;
          gridBagConstraints.gridy    = 0;
          gridBagConstraints.anchor   = GridBagConstraints.WEST;
          // Grid: the label in column 0 of row 0, NONE beside it, INTEGRAL with its hint in row 1
          // and CONFIDENTIAL with its hint in row 2, all in column 1.
          containerPanel.add(tgLabel, gridBagConstraints);

          _noneRadioBtn.setText(WebBundle.get("NONE"));
          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx      = 1;
          gridBagConstraints.gridy      = 0;
          gridBagConstraints.insets     = new java.awt.Insets(0, 8, 0, 0);
          gridBagConstraints.anchor     = GridBagConstraints.WEST;
          containerPanel.add(_noneRadioBtn, gridBagConstraints);

          JPanel childPanel = new JPanel();
          childPanel.setLayout(new GridBagLayout());
          _integralRadioBtn.setText(WebBundle.get("SEC_CONSTRAINTS_INTEGRAL"));
          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx      = 0;
          gridBagConstraints.gridy      = 0;
          gridBagConstraints.anchor     = GridBagConstraints.WEST;
          childPanel.add(_integralRadioBtn, gridBagConstraints);
          
          JLabel intgDescLabel = new JLabel();
          intgDescLabel.setText(WebBundle.get("SEC_CONSTRAINTS_INTEGRAL_DESC"));
          intgDescLabel.setForeground(Colors.HINT_TEXT);
          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx      = 1;
          gridBagConstraints.gridy      = 0;
          gridBagConstraints.insets     = new java.awt.Insets(0, 8, 0, 0);
          gridBagConstraints.anchor     = GridBagConstraints.WEST;
          childPanel.add(intgDescLabel, gridBagConstraints);

          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx      = 1;
          gridBagConstraints.gridy      = 1;
          gridBagConstraints.insets     = new java.awt.Insets(0, 8, 0, 0);
          gridBagConstraints.anchor     = GridBagConstraints.WEST;
          containerPanel.add(childPanel, gridBagConstraints);

          childPanel = new JPanel();
          childPanel.setLayout(new GridBagLayout());
          _confRadioBtn.setText(WebBundle.get("SEC_CONSTRAINTS_CONF"));
          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx      = 0;
          gridBagConstraints.gridy      = 0;
          gridBagConstraints.anchor     = GridBagConstraints.WEST;
          childPanel.add(_confRadioBtn, gridBagConstraints);

          JLabel confDescLabel = new JLabel();
          confDescLabel.setText(WebBundle.get("SEC_CONSTRAINTS_CONF_DESC"));
          confDescLabel.setForeground(Colors.HINT_TEXT);
          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx      = 1;
          gridBagConstraints.gridy      = 0;
          gridBagConstraints.insets     = new java.awt.Insets(0, 8, 0, 0);
          gridBagConstraints.anchor     = GridBagConstraints.WEST;
          childPanel.add(confDescLabel, gridBagConstraints);

          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx      = 1;
          gridBagConstraints.gridy      = 2;
          gridBagConstraints.insets     = new java.awt.Insets(0, 8, 0, 0);
          gridBagConstraints.anchor     = GridBagConstraints.WEST;
          containerPanel.add(childPanel, gridBagConstraints);

          JPanel alignPanel = new JPanel();
          alignPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
          alignPanel.add(containerPanel);

          add(alignPanel);

          // One listener handles item and focus events for all three buttons.
          UserDataCommItemListener itemListener = new UserDataCommItemListener();
          _noneRadioBtn.addItemListener(itemListener);
          _integralRadioBtn.addItemListener(itemListener);
          _confRadioBtn.addItemListener(itemListener);
          _noneRadioBtn.addFocusListener(itemListener);
          _integralRadioBtn.addFocusListener(itemListener);
          _confRadioBtn.addFocusListener(itemListener);
        }

        /**
         * Reads the first transport-guarantee child of the first user-data-constraint: INTEGRAL or
         * CONFIDENTIAL selects the matching button, anything else, including NONE, a missing
         * element or lowercase "confidential", selects NONE.
         */
        public void updateUIComponents()
        {
          boolean shouldNoneBeSelected = true;
          // With no constraint found, NONE is selected.
          Element secCons = SecurityConstraintPanel.this.getChildElement();
          if (secCons != null)
          {
            Node userDataCons = 
              secCons.getElementsByTagNameNS(getXmlNamespace(),
                                             "user-data-constraint").item(0);
            if (userDataCons != null)
            {
              QualifiedName tgQN =
                WebXmlKeys.generateQualifiedName(_TRANSPORT_GUARANTEE_KEY.getNamespace(),
                                                 _TRANSPORT_GUARANTEE_KEY.getLocalName());
              Iterator<Element> tgIterator =
                FlatEditorModelUtils.findChildElements(userDataCons, tgQN);
              if (tgIterator.hasNext())
              {
                Element tgNode = tgIterator.next();
                String text = tgNode.getTextContent();
                if (_TG_INTEGRAL.equals(text))
                {
                  // setSelected fires UserDataCommItemListener when the selection changes, and the
                  // task it builds carries the current isPanelInitializing() value.
                  _integralRadioBtn.setSelected(true);
                  shouldNoneBeSelected = false;
                }
                else if (_TG_CONF.equals(text))
                {
                  _confRadioBtn.setSelected(true);
                  shouldNoneBeSelected = false;
                }
              }
            }
          }
          if (shouldNoneBeSelected)
            _noneRadioBtn.setSelected(true);
        }

        /**
         * Asks FlatEditorModelUtils.isNodeUnderAncestor about the user-data-constraint local name;
         * only the local name is passed, not the namespace.
         */
        protected boolean isNodeRecognized(Node node)
        {
            return FlatEditorModelUtils.isNodeUnderAncestor(node, _USER_DATA_CONS_KEY.getLocalName());
        }

        /**
         * Reports whether the node belongs to this tab; no control is changed in response.
         */
        public boolean updateUISelection(Node[] selNodes, 
                                         Node firstNode)
        {
          if (isNodeRecognized(firstNode))
            return true;
          return false;
        }

        private class UserDataCommItemListener implements ItemListener, 
                                                           FocusListener
        {
          /**
           * Only SELECTED events write; the DESELECTED event of the previously chosen button is
           * ignored, so each choice produces one write.
           */
          public void itemStateChanged(ItemEvent e)
          {
            Object source = e.getSource();
            if (e.getStateChange() == ItemEvent.SELECTED)
            {
              String value = null;

              if (source == _noneRadioBtn)
              {
                value = _TG_NONE;
              }
              else if (source == _integralRadioBtn)
              {
                value = _TG_INTEGRAL;
              }
              else if (source == _confRadioBtn)
              {
                value = _TG_CONF;
              }

              if (value != null)
              {
                // Copied to a final local so the anonymous task can use it.
                final String val = value;
                FlatEditorTransactionTask task = 
                    new FlatEditorTransactionTask(WebBundle.get("SEC_CONSTRAINTS_USER_DATA_COMM"), 
                                                  isPanelInitializing())
                {
                    protected void performTransactionTask(AbstractModel model)
                    {
                        Element secConsNode = SecurityConstraintPanel.this.getChildElement();
                        if (secConsNode != null)
                        {
                            // Finds or creates user-data-constraint placed by _keyOrder, then
                            // writes transport-guarantee through addElementWithText with the
                            // required flag set; choosing NONE writes the literal text NONE rather
                            // than removing anything.
                            Element userDataCons = FlatEditorModelUtils.findOrCreateChildElementAt(model, 
                                                                             secConsNode, _USER_DATA_CONS_KEY, _keyOrder);
                            FlatEditorModelUtils.addElementWithText(model, 
                                                                         userDataCons, 
                                                                         _TRANSPORT_GUARANTEE_KEY, 
                                                                         true, val);
                        }
                    }
                };
                task.run(getFlatEditorGui().getView());
              }
            }
          }

          /**
           * Focus on any of the three buttons selects this constraint's user-data-constraint
           * element; when it does not exist the task is given null.
           */
          public void focusGained(FocusEvent e)
          {
              FlatEditorSelectionTask task = new FlatEditorSelectionTask(UserDataCommPanel.this)
              {
                  protected Node getNode(AbstractModel model)
                  {
                      Element selectedNode = null;
                      Element secCons = SecurityConstraintPanel.this.getChildElement();
                      if (secCons != null)
                          selectedNode = FlatEditorModelUtils.findChildElement(secCons,
                                                                               _USER_DATA_CONS_KEY);
                      
                      return selectedNode;
                  }
              };
              task.run(getFlatEditorGui().getView());
          }

          /**
           * Losing focus needs no action.
           */
          public void focusLost(FocusEvent e) {}
        }
    }
}
