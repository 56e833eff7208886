/*
 * Provides an abstract wizard page that lets the user pick a schema from a database connection,
 * query its tables, views and synonyms through JDBC metadata, and move results into a chosen list
 * with a shuttle. onEntry loads the saved checkbox settings once and resolves the connection named
 * in the traversal context. It then shows either the shuttle or a prompt to query. Connection,
 * schema and table lookups each run on a SwingWorker, and they share _metaData and _currSchema.
 * onExit flushes entity-name edits, closes the connection, publishes _chosenTablesSet under
 * CHOSEN_TABLES and saves the settings. Subclasses decide what choosing an object means through
 * addSelectedObjects, removeSelectedObjects and savePendingEntityNameChanges.
 */
package oracle.jdeveloper.panels;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.ewt.shuttle.ItemPicker;
import oracle.bali.ewt.shuttle.ListPicker;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.bali.ewt.shuttle.ShuttleEvent;
import oracle.bali.ewt.shuttle.ShuttleListener;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.config.ClientSetting;
import oracle.ide.config.IdeSettings;
import oracle.ide.controls.GridBagConstants;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.controls.UpperCaseTextField;
import oracle.ide.db.UIArb;
import oracle.ide.db.util.DBObjectRenderer;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;
import oracle.ide.util.ResourceUtils;
import oracle.ide.util.SwingWorker;
import oracle.ide.wizard.WizardCallbacks;
import oracle.javatools.db.DBException;
import oracle.javatools.db.Database;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.Copyable;
import oracle.javatools.util.DynamicPropertySet;
import oracle.javatools.util.DynamicPropertySetImpl;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.resource.PanelsArb;

/**
 * This class provides a panel to select a schema and database objects available in that
 * schema.
 */
public abstract class SelectDatabaseObjectsPanel extends DefaultTraversablePanel
  implements GridBagConstants, ActionListener, DocumentListener, ListSelectionListener,
             ShuttleListener, FocusListener {
  /**
   * Holds the filter, schema and object-type rows; the maybeInclude methods add or remove optional
   * checkboxes only once this panel exists.
   */
  protected JPanel dbObjPanel;

  /**
   * Its trimmed text, with "%" appended when missing, becomes the table-name pattern passed to
   * getTables.
   */
  protected final JTextField filterField = new UpperCaseTextField();
  /**
   * Each *_NAME constant is given to its control by assignComponentNames, so the control can be
   * found by name.
   */
  public static final String FILTER_FIELD_NAME = "Filter Field";
  protected final JCheckBox autoQueryCheck = new JCheckBox();
  public static final String AUTO_QUERY_CHECK_NAME = "Auto Query Checkbox";
  protected final JComboBox schemaCombo = new JComboBox();
  public static final String SCHEMA_COMBO_NAME = "Schema Combo";
  protected final JButton queryButton = new JButton();
  public static final String QUERY_BUTTON_NAME = "Query Button";
  protected final JCheckBox tablesCheck = new JCheckBox();
  public static final String TABLES_CHECK_NAME = "Tables Checkbox";
  protected final JCheckBox viewsCheck = new JCheckBox();
  public static final String VIEWS_CHECK_NAME = "Views Checkbox";
  protected final JCheckBox synonymsCheck = new JCheckBox();
  public static final String SYNONYMS_CHECK_NAME = "Synonyms Checkbox";
  protected final JCheckBox snapshotsCheck = new JCheckBox();
  public static final String SNAPSHOTS_CHECK_NAME = "Snapshots Checkbox";

  /**
   * Built lazily by getListControl and reused after the first call.
   */
  protected Shuttle _shuttle;
  /**
   * Left null until getListControl builds it, unless a subclass supplies its own picker first.
   */
  protected ListPicker _availableTablesPicker;

  // panel shared by subclasses
  protected JPanel _dbObjQueryAlertPanel;

  /**
   * Queries fill availableTablesList through setListData, which installs a new list model, so size
   * checks read availableTablesList.getModel().
   */
  protected final DefaultListModel availableTablesModel = new DefaultListModel();
  protected final JList availableTablesList = new JList(availableTablesModel);

  public static final String AVAILABLE_TABLES_LIST_NAME = "Available Tables List";
  /**
   * Its size alone drives setNextEnabled: Next is enabled only while it holds at least one entry.
   */
  protected final DefaultListModel chosenTablesModel = new DefaultListModel();
  protected final JList chosenTablesList = new JList(chosenTablesModel);

  public static final String CHOSEN_TABLES_LIST_NAME = "Chosen Tables List";


  private JPanel entityPanel;
  protected final JLabel entityNameLabel = new JLabel();
  protected final JTextField entityNameField = new JTextField();
  public static final String ENTITY_FIELD_NAME = "Entity Field";
  /**
   * Sits at grid row 2, column 0, below the shuttle; setStatus puts progress text such as
   * "connecting" or "querying" in statusLabel.
   */
  private final JPanel statusPanel = new JPanel(new GridBagLayout());
  private final JLabel statusLabel = new JLabel();
  private JPanel errorPanel;
  private JWrappedLabel errorLabel;
  /**
   * True while errorPanel is added to this panel, so setError adds it once and removes it only if
   * it is showing.
   */
  private boolean _errorPanelShown;
  /**
   * Makes loadSettings run only on the first onEntry, so later visits keep whatever the user
   * changed.
   */
  protected boolean _initialized;
  /**
   * Holds "connectionName:userName" of the last connection seen; connectionChanged compares
   * against it to decide whether chosen items must be cleared.
   */
  protected String _connectionUrl;
  protected WizardCallbacks _wizardCallbacks;
  protected Namespace _namespace;
  /**
   * Each worker kind is interrupted before a new one of that kind starts, so a stale result is
   * less likely to overwrite newer state.
   */
  protected SwingWorker _connWorker;
  protected SwingWorker _schemaWorker;
  protected SwingWorker _tableWorker;
  /**
   * Null means no usable connection: queryTables and querySchemas return at once, and the workers'
   * finished callbacks skip their updates.
   */
  private DatabaseMetaData _metaData;
  private DatabaseConnections _dbconns;
  /**
   * Null stands for all schemas; in that case doQueryTables prefixes each result with its schema,
   * for example "HR.EMPLOYEES".
   */
  protected String _currSchema;
  protected String _currTableFilter = "";
  /**
   * Rebuilt on every doQueryTables call; callers get a copy, not this list.
   */
  protected ArrayList _queriedTablesList;
  /**
   * Published as an array under CHOSEN_TABLES in onExit.
   */
  protected Set _chosenTablesSet = new HashSet();
  /**
   * Each "_includeX"/"_canSelectX" flag records what is wanted, and the matching "_xIncluded" flag
   * records whether the control is currently in the layout.
   */
  protected boolean _includeSnapshotsCheck;
  protected boolean _snapshotsIncluded;
  protected boolean _includeEntityField;
  protected boolean _entityFieldIncluded;
  protected boolean _canSelectViews = true;
  protected boolean _viewSelectIncluded;
  protected boolean _canSelectSynonyms = true;
  protected boolean _synonymSelectIncluded;
  protected static final DataFlavor TABLE_FLAVOR =
    new DataFlavor(String.class, "java.lang.String");

  private static final String DB_OBJECT_PROVIDER_URL =
    "Offline Database Connection";

  public static final String DATABASE_METADATA = "databaseMetadata";
  public static final String CURR_CONN_NAME = "currConnName";
  public static final String CHOSEN_TABLES = "chosenTables";

  /**
   * Subclasses may load and save under their own key; loading falls back to this key when theirs
   * has no data.
   */
  public static final String SELECT_DB_OBJECTS_SETTINGS_KEY =
    "selectDatabaseObjectsSettings";

  public static final String SETTINGS_AUTO_QUERY_KEY = "autoQuery";
  public static final String SETTINGS_QUERY_TABLES_KEY = "queryTables";
  public static final String SETTINGS_QUERY_VIEWS_KEY = "queryViews";
  public static final String SETTINGS_QUERY_SYNONYMS_KEY = "querySynonyms";
  public static final String SETTINGS_QUERY_SNAPSHOTS_KEY = "querySnapshots";

  protected static final int VERTICAL_SPACE_SIZE = 5;

  /**
   * A one-shot 250 ms delay created by getTimer, so typing in the filter field triggers a single
   * query after the last keystroke.
   */
  private Timer _timer;

  public SelectDatabaseObjectsPanel() {
    // Any exception from layout is swallowed here, so construction always completes.
    try {
      layoutComponents();
    } catch (Exception e) {
    }
 
    // set help id
    setHelpID(getHelpID());

    statusLabel.setForeground(SystemColor.BLUE);
  }

  /**
   * Builds three rows in dbObjPanel: filter field and auto-query box, then schema combo and query
   * button, then the object-type checkboxes. In each gbc call, anchor 17 is
   * GridBagConstraints.WEST, 10 is CENTER, and fill 0, 1 and 2 are NONE, BOTH and HORIZONTAL.
   */
  private void layoutComponents() throws Exception {
    setLayout(new GridBagLayout());

    dbObjPanel = new JPanel(new GridBagLayout());
    JLabel schemaLabel = new JLabel();
    JLabel filterLabel = new JLabel();
    filterField.setDoubleBuffered(false);
    JLabel objectTypeLabel = new JLabel();
    // These are only construction defaults; loadSettings replaces them on the first onEntry.
    tablesCheck.setSelected(true);
    viewsCheck.setSelected(false);
    synonymsCheck.setSelected(false);
    snapshotsCheck.setSelected(false);

    statusPanel.add(statusLabel, gbc(0, 0, 1, 1, 1.000, 0.000, 17, 1,
                                     new Insets(5, 0, 0, 0), 0, 0));

    dbObjPanel.add(filterLabel, gbc(0, 0, 1, 1, 0.000, 0.000, 17, 0,
                                    new Insets(getVerticalSpaceSize(), 0, 0, 5), 0, 0));
    dbObjPanel.add(filterField, gbc(1, 0, 3, 1, 1.000, 0.000, 17, 2,
                                    new Insets(getVerticalSpaceSize(), 0, 0, 5), 0, 0));
    dbObjPanel.add(autoQueryCheck, gbc(4, 0, 1, 1, 0.000, 0.000, 17, 2,
                                       new Insets(getVerticalSpaceSize(), 0, 0, 5), 0, 0));
    dbObjPanel.add(schemaLabel, gbc(0, 1, 1, 1, 0.000, 0.000, 17, 0,
                                    new Insets(getVerticalSpaceSize(), 0, 0, 5), 0, 0));
    dbObjPanel.add(schemaCombo, gbc(1, 1, 3, 1, 1.000, 0.000, 17, 2,
                                    new Insets(getVerticalSpaceSize(), 0, 0, 5), 0, 0));
    dbObjPanel.add(queryButton, gbc(4, 1, 1, 1, 0.000, 0.000, 17, 2,
                                    new Insets(getVerticalSpaceSize(), 0, 0, 5), 0, 0));
    dbObjPanel.add(objectTypeLabel, gbc(0, 2, 1, 1, 0.000, 0.000, 17, 0,
                                        new Insets(getVerticalSpaceSize(), 0, 0, 5), 0, 0));
    dbObjPanel.add(tablesCheck, gbc(1, 2, 1, 1, 1.000, 0.000, 17, 0,
                                    new Insets(getVerticalSpaceSize(), 0, 0, 5), 0, 0));

    // Field initializers have run by now, so the views box (column 2) and synonyms box (column 3)
    // are added, and the snapshots box is not, because _includeSnapshotsCheck starts false.
    // Subclasses can change this later through the setters.
    maybeIncludeViewsCheck();
    maybeIncludeSynonymCheck();
    maybeIncludeSnapshotsCheck();

    // The outer grid uses row 0 for these controls, row 1 for the shuttle or query alert, row 2
    // for status and the entity panel, and row 3 for errors.
    add(dbObjPanel, gbc(0, 0, 2, 1, 1.000, 0.000, 10, 1,
                        new Insets(0, 0, 0, 0), 0, 0));

    // initially, query warning panel off
    showDbObjQueryAlert(false);

    add(statusPanel, gbc(0, 2, 1, 1, 1.000, 0.000, 10, 1, new Insets(0, 0, 0,
                                                                     0), 0, 0));

    // label internationalization
    objectTypeLabel.setText(PanelsArb.getString(5));
    ResourceUtils.resLabel(filterLabel, filterField,
                           PanelsArb.getString(7));
    ResourceUtils.resLabel(schemaLabel, schemaCombo,
                           PanelsArb.getString(6));
    ResourceUtils.resButton(autoQueryCheck,
                            PanelsArb.getString(8));
    ResourceUtils.resButton(queryButton,
                            PanelsArb.getString(9));
    ResourceUtils.resButton(tablesCheck,
                            PanelsArb.getString(12));
    ResourceUtils.resButton(viewsCheck,
                            PanelsArb.getString(13));
    ResourceUtils.resButton(synonymsCheck,
                            PanelsArb.getString(14));
    ResourceUtils.resButton(snapshotsCheck,
                            PanelsArb.getString(15));
    ResourceUtils.resLabel(entityNameLabel, entityNameField,
                           PanelsArb.getString(17));

    // component names
    assignComponentNames();

    // listener setup
    filterField.getDocument().addDocumentListener(this);
    schemaCombo.addActionListener(this);
    autoQueryCheck.addActionListener(this);
    queryButton.addActionListener(this);
    tablesCheck.addActionListener(this);
    viewsCheck.addActionListener(this);
    synonymsCheck.addActionListener(this);
    snapshotsCheck.addActionListener(this);
    entityNameField.addFocusListener(this);
  }

  protected void assignComponentNames() {
    filterField.setName(FILTER_FIELD_NAME);
    autoQueryCheck.setName(AUTO_QUERY_CHECK_NAME);
    schemaCombo.setName(SCHEMA_COMBO_NAME);
    queryButton.setName(QUERY_BUTTON_NAME);
    tablesCheck.setName(TABLES_CHECK_NAME);
    viewsCheck.setName(VIEWS_CHECK_NAME);
    synonymsCheck.setName(SYNONYMS_CHECK_NAME);
    snapshotsCheck.setName(SNAPSHOTS_CHECK_NAME);
    availableTablesList.setName(AVAILABLE_TABLES_LIST_NAME);
    chosenTablesList.setName(CHOSEN_TABLES_LIST_NAME);
    entityNameField.setName(ENTITY_FIELD_NAME);
  }

  /**
   * Builds the shuttle once and returns the same instance on every call. Subclasses that override
   * this may return a component that is not a Shuttle, and setConnection then falls back to
   * clearing chosenTablesModel directly.
   */
  protected JComponent getListControl() {
    if (_shuttle == null) {

      _shuttle = new Shuttle();

      JLabel availableTablesLabel = new JLabel();
      JLabel chosenTablesLabel = new JLabel();

      // We override ListPicker.addSelectedItems to let subclasses convert
      // the selected items before they are added.
      if (_availableTablesPicker == null) {
        // Items handed back to the available list pass through convertSelectedAvailableItems
        // before the picker adds them.
        _availableTablesPicker = new ListPicker(availableTablesList) {
            public boolean addSelectedItems(Transferable[] selectedItems) {
              return super.addSelectedItems(convertSelectedAvailableItems(selectedItems));
            }
        };
      }
      // Adding never calls super.addSelectedItems; selectTables hands the items to the subclass's
      // addSelectedObjects, so whatever appears in the chosen list is placed there by the
      // subclass. Removal tells the subclass first through deselectTables and then lets the picker
      // drop the items.
      ListPicker chosenTablesPicker = new ListPicker(chosenTablesList) {
          public boolean addSelectedItems(Transferable[] selectedItems) {
              return selectTables(selectedItems);
          }
          public void removeSelectedItems() {
            Transferable[] selectedItems = getSelectedItems();
            deselectTables(selectedItems);
            super.removeSelectedItems();
          }
          public void removeAllSelectableItems() {
            Transferable[] selectedItems = getAllSelectableItems();
            deselectTables(selectedItems);
            super.removeAllSelectableItems();
          }
      };

      _availableTablesPicker.setItemsSorted(true);
      chosenTablesPicker.setItemsSorted(true);

      _shuttle.setFromPicker(_availableTablesPicker);

      _shuttle.setToPicker(chosenTablesPicker);

      // set shuttle use mode
      _shuttle.setMode(getShuttleMode());

      _shuttle.add(availableTablesLabel, "FromHeader");
      _shuttle.add(chosenTablesLabel, "ToHeader");

      ResourceUtils.resLabel(availableTablesLabel, availableTablesList,
                             PanelsArb.getString(10));

      ResourceUtils.resLabel(chosenTablesLabel, chosenTablesList,
                             PanelsArb.getString(11));

      // event listener setup
      _shuttle.addShuttleListener(this);

      availableTablesList.addListSelectionListener(this);
      chosenTablesList.addListSelectionListener(this);
    }
    return _shuttle;
  }

  /**
   * Swaps grid cell (0,1) between the shuttle and a bordered prompt panel that is built on first
   * use. Container.remove ignores a component that is not a child, and re-adding an existing child
   * moves it rather than duplicating it, so repeated calls with the same flag leave one component
   * in the cell.
   */
  private void showDbObjQueryAlert(boolean show) {
    if (show) {
      if (_dbObjQueryAlertPanel == null) {
        _dbObjQueryAlertPanel = new JPanel(new GridBagLayout());
        _dbObjQueryAlertPanel.setBorder(BorderFactory.createEtchedBorder());
        JWrappedLabel label = new JWrappedLabel(UIArb.getString(236));
        _dbObjQueryAlertPanel.add(label,
                                  gbc(1, 1, 1, 1, 1.000, 1.000, 10, 1, new Insets(5, 5, 5, 5)));
      }

      // remove shuttle panel
      JComponent listControl = getListControl();
      remove(listControl);

      // add our warning panel
      add(_dbObjQueryAlertPanel,
          gbc(0, 1, 2, 1, 1.000, 1.000, 10, 1, new Insets(5, 0, 5, 0), 0, 0));

    } else {

      // remove warning panel
      if (_dbObjQueryAlertPanel != null)
        remove(_dbObjQueryAlertPanel);

      // add shuttle panel
      add(getListControl(),
          gbc(0, 1, 2, 1, 1.000, 1.000, 10, 1, new Insets(0, 0, 0, 0), 0, 0));
    }

    // Refreshes this panel so the swapped component is shown.
    updateUI();
  }

  /**
   * Passed to Shuttle.setMode when the shuttle is built; subclasses can override it to change the
   * shuttle's mode.
   */
  protected int getShuttleMode() {
    return 1;
  }

  // A mechanism to allow subclass to do their thing with the selected items
  // in the shuttle.
  protected Transferable[] convertSelectedAvailableItems(Transferable[] selectedItems) {
    return selectedItems;
  }

  /**
   * Called on the event thread with the raw result list before it is sorted; overrides remove
   * entries in place to hide them from the available list.
   */
  protected void filterQueriedTables(ArrayList queriedTables) {
    // Allow subclass to filter the shuttle. The default implementation
    // does nothing.
  }
  
  /**
   * Top inset of every dbObjPanel row; it is read during construction, so an override must not
   * depend on subclass fields set later.
   */
  protected int getVerticalSpaceSize() {
    return VERTICAL_SPACE_SIZE;
  }

  protected void setIncludeSnapshotsCheck(boolean include) {
    _includeSnapshotsCheck = include;
    maybeIncludeSnapshotsCheck();
  }

  /**
   * Adds the snapshots box at column 4 of the type row, or removes it, only when the wanted and
   * current states differ and dbObjPanel exists. Removal leaves the box's selected state as it is.
   * In this class the box feeds only the saved settings; doQueryTables reads the tables, views and
   * synonyms boxes.
   */
  private void maybeIncludeSnapshotsCheck() {
    if (_includeSnapshotsCheck && !_snapshotsIncluded) {
      if (dbObjPanel != null) {
        dbObjPanel.add(snapshotsCheck,
                       gbc(4, 2, 1, 1, 1.000, 0.000, 17, 0,
                           new Insets(getVerticalSpaceSize(), 0, 0, 5), 0, 0));
        _snapshotsIncluded = true;
      }
    } else if (!_includeSnapshotsCheck && _snapshotsIncluded &&
               dbObjPanel != null) {
      dbObjPanel.remove(snapshotsCheck);
      _snapshotsIncluded = false;
    }
  }
  
  /**
   * The flag is raised before showing, because maybeShowEntityField acts only while it is true.
   * When hiding, the old true value is still in place during that call, so the panel is removed
   * before the flag drops. Example: an earlier call with true followed by false removes the panel.
   * A first call with false does nothing.
   */
  protected void setIncludeEntityField(boolean include) {
    if (include)
      _includeEntityField = true;
    maybeShowEntityField(include);
    _includeEntityField = include;
  }

  /**
   * Puts the entity label and field at grid (1,2), beside the status panel, building them on first
   * use. It returns early when the requested state already holds, so the panel is added or removed
   * at most once per change.
   */
  private void maybeShowEntityField(boolean show) {
    if (_includeEntityField) {
      if (show && !_entityFieldIncluded) {
        if (entityPanel == null) {
          entityPanel = new JPanel(new GridBagLayout());
          entityPanel.add(entityNameLabel,
                          gbc(0, 0, 1, 1, 0.000, 0.000, 17, 0, new Insets(0, 0, 0, 5), 0, 0));
          entityPanel.add(entityNameField,
                          gbc(1, 0, 1, 1, 1.000, 0.000, 17, 2, new Insets(0, 0, 0, 0), 0, 0));
        }
        add(entityPanel,
            gbc(1, 2, 1, 1, 1.000, 0.000, 10, 1, new Insets(0, 0, 0, 0), 0, 0));
      } else if (!show && _entityFieldIncluded) {
        remove(entityPanel);
        _entityFieldIncluded = false;
      } else { // nothing to do
        return;
      }
      _entityFieldIncluded = show;
      entityPanel.updateUI();
      updateUI();
    }
  }

  protected boolean getIncludeTablesCheck() {
    return tablesCheck.isSelected();
  }

  protected boolean getIncludeViewsCheck() {
    return viewsCheck.isSelected();
  }

  protected boolean getIncludeSynonymsCheck() {
    return synonymsCheck.isSelected();
  }

  /**
   * Hiding the views box also clears it, so a hidden box cannot keep adding VIEW to the queried
   * types.
   */
  protected void setCanSelectViews(boolean boo) {
    _canSelectViews = boo;
    maybeIncludeViewsCheck();
  }

  private void maybeIncludeViewsCheck() {
    if (_canSelectViews && !_viewSelectIncluded) {
      if (dbObjPanel != null) {
        dbObjPanel.add(viewsCheck,
                       gbc(2, 2, 1, 1, 1.000, 0.000, 17, 0,
                           new Insets(getVerticalSpaceSize(), 0, 0, 5), 0, 0));
        _viewSelectIncluded = true;
      }
    } else if (!_canSelectViews && _viewSelectIncluded &&
               dbObjPanel != null) {
      dbObjPanel.remove(viewsCheck);
      _viewSelectIncluded = false;
      viewsCheck.setSelected(false);
    }
  }

  /**
   * Same contract as setCanSelectViews: hiding also clears the box so SYNONYM drops out of the
   * queried types.
   */
  protected void setCanSelectSynonyms(boolean boo) {
    _canSelectSynonyms = boo;
    maybeIncludeSynonymCheck();
  }

  private void maybeIncludeSynonymCheck() {
    if (_canSelectSynonyms && !_synonymSelectIncluded) {
      if (dbObjPanel != null) {
        dbObjPanel.add(synonymsCheck,
                       gbc(3, 2, 1, 1, 1.000, 0.000, 17, 0,
                           new Insets(getVerticalSpaceSize(), 0, 0, 5), 0, 0));
        _synonymSelectIncluded = true;
      }
    } else if (!_canSelectSynonyms && _synonymSelectIncluded &&
               dbObjPanel != null) {
      dbObjPanel.remove(synonymsCheck);
      _synonymSelectIncluded = false;
      synonymsCheck.setSelected(false);
    }
  }

  /**
   * Runs on every visit to the page, but loads settings only on the first.
   */
  public void onEntry(TraversableContext tc) {
    _wizardCallbacks = tc.getWizardCallbacks();

    if (!_initialized) {
      loadSettings();
      _initialized = true;
    }

    //get db metadata
    if (_wizardCallbacks != null && tc.getDirection() != 1) {
      openConnection(tc);
      // force next enable if entity field included
      if (_includeEntityField && chosenTablesList != null) {
        // A synthetic selection event runs valueChanged, which flushes pending entity names,
        // scrolls the chosen list and recomputes Next.
        valueChanged(new ListSelectionEvent(chosenTablesList, 
                                            0, 0, true));
      }
    } else {
      setConnection(tc);
    }

    _namespace = tc;
    
    // set initial focus
    if (_wizardCallbacks != null)
      _wizardCallbacks.wizardSetInitialFocus(filterField);

    setNextEnabled();

    // With auto-query off and both lists empty, the prompt panel takes the shuttle's place until
    // the user queries.
    if (!autoQueryCheck.isSelected() &&
        availableTablesList.getModel().getSize() == 0 &&
        chosenTablesList.getModel().getSize() == 0) {
      showDbObjQueryAlert(true);
    }
  }

  /**
   * Resolves the connection named in the context, then starts the background connect and schema
   * load. If the connection identity differs from the last one, it drops the chosen items. A
   * DBException during lookup leaves database null, and connectionChanged then reports a change.
   */
  private void setConnection(TraversableContext tc) {
    String connName = getCurrConnName(tc);
    Database database = null;
    if (ModelUtil.hasLength(connName)) {
      try {
        database = getDatabaseConnections().getDatabase(connName);
      } catch (DBException e) {
      }
    }
    doSetConnection(connName);
    if (connectionChanged(database)) {
      // The schema may have changed. Clear the chosen tables so they can
      // be re-chosen from the right schema.
      JComponent listControl = getListControl();
      if (listControl instanceof Shuttle) {
        Shuttle shuttle = (Shuttle)listControl;
        ItemPicker chosenTablesPicker = shuttle.getToPicker();
        Transferable[] items = chosenTablesPicker.getAllSelectableItems();
        // Removal goes through the overridden picker method, so subclasses are told through
        // removeSelectedObjects.
        if (ModelUtil.hasNonNullElement(items)) {
          // removeAllSelectableItems on the picker goes through the overridden method, so subclasses
          // are told through removeSelectedObjects before the items leave the list.
          chosenTablesPicker.removeAllSelectableItems();
        }
      } else {
        // Without a Shuttle there is no picker to notify, so the model is cleared directly.
        chosenTablesModel.removeAllElements();
      }
    }
  }
  
  /**
   * Builds "connectionName:userName" and compares it with the stored value. For example,
   * connection "hr" with user "HR" gives "hr:HR": the first call returns true and stores it, and
   * the same pair again returns false. A null database stores null, so it counts as changed on
   * every call. If getUserName throws, the key ends after the colon, as in "hr:".
   */
  private boolean connectionChanged(Database database) {
    boolean changed = true;
    String newConnUrl = null;
    if (database != null) {
      StringBuffer strBuf = new StringBuffer();
      try {
        strBuf.append(database.getConnectionName());
        strBuf.append(':');
        strBuf.append(database.getUserName());
      } catch (DBException e) {
      }
      newConnUrl = strBuf.toString();
    }
    if (ModelUtil.hasLength(_connectionUrl) && _connectionUrl.equals(newConnUrl)) {
      changed = false;
    } else {
      _connectionUrl = newConnUrl;
    }
    return changed;
  }

  /**
   * Reads the connection name that earlier pages stored under CURR_CONN_NAME; setConnection and
   * openConnection both use it.
   */
  public static String getCurrConnName(Namespace namespace) {
    return (String)namespace.get(CURR_CONN_NAME);
  }

  public static void setCurrConnName(String currConnName, Namespace namespace) {
    namespace.findAndReplace(CURR_CONN_NAME, currConnName);
  }

  protected void loadSettings() {
    loadSettings(SELECT_DB_OBJECTS_SETTINGS_KEY);
  }
  
  //use this method in case you want to set a different settings key in subclasses
  protected void loadSettings(final String key) {
    boolean autoQuery = false;
    boolean tables = true;
    boolean views = false;
    boolean synonyms = false;
    boolean snapshots = false;
    DynamicPropertySet selectDbObjectsSettings =
      (DynamicPropertySet)Ide.getSettings().getData(key);

    // fallback to default key
    if (selectDbObjectsSettings == null &&
        !(SELECT_DB_OBJECTS_SETTINGS_KEY.equals(key)))
      selectDbObjectsSettings =
        (DynamicPropertySet)Ide.getSettings().getData(SELECT_DB_OBJECTS_SETTINGS_KEY);
      
    if (selectDbObjectsSettings != null) {
      autoQuery =
        Boolean.TRUE.equals(selectDbObjectsSettings.getProperty(SETTINGS_AUTO_QUERY_KEY,
                                                                Boolean.FALSE));
      tables =
        Boolean.TRUE.equals(selectDbObjectsSettings.getProperty(SETTINGS_QUERY_TABLES_KEY,
                                                                Boolean.TRUE));
      views =
        Boolean.TRUE.equals(selectDbObjectsSettings.getProperty(SETTINGS_QUERY_VIEWS_KEY,
                                                                Boolean.FALSE));
      synonyms =
        Boolean.TRUE.equals(selectDbObjectsSettings.getProperty(SETTINGS_QUERY_SYNONYMS_KEY,
                                                                Boolean.FALSE));
      snapshots =
        Boolean.TRUE.equals(selectDbObjectsSettings.getProperty(SETTINGS_QUERY_SNAPSHOTS_KEY,
                                                                Boolean.FALSE));
    }

    // The query button is enabled only when auto-query is off, because auto-query runs queries on
    // its own.
    autoQueryCheck.setSelected(autoQuery);
    queryButton.setEnabled(!autoQuery);
    tablesCheck.setSelected(tables);
    if (viewsCheck != null)
      viewsCheck.setSelected(views);
    if (synonymsCheck != null)
      synonymsCheck.setSelected(synonyms);
    if (snapshotsCheck != null)
      snapshotsCheck.setSelected(snapshots);
  }
  
  /**
   * savePendingEntityNameChanges runs first; if it throws, leaving is blocked before the
   * connection is closed or settings are saved.
   */
  public void onExit(TraversableContext tc) throws TraversalException {
    savePendingEntityNameChanges();
    closeConnection();
    tc.put(CHOSEN_TABLES, _chosenTablesSet.toArray());
    saveSettings();
  }

  /**
   * Closes the JDBC connection behind the current metadata and ignores any failure.
   */
  public void closeConnection() {
    if (_metaData != null) {
      try {
        Connection conn = _metaData.getConnection();
        if (conn != null) {
          conn.close();
        }
      } catch (Exception e) {
      }
    }
  }

  protected void saveSettings() {
    saveSettings(SELECT_DB_OBJECTS_SETTINGS_KEY);
  }
  
  // use this method in case you want to set a different settings key in subclasses
  protected void saveSettings(final String key) {
    IdeSettings settings = Ide.getSettings();

    DynamicPropertySet data =
      (DynamicPropertySet)settings.getData(key);
    
    // create property set if needed
    if (data == null) {
      data = new DynamicPropertySetImpl();
      ClientSetting.findOrCreate("oracle.j2ee").putData(key, (Copyable)data);
    }

    data.setProperty(SETTINGS_AUTO_QUERY_KEY,
                     autoQueryCheck.isSelected() ? Boolean.TRUE : Boolean.FALSE);
    data.setProperty(SETTINGS_QUERY_TABLES_KEY,
                     tablesCheck.isSelected() ? Boolean.TRUE : Boolean.FALSE);
    if (viewsCheck != null) {
      data.setProperty(SETTINGS_QUERY_VIEWS_KEY,
                       viewsCheck.isSelected() ? Boolean.TRUE : Boolean.FALSE);
    }
    if (synonymsCheck != null) {
      data.setProperty(SETTINGS_QUERY_SYNONYMS_KEY,
                       synonymsCheck.isSelected() ? Boolean.TRUE : Boolean.FALSE);
    }
    if (snapshotsCheck != null) {
      data.setProperty(SETTINGS_QUERY_SNAPSHOTS_KEY,
                       snapshotsCheck.isSelected() ? Boolean.TRUE : Boolean.FALSE);
    }
  }

  /**
   * Called on exit, on selection changes in either list and when the entity field loses focus;
   * throwing TraversalException blocks the exit or shows an error.
   */
  protected abstract void savePendingEntityNameChanges() throws TraversalException;
  

  /**
   * Always reports success to the picker. When the subclass returns an object, that entry is
   * selected in the chosen list and scrolled into view.
   */
  private boolean selectTables(Transferable[] selectedItems) {
    if (ModelUtil.hasNonNullElement(selectedItems)) {
      Object objectToSelect = addSelectedObjects(selectedItems);
      if (objectToSelect != null)
        chosenTablesList.setSelectedValue(objectToSelect, true);
    }
    return true;
  }

  /**
   * Returns the entry to select in the chosen list afterwards, or null to leave the selection
   * alone.
   */
  protected abstract Object addSelectedObjects(Transferable[] selectedItems);

  private void deselectTables(Transferable[] selectedItems) {
    if (ModelUtil.hasNonNullElement(selectedItems)) {
      removeSelectedObjects(selectedItems);
    }
  }

  /**
   * Called before the picker removes the items, so the subclass can still inspect them.
   */
  protected abstract void removeSelectedObjects(Transferable[] selectedItems);

  /**
   * Starts a background connect for connName after clearing the available list and disabling the
   * schema combo. An empty name skips the worker and shows an error instead. The worker's finished
   * step stores metadata only when it got some, so a failed connect keeps the null that
   * _doSetConnection set.
   */
  protected void doSetConnection(final String connName) {
    if (_connWorker != null)
      _connWorker.interrupt();

    setConnecting(connName);

    String errorMsg = null;
    setError(null);

    // reset test status
    setStatus(null);

    if (ModelUtil.hasLength(connName)) {
      _metaData = null;
      // clear panes, checks & lists

      availableTablesList.setListData(new Object[0]);
      schemaCombo.removeAllItems();
      schemaCombo.setEnabled(false);
      setNextEnabled();

      _connWorker = new SwingWorker() {
        @Override
        public Object construct() {
          return _doSetConnection(connName);
        }

        @Override
        public void finished() {
          DatabaseMetaData metaData = (DatabaseMetaData)get();

          if (metaData != null) {
            _metaData = metaData;
          }
        }
      };

      _connWorker.start();
    } else
      errorMsg = PanelsArb.format(2, connName);

    if (ModelUtil.hasLength(errorMsg)) {
      setError(errorMsg);
      _metaData = null;
    }
  }

  /**
   * Looked up once from a new IDE context and cached for later calls.
   */
  private DatabaseConnections getDatabaseConnections() {
    if (_dbconns == null) {
      _dbconns =
          AppDatabaseConnections.getAppDatabaseConnections(Context.newIdeContext());
    }
    return _dbconns;
  }

  /**
   * Runs on the worker thread. It sets _metaData before calling querySchemas, because querySchemas
   * returns early without metadata. The schema defaults to the database user name, then the
   * metadata user name; empty becomes null (all schemas), and otherwise the name is uppercased
   * when forceUppercaseSchema is true, so "scott" becomes "SCOTT". Any Throwable becomes an error
   * with the exception's message appended.
   */
  private DatabaseMetaData _doSetConnection(String connName) {
    DatabaseMetaData metaData = null;
    String errorMsg = null;

    try {
      Database db = getDatabaseConnections().getDatabase(connName);

      if (db != null) {
        Connection conn = db.getConnection();
        metaData = conn.getMetaData();
        _metaData = metaData;
        _currSchema = db.getUserName();
        if (!ModelUtil.hasLength(_currSchema))
          if (_metaData != null)
            _currSchema = _metaData.getUserName();
        if (!ModelUtil.hasLength(_currSchema))
          _currSchema = null;
        else if (forceUppercaseSchema())
          _currSchema = _currSchema.toUpperCase();
        querySchemas();
      } else
        errorMsg = PanelsArb.format(2, connName);
    } catch (Throwable e) {
      errorMsg = PanelsArb.format(1, connName);
      errorMsg = errorMsg + ": " + e.getLocalizedMessage();
    }

    if (ModelUtil.hasLength(errorMsg)) {
      setError(errorMsg);
      _metaData = null;
    }

    return _metaData;
  }

  /**
   * Only refreshes _metaData from the connection manager; schema combo and lists stay as they are.
   * Any failure is ignored and leaves _metaData as it was.
   */
  private void openConnection(TraversableContext tc) {
    String connName = getCurrConnName(tc);
    try {
      Connection conn = getDatabaseConnections().getConnection(connName);
      if (conn != null) {
        _metaData = conn.getMetaData();
      }
    } catch (Exception e) {
      // ignore
    }
  }

  synchronized void setConnecting(String connName) {
    // set connection attempt message
    setStatus(PanelsArb.format(3, connName));
  }

  /**
   * Swing timers fire on the event thread. restart pushes the deadline back, so typing "EMP"
   * quickly runs one query 250 ms after the last key.
   */
  private Timer getTimer() {
    if (_timer == null) {
      ActionListener task = new ActionListener() {
        public void actionPerformed(ActionEvent evt) {
          queryTables();
        }
      };
      _timer = new Timer(250, task);
      _timer.setRepeats(false);
    }
    return _timer;
  }
  
  /**
   * Default true uppercases the connection's user name before it is used as the schema.
   */
  protected boolean forceUppercaseSchema() {
    return true;
  }

  /**
   * Without metadata nothing happens. The filter text is copied into _currTableFilter on the
   * calling thread for the worker to read. finished runs filterQueriedTables, sorts the names,
   * replaces the available list and selects its first row. A null result leaves the list
   * unchanged.
   */
  protected synchronized void queryTables() {
    setError(null);
    if (_metaData == null)
        return;
      _currTableFilter = filterField.getText();
      if (_tableWorker != null) {
        _tableWorker.interrupt();
      }
      setQueryingTables(true);

      _tableWorker = new SwingWorker() {
        public Object construct() {
          return doQueryTables(_currTableFilter);
        }

        public void finished() {
          if (_metaData != null) {
            ArrayList tablesArrayList = (ArrayList)get();

            if (tablesArrayList != null) {
              filterQueriedTables(tablesArrayList);

              Object[] tables = tablesArrayList.toArray();
              Arrays.sort(tables);
              availableTablesList.setListData(tables);

              if (availableTablesList.getModel().getSize() > 0)
                availableTablesList.setSelectedIndex(0);
              
            }
          }
          setQueryingTables(false);
        }
      };

      _tableWorker.start();
    }

    /**
     * Builds the pattern by trimming and appending "%": "emp " becomes "emp%", and "" becomes "%".
     * When no type box is ticked, no query runs and an empty list is returned. Any exception sets
     * the error text and returns null.
     */
    protected synchronized ArrayList doQueryTables(String filterName) {
      _queriedTablesList = new ArrayList();
      boolean includeTables = tablesCheck.isSelected();
      boolean includeViews = viewsCheck.isSelected();
      boolean includeSynonyms = synonymsCheck.isSelected();

      try {
          filterName = filterName.trim();
        if (!filterName.endsWith("%"))
          filterName = filterName + "%";

        ArrayList tableTypes = new ArrayList();
        if (includeTables)
          tableTypes.add("TABLE");
        if (includeViews)
          tableTypes.add("VIEW");
        if (includeSynonyms)
          tableTypes.add("SYNONYM");

        String[] tableTypesArray = null;
        if (tableTypes.size() > 0) {
          tableTypesArray =
              (String[])tableTypes.toArray(new String[tableTypes.size()]);

          ResultSet tablesResultSet =
              _metaData.getTables(null, _currSchema, filterName,
                                  tableTypesArray);
          try {

          // JDBC's isBeforeFirst is false for an empty result. Drivers that throw are treated as
          // having rows, so no retry happens.
          boolean isBeforeFirst;
          try {
            isBeforeFirst = tablesResultSet.isBeforeFirst();
          } catch (Exception e) {
            // isBeforeFirst can throw exceptions if the underlying driver for
            // the data source being browsed does not support the method.
            isBeforeFirst = true;
          }

          // if we are going to return nothing try the uppercase version
          // of the current schema name once, in case the user name of the
          // connection was entered in lower case
          if (!isBeforeFirst && _currSchema != null &&
              !_currSchema.equals(_currSchema.toUpperCase())) {
            tablesResultSet.close();
            tablesResultSet = _metaData.getTables(null,
                                                  _currSchema.toUpperCase(),
                                                  filterName,
                                                  tableTypesArray);
            if (tablesResultSet.isBeforeFirst())
              _currSchema = _currSchema.toUpperCase();
          }
          if (_metaData != null) {
            while (tablesResultSet.next()) {
              String tableName = tablesResultSet.getString("TABLE_NAME");
              // Names starting with "BIN$" are left out of the results.
              if (tableName.startsWith("BIN$"))
                continue;
              String tableType = tablesResultSet.getString("TABLE_TYPE");
              // The type is checked again against the ticked boxes, so only the requested types
              // are listed even if the driver returns others.
              if (tableType == null ||
                  ! ((includeTables && tableType.equals("TABLE")) ||
                     (includeViews && tableType.equals("VIEW")) ||
                     (includeSynonyms && tableType.equals("SYNONYM"))))
                continue;
              StringBuffer strBuf = new StringBuffer();
              // If no schema is selected, objects from several schemas can be
              // returned, so always include the schema name of the objects.
              if (_currSchema == null) {
                try {
                  String schema = tablesResultSet.getString("TABLE_SCHEM");
                  if (ModelUtil.hasLength(schema)) {
                    strBuf.append(schema);
                    strBuf.append('.');
                  }
                } catch (Exception ex) {
                  // ignore
                }
              }
              strBuf.append(tableName);
              _queriedTablesList.add(strBuf.toString());
            }
          }
          } finally {
            tablesResultSet.close();
          }
        }
      } catch (Exception e) {
        setError(e.getLocalizedMessage());
        return null;
      }

      return new ArrayList(_queriedTablesList);

    }

    /**
     * Loads schema names on a worker and rebuilds the combo on the event thread. It tries to
     * select _currSchema, falling back to its uppercase form. The action listener is detached
     * meanwhile, so setting the selection does not reset _currSchema or start a query. With
     * auto-query on, a table query follows.
     */
    protected void querySchemas() {
      if (_metaData == null)
        return;

      if (_schemaWorker != null)
        _schemaWorker.interrupt();

      final ActionListener al = this;
      _schemaWorker = new SwingWorker() {
        public Object construct() {
          return doQuerySchemas();
        }

        public void finished() {
          if (_metaData != null) {
            ArrayList schemasArrayList = (ArrayList)get();

            if (schemasArrayList != null) {
              DefaultComboBoxModel model =
                new DefaultComboBoxModel(schemasArrayList.toArray());
              schemaCombo.setModel(model);

              if (ModelUtil.hasLength(_currSchema)) {
                schemaCombo.removeActionListener(al);

                // Only an existing uppercase match replaces _currSchema; otherwise the name is
                // kept as it was.
                if (model.getIndexOf(_currSchema) < 0)
                  if (model.getIndexOf(_currSchema.toUpperCase()) >= 0)
                    _currSchema = _currSchema.toUpperCase();

                // A non-editable JComboBox ignores items not in its list, and a
                // DefaultComboBoxModel built from an array starts on its first element. So an
                // unmatched schema leaves index 0, the all-schemas entry, selected, and the next
                // line maps that to null.
                schemaCombo.setSelectedItem(_currSchema);

                // get the selected schema name
                if (schemaCombo.getSelectedIndex() == 0)
                  _currSchema = null;
                schemaCombo.addActionListener(al);
              } else
                schemaCombo.setSelectedIndex(0);
            }

            schemaCombo.setEnabled(true);

            // we can query if autoquery checked
            if (autoQueryCheck.isSelected()) {
              queryTables();
            }
          }
        }
      };

      _schemaWorker.start();
    }

    /**
     * Index 0 is a localized "all schemas" label that actionPerformed maps to null. Any exception
     * returns null, so finished leaves the combo model untouched.
     */
    protected ArrayList doQuerySchemas() {
      ArrayList schemasArrayList = new ArrayList();

      // first entry stands for all schemas
      schemasArrayList.add(PanelsArb.getString(16));

      try {
        ResultSet schemasResultSet = _metaData.getSchemas();
        try {
        // Only a hint to the driver about how many rows to fetch per round trip.
        schemasResultSet.setFetchSize(100);

        if (_metaData != null) {
          while (schemasResultSet.next()) {
            schemasArrayList.add(schemasResultSet.getString("TABLE_SCHEM"));
          }
        }
        } finally {
          schemasResultSet.close();
        }
      } catch (Exception e) {
        return null;
      }

      return schemasArrayList;
    }

    /**
     * Posts the update with invokeLater, so worker threads can call it and the label still changes
     * on the event dispatch thread. A null message clears the label.
     */
    void setStatus(final String msg) {
      final JPanel thisPanel = this;
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          statusLabel.setText(msg);
          statusPanel.updateUI();
          thisPanel.updateUI();
        }
      });
    }

    /**
     * A non-empty message replaces the previous label in errorPanel, and the panel is added at
     * grid row 3 the first time. Null or empty removes the panel if it is showing and otherwise
     * returns without a refresh.
     */
    void setError(String msg) {
      if (ModelUtil.hasLength(msg)) {
        if (!_errorPanelShown) {
          if (errorPanel == null)
            errorPanel = new JPanel(new GridBagLayout());

          add(errorPanel,
              gbc(0, 3, 2, 1, 1.000, 0.000, 10, 2, new Insets(0, 0, 0, 0), 0, 0));
        }

        if (errorLabel != null)
          errorPanel.remove(errorLabel);

        errorLabel = new JWrappedLabel(msg);
        DBObjectRenderer.setToolTipText(errorLabel, msg);
        errorLabel.setForeground(SystemColor.BLUE);
        errorPanel.add(errorLabel,
                       gbc(0, 0, 1, 1, 1.000, 0.000, 17, 1, new Insets(5, 0, 0, 0), 0, 0));
        errorLabel.revalidate();
        errorLabel.updateUI();
        errorPanel.updateUI();
        _errorPanelShown = true;
      } else {
        if (!_errorPanelShown)
          return;

        remove(errorPanel);
        _errorPanelShown = false;
      }

      updateUI();
    }

    /**
     * Passes true as the second argument only when the chosen list has at least one entry; the
     * first argument is always null and the third always false.
     */
    private void setNextEnabled() {
      Boolean enabled =
          chosenTablesModel.getSize() > 0 ? Boolean.TRUE : Boolean.FALSE;
      if (_wizardCallbacks != null)
        _wizardCallbacks.wizardEnableButtons(null, enabled, Boolean.FALSE);
    }


    synchronized void setQueryingTables(boolean querying) {
      if (querying)
        setStatus(PanelsArb.getString(4));
      else
        setStatus(null);
    }

    /**
     * A schema change stores the selected name, with empty or the all-schemas label becoming null.
     * The auto-query box toggles the query button. A query then runs if the source was the query
     * button, or if auto-query is on for any source. So with auto-query on, changing schema or
     * ticking a type box queries at once.
     */
    public void actionPerformed(ActionEvent e) {
      Object src = e.getSource();

      // schema action
      if (src.equals(schemaCombo)) {

        _currSchema = (String)schemaCombo.getSelectedItem();
        if (!ModelUtil.hasLength(_currSchema) ||
            PanelsArb.getString(16).equals(_currSchema))
          _currSchema = null;

      } else if (src.equals(autoQueryCheck)) {

        // enable/disable query button based on autoquery check
        if (autoQueryCheck.isSelected()) {
          // hide do query alert panel, disable query button
          showDbObjQueryAlert(false);
          queryButton.setEnabled(false);
        } else {
          queryButton.setEnabled(true);
        }
      }

      // perform query if query button pressed or autoquery on
      if (src.equals(queryButton) || autoQueryCheck.isSelected()) {
        showDbObjQueryAlert(false);
        queryTables();
      }
    }

// DocumentListener
    public void insertUpdate(DocumentEvent e) {
      if (autoQueryCheck.isSelected())
        getTimer().restart();
    }

    public void removeUpdate(DocumentEvent e) {
      if (autoQueryCheck.isSelected())
        getTimer().restart();
    }

    public void changedUpdate(DocumentEvent e) {
      if (autoQueryCheck.isSelected())
        getTimer().restart();
    }

    /**
     * A selection change in either list flushes pending entity-name edits first. If they are
     * rejected, the error is shown and the scroll and Next update are skipped.
     */
    public void valueChanged(ListSelectionEvent e) {
      Object obj = e.getSource();
      if (obj.equals(chosenTablesList) || obj.equals(availableTablesList)) {
        try {
            savePendingEntityNameChanges();
          _scrollList(chosenTablesList);
        } catch (TraversalException ex) {
          ex.showMessageDialog(this);
        }
      }
    }

    /**
     * getMinSelectionIndex is -1 with no selection; ensureIndexIsVisible then finds no cell bounds
     * and does not scroll.
     */
    private void _scrollList(JList list) {
        int idx = list.getMinSelectionIndex();
        list.ensureIndexIsVisible(idx);
        setNextEnabled();
    }

    public void shuttleItemsMoved(ShuttleEvent event) {
      setNextEnabled();
    }

    public void shuttleItemsRemoved(ShuttleEvent event)  {
      setNextEnabled();
    }

    public void shuttleItemsReordered(ShuttleEvent event) {
      // no need
    }

  protected JCheckBox getSynonymsCheck() {
    return synonymsCheck;
  }
  protected JCheckBox getTablesCheck() {
    return tablesCheck;
  }
  protected JCheckBox getViewsCheck() {
    return viewsCheck;
  }
  protected JCheckBox getSnapshotsCheck() {
    return snapshotsCheck;
  }
  public void focusGained(FocusEvent e) {
  }
  
  /**
   * Leaving the entity name field commits its edit and repaints the chosen list. A rejected edit
   * shows an error dialog instead of moving on.
   */
  public void focusLost(FocusEvent e) {
    try {
        savePendingEntityNameChanges();
        chosenTablesList.updateUI();
    } catch (TraversalException ex) {
        MessageDialog.error(this, PanelsArb.getString(18), 
                            PanelsArb.getString(19), null);
    }
  }
  
}
