/*
 * Edits one CMP field mapping of an OC4J entity deployment in a Swing panel and keeps a navigator
 * tree in step with it. onEntry reads the entity deployment and the mapping from the traversable
 * context, fills the name and persistence fields, selects the substructure kind in a combo box,
 * and loads that kind's data into one of four card sub-panels. onExit writes the text back,
 * attaches only the chosen substructure and clears the other six. Changing the combo rebuilds the
 * child nodes under the current tree node. The Add and Delete buttons edit the nested
 * field-mapping list and its tree nodes together. Listeners are attached on entry and removed on
 * exit, so the two calls must come in pairs.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.ide.controls.JComboCardPanel;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.IdeUtil;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.oc4j.ejb.CmpFieldMapping;
import oracle.jdeveloper.xml.oc4j.ejb.CollectionMapping;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.EntityRef;
import oracle.jdeveloper.xml.oc4j.ejb.Fields;
import oracle.jdeveloper.xml.oc4j.ejb.ListMapping;
import oracle.jdeveloper.xml.oc4j.ejb.MapKeyMapping;
import oracle.jdeveloper.xml.oc4j.ejb.MapMapping;
import oracle.jdeveloper.xml.oc4j.ejb.PrimkeyMapping;
import oracle.jdeveloper.xml.oc4j.ejb.Properties;
import oracle.jdeveloper.xml.oc4j.ejb.SetMapping;
import oracle.jdeveloper.xml.oc4j.ejb.ValueMapping;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.ElementListModel;
import oracle.jdevimpl.xml.NDRPanel;

/**
 * The panel handles its own control events: name-field document events, Add and Delete clicks,
 * property-list selection and substructure combo changes all arrive at this one object, which
 * tells button clicks and combo changes apart by event source.
 */
public class Oc4jCmpGeneralPanel
  extends NDRPanel
  implements DocumentListener, ActionListener, ListSelectionListener,
             ItemListener {
  private final JLabel nameLabel = new JLabel();
  private final JTextField nameField = new JTextField();
  private final JLabel persistenceNameLabel = new JLabel();
  private final JTextField persistenceNameField = new JTextField();
  private final JLabel persistenceTypeLabel = new JLabel();
  private final JTextField persistenceTypeField = new JTextField();
  private final JLabel ejbReferenceHomeLabel = new JLabel();
  private final JTextField ejbReferenceHomeField = new JTextField();

  /**
   * These codes double as combo box indexes because the eight combo items are listed in the same
   * order, so NONE is item 0 and MAP_MAPPING is item 7; cmpFieldMappingType2Substructure,
   * updateSubPanel and onExit all rely on this alignment.
   */
  private static final int NONE = 0;
  private static final int FIELDS = 1;
  private static final int PROPERTIES = 2;
  private static final int ENTITY_REF = 3;
  private static final int LIST_MAPPING = 4;
  private static final int COLLECTION_MAPPING = 5;
  private static final int SET_MAPPING = 6;
  private static final int MAP_MAPPING = 7;

  /**
   * When true, edits to the name field rename the current tree node as they are typed; when false,
   * the superclass gets true and the main controls are registered as enableable, so
   * enableComponents can switch them together.
   */
  private final boolean _tieTextFieldToTreeNode;

  // Sub Panels
  private final JPanel emptyPanel = new JPanel();
  /**
   * Card shown for NONE, holding only a message label.
   */
  private final JLabel lblNoSubstructure =
    new JLabel(EjbArb.getString(150));

  /**
   * Card for ENTITY_REF, with a single home field.
   */
  private final JPanel entityRefSubPanel = new JPanel();
  private final JLabel lblHome = new JLabel(EjbArb.getString(151));
  private final JTextField tfHome = new JTextField();

  /**
   * Card shared by the four collection kinds: a table name plus the value-mapping group.
   */
  private final JPanel collectionSubPanel = new JPanel();
  private final JLabel lblTable = new JLabel();
  private final JTextField tfTable = new JTextField();
  // valueMapping
  private final JPanel valueMappingPanel = new JPanel();
  private final JCheckBox chValueMappingImmutable = new JCheckBox();
  private final JLabel lblValueMappingType = new JLabel();
  private final JTextField tfValueMappingType = new JTextField();

  /**
   * Card shared by FIELDS and PROPERTIES: the nested mapping list with Add and Delete buttons.
   */
  private final JPanel propertiesSubPanel = new JPanel();
  private final JScrollPane spProperties = new JScrollPane();
  private final JList listProperties = new JList();
  private final JButton btnAdd =
    new JButton(EjbArb.getString(156));
  private final JButton btnDelete =
    new JButton(EjbArb.getString(157));

  private final JLabel lblSubstructure =
    new JLabel(EjbArb.getString(158));
  /**
   * The items must stay in the order of the NONE to MAP_MAPPING constants, since the selected
   * index is used directly as a substructure code.
   */
  private final JComboBox cbSubstructure =
    new JComboBox(new Object[] { EjbArb.getString(159),
                  EjbArb.getString(160),
                  EjbArb.getString(161),
                  EjbArb.getString(162),
                  EjbArb.getString(163),
                  EjbArb.getString(164),
                  EjbArb.getString(165),
                  EjbArb.getString(166) });
  /**
   * Card panel driven by the combo; showSubPanel swaps which of the empty, entity-ref, collection
   * or properties sub-panels sits under it.
   */
  private final JComboCardPanel panelSubstructure =
    new JComboCardPanel(lblSubstructure, cbSubstructure);

  /**
   * The model and node come from the traversable context in onEntry; addSubstructureTreeNodes
   * rebuilds the node's children, and notifyTree or nodeChanged tells the model about the change.
   */
  private transient DefaultTreeModel _treeModel;
  private transient DefaultMutableTreeNode _treeNode;
  /**
   * Combo index cached by updateSubPanel and read by addSubstructureTreeNodes, so updateSubPanel
   * must run before any tree rebuild.
   */
  private transient int _selectedIndex;
  private transient EntityDeployment _entityDeployment;
  /**
   * Mapping as read from the context on entry; it can be null, in which case the combo starts at
   * NONE.
   */
  private transient CmpFieldMapping _cmpFieldMapping;
  private transient Fields _fields;
  private transient Properties _properties;
  /**
   * Element list currently shown in the property JList, taken from either a Fields or a Properties
   * substructure; Add and Delete change it directly, and _propertiesListModel listens to it so the
   * JList follows.
   */
  private transient ElementList _propertiesElementList;
  private transient ElementListModel _propertiesListModel;
  private transient EntityRef _entityRef;
  /**
   * A new MapMapping is assigned on each tree rebuild for a collection kind; here it is used only
   * as a factory for primary-key, map-key and value mappings.
   */
  private transient MapMapping _dummyFactory;
  /**
   * Nested mappings of the collection kinds, loaded from the existing mapping or created on demand
   * during a tree rebuild, then wired into a new collection mapping by initCollectionMapping on
   * exit.
   */
  private transient PrimkeyMapping _primkeyMapping;
  private transient MapKeyMapping _mapKeyMapping;
  private transient ValueMapping _valueMapping;

  /**
   * The public constructor ties the name field to the tree node.
   */
  public Oc4jCmpGeneralPanel() {
    this(true);
  }

  /**
   * Builds the labels, layouts and listeners once; no model data is read until onEntry.
   */
  Oc4jCmpGeneralPanel(boolean tieTextFieldToTreeNode) {
    super(!tieTextFieldToTreeNode);
    _tieTextFieldToTreeNode = tieTextFieldToTreeNode;

    this.setLayout(new GridBagLayout());

    // Binds each label to the field beside it, with text taken from the resource bundle.
    ResourceUtils.resLabel(nameLabel, nameField,
                           EjbArb.getString(167));
    ResourceUtils.resLabel(persistenceNameLabel, persistenceNameField,
                           EjbArb.getString(168));
    ResourceUtils.resLabel(persistenceTypeLabel, persistenceTypeField,
                           EjbArb.getString(169));
    ResourceUtils.resLabel(ejbReferenceHomeLabel, ejbReferenceHomeField,
                           EjbArb.getString(170));

    // Show each mapping in the list by its name.
    listProperties.setCellRenderer(new DefaultListCellRenderer() {
      // Property list entries are CmpFieldMapping objects; the renderer hands only the name to the
      // default renderer, so any other element type would fail the cast.
      public Component getListCellRendererComponent(JList list, Object value,
                                                    int index, boolean isSelected,
                                                    boolean cellHasFocus) {
        return super.getListCellRendererComponent(
            list, ((CmpFieldMapping)value).getName(), index, isSelected,
            cellHasFocus);
      }
    });

    // Main panel Layout
    Insets allInsets = new Insets(5, 5, 5, 5);
    this.add(nameLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0,
                                               GridBagConstraints.WEST,
                                               GridBagConstraints.NONE,
                                               allInsets, 0, 0));
    this.add(nameField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                                               GridBagConstraints.WEST,
                                               GridBagConstraints.HORIZONTAL,
                                               allInsets, 0, 0));
    this.add(persistenceNameLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0,
                                                          GridBagConstraints.
                                                          WEST,
                                                          GridBagConstraints.
                                                          NONE, allInsets, 0,
                                                          0));
    this.add(persistenceNameField, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                                                          GridBagConstraints.
                                                          WEST,
                                                          GridBagConstraints.
                                                          HORIZONTAL,
                                                          allInsets, 0, 0));
    this.add(persistenceTypeLabel, new GridBagConstraints(0, 2, 1, 1, 0, 0,
                                                          GridBagConstraints.
                                                          WEST,
                                                          GridBagConstraints.
                                                          NONE, allInsets, 0,
                                                          0));
    this.add(persistenceTypeField, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                                                          GridBagConstraints.
                                                          WEST,
                                                          GridBagConstraints.
                                                          HORIZONTAL,
                                                          allInsets, 0, 0));
    this.add(ejbReferenceHomeLabel, new GridBagConstraints(0, 3, 1, 1, 0, 0,
                                                           GridBagConstraints.
                                                           WEST,
                                                           GridBagConstraints.
                                                           NONE, allInsets, 0,
                                                           0));
    this.add(ejbReferenceHomeField, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
                                                           GridBagConstraints.
                                                           WEST,
                                                           GridBagConstraints.
                                                           HORIZONTAL,
                                                           allInsets, 0, 0));
    // The substructure card panel spans both columns in row 5 and is the only main-panel cell with
    // vertical weight, so it takes all spare height.
    this.add(panelSubstructure, new GridBagConstraints(0, 5, 2, 1, 1.0, 1.0,
                                                       GridBagConstraints.
                                                       NORTHWEST,
                                                       GridBagConstraints.BOTH,
                                                       allInsets, 0, 0));

    // Empty Sub Panel layout
    emptyPanel.setLayout(new GridBagLayout());
    emptyPanel.add(lblNoSubstructure, new GridBagConstraints(0, 0, 1, 1, 0, 0,
                                                             GridBagConstraints.
                                                             NORTHWEST,
                                                             GridBagConstraints.
                                                             NONE, allInsets, 0,
                                                             0));

    // Entity Ref Sub Panel layout.
    Insets noLeftInsets = new Insets(5, 0, 5, 5);
    entityRefSubPanel.setLayout(new GridBagLayout());
    entityRefSubPanel.add(lblHome, new GridBagConstraints(0, 0, 1, 1, 0, 0,
                                                          GridBagConstraints.
                                                          NORTHWEST,
                                                          GridBagConstraints.
                                                          NONE, allInsets, 0,
                                                          0));
    // Because tfHome carries weight in both directions and is anchored north-west, the label and
    // field stay at the top of the card.
    entityRefSubPanel.add(tfHome, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0,
                                                         GridBagConstraints.
                                                         NORTHWEST,
                                                         GridBagConstraints.
                                                         HORIZONTAL,
                                                         noLeftInsets, 0, 0));

    // Collection Mapping Sub Panel layout
    collectionSubPanel.setLayout(new GridBagLayout());
    ResourceUtils.resLabel(lblTable, tfTable,
                           EjbArb.getString(152));
    ResourceUtils.resButton(chValueMappingImmutable,
                            EjbArb.getString(155));
    ResourceUtils.resLabel(lblValueMappingType, tfValueMappingType,
                           EjbArb.getString(154));

    // Collection Mapping Sub Panel layout.
    collectionSubPanel.add(lblTable, new GridBagConstraints(0, 0, 1, 1, 0, 0,
                                                            GridBagConstraints.
                                                            NORTHWEST,
                                                            GridBagConstraints.
                                                            NONE, allInsets, 0,
                                                            0));
    collectionSubPanel.add(tfTable, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                                                           GridBagConstraints.
                                                           NORTHWEST,
                                                           GridBagConstraints.
                                                           HORIZONTAL,
                                                           noLeftInsets, 0, 0));

    valueMappingPanel.setLayout(new GridBagLayout());
    // The value-mapping settings sit in a titled group under the table field; they are read and
    // written only when a value mapping exists.
    valueMappingPanel.setBorder(BorderFactory.createTitledBorder(EjbArb.getString(
        153)));
    valueMappingPanel.add(chValueMappingImmutable,
                          new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0,
                                                 GridBagConstraints.NORTHWEST,
                                                 GridBagConstraints.HORIZONTAL,
                                                 noLeftInsets, 0, 0));
    valueMappingPanel.add(lblValueMappingType, new GridBagConstraints(0, 2, 1, 1,
        0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, allInsets, 0,
        0));
    valueMappingPanel.add(tfValueMappingType, new GridBagConstraints(1, 2, 1, 1,
        1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
        noLeftInsets, 0, 0));
    collectionSubPanel.add(valueMappingPanel,
                           new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0,
                                                  GridBagConstraints.NORTHWEST,
                                                  GridBagConstraints.HORIZONTAL,
                                                  noLeftInsets, 0, 0));


    // Properties Sub Panel layout.
    propertiesSubPanel.setLayout(new GridBagLayout());
    // The list scrolls in a cell two rows high, so Add and Delete stack to its right.
    propertiesSubPanel.add(spProperties, new GridBagConstraints(0, 0, 1, 2,
        1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, allInsets,
        0, 0));
    propertiesSubPanel.add(btnAdd, new GridBagConstraints(1, 0, 1, 1, 0, 0,
                                                          GridBagConstraints.
                                                          NORTH,
                                                          GridBagConstraints.
                                                          HORIZONTAL,
                                                          noLeftInsets, 0, 0));
    propertiesSubPanel.add(btnDelete, new GridBagConstraints(1, 1, 1, 1, 0, 0,
        GridBagConstraints.NORTH,
        GridBagConstraints.HORIZONTAL, noLeftInsets, 0, 0));

    spProperties.
      getViewport().add(listProperties,
                        null);

    // List selection goes to valueChanged, and both button clicks go to actionPerformed.
    listProperties.addListSelectionListener(this);
    btnAdd.addActionListener(this);
    btnDelete.addActionListener(this);

    setHelpID("f1_dd_oejb_cmpfieldmap_detailedview_html");

    // Untied mode registers the main controls with the superclass so enableComponents can turn
    // them on or off as a group.
    if (!tieTextFieldToTreeNode) {
      Component[] comps =
        new Component[] { nameLabel, nameField, persistenceNameLabel,
        persistenceNameField, persistenceTypeLabel, persistenceTypeField,
        ejbReferenceHomeLabel, ejbReferenceHomeField, lblNoSubstructure,
        lblHome, tfHome, lblTable, tfTable, chValueMappingImmutable,
        lblValueMappingType, tfValueMappingType, spProperties, listProperties,
        btnAdd, lblSubstructure, cbSubstructure };
      for (int i = 0; i < comps.length; i++) {
        addEnableableComponent(comps[i]);
      }
    }
  }

  /**
   * Loads the mapping into the controls. clearPanelData runs first so that cached substructure
   * objects from a previous entry are dropped before anything is loaded.
   */
  public void onEntry(TraversableContext tc) {
    super.onEntry(tc);

    _entityDeployment = Oc4jEjbJarEditor.getEntityDeployment(tc);
    _cmpFieldMapping = Oc4jEjbJarEditor.getCmpFieldMapping(tc);

    clearPanelData();

    if (_cmpFieldMapping != null) {
      nameField.setText(_cmpFieldMapping.getName());
      persistenceNameField.setText(_cmpFieldMapping.getPersistenceName());
      persistenceTypeField.setText(_cmpFieldMapping.getPersistenceType());
      ejbReferenceHomeField.setText(_cmpFieldMapping.getEjbReferenceHome());
    } else {
      nameField.setText(null);
      persistenceNameField.setText(null);
      persistenceTypeField.setText(null);
      ejbReferenceHomeField.setText(null);
    }

    // The index is set while the item listener is still detached, so itemStateChanged does not
    // fire and entry does not rebuild tree nodes; updateSubstructure is called directly to show
    // the card and load its data.
    cbSubstructure.
           
      setSelectedIndex(cmpFieldMappingType2Substructure(_cmpFieldMapping));
    updateSubstructure();

    // The design-time objects under these keys are the navigator model and the node for this
    // mapping; updateName, addNode and notifyTree all depend on them.
    _treeModel = (DefaultTreeModel)tc.getDesignTimeObject("MDDPanel.CURRENT_TREE1_MODEL");
    _treeNode =
            (DefaultMutableTreeNode)tc.getDesignTimeObject("MDDPanel.CURRENT_TREE1_NODE");

    // The name listener is added only after the name text has been set, so loading a mapping does
    // not rename its node.
    if (_tieTextFieldToTreeNode) {
      nameField.getDocument().addDocumentListener(this);
    }
    cbSubstructure.addItemListener(this);
  }

  /**
   * Writes the controls back to the model. The mapping is read from the context again; when none
   * exists, a new one is created from the entity deployment and stored there.
   */
  public void onExit(TraversableContext tc) {
    CmpFieldMapping mapping = Oc4jEjbJarEditor.getCmpFieldMapping(tc);

    if (mapping == null) {
      mapping = _entityDeployment.createCmpFieldMapping();
      Oc4jEjbJarEditor.setCmpFieldMapping(tc, mapping);
    }

    mapping.setName(ModelUtil.nullifyIfEmpty(nameField.
                                             getText()));
    mapping.setPersistenceName(ModelUtil.nullifyIfEmpty(persistenceNameField.getText()));
    mapping.setPersistenceType(ModelUtil.nullifyIfEmpty(persistenceTypeField.getText()));
    mapping.setEjbReferenceHome(ModelUtil.nullifyIfEmpty(ejbReferenceHomeField.getText()));

    // Index 0 (NONE) matches no case, so nothing is attached, and the clears below remove all
    // seven substructures.
    int index = cbSubstructure.
                                                                            getSelectedIndex();
    switch (index) {
    case FIELDS:
      mapping.setFields(makeFields());
      break;
    case PROPERTIES:
      mapping.setProperties(makeProperties());
      break;
    case ENTITY_REF:
      mapping.setEntityRef(makeEntityRef());
      break;
    case LIST_MAPPING:
      mapping.setListMapping(makeListMapping());
      break;
    case COLLECTION_MAPPING:
      mapping.setCollectionMapping(makeCollectionMapping());
      break;
    case SET_MAPPING:
      mapping.setSetMapping(makeSetMapping());
      break;
    case MAP_MAPPING:
      mapping.setMapMapping(makeMapMapping());
      break;
    }
    // At most one substructure may remain: every kind other than the selected one is set to null.
    // For example, with ENTITY_REF (3) the entity ref is attached, and fields, properties and the
    // four collection kinds are cleared.
    if (index != FIELDS) {
      mapping.setFields(null);
    }
    if (index != PROPERTIES) {
      mapping.setProperties(null);
    }
    if (index != ENTITY_REF) {
      mapping.setEntityRef(null);
    }
    if (index != LIST_MAPPING) {
      mapping.setListMapping(null);
    }
    if (index != COLLECTION_MAPPING) {
      mapping.setCollectionMapping(null);
    }
    if (index != SET_MAPPING) {
      mapping.setSetMapping(null);
    }
    if (index != MAP_MAPPING) {
      mapping.setMapMapping(null);
    }

    // Detaches the listeners added in onEntry so that a later entry does not register them a
    // second time.
    if (_tieTextFieldToTreeNode) {
      nameField.getDocument().removeDocumentListener(this);
    }
    cbSubstructure.removeItemListener(this);
  }

    protected void enableComponents(boolean enable) {
        super.enableComponents(enable);
    }

  /**
   * Any list selection change refreshes the Delete button.
   */
  public void valueChanged(ListSelectionEvent e) {
    updateDeleteButton();
  }

  /**
   * Delete is enabled only while a list row is selected.
   */
  private void updateDeleteButton() {
    Object selectedValue = listProperties.getSelectedValue();
    btnDelete.setEnabled(selectedValue != null);
  }

  /**
   * JComboBox fires DESELECTED for the old item and SELECTED for the new one; reacting only to
   * SELECTED makes one change cause one rebuild. The card and data are updated before the tree
   * nodes because the rebuild reads _selectedIndex and the loaded nested mappings.
   */
  public void itemStateChanged(ItemEvent e) {
    Object source = e.getSource();
    if (source == cbSubstructure &&
        e.getStateChange() == ItemEvent.SELECTED) {
      updateSubstructure();
      addSubstructureTreeNodes();
    }
  }

    /**
     * Shows the card for the current combo index, then loads that kind's data from the mapping
     * being edited.
     */
    private void updateSubstructure() {
        updateSubPanel();
        loadSubstructure(cbSubstructure.getSelectedIndex());
    }

  /**
   * Fields and Properties share one list card, and the four collection kinds share the collection
   * card; the Delete button is refreshed whenever the list card is shown.
   */
  private void updateSubPanel() {
    _selectedIndex = cbSubstructure.getSelectedIndex();
    switch (_selectedIndex) {
    case NONE:
      showSubPanel(emptyPanel);
      break;
    case FIELDS:
    case PROPERTIES:
      showSubPanel(propertiesSubPanel);
      updateDeleteButton();
      break;
    case ENTITY_REF:
      showSubPanel(entityRefSubPanel);
      break;
    case LIST_MAPPING:
    case COLLECTION_MAPPING:
    case SET_MAPPING:
    case MAP_MAPPING:
      showSubPanel(collectionSubPanel);
      break;
    }
  }

    private void showSubPanel(final JPanel subPanel) {
        panelSubstructure.showSubPanel(subPanel);
    }

  /**
   * Rebuilds the children of the current tree node for the selected kind. Fields and Properties
   * get a cached substructure but no child nodes; an entity ref gets one child; list, collection
   * and set get two (primary key, value); a map gets three (primary key, map key, value). A nested
   * mapping without a CmpFieldMapping gets a new one with a default name from the resources.
   */
  private void addSubstructureTreeNodes() {
    try {
      // The old children are removed first, so switching kinds never leaves nodes of the previous
      // kind behind.
      _treeNode.removeAllChildren();
      switch (_selectedIndex) {
      case NONE:
        /* do nothing */
        break;
      // Fields and Properties are created only when no cached one exists; their list entries are
      // not added as tree nodes here.
      case FIELDS:
        if (_fields == null) {
          _fields = _cmpFieldMapping.createFields();
        }
        break;
      case PROPERTIES:
        if (_properties == null) {
          _properties = _cmpFieldMapping.createProperties();
        }
        break;
      case ENTITY_REF:
        if (_entityRef == null) {
          _entityRef = _cmpFieldMapping.createEntityRef();
        }
        // The single child edits the entity ref's own nested mapping, so that mapping is created
        // and named the first time it is needed.
        CmpFieldMapping mapping = _entityRef.getCmpFieldMapping();
        if (mapping == null) {
          mapping = _entityRef.createCmpFieldMapping();
          _entityRef.setCmpFieldMapping(mapping);
          mapping.setName(EjbArb.getString(171));
        }
        addNode(mapping);
        break;
      case LIST_MAPPING:
      case COLLECTION_MAPPING:
      case SET_MAPPING:
      case MAP_MAPPING:

        // A new MapMapping is created on every rebuild and serves as the factory for the nested
        // mappings below.
        _dummyFactory = _cmpFieldMapping.createMapMapping();

        if (_primkeyMapping == null) {
          _primkeyMapping = _dummyFactory.createPrimkeyMapping();
        }

        // The mapping variable is shared with the entity-ref case; each case assigns it before
        // using it.
        mapping = _primkeyMapping.getCmpFieldMapping();
        if (mapping == null) {
          mapping = _primkeyMapping.createCmpFieldMapping();
          _primkeyMapping.setCmpFieldMapping(mapping);
          mapping.setName(EjbArb.getString(172));
        }
        addNode(mapping);

        // Only the map kind has a key mapping, and its node goes between the primary-key and value
        // nodes.
        if (_selectedIndex == MAP_MAPPING) {
          if (_mapKeyMapping == null) {
            _mapKeyMapping = _dummyFactory.createMapKeyMapping();
          }

          CmpFieldMapping mapping1 = _mapKeyMapping.getCmpFieldMapping();
          if (mapping1 == null) {
            mapping1 = _mapKeyMapping.createCmpFieldMapping();
            _mapKeyMapping.setCmpFieldMapping(mapping1);
            mapping1.setName(EjbArb.getString(173));
          }
          addNode(mapping1);
        }

        // Every collection kind gets a value mapping, so its node is always the last child.
        if (_valueMapping == null) {
          _valueMapping = _dummyFactory.createValueMapping();
        }

        CmpFieldMapping mapping1 = _valueMapping.getCmpFieldMapping();
        if (mapping1 == null) {
          mapping1 = _valueMapping.createCmpFieldMapping();
          _valueMapping.setCmpFieldMapping(mapping1);
          mapping1.setName(EjbArb.getString(174));
        }
        addNode(mapping1);
        break;
      }
    } finally {
      // Runs in finally, so the tree is refreshed even when a step above throws.
      notifyTree();
    }
  }

  /**
   * Add asks for a name in a dialog and, on acceptance, creates a mapping in the entity
   * deployment, appends it to the shown element list and adds a tree node for it. Delete removes
   * the selected element from the list and the tree child at the same position.
   */
  public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();

    if (source == btnAdd) {
      JPanel panel = new JPanel();
      panel.setLayout(new GridBagLayout());
      JLabel label =
        new JLabel(EjbArb.getString(175));
      JTextField textField = new JTextField();

      panel.add(label, new GridBagConstraints(0, 0, 1, 1, 0, 0,
                                              GridBagConstraints.WEST,
                                              GridBagConstraints.NONE,
                                              new Insets(5, 5, 5, 5), 0, 0));
      panel.add(textField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0,
                                                  GridBagConstraints.WEST,
                                                  GridBagConstraints.HORIZONTAL,
                                                  new Insets(5, 0, 5, 5), 0, 0));
      JEWTDialog dialog =
        new JEWTDialog(IdeUtil.findDialog(this),
                       EjbArb.getString(176),
                       7);
      HelpUtils.setHelpID(panel, "f1_dd_oejb_cmpfieldmap_create_html");
      dialog.setContent(panel);
      // Nothing changes unless runDialog returns true.
      boolean ok = WizardLauncher.runDialog(dialog);
      if (ok) {
        CmpFieldMapping newMapping = _entityDeployment.createCmpFieldMapping();
        newMapping.setName(ModelUtil.nullifyIfEmpty(textField.getText()));
        // Adding the mapping to the element list is enough to update the JList, because its
        // ElementListModel listens to this list.
        _propertiesElementList.add(newMapping);
        addNode(newMapping);
        notifyTree();
      }
    } else if (source == btnDelete) {
      // List rows and tree children are matched by position, so the node removed is the one at the
      // selected row's index.
      int index = listProperties.getSelectedIndex();
      try {
        _propertiesElementList.remove(index);
        // Node removal is skipped when the tree has no child at that index.
        if (index < _treeNode.getChildCount()) {
          deleteNode(index);
        }
        notifyTree();
        } catch(Exception ex) {
            // Failures are printed to standard error and not passed on.
            ex.printStackTrace();
        }
    }
  }

  /**
   * All three document events rename the tree node, so typing, deleting and attribute changes are
   * handled the same way.
   */
  public void insertUpdate(DocumentEvent e) {
    updateName();
  }

  public void removeUpdate(DocumentEvent e) {
    updateName();
  }

  public void changedUpdate(DocumentEvent e) {
    updateName();
  }

  /**
   * Copies the trimmed name into the navigable's short label and fires nodeChanged so the tree
   * repaints that node. This is skipped until onEntry has supplied a node and model. For example,
   * typing "  price " shows "price" in the tree, while the field keeps the spaces.
   */
  private void updateName() {
    if (_treeNode != null && _treeModel != null) {
      String shortLabel = nameField.getText().trim();
      Navigable nav = (Navigable)_treeNode.getUserObject();
      nav.setShortLabel(shortLabel);
      _treeModel.nodeChanged(_treeNode);
    }
  }

  /**
   * Wraps the mapping in a navigable and appends its tree node as the last child; callers must
   * call notifyTree afterwards for the tree to show it.
   */
  private void addNode(CmpFieldMapping mapping) {
    Oc4jCmpNavigable nav = new Oc4jCmpNavigable(mapping);
    DefaultMutableTreeNode node =
      nav.createTreeNode(getTraversableContext().newNavigableContext());
    _treeNode.add(node);
  }

  private void deleteNode(int index) {
    _treeNode.remove(index);
  }

  /**
   * nodeStructureChanged tells the tree that the current node's children changed, so views reload
   * that whole subtree.
   */
  private void notifyTree() {
    _treeModel.nodeStructureChanged(_treeNode);
  }

  /**
   * Resets the cached properties, entity ref and nested collection mappings and clears the
   * sub-panel inputs, so data from a mapping shown earlier does not carry over.
   */
  private void clearPanelData() {
    _properties = null;
    _entityRef = null;
    _primkeyMapping = null;
    _mapKeyMapping = null;
    _valueMapping = null;

    tfTable.setText(null);
    chValueMappingImmutable.setSelected(false);
    tfValueMappingType.setText(null);

    tfHome.setText(null);
    listProperties.setListData(new Object[0]);
  }

  /**
   * Maps the model's mapping type to a combo index: types 1 to 7 keep their number, and null or
   * any other type gives NONE. For example, a mapping type of 7 selects MAP_MAPPING and shows the
   * collection card.
   */
  private int cmpFieldMappingType2Substructure(CmpFieldMapping mapping) {
    if (mapping != null) {
      int mappingType = mapping.getMappingType();
      switch (mappingType) {
      case 1:
        return FIELDS;
      case 2:
        return PROPERTIES;
      case 3:
        return ENTITY_REF;
      case 4:
        return LIST_MAPPING;
      case 5:
        return COLLECTION_MAPPING;
      case 6:
        return SET_MAPPING;
      case 7:
        return MAP_MAPPING;
      }
    }
    return NONE;
  }

  /**
   * Loads the selected kind through the mapping's getOrCreate accessors, and NONE loads nothing.
   * Every other branch dereferences _cmpFieldMapping, so any selection other than NONE needs a
   * mapping in the context.
   */
  private void loadSubstructure(int cbSubstructureSelection) {
    switch (cbSubstructureSelection) {
    case FIELDS:
      loadFields(_cmpFieldMapping.getOrCreateFields());
      break;
    case PROPERTIES:
      loadProperties(_cmpFieldMapping.getOrCreateProperties());
      break;
    case ENTITY_REF:
      loadEntityRef(_cmpFieldMapping.getOrCreateEntityRef());
      break;
    case LIST_MAPPING:
      loadCollMapping(_cmpFieldMapping.getOrCreateListMapping());
      break;
    case COLLECTION_MAPPING:
      loadCollMapping(_cmpFieldMapping.getOrCreateCollectionMapping());
      break;
    case SET_MAPPING:
      loadCollMapping(_cmpFieldMapping.getOrCreateSetMapping());
      break;
    case MAP_MAPPING:
      loadMapMapping(_cmpFieldMapping.getOrCreateMapMapping());
      break;
    }
  }

  /**
   * Fields and Properties both feed their nested mapping list into the same JList.
   */
  private void loadFields(Fields fields) {
    _fields = fields;
    initPropertiesJList(fields.getCmpFieldMappings());
  }

  private void loadProperties(Properties properties) {
    _properties = properties;
    initPropertiesJList(properties.getCmpFieldMappings());
  }

  /**
   * Switches the JList to a new element list. The old model stops listening first, so later edits
   * to a previously shown list no longer reach the JList; the new model then listens, so adds and
   * removes show up at once.
   */
  private void initPropertiesJList(ElementList cmpFieldMappings) {
    if (_propertiesElementList != null && _propertiesListModel != null) {
      _propertiesElementList.removeElementListListener(_propertiesListModel);
    }
    _propertiesElementList = cmpFieldMappings;
    ElementListModel listModel =
      new ElementListModel(cmpFieldMappings, listProperties);
    listProperties.setModel(listModel);
    _propertiesElementList.addElementListListener(listModel);
    _propertiesListModel = listModel;
  }

  private void loadEntityRef(EntityRef entityRef) {
    _entityRef = entityRef;
    tfHome.setText(entityRef.getHome());
  }

  /**
   * Caches the primary-key and value mappings, either of which may be null, and fills the table
   * field; the immutable box and type field are set only when a value mapping exists.
   */
  private void loadCollMapping(CollectionMapping collMapping) {
    _primkeyMapping = collMapping.getPrimkeyMapping();
    _valueMapping = collMapping.getValueMapping();

    tfTable.setText(collMapping.getTable());

    if (_valueMapping != null) {
      chValueMappingImmutable.
          setSelected(_valueMapping.isImmutable());
      tfValueMappingType.setText(_valueMapping.getType());
    }
  }

  /**
   * A map mapping is passed to loadCollMapping as a collection mapping, so only the key mapping
   * needs caching here.
   */
  private void loadMapMapping(MapMapping mapMapping) {
    _mapKeyMapping = mapMapping.getMapKeyMapping();
    loadCollMapping(mapMapping);
  }

  /**
   * Fields and Properties are edited in place through the list, so the cached object is returned
   * unchanged.
   */
  private Fields makeFields() {
    return _fields;
  }

  private Properties makeProperties() {
    return _properties;
  }

  /**
   * Writes the home text into the cached entity ref, which loadEntityRef or the tree rebuild must
   * have set beforehand.
   */
  private EntityRef makeEntityRef() {
    String home = tfHome.getText();
    _entityRef.setHome(ModelUtil.nullifyIfEmpty(home));
    return _entityRef;
  }

  /**
   * List, collection, set and map each create a new mapping object on every exit and copy the
   * cached nested mappings and panel values into it.
   */
  private ListMapping makeListMapping() {
    ListMapping mapping = _cmpFieldMapping.createListMapping();
    initCollectionMapping(mapping);
    return mapping;
  }

  private CollectionMapping makeCollectionMapping() {
    CollectionMapping mapping = _cmpFieldMapping.createCollectionMapping();
    initCollectionMapping(mapping);
    return mapping;
  }

  /**
   * Shared by all four collection kinds: attaches the cached primary-key and value mappings, sets
   * the table, and copies the immutable flag and type into the value mapping only when one exists.
   */
  private void initCollectionMapping(CollectionMapping mapping) {
    mapping.setPrimkeyMapping(_primkeyMapping);
    mapping.setValueMapping(_valueMapping);
    String table = tfTable.getText();
    mapping.setTable(ModelUtil.nullifyIfEmpty(table));
    if (_valueMapping != null) {
        _valueMapping.setImmutableAsBoolean(chValueMappingImmutable.isSelected());
      _valueMapping.setType(tfValueMappingType.getText());
    }
  }

  /**
   * Adds the cached map-key mapping on top of the shared collection settings.
   */
  private MapMapping makeMapMapping() {
    MapMapping mapping = _cmpFieldMapping.createMapMapping();
    initCollectionMapping(mapping);
    mapping.setMapKeyMapping(_mapKeyMapping);
    return mapping;
  }

  private SetMapping makeSetMapping() {
    SetMapping mapping = _cmpFieldMapping.createSetMapping();
    initCollectionMapping(mapping);
    return mapping;
  }
}
