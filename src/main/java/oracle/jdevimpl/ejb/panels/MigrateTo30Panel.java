/*
 * Dialog panel for migrating a module to EJB 3.0. It shows the target project, the entity access
 * type and the persistence store, and runs the migration when the panel is exited. The Context
 * constructor builds the controls, wires the radio listeners, applies defaults, and then creates
 * the migrator, whose target project label fills the text field. actionPerformed records the
 * chosen radio buttons in two string fields. However, setDefaults disables every control, so Field
 * Level and As Annotation remain the values shown.
 */
package oracle.jdevimpl.ejb.panels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.ejb.Ejb30Migrator;
import oracle.jdeveloper.ejb.EjbConstants;

public final class MigrateTo30Panel 
    extends DefaultTraversablePanel implements ActionListener, EjbConstants
{
    private JTextField _tfTargetProject       = new JTextField();
    private JRadioButton _rbFieldLevel        = new JRadioButton();
    private JRadioButton _rbPropertyLevel     = new JRadioButton();
    private ButtonGroup _bgAccessType         = new ButtonGroup();
    private String _accessType;
    private JRadioButton _rbPersistenceStoreXMLFile= new JRadioButton();
    private JRadioButton _rbPersistenceStoreAnnotation = new JRadioButton();
    private ButtonGroup _bgPersistenceStore   = new ButtonGroup();
    private String _persistenceStore;
    /**
     * Built only by the Context constructor and used by onExit to run the migration.
     */
    private Ejb30Migrator _ejb30Migrator;

    public static String HELP_ID = "f1_ejb_migrateto30panel_html";
    
    /**
     * Builds no controls and no migrator; only the Context constructor prepares the panel for
     * onExit.
     */
    public MigrateTo30Panel()
    {
       super(); 
    }
    
  public MigrateTo30Panel(Context context)
  {
    super();
    createUI();
    addListeners();
    // Runs after the listeners are attached, but setSelected fires no ActionEvent, so setDefaults
    // assigns the string fields itself.
    setDefaults();
    setHelpID(HELP_ID);
    
    _ejb30Migrator = new Ejb30Migrator(context);
    // When the migrator reports no target project, the text field stays empty.
    if(_ejb30Migrator.getTargetProject() != null)
    {
        _tfTargetProject.setText(_ejb30Migrator.getTargetProject().getShortLabel());
    }
  }
  
  public void onEntry(TraversableContext context) 
  {
    
  }

  public void onExit(TraversableContext context) 
  {
    // The whole migration runs here when the panel is exited, through the migrator created from
    // the constructor's context.
    _ejb30Migrator.invoke();  
  }
  
  public void invoke()
  {
      TDialogLauncher launcher = new TDialogLauncher(Ide.getMainWindow(), 
          getDialogTitle(), this, null);
      launcher.setPackDialog(true);
      launcher.showDialog();  
  }
  
  private String getDialogTitle()
  {
      return("Migrate Module to EJB 3.0");      
  }
  
  public void actionPerformed(ActionEvent actionEvent) 
  {
    // The source is matched against each radio button in turn; events from any other source match
    // none of them and change nothing.
    Object src = actionEvent.getSource();

    if (src.equals(_rbFieldLevel)) 
    {
        // Each access-type button overwrites _accessType, matching the exclusive selection
        // enforced by _bgAccessType.
        _accessType = "Field Level";
    } 
    else if (src.equals(_rbPropertyLevel)) 
    {
        _accessType = "Property Level";
    } 
    else if (src.equals(_rbPersistenceStoreXMLFile)) 
    {
        _persistenceStore = "XML File";        
    } 
    else if (src.equals(_rbPersistenceStoreAnnotation)) 
    {
        _persistenceStore = "As Annotation";        
    }
  }
  
  /**
   * Controls are placed in five grid rows. Row 0 holds the project label and field, row 1 the
   * access type label, row 2 the two access buttons, row 3 the store label, and row 4 the two
   * store buttons.
   */
  private void createUI()
  {
    setLayout(new GridBagLayout());

    JLabel _lbtfTargetProject = new JLabel();    
    ResourceUtils.resLabel(_lbtfTargetProject, _tfTargetProject, "&Target Project:");  
    
    JLabel lbrbAccessType = new JLabel();
    ResourceUtils.resLabel(lbrbAccessType, _rbFieldLevel, "Entity Access Type:");
    ResourceUtils.resButton(_rbFieldLevel,"&Field Level");
    ResourceUtils.resButton(_rbPropertyLevel,"&Property Level");
    
    // The button groups make each pair mutually exclusive, so only one access type and one store
    // can be selected.
    _bgAccessType.add(_rbFieldLevel);
    _bgAccessType.add(_rbPropertyLevel);
          
    JLabel lbrbPersistenceStore = new JLabel();
    ResourceUtils.resLabel(lbrbPersistenceStore, _rbPersistenceStoreXMLFile, "Persistence Store:");
    ResourceUtils.resButton(_rbPersistenceStoreXMLFile,"&XML File");
    ResourceUtils.resButton(_rbPersistenceStoreAnnotation,"&As Annotation");
    
    _bgPersistenceStore.add(_rbPersistenceStoreXMLFile);
    _bgPersistenceStore.add(_rbPersistenceStoreAnnotation);  
    
    Insets ins = new Insets(5, 5, 5, 5);

    int i = 0;    
    add(_lbtfTargetProject, gbc(0, i, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, ins, 0, 0));
    // Spans three columns with fill BOTH, so the field stretches across the width taken by the
    // rows below it.
    add(_tfTargetProject,   gbc(1, i, 3, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, ins, 0, 0));
    ++i;   
    add(lbrbAccessType,            gbc(0, i, 2, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,       ins, 0, 0));
    // The pre-increment moves from the label's row 1 to row 2, and the next button reuses the same
    // row.
    add(_rbFieldLevel,             gbc(0, ++i, 2, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,       ins, 0, 0));
    add(_rbPropertyLevel,               gbc(1, i, 2, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, ins, 0, 0));
    ++i;
    add(lbrbPersistenceStore,                  gbc(0, i, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,       ins, 0, 0));
    // Pre-increment moves from row 3 to row 4; weightx 1 on both buttons splits spare width
    // between columns 0 and 1.
    add(_rbPersistenceStoreXMLFile,        gbc(0, ++i, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,       ins, 0, 0));
    add(_rbPersistenceStoreAnnotation, gbc(1, i, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, ins, 0, 0));
  }
  
  private void addListeners()
  {
      _rbFieldLevel.addActionListener(this);
      _rbPropertyLevel.addActionListener(this);
      _rbPersistenceStoreXMLFile.addActionListener(this);
      _rbPersistenceStoreAnnotation.addActionListener(this);
  }
  
  private void setDefaults()
  {
      // Each button's selection is mirrored into its string field, keeping both in step without
      // relying on an event.
      _rbFieldLevel.setSelected(true);
      _accessType = "Field Level";
      _rbPersistenceStoreAnnotation.setSelected(true);
      _persistenceStore = "As Annotation";
      // options are shown but cannot be changed
      _rbFieldLevel.setEnabled(FALSE);
      _rbPropertyLevel.setEnabled(FALSE);
      _rbPersistenceStoreAnnotation.setEnabled(FALSE);
      _rbPersistenceStoreXMLFile.setEnabled(FALSE);
      _tfTargetProject.setEnabled(FALSE);
  }
}
