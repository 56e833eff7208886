/*
 * Edits one bean field in a form: its name and type, the CMP and primary-key flags for CMP entity
 * beans, and whether a getter and a setter exist and appear on the remote and local interfaces.
 * The constructors read the bean kind and version from the engine, and init builds only the boxes
 * that kind and version allow, so later code null-checks the optional ones. load copies an
 * EjbFieldInfo into the controls, and the notify methods keep the boxes consistent as they change.
 * commit turns the controls back into a field, adds or updates it through the engine, and hands
 * the owning FieldPanel the engine's jar.
 */
package oracle.jdevimpl.ejb.editor;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.dialogs.ClassPackageBrowserV2;
import oracle.jdeveloper.ejb.EjbConstants;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbFieldInfo;
import oracle.jdeveloper.ejb.EntityEngine;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdevimpl.deploy.j2ee.dd.DetailPanel;

public class FieldDetailPanel
  extends DetailPanel
  implements ActionListener, EjbConstants {

  /**
   * Set only by the FieldPanel constructor; when present, commit passes it the engine's jar after
   * each add or update.
   */
  private FieldPanel _fieldPanel;
  private EjbEngine _ejbEngine;
  private boolean _isEntity;
  private boolean _isCmp;
  private boolean _isCmp20;
  /**
   * Compared with EJB11 and EJB30 to decide which remote and local boxes exist and whether getter
   * and setter may both be off.
   */
  private int _ejbVersionId;
  /**
   * Only the three-argument constructor sets this; when true, load makes the name and type
   * read-only.
   */
  private boolean _disableRefactoring;

  private JTextField     tfName;
  private JComboBox      cmType;
  /**
   * Kept as a field so load and the browse button can look types up with getIndexOf and append
   * ones not in the initial list.
   */
  private DefaultComboBoxModel cmTypeModel;
  private JButton        bnType;
  /**
   * chCmp and chPk exist only for CMP entity beans, and the four remote and local boxes may also
   * be null, following init's conditions.
   */
  private JCheckBox      chCmp;
  private JCheckBox      chPk;
  private JCheckBox      chGetter;
  private JCheckBox      chRemoteGetter;
  private JCheckBox      chLocalGetter;
  private JCheckBox      chSetter;
  private JCheckBox      chRemoteSetter;
  private JCheckBox      chLocalSetter;
  /**
   * load fills this for CMR fields and blanks it for the other fields of a CMP bean.
   */
  private JLabel         lbStatus;

  public FieldDetailPanel (
    EjbEngine ejbEngine,
    boolean   isForDialog,
    boolean   disableRefactoring
  ) {
    super (isForDialog, "f1_ejb_editor_fielddetails_html"); // NOTRANS
    // Must run before init, which reads the flags this call sets.
    setEjbEngine (ejbEngine);
    init (isForDialog);
    // Assigned after init because only load reads it.
    _disableRefactoring = disableRefactoring;
  }

  public FieldDetailPanel (EjbEngine ejbEngine, boolean isForDialog) {
    super (isForDialog, "f1_ejb_editor_fielddetails_html"); // NOTRANS
    setEjbEngine (ejbEngine);
    init (isForDialog);
  }

  public FieldDetailPanel (FieldPanel fieldPanel, boolean isForDialog) {
    super (isForDialog, "f1_ejb_editor_fielddetails_html"); // NOTRANS
    _fieldPanel = fieldPanel;
    // The engine is taken from the master panel once, here, and is not read from it again.
    setEjbEngine (_fieldPanel.getEjbEngine ());
    init (isForDialog);
  }

  protected Insets getDefaultInsets () {
    return new Insets (2, 2, 2, 2);
  }

  /**
   * With a null engine the flags keep their defaults of false and 0, and init builds nothing.
   * _isCmp20 implies _isCmp, which implies _isEntity, so both casts to EntityEngine run only for
   * entity beans.
   */
  private void setEjbEngine (EjbEngine ejbEngine) {
    if (ejbEngine != null) {
      _ejbEngine = ejbEngine;
      // ejb type 2 is an entity bean
      _isEntity = (_ejbEngine.getEjbType () == 2);
      _isCmp = _isEntity && ((EntityEngine) _ejbEngine).isCmp ();
      _isCmp20 = _isCmp && ((EntityEngine) _ejbEngine).isCmp20 ();
      _ejbVersionId = _ejbEngine.getEjbVersionId ();
    }
  }

  /**
   * With a null engine, nothing is built. The remote getter and setter boxes are built for any
   * bean except an entity of version EJB30. The local ones need the same condition and also a
   * version other than EJB11. So a local box exists only when the matching remote box does, and the
   * layout nests it under that check.
   */
  private void init (boolean isForDialog) {
    if (_ejbEngine != null) {
      // insets2 drops the bottom gap on the type row; insets0 keeps typePanel flush so the insets
      // of its own children set the spacing.
      Insets insets = new Insets (5, 5, 5, 5);
      Insets insets2 = new Insets (5, 5, 0, 5);
      Insets insets0 = new Insets (0, 0, 0, 0);

      // Name
      //
      JLabel laName = new JLabel ();
      tfName = getWatchedTextField ();
      ResourceUtils.resLabel (laName, tfName, EJBArb.getString (842));

      // Type
      //
      JLabel laType = new JLabel ();
      // Editable so any class name can be typed; the list only offers common types.
      cmType = new JComboBox<> ();
      cmType.setEditable (true);
      ResourceUtils.resLabel (laType, cmType,
                              EJBArb.getString (843));
      bnType = new JButton ();
      ResourceUtils.resButton (bnType,
                               EJBArb.getString (844));
      initTypeCombo ();

      // CMP/PK
      //
      if (_isCmp) {
        chCmp = new JCheckBox ();
        ResourceUtils.resButton (chCmp,
                                 EJBArb.getString (845));
        chPk = new JCheckBox ();
        ResourceUtils.resButton (chPk, EJBArb.getString (846));
      }

      // Getter
      //
      chGetter = new JCheckBox ();
      ResourceUtils.resButton (chGetter,
                               EJBArb.getString (847));
      if ((_ejbVersionId != EJB30) ||
          (! _isEntity)) {
        chRemoteGetter = new JCheckBox ();
        ResourceUtils.resButton (chRemoteGetter,
                                 EJBArb.getString (848));
      }
      if ((_ejbVersionId != EJB11) &&
          ((_ejbVersionId != EJB30) ||
           (! _isEntity))) {
        chLocalGetter = new JCheckBox ();
        ResourceUtils.resButton (chLocalGetter,
                                 EJBArb.getString (849));
      }

      // Setter
      //
      chSetter = new JCheckBox ();
      ResourceUtils.resButton (chSetter,
                               EJBArb.getString (851));
      if ((_ejbVersionId != EJB30) ||
          (! _isEntity)) {
        chRemoteSetter = new JCheckBox ();
        ResourceUtils.resButton (chRemoteSetter,
                                 EJBArb.getString (852));
      }
      if ((_ejbVersionId != EJB11) &&
          ((_ejbVersionId != EJB30) ||
           (! _isEntity))) {
        chLocalSetter = new JCheckBox ();
        ResourceUtils.resButton (chLocalSetter,
                                 EJBArb.getString (853));
      }

      // Status
      //
      lbStatus = new JLabel();
      lbStatus.setForeground(SystemColor.blue);

      // Layout
      //
      add (laName, new GridBagConstraints (0, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, insets, 0, 0));
      // Grid rows are 0 name, 1 type, 2 CMP, 3 primary key, 4 getter, 5 its remote and local
      // panel, 6 setter, 7 its panel and 8 status. Rows 2 and 3 stay empty unless the bean is CMP,
      // and the sub-panels start at column 1, so they sit indented under the column 0 checkboxes.
      add (tfName, new GridBagConstraints (1, 0, 3, 1, 1.0, 0, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, insets, 0, 0));
      add (laType, new GridBagConstraints (0, 1, 1, 1, 0, 0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, insets2, 0, 0));
      JPanel typePanel = new JPanel ();
      typePanel.setLayout (new GridBagLayout ());
      typePanel.add (cmType, new GridBagConstraints (0, 0, 1, 1, 1.0, 0, GridBagConstraints.WEST,
          GridBagConstraints.BOTH, insets2, 0, 0));
      typePanel.add (bnType, new GridBagConstraints (1, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, insets2, 0, 0));
      addEnableableComponent (cmType);
      addEnableableComponent (bnType);
      add (typePanel, new GridBagConstraints (1, 1, 3, 1, 1.0, 0, GridBagConstraints.WEST,
          GridBagConstraints.BOTH, insets0, 0, 0));
      if (_isCmp) {
        add (chCmp, new GridBagConstraints (0, 2, 3, 1, 1.0, 0, GridBagConstraints.WEST,
          GridBagConstraints.BOTH, insets, 0, 0));
        add (chPk, new GridBagConstraints (0, 3, 3, 1, 1.0, 0, GridBagConstraints.WEST,
          GridBagConstraints.BOTH, insets, 0, 0));
      }
      add (chGetter, new GridBagConstraints (0, 4, 4, 1, 1.0, 0, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, insets, 0, 0));
      if (chRemoteGetter != null) {
        JPanel getterPanel = new JPanel (new GridBagLayout ());
        getterPanel.add (chRemoteGetter, new GridBagConstraints (0, 0, 1, 1, 1.0, 0, GridBagConstraints.WEST,
          GridBagConstraints.BOTH, insets, 0, 0));
        addEnableableComponent (chRemoteGetter);
        if (chLocalGetter != null) {
          getterPanel.add (chLocalGetter, new GridBagConstraints (1, 0, 1, 1, 1.0, 0, GridBagConstraints.WEST,
            GridBagConstraints.BOTH, insets, 0, 0));
          addEnableableComponent (chLocalGetter);
        }
        add (getterPanel, new GridBagConstraints (1, 5, 3, 1, 1.0, 0, GridBagConstraints.WEST,
          GridBagConstraints.BOTH, insets, 0, 0));
      }
      add (chSetter, new GridBagConstraints (0, 6, 4, 1, 1.0, 0, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, insets, 0, 0));
      if (chRemoteSetter != null) {
        JPanel setterPanel = new JPanel (new GridBagLayout ());
        setterPanel.add (chRemoteSetter, new GridBagConstraints (0, 0, 1, 1, 1.0, 0, GridBagConstraints.WEST,
          GridBagConstraints.BOTH, insets, 0, 0));
        addEnableableComponent (chRemoteSetter);
        if (chLocalSetter != null) {
          setterPanel.add (chLocalSetter, new GridBagConstraints (1, 0, 1, 1, 1.0, 0, GridBagConstraints.WEST,
            GridBagConstraints.BOTH, insets, 0, 0));
          addEnableableComponent (chLocalSetter);
        }
        add (setterPanel, new GridBagConstraints (1, 7, 3, 1, 1.0, 0, GridBagConstraints.WEST,
          GridBagConstraints.BOTH, insets, 0, 0));
      }
      add (lbStatus, new GridBagConstraints (0, 8, 4, 1, 0.0, 0, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, insets, 0, 0));
      _components.remove (lbStatus);

      // Listeners
      //
      if (_isCmp) {
        chCmp.addActionListener (this);
        chPk.addActionListener (this);
      }
      bnType.addActionListener (this);
      chGetter.addActionListener (this);
      if (chRemoteGetter != null) {
        chRemoteGetter.addActionListener (this);
        if (chLocalGetter != null)
          chLocalGetter.addActionListener (this);
      }
      chSetter.addActionListener (this);
      if (chRemoteSetter != null) {
        chRemoteSetter.addActionListener (this);
        if (chLocalSetter != null)
          chLocalSetter.addActionListener (this);
      }

      // Defaults
      //
      if (isForDialog) {
        // A new field's remote and local boxes start checked to match the interfaces the bean
        // already has. chLocalSetter is built under the same condition as chLocalGetter, and the
        // same holds for the remote pair, so one null check covers both boxes.
        if ((chLocalGetter != null) &&
            _ejbEngine.isLocal ()) {
          chLocalGetter.setSelected (true);
          chLocalSetter.setSelected (true);
        }
        if ((chRemoteGetter != null) &&
            _ejbEngine.isRemote ()) {
          chRemoteGetter.setSelected (true);
          chRemoteSetter.setSelected (true);
        }
      }
    }
    // Guarded the same way as the block above. The type defaults to String. For CMP, checking the
    // CMP box also checks getter and setter and disables them through notifyCmpChanged; otherwise
    // getter and setter are checked directly.
    if (isForDialog && (_ejbEngine != null)) {
      cmType.setSelectedItem ("java.lang.String"); // NOTRANS
      if (_isCmp) {
        chCmp.setSelected (true);
        notifyCmpChanged ();
      }
      else {
        chGetter.setSelected (true);
        notifyGetterChanged ();
        chSetter.setSelected (true);
        notifySetterChanged ();
      }
    }
  }

  private void initTypeCombo () {
    // Primitive and wrapper types in a fixed order; load and the browse button append any other
    // type at the end.
    cmTypeModel = new DefaultComboBoxModel<>();
    cmTypeModel.addElement("boolean"); // NOTRANS
    cmTypeModel.addElement("char"); // NOTRANS
    cmTypeModel.addElement("int"); // NOTRANS
    cmTypeModel.addElement("long"); // NOTRANS
    cmTypeModel.addElement("short"); // NOTRANS
    cmTypeModel.addElement("java.lang.Boolean"); //NOTRANS
    cmTypeModel.addElement("java.lang.Character"); //NOTRANS
    cmTypeModel.addElement("java.lang.Double"); //NOTRANS
    cmTypeModel.addElement("java.lang.Float"); // NOTRANS
    cmTypeModel.addElement("java.lang.Integer"); // NOTRANS
    cmTypeModel.addElement("java.lang.Long"); // NOTRANS
    cmTypeModel.addElement("java.lang.Object"); // NOTRANS
    cmTypeModel.addElement("java.lang.Short"); // NOTRANS
    cmTypeModel.addElement("java.lang.String"); // NOTRANS
    cmType.setModel(cmTypeModel);
  }

  /**
   * Expects an EjbFieldInfo. A type missing from the list is appended first so that
   * setSelectedItem can show it; each notify call then runs before the values it may clear are
   * restored.
   */
  public void load (Object data) {
    EjbFieldInfo ejbFieldInfo = (EjbFieldInfo) data;
    tfName.setText (ejbFieldInfo.name);
    if (cmTypeModel.getIndexOf (ejbFieldInfo.type) < 0)
      cmTypeModel.addElement (ejbFieldInfo.type);
    cmType.setSelectedItem (ejbFieldInfo.type);
    // expose flags: 1 = exposed, 2 = remote, 8 = local
    int exposeGetters = ejbFieldInfo.getExposeGetters ();
    // The flag bits are 1 for exposed, 2 for remote and 8 for local. notifyGetterChanged runs
    // before the remote and local boxes are set because it clears them when the getter is off. It
    // may also switch the setter on, which the chSetter line below then overwrites with the stored value.
    chGetter.setSelected ((exposeGetters & BEAN) > 0);
    notifyGetterChanged ();
    if (chRemoteGetter != null) {
      chRemoteGetter.setSelected ((exposeGetters & REMOTE) > 0);
      if (chLocalGetter != null)
        chLocalGetter.setSelected ((exposeGetters & LOCAL) > 0);
    }
    int exposeSetters = ejbFieldInfo.getExposeSetters ();
    chSetter.setSelected ((exposeSetters & BEAN) > 0);
    notifySetterChanged ();
    // Checking CMP forces getter and setter on and disables them, so this step runs after both
    // accessor boxes have been loaded.
    if (_isCmp) {
      boolean isCmp = ejbFieldInfo.isCmpField ();
      chCmp.setSelected (isCmp);
      notifyCmpChanged ();
      // When the bean's primary key class is basic, the key flag is recomputed and overrides the
      // stored one: the field is the key exactly when its name equals the entity's primkey field.
      if (_ejbEngine != null) {
        EntityEngine entityEngine = (EntityEngine) _ejbEngine;
        if (entityEngine.isBasicPkClass ())
          ejbFieldInfo.setPkField (
            ejbFieldInfo.name.equals (entityEngine.getEntity ().getPrimkeyField ()));
      }
      chPk.setSelected (ejbFieldInfo.isPkField ());
      notifyPkChanged ();
      // A CMR field shows a status message and has its enableable components disabled; commit
      // later returns such a field unchanged.
      if( ejbFieldInfo.isCmrField() )
      {
        lbStatus.setText( EJBArb.getString( 855 ) );
        enableComponents( false );
        tfName.setText( ejbFieldInfo.name );
      } else 
        lbStatus.setText( "" ); // NOTRANS
    }
    // Set after notifyPkChanged, which clears them for a key field of a CMP 2.0 bean: they show the
    // interfaces' setters as they are.
    if (chRemoteSetter != null) {
      chRemoteSetter.setSelected ((exposeSetters & REMOTE) > 0);
      if (chLocalSetter != null)
        chLocalSetter.setSelected ((exposeSetters & LOCAL) > 0);
    }

    // The type list is cut down to its current selection, so the combo can show only that type;
    // the name and type become read-only and browsing is disabled.
    if (_disableRefactoring) {
      tfName.setEditable(false);
      Object saveSelectedItem = cmTypeModel.getSelectedItem();
      cmTypeModel.removeAllElements();
      cmTypeModel.addElement(saveSelectedItem);
      cmType.setEditable(false);
      bnType.setEnabled(false);
    }
  }

  /**
   * Edits go into a new EjbFieldInfo built from data, and data itself changes only through copyTo
   * after an update has run. For a new field (data null), modifiers and accessorModifiers start at
   * 1. A CMR field is returned as it is, ignoring any edits. The method returns the engine's new
   * field after an add, or data otherwise.
   */
  public Object commit (Object data) throws TraversalException {
    EjbFieldInfo ejbFieldInfo = new EjbFieldInfo ((EjbFieldInfo) data);
    if (data == null) {
      ejbFieldInfo.modifiers = 1;
      ejbFieldInfo.accessorModifiers = 1;
    } else if (ejbFieldInfo.isCmrField () == true)
        return data;
    ejbFieldInfo.name = tfName.getText ();
    // The editor's text is read first because text typed into an editable combo may not yet be its
    // selected item; when that text is empty, the selected item is used instead.
    String type = (String) cmType.getEditor ().getItem ();
    if (! ModelUtil.hasLength (type))
      type = (String) cmType.getSelectedItem ();
    ejbFieldInfo.type = type;
    // chCmp is non-null only for CMP beans. Checking it resets modifiers to 1, or to 0x401 for a
    // CMP 2.0 bean; unchecking it leaves the modifiers as they were.
    if (chCmp != null) {
      if (chCmp.isSelected ()) {
        ejbFieldInfo.setCmpField (true);
        int modifiers = 1;
        if (_isCmp20)
          modifiers |= 0x400;
        ejbFieldInfo.modifiers = modifiers;
      }
      else
        ejbFieldInfo.setCmpField (false);
    }
    if (chPk != null)
      ejbFieldInfo.setPkField (chPk.isSelected ());
    // Remote and local bits are added only while the getter box is checked, so a field without a
    // getter stores 0 even if a sub-box stayed checked. Example: getter and remote checked, local
    // unchecked gives BEAN | REMOTE.
    int exposeGetters = chGetter.isSelected () ? BEAN : 0;
    if ((exposeGetters > 0) && (chRemoteGetter != null)) {
      exposeGetters |= chRemoteGetter.isSelected () ? REMOTE : 0;
      if (chLocalGetter != null)
        exposeGetters |= chLocalGetter.isSelected () ? LOCAL : 0;
    }
    ejbFieldInfo.setExposeGetters (exposeGetters);
    int exposeSetters = chSetter.isSelected () ? BEAN : 0;
    if ((exposeSetters > 0) && (chRemoteSetter != null)) {
      exposeSetters |= chRemoteSetter.isSelected () ? REMOTE : 0;
      if (chLocalSetter != null)
        exposeSetters |= chLocalSetter.isSelected () ? LOCAL : 0;
    }
    ejbFieldInfo.setExposeSetters (exposeSetters);
    // Each engine call runs twice, first with VALIDATE_ONLY and then with EXECUTE_ONLY. An
    // exception from either becomes a TraversalException, which carries a generic message when the
    // exception has none.
    try {
      if (data == null) {
        _ejbEngine.addField (ejbFieldInfo, EjbEngine.VALIDATE_ONLY);
        data = _ejbEngine.addField (ejbFieldInfo, EjbEngine.EXECUTE_ONLY);
        if (_fieldPanel != null)
          _fieldPanel.setEjbJar (_ejbEngine.getEjbJar ());
      }
      else if (ModelUtil.areDifferent (data, ejbFieldInfo)) {
        // Reached only when areDifferent reports a change, so an unchanged field makes no engine
        // call. The executed result is copied into data, so the object the master list holds shows
        // the new values.
        _ejbEngine.updateField ((EjbFieldInfo) data, ejbFieldInfo, EjbEngine.VALIDATE_ONLY);
        _ejbEngine.updateField ((EjbFieldInfo) data, ejbFieldInfo, EjbEngine.EXECUTE_ONLY)
          .copyTo ((EjbFieldInfo) data);
        if (_fieldPanel != null)
          _fieldPanel.setEjbJar (_ejbEngine.getEjbJar ());
      }
    }
    catch (Exception ex) {
      String msg = ex.getMessage ();
      if (! ModelUtil.hasLength (msg))
        msg = EJBArb.getString (857);
      throw new TraversalException (msg);
    }
    return data;
  }

  protected String getDialogTitle () {
    return EJBArb.getString (856);
  }

  /**
   * OK stays disabled until a name is entered; the type is not checked here.
   */
  protected boolean shouldEnableOK () {
    return ModelUtil.hasLength (tfName.getText ());
  }

  protected Component getInitialFocus () {
    return tfName;
  }

  /**
   * Optional boxes may be null, and equals(null) is false, so their branches are simply skipped. A
   * remote or local box calls addComponentInterfaces only when it becomes checked; unchecking it
   * does nothing here.
   */
  public void actionPerformed (ActionEvent e) {
    Object src = e.getSource ();
    if (src.equals (bnType)) {
      // A non-empty result is appended to the list if it is new and then selected; an empty result
      // leaves the combo as it was.
      String type =
        ClassPackageBrowserV2.browseClassOrPackage (this, _ejbEngine.getProject (), 2);
      if (ModelUtil.hasLength (type)) {
        if (cmTypeModel.getIndexOf (type) < 0)
          cmTypeModel.addElement (type);
        cmType.setSelectedItem (type);
      }
    }
    else if (src.equals (chCmp))
      notifyCmpChanged ();
    else if (src.equals (chPk))
      notifyPkChanged ();
    else if (src.equals (chGetter))
      notifyGetterChanged ();
    else if (src.equals (chSetter))
      notifySetterChanged ();
    else if (((src.equals (chLocalGetter)) &&
              chLocalGetter.isSelected ()) ||
             ((src.equals (chLocalSetter)) &&
              chLocalSetter.isSelected ()))
      EjbModuleEditor.addComponentInterfaces (
                                              _ejbEngine, (JCheckBox) src, LOCAL);
    else if (((src.equals (chRemoteGetter)) &&
              chRemoteGetter.isSelected ()) ||
             ((src.equals (chRemoteSetter)) &&
              chRemoteSetter.isSelected ()))
      EjbModuleEditor.addComponentInterfaces (
                                              _ejbEngine, (JCheckBox) src, REMOTE);
  }

  /**
   * Checking CMP checks getter and setter and locks them, and unchecking it also unchecks the
   * primary key. The calls cannot loop: notifyGetterChanged with the getter on does not call back,
   * and neither does notifyPkChanged with the key off.
   */
  private void notifyCmpChanged () {
    boolean isCmp = chCmp.isSelected ();
    if (isCmp) {
      chGetter.setSelected (true);
      notifyGetterChanged ();
      chSetter.setSelected (true);
      notifySetterChanged ();
    }
    else {
      chPk.setSelected (false);
      notifyPkChanged ();
    }
    chGetter.setEnabled (! isCmp);
    chSetter.setEnabled (! isCmp);
  }

  /**
   * Checking the key also checks CMP. For CMP 2.0, a key field's remote and local setters are
   * cleared and disabled; unchecking the key enables them again but does not check them again.
   */
  private void notifyPkChanged () {
    boolean isPk = chPk.isSelected ();
    if (isPk) {
      chCmp.setSelected (true);
      notifyCmpChanged ();
      if (_isCmp20) {
        chRemoteSetter.setSelected (false);
        if (chLocalSetter != null)
          chLocalSetter.setSelected (false);
      }
    }
    if (_isCmp20) {
      chRemoteSetter.setEnabled (! isPk);
      if (chLocalSetter != null)
        chLocalSetter.setEnabled (! isPk);
    }
  }

  /**
   * Except for version EJB30, at least one of getter and setter stays selected, so unchecking the
   * getter forces the setter on. The call back into this method only runs with the setter on, so
   * it stops there. The remote and local boxes are enabled only while the getter is checked.
   */
  private void notifyGetterChanged () {
    boolean isGetter = chGetter.isSelected ();
    if (! isGetter) {
      if (chRemoteGetter != null) {
        chRemoteGetter.setSelected (false);
        if (chLocalGetter != null)
          chLocalGetter.setSelected (false);
      }
      if ((! chSetter.isSelected ()) &&
          (_ejbVersionId != EJB30)) {
        chSetter.setSelected (true);
        notifySetterChanged ();
      }
    }
    if (chRemoteGetter != null) {
      chRemoteGetter.setEnabled (isGetter);
      if (chLocalGetter != null)
        chLocalGetter.setEnabled (isGetter);
    }
  }

  /**
   * Mirror of notifyGetterChanged: unchecking the setter clears its remote and local boxes and,
   * outside EJB30, turns the getter on if it was off. The sub-boxes are enabled only while the
   * setter is checked.
   */
  private void notifySetterChanged () {
    boolean isSetter = chSetter.isSelected ();
    if (! isSetter) {
      if (chRemoteSetter != null) {
        chRemoteSetter.setSelected (false);
        if (chLocalSetter != null)
          chLocalSetter.setSelected (false);
      }
      if ((! chGetter.isSelected ()) &&
          (_ejbVersionId != EJB30)) {
        chGetter.setSelected (true);
        notifyGetterChanged ();
      }
    }
    if (chRemoteSetter != null) {
      chRemoteSetter.setEnabled (isSetter);
      if (chLocalSetter != null)
        chLocalSetter.setEnabled (isSetter);
    }
  }
}
