/*
 * A page of the EJB descriptor editor that edits an entity bean: its reentrant flag and primary
 * key class and, for container-managed persistence, its primary key field and abstract schema
 * name, with a shared description section below. onEntry reads the bean and its engine from the
 * traversal context, fills the controls, and adds or removes the CMP-only rows. onExit writes the
 * controls back, through the engine when one exists, and stores the bean in the context. In
 * between, actionPerformed keeps the class and field combos consistent and sends browsed or newly
 * typed class names through a validation step before they join the class list.
 */
package oracle.jdevimpl.deploy.ejb.dd;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import oracle.ide.dialogs.SimpleInputDialog;
import oracle.ide.model.Project;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.dialogs.ClassPackageBrowserV2;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbFieldInfo;
import oracle.jdeveloper.ejb.EntityEngine;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.xml.j2ee.ejb.CmpField;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.ejb.editor.EjbModuleEditor;
import oracle.jdevimpl.xml.j2ee.DescriptionGroupPanel;

public class EntityPanel extends DefaultTraversablePanel
                         implements ActionListener {

    /**
     * Bean being edited, replaced on each onEntry and stored back into the context by onExit.
     */
    protected Entity _entity;
    /**
     * Stays null when the context has no engine; then the PK class is written exactly as chosen,
     * with no validation and no field-type lookup.
     */
    protected EntityEngine _entityEngine;

    /**
     * Decides whether the PK field row is shown and written; _isCmp20 does the same for the
     * abstract schema row. Both are read from the engine in onEntry and are false on a new panel.
     */
    private boolean _isCmp;
    private boolean _isCmp20;

    private Project  _project;
    private JavaManager _javaManager;

    private final DescriptionGroupPanel descriptionGroupPanel =
        new DescriptionGroupPanel();

    JPanel entityPanel = new JPanel();
    GridBagLayout entityLayout = new GridBagLayout();
    JLabel persistenceLabel = new JLabel();
    JLabel persistenceField = new JLabel();
    JCheckBox reentrantCheckBox = new JCheckBox();
    JLabel pkClassLabel = new JLabel();
    JComboBox pkClassCombo = new JComboBox();
    /**
     * Class list shared by onEntry, actionPerformed and updatePrimaryKeyClass; nothing here
     * removes names, so each new class chosen stays listed while the panel lives.
     */
    DefaultComboBoxModel pkClassComboModel = new DefaultComboBoxModel();
    JButton pkClassNewButton = new JButton();
    JButton pkClassBrowseButton = new JButton();
    JLabel pkFieldLabel = new JLabel();
    JComboBox pkFieldCombo = new JComboBox();
    JLabel abstractSchemaLabel = new JLabel();
    JTextField abstractSchemaField = new JTextField();

    public EntityPanel() {
        try {
            jbInit();
            setHelpID( "ejb_f1ddentitymain_html" ); // NOI18N
        }
        catch(Exception e) {
        }
    }

    private void jbInit() throws Exception {
        this.setLayout(new GridBagLayout());
        Font mono = new Font( "Monospaced", Font.PLAIN, 12 ); // NOI18N
        entityPanel.setLayout(entityLayout);
        entityPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), EjbArb.getString(40)));
        persistenceLabel.setText(EjbArb.getString(41));
        // Row 0 holds the persistence type and reentrant box, and row 1 holds the PK class combo
        // with its New and Browse buttons; rows 2 and 3 are filled or cleared later by
        // maybeIncludeCmpFields.
        entityPanel.add(persistenceLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.1
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 0, 2), 0, 0));
        entityPanel.add(persistenceField, new GridBagConstraints(1, 0, 2, 1, 0.0, 0.1
            ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 2), 0, 0));
        entityPanel.add(reentrantCheckBox, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.1
            ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
        entityPanel.add(pkClassLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.1
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 0, 2), 0, 0));
        entityPanel.add(pkClassCombo, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.1
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 2), 0, 0));
        entityPanel.add(pkClassNewButton, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.1
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 2), 0, 0));
        entityPanel.add(pkClassBrowseButton, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.1
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 2), 0, 0));

        // The descriptor box gets weighty 0.1 and the description panel weighty 1.0, so most spare
        // height goes to the description panel.
        this.add(entityPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.1
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        this.add(descriptionGroupPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        // All four controls report to actionPerformed, which tells them apart by event source.
        pkClassNewButton.addActionListener(this);
        pkClassBrowseButton.addActionListener(this);
        pkClassCombo.addActionListener(this);
        pkFieldCombo.addActionListener(this);

        initCombos();

        ResourceUtils.resButton(reentrantCheckBox, EjbArb.getString(42));
        ResourceUtils.resLabel(pkClassLabel, pkClassCombo, EjbArb.getString(43));
        ResourceUtils.resButton(pkClassNewButton, EjbArb.getString(44));
        ResourceUtils.resButton(pkClassBrowseButton, EjbArb.getString(1));
        ResourceUtils.resLabel(pkFieldLabel, pkFieldCombo, EjbArb.getString(45));
        ResourceUtils.resLabel(abstractSchemaLabel, abstractSchemaField,
                                EjbArb.getString(46));
    }

    void initCombos() {
        // Wrapper types offered as primary key classes.
        pkClassComboModel.addElement("java.lang.Boolean"); // NOI18N
        pkClassComboModel.addElement("java.lang.Character"); // NOI18N
        pkClassComboModel.addElement("java.lang.Double"); // NOI18N
        pkClassComboModel.addElement("java.lang.Float"); // NOI18N
        pkClassComboModel.addElement("java.lang.Integer"); // NOI18N
        pkClassComboModel.addElement("java.lang.Long"); // NOI18N
        pkClassComboModel.addElement("java.lang.Object");
        pkClassComboModel.addElement("java.lang.Short"); // NOI18N
        pkClassComboModel.addElement("java.lang.String"); // NOI18N
        pkClassCombo.setModel(pkClassComboModel);
    }

    /**
     * Must run before onExit, since it loads _entity, the engine and the CMP flags that onExit and
     * the action handlers rely on.
     */
    public void onEntry(TraversableContext tc) {
    _entity = (Entity)EjbJarEditor.getEjb(tc);
        EjbEngine ejbEngine = EjbModuleEditor.getEjbEngine(tc);
        // Without an engine, New and Browse are disabled, because both need the engine or its
        // project.
        if (ejbEngine != null) {
            _entityEngine = (EntityEngine)ejbEngine;
            _isCmp = _entityEngine.isCmp();
            _isCmp20 = _entityEngine.isCmp20();
            _project = _entityEngine.getProject();
            pkClassBrowseButton.setEnabled(true);
            pkClassNewButton.setEnabled(true);
        }
        else {
            pkClassBrowseButton.setEnabled(false);
            pkClassNewButton.setEnabled(false);
        }

    persistenceField.setText(_entity.getPersistenceType());
    // The text "true" in any letter case checks the box; any other value leaves it unchecked.
    reentrantCheckBox.setSelected(_entity.getReentrant().equalsIgnoreCase("true")); // NOI18N

        // If we've expanded the class name then use the expanded name,
        // otherwise use the name from the XML.
    String pkClass = _entity.getPrimKeyClass();
        // The expanded name is resolved against the bean's source file, so it can be matched
        // against the fully qualified names in the class list.
        if (_entityEngine != null) {
            pkClass = EngineUtils.expandType(_entityEngine.getBeanEngine().getSourceFile(), 
                                             pkClass);
        }
        // A non-editable JComboBox ignores a selection that is not in its model, so an unlisted
        // class such as pkg.MyKey is appended first.
        if (pkClassComboModel.getIndexOf(pkClass) < 0) {
            pkClassComboModel.addElement(pkClass);
        }
        pkClassCombo.setSelectedItem(pkClass);

        // Runs after the class is selected, because selecting it fires actionPerformed, which
        // clears the field combo. Selecting the stored field afterwards survives that clearing.
        maybeIncludeCmpFields();

    descriptionGroupPanel.onEntry(tc);
    }

    /**
     * The description section is saved first; then the bean fields are written in a fixed order,
     * and the first failure stops the exit.
     */
    public void onExit(TraversableContext tc) throws TraversalException {

    descriptionGroupPanel.onExit(tc);

        // Before each write, comp and field are set to the control being saved. This lets the
        // catch block name that control and focus it.
        if (_entity != null) {
            JComponent comp = null;
            String field = null;
            try {
                comp = reentrantCheckBox;
                field = EjbArb.getString(42);
                _entity.setReentrant(reentrantCheckBox.isSelected() 
                                      ? "true" : "false"); // NOI18N

                comp = pkClassCombo;
                field = EjbArb.getString(43);
                String pkClass = (String)pkClassCombo.getSelectedItem();
                // With an engine, the engine applies the class and may store a different spelling,
                // so the bean takes the name back from the engine's own entity rather than from
                // the combo.
                if (_entityEngine != null) {
                    // Let the engine apply the PK class.
                    _entityEngine.updatePrimaryKeyClass(pkClass);
                    // Get the actual class name that was used.
                    _entity.setPrimKeyClass(_entityEngine.getEntity().getPrimKeyClass());
                }
                else {
                    _entity.setPrimKeyClass(pkClass);
                }

                maybeWriteCmpFields();

                // Only reached when every write succeeded, so a failed exit leaves the context's
                // bean as it was stored.
                EjbJarEditor.putEjb(_entity, tc);
            }
            catch (Exception e) {
                // The localized message is preferred and getMessage is the fallback. With text,
                // resource 47 is formatted with the control name and text; with none, resource 48
                // is formatted with the name only.
                String tmp = e.getLocalizedMessage();
                if (tmp == null || tmp.length() == 0) {
                    tmp = e.getMessage();
                }

                String msg;
                if (tmp != null && tmp.length() > 0) {
                    // The error message is a text string.
                    msg = EjbArb.format(47, field, tmp);
                }
                else {
                    msg = EjbArb.format(48, field);
                }

                comp.requestFocus();
                throw new TraversalException(msg);
            }
        }
    }

    public void setStatus(String text) {
    }

    /**
     * Adding a component that is already present moves it to the new constraints, and removing an
     * absent one does nothing in Swing. So repeated entries with changing CMP flags keep at most
     * one copy of each row.
     */
    private void maybeIncludeCmpFields() {
        if (_isCmp) {
            // Add the primary key field combobox
            entityPanel.add(pkFieldLabel, new GridBagConstraints(0, 2, 1, 1, 0.0,
                0.1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 0,
                2), 0, 0));
            entityPanel.add(pkFieldCombo, new GridBagConstraints(1, 2, 3, 1, 1.0,
                0.1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2,
                2, 0, 2), 0, 0));
            // The field list is rebuilt from the bean each time. Selecting the stored field fires
            // actionPerformed, which, with an engine and a known field, may switch the class combo
            // to that field's type.
            initPkFieldCombo();
            pkFieldCombo.setSelectedItem(_entity.getPrimkeyField());
        }
        else {
            entityPanel.remove(pkFieldLabel);
            entityPanel.remove(pkFieldCombo);
        }

        if (_isCmp20) {
            // Add the abstract schema name field.
            entityPanel.add(abstractSchemaLabel,
                            new GridBagConstraints(0, 3, 1, 1, 0.0, 0.1,
                                                    GridBagConstraints.WEST,
                                                    GridBagConstraints.NONE,
                                                    new Insets(2, 2, 0, 2), 0, 0));
            entityPanel.add(abstractSchemaField,
                            new GridBagConstraints(1, 3, 3, 1, 0.0, 0.1,
                                                    GridBagConstraints.CENTER,
                                                    GridBagConstraints.HORIZONTAL,
                                                    new Insets(2, 2, 0, 2), 0, 0));
            abstractSchemaField.setText(_entity.getAbstractSchemaName());
        }
        else {
            // Remove it.
            entityPanel.remove(abstractSchemaLabel);
            entityPanel.remove(abstractSchemaField);
        }
    }

    /**
     * A blank choice ("" in the field combo, or empty schema text) is written as null rather than
     * as an empty string.
     */
    private void maybeWriteCmpFields() {
        if (_isCmp) {
            _entity.setPrimkeyField(
                ModelUtil.nullifyIfEmpty((String)pkFieldCombo.getSelectedItem()));
        }
        if (_isCmp20) {
            _entity.setAbstractSchemaName(
                ModelUtil.nullifyIfEmpty(abstractSchemaField.getText()));
        }
    }

    private void initPkFieldCombo() {
        // Get the names of all the fields in this entity.
        DefaultComboBoxModel pkFieldComboModel = new DefaultComboBoxModel();
        // A leading blank entry gives a "no field" choice; the combo handler selects it when a
        // class is picked directly.
        pkFieldComboModel.addElement("");
        Iterator iter = _entity.getCmpFields().iterator();
        while(iter.hasNext()) {
            pkFieldComboModel.addElement(((CmpField)iter.next()).getFieldName());
        }
        pkFieldCombo.setModel(pkFieldComboModel);
    }

    /**
     * Clicks on Browse and New lead to updatePrimaryKeyClass. The two combos keep each other in
     * step: choosing a class clears the field, and choosing a field sets the class to that field's
     * type.
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        if (source.equals(pkClassBrowseButton)) {
            String pkClass = ClassPackageBrowserV2.browseClassOrPackage(this,
                                                    _project, 
                                                    2);
            // A null or empty browse result is ignored inside updatePrimaryKeyClass, so a
            // cancelled browse changes nothing.
            updatePrimaryKeyClass(pkClass);
        }
        else if (source.equals(pkClassNewButton)) {
            NewCustomPkDialog dlg = new NewCustomPkDialog();
            // No null check is needed here because the New button is disabled whenever onEntry
            // found no engine.
            dlg.setInputValue(_entityEngine.derivePkClassName());
            if (dlg.show(EjbArb.getString(53),
                         EjbArb.getString(54),
                         "ejb_f1ddentitypkclass_html")) { // NOI18N
                updatePrimaryKeyClass(dlg.getInputValue());
            }
        }
        else if (source.equals(pkClassCombo)) {
            // If the user selects a PK class, e.g. by browsing, de-select
            // the corresponding PK field.
            pkFieldCombo.setSelectedItem("");
        }
        else if (source.equals(pkFieldCombo) && _entityEngine != null) {
            // When specifying the primary key field combo, update the
            // default primary key class.
            String pkField = (String)pkFieldCombo.getSelectedItem();
            // The blank entry and any name the engine does not know leave the class combo alone.
            if (ModelUtil.hasLength(pkField)) {
                EjbFieldInfo efi = _entityEngine.getField(pkField);
                if (efi != null) {
                    String pkClass = efi.type;
                    if (!pkClass.equals(pkClassComboModel.getSelectedItem())) {
                        if (pkClassComboModel.getIndexOf(pkClass) < 0) {
                            pkClassComboModel.addElement(pkClass);
                        }
                        // The listener is removed around this selection; otherwise the class
                        // combo's handler would clear the field just chosen. For example, picking
                        // field id of type java.lang.Long selects java.lang.Long and keeps id.
                        pkClassCombo.removeActionListener(this);
                        pkClassCombo.setSelectedItem(pkClass);
                        pkClassCombo.addActionListener(this);
                    }
                }
            }
        }
    }

    /**
     * Names already in the list are selected without checks. New names are first checked by the
     * engine in validate-only mode, and the class is actually applied later in onExit.
     */
    private void updatePrimaryKeyClass(String pkClass) {
        // Only relevant if the name is not empty.
        if (ModelUtil.hasLength(pkClass)) {
            // Names not yet listed in the combo box are validated before
            // being added.
            if (pkClassComboModel.getIndexOf(pkClass) < 0) {
                if (_entityEngine != null) {
                    // Do best effort to verify primary key class is
                    // apply-able.
                    try {
                        // On an EngineException, an error dialog is shown and the method returns
                        // before the name is added, so the previous selection stays.
                        _entityEngine.updatePrimaryKeyClass(pkClass,
                                                             EjbEngine.VALIDATE_ONLY);
                    }
                    catch (EngineException ex) {
                        // Fail the command and leave the primary key
                        // class unchanged.
                        MessageDialog.error(this, ex.getMessage(), 
                                             EjbArb.getString(49),
                                             null);
                        return;
                    }
                }
                pkClassComboModel.addElement(pkClass);
            }
            pkClassCombo.setSelectedItem(pkClass);
        }
    }

    /**
     * Created lazily on first use. The project is taken from the engine if onEntry left it unset,
     * and the result is null when there is still no project.
     */
    private JavaManager getJavaManager() {
        if (_javaManager == null) {
      if (_project == null && _entityEngine != null) {
          _project = _entityEngine.getProject();
      }
            if (_project != null) {
                _javaManager = JavaManager.getJavaManager(_project);
            }
        }
        return _javaManager;
    }

    /**
     * Input dialog for a new custom PK class name, prefilled from the engine. canOk keeps OK
     * unavailable until the trimmed name passes its checks.
     */
    private class NewCustomPkDialog extends SimpleInputDialog {
        public NewCustomPkDialog() {
            super();
        }

        protected boolean enableStatus() {
            // This will cause the setStatus method to effectively show up.
            return true;
        }

        public String getInputValue() {
            return super.getInputValue().trim();
        }

        /**
         * The checks run in order: an empty name, then a name that is not a valid class name, then
         * a class that already exists in the project. Each failure puts its message in the status
         * line; for example, " pkg.NewKey " is trimmed to pkg.NewKey before checking.
         */
        protected boolean canOk() {
            // Using the inherited status window to display error text.
            String pkClass = getInputValue();
            boolean isOkay = false;

            if (pkClass.length() == 0) {
                super.setStatus(EjbArb.getString(51));
            }
            else if (!EngineUtils.isValidClassName(pkClass)) {
                super.setStatus(EjbArb.getString(52));
            }
            else if (EngineUtils.getJavaClass(getJavaManager(), pkClass, 
                                               0) 
                     != null) {
                // A class with this name already exists.
                super.setStatus(EjbArb.getString(50));
            }
            else {
                // A single space clears any earlier error text in the status area.
                super.setStatus(" "); // NOI18N
                isOkay = true;
            }

            return isOkay;
        }
    }
}
