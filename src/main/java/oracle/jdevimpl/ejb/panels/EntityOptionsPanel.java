/*
 * Options panel that collects two entity code generation settings: whether generic collection
 * types are used, and which collection type relationship fields get. The constructor builds the
 * layout through layoutComponents, which consults the overridable hooks includeGenCollTypesCheck
 * and getCmrCollTypes. Because these hooks run during superclass construction, overrides must not
 * rely on subclass instance fields. onEntry copies the stored values from the traversable context
 * into the widgets, onExit writes them back, and invoke shows the panel in a packed dialog.
 */
package oracle.jdevimpl.ejb.panels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.ide.Ide;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.compiler.BuildSystemConfiguration;
import oracle.jdeveloper.ejb.EjbConstants;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.ejb.cmp.CmpProperties;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdevimpl.ejb.codegen.EntityCodegenOptions;

/**
 * Prompt for entity bean property values.
 */
public class EntityOptionsPanel 
  extends DefaultTraversablePanel implements EjbConstants 
{
  private final JCheckBox _useGenericCollTypes = new JCheckBox();
  private final JLabel _cmrCollTypeLabel = new JLabel();
  private final JComboBox _cmrCollTypeCombo = new JComboBox();

  private int _ejbVersionId;

  /**
   * Default choices; a subclass can supply a different list by overriding getCmrCollTypes.
   */
  private static final String[] _cmrCollTypes = 
    {"java.util.Collection", "java.util.Set"};

  public static String HELP_ID = "f1_ejb_entityoptions_html";

  public EntityOptionsPanel() 
  {
    super();
    setLayout(new GridBagLayout());
    layoutComponents(0);
    setHelpID(getHelpId());
  }

  protected String getHelpId() {
    return HELP_ID;
  }

  /**
   * Rows are numbered by pre-incrementing rowIdx, so with 0 passed in the checkbox takes row 1 and
   * the label and combo take row 2, and 2 is returned. Without the checkbox, the label and combo
   * share row 1. The returned index lets callers append further rows.
   */
  protected int layoutComponents(int rowIdx) {
      _cmrCollTypeCombo.setModel(new DefaultComboBoxModel(getCmrCollTypes()));
      // Index 0 is only a starting value; onEntry replaces it with the stored option.
      _cmrCollTypeCombo.setSelectedIndex(0);
  
      ResourceUtils.resButton(_useGenericCollTypes, 
        EJBArb.getString(951));
      ResourceUtils.resLabel(_cmrCollTypeLabel, _cmrCollTypeCombo,
        EJBArb.getString(952));
    
    Insets ins    = new Insets(5, 5, 5, 5);
  
    if (includeGenCollTypesCheck()) 
      add(_useGenericCollTypes, gbc(0, ++rowIdx, 2, 1, 0, 0,
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, ins, 0, 0));

    add(_cmrCollTypeLabel, gbc(0, ++rowIdx, 1, 1, 0, 0,
      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, ins, 0, 0));
    // Weight 1.0 gives this column all spare width, while fill NONE keeps the combo at its
    // preferred size.
    add(_cmrCollTypeCombo, gbc(1, rowIdx, 1, 1, 1.0, 0,
      GridBagConstraints.WEST, GridBagConstraints.NONE, ins, 0, 0));

    return rowIdx;
  }

  protected boolean includeGenCollTypesCheck() {
    return true;
  }

  protected String[] getCmrCollTypes() {
    return _cmrCollTypes;
  }

  public void onEntry(TraversableContext context) {
    if (includeGenCollTypesCheck()) {
      BuildSystemConfiguration buildSysConfig = 
        BuildSystemConfiguration.getInstance(CmpProperties.getProject(context));
      // Uses lexicographic String.compareTo on the project target, so "1.5" and "1.6" tick the box
      // and "1.4" clears it.
      _useGenericCollTypes.
        setSelected(buildSysConfig.getTarget().compareTo("1.5") >= 0);
    }
    // For a non-editable combo, a stored value that is not among the items leaves the current
    // selection unchanged.
    _cmrCollTypeCombo.setSelectedItem(
      EntityCodegenOptions.getCmrCollectionType(context));
  }

  public void onExit(TraversableContext context) {
    if (includeGenCollTypesCheck()) {
      EntityCodegenOptions.setUseGenericCollectionTypes(context, 
        _useGenericCollTypes.isSelected());
    } else {
      // With the checkbox hidden, generic types are only forced on when the version id is EJB30.
      // Otherwise the stored option is left unchanged.
      String ejbVersion = CmpProperties.getEjbVersion(context);
      _ejbVersionId     = EjbUtils.getEjbVersionId(ejbVersion);
      if (_ejbVersionId == EJB30)
        EntityCodegenOptions.setUseGenericCollectionTypes(context, true);
    }
    
    // Saved in both branches, so the combo's choice is always written back.
    EntityCodegenOptions.setCmrCollectionType(context, 
      (String)_cmrCollTypeCombo.getSelectedItem());
  }

  public void invoke(Namespace sourceNS) {
    TDialogLauncher launcher = new TDialogLauncher(Ide.getMainWindow(), 
      getDialogTitle(), this, sourceNS);
    launcher.setPackDialog(true);
    launcher.showDialog();
  }

  private String getDialogTitle() {
    return EJBArb.getString(950);
  }
}
