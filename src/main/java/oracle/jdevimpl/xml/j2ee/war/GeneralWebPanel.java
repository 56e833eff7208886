/*
 * Builds the General tab editor for a web deployment descriptor. The top section holds a version
 * field (2.4+ descriptors only), display name, description, session timeout and a distributable
 * check box. Below it, header-wrapped child panels are stacked vertically. updateUIComponents
 * reads nodes from the editor view by XmlKey, fills the fields, then asks each child panel to
 * refresh. The inner listeners write user edits back through FlatEditorTransactionTask runs
 * against the same view, and focus changes select the matching node. Keys, fields and child panels
 * exist only after init has run, and the other methods use them without null checks. The encoding
 * panel and the version field exist only when isWebXmlVersion24OrHigher is true, and every use of
 * them repeats that check.
 */
package oracle.jdevimpl.xml.j2ee.war;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

import oracle.bali.xml.grammar.ConstrainingFacet;
import oracle.bali.xml.grammar.SimpleType;
import oracle.bali.xml.gui.swing.controls.ModelessEditorTextField;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.javatools.ui.Colors;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.TransparentPanel;
import oracle.javatools.ui.layout.VerticalFlowLayout;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorGui;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorPanel;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorHeaderPanel;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorModelUtils;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorNumberTextField;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorSelectionTask;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorTextAreaListener;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorTextField;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorTransactionTask;

import org.w3c.dom.Node;

/**
 * GUI for the "General" tab of the web application.
 */
public class GeneralWebPanel
  extends AbstractFlatEditorPanel
{    
  /**
   * Keys are resolved in init from the descriptor's namespace and stay null until then.
   * isNodeRecognized compares only their local names.
   */
  private XmlKey _WEBAPP_KEY;
  private XmlKey _VERSION_KEY;
  private XmlKey _DISPLAY_NAME_KEY;
  private XmlKey _DESC_KEY;
  private XmlKey _SESSION_CONFIG_KEY;
  private XmlKey _SESSION_TIMEOUT_KEY;  
  private XmlKey _DISTRIBUTABLE_KEY;
  
  /**
   * The Swing fields are created in _getGeneralComponents. versionTextField is created only for
   * 2.4+ descriptors and otherwise stays null.
   */
  private JTextField versionTextField;
  private JTextField displayTextField;
  private JTextArea descriptionTextArea;
  private JTextField minutesTextField;
  private JCheckBox distributableCheckBox;
  
  /**
   * The child panels are created in _getContainerContent. _encodingPanel is created only for 2.4+
   * descriptors, which is why every call on it is guarded by the same version check.
   */
  private GeneralContextInitParamPanel _contextInitParamPanel;
  private GeneralApplicationListenerPanel _webAppListenersPanel;
  private GeneralEnvironmentEntriesPanel _envEntriesPanel;
  private GeneralTagLibrariesPanel   _tagLibrariesPanel;
  private GeneralEncodingPanel _encodingPanel;
  private GeneralMimePanel _mimePanel;

  /**
   * Only hands the editor and tab pane to the superclass. Keys, fields and child panels are built
   * later, in init.
   */
  GeneralWebPanel(AbstractFlatEditorGui gui,
                  WebTabbedPanePanel tabbedPanePanel)
  {
    super(gui, tabbedPanePanel);
  }


  /**
   * Initializes the core UI.
   */
  protected void init()
  {
    // Each key pairs the descriptor's namespace with an element name. The keys must be set before
    // the component builders run, because the text fields and listeners capture them.
    _WEBAPP_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(),
                                       "web-app");
    _VERSION_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(),
                                       "version");
    _DISPLAY_NAME_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(),
                                             "display-name");
    _DESC_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(),
                                     "description");
    _SESSION_CONFIG_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(),
                                     "session-config");        
    _SESSION_TIMEOUT_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(),
                                                "session-timeout");
    _DISTRIBUTABLE_KEY = WebXmlKeys.getXmlKey(getXmlNamespace(),
                                              "distributable");
    // Two-row grid. Row 0 holds the general fields with weighty 0, so it keeps its preferred
    // height. Row 1 holds the child sections with weighty 0.1, so it receives all extra vertical
    // space.
    setLayout(new GridBagLayout());      

    // The whole panel
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.0;
    add(_getGeneralComponents(), gridBagConstraints );
    gridBagConstraints = new GridBagConstraints();
    
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.1;
    add(_getContainerContent(), gridBagConstraints );
    
    // Uses the same check that decided whether versionTextField was created, so the field is
    // touched only when it exists.
    if (WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel()))
      versionTextField.setOpaque(true);     
  }
  
  
  /**
   * Updates the display data from the model.
   */
  public void updateUIComponents()
  {
    // getWebAppVersion's -1.0 result is treated as "no version" and clears the field. A value of
    // 2.4 is shown through Double.toString as "2.4".
    if (WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel())) {
      double webAppVersion = WebXmlModelUtils.getWebAppVersion(getFlatEditorGui().getView());
      String text = webAppVersion != -1.0 ? Double.toString(webAppVersion) : null;
      versionTextField.setText(text);    
    }
    
    // Each field shows the text of the node findNode returns for its key in the current view.
    Node descriptionNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                                         _DESC_KEY);
    String descriptionText = FlatEditorModelUtils.getNodeText(descriptionNode);
    descriptionTextArea.setText(descriptionText);
    
    Node displayNameNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                                         _DISPLAY_NAME_KEY);
    String displayNameText = FlatEditorModelUtils.getNodeText(displayNameNode);
    displayTextField.setText(displayNameText);

    // sessionTimeText stays null when there is no session-timeout node, and setText(null) clears
    // the field.
    String sessionTimeText = null;
    Node sessionTimeOutNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                                            _SESSION_TIMEOUT_KEY);
    if (sessionTimeOutNode != null)
      sessionTimeText = FlatEditorModelUtils.getNodeText(sessionTimeOutNode); 
    minutesTextField.setText(sessionTimeText);
    
    // The check box reflects only whether a distributable element exists, not its content.
    // Changing the selection here fires DistributableCheckBoxListener, whose task is built with
    // the isPanelInitializing() value current at that moment.
    Node distributableNode = FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),
                                                           _DISTRIBUTABLE_KEY);
    if (distributableNode == null)
      distributableCheckBox.setSelected(false);
    else
      distributableCheckBox.setSelected(true);
    
    // Child panels refresh after this panel's own fields. The encoding panel refreshes only when
    // it exists, that is, for 2.4+ descriptors.
    _contextInitParamPanel.updateUIComponents();
    _webAppListenersPanel.updateUIComponents();
    _envEntriesPanel.updateUIComponents();
    _tagLibrariesPanel.updateUIComponents();
    if (WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel()))
      _encodingPanel.updateUIComponents();
    _mimePanel.updateUIComponents();
  }

  
  /**
   * Tests whether the UI should be updated based on the view change for the
   * specified node.
   * 
   * @param node The node that has been added/updated
   * @return <code>true</code> if updateUIComponents method should be called,
   *          <code>false</code> otherwise
   */
  protected boolean isNodeRecognized(Node node)
  {
    // Matching is by local name only. The second condition then requires the node to sit under
    // web-app according to isNodeUnderParent. For example, a display-name node counts only if that
    // check places it beneath web-app. If it does not match here, the short-circuit || asks each
    // child panel in turn.
    String name = node.getLocalName();
    boolean fieldsUnderWebapp = (_WEBAPP_KEY.getLocalName().equals(name) ||
                                 _DISPLAY_NAME_KEY.getLocalName().equals(name) ||
                                 _DESC_KEY.getLocalName().equals(name) ||
                                 _SESSION_CONFIG_KEY.getLocalName().equals(name) ||
                                 _SESSION_TIMEOUT_KEY.getLocalName().equals(name) ||
                                 _DISTRIBUTABLE_KEY.getLocalName().equals(name)) &&
                                 FlatEditorModelUtils.isNodeUnderParent(node, _WEBAPP_KEY.getLocalName());
    
    return fieldsUnderWebapp ||
           _contextInitParamPanel.isNodeRecognized(node) ||
           _webAppListenersPanel.isNodeRecognized(node) ||
           _envEntriesPanel.isNodeRecognized(node) ||
           _tagLibrariesPanel.isNodeRecognized(node) ||
           (WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel()) && _encodingPanel.isNodeRecognized(node)) ||
           _mimePanel.isNodeRecognized(node);
  }
  
  
  /**
   * Returns false at once when the first selected node is web-app itself. Otherwise it offers the
   * selection to each child panel in a fixed order and stops at the first one that returns true,
   * so later panels are not consulted. firstNode must be non-null because its local name is read
   * directly.
   */
  public boolean updateUISelection(Node[] selNodes, Node firstNode)
  {
    if (firstNode.getLocalName().equals(_WEBAPP_KEY.getLocalName()))
      return false;   
    
    return _contextInitParamPanel.updateUISelection(selNodes, firstNode) ||
           _webAppListenersPanel.updateUISelection(selNodes, firstNode) ||
           _envEntriesPanel.updateUISelection(selNodes, firstNode) ||
           _tagLibrariesPanel.updateUISelection(selNodes, firstNode) ||
           (WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel()) &&
            _encodingPanel.updateUISelection(selNodes, firstNode)) ||
           _mimePanel.updateUISelection(selNodes, firstNode);
  }

  
  /**
   * Sets the panel initialization indicator and delegates call.
   *
   * @param isPanelInitializing The panel initializing flag.
   */
  public void setPanelInitializing(boolean isPanelInitializing)
  {
    // The superclass gets the flag first, then each child panel, with the same version guard for
    // the encoding panel.
    super.setPanelInitializing(isPanelInitializing);
    _contextInitParamPanel.setPanelInitializing(isPanelInitializing);
    _webAppListenersPanel.setPanelInitializing(isPanelInitializing);
    _envEntriesPanel.setPanelInitializing(isPanelInitializing);
    _tagLibrariesPanel.setPanelInitializing(isPanelInitializing);
    if (WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel()))
      _encodingPanel.setPanelInitializing(isPanelInitializing);
    _mimePanel.setPanelInitializing(isPanelInitializing);
  }
  
  
  protected String getHelpTopicId()
  {
    // Help topic id returned to the flat-editor framework for this tab.
    return "f1_depwebxmlapps_html";
  }
  
  
  public void dispose()
  {
    // Children are disposed first and the superclass last. The encoding panel is skipped when it
    // was never created.
    _contextInitParamPanel.dispose();
    _webAppListenersPanel.dispose();
    _envEntriesPanel.dispose();
    _tagLibrariesPanel.dispose();
    if (WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel()))
      _encodingPanel.dispose();
    _mimePanel.dispose();
    super.dispose();
  }
    

  /**
   * Gets display components.
   *
   * @return Display component.
   */
  private JPanel _getGeneralComponents()
  {
    // Builds the top section: a bold header in row 0, a nested grid of label/field pairs in row 1,
    // and the distributable check box in row 2. In the nested grid, labels sit in column 0 and
    // fields in column 1. Listeners are attached only at the end, after every field they refer to
    // has been created.
    JPanel generalDataPanel = new JPanel();
    generalDataPanel.setLayout(new GridBagLayout());    

    JLabel generalHeader = new JLabel();
    generalHeader.setText(WebBundle.get("GENERAL_WEB_APPLICATION_DD"));
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.3;
    gridBagConstraints.insets = new Insets(17,12,0,0); 
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    // The bold header font is derived from the look-and-feel label font, so it follows the current
    // theme's size and family.
    Font labelFont = UIManager.getFont("Label.font");
    Font newFont   = labelFont.deriveFont(Font.BOLD);
    generalHeader.setFont(newFont);
    generalDataPanel.add(generalHeader, gridBagConstraints);
      
    JPanel displayPanel = new JPanel();
    displayPanel.setLayout(new GridBagLayout());       
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.3;
    gridBagConstraints.insets = new Insets(0,10,0,0);
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    generalDataPanel.add(displayPanel, gridBagConstraints);

    distributableCheckBox = new JCheckBox();
    distributableCheckBox.setText(WebBundle.get("GENERAL_DISTR"));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.3;
    gridBagConstraints.insets = new Insets(0,22,0,0);
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    generalDataPanel.add(distributableCheckBox, gridBagConstraints);

    // The version row is added only for 2.4+ descriptors. The field is read-only, so it never
    // produces edits. Its only listener maps focus to the web-app key.
    if (WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel())) {
      // version row
      JLabel versionLabel = new JLabel();
      versionLabel.setText(WebBundle.get("GENERAL_VERSION") +":");
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets = new Insets(10,15,0,0);
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      displayPanel.add(versionLabel, gridBagConstraints);

      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 1;
      gridBagConstraints.gridy = 0;
      gridBagConstraints.weightx = 0.1;
      gridBagConstraints.weighty = 0.9;
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.insets = new Insets(10, 8, 0, 8);
      // The field is bound to the view with the version key under the web-app parent. Three
      // columns fit a value such as "2.4".
      versionTextField = new VersionWebTextField(getFlatEditorGui().getView(),_VERSION_KEY,_WEBAPP_KEY);
      versionLabel.setLabelFor(versionTextField);
      versionTextField.setColumns(3);
      versionTextField.setEditable(false);
      displayPanel.add(versionTextField, gridBagConstraints);
    }

    // display row
    JLabel displayLabel = new JLabel();
    displayLabel.setText(WebBundle.get("DISP_NAME") + ":");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets = new Insets(10,15,0,0);
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    displayPanel.add(displayLabel, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.weightx = 0.75;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets = new Insets(10, 8, 0, 8);
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    // Column 1 takes 0.75 of the extra width and the strut in column 2 takes 0.25. The
    // display-name field therefore grows by three quarters of any added width.
    displayTextField = new ModelessEditorTextField(10);
    displayLabel.setLabelFor(displayTextField);
    displayPanel.add(displayTextField, gridBagConstraints);
    gridBagConstraints = new GridBagConstraints();

    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.weightx = 0.25;
    displayPanel.add(Box.createHorizontalStrut(10), gridBagConstraints);
    
    // description label and text area
    JLabel descriptionLabel = new JLabel();
    descriptionLabel.setText(WebBundle.get("DESC") + ':');
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    descriptionLabel.setVerticalAlignment(SwingConstants.TOP);
    gridBagConstraints.insets = new Insets(10,15,0,0);
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    displayPanel.add(descriptionLabel, gridBagConstraints);
      
    descriptionTextArea = new JTextArea();
    descriptionTextArea.setRows(3);
    descriptionLabel.setLabelFor(descriptionTextArea);
    descriptionTextArea.setLineWrap(true);

    // The scroll pane's preferred size is the three-row text area's preferred size plus the scroll
    // pane's border insets, so it opens exactly three rows tall. For example, a 200x48 area with
    // 1-pixel insets on each side gives 202x50.
    JScrollPane spforTextArea = new JScrollPane(descriptionTextArea);
    Insets i = spforTextArea.getInsets();
    Dimension d = descriptionTextArea.getPreferredSize();
    spforTextArea.setPreferredSize(
          new Dimension((int)d.getWidth() + i.left + i.right,
           (int)d.getHeight() + i.top + i.bottom));    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets = new Insets(10, 8, 0, 8);
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    displayPanel.add(spforTextArea, gridBagConstraints);

    // session timeout label and number field
    JLabel sessionLabel = new JLabel();
    sessionLabel.setText(WebBundle.get("GENERAL_SESS_TIMEOUT") + ":");
    sessionLabel.setVerticalAlignment(SwingConstants.TOP);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets = new Insets(10,15,0,0);
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    displayPanel.add(sessionLabel, gridBagConstraints);
      
    // This sub-panel stacks the number field in row 0 over the grey "minutes" hint label in row 1.
    JPanel sessionTimePanel = new JPanel();
    sessionTimePanel.setLayout(new GridBagLayout());  
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets = new Insets(10, 8, 0, 8);
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    displayPanel.add(sessionTimePanel, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.weightx = 0.1;
    gridBagConstraints.weighty = 0.9;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    // The number field is bound to the view, the session-timeout key and the web-app parent key,
    // with 8 columns. propertyChange later casts it back to FlatEditorNumberTextField, which is
    // valid because it is always created as that type.
    minutesTextField = new FlatEditorNumberTextField(getFlatEditorGui().getView(),
                                                     _SESSION_TIMEOUT_KEY,
                                                     _WEBAPP_KEY, 8);
    sessionLabel.setLabelFor(minutesTextField);
    sessionTimePanel.add(minutesTextField, gridBagConstraints);


    JLabel minutes = new JLabel();
    minutes.setText(WebBundle.get("GENERAL_MINUTES"));
    minutes.setForeground(Colors.HINT_TEXT);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.weightx = 0.1;
    gridBagConstraints.weighty = 0.1;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    sessionTimePanel.add(minutes, gridBagConstraints);

    // distributable checkbox listener
    DistributableCheckBoxListener dcbl = new DistributableCheckBoxListener();
    distributableCheckBox.addItemListener(dcbl);
    distributableCheckBox.addFocusListener(dcbl);

    // description text field listener
    descriptionTextArea.addFocusListener(new DescTextAreaListener(descriptionTextArea));

    // listeners for version, display name, session timeout number fields
    GeneralTextFieldsListener generalTextFieldsListener = new GeneralTextFieldsListener();
    // Changes to the "text" property of the display and timeout fields go to propertyChange. The
    // read-only version field gets only the focus listener.
    displayTextField.addPropertyChangeListener("text", generalTextFieldsListener);
    minutesTextField.addPropertyChangeListener("text", generalTextFieldsListener);
    displayTextField.addFocusListener(generalTextFieldsListener);
    minutesTextField.addFocusListener(generalTextFieldsListener);
    if (WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel())) 
      versionTextField.addFocusListener(generalTextFieldsListener);

    return generalDataPanel;
  }

  
  private TransparentPanel _getContainerContent()
  {
    // Each child is wrapped in a FlatEditorHeaderPanel, and only the wrapper's HeaderPanel is
    // added. The sections stack in this order: context params, listeners, env entries, tag
    // libraries, encoding (2.4+), MIME. webHeaderPanel is reused for each wrapper.
    TransparentPanel generalContainerPanel = new TransparentPanel();  
    generalContainerPanel.setLayout(new VerticalFlowLayout());

    _contextInitParamPanel = new GeneralContextInitParamPanel(getFlatEditorGui(),
                                                              getTabbedPanePanel());
    FlatEditorHeaderPanel webHeaderPanel =
      new FlatEditorHeaderPanel(_contextInitParamPanel,
                                WebBundle.get("GENERAL_CONTEXT_HEADER"));
    HeaderPanel contextInitParamHeaderPanel = webHeaderPanel.getHeaderPanel();

    _webAppListenersPanel = new GeneralApplicationListenerPanel(getFlatEditorGui(),
                                                                getTabbedPanePanel());
    webHeaderPanel =
      new FlatEditorHeaderPanel(_webAppListenersPanel,
                                WebBundle.get("GENERAL_LISTENER_HEADER"));
    HeaderPanel listenerHeaderPanel = webHeaderPanel.getHeaderPanel();
    
    _envEntriesPanel = new GeneralEnvironmentEntriesPanel(getFlatEditorGui(),
                                                          getTabbedPanePanel());
    webHeaderPanel =
      new FlatEditorHeaderPanel(_envEntriesPanel,
                                WebBundle.get("GENERAL_ENVENTRY_HEADER"));
    HeaderPanel environentEntriesHeaderPanel = webHeaderPanel.getHeaderPanel();
    
    _tagLibrariesPanel = new GeneralTagLibrariesPanel(getFlatEditorGui(),
                                                      getTabbedPanePanel());
    webHeaderPanel =
      new FlatEditorHeaderPanel(_tagLibrariesPanel,
                                WebBundle.get("GENERAL_TAGLIB_HEADER"));
    HeaderPanel tagLibrariesHeaderPanel = webHeaderPanel.getHeaderPanel();
    // Stays null unless the encoding section is built. It is added only under the same version
    // check.
    HeaderPanel localeHeaderPanel = null;

    if (WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel())) {
      _encodingPanel = new GeneralEncodingPanel(getFlatEditorGui(),
                                                getTabbedPanePanel());
      webHeaderPanel =
        new FlatEditorHeaderPanel(_encodingPanel,
                                  WebBundle.get("GENERAL_ENCODING_HEADER"));
      localeHeaderPanel = webHeaderPanel.getHeaderPanel();
    }

    _mimePanel = new GeneralMimePanel(getFlatEditorGui(),
                                      getTabbedPanePanel());
    webHeaderPanel =
      new FlatEditorHeaderPanel(_mimePanel,
                                WebBundle.get("GENERAL_MIME_HEADER"));
    HeaderPanel mimeHeaderPanel = webHeaderPanel.getHeaderPanel();

    generalContainerPanel.add(contextInitParamHeaderPanel);
    generalContainerPanel.add(listenerHeaderPanel);
    generalContainerPanel.add(environentEntriesHeaderPanel);
    generalContainerPanel.add(tagLibrariesHeaderPanel);
    if (WebXmlModelUtils.isWebXmlVersion24OrHigher(getTabbedPanePanel()))
      generalContainerPanel.add(localeHeaderPanel);
    generalContainerPanel.add(mimeHeaderPanel);

    return generalContainerPanel;
  }


  /**
   * Writes display-name and session-timeout edits to the model, and on focus selects the node that
   * matches the focused field.
   */
  private class GeneralTextFieldsListener
    implements PropertyChangeListener, FocusListener
  {
    public void propertyChange(final PropertyChangeEvent evt)
    {
      // The transaction is labelled with a bundle string and receives the current initializing
      // flag. The actual edit happens in performTransactionTask on the model the task supplies
      // when run against the view.
      FlatEditorTransactionTask task =
        new FlatEditorTransactionTask(WebBundle.get("GENERAL_APP_PAGE"),
                                      isPanelInitializing()) {
        protected void performTransactionTask(AbstractModel model)
        {
          Object source = evt.getSource();
          // web-app is found or created before the event source is checked, so it is ensured for
          // either field.
          Node webappNode = FlatEditorModelUtils.findOrCreateNode(model,
		          _WEBAPP_KEY);
          // The display name is written under web-app at the position given by the web.xml key
          // order.
          if (source == displayTextField) {
            String val = displayTextField.getText();
            FlatEditorModelUtils.addElementWithTextAt(model, webappNode,
                                                      _DISPLAY_NAME_KEY,
                                                      WebTabbedPanePanel.getWebXmlKeyOrder(),
                                                      false, val);
          } else if ( source == minutesTextField) {
            // Writes only when the number field reports a changed value. An empty or null value
            // removes the whole session-config element, not just session-timeout. Any other value
            // finds or creates session-config in key order under web-app and writes the text as
            // session-timeout. Typing "30", for example, passes "30" as the timeout text.
            if (((FlatEditorNumberTextField) minutesTextField).hasValueChanged()) {
              String val = minutesTextField.getText();
              if ((val == null) || (val.equals(""))) {
                Node sessConfig = FlatEditorModelUtils.findNode(model, _SESSION_CONFIG_KEY);
                if (sessConfig != null)
                  sessConfig.getParentNode().removeChild(sessConfig);
              } else {
                Node sessionConfigNode = FlatEditorModelUtils.findOrCreateChildElementAt(model,
                                                                                         webappNode,
                                                                                         _SESSION_CONFIG_KEY,
                                                                                         WebTabbedPanePanel.getWebXmlKeyOrder());
                FlatEditorModelUtils.addElementWithText(model, sessionConfigNode,  
                                                        _SESSION_TIMEOUT_KEY,
                                                        false, val);
              }
            }
          }
        }
      };
      task.run(getFlatEditorGui().getView());

    }


    /**
     * Maps the focused field to its key. The version field maps to the web-app key. Any other
     * source leaves key null, and selectNode is still called with it.
     */
    public void focusGained(FocusEvent e)
    {
      Object source = e.getSource();
      XmlKey key = null;
      if (source == displayTextField)
        key = _DISPLAY_NAME_KEY;
      else if (source == minutesTextField)
        key = _SESSION_TIMEOUT_KEY;
      else if (source == versionTextField)
        key = _WEBAPP_KEY;

      FlatEditorSelectionTask.selectNode(GeneralWebPanel.this, key);
    }

    public void focusLost(FocusEvent e)
    { }
  }

  private class DistributableCheckBoxListener
    implements ItemListener, FocusListener
  {
    /**
     * Removes or adds the distributable element to match the check box, inside a transaction
     * labelled with its own bundle string.
     */
    public void itemStateChanged(final ItemEvent e)
    {
      FlatEditorTransactionTask task =
        new FlatEditorTransactionTask(WebBundle.get("GENERAL_WEB_DISTR"),
                                      isPanelInitializing()) {
        protected void performTransactionTask(AbstractModel model)
        {
          // DESELECTED removes the first distributable node findNode returns, if one exists.
          if (e.getStateChange() == ItemEvent.DESELECTED) {
            Node dist = FlatEditorModelUtils.findNode(model, _DISTRIBUTABLE_KEY);
            if (dist != null)
              dist.getParentNode().removeChild(dist);
          }
          // SELECTED finds or creates distributable under web-app at its key-order position, so
          // checking the box when the element already exists does not duplicate it.
          if (e.getStateChange() == ItemEvent.SELECTED) {
            Node webappNode = FlatEditorModelUtils.findOrCreateNode(model, _WEBAPP_KEY);
            FlatEditorModelUtils.findOrCreateChildElementAt(model, webappNode,
                                                            _DISTRIBUTABLE_KEY,
                                                            WebTabbedPanePanel.getWebXmlKeyOrder());
          }
        }
      };
      task.run(getFlatEditorGui().getView());

    }

    /**
     * Focus selects the distributable node in the view.
     */
    public void focusGained(FocusEvent e)
    {
      FlatEditorSelectionTask.selectNode(GeneralWebPanel.this, _DISTRIBUTABLE_KEY);
    }


    public void focusLost(FocusEvent e)
    { }
  }

  private class DescTextAreaListener
          extends FlatEditorTextAreaListener
  {

    public DescTextAreaListener(final JTextArea textArea)
    {
      super(textArea);
    }

    /**
     * Writes the new description text under web-app at its key-order position, inside a
     * transaction labelled for the description.
     */
    public void textChanged(final String newValue)
    {
     FlatEditorTransactionTask task =
       new FlatEditorTransactionTask(WebBundle.get("GENERAL_WEB_DESC"),
                                     isPanelInitializing()) {
       protected void performTransactionTask(AbstractModel model)
       {
         Node webappNode = FlatEditorModelUtils.findOrCreateNode(model,
		         _WEBAPP_KEY);
          FlatEditorModelUtils.addElementWithTextAt(model, webappNode,
                                                    _DESC_KEY,
                                                    WebTabbedPanePanel.getWebXmlKeyOrder(),
                                                    false, newValue);
       }
     };
     task.run(getFlatEditorGui().getView());
    }
    /**
     * Calls super first to keep the base focus handling, then selects the description node.
     */
    public void focusGained(final FocusEvent e) {
      super.focusGained(e);
      FlatEditorSelectionTask.selectNode(GeneralWebPanel.this, _DESC_KEY);
    }
  }

  /**
   * Version text field.
   * An empty version only sets the error parameters instead of running the
   * full validation; the error tooltip names the first allowed version value
   * from the schema's enumeration.
   */
  private class VersionWebTextField
    extends FlatEditorTextField
  {
    VersionWebTextField(AbstractModel model, XmlKey key, XmlKey parentKey)
    {
      super(model,key,parentKey);
    }

    /**
     * Empty or null text skips full validation and sets the error parameters only if they are not
     * already set for that text. Non-empty text goes through the superclass validation.
     */
    protected void refreshValidationResult()
    {
      String text = getFieldText();
      if (text == null || "".equals(text)) {
        if (!areErrorParamsSet(text))
          setErrorParams();
      } else
        super.refreshValidationResult();
    }

    /**
     * The tooltip is replaced only when the superclass left one set, so a field without an error
     * tooltip stays without one.
     */
    protected void setErrorParams()
    {
      super.setErrorParams();
      if (getToolTipText() != null)
        _setCustomizedToolTipText();
    }

    private void _setCustomizedToolTipText()
    {
      // Looks up the schema simple type for the version key, scans its constraining facets, and
      // takes the first value of the enumeration facet. If the enumeration held "2.4" and "2.5",
      // the message would name "2.4". The loop stops at the first matching facet.
      XmlMetadataResolver resolver =
      getFlatEditorGui().getView().getXmlMetadataResolver();
      SimpleType type = resolver.getModifiedSimpleType(_VERSION_KEY, null);
      Collection facets = type.getConstrainingFacets();
      Iterator i = facets.iterator();
      String message = null;
      while (i.hasNext()) {
        ConstrainingFacet facet = (ConstrainingFacet)i.next();
        // facet holding the enumeration values
        if (facet.getFacetID() == 10) {
          Collection enumValues = facet.getEnumerationValues();
          Iterator iter = enumValues.iterator();
          message = (String)iter.next();
          break;
        }
      }
      // When no facet matched, message stays null and the tooltip set by the superclass is left as
      // it is.
      if (message != null)
        setToolTipText(WebXmlModelUtils.formatRes("GENERAL_VERSION_ERROR_MESSAGE",
                                                    message));
    }
  }
}
