/*
 * Edits an EJB persistence manager element and its nested properties, cache-synchronization and
 * default-mapping children. onEntry copies the model into the widgets, using empty text, unchecked
 * boxes or the "toplink" name when any level of the tree is missing. onExit creates each level on
 * demand, writes every widget back with empty values turned into null, then prunes from the leaves
 * upward any element left with no values. Choosing a name other than "toplink" in the name combo
 * disables every child of the properties sub-panel through actionPerformed.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.xml.oc4j.ejb.CacheSynchronization;
import oracle.jdeveloper.xml.oc4j.ejb.DefaultMapping;
import oracle.jdeveloper.xml.oc4j.ejb.EnterpriseBeans;
import oracle.jdeveloper.xml.oc4j.ejb.PersistenceManager;
import oracle.jdeveloper.xml.oc4j.ejb.PmProperties;
import oracle.jdevimpl.deploy.res.EjbArb;

/**
 * Panel for editing Persistence Manager data.
 */

public class PersistenceManagerPanel extends DefaultTraversablePanel
                              implements ActionListener
{
  public PersistenceManagerPanel()
  {
    try
    {
      jbInit();
      setHelpID("f1_dd_oejb_persistencemanager_html");      
    }
    catch(Exception e)
    {
    }
  }

  /**
   * Rows are built on two panels: name and descriptor go on this panel, and the remaining rows go
   * on pmPropertiesPanel. A single yrow counter numbers the rows on both panels, so the
   * sub-panel's rows start at 2 and skip 6. Under GridBagLayout an unused gridy row takes no
   * space, so the gaps do not show.
   */
  private void jbInit() throws Exception
  {
    // setup layout
    setLayout( new GridBagLayout() );
    pmPropertiesPanel.setBorder( BorderFactory.createTitledBorder( EjbArb.getString(203) ) );
    // add components
    Font labelFont = new Font("Monospaced", Font.PLAIN, 12);    
    // lblInsets is only used for the sub-panel itself so its titled border sits flush, while
    // fldInsets pads every label and field by 2 pixels.
    Insets lblInsets = new Insets(0, 0, 0, 0);
    Insets fldInsets = new Insets(2, 2, 2, 2);
    int yrow = 0;
    addLabeledCombo( this, nameCombo, EjbArb.getString( 206 ), 
                     fldInsets, yrow++, labelFont );
    addLabeledField( this, descriptorField, EjbArb.getString( 208 ), 
                     fldInsets, yrow++, labelFont );
    addLabeledField( pmPropertiesPanel, sessionNameField, EjbArb.getString( 209 ), 
                     fldInsets, yrow++, labelFont );
    addLabeledField( pmPropertiesPanel, projectClassField, EjbArb.getString( 210 ), 
                     fldInsets, yrow++, labelFont );
    addLabeledField( pmPropertiesPanel, dbPlatformClassField, EjbArb.getString( 211 ), 
                     fldInsets, yrow++, labelFont );
    addLabeledCombo( pmPropertiesPanel, remoteRelationshipsCombo, EjbArb.getString( 212 ), 
                     fldInsets, yrow++, labelFont );
    // The properties sub-panel spans both columns and takes all extra space in both directions. It
    // is added after only four of its rows have been filled in, which is allowed because Swing
    // lays out children when the panel is shown.
    add( pmPropertiesPanel, gbc( 0, yrow++, 2, 1, 1.0, 1.0, 
                                 GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                 lblInsets, 0, 0 ) );
    addLabeledCombo( pmPropertiesPanel, modeCombo, EjbArb.getString( 213 ), 
                     fldInsets, yrow++, labelFont );
    addLabeledField( pmPropertiesPanel, serverUrlField, EjbArb.getString( 214 ), 
                     fldInsets, yrow++, labelFont );
    addLabeledField( pmPropertiesPanel, serverUserField, EjbArb.getString( 215 ), 
                     fldInsets, yrow++, labelFont );
    addLabeledCombo( pmPropertiesPanel, dbTableGenCombo, EjbArb.getString( 216 ), 
                     fldInsets, yrow++, labelFont );
    addLabeledButton( pmPropertiesPanel, extendedTableNamesCheckbox, EjbArb.getString( 217 ), 
                      fldInsets, yrow++ ); 
    // initialize combos
    initCombos();
    // add listeners
    nameCombo.addActionListener( this );
  }

  /**
   * Places the label in column 0 at its natural width and the field in column 1, which stretches
   * horizontally. labelFont is applied to the field, not to the label.
   */
  private void addLabeledField( JPanel panel, JTextField field, String labelStr, Insets insets, int yrow, Font labelFont )
  {
    field.setFont( labelFont );
    JLabel label = new JLabel(labelStr);
    panel.add(label, gbc(0, yrow, 1, 1, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
    panel.add(field, gbc(1, yrow, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
    ResourceUtils.resLabel(label, field, labelStr);
  }

  private void addLabeledCombo( JPanel panel, JComboBox combo, String labelStr, Insets insets, int yrow, Font labelFont )
  {
    combo.setFont( labelFont );
    JLabel label = new JLabel(labelStr);
    panel.add(label, gbc(0, yrow, 1, 1, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
    panel.add(combo, gbc(1, yrow, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
    ResourceUtils.resLabel(label, combo, labelStr);
  }

  /**
   * A button carries its own text, so it spans both columns with no separate label, and
   * ResourceUtils sets that text from labelStr.
   */
  private void addLabeledButton( JPanel panel, AbstractButton button, String labelStr, Insets insets, int yrow )
  {
    panel.add(button, gbc(0, yrow, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
    ResourceUtils.resButton(button, labelStr);
  }

  /**
   * Each optional combo starts with an empty entry so an unset value can be shown; onExit turns
   * that empty selection back into null. The name combo has no empty entry, which is why onEntry
   * falls back to "toplink".
   */
  private void initCombos()
  {
    remoteRelationshipsCombo.setModel( new DefaultComboBoxModel( pmPropertiesRemoteRelationships ) );
    modeCombo.setModel( new DefaultComboBoxModel( cacheSynchronizationModes ) );
    dbTableGenCombo.setModel( new DefaultComboBoxModel( defaultMappingDbTableGens ) );
    nameCombo.setModel( new DefaultComboBoxModel( pmNames ) );
  }

  /**
   * Setting the name combo's selection fires actionPerformed, because the listener is attached in
   * jbInit, so entering the panel also sets the enabled state of the sub-panel. For an uneditable
   * JComboBox, setSelectedItem with a value that is not in the list leaves the previous selection
   * unchanged. A null model value, for example getRemoteRelationships() returning null, clears the
   * selection instead.
   */
  public void onEntry( TraversableContext tc )
  {
    PersistenceManager persistenceManager = Oc4jEjbJarEditor.getPersistenceManager(tc);
    nameCombo.setSelectedItem( persistenceManager != null ? persistenceManager.getName() : "toplink" );
    descriptorField.setText( persistenceManager != null ? persistenceManager.getDescriptor() : "" );
    PmProperties pmProperties = persistenceManager != null ? persistenceManager.getPmProperties() : null;
    sessionNameField.setText( pmProperties != null ? pmProperties.getSessionName() : "" );
    projectClassField.setText( pmProperties != null ? pmProperties.getProjectClass() : "" );
    dbPlatformClassField.setText( pmProperties != null ? pmProperties.getDbPlatformClass() : "" );
    remoteRelationshipsCombo.setSelectedItem( pmProperties != null ? pmProperties.getRemoteRelationships() : "" );
    CacheSynchronization cacheSynchronization = pmProperties != null ? pmProperties.getCacheSynchronization() : null;
    modeCombo.setSelectedItem( cacheSynchronization != null ? cacheSynchronization.getMode() : "" );
    serverUrlField.setText( cacheSynchronization != null ? cacheSynchronization.getServerUrl() : "" );
    serverUserField.setText( cacheSynchronization != null ? cacheSynchronization.getServerUser() : "" );
    DefaultMapping defaultMapping = pmProperties != null ? pmProperties.getDefaultMapping() : null;
    dbTableGenCombo.setSelectedItem( defaultMapping != null ? defaultMapping.getDbTableGen() : "" );
    extendedTableNamesCheckbox.setSelected( defaultMapping != null ? defaultMapping.isExtendedTableNames() : false );
  }

  /**
   * Children are created so the widgets can be written, then dropped again when empty. Removal
   * checks the cache synchronization and default mapping first and the properties element after
   * them, because the properties check treats those two children as empty only once they are null.
   * For example, with every field blank and the box unchecked, both children go, then the
   * properties, and the manager itself only goes if its name is also null.
   */
  public void onExit( TraversableContext tc ) throws TraversalException
  {
    PersistenceManager persistenceManager = Oc4jEjbJarEditor.getOrCreatePersistenceManager(tc); // creates new object if its missing!
    // set PersistenceManager
    persistenceManager.setName( ModelUtil.hasLength( (String)(nameCombo.getSelectedItem()) ) ? (String)(nameCombo.getSelectedItem()) : null );
    persistenceManager.setDescriptor( ModelUtil.hasLength( descriptorField.getText() ) ? descriptorField.getText() : null );
    // set PmProperties
    PmProperties pmProperties = persistenceManager.getOrCreatePmProperties();
    pmProperties.setSessionName( ModelUtil.hasLength( sessionNameField.getText() ) ? sessionNameField.getText() : null );
    pmProperties.setProjectClass( ModelUtil.hasLength( projectClassField.getText() ) ? projectClassField.getText() : null );
    pmProperties.setDbPlatformClass( ModelUtil.hasLength( dbPlatformClassField.getText() ) ? dbPlatformClassField.getText() : null );
    pmProperties.setRemoteRelationships( ModelUtil.hasLength( (String)(remoteRelationshipsCombo.getSelectedItem()) ) ? (String)(remoteRelationshipsCombo.getSelectedItem()) : null );
    // set PmProperties.CacheSynchronization
    CacheSynchronization cacheSynchronization = pmProperties.getOrCreateCacheSynchronization();
    cacheSynchronization.setMode( ModelUtil.hasLength( (String)(modeCombo.getSelectedItem()) ) ? (String)(modeCombo.getSelectedItem()) : null );
    cacheSynchronization.setServerUrl( ModelUtil.hasLength( serverUrlField.getText() ) ? serverUrlField.getText() : null );
    cacheSynchronization.setServerUser( ModelUtil.hasLength( serverUserField.getText() ) ? serverUserField.getText() : null );
    // set PmProperties.DefaultMapping
    DefaultMapping defaultMapping = pmProperties.getOrCreateDefaultMapping();
    defaultMapping.setDbTableGen( ModelUtil.hasLength( (String)(dbTableGenCombo.getSelectedItem()) ) ? ((String)(dbTableGenCombo.getSelectedItem())) : null );
    // The checkbox writes "true" or null, never "false", so an unchecked box leaves the attribute
    // out entirely.
    defaultMapping.setExtendedTableNames( extendedTableNamesCheckbox.isSelected() ? "true" : null );
    // remove parent tags whose child values are all missing
    if (cacheSynchronization.getMode() == null && cacheSynchronization.getServerUrl() == null && cacheSynchronization.getServerUser() == null)
      pmProperties.setCacheSynchronization(null);
    if (defaultMapping.getDbTableGen() == null && !defaultMapping.isExtendedTableNames())
      pmProperties.setDefaultMapping(null);
    if (pmProperties.getSessionName() == null && pmProperties.getProjectClass()  == null && pmProperties.getDbPlatformClass() == null &&
        pmProperties.getRemoteRelationships() == null && pmProperties.getCacheSynchronization() == null && pmProperties.getDefaultMapping() == null)
      persistenceManager.setPmProperties(null);
    // remove persistenceManager if all attributes and subtags are empty
    if (persistenceManager.getName() == null && persistenceManager.getClassName() == null &&
        persistenceManager.getDescriptor() == null && persistenceManager.getPmProperties() == null)
    {
      EnterpriseBeans enterpriseBeans = Oc4jEjbJarEditor.getEnterpriseBeans(tc);
      enterpriseBeans.setPersistenceManager(null);    
    }
  }

  /**
   * Only the direct children of pmPropertiesPanel, its labels, fields and combos, are toggled. The
   * titled panel itself and the name and descriptor rows stay enabled.
   */
  public void actionPerformed (final ActionEvent e)
  {
    if (nameCombo.equals(e.getSource()))
    {
      Object selectedItem = nameCombo.getSelectedItem();
      boolean enable = "toplink".equals(selectedItem);

      final Component[] comps = pmPropertiesPanel.getComponents();
      for(int i = comps.length - 1; i >= 0; i--)
         comps[i].setEnabled(enable);
    } 
  }

  private final JComboBox nameCombo = new JComboBox();
  private final JTextField descriptorField = new JTextField();
  final JPanel pmPropertiesPanel = new JPanel( new GridBagLayout() );
  private final JTextField sessionNameField = new JTextField();
  private final JTextField projectClassField = new JTextField();
  private final JTextField dbPlatformClassField = new JTextField();
  private final JComboBox remoteRelationshipsCombo = new JComboBox();
  private final JComboBox modeCombo = new JComboBox();
  private final JTextField serverUrlField = new JTextField();
  private final JTextField serverUserField = new JTextField();
  private final JComboBox dbTableGenCombo = new JComboBox();
  private final JCheckBox extendedTableNamesCheckbox = new JCheckBox();
  /**
   * "toplink" is the only name that enables the properties sub-panel, and it is the default when
   * no persistence manager exists.
   */
  private static final String[] pmNames = { "toplink", "orion" };
  private final static String[] pmPropertiesRemoteRelationships = { "", "True", "False" };
  private final static String[] cacheSynchronizationModes = { "", "synchronous", "asynchronous" }; 
  private final static String[] defaultMappingDbTableGens = { "", "Create", "DropAndCreate", "UseExisting" };
}
