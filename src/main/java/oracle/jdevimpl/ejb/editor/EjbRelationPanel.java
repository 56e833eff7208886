/*
 * Lists the ejb-relation entries of the ejb-jar being edited and lets the user create, edit and
 * delete them; each relation is a pair of relationship roles joined by a multiplicity. On entry
 * the outer panel takes the module engine, the names of container-managed entity beans and the
 * relation list from the traversable context, creating an in-memory relationships element when
 * none exists, and on exit it removes that element again if no relation is left. The inner Details
 * panel serves both as the create dialog and as the inline detail view. It loads two
 * RelationshipRolePanel instances from a relation's roles and keeps the multiplicity drop-down,
 * CMR field types and cascade-delete boxes in step through its action listener. On exit it
 * rebuilds both roles and passes the relation to the module engine to add or update; deleting a
 * relation first removes its CMR fields through the same engine.
 */
package oracle.jdevimpl.ejb.editor;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.controls.JWrappedLabel;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.ejb.EjbModuleEngine;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.CmrField;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelation;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelationshipRole;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.j2ee.ejb.RelationshipRoleSource;
import oracle.jdeveloper.xml.j2ee.ejb.Relationships;
import oracle.jdevimpl.deploy.ejb.dd.EjbJarEditor;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

/**
 * The master list is backed by the context's ElementList of relations, set in onEntryImpl; the
 * create panel and the detail panel are both Details, differing only in dialog mode.
 */
public class EjbRelationPanel extends MasterPanel {

    // Obtained from the editor on entry; used to apply relation changes.
    private EjbModuleEngine _ejbModuleEngine;    

    // For populating drop-down lists.
    private String[] _ejbNames;
    
    /**
     * Passes the page title resource and the help topic id to MasterPanel.
     */
    public EjbRelationPanel() {
        
        super(EJBArb.getString(770),
              "f1_ejb_editor_ejbrelationpanel_html");
    }
    
    /**
     * Order matters: _ejbNames is filled before any role panel loads, because the bean drop-downs
     * take their model from it.
     */
    protected void onEntryImpl(final TraversableContext tc) {
        
        _ejbModuleEngine = EjbModuleEditor.getEjbModuleEngine(tc);

        _ejbNames = getEjbNames(tc);
        
        // If an ejb relation has been selected, offer up the corresponding
        // ejb relation as the current selection.
        
        ElementList ejbRelations = EjbJarEditor.getEjbRelations(tc);

        // Get and clear selection.

        int initialIndex = -1;
        // The pending selection is matched by rendered text, not by identity; the first relation
        // whose rendering equals it wins, so among relations with equal renderings the later ones
        // are never preselected.
        if (ejbRelations != null) {
            EjbRelation selectedEjbRelation = 
                EjbModuleEditor.getEjbRelationSelection(tc);
            if (selectedEjbRelation != null) {
                String selectedEjbRel = 
                    EjbJarHelper.renderEjbRelation(selectedEjbRelation);
                int i = -1;
                for (Iterator iter = ejbRelations.iterator(); iter.hasNext();) {
                    i++;
                    EjbRelation ejbRelation = (EjbRelation)iter.next();
                    if (selectedEjbRel.equals(
                            EjbJarHelper.renderEjbRelation(ejbRelation))) {
                        initialIndex = i;
                        // The context selection is cleared only when a match is found, so an
                        // unmatched selection stays in the context.
                        EjbModuleEditor.putEjbRelationSelection(null, tc);
                        break;
                    }
                }
            }
        }
        
        // Inject a <relationships> element into the in-memory representation
        // if one does not already exist.

        if (ejbRelations == null) {
            // The new relationships element and its relation list are both put back into the
            // context, so onExitImpl and the detail panels read the same list that the master
            // panel shows.
            EjbJar ejbJar = EjbJarEditor.getEjbJar(tc);
            Relationships relationships = ejbJar.getOrCreateRelationships();
            EjbJarEditor.putRelationships(relationships, tc);
            ejbRelations = relationships.getEjbRelations();
            EjbJarEditor.putEjbRelations(ejbRelations, tc);
        }

        setElementList(ejbRelations);

        // initialIndex stays -1 when no list existed or nothing matched, leaving MasterPanel's own
        // default selection; it must be applied after setElementList because it indexes that list.
        if (initialIndex >= 0) {
            setSelectedMasterIndex(initialIndex);
        }
        
        EjbJarNode ejbJarNode = EjbJarEditor.getEjbJarNode(tc);
        // A missing jar node is treated like a read-only one.
        setReadOnly((ejbJarNode == null) || ejbJarNode.isReadOnly());
    }

    private static String[] getEjbNames(final TraversableContext tc) {

        // The cast inside the loop relies on every bean returned here being an Entity.
        Ejb[] ejbs = 
            EjbJarHelper.findEjbs(
                EjbJarEditor.getEnterpriseBeans(tc),
                2,
                8);
        ArrayList ejbNames = new ArrayList();
        for (int i = 0; i < ejbs.length; i++) {
            // For a CMR pair to make sense, both beans have to be ENTITY
            // with CONTAINER type persistence.
            Entity entity = (Entity)ejbs[i];
            // Only beans whose persistence type is exactly "Container" are kept, in the order
            // findEjbs returns them.
            if ("Container".equals(
                    entity.getPersistenceType())) {
                ejbNames.add(entity.getEjbName());
            }
        }
        // Returns an empty array, never null, when no bean qualifies, which leaves the role
        // drop-downs empty.
        String[] names = new String[ejbNames.size()];
        ejbNames.toArray(names);
        return names;
    }
    
    /**
     * Relies on onEntryImpl having ensured that a relation list exists in the context.
     */
    protected void onExitImpl(final TraversableContext tc)
        throws TraversalException {

        _ejbModuleEngine = null;

        // Eliminate the in-memory <relationships> element if and only if there
        // are none present.

        ElementList ejbRelations = EjbJarEditor.getEjbRelations(tc);
        // With no relations left, the element is removed from both the context and the jar so no
        // empty relationships element remains; with one or more it is kept as is.
        if (ejbRelations.size() == 0) {
            EjbJarEditor.putEjbRelations(null, tc);
            EjbJarEditor.putRelationships(null, tc);
            EjbJar ejbJar = EjbJarEditor.getEjbJar(tc);
            ejbJar.setRelationships(null);
        }
    }
    
    protected DetailPanel newCreatePanel() {

        // Dialog mode: the filled relation is added through the engine on exit.
        return new Details(true);
    }

    protected Traversable newDetailPanel() {

        // Inline mode: edits are sent to the engine as an update on exit.
        return new Details(false);
    }

    protected String getElementListItemKey() {

        return "ejb-ejb-relation";
    }

    protected String getDisplayName(final Object data) {

        // The list label is derived from the relation's content rather than read from its name
        // field.
        return EjbJarHelper.deriveEjbRelationName((EjbRelation)data);
    }

    public Object[] delete(final TraversableContext tc) {
        // If there are cmr-fields defined for the ejb-relation that is about
        // to be deleted, get rid of them first.
        try {
            // CMR fields belonging to the selected relation are removed before the relation itself
            // goes.
            _ejbModuleEngine.removeCmrFields((EjbRelation)_curData);
        } catch (Exception ex) {
            // On failure an error dialog is shown and an empty array is returned, so super.delete
            // is never reached and the relation stays in the list.
            MessageDialog.error(this, ex.getMessage(), 
                                EJBArb.getString(755), null);
            return new Object[0];
        }
        
        return super.delete(tc);
    }    

    // The following two arrays are used to drive the dropdown lists
    // used in the details dialog.
    
    private static final String[] _multiplicityTypes = new String[] {
        EJBArb.getString(771),
        EJBArb.getString(772),
        EJBArb.getString(773),
        EJBArb.getString(774),
    };
    
    /**
     * The empty first entry means no explicit type and is saved as null; choosing a non-empty type
     * for one role implies that the opposite role is Many.
     */
    private static final String[] _cmrFieldTypes = new String[] {
        "",
        "java.util.Collection",
        "java.util.Set"
    };    
    
    /**
     * One class serves both modes; isForDialog decides whether onExitImpl adds a relation or
     * updates an existing one, and whether fields register for DetailPanel's enabling.
     */
    private class Details extends DetailPanel implements ActionListener {

        private final JPanel paRelation = new JPanel();
            private final JLabel lbEjbRelationName = new JLabel();
            private final JTextField tfEjbRelationName = new JTextField();
        private final JWrappedLabel hlHint = new JWrappedLabel();
        /**
         * rpRole0 sits in the left column and rpRole1 in the right, with the multiplicity
         * drop-down between them.
         */
        private final RelationshipRolePanel rpRole0;
        private final JPanel paMultiplicity = new JPanel();
            private final JLabel lbMultiplicity = new JLabel();
            private final JComboBox cmMultiplicity = new JComboBox();
        private final RelationshipRolePanel rpRole1;

        /**
         * Set to the relation's first two roles on entry, creating any that are missing;
         * onExitImpl builds fresh roles instead of reusing these.
         */
        private EjbRelationshipRole _role0;
        private EjbRelationshipRole _role1;
        
        /**
         * True for the inline detail view, false for the create dialog.
         */
        private boolean _editMode;

        Details(boolean isForDialog) {

            super(isForDialog, "f1_ejb_editor_ejbrelationdetails_html");
            
            _editMode = !isForDialog;

            Insets insets = new Insets(2, 2, 2, 2);
            
            ResourceUtils.resLabel(lbEjbRelationName, tfEjbRelationName, 
                EJBArb.getString(775));
            
            ResourceUtils.resLabel(lbMultiplicity, cmMultiplicity, 
                EJBArb.getString(776));
                
            hlHint.setText(
                EJBArb.getString(779));
                
            rpRole0 = new RelationshipRolePanel(
                isForDialog,
                EJBArb.getString(777),
                RelationshipRolePanel.IS_ROLE_0);
                
            rpRole1 = new RelationshipRolePanel(
                isForDialog,
                EJBArb.getString(778),
                RelationshipRolePanel.IS_ROLE_1);

            // Grid layout: row 0 holds the relation name across all three columns, row 1 holds
            // role 0, multiplicity and role 1, and row 2 holds the hint with a small vertical
            // weight.
            paRelation.setLayout(new GridBagLayout());
            paRelation.add(lbEjbRelationName, gbc(0, 0, 1, 1, 0, 0,
                  GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                  insets, 0, 0));
            paRelation.add(tfEjbRelationName, gbc(1, 0, 1, 1, 1, 0,
                  GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                  insets, 0, 0));
            add(paRelation, gbc(0, 0, 3, 1, 1, 0,
                  GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                  insets, 0, 0));
            add(rpRole0, gbc(0, 1, 1, 1, 1, 0,
                  GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                  insets, 0, 0));

            paMultiplicity.setLayout(new GridBagLayout());
            paMultiplicity.add(lbMultiplicity, gbc(0, 0, 1, 1, 0, 0,
                  GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                  insets, 0, 0));
            paMultiplicity.add(cmMultiplicity, gbc(0, 1, 1, 1, 1, 0,
                  GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                  insets, 0, 0));
            // Spare width in row 1 is split by weight 1 : .5 : 1, so 200 extra pixels give each
            // role panel 80 and the multiplicity panel 40; the minimum size keeps the middle panel
            // at least 85 by 44 pixels.
            paMultiplicity.setMinimumSize(new Dimension(85, 44));
            add(paMultiplicity, gbc(1, 1, 1, 1, .5, 0,
                  GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
                  insets, 0, 0));
                  
            add(rpRole1, gbc(2, 1, 1, 1, 1, 0,
                  GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                  insets, 0, 0));
            add(hlHint, gbc(0, 2, 3, 1, 1, .1,
                  GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                  insets, 0, 0));

            cmMultiplicity.setModel(
                new DefaultComboBoxModel(_multiplicityTypes));
            
            // Only the inline view registers these fields with DetailPanel's enable handling; the
            // dialog does not register them.
            if (!isForDialog) {
                addEnableableComponent(tfEjbRelationName);
                addEnableableComponent(cmMultiplicity);
            }

            // All three drop-downs share actionPerformed, which keeps multiplicity and CMR field
            // types consistent in both directions.
            cmMultiplicity.addActionListener(this);
            rpRole0.cmCmrFieldType.addActionListener(this);
            rpRole1.cmCmrFieldType.addActionListener(this);            
        }

        protected void onEntryImpl(final TraversableContext tc,
                                   final Object data) {

            EjbRelation ejbRelation = (EjbRelation)data;

            // With no relation, the panel returns early and keeps whatever values it already
            // shows.
            if (ejbRelation == null) {
                return;
            }

            // Only the first two roles are read; any further roles are ignored here.
            Iterator iter = ejbRelation.getEjbRelationshipRoles().iterator();

            _role0 = null;
            if (iter.hasNext()) {
                _role0 = (EjbRelationshipRole)iter.next();
            } else {
                _role0 = ejbRelation.createEjbRelationshipRole();
                // A missing role is created and appended to the relation itself, so entering a
                // relation with zero or one roles changes it to have two.
                ejbRelation.getEjbRelationshipRoles().add(_role0);
            }
            rpRole0.loadFromEjbRelationshipRole(_role0);            

            _role1 = null;
            if (iter.hasNext()) {
                _role1 = (EjbRelationshipRole)iter.next();
            } else {
                _role1 = ejbRelation.createEjbRelationshipRole();
                ejbRelation.getEjbRelationshipRoles().add(_role1);
            }
            rpRole1.loadFromEjbRelationshipRole(_role1);            

            tfEjbRelationName.setText(ejbRelation.getEjbRelationName());

            // Called last so that the loaded roles decide the final multiplicity; selecting the
            // entry fires actionPerformed, which may adjust the loaded CMR types and
            // cascade-delete boxes to match.
            setMultiplicity(_role0, _role1);
        }

        private void setMultiplicity(EjbRelationshipRole role0,
                                     EjbRelationshipRole role1) {
             setMultiplicity(role0.getMultiplicity(), role1.getMultiplicity());
        }            

        /**
         * Maps the pair onto the drop-down entries in order: One/One selects the first entry,
         * Many/One the third and One/Many the second, while any other pair, including nulls,
         * selects the fourth (Many/Many).
         */
        private void setMultiplicity(String mult0, String mult1) {
            if ("One".equals(mult0) && "One".equals(mult1)) {
                cmMultiplicity.setSelectedItem(
                    EJBArb.getString(771));
            } else if ("One".equals(mult1)) {
                cmMultiplicity.setSelectedItem(
                    EJBArb.getString(773));
            } else if ("One".equals(mult0)) {
                 cmMultiplicity.setSelectedItem(
                     EJBArb.getString(772));
            } else {
                cmMultiplicity.setSelectedItem(
                    EJBArb.getString(774));
            }            
        }    

        /**
         * Depends on the order of _multiplicityTypes: index 0 is One/One, 1 is One/Many, 2 is
         * Many/One and 3 is Many/Many; index 2 therefore gives role 0 "Many", and no selection
         * (-1) gives "One".
         */
        private String getRole0Multiplicity() {
            int index = cmMultiplicity.getSelectedIndex();
            return (index < 2) ? "One" : "Many";
        }
        
        /**
         * Index 1 or 3 gives role 1 "Many"; every other index, including -1, gives "One".
         */
        private String getRole1Multiplicity() {
            int index = cmMultiplicity.getSelectedIndex();
            return ((index == 1) || (index == 3)) ? 
                "Many" : "One";
        }

        protected void onExitImpl(final TraversableContext tc,
                                  final Object data)
            throws TraversalException {
            
            EjbRelation ejbRelation;
            
            // In inline mode a fresh relation is built from the jar's relationships factory and
            // never added to the list here; the engine compares it with the existing one.
            if (_editMode) {
                EjbJar ejbJar = EjbJarEditor.getEjbJar(tc);
                Relationships relationships = ejbJar.getOrCreateRelationships();
                ejbRelation = relationships.createEjbRelation();
            } else {
                ejbRelation = (EjbRelation)data;
            }

            ejbRelation.setEjbRelationName(tfEjbRelationName.getText());
            
            ElementList ejbRelationshipRoles = 
                ejbRelation.getEjbRelationshipRoles();

            // Roles are cleared and recreated every time, so any role beyond the second, and any
            // CMR field whose check box is off, are dropped; role 0 is added before role 1, the
            // order onEntryImpl reads them back.
            ejbRelationshipRoles.clear();
            
            EjbRelationshipRole role0 = ejbRelation.createEjbRelationshipRole();
            ejbRelationshipRoles.add(role0);
            rpRole0.saveToEjbRelationshipRole(role0);
            role0.setMultiplicity(getRole0Multiplicity());

            EjbRelationshipRole role1 = ejbRelation.createEjbRelationshipRole();
            ejbRelationshipRoles.add(role1);
            rpRole1.saveToEjbRelationshipRole(role1);
            role1.setMultiplicity(getRole1Multiplicity());
            
            try {
                if (_editMode) {
                    EjbRelation newEjbRelation = (EjbRelation)data;
                    // The engine's result is copied into the existing relation object, so the
                    // master list keeps the same element.
                    _ejbModuleEngine.updateEjbRelation(
                        newEjbRelation, ejbRelation)
                        .copyTo(newEjbRelation);
                } else {
                    // In dialog mode the relation passed in was filled in place above and is then
                    // handed to the engine as new.
                    _ejbModuleEngine.addEjbRelation(ejbRelation);
                }
            } catch (Exception ex) {
                // Any engine failure becomes a TraversalException; an empty or null message is
                // replaced by a resource message so the user still sees a reason.
                String msg = ex.getMessage();
                if (!ModelUtil.hasLength(msg)) {
                    // This should have a useful message indicating the problem.
                    msg = EJBArb.getString(793);
                }
                throw new TraversalException(msg);
            }
                
        }

        protected String getDialogTitle() {
            
            return EJBArb.getString(780);
        }  

        protected void enableComponents(final boolean enable) {
            
            // When enabling, each role panel reapplies its own rule afterwards, so its CMR name
            // and type fields stay tied to the expose check box.
            super.enableComponents(enable);
            if (enable) {
                rpRole0.enableCmrFields();
                rpRole1.enableCmrFields();
            }
        }   

        protected boolean shouldEnableOK() {

            // OK requires both roles to pass: a role either does not expose a CMR field or has a
            // non-empty CMR field name.
            return rpRole0.shouldEnableOK() && rpRole1.shouldEnableOK();
        }     

        protected Component getInitialFocus() {
            return tfEjbRelationName;
        }

        // For ActionListener

        public void actionPerformed(final ActionEvent e) {
            
            // A CMR field type on one role describes the opposite role's side: a collection type
            // there means the opposite role is Many.
            Object src = e.getSource();
            
            if (src.equals(cmMultiplicity)) {

                String cmrFieldType0 = 
                    (String)rpRole0.cmCmrFieldType.
                        getSelectedItem();
                    
                String cmrFieldType1 = 
                    (String)rpRole1.cmCmrFieldType.
                        getSelectedItem();

                // When role 1 is Many, role 0's empty type becomes java.util.Collection and its
                // cascade delete is cleared and locked; otherwise its type is emptied and cascade
                // delete is unlocked. Choosing One/Many, for example, gives role 0 a Collection
                // type and unlocks role 1's cascade delete.
                if ("Many".equals(getRole1Multiplicity())) {

                    if ((cmrFieldType0 == null) || 
                         (cmrFieldType0.length() == 0)) {
                        rpRole0.cmCmrFieldType.setSelectedItem(
                            "java.util.Collection");
                    }
                    rpRole0.chCascadeDelete.setSelected(false);
                    rpRole0.chCascadeDelete.setEnabled(false);

                } else {

                    if ((cmrFieldType0 != null) && 
                         (cmrFieldType0.length() > 0)) {
                        rpRole0.cmCmrFieldType.setSelectedItem("");
                    }                    
                    rpRole0.chCascadeDelete.setEnabled(true);
                }

                // Mirror of the rule above for role 1, driven by role 0's multiplicity.
                if ("Many".equals(getRole0Multiplicity())) {

                    if ((cmrFieldType1 == null) || 
                         (cmrFieldType1.length() == 0)) {
                        rpRole1.cmCmrFieldType.setSelectedItem(
                            "java.util.Collection");
                    }
                    rpRole1.chCascadeDelete.setSelected(false);
                    rpRole1.chCascadeDelete.setEnabled(false);

                } else {

                    if ((cmrFieldType1 != null) && 
                         (cmrFieldType1.length() > 0)) {
                        rpRole1.cmCmrFieldType.setSelectedItem("");
                    }
                    rpRole1.chCascadeDelete.setEnabled(true);
                }
                
            } else if (src.equals(rpRole0.cmCmrFieldType)) {

                // Role 0 keeps its multiplicity, and role 1 becomes Many if a type is chosen; with
                // role 0 at Many and Set chosen, this selects Many/Many.
                String cmrFieldType = 
                    (String)rpRole0.cmCmrFieldType.getSelectedItem();

                String mult1 = (cmrFieldType != null) &&
                               (cmrFieldType.length() > 0) ? "Many" : "One";
                setMultiplicity(getRole0Multiplicity(), mult1);
                
            } else if (src.equals(rpRole1.cmCmrFieldType)) {

                // Mirror case: role 1 keeps its multiplicity, and role 0 becomes Many if a type is
                // chosen.
                String cmrFieldType = 
                    (String)rpRole1.cmCmrFieldType.getSelectedItem();

                String mult0 = (cmrFieldType != null) &&
                               (cmrFieldType.length() > 0) ? "Many" : "One";
                setMultiplicity(mult0, getRole1Multiplicity());                
            }
                
        }
        
        /**
         * Holds one role's bean, cascade delete, CMR field and role name; the outer Details reads
         * cmCmrFieldType and chCascadeDelete directly.
         */
        private class RelationshipRolePanel extends JPanel {

            private final JLabel lbEjbName = new JLabel();
            private final JComboBox cmEjbName = new JComboBox();
            private final JCheckBox chCascadeDelete = new JCheckBox();
            private final JCheckBox chExposeCmrField = new JCheckBox();
            private final JLabel lbCmrFieldName = new JLabel();
            private final JTextField tfCmrFieldName = new JTextField();
            private final JLabel lbCmrFieldType = new JLabel();
            private final JComboBox cmCmrFieldType = new JComboBox();
            private final JLabel lbEjbRelationshipRoleName = new JLabel();
            private final JTextField tfEjbRelationshipRoleName = new JTextField();

            /**
             * Chooses which set of label resources the constructor applies; they do not appear in
             * the saved data.
             */
            private static final int IS_ROLE_0 = 0;
            private static final int IS_ROLE_1 = 1;

            RelationshipRolePanel(boolean isForDialog, String title,
                                  int roleNum) {

                if (roleNum == IS_ROLE_0) {

                    ResourceUtils.resLabel(lbEjbName, cmEjbName, 
                        EJBArb.getString(781));
                    ResourceUtils.resButton(chCascadeDelete, 
                        EJBArb.getString(782));
                    ResourceUtils.resButton(chExposeCmrField, 
                        EJBArb.getString(783));
                    ResourceUtils.resLabel(lbCmrFieldName, tfCmrFieldName,
                        EJBArb.getString(784));
                    ResourceUtils.resLabel(lbCmrFieldType, cmCmrFieldType,
                        EJBArb.getString(785));
                    ResourceUtils.resLabel(lbEjbRelationshipRoleName, 
                        tfEjbRelationshipRoleName,
                        EJBArb.getString(786));
                    
                } else {

                    ResourceUtils.resLabel(lbEjbName, cmEjbName, 
                        EJBArb.getString(787));
                    ResourceUtils.resButton(chCascadeDelete, 
                        EJBArb.getString(788));
                    ResourceUtils.resButton(chExposeCmrField, 
                        EJBArb.getString(789));
                    ResourceUtils.resLabel(lbCmrFieldName, tfCmrFieldName,
                        EJBArb.getString(790));
                    ResourceUtils.resLabel(lbCmrFieldType, cmCmrFieldType,
                        EJBArb.getString(791));
                    ResourceUtils.resLabel(lbEjbRelationshipRoleName, 
                        tfEjbRelationshipRoleName,
                        EJBArb.getString(792));
                }

                Insets insets = new Insets(2, 2, 2, 2);

                setLayout(new GridBagLayout());
                setBorder(BorderFactory.createTitledBorder(title));
                add(lbEjbName, gbc(0, 0, 1, 1, 0, 0,
                      GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                      insets, 0, 0));
                add(cmEjbName, gbc(1, 0, 1, 1, 1, 0,
                      GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                      insets, 0, 0));
                add(chCascadeDelete, gbc(0, 1, 2, 1, 0, 0,
                      GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                      insets, 0, 0));
                add(chExposeCmrField, gbc(0, 2, 2, 1, 0, 0,
                      GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                      insets, 0, 0));
                add(lbCmrFieldName, gbc(0, 3, 1, 1, 0, 0,
                      GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                      insets, 0, 0));
                add(tfCmrFieldName, gbc(1, 3, 1, 1, 1, 0,
                      GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                      insets, 0, 0));
                add(lbCmrFieldType, gbc(0, 4, 1, 1, 0, 0,
                      GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                      insets, 0, 0));
                add(cmCmrFieldType, gbc(1, 4, 1, 1, 1, 0,
                      GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                      insets, 0, 0));
                add(lbEjbRelationshipRoleName, gbc(0, 5, 1, 1, 0, 0,
                      GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                      insets, 0, 0));
                add(tfEjbRelationshipRoleName, gbc(1, 5, 1, 1, 1, 0,
                      GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                      insets, 0, 0));

                // If _ejbNames is not set yet, the drop-down stays empty until
                // loadFromEjbRelationshipRole fills it.
                if (_ejbNames != null) {
                    cmEjbName.setModel(new DefaultComboBoxModel(_ejbNames));
                }
                
                // Toggling the expose box re-enables or disables the CMR name and type fields
                // immediately.
                chExposeCmrField.addActionListener(new ActionListener() {
                    public void actionPerformed(final ActionEvent e) {
                        enableCmrFields();
                    }
                });
                
                if (!isForDialog) {
                    addEnableableComponent(cmEjbName);
                    addEnableableComponent(chCascadeDelete);
                    addEnableableComponent(chExposeCmrField);
                    addEnableableComponent(tfCmrFieldName);
                    addEnableableComponent(cmCmrFieldType);
                    addEnableableComponent(tfEjbRelationshipRoleName);
                }

                cmCmrFieldType.setModel(
                    new DefaultComboBoxModel(_cmrFieldTypes));
                
                // A new panel starts with the expose box unchecked, so the CMR fields begin
                // disabled.
                enableCmrFields();
                
                watchCheckBox(chExposeCmrField);
                watchField(tfCmrFieldName);

                // Leave OK disabled until there is something in the 
                // tfCmrFieldName field.
            }

            void enableCmrFields() {

                // Driven only by the expose check box, never by the multiplicity.
                boolean enabled = chExposeCmrField.isSelected();
                tfCmrFieldName.setEnabled(enabled);
                cmCmrFieldType.setEnabled(enabled);
            }
                    
            /**
             * Expects a freshly created role, as onExitImpl supplies, so a role saved with the
             * expose box off has no CMR field.
             */
            EjbRelationshipRole saveToEjbRelationshipRole(
                                    final EjbRelationshipRole 
                                              ejbRelationshipRole) {

                ejbRelationshipRole.setEjbRelationshipRoleName(
                    tfEjbRelationshipRoleName.getText());
                ejbRelationshipRole.markCascadeDelete(
                    chCascadeDelete.isSelected());
                
                if (chExposeCmrField.isSelected()) {
                    CmrField cmrField = ejbRelationshipRole.createCmrField();
                    ejbRelationshipRole.setCmrField(cmrField);
                    cmrField.setCmrFieldName(tfCmrFieldName.getText());
                    String cmrFieldType = 
                        (String)cmCmrFieldType.getSelectedItem();
                    // The empty type entry is stored as null, so no type is written for it.
                    cmrField.setCmrFieldType(
                        ((cmrFieldType == null) || 
                          (cmrFieldType.length() == 0)) ? 
                            null : cmrFieldType);
                }
                
                // A role source is always set; its bean name is null when the drop-down has no
                // selection.
                RelationshipRoleSource relationshipRoleSource = 
                    ejbRelationshipRole.createRelationshipRoleSource();
                ejbRelationshipRole.setRelationshipRoleSource(
                    relationshipRoleSource);
                relationshipRoleSource.setEjbName(
                    (String)cmEjbName.getSelectedItem());
                return ejbRelationshipRole;
            }

            /**
             * Null input returns early and leaves the fields unchanged.
             */
            void loadFromEjbRelationshipRole(
                    final EjbRelationshipRole ejbRelationshipRole) {
                
                if (ejbRelationshipRole == null) {
                    return;
                }

                tfEjbRelationshipRoleName.setText(
                    ejbRelationshipRole.getEjbRelationshipRoleName());
                chCascadeDelete.setSelected(
                    ejbRelationshipRole.isCascadeDelete());
                CmrField cmrField = ejbRelationshipRole.getCmrField();
                // The expose box follows whether a CMR field exists, and the enabling is updated
                // right away.
                chExposeCmrField.setSelected((cmrField != null));
                enableCmrFields();
                if (cmrField != null) {
                    tfCmrFieldName.setText(cmrField.getCmrFieldName());
                    cmCmrFieldType.setSelectedItem(cmrField.getCmrFieldType());
                } else {
                    // Only the name is cleared here; the type drop-down keeps its previous
                    // selection.
                    tfCmrFieldName.setText(null);
                }
                
                // It is possible that the panel was constructed before
                // _ejbNames was set up.
                if ((cmEjbName.getItemCount() == 0) && (_ejbNames != null)) {
                    cmEjbName.setModel(new DefaultComboBoxModel(_ejbNames));
                }
                
                RelationshipRoleSource src = 
                    ejbRelationshipRole.getRelationshipRoleSource();
                // Without a role source the bean drop-down keeps its current selection.
                if (src != null) {
                    cmEjbName.setSelectedItem(src.getEjbName());
                }
            }

            protected boolean shouldEnableOK() {
                // An exposed CMR field with an empty name blocks OK; an unexposed one never does.
                return !chExposeCmrField.isSelected() || 
                        (tfCmrFieldName.getText().length() > 0);
            }
        }
    }
}
