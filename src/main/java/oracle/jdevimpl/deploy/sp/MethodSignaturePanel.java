/*
 * Shows a modal dialog that edits how one Java method is published to PL/SQL: its PL/SQL name, its
 * PL/SQL return type, and each parameter's name, PL/SQL type, mode and NOCOPY flag. showDialog
 * edits a copy of the MethodSignature. load fills the fields from that copy, and on OK commit
 * writes the fields back into it. The copy is then copied onto the caller's object only when the
 * two differ. The Java class, method and return type are shown read-only. One set of parameter
 * fields serves every parameter: selecting a list row first saves the fields into the previously
 * selected PlsqlParameter and then loads the new one, and _selectedIndex records which parameter
 * the fields currently hold.
 */
package oracle.jdevimpl.deploy.sp;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.util.IdeUtil;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.deploy.sp.MethodSignature;
import oracle.jdeveloper.deploy.sp.PlsqlParameter;
import oracle.jdevimpl.deploy.res.SpArb;

final public class MethodSignaturePanel extends DefaultTraversablePanel
  implements ListSelectionListener, DocumentListener
{
  private final JTextField tfJavaClassName     = new JTextField();
  private final JTextField tfJavaMethodName    = new JTextField();
  private final JTextField tfPlsqlMethodName   = new JTextField();
  private final JTextField tfJavaReturnType    = new JTextField();
  private final JComboBox  cbPlsqlReturnType     = new JComboBox();
  /**
   * Lists the Java parameter types in declaration order; a row index is also the index into
   * _plsqlParameters and into getJavaParamTypes().
   */
  private final JList      listJavaParameters    = new JList();
  private final JTextField tfParameterName       = new JTextField();
  private final JComboBox  cbParameterType       = new JComboBox();
  private final JComboBox  cbParameterMode       = new JComboBox();
  private final JCheckBox  cbParameterNocopy     = new JCheckBox();

  /**
   * Return-type controls that load shows or hides together; they are hidden when the Java method
   * has no return type.
   */
  private final JComponent[] _returnTypeControls;
  /**
   * Parameter editing controls, including their titled container, enabled only while a list row is
   * selected.
   */
  private final JComponent[] _parameterControls;

  private MethodSignature     _methodSignature;
  /**
   * Array from the signature's getPlsqlParameters(); flushing the fields writes into its entries,
   * which must line up by index with getJavaParamTypes().
   */
  private PlsqlParameter[]    _plsqlParameters;
  /**
   * Index of the parameter whose values the editing fields hold, or -1 when they hold none;
   * flushParameterUiToModel does nothing at -1.
   */
  private int                 _selectedIndex = -1;
  /**
   * Set by load; enableOK dereferences it, so no document event from the PL/SQL name field may
   * fire before load runs.
   */
  private transient JEWTDialog _dialog;



  /**
   * Private: only showDialog creates the panel, and it calls load before the dialog is shown.
   */
  private MethodSignaturePanel()
  {
    JLabel lblJavaClassName       = new JLabel();
    JLabel lblJavaMethodName      = new JLabel();
    JLabel lblPlsqlMethodName     = new JLabel();
    JLabel lblJavaReturnType      = new JLabel();
    JLabel lblPlsqlReturnType     = new JLabel();
    JLabel lblJavaParameters      = new JLabel();
    JLabel lblParameterName       = new JLabel();
    JLabel lblParameterType       = new JLabel();
    JLabel lblParameterMode       = new JLabel();

    ResourceUtils.resLabel(lblJavaClassName,   tfJavaClassName,          SpArb.getString(51));
    ResourceUtils.resLabel(lblJavaMethodName,  tfJavaMethodName,         SpArb.getString(52));
    ResourceUtils.resLabel(lblPlsqlMethodName, tfPlsqlMethodName,        SpArb.getString(44));

    ResourceUtils.resLabel(lblJavaReturnType,  tfJavaReturnType,         SpArb.getString(53));
    ResourceUtils.resLabel(lblPlsqlReturnType, cbPlsqlReturnType,        SpArb.getString(45));

    ResourceUtils.resLabel(lblJavaParameters,  listJavaParameters,       SpArb.getString(47));

    ResourceUtils.resLabel(lblParameterName,   tfParameterName,          SpArb.getString(46));
    ResourceUtils.resLabel(lblParameterType,   cbParameterType,          SpArb.getString(48));
    ResourceUtils.resLabel(lblParameterMode,   cbParameterMode,          SpArb.getString(49));

    ResourceUtils.resButton(cbParameterNocopy,                           SpArb.getString(50));

    initReadOnlyTextField(tfJavaClassName); // java class can't be changed
    initReadOnlyTextField(tfJavaMethodName); // java method can't be changed
    initReadOnlyTextField(tfJavaReturnType); // java return type can't be changed
    tfPlsqlMethodName.getDocument().addDocumentListener(this); // published name must not be empty

    // All three combo boxes get the same fixed minimum and preferred size, 125 by 21, so their
    // width does not follow the longest datatype name.
    Dimension cbDim = new Dimension(125, 21);
    initComboBoxDim(cbPlsqlReturnType, cbDim);
    initComboBoxDim(cbParameterType,   cbDim);
    initComboBoxDim(cbParameterMode,   cbDim);

    listJavaParameters.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    listJavaParameters.addListSelectionListener(this);

    Insets insets = new Insets(5, 5, 5, 5);
    JPanel parameterSettingsPanel = new JPanel();
    parameterSettingsPanel.setLayout(new GridBagLayout());
    parameterSettingsPanel.setBorder(BorderFactory.createTitledBorder(SpArb.getString(54)));

    parameterSettingsPanel.add(lblParameterName, gbc(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
    parameterSettingsPanel.add(tfParameterName,  gbc(1, 0, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets));

    parameterSettingsPanel.add(lblParameterType, gbc(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
    parameterSettingsPanel.add(cbParameterType,  gbc(1, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));

    parameterSettingsPanel.add(lblParameterMode, gbc(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
    parameterSettingsPanel.add(cbParameterMode,  gbc(1, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));

    parameterSettingsPanel.add(cbParameterNocopy, gbc(0, 3, 2, 1, 0, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));

    JPanel parametersPanel = new JPanel();
    parametersPanel.setLayout(new GridBagLayout());

    JScrollPane spJavaParameters = new JScrollPane();
    spJavaParameters.getViewport().add(listJavaParameters, null);

    parametersPanel.add(lblJavaParameters,         gbc(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
    parametersPanel.add(spJavaParameters,          gbc(0, 1, 1, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, insets));
    parametersPanel.add(parameterSettingsPanel,    gbc(1, 1, 1, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, insets));

    setLayout(new GridBagLayout());

    // The 15-pixel bottom inset is used after the PL/SQL method name row and the PL/SQL return
    // type row, which sets those groups apart from the rows below.
    Insets insetsWithBottom = new Insets(5, 5, 15, 5);

    add(lblJavaClassName,     gbc(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
    add(tfJavaClassName,      gbc(1, 0, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets));

    add(lblJavaMethodName,    gbc(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
    add(tfJavaMethodName,     gbc(1, 1, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets));

    add(lblPlsqlMethodName,   gbc(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, insetsWithBottom));
    add(tfPlsqlMethodName,    gbc(1, 2, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insetsWithBottom));

    add(lblJavaReturnType,    gbc(0, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
    add(tfJavaReturnType,     gbc(1, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets));

    add(lblPlsqlReturnType,   gbc(0, 4, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, insetsWithBottom));
    add(cbPlsqlReturnType,    gbc(1, 4, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, insetsWithBottom));

    add(parametersPanel,      gbc(0, 5, 2, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

    _returnTypeControls = new JComponent[] {
        lblJavaReturnType, tfJavaReturnType,
        lblPlsqlReturnType, cbPlsqlReturnType};

    _parameterControls = new JComponent[] {
        parameterSettingsPanel,
        lblParameterName,
        tfParameterName,
        lblParameterType,
        cbParameterType,
        lblParameterMode,
        cbParameterMode,
        cbParameterNocopy
    };

    setHelpID("f1_depstpredmethsig_html");
  }

  /**
   * Reacts only to the final event of a selection change, so the fields are flushed and reloaded
   * once rather than at each adjusting step.
   */
  public void valueChanged(ListSelectionEvent e)
  {
    if (e.getSource() == listJavaParameters) {
      if (!e.getValueIsAdjusting()) {
        updateParameterFields();
      }
    }
  }

  // from DocumentListener

  public void insertUpdate(DocumentEvent e)
  {
    // Every edit of the PL/SQL name, including the setText in load, re-evaluates the OK button.
    enableOK();
  }

  public void removeUpdate(DocumentEvent e)
  {
    enableOK();
  }

  public void changedUpdate(DocumentEvent e)
  {
    enableOK();
  }

  // end of DocumentListener


  private void enableOK()
  {
    // The OK button is enabled only when the PLSQL method name is non-null and non-empty.
    _dialog.setOKButtonEnabled(ModelUtil.hasLength(tfPlsqlMethodName.getText()));
  }

  /**
   * Uses the default dialog title from resource string 55.
   */
  public static int showDialog(
      Component parent,
      MethodSignature methodSignature)
  {
    return showDialog(parent, methodSignature, // title
        SpArb.getString(55));
  }

  /**
   * Returns JOptionPane.OK_OPTION only when the user confirmed; a null signature returns
   * CANCEL_OPTION without showing anything.
   */
  public static int showDialog(
      Component parent,
      MethodSignature methodSignature,
      String title)
  {
    // Cancel if methodSignature is null.
    if (methodSignature == null) {
      return JOptionPane.CANCEL_OPTION;
    }

    // Use a copy of methodSignature as the edit data.
    MethodSignature dataCopy = (MethodSignature) methodSignature.copyTo(null);

    Frame frame = IdeUtil.findFrame(parent);

    JEWTDialog dialog = new JEWTDialog(frame, title, 7);

    // The panel edits dataCopy, so Cancel leaves methodSignature untouched.
    MethodSignaturePanel msp = new MethodSignaturePanel();
    msp.load(dataCopy, dialog);
    dialog.setContent(msp);

    HelpUtils.setHelpID(msp, "f1_depstpredmethsig2_html");

    boolean ok = WizardLauncher.runDialog(dialog);
    if (ok) {
      // commit pushes the field values into dataCopy; it must run before the comparison below, or
      // the last edits would be missed.
      msp.commit();

      // Copy dataCopy back to methodSignature if they differ.
      if (ModelUtil.areDifferent(methodSignature, dataCopy)) {
        dataCopy.copyTo(methodSignature);
        // The signature is marked dirty only when something actually changed, so confirming
        // without edits leaves its dirty state as it was.
        methodSignature.markDirty(true);
      }
    }

    return ok ? JOptionPane.OK_OPTION : JOptionPane.CANCEL_OPTION;
  }

  private void load(MethodSignature ms, JEWTDialog dialog)
  {
    _methodSignature = ms;
    // _dialog must be set before the enableOK call below and before setText on the PL/SQL name
    // field, whose document event also calls enableOK. OK starts disabled because the field is
    // still empty, and the insert event from setText re-enables it only for a non-empty name.
    _dialog = dialog;

    // Disable the OK button if the PLSQL method name is empty.
    enableOK();

    _plsqlParameters = ms.getPlsqlParameters();

    tfJavaClassName.setText(ms.getJavaClassName());
    tfJavaMethodName.setText(ms.getJavaMethodName());
    tfPlsqlMethodName.setText(ms.getPlsqlMethodName());

    String javaReturnType = ms.getJavaReturnType();
    boolean hasReturnType = (javaReturnType != null && javaReturnType.length() > 0);
    showControls(_returnTypeControls, hasReturnType);
    // Example: with a return type the panel asks for 420 by 370 pixels; without one it asks for
    // 420 by 300, since the return-type rows are hidden.
    setPreferredSize(new Dimension(420, hasReturnType ? 370 : 300));

    if (hasReturnType) {
      tfJavaReturnType.setText(javaReturnType);
      cbPlsqlReturnType.setModel(new PlsqlDatatypeComboBoxModel(javaReturnType));
      // The model falls back to its first datatype when the stored PL/SQL return type is not among
      // the mappings for javaReturnType.
      cbPlsqlReturnType.setSelectedItem(ms.getPlsqlReturnType());
    }

    String[] javaParamTypes = ms.getJavaParamTypes();
    int javaParamTypesLen = javaParamTypes.length;
    Vector listData = new Vector(javaParamTypesLen);

    for (int i=0; i<javaParamTypesLen; i++) {
      listData.add(javaParamTypes[i]);
    }

    listJavaParameters.setListData(listData);

    // With no parameters the list is disabled, and the parameter controls stay disabled because
    // updateParameterFields finds no selection.
    if (javaParamTypesLen <= 0) {
      listJavaParameters.setEnabled(false);
    }

    // No row is selected yet, so this disables the parameter controls and flushes nothing, because
    // _selectedIndex is still -1.
    updateParameterFields();
  }

  /**
   * Writes the PL/SQL name and return type, then flushes the selected parameter, whose edits would
   * otherwise reach the model only on the next selection change. Without a return type the combo
   * keeps its default empty model, so the PL/SQL return type is set to null.
   */
  private void commit()
  {
    String plsqlMethodName  = tfPlsqlMethodName.getText();
    _methodSignature.setPlsqlMethodName(plsqlMethodName);

    Object selectedItem = cbPlsqlReturnType.getSelectedItem();
    _methodSignature.setPlsqlReturnType(selectedItem != null ? selectedItem.toString() : null);

    flushParameterUiToModel();
  }

  private static void enableControls(JComponent[] controls, boolean enable)
  {
    int n = controls.length;
    for (int i=0; i<n; i++) {
      controls[i].setEnabled(enable);
    }
  }

  private static void showControls(JComponent[] controls, boolean visible)
  {
    int n = controls.length;
    for (int i=0; i<n; i++) {
      controls[i].setVisible(visible);
    }
  }

  /**
   * Saves the fields into the previously selected parameter before _selectedIndex moves, so each
   * edit lands on the parameter it was made for. Example: editing row 0 and then clicking row 2
   * flushes into _plsqlParameters[0] and then loads row 2.
   */
  private void updateParameterFields()
  {
    int i = listJavaParameters.getSelectedIndex();
    boolean somethingIsSelected = i >= 0;

    enableControls(_parameterControls, somethingIsSelected);

    if (!somethingIsSelected) {
      flushParameterUiToModel();
      _selectedIndex = -1;
      return;
    }

    flushParameterUiToModel();
    _selectedIndex = i;

    PlsqlParameter param    = _plsqlParameters[i];
    String javaParamType    = _methodSignature.getJavaParamTypes()[i];

    tfParameterName.setText(param.getParameterName());

    // New models are built for each parameter because the offered datatypes and modes depend on
    // that parameter's Java type; setModel must come before setSelectedItem so the selection is
    // checked against the new choices.
    cbParameterType.setModel(new PlsqlDatatypeComboBoxModel(javaParamType));
    cbParameterType.setSelectedItem(_plsqlParameters[i].getPlsqlDatatype().toString());

    cbParameterMode.setModel(new PlsqlParameterModeComboBoxModel(javaParamType));
    // For a non-array Java type the mode model offers only IN, so a stored OUT or IN OUT shows as
    // IN and is written back as IN on the next flush.
    cbParameterMode.setSelectedItem(_plsqlParameters[i].getPlsqlParameterMode().toString());

    cbParameterNocopy.setSelected(param.isNocopy());
  }

  /**
   * Copies the editing fields into the parameter at _selectedIndex; it returns at once when no
   * parameter is loaded, as during load and after deselection.
   */
  private void flushParameterUiToModel()
  {
    if (_selectedIndex < 0) {
      return;
    }

    PlsqlParameter param = _plsqlParameters[_selectedIndex];

    String paramName = tfParameterName.getText();
    param.setParameterName(paramName);

    String paramType = cbParameterType.getSelectedItem().toString();
    param.getPlsqlDatatype().str_setDatatype(paramType);

    String paramMode = cbParameterMode.getSelectedItem().toString();
    param.getPlsqlParameterMode().str_setMode(paramMode);

    boolean paramNocopy = cbParameterNocopy.isSelected();
    param.setNocopy(paramNocopy);
  }

  private static void initComboBoxDim(JComboBox cb, Dimension dim)
  {
    cb.setMinimumSize(dim);
    cb.setPreferredSize(dim);
  }

  private static void initReadOnlyTextField(JTextField tf)
  {
    tf.setEditable(false);
  }

}
