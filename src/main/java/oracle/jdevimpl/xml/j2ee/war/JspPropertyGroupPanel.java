/*
 * Edits one jsp-property-group element inside jsp-config of a web deployment descriptor, through a
 * header panel holding four tabs. init builds the XmlKeys every other part reads, sets a numbered
 * header title, then creates the General, URL Patterns, Preludes and Codas tabs. Each tab and
 * listener looks up the group element again with getChildElement. Edits are written inside
 * FlatEditorTransactionTask runs, and focus changes run FlatEditorSelectionTask to pick the
 * matching node. updateUIComponents turns the initializing flag on in all four tabs while they
 * reload, then turns it off, so the listeners fired by setText and setSelected during a reload
 * pass that flag into their transactions.
 */
package oracle.jdevimpl.xml.j2ee.war;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.swing.controls.ModelessEditorTextField;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.ide.Context;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.ComponentWithTitlebar;
import oracle.javatools.ui.ControlBar;
import oracle.javatools.ui.plaf.IconicButtonUI;
import oracle.javatools.ui.table.ReorderableTableWithTitleBar;
import oracle.jdeveloper.webapp.utils.jsp.JspUtils;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorGui;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorPanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorTable;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorTablePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractLOVButtonActionListener;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractTabbedPanePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.BrowseCellEditor;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorModelUtils;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorSelectionTask;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorTextAreaListener;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorTransactionTask;
import oracle.jdeveloper.xml.j2ee.flateditor.ImageCellEditor;
import oracle.jdevimpl.deploy.res.WarArb;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/*
 * Implementation of a graphical Flat Editor panel 
 * for JSP Property Groups.
 */
class JspPropertyGroupPanel
  extends AbstractWebLayeredChildPanel
{
  // variables
  // ----------------------------------------
  // Tabs
  private JspGeneralPanel _jspGeneralPanel;
  /**
   * The remaining tab panels, all created in init. The parent forwards refresh, initializing
   * state, selection and dispose to all four.
   */
  private JspUrlPatternsPanel _jspUrlPatternsPanel;
  private JspPreludesPanel _jspPreludesPanel;
  private JspCodasPanel _jspCodasPanel;

  /**
   * Text written into is-xml, el-ignored and scripting-invalid when a check box changes. Reading
   * is looser: _updateCheckBox also accepts "1" and ignores case for "true".
   */
  private static final String BOOLEAN_FALSE = "false";
  private static final String BOOLEAN_TRUE  = "true";

  // Quick access XMLKeys
  //
  private XmlKey _JSP_CONFIG_KEY;
  /**
   * Keys built once in init from getXmlNamespace(). Some come from WebXmlKeys.getXmlKey by local
   * name alone, others are built as an explicit element path starting at web-app.
   */
  private XmlKey _JSP_PROPERTY_GROUP_KEY;
  private XmlKey _DESC_KEY;
  private XmlKey _DISPLAY_NAME_KEY;
  private XmlKey _ICON_KEY;
  private XmlKey _SMALL_ICON_KEY;
  private XmlKey _LARGE_ICON_KEY;
  private XmlKey _URL_PATTERN_KEY;
  private XmlKey _EL_IGNORED_KEY;
  private XmlKey _PAGE_ENCODING_KEY;
  private XmlKey _SCRIPTING_INVALID_KEY;
  private XmlKey _IS_XML_KEY;
  private XmlKey _INCLUDE_PRELUDE_KEY;
  private XmlKey _INCLUDE_CODA_KEY;

  /**
   * Sibling order inside a jsp-property-group. It is passed to every create and insert call, so a
   * new child lands in its place among the existing children, for example a new url-pattern after
   * any icon and before el-ignored.
   */
  private XmlKey[] _keyOrder;
  /**
   * Order of the two children inside icon, so small-icon is placed before large-icon whichever one
   * is entered first.
   */
  private XmlKey[] _iconKeyOrder;

  
  // constructors
  // ----------------------------------------
  JspPropertyGroupPanel(AbstractFlatEditorGui gui, 
                        AbstractTabbedPanePanel tabbedPanePanel,
                        String childName)
  {
    // All keys, key orders and tabs stay null until init runs.
    super(gui, tabbedPanePanel, childName);
  }

  // methods
  // ----------------------------------------

  /*
   * Initializes this panel.
   */
  protected void init()
  {
    // TODO : All these keys should be generated in XmlKeys.
    _JSP_CONFIG_KEY = 
      WebXmlKeys.getXmlKey(getXmlNamespace(), "jsp-config");

    // Looked up by local name like jsp-config. updateUISelection compares only the local names of
    // these two keys.
    _JSP_PROPERTY_GROUP_KEY =
      WebXmlKeys.getXmlKey(getXmlNamespace(), 
                           "jsp-property-group");

    // Built as a full path web-app, jsp-config, jsp-property-group, description, so the key names
    // the description child of a property group specifically.
    _DESC_KEY = 
      ImmutableXmlKey.createElementKey
        (new QualifiedName[] 
           {WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "web-app"),
            WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "jsp-config"),
            WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "jsp-property-group"),
            WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "description")});

    // Same four-level path as the description key, ending in display-name.
    _DISPLAY_NAME_KEY = 
      ImmutableXmlKey.createElementKey
        (new QualifiedName[] 
           {WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "web-app"),
            WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "jsp-config"),
            WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "jsp-property-group"),
            WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "display-name")});

    // The icon container. It is created on demand when an icon path is typed and removed again
    // once it has no child nodes left.
    _ICON_KEY =
      ImmutableXmlKey.createElementKey
        (new QualifiedName[] 
           {WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "web-app"),
            WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "jsp-config"),
            WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "jsp-property-group"),
            WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "icon")});

    // One level deeper than the others: the path runs through icon, because small-icon lives
    // inside that element.
    _SMALL_ICON_KEY =
      ImmutableXmlKey.createElementKey
        (new QualifiedName[] 
           {WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "web-app"),
            WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "jsp-config"),
            WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "jsp-property-group"),
            WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "icon"),
            WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "small-icon")});

    // Same five-level path as the small icon key, ending in large-icon.
    _LARGE_ICON_KEY =
      ImmutableXmlKey.createElementKey
        (new QualifiedName[] 
           {WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "web-app"),
            WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "jsp-config"),
            WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "jsp-property-group"),
            WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "icon"),
            WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "large-icon")});

    // Full path to url-pattern. The URL Patterns table builds its qualified name from this key's
    // namespace and local name.
    _URL_PATTERN_KEY = 
      ImmutableXmlKey.createElementKey
        (new QualifiedName[] 
           {WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "web-app"),
            WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "jsp-config"),
            WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "jsp-property-group"),
            WebXmlKeys.generateQualifiedName
              (getXmlNamespace(), "url-pattern")});

    // The remaining keys are plain local-name lookups in the current namespace, like jsp-config.
    _EL_IGNORED_KEY =
      WebXmlKeys.getXmlKey(getXmlNamespace(), "el-ignored");

    _PAGE_ENCODING_KEY =
      WebXmlKeys.getXmlKey(getXmlNamespace(), 
                           "page-encoding");

    _SCRIPTING_INVALID_KEY =
      WebXmlKeys.getXmlKey(getXmlNamespace(), 
                           "scripting-invalid");

    _IS_XML_KEY =
      WebXmlKeys.getXmlKey(getXmlNamespace(), "is-xml");

    _INCLUDE_PRELUDE_KEY =
      WebXmlKeys.getXmlKey(getXmlNamespace(), 
                           "include-prelude");

    _INCLUDE_CODA_KEY = 
      WebXmlKeys.getXmlKey(getXmlNamespace(), "include-coda");

    // order for adding child elements
    _keyOrder = new XmlKey[] {_DESC_KEY, _DISPLAY_NAME_KEY, _ICON_KEY, 
                              _URL_PATTERN_KEY, _EL_IGNORED_KEY, 
                              _PAGE_ENCODING_KEY, _SCRIPTING_INVALID_KEY, 
                              _IS_XML_KEY, _INCLUDE_PRELUDE_KEY, 
                              _INCLUDE_CODA_KEY };
    // Icon children are ordered separately, since they are inserted under icon and not under the
    // group.
    _iconKeyOrder = new XmlKey[] {_SMALL_ICON_KEY, _LARGE_ICON_KEY};

    // The parent's initialization runs once every key and key order exists, and before the title
    // and tabs are set up.
    super.init();

    // set the title
    int index = _getJspPropertyGroupsCount() + 1;
    // The number is one more than the groups found under jsp-config. For example, 2 existing
    // groups give the title "… 3", and a missing jsp-config (count -1) gives "… 0". The General
    // tab later replaces this title with the display name.
    setHeaderTitle(WebBundle.get("JSP_PROPERTY_GROUP") + " " + index);

    // add tabs
    JTabbedPane tabbedPane = getTabbedPane();

    // Tabs appear in the order they are added here: General, URL Patterns, Preludes, Codas.
    // updateUISelection checks them in the same order.
    _jspGeneralPanel = new JspGeneralPanel(getFlatEditorGui(), 
                                          getTabbedPanePanel());
    tabbedPane.add(WebBundle.get("JSP_PROPERTY_GROUPS_GENERAL"), 
                   _jspGeneralPanel);

    _jspUrlPatternsPanel =
      new JspUrlPatternsPanel(getFlatEditorGui(), getTabbedPanePanel());
    tabbedPane.add(WebBundle.get("URL_PATTERNS"), 
                   _jspUrlPatternsPanel);

    _jspPreludesPanel = 
      new JspPreludesPanel(getFlatEditorGui(), getTabbedPanePanel());
    tabbedPane.add(WebBundle.get("JSP_PROPERTY_GROUPS_PRELUDES"), 
                   _jspPreludesPanel);

    _jspCodasPanel = 
      new JspCodasPanel(getFlatEditorGui(), getTabbedPanePanel());
    tabbedPane.add(WebBundle.get("JSP_PROPERTY_GROUPS_CODAS"), 
                   _jspCodasPanel);
  }

  /*
   * Sets if this panel is initializing.
   */
  public void setPanelInitializing(boolean isPanelInitializing)
  {
    // The flag is pushed into every tab, because each tab's listeners read their own panel's flag
    // when they build a transaction.
    super.setPanelInitializing(isPanelInitializing);

    _jspGeneralPanel.setPanelInitializing(isPanelInitializing);
    _jspUrlPatternsPanel.setPanelInitializing(isPanelInitializing);
    _jspPreludesPanel.setPanelInitializing(isPanelInitializing);
    _jspCodasPanel.setPanelInitializing(isPanelInitializing);
  }

  /*
   * Updates, and refreshes the UI for each widgets in this panel.
   */
  public void updateUIComponents() 
  {
    // Each tab gets an opaque default background before its contents are reloaded.
    _jspGeneralPanel.setOpaque(true);
    _jspGeneralPanel.setBackground(DEFAULT_BG_COLOR);

    _jspUrlPatternsPanel.setOpaque(true);
    _jspUrlPatternsPanel.setBackground(DEFAULT_BG_COLOR);

    _jspPreludesPanel.setOpaque(true);
    _jspPreludesPanel.setBackground(DEFAULT_BG_COLOR);

    _jspCodasPanel.setOpaque(true);
    _jspCodasPanel.setBackground(DEFAULT_BG_COLOR);

    // While this flag is true, the change events fired by the setText and setSelected calls inside
    // each tab's refresh build their transactions with initializing set. The flag is cleared after
    // all four tabs have reloaded.
    setPanelInitializing(true);

    _jspGeneralPanel.updateUIComponents();
    _jspUrlPatternsPanel.updateUIComponents();
    _jspPreludesPanel.updateUIComponents();
    _jspCodasPanel.updateUIComponents();

    setPanelInitializing(false);
  }

  /*
   * Checks if the given <code>Node</code> is recognized by this panel.
   *
   * @param node <code>Node</code> to check if it is one of the nodes
   * under this node that this panel represents.
   * @return <code>true</code> if the given <code>Node</code> its child
   * node is represented by this panel.
   */
  protected boolean isNodeRecognized(Node node)
  {
    // This panel claims no node by itself. Choosing a tab for a selection is done in
    // updateUISelection instead.
    return false;
  }

  /*
   * Updates the UI selection in the region of this panel, given 
   * the selected <code>Node</code>. Primarily used by child panels to 
   * update the UI selection of its children or its sub-parts.
   *
   * @param selNodes the selected <code>Node</code>s in the Flat Editor.
   * @param firstNode the first selected <code>Node</code> within the 
   * region of this panel.
   * @return <code>true</code> if the selection is within the region
   * of this panel.
   */
  public boolean updateUISelection(Node[] selNodes, Node firstNode) 
  {
    // The header is expanded before any tab is chosen, so the chosen tab is visible.
    setHeaderExpanded();

    JTabbedPane tabbedPane = getTabbedPane();

    // update the general panel
    boolean generalPanelSel = _jspGeneralPanel.updateUISelection(selNodes, 
                                                                 firstNode);
    // The General tab's check returns true on every call, so it is selected first each time. Later
    // tabs that claim the selection replace it.
    if (generalPanelSel)
      tabbedPane.setSelectedComponent(_jspGeneralPanel);

    // Only the local name is compared. When the first selected node is jsp-config or
    // jsp-property-group, for example a newly added group, the method returns true with the
    // General tab showing and does not consult the other tabs.
    String localName = firstNode.getLocalName();
    // if new node add, tend to select this region
    if (_JSP_CONFIG_KEY.getLocalName().equals(localName) ||
        _JSP_PROPERTY_GROUP_KEY.getLocalName().equals(localName))
    {
      return true;
    }

    // update the URL patterns panel
    boolean urlPanelSel = _jspUrlPatternsPanel.updateUISelection(selNodes, 
                                                                 firstNode);
    // The table tabs are tried in order URL patterns, preludes, codas. If more than one claims the
    // selection, the last one to claim it ends up selected.
    if (urlPanelSel)
      tabbedPane.setSelectedComponent(_jspUrlPatternsPanel);


    // update the Preludes panel
    boolean preludesPanelSel = _jspPreludesPanel.updateUISelection(selNodes, 
                                                                   firstNode);
    if (preludesPanelSel)
      tabbedPane.setSelectedComponent(_jspPreludesPanel);

    // update the Codas panel
    boolean codasPanelSel = _jspCodasPanel.updateUISelection(selNodes, 
                                                             firstNode);
    if (codasPanelSel)
      tabbedPane.setSelectedComponent(_jspCodasPanel);

    // Since the General tab's result is always true, this expression is true whenever the method
    // reaches it.
    return generalPanelSel || urlPanelSel || preludesPanelSel || codasPanelSel;
  }

  /*
   * Gets the child <code>Element</code> this <code>Panel</code> represents.
   *
   * @return this panel's child <code>Element</code>.
   */
  protected Element getChildElement()
  {
    // The index comes from the base panel. jsp-config is found in the view first, then the group
    // at that position among its jsp-property-group children. No caller caches the result, so each
    // call reads the document as it is now.
    int index = getChildIndex();
    Node jspConfigNode = 
      FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), 
                                    _JSP_CONFIG_KEY);

    return FlatEditorModelUtils.findChildAt(jspConfigNode, 
                                            _JSP_PROPERTY_GROUP_KEY, 
                                            index);
  }

  /*
   * Deletes the <code>Node</code> at the given child <code>index</code>.
   */
  protected void deleteChildFromModel(int index) 
  {
    // Remove the parent of the selected child element if there 
    // are no more children below.
    Element child = getChildElement();

    // The element is fetched before the base deletion runs, because the parent of that exact
    // element is needed afterwards.
    super.deleteChildFromModel(index);

    // The parent is checked only when still attached. getChildNodes counts text nodes too, so a
    // jsp-config left holding only whitespace is kept. A fully empty one is removed from its own
    // parent.
    Node parentNode = child.getParentNode();

    if (parentNode != null)
    {
      NodeList parentChildNodes = parentNode.getChildNodes();

      if (parentChildNodes.getLength() == 0)
      {
        Node parentParentNode = parentNode.getParentNode();
        parentParentNode.removeChild(parentNode);
      }
    }
  }

  /*
   * Disposes this panel.
   */
  public void dispose()
  {
    // Child tabs release their resources before the base panel does.
    _jspGeneralPanel.dispose();
    _jspUrlPatternsPanel.dispose();
    _jspPreludesPanel.dispose();
    _jspCodasPanel.dispose();
    super.dispose();
  }

  /**
   * Returns the "Browse" button component for the general editor, setup 
   * with proper default icon, tooltip, etc.
   */ 
  private static JButton _createImageBrowseButton() 
  {
    // Shared by both icon rows of the General tab. It builds an iconic button with the lov.png
    // image and the localized Browse tooltip, and uses no instance state, hence static.
    JButton b = new JButton();
    IconicButtonUI.install(b);
    b.setIcon(OracleIcons.getIcon("lov.png"));
    b.setToolTipText(WebBundle.get("BROWSE"));

    return b;
  }

  /*
   * Gets the number jsp-property-groups in the DD.
   */
  private int _getJspPropertyGroupsCount()
  {
    // getElementsByTagNameNS counts matching descendants at any depth under jsp-config, not only
    // direct children. A missing jsp-config gives -1.
    Node jspConfigNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(), _JSP_CONFIG_KEY);
    if (jspConfigNode != null)
    {
      NodeList jspConfigNodeList = 
        ((Element)jspConfigNode).getElementsByTagNameNS(getXmlNamespace(), 
                                                        "jsp-property-group");
      return jspConfigNodeList.getLength();
    }

    return -1;
  }

  // inner classes
  // ----------------------------------------

  /*
   * Implementation of a graphical Flat Editor panel 
   * for Display Name, Description, Icons, Page Encoding and flags
   * in JSP Property Groups. This is the General tab.
   */
  private class JspGeneralPanel
    extends AbstractFlatEditorPanel
  {
    /**
     * Single-line editors for display-name, small-icon, large-icon and page-encoding. All four
     * share one JspTextFieldsListener, which tells them apart by event source.
     */
    private JTextField _displayTextField;
    private JTextArea _descriptionTextArea;

    private JTextField _smallIconTextField;
    private JButton _smallIconBrowseButton;
    private JTextField _largeIconTextField;
    private JButton _largeIconBrowseButton;
    private JTextField _pageEncodingTextField;

    /**
     * Each check box mirrors one boolean child element of the group: is-xml, el-ignored and
     * scripting-invalid.
     */
    private JCheckBox _isXmlCheckBox;
    private JCheckBox _ignoreElCheckBox;
    private JCheckBox _scriptingInvalidCheckBox;

    JspGeneralPanel(AbstractFlatEditorGui gui, 
                    AbstractTabbedPanePanel tabbedPanePanel)
    {
      // Controls are created later, in init.
      super(gui, tabbedPanePanel);
    }

    protected void init()
    {
      // Grid layout: labels in column 0, editors in column 1 (the only one with horizontal
      // weight), browse buttons in column 2. Rows 0 to 7 hold fields and check boxes, and row 8
      // holds a spacer.
      setLayout(new GridBagLayout());

      // DISPLAY NAME
      JLabel displayLabel = new JLabel();
      displayLabel.setText(WebBundle.get("DISP_NAME") + ":");

      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 0;
      gridBagConstraints.weightx = 0.0D;
      gridBagConstraints.weighty = 0.0D;
      // Label cells use a 15-pixel left inset and a 10-pixel top gap. Editor cells in column 1 use
      // 8 pixels on both sides.
      gridBagConstraints.insets = new Insets(10, 15, 0, 0);
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      add(displayLabel, gridBagConstraints);

      // A ten-column ModelessEditorTextField. Its text property change is what drives writes to
      // the model.
      _displayTextField = new ModelessEditorTextField(10);
      displayLabel.setLabelFor(_displayTextField);

      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 1;
      gridBagConstraints.gridy = 0;
      gridBagConstraints.weightx = 1.0D;
      gridBagConstraints.weighty = 0.0D;
      gridBagConstraints.insets = new Insets(10, 8, 0, 8);
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      add(_displayTextField, gridBagConstraints);


      // description
      JLabel descriptionLabel = new JLabel();
      descriptionLabel.setText(WebBundle.get("DESC") + ":");

      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 1;
      gridBagConstraints.weightx = 0.0D;
      gridBagConstraints.weighty = 0.0D;
      // The label is top-aligned so it sits level with the first line of the three-row description
      // area and is not centred on it.
      descriptionLabel.setVerticalAlignment(SwingConstants.TOP);
      gridBagConstraints.insets = new Insets(10, 15, 0, 0);
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      add(descriptionLabel, gridBagConstraints);

      _descriptionTextArea = new JTextArea();
      _descriptionTextArea.setRows(3);
      _descriptionTextArea.setLineWrap(true);
      descriptionLabel.setLabelFor(_descriptionTextArea);

      JScrollPane spforTextArea =
	new JScrollPane(_descriptionTextArea);

      // The scroll pane's preferred size is the text area's preferred size plus the pane's insets,
      // plus 5 extra pixels of height. For example, an area preferring 200x48 with 1-pixel insets
      // gives 202x55, so three rows show without a scrollbar.
      Insets insets = spforTextArea.getInsets();
	      
      Dimension d = _descriptionTextArea.getPreferredSize();
      spforTextArea.setPreferredSize
	(new Dimension((int)d.getWidth() + insets.left + insets.right, 
		       ((int)d.getHeight() + insets.top + insets.bottom) + 5));

      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 1;
      gridBagConstraints.gridy = 1;
      gridBagConstraints.weightx = 1.0D;
      // This is the only cell with vertical weight, so extra height in the tab goes to the
      // description area.
      gridBagConstraints.weighty = 1.0D;
      gridBagConstraints.insets = new Insets(10, 8, 0, 8);
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      add(spforTextArea, gridBagConstraints);

      // SMALL-ICON
      JLabel smallIconLabel = new JLabel();
      smallIconLabel.setText(WebBundle.get("SMALL_ICON") + ":");

      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 2;
      gridBagConstraints.weightx = 0.0D;
      gridBagConstraints.weighty = 0.0D;
      gridBagConstraints.insets = new Insets(10, 15, 0, 0);
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      add(smallIconLabel, gridBagConstraints);

      _smallIconTextField = new ModelessEditorTextField(10);
      smallIconLabel.setLabelFor(_smallIconTextField);

      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 1;
      gridBagConstraints.gridy = 2;
      gridBagConstraints.weightx = 1.0D;
      gridBagConstraints.weighty = 0.0D;
      gridBagConstraints.insets = new Insets(10, 8, 0, 8);
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      add(_smallIconTextField, gridBagConstraints);

      // The browse button sits in column 2 with no left inset, right next to its text field. It is
      // wired to a chooser only when a project exists.
      _smallIconBrowseButton = JspPropertyGroupPanel._createImageBrowseButton();

      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 2;
      gridBagConstraints.gridy = 2;
      gridBagConstraints.weightx = 0.0D;
      gridBagConstraints.weighty = 0.0D;
      gridBagConstraints.insets = new Insets(10, 0, 0, 8);
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      add(_smallIconBrowseButton, gridBagConstraints);

      // LARGE-ICON
      JLabel largeIconLabel = new JLabel();
      largeIconLabel.setText(WebBundle.get("LARGE_ICON") + ":");

      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 3;
      gridBagConstraints.weightx = 0.0D;
      gridBagConstraints.weighty = 0.0D;
      gridBagConstraints.insets = new Insets(10, 15, 0, 0);
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      add(largeIconLabel, gridBagConstraints);

      _largeIconTextField = new ModelessEditorTextField(10);
      largeIconLabel.setLabelFor(_largeIconTextField);

      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 1;
      gridBagConstraints.gridy = 3;
      gridBagConstraints.weightx = 1.0D;
      gridBagConstraints.weighty = 0.0D;
      gridBagConstraints.insets = new Insets(10, 8, 0, 8);
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      add(_largeIconTextField, gridBagConstraints);

      // The large-icon row repeats the small-icon layout one row lower.
      _largeIconBrowseButton = JspPropertyGroupPanel._createImageBrowseButton();

      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 2;
      gridBagConstraints.gridy = 3;
      gridBagConstraints.weightx = 0.0D;
      gridBagConstraints.weighty = 0.0D;
      gridBagConstraints.insets = new Insets(10, 0, 0, 8);
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      add(_largeIconBrowseButton, gridBagConstraints);

      // PAGE-ENCODING
      JLabel pageEncodingLabel = new JLabel();
      // Page encoding is a free-text field. Whatever is typed is written as the page-encoding
      // element's text.
      pageEncodingLabel.setText(WebBundle.get("JSP_PROPERTY_GROUPS_PAGE_ENCODING") + ":");

      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 4;
      gridBagConstraints.weightx = 0.0D;
      gridBagConstraints.weighty = 0.0D;
      gridBagConstraints.insets = new Insets(10, 15, 0, 0);
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      add(pageEncodingLabel, gridBagConstraints);

      _pageEncodingTextField = new ModelessEditorTextField(10);
      pageEncodingLabel.setLabelFor(_pageEncodingTextField);

      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 1;
      gridBagConstraints.gridy = 4;
      gridBagConstraints.weightx = 1.0D;
      gridBagConstraints.weighty = 0.0D;
      gridBagConstraints.insets = new Insets(10, 8, 0, 8);
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      add(_pageEncodingTextField, gridBagConstraints);

      // IS-XML
      _isXmlCheckBox = new JCheckBox();
      _isXmlCheckBox.setText(
        WebBundle.get("JSP_PROPERTY_GROUPS_IS_XML"));

      gridBagConstraints = new GridBagConstraints();
      // Check boxes span the label and editor columns, starting at the label inset.
      gridBagConstraints.gridwidth = 2;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 5;
      gridBagConstraints.weightx = 0.0D;
      gridBagConstraints.weighty = 0.0D;
      gridBagConstraints.insets = new Insets(10, 15, 0, 0);
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      add(_isXmlCheckBox, gridBagConstraints);

      // EL-IGNORED
      _ignoreElCheckBox = new JCheckBox();
      _ignoreElCheckBox.setText(
        WebBundle.get("JSP_PROPERTY_GROUPS_IGNORE_EL"));

      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridwidth = 2;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 6;
      gridBagConstraints.weightx = 0.0D;
      gridBagConstraints.weighty = 0.0D;
      gridBagConstraints.insets = new Insets(10, 15, 0, 0);
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      add(_ignoreElCheckBox, gridBagConstraints);

      // SCRIPTING-INVALID
      _scriptingInvalidCheckBox = new JCheckBox();
      _scriptingInvalidCheckBox.setText(
        WebBundle.get("JSP_PROPERTY_GROUPS_SCRIPTING_INVALID"));

      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridwidth = 2;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 7;
      gridBagConstraints.weightx = 0.0D;
      gridBagConstraints.weighty = 0.0D;
      gridBagConstraints.insets = new Insets(10, 15, 0, 0);
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      add(_scriptingInvalidCheckBox, gridBagConstraints);

      // vertical strut below the last row
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 8;

      // A fixed 20-pixel gap below the last check box. Its cell has no weight, so it never grows.
      Component vStrut = Box.createVerticalStrut(20);
      add(vStrut, gridBagConstraints);


      // add listeners
      JspTextFieldsListener jspTextFieldsListener =
        new JspTextFieldsListener();

      // Listening to the "text" property fires on every setText, including those made during
      // refresh. That is why refreshes run with the initializing flag set.
      _displayTextField.addPropertyChangeListener("text", 
        jspTextFieldsListener);
      _displayTextField.addFocusListener(jspTextFieldsListener);

      _smallIconTextField.addPropertyChangeListener("text", 
        jspTextFieldsListener);
      _smallIconTextField.addFocusListener(jspTextFieldsListener);

      _largeIconTextField.addPropertyChangeListener("text", 
        jspTextFieldsListener);
      _largeIconTextField.addFocusListener(jspTextFieldsListener);

      _pageEncodingTextField.addPropertyChangeListener("text", 
        jspTextFieldsListener);
      _pageEncodingTextField.addFocusListener(jspTextFieldsListener);

      // The description area is given its own listener, built around the area itself. It is
      // registered here only as a focus listener.
      _descriptionTextArea.addFocusListener(
        new JspDescTextAreaListener(_descriptionTextArea));

      // One listener serves all three check boxes: item changes write the model, and focus selects
      // the matching element.
      JspCheckBoxesListener jcbl = new JspCheckBoxesListener();
      _isXmlCheckBox.addItemListener(jcbl);
      _isXmlCheckBox.addFocusListener(jcbl);

      _ignoreElCheckBox.addItemListener(jcbl);
      _ignoreElCheckBox.addFocusListener(jcbl);

      _scriptingInvalidCheckBox.addItemListener(jcbl);
      _scriptingInvalidCheckBox.addFocusListener(jcbl);

      // Without a project in the context, both browse buttons are disabled and get no action
      // listener. dispose relies on that when it checks for listeners.
      if (((JDevXmlContext)
           getFlatEditorGui().getView().getContext()).getProject() == null)
      {
        _smallIconBrowseButton.setEnabled(false);
        _largeIconBrowseButton.setEnabled(false);
      }
      else
      {
        // Each browse listener is bound to its own text field.
        _smallIconBrowseButton.addActionListener
          (new IconButtonActionListener(_smallIconTextField));
        _largeIconBrowseButton.addActionListener
          (new IconButtonActionListener(_largeIconTextField));
      }
    }

    public void updateUIComponents()
    {
      // When the group element cannot be found, the text fields keep their previous contents. The
      // check boxes are still cleared further down.
      Element jspPropertyGroup = JspPropertyGroupPanel.this.getChildElement();

      if (jspPropertyGroup != null)
      {
        String dispName = "";
        // getElementsByTagNameNS searches every descendant, and item(0) is the first match in
        // document order. A missing element shows as an empty string.
        Node dispNameNode =
          jspPropertyGroup.getElementsByTagNameNS(getXmlNamespace(), 
                                                  "display-name").item(0);
        if (dispNameNode != null)
          dispName = dispNameNode.getTextContent();

        // The header title is replaced by the display name, even when that is empty. This
        // overwrites the numbered title set in init.
        _displayTextField.setText(dispName);

        // Update the title
        JspPropertyGroupPanel.this.setHeaderTitle(dispName);

        String desc = "";
        Node descNode =
          jspPropertyGroup.getElementsByTagNameNS(getXmlNamespace(), 
                                                  "description").item(0);
        if (descNode != null)
          desc = descNode.getTextContent();
        _descriptionTextArea.setText(desc);

        String smallIcon = "";
        String largeIcon = "";

        // The icon element is found anywhere below the group. Its small and large children are
        // read from it, and each is left empty when absent.
        Element iconElem =
          (Element)jspPropertyGroup.getElementsByTagNameNS(
            getXmlNamespace(), "icon").item(0);

        if (iconElem != null)
        {
          Node smallIconNode =
            iconElem.getElementsByTagNameNS(getXmlNamespace(), "small-icon").item(0);
          if (smallIconNode != null)
            smallIcon = smallIconNode.getTextContent();

          Node largeIconNode =
            iconElem.getElementsByTagNameNS(getXmlNamespace(), "large-icon").item(0);
          if (largeIconNode != null)
            largeIcon = largeIconNode.getTextContent();
        }

        // Both icon fields are always set, so a removed icon clears fields that showed an earlier
        // value.
        _smallIconTextField.setText(smallIcon);
        _largeIconTextField.setText(largeIcon);

        String pageEnc = "";
        Node pageEncNode =
          jspPropertyGroup.getElementsByTagNameNS(getXmlNamespace(), "page-encoding").item(0);
        if (pageEncNode != null)
          pageEnc = pageEncNode.getTextContent();
        _pageEncodingTextField.setText(pageEnc);
      }

      // These run even when the group element is null; _updateCheckBox then unchecks all three.
      _updateCheckBox(jspPropertyGroup, _isXmlCheckBox, "is-xml");
      _updateCheckBox(jspPropertyGroup, _ignoreElCheckBox, "el-ignored");
      _updateCheckBox(jspPropertyGroup, _scriptingInvalidCheckBox, 
                      "scripting-invalid");
    }

    /*
     * Checks if the given <code>Node</code> is recognized by this panel.
     *
     * @param node <code>Node</code> to check if it is one of the nodes
     * under this node that this panel represents.
     * @return <code>true</code> if the given <code>Node</code> its child
     * node is represented by this panel.
     */
    protected boolean isNodeRecognized(Node node)
    {
      // This tab claims no node by itself.
      return false;
    }

    /*
     * Updates the UI selection in the region of this panel, given 
     * the selected <code>Node</code>. Primarily used by child panels to 
     * update the UI selection of its children or its sub-parts.
     *
     * @param selNodes the selected <code>Node</code>s in the Flat Editor.
     * @param firstNode the first selected <code>Node</code> within the 
     * region of this panel.
     * @return <code>true</code> if the selection is within the region
     * of this panel.
     */
    public boolean updateUISelection(Node[] selNodes, Node firstNode) 
    {
      // Always true, which makes the parent select the General tab before it checks the other
      // tabs.
      return true;
    }

    /**
     * Browse buttons have listeners only when a project existed at init, and both are given one
     * together. Checking the small button is therefore enough, and the first listener of each is
     * cast and disposed.
     */
    public void dispose()
    {
      // stop listening
      if (_smallIconBrowseButton.getActionListeners().length > 0)
      {
        ActionListener al = _smallIconBrowseButton.getActionListeners()[0];
        ((IconButtonActionListener)al).dispose();

        al = _largeIconBrowseButton.getActionListeners()[0];
        ((IconButtonActionListener)al).dispose();
      }

      super.dispose();
    }

    /**
     * Checked only when the first matching descendant holds "true" in any case, or exactly "1".
     * For example, "TRUE" checks the box, while "yes", " true" (with a leading space), an empty
     * value or a missing element leave it unchecked. A null parent also gives unchecked.
     */
    private void _updateCheckBox(Element parent, 
                                 JCheckBox checkBox, 
                                 String xmlKey)
    {
      boolean isTextFound = false;
      Node checkBoxNode = parent != null ?
          parent.getElementsByTagNameNS(getXmlNamespace(), xmlKey).item(0) : null;

      if (checkBoxNode != null)
      {
        String value = checkBoxNode.getTextContent();
        if (BOOLEAN_TRUE.equalsIgnoreCase(value) || "1".equals(value))
          isTextFound = true;
      }

      checkBox.setSelected(isTextFound);
    }

    // inner classes
    // ----------------------------------------

    /*
     * Model listener for the display name, icon and page encoding
     * text fields.
     */
    private class JspTextFieldsListener
      implements PropertyChangeListener, FocusListener
    {
      /**
       * Each text change becomes a transaction on the view, labelled with the group's name. It
       * carries the panel's initializing flag read at the moment the event fires.
       */
      public void propertyChange(final PropertyChangeEvent evt) 
      {
        // NOTE: as a convention, do not throw Runtime exceptions into
        // these callbacks.

        FlatEditorTransactionTask task = 
          new FlatEditorTransactionTask(WebBundle.get("JSP_PROPERTY_GROUP"), 
                                        isPanelInitializing())
        {
          protected void performTransactionTask(AbstractModel model)
          {
            // The group is looked up inside the transaction. Nothing is written when it no longer
            // exists.
            Element jspPropertyGroup = JspPropertyGroupPanel.this.getChildElement();

            if (jspPropertyGroup != null)
            {
              Object source = evt.getSource();
              String val = null;
              XmlKey key = null;

              // A display-name change also updates the header title at once, so the title follows
              // typing.
              if (source == _displayTextField)
              {
                val = _displayTextField.getText();
                key = _DISPLAY_NAME_KEY;
                JspPropertyGroupPanel.this.setHeaderTitle(val);
              }
              else if (source == _smallIconTextField || 
                       source == _largeIconTextField)
              {
                String webXmlKey = null;

                if (source == _smallIconTextField)
                {
                  val = _smallIconTextField.getText();
                  key = _SMALL_ICON_KEY;
                  webXmlKey = "small-icon";
                }
                else
                {
                  val = _largeIconTextField.getText();
                  key = _LARGE_ICON_KEY;
                  webXmlKey = "large-icon";
                }

                // A non-empty icon value finds or creates icon in its _keyOrder slot, then adds or
                // sets small-icon or large-icon inside it in _iconKeyOrder order.
                if (val != null && !"".equals(val))
                {
                  Node iconNode = 
                    FlatEditorModelUtils.findOrCreateChildElementAt
                      (model, jspPropertyGroup, _ICON_KEY, _keyOrder);

                  FlatEditorModelUtils.addElementWithTextAt
                    (model, iconNode, key, _iconKeyOrder, false, val);
                }
                else
                {
                  // remove child element 
                  Element iconNode = 
                    FlatEditorModelUtils.findChildElement
                      (jspPropertyGroup, _ICON_KEY);

                  if (iconNode != null)
                  {
                    Node childIconNode=
                      iconNode.getElementsByTagNameNS(JspGeneralPanel.this.getXmlNamespace(), webXmlKey).item(0);
                    if (childIconNode != null)
                      iconNode.removeChild(childIconNode);

                    NodeList iconNodeList = iconNode.getChildNodes();
                    if (iconNodeList.getLength() == 0)
                    {
                      Node iconParentNode = iconNode.getParentNode();
                      iconParentNode.removeChild(iconNode);
                    }
                  }
                }

                // The icon branch finishes here, so it never reaches the generic write below.
                return;
              }
              else if (source == _pageEncodingTextField)
              {
                val = _pageEncodingTextField.getText();
                key = _PAGE_ENCODING_KEY;
              }

              // Only display-name and page-encoding get here. Their text is written even when
              // empty, because only a null value or key stops the write.
              if (key != null && val != null)
              {
                FlatEditorModelUtils.addElementWithTextAt
                  (model, jspPropertyGroup, key, _keyOrder, false, val);
              }
            }
          }
        };

        // The transaction runs against the flat editor's view.
        task.run(getFlatEditorGui().getView());
      }

      /**
       * Focus on a text field selects its element in the model. A source that matches none of the
       * four fields gives a null key, and then nothing is selected.
       */
      public void focusGained(FocusEvent e) 
      {
        Object source = e.getSource();
        final XmlKey key;

        if (source == _displayTextField)
          key = _DISPLAY_NAME_KEY;
        else if (source == _smallIconTextField)
          key = _SMALL_ICON_KEY;
        else if (source == _largeIconTextField)
          key = _LARGE_ICON_KEY;
        else if (source == _pageEncodingTextField)
          key = _PAGE_ENCODING_KEY;
        else
          key = null;

        FlatEditorSelectionTask task = 
          new FlatEditorSelectionTask(JspGeneralPanel.this)
        {
          protected Node getNode(AbstractModel model)
          {
            Element jspPropertyGroup = JspPropertyGroupPanel.this.getChildElement();

            if (jspPropertyGroup != null && key != null)
            {
              // the smallIcon/largeIcon are looked up under their
              // icon parent when it exists.
              Element parent = jspPropertyGroup;
              // Icon children are looked for under icon when it exists. Otherwise the search runs
              // directly under the group, where small-icon and large-icon do not belong.
              if (key == _SMALL_ICON_KEY || key == _LARGE_ICON_KEY)
              {
                Element icon = 
                  FlatEditorModelUtils.findChildElement
                    (jspPropertyGroup, _ICON_KEY);

                if (icon != null)
                  parent = icon;
              }

              return FlatEditorModelUtils.findChildElement(parent, key);
            }

            return null;
          }
        };                          

        task.run(getFlatEditorGui().getView());
      }

      /**
       * Losing focus does nothing; edits are written on each text change instead.
       */
      public void focusLost(FocusEvent e) 
      {
      }

    }

    /*
     * Model listeners for description. 
     */
    private class JspDescTextAreaListener
      extends FlatEditorTextAreaListener
    {
      public JspDescTextAreaListener(JTextArea textArea)
      {
        super(textArea);
      }

      /**
       * The new description text goes into the description element in its _keyOrder slot, inside
       * its own transaction labelled with the description name.
       */
      public void textChanged(final String newValue) 
      {
        FlatEditorTransactionTask task = 
          new FlatEditorTransactionTask(WebBundle.get("DESC"),
                                        isPanelInitializing())
        {
          protected void performTransactionTask(AbstractModel model)
          {
            Element jspPropertyGroup = JspPropertyGroupPanel.this.getChildElement();

            FlatEditorModelUtils.addElementWithTextAt
              (model, jspPropertyGroup, _DESC_KEY, _keyOrder, false, 
               newValue);
          }
        };

        task.run(getFlatEditorGui().getView());
      }

      /**
       * The base class's focus handling runs first. Then the description element, if present, is
       * selected.
       */
      public void focusGained(FocusEvent e) 
      {
        super.focusGained(e);

        FlatEditorSelectionTask task = 
          new FlatEditorSelectionTask(JspGeneralPanel.this)
        {
          protected Node getNode(AbstractModel model)
          {
            Element jspPropertyGroup = JspPropertyGroupPanel.this.getChildElement();

            return jspPropertyGroup != null ? 
              FlatEditorModelUtils.findChildElement(jspPropertyGroup, 
                                                    _DESC_KEY) : 
              null;
          }
        };         

        task.run(getFlatEditorGui().getView());
      }
    }

    private class JspCheckBoxesListener
      implements ItemListener, FocusListener
    {
      /**
       * A check box toggle writes its element inside a transaction, again passing the panel's
       * initializing flag.
       */
      public void itemStateChanged(final ItemEvent e) 
      {
        // NOTE: as a convention, do not throw Runtime exceptions into
        // these callbacks.

        FlatEditorTransactionTask task = 
          new FlatEditorTransactionTask
            (WebBundle.get("JSP_PROPERTY_GROUP"), 
             JspGeneralPanel.this.isPanelInitializing())
        {
          protected void performTransactionTask(AbstractModel model)
          {
            Element jspPropertyGroup = JspPropertyGroupPanel.this.getChildElement();

            if (jspPropertyGroup != null)
            {
              Object source = e.getSource();
              XmlKey key = null;

              if (source == _isXmlCheckBox)
                key = _IS_XML_KEY;
              else if (source == _ignoreElCheckBox)
                key = _EL_IGNORED_KEY;
              else if (source == _scriptingInvalidCheckBox)
                key = _SCRIPTING_INVALID_KEY;

              if (key != null)
              {
                String text = null;

                // Unchecking writes "false" and does not remove the element, so after any toggle
                // the element is present with "true" or "false".
                if (e.getStateChange() == ItemEvent.DESELECTED)
                  text = BOOLEAN_FALSE;

                if (e.getStateChange() == ItemEvent.SELECTED)
                  text = BOOLEAN_TRUE;

                // The element is found or created in its _keyOrder slot before its text is set, so
                // toggling a missing flag adds it.
                Node child = 
                  FlatEditorModelUtils.findOrCreateChildElementAt
                    (model, jspPropertyGroup, key, _keyOrder);

                FlatEditorModelUtils.setTextContext(child, text, false);
              }
            }
          }
        };

        task.run(getFlatEditorGui().getView());
      }

      /**
       * Focus on a check box selects its element. With no group, or an unknown source, nothing is
       * selected.
       */
      public void focusGained(FocusEvent e) 
      {  
        Object source = e.getSource();
        final XmlKey key;

        if (source == _isXmlCheckBox)
          key = _IS_XML_KEY;
        else if (source == _ignoreElCheckBox)
          key = _EL_IGNORED_KEY;
        else if (source == _scriptingInvalidCheckBox)
          key = _SCRIPTING_INVALID_KEY;
        else
          key = null;

        FlatEditorSelectionTask task = 
          new FlatEditorSelectionTask(JspGeneralPanel.this)
        {
          protected Node getNode(AbstractModel model)
          {
            Element jspPropertyGroup = JspPropertyGroupPanel.this.getChildElement();

            return jspPropertyGroup != null && key != null ? 
              FlatEditorModelUtils.findChildElement(jspPropertyGroup, key) : 
              null;
          }
        };                          

        task.run(getFlatEditorGui().getView());
      }

      /**
       * Losing focus does nothing.
       */
      public void focusLost(FocusEvent e) 
      {
      }

    }

    /**
     * Browse-button listener for one icon text field. The base class is given the field, and this
     * subclass supplies the chosen value.
     */
    private class IconButtonActionListener
      extends AbstractLOVButtonActionListener
    {
      IconButtonActionListener(JTextField textField)
      {
        super(textField);
      }

      protected String getValueForTextField()
      {
        // An IDE context is created from the view's JDevXmlContext and passed to ImageCellEditor,
        // which yields the value for the field.
        Context ctx = ((JDevXmlContext)JspGeneralPanel.this.getFlatEditorGui().getView().getContext()).createContext();
        return ImageCellEditor.getValueForTextField(ctx);
      }
    }

  }

  /*
   * Tab managing the URL patterns of the jsp-property-group.
   */
  private class JspUrlPatternsPanel
    extends AbstractFlatEditorTablePanel
  {
    JspUrlPatternsPanel(AbstractFlatEditorGui gui, 
                        AbstractTabbedPanePanel tabbedPanePanel)
    {
      super(gui, tabbedPanePanel);
    }

    protected void init()
    {
      // The table sits in a scroll pane inside a title-bar component. A right-aligned control bar
      // holds the add and delete actions, and delete starts disabled.
      setLayout(new BorderLayout());

      ComponentWithTitlebar<JPanel> jspUrlPatternsPanel = new ComponentWithTitlebar();

      JScrollPane mapsp = new JScrollPane(getFlatEditorTable());

      jspUrlPatternsPanel.add(mapsp, BorderLayout.CENTER);

      ControlBar toolbar = new ControlBar();
      toolbar.setBorder(BorderFactory.createEmptyBorder());
      toolbar.setOpaque(false);
      toolbar.setRollover(true);
      toolbar.setAlignment(SwingConstants.RIGHT);
      toolbar.add(getAddAction());
      toolbar.add(getDeleteAction());
      getDeleteAction().setEnabled(false);

      jspUrlPatternsPanel.setControlBar(toolbar);

      add(jspUrlPatternsPanel, BorderLayout.CENTER);
    }

    /**
     * Factory called by the base table panel to make this tab's table.
     */
    protected AbstractFlatEditorTable createFlatEditorTable()
    {
      return new JspUrlPatternsTable(this);
    }

    /*
      * Checks if the given <code>Node</code> is recognized by this panel.
      *
      * @param node <code>Node</code> to check if it is one of the nodes
      * under this node that this panel represents.
      * @return <code>true</code> if the given <code>Node</code> its child
      * node is represented by this panel.
      */
    protected boolean isNodeRecognized(Node node)
    {
      // This tab claims no node by itself.
      return false;
    }

    // inner classes
    // ----------------------------------------

    /*
     * The table that contains all the URL Pattern child
     * elements of the jsp-property-group parent.
     */  
    private class JspUrlPatternsTable
      extends AbstractFlatEditorTable
    {
      /**
       * Rows are one-column string arrays, and the header is hidden because the single column has
       * no title.
       */
      protected JspUrlPatternsTable(AbstractFlatEditorPanel parentPanel)
      {
        super(parentPanel);
        setTableHeader(null);
      }

      /*
      * Gets the name of each row for error messages.
      */
      protected String getRowName()
      {
        // Used as the row label in messages.
        return WebBundle.get("URL_PATTERN");
      }

      protected String[] getColumnNames()
      {
        // One column with an empty name. updateModelFromTableCell ignores the column index for
        // this reason.
        return new String[] {""};
      }

      /*
       * Gets the <code>TableModel</code> data.
       */
      protected List<Object[]> getTableData()
      {
        // One row per url-pattern element, holding its text, in the order the iterator returns
        // them. With no group element the table is empty.
        List<Object[]> tableData = new ArrayList<Object[]>();

        Element jspPropertyGroupNode = JspPropertyGroupPanel.this.getChildElement();
             
        if (jspPropertyGroupNode != null)
        {
          // The qualified name is rebuilt from the key's namespace and local name for the child
          // search.
          QualifiedName urlPatternQN =
            WebXmlKeys.generateQualifiedName
              (_URL_PATTERN_KEY.getNamespace(),
               _URL_PATTERN_KEY.getLocalName());

          Iterator<Element> urlPatternIterator =
            FlatEditorModelUtils.findChildElements
                  (jspPropertyGroupNode, 
                   urlPatternQN);
          while (urlPatternIterator.hasNext())
          {
            tableData.add
              (new String[] {urlPatternIterator.next().getTextContent()});
          }
        }

        return tableData;
      }

      /**
       * A new, empty url-pattern is created under the group in its _keyOrder slot. Its text is
       * filled in later through cell edits.
       */
      protected void addEmptyRowToModel(AbstractModel model)
      {
        Element parent = JspPropertyGroupPanel.this.getChildElement();

        FlatEditorModelUtils.createChildElementAt
          (model, parent, _URL_PATTERN_KEY, _keyOrder);
      }

      /**
       * Rows map to elements by position, so row n is the n-th url-pattern. A row with no matching
       * element is ignored.
       */
      protected void deleteRowFromModel(AbstractModel model, int row)
      {
        Element urlPattern = getNodeAtRow(row);

        if (urlPattern != null)
          urlPattern.getParentNode().removeChild(urlPattern);
      }

      /**
       * The cell value is cast to String and set as the element's text.
       */
      protected void updateModelFromTableCell(AbstractModel model, 
                                              int row, int column, 
                                              Object data)
      {
        Element urlPattern = getNodeAtRow(row);

        if (urlPattern != null)
          FlatEditorModelUtils.setTextContext(urlPattern, (String)data, true);
      }

      /**
       * Maps a table row to the url-pattern at the same index under the current group.
       */
      protected Element getNodeAtRow(int row)
      {
        Element parent = JspPropertyGroupPanel.this.getChildElement();

        return
          FlatEditorModelUtils.findChildAt(parent, _URL_PATTERN_KEY, row);
      }
    }

  }

  /*
   * Tab managing the include-prelude entries of the jsp-property-group.
   */
  private class JspPreludesPanel
    extends AbstractFlatEditorTablePanel
  {
    JspPreludesPanel(AbstractFlatEditorGui gui, 
                     AbstractTabbedPanePanel tabbedPanePanel)
    {
      super(gui, tabbedPanePanel);
    }

    protected void init()
    {
      // Same layout as the URL Patterns tab, except that the scroll pane is wrapped in a
      // reorderable table component.
      setLayout(new BorderLayout());

      ComponentWithTitlebar<JPanel> jspPreludesPanel = new ComponentWithTitlebar();

      JScrollPane mapsp = new JScrollPane(getFlatEditorTable());
      // The wrapper is given both the table and its scroll pane, and it is the wrapper, not the
      // scroll pane, that goes into the title-bar component.
      ReorderableTableWithTitleBar reorderTable = 
        new ReorderableTableWithTitleBar(getFlatEditorTable(), 
                                         mapsp, 
                                         true, false);

      jspPreludesPanel.add(reorderTable, BorderLayout.CENTER);

      ControlBar toolbar = new ControlBar();
      toolbar.setBorder(BorderFactory.createEmptyBorder());
      toolbar.setOpaque(false);
      toolbar.setRollover(true);
      toolbar.setAlignment(SwingConstants.RIGHT);
      toolbar.add(getAddAction());
      toolbar.add(getDeleteAction());
      getDeleteAction().setEnabled(false);

      jspPreludesPanel.setControlBar(toolbar);

      add(jspPreludesPanel, BorderLayout.CENTER);
    }

    /**
     * Factory called by the base table panel to make this tab's table.
     */
    protected AbstractFlatEditorTable createFlatEditorTable()
    {
      return new JspPreludesTable(this);
    }

    /*
      * Checks if the given <code>Node</code> is recognized by this panel.
      *
      * @param node <code>Node</code> to check if it is one of the nodes
      * under this node that this panel represents.
      * @return <code>true</code> if the given <code>Node</code> its child
      * node is represented by this panel.
      */
    protected boolean isNodeRecognized(Node node)
    {
      // This tab claims no node by itself.
      return false;
    }

    // inner classes
    // ----------------------------------------

    /*
     * The table that contains all the Prelude child
     * elements of the jsp-property-group parent.
     */  
    private class JspPreludesTable
      extends AbstractFlatEditorTable
    {
      /**
       * Sorting is turned off, so rows show in the order of the include-prelude elements, which is
       * the order getNodeAtRow indexes by.
       */
      protected JspPreludesTable(AbstractFlatEditorPanel parentPanel)
      {
        super(parentPanel);
        setSorted(false);
        setTableHeader(null);
        // The single column gets a browse cell editor built from a new IDE context. It is given a
        // WarArb resource string, the JSP include extensions from JspUtils and the project's HTML
        // root URL.
        Context ctx = ((JDevXmlContext)JspPreludesPanel.this.getFlatEditorGui().getView().getContext()).createContext();
        TableColumn prelude = getColumnModel().getColumn(0);
        prelude.setCellEditor(new BrowseCellEditor(ctx, WarArb.getString(431), JspUtils.getIncludedExtensions(),
                                                   BrowseCellEditor.getHtmlRootURL(ctx.getProject())));
      }

      /*
      * Gets the name of each row for error messages.
      */
      protected String getRowName()
      {
        // Used as the row label in messages.
        return WebBundle.get("JSP_PROPERTY_GROUPS_PRELUDE");
      }

      protected String[] getColumnNames()
      {
        return new String[] {""};
      }

      /*
       * Gets the <code>TableModel</code> data.
       */
      protected List<Object[]> getTableData()
      {
        // One row per include-prelude element, holding its text. With no group element the table
        // is empty.
        List<Object[]> tableData = new ArrayList<Object[]>();

        Element jspPropertyGroupNode = JspPropertyGroupPanel.this.getChildElement();
             
        if (jspPropertyGroupNode != null)
        {
          QualifiedName preludeQN =
            WebXmlKeys.generateQualifiedName
              (_INCLUDE_PRELUDE_KEY.getNamespace(),
               _INCLUDE_PRELUDE_KEY.getLocalName());

          Iterator<Element> preludeIterator =
                   FlatEditorModelUtils.findChildElements
                    (jspPropertyGroupNode, preludeQN);
          while (preludeIterator.hasNext())
          {
            tableData.add
              (new String[] {preludeIterator.next().getTextContent()});
          }
        }

        return tableData;
      }

      /**
       * A new include-prelude is created under the group in its _keyOrder slot, between the URL
       * patterns and the codas.
       */
      protected void addEmptyRowToModel(AbstractModel model)
      {
        Element parent = JspPropertyGroupPanel.this.getChildElement();

        FlatEditorModelUtils.createChildElementAt
          (model, parent, _INCLUDE_PRELUDE_KEY, _keyOrder);
      }

      /**
       * Row n removes the n-th include-prelude. An index with no element is ignored.
       */
      protected void deleteRowFromModel(AbstractModel model, int row)
      {
        Element prelude = getNodeAtRow(row);

        if (prelude != null)
          prelude.getParentNode().removeChild(prelude);
      }

      /**
       * The edited cell's text replaces the text of the prelude at the same row index.
       */
      protected void updateModelFromTableCell(AbstractModel model, 
                                              int row, int column, 
                                              Object data)
      {
        Element prelude = getNodeAtRow(row);

        if (prelude != null)
          FlatEditorModelUtils.setTextContext(prelude, (String)data, true);
      }

      /**
       * Maps a table row to the include-prelude at that index under the current group.
       */
      protected Element getNodeAtRow(int row)
      {
        Element parent = JspPropertyGroupPanel.this.getChildElement();

        return
          FlatEditorModelUtils.findChildAt(parent, _INCLUDE_PRELUDE_KEY, 
                                             row);
      }
    }

  }

  /*
   * Tab managing the include-coda entries of the jsp-property-group.
   */
  private class JspCodasPanel
    extends AbstractFlatEditorTablePanel
  {
    JspCodasPanel(AbstractFlatEditorGui gui, 
                  AbstractTabbedPanePanel tabbedPanePanel)
    {
      super(gui, tabbedPanePanel);
    }

    protected void init()
    {
      // Same structure as the Preludes tab: a reorderable table in a title-bar component, with add
      // and delete actions and delete starting disabled.
      setLayout(new BorderLayout());

      ComponentWithTitlebar<JPanel> jspCodasPanel = new ComponentWithTitlebar();

      JScrollPane mapsp = new JScrollPane(getFlatEditorTable());
      ReorderableTableWithTitleBar reorderTable = 
        new ReorderableTableWithTitleBar(getFlatEditorTable(), 
                                         mapsp,
                                         true, false);

      jspCodasPanel.add(reorderTable, BorderLayout.CENTER);

      ControlBar toolbar = new ControlBar();
      toolbar.setBorder(BorderFactory.createEmptyBorder());
      toolbar.setOpaque(false);
      toolbar.setRollover(true);
      toolbar.setAlignment(SwingConstants.RIGHT);
      toolbar.add(getAddAction());
      toolbar.add(getDeleteAction());
      getDeleteAction().setEnabled(false);

      jspCodasPanel.setControlBar(toolbar);

      add(jspCodasPanel, BorderLayout.CENTER);
    }

    /**
     * Factory called by the base table panel to make this tab's table.
     */
    protected AbstractFlatEditorTable createFlatEditorTable()
    {
      return new JspCodasTable(this);
    }

    /*
      * Checks if the given <code>Node</code> is recognized by this panel.
      *
      * @param node <code>Node</code> to check if it is one of the nodes
      * under this node that this panel represents.
      * @return <code>true</code> if the given <code>Node</code> its child
      * node is represented by this panel.
      */
    protected boolean isNodeRecognized(Node node)
    {
      // This tab claims no node by itself.
      return false;
    }

    // inner classes
    // ----------------------------------------

    /*
     * The table that contains all the Coda child
     * elements of the jsp-property-group parent.
     */  
    private class JspCodasTable
      extends AbstractFlatEditorTable
    {
      /**
       * Unsorted, header-less and given the same browse cell editor as the prelude table, so rows
       * follow the order of the include-coda elements.
       */
      protected JspCodasTable(AbstractFlatEditorPanel parentPanel)
      {
        super(parentPanel);
        setSorted(false);
        setTableHeader(null);
        Context ctx = ((JDevXmlContext)JspCodasPanel.this.getFlatEditorGui().getView().getContext()).createContext();
        TableColumn coda = getColumnModel().getColumn(0);
        coda.setCellEditor(new BrowseCellEditor(ctx, WarArb.getString(431), JspUtils.getIncludedExtensions(),
                                                BrowseCellEditor.getHtmlRootURL(ctx.getProject())));
      }

      /*
      * Gets the name of each row for error messages.
      */
      protected String getRowName()
      {
        // Used as the row label in messages.
        return WebBundle.get("JSP_PROPERTY_GROUPS_CODA");
      }

      protected String[] getColumnNames()
      {
        return new String[] {""};
      }

      /*
       * Gets the <code>TableModel</code> data.
       */
      protected List<Object[]> getTableData()
      {
        // One row per include-coda element, holding its text. With no group element the table is
        // empty.
        List<Object[]> tableData = new ArrayList<Object[]>();

        Element jspPropertyGroupNode = JspPropertyGroupPanel.this.getChildElement();
             
        if (jspPropertyGroupNode != null)
        {
          QualifiedName codaQN =
            WebXmlKeys.generateQualifiedName
              (_INCLUDE_CODA_KEY.getNamespace(),
               _INCLUDE_CODA_KEY.getLocalName());

          Iterator<Element> codaIterator =
                   FlatEditorModelUtils.findChildElements
                    (jspPropertyGroupNode, codaQN);
          while (codaIterator.hasNext())
          {
            tableData.add
              (new String[] {codaIterator.next().getTextContent()});
          }
        }

        return tableData;
      }

      protected void addEmptyRowToModel(AbstractModel model)
      {
        Element parent = JspPropertyGroupPanel.this.getChildElement();

        // A new include-coda goes in its _keyOrder slot, which is last among the group's children.
        FlatEditorModelUtils.createChildElementAt
          (model, parent, _INCLUDE_CODA_KEY, _keyOrder);
      }

      /**
       * Row n removes the n-th include-coda. An index with no element is ignored.
       */
      protected void deleteRowFromModel(AbstractModel model, int row)
      {
        Element coda = getNodeAtRow(row);

        if (coda != null)
          coda.getParentNode().removeChild(coda);
      }

      protected void updateModelFromTableCell(AbstractModel model, 
                                              int row, int column, 
                                              Object data)
      {
        // The edited cell's text replaces the text of the coda at the same row index.
        Element coda = getNodeAtRow(row);

        if (coda != null)
          FlatEditorModelUtils.setTextContext(coda, (String)data, true);
      }

      /**
       * Maps a table row to the include-coda at that index under the current group.
       */
      protected Element getNodeAtRow(int row)
      {
        Element parent = JspPropertyGroupPanel.this.getChildElement();

        return
          FlatEditorModelUtils.findChildAt(parent, _INCLUDE_CODA_KEY, 
                                             row);
      }
    }

  }

}
