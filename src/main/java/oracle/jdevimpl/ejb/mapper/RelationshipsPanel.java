/*
 * Wizard page that maps an EJB container-managed relationship between two entity beans onto
 * database columns and stores the result as CmpFieldMapping entries in the beans' entity
 * deployments. onEntry reads the descriptors from the TraversableContext, fills the relationship
 * combo, loads the selected relation and only then attaches listeners. onExit detaches the
 * listeners, saves, and drops the descriptor references. Every per-role array is indexed by the
 * relation's role 0 and role 1; validateRelationship fills these arrays, and the load and save
 * paths read them. Table 0 pairs role 0's columns with role 1's columns, or with an association
 * table; table 1 pairs that association table with role 1. _tableData keeps the column arrays that
 * assignColumnData pushes into both tables, and saving picks a one-to-one, one-to-many or
 * many-to-many writer from the two multiplicities.
 */
package oracle.jdevimpl.ejb.mapper;

import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.sql.DatabaseMetaData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import oracle.ide.controls.JWrappedLabel;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbFieldInfo;
import oracle.jdeveloper.ejb.EjbModuleEngine;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.ejb.EntityEngine;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.CmrField;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelation;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelationshipRole;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.j2ee.ejb.RelationshipRoleSource;
import oracle.jdeveloper.xml.j2ee.ejb.Relationships;
import oracle.jdeveloper.xml.oc4j.ejb.CmpFieldMapping;
import oracle.jdeveloper.xml.oc4j.ejb.CollectionMapping;
import oracle.jdeveloper.xml.oc4j.ejb.EjbDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.EntityRef;
import oracle.jdeveloper.xml.oc4j.ejb.Fields;
import oracle.jdeveloper.xml.oc4j.ejb.ListMapping;
import oracle.jdeveloper.xml.oc4j.ejb.MapMapping;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarHelper;
import oracle.jdeveloper.xml.oc4j.ejb.PrimkeyMapping;
import oracle.jdeveloper.xml.oc4j.ejb.Properties;
import oracle.jdeveloper.xml.oc4j.ejb.SetMapping;
import oracle.jdeveloper.xml.oc4j.ejb.ValueMapping;

/**
 * Registers itself as the ActionListener of its own combo, check boxes and browse button, and
 * actionPerformed routes each event by its source.
 */
public class RelationshipsPanel
  extends DefaultTraversablePanel
  implements ActionListener
{
  private final Insets zeroInsets = new Insets(0, 0, 0, 0);
  private final Insets fieldInsets = new Insets(2, 2, 2, 2);
  private final JComboBox relationshipCombo = new JComboBox();
  private final RolePanel[] rolePanel = {
    new RolePanel(true), new RolePanel(false) };
  private final JScrollPane[] scrollPane = new JScrollPane[2];
  /**
   * Table 0's columns are role 0 then role 1, or role 0 then the association table; both JTables
   * show each cell's full value as a tooltip.
   */
  private final JTable[] mappingTable =
    {
      new JTable()
      {
        // In association mode column 0, the role 0 key column that updateMappingTables locks, is
        // greyed. Otherwise the renderer greys whichever role column has its primary-key check
        // set, which matches the read-only rule installed in jbInit.
        public TableCellRenderer getCellRenderer(int rowIndex,
                                                 int columnIndex)
        {
          DefaultTableCellRenderer cellRenderer = (DefaultTableCellRenderer)super
            .getCellRenderer(rowIndex, columnIndex);

          if (RelationshipsPanel.this.assocTableCheck.isSelected())
          {
            if (columnIndex == 0)
            {
              cellRenderer.setBackground(SystemColor.control);
            } else
            {
              cellRenderer.setBackground(SystemColor.white);
            }
          } else if (((columnIndex == 0) &&
                      RelationshipsPanel.this.selectPkCheck[0]
                        .isSelected()) ||
                     ((columnIndex == 1) &&
                      RelationshipsPanel.this.selectPkCheck[1]
                        .isSelected()))
          {
            cellRenderer.setBackground(SystemColor.control);
          } else
          {
            cellRenderer.setBackground(SystemColor.white);
          }

          return cellRenderer;
        }

        // Uses the hovered cell's value as text, or a fixed resource string when the cell holds
        // nothing.
        public String getToolTipText(MouseEvent e)
        {
          Point point = new Point(e.getX(), e.getY());
          Object obj = this.getValueAt(this.rowAtPoint(point),
                                       this.columnAtPoint(point));
          return (obj != null) ? obj.toString() :
            EJBArb.getString(1090);
        }
      },
      new JTable()
      {
        // Table 1 is only shown in association mode: column 0 is the association table and column
        // 1 holds role 1's key columns, which are always greyed.
        public TableCellRenderer getCellRenderer(int rowIndex,
                                                 int columnIndex)
        {
          DefaultTableCellRenderer cellRenderer =
            (DefaultTableCellRenderer)super.getCellRenderer(rowIndex,
                                                            columnIndex);

          if (columnIndex == 1)
          {
            cellRenderer.setBackground(SystemColor.control);
          } else
          {
            cellRenderer.setBackground(SystemColor.white);
          }

          return cellRenderer;
        }

        public String getToolTipText(MouseEvent e)
        {
          Point point = new Point(e.getX(), e.getY());
          Object obj = this.getValueAt(this.rowAtPoint(point),
                                       this.columnAtPoint(point));
          return (obj != null) ?
            obj.toString() : EJBArb.getString(1090);
        }
      } };

  private final JPanel tablePanel = new JPanel(new GridBagLayout());
  /**
   * Header columns for table 0; loadRole replaces each element with the live column at that index,
   * because setDataVector rebuilds the table's columns.
   */
  private final TableColumn[] baseColumn =
    new TableColumn[] { new TableColumn(), new TableColumn() };
  private final TableColumn[] assocColumn =
    new TableColumn[] { new TableColumn(), new TableColumn() };
  private final JComboBox[] assocColumnCombo =
    new JComboBox[] { new JComboBox(), new JComboBox() };
  /**
   * One check per role; when set, that role's grid column is filled with its primary-key columns
   * and becomes read-only.
   */
  private final JCheckBox[] selectPkCheck =
    new JCheckBox[] { new JCheckBox(), new JCheckBox() };
  /**
   * When set, the grid pairs each role with columns of an association table instead of with the
   * other role's columns.
   */
  private final JCheckBox assocTableCheck = new JCheckBox();
  private final JTextField assocTableField = new JTextField();
  private final JButton assocTableButton = new JButton();
  private final JWrappedLabel statusLabel = new JWrappedLabel();
  /**
   * Per-role caches that validateRelationship fills; the writers dereference them freely, which is
   * why saving only runs after a successful validation.
   */
  private final EjbRelationshipRole[] _ejbRelationshipRole =
    new EjbRelationshipRole[2];
  private final RelationshipRoleSource[] _relationshipRoleSource =
    new RelationshipRoleSource[2];
  private final CmrField[] _cmrField = new CmrField[2];
  private final CmpFieldMapping[] _cmrFieldMapping = new CmpFieldMapping[2];
  /**
   * Name under which each role's relationship mapping is stored in its deployment, computed by
   * getCmrFieldMappingName.
   */
  private final String[] _cmrFieldMappingName = new String[2];
  private final String[] _ejbName = new String[2];
  private final Entity[] _entity = new Entity[2];
  private final EntityEngine[] _entityEngine = new EntityEngine[2];
  private final EntityDeployment[] _entityDeployment =
    new EntityDeployment[2];

  /**
   * Whether statusLabel is currently in the layout, so setStatus adds or removes it only once.
   */
  private boolean _statusLabelAdded;
  private TraversableContext _tc;
  private DatabaseMetaData _metaData;
  private EjbJar _ejbJar;
  private OrionEjbJar _orionEjbJar;
  private EntityDeployment _currEntityDeployment;
  private EjbModuleEngine _ejbModuleEngine;
  private EjbRelation _currEjbRelation;
  /**
   * Result of the last validateRelationship; saveRelationship writes nothing while it is false.
   */
  private boolean _relationshipValid;
  /**
   * Column data indexed [table][column][row], kept apart from the Swing models so that a column
   * can be refilled or moved between tables; a null array means no data, which colRows reports as
   * -1.
   */
  private final Object[][][] _tableData = new Object[2][2][];
  /**
   * Header names per table. They are passed to every setDataVector call so that the rebuilt
   * columns keep the table names as headers.
   */
  private Object[][] _columnNames = new Object[2][2];

  public RelationshipsPanel()
  {
    try
    {
      jbInit();
      this.setHelpID("f1_ejb_mapwiz_relmap_html");
    } catch (Exception exception)
    {
    }
  }

  /**
   * Lays out the relationship chooser on top, the two role panels side by side, the table area,
   * one primary-key check under each role and the association-table row. Table 1's scroll pane is
   * only added to tablePanel later, by updateMappingTables.
   */
  private void jbInit() throws Exception
  {

    this.setLayout(new GridBagLayout());

    JPanel relationshipPanel = new JPanel(new GridBagLayout());
    JLabel relationshipLabel = new JLabel();
    JPanel assocTablePanel = new JPanel(new GridBagLayout());

    this.statusLabel.setForeground(SystemColor.BLUE);

    // Role 0's column is read-only while its key check is set. Column 1 is read-only only when it
    // shows role 1's columns with role 1's check set, so as the association column it stays
    // editable.
    this.mappingTable[0].setModel(new DefaultTableModel()
    {
      public boolean isCellEditable(int row,
                                    int col)
      {
        if (col == 0)
        {
          if (RelationshipsPanel.this.selectPkCheck[0].isSelected())
          {
            return false;
          }
        } else if (!RelationshipsPanel.this.assocTableCheck.isSelected() &&
                   RelationshipsPanel.this.selectPkCheck[1].isSelected())
        {

          return false;
        }
        return true;
      }
    });
    // In table 1 the association column is always editable, and role 1's column only while its key
    // check is clear.
    this.mappingTable[1].setModel(new DefaultTableModel()
    {
      public boolean isCellEditable(int row,
                                    int col)
      {
        return (col == 0) ||
               !RelationshipsPanel.this.selectPkCheck[1].isSelected();
      }
    });

    this.mappingTable[0].setRowSelectionAllowed(false);
    this.mappingTable[1].setRowSelectionAllowed(false);
    this.mappingTable[0].setCellSelectionEnabled(false);
    this.mappingTable[1].setCellSelectionEnabled(false);
    this.baseColumn[0].setHeaderValue(EJBArb
      .getString(1091));
    this.baseColumn[1].setHeaderValue(EJBArb
      .getString(1092));
    this.assocColumn[0].setHeaderValue(EJBArb
      .getString(1093));
    this.assocColumn[1].setHeaderValue(EJBArb
      .getString(1094));
    this.mappingTable[0].addColumn(this.baseColumn[0]);
    this.mappingTable[0].addColumn(this.baseColumn[1]);
    this.mappingTable[1].addColumn(this.assocColumn[1]);
    this.mappingTable[1].addColumn(this.baseColumn[1]);
    this.scrollPane[0] = new JScrollPane(this.mappingTable[0]);
    this.scrollPane[1] = new JScrollPane(this.mappingTable[1]);
    tablePanel.add(this.scrollPane[0],
                   gbc(0, 0, 1, 1, 1, 1, 10, 1, this.zeroInsets));
    // The association table name is only filled in through browseIntTable, so the field is not
    // typed into, and the button waits until the association check enables it.
    this.assocTableField.setEditable(false);
    this.assocTableButton.setEnabled(false);
    assocTablePanel.add(this.assocTableCheck,
                        gbc(0, 0, 1, 1, 0, 0, 17, 1, this.fieldInsets, 0, 0));
    assocTablePanel.add(this.assocTableField,
                        gbc(1, 0, 1, 1, 1, 0, 17, 1, this.fieldInsets, 0, 0));
    assocTablePanel.add(this.assocTableButton,
                        gbc(2, 0, 1, 1, 0, 0, 17, 1, this.fieldInsets, 0, 0));
    relationshipPanel.add(relationshipLabel,
                          gbc(0, 0, 1, 1, 0, 0, 17, 0, this.fieldInsets, 0, 0));
    relationshipPanel.add(this.relationshipCombo,
                          gbc(1, 0, 1, 1, 1, 0, 10, 2, this.fieldInsets, 0, 0));
    add(relationshipPanel, gbc(0, 0, 2, 1, 1, 0, 10, 2, this.zeroInsets, 0, 0));
    add(this.rolePanel[0], gbc(0, 2, 1, 1, 0.5, 0, 10, 1, this.fieldInsets, 0, 0));
    add(this.rolePanel[1], gbc(1, 2, 1, 1, 0.5, 0, 10, 1, this.fieldInsets, 0, 0));
    add(this.tablePanel, gbc(0, 3, 2, 1, 1, 1, 10, 1, this.fieldInsets, 0, 0));
    add(this.selectPkCheck[0],
        gbc(0, 4, 1, 1, 1, 0, 10, 1, this.fieldInsets, 0, 0));
    add(this.selectPkCheck[1],
        gbc(1, 4, 1, 1, 1, 0, 10, 1, this.fieldInsets, 0, 0));
    add(assocTablePanel, gbc(0, 5, 2, 1, 1, 0, 10, 1, this.zeroInsets, 0, 0));
    ResourceUtils.resLabel(relationshipLabel, this.relationshipCombo,
                           EJBArb.getString(1095));
    ResourceUtils.resButton(this.assocTableCheck,
                            EJBArb.getString(1096));
    ResourceUtils.resButton(this.selectPkCheck[0],
                            EJBArb.getString(1097));
    ResourceUtils.resButton(this.selectPkCheck[1],
                            EJBArb.getString(1098));
    ResourceUtils.resButton(this.assocTableButton,
                            EJBArb.getString(1099));
    this.initCombos();
  }

  /**
   * Detaches the page from every control and, when enabled is true, reattaches it; removing first
   * keeps each listener registered once however often the page is entered.
   */
  private void enableListeners(boolean enabled)
  {
    this.relationshipCombo.removeActionListener(this);
    this.selectPkCheck[0].removeActionListener(this);
    this.selectPkCheck[1].removeActionListener(this);
    this.assocTableCheck.removeActionListener(this);
    this.assocTableButton.removeActionListener(this);

    if (enabled)
    {
      this.relationshipCombo.addActionListener(this);
      this.selectPkCheck[0].addActionListener(this);
      this.selectPkCheck[1].addActionListener(this);
      this.assocTableCheck.addActionListener(this);
      this.assocTableButton.addActionListener(this);
    }
  }

  private void addLabeledField(JPanel panel,
                               JTextField field,
                               String resLabelKey,
                               Insets fieldInsets,
                               int row,
                               Font fieldFont)
  {
    if (fieldFont != null)
    {
      field.setFont(fieldFont);
    }

    JLabel label = new JLabel(resLabelKey);
    panel.add(label,
              gbc(0, row, 1, 1, 0, 1, 17, 0, fieldInsets, 0, 0));
    panel.add(field,
              gbc(1, row, 2, 1, 1, 1, 10, 2, fieldInsets, 0, 0));
    ResourceUtils.resLabel(label, field, resLabelKey);
  }

  private void addLabeledButton(JPanel panel,
                                AbstractButton button,
                                String resLabelKey,
                                Insets fieldInsets,
                                int row)
  {
    panel.add(button,
              gbc(0, row, 3, 1, 1, 1, 10, 2, fieldInsets, 0, 0));
    ResourceUtils.resButton(button, resLabelKey);
  }

  private void initCombos()
  {
  }

  /**
   * The descriptors must be set before populateRelationshipCombo and loadRelationship read them.
   * Listeners come last, because adding the first item to the combo model selects it, which would
   * otherwise fire actionPerformed during the load.
   */
  public void onEntry(TraversableContext tc)
  {

    this._tc = tc;
    this._metaData = MappingUtils.getMetaData(tc);
    this._ejbJar = MappingUtils.getEjbJar(tc);
    this._orionEjbJar = MappingUtils.getOrionEjbJar(tc);
    this._ejbModuleEngine =
        EjbAppManager.getEjbModuleEngine(MappingUtils.getProject(tc));
    this._currEntityDeployment = MappingUtils.getEntityDeployment(tc);
    this.populateRelationshipCombo();
    this.loadRelationship();
    this.enableListeners(true);
  }

  /**
   * Listeners are removed first so that nothing reacts while saving; the context fields are
   * cleared afterwards, because saveRelationship still reads _tc and the deployments.
   */
  public void onExit(TraversableContext tc) throws TraversalException
  {
    this.enableListeners(false);
    this.saveRelationship();
    this._tc = null;
    this._metaData = null;
    this._ejbJar = null;
    this._orionEjbJar = null;
    this._ejbModuleEngine = null;
    this._currEntityDeployment = null;
  }

  /**
   * Lists a relation only if it has two non-null roles, both roles have a role source, and either
   * source names the page's entity deployment; any other relation is skipped. For example, a
   * Dept–Emp relation is listed on the Emp page but not on the Proj page.
   */
  private void populateRelationshipCombo()
  {
    DefaultComboBoxModel model =
      (DefaultComboBoxModel)this.relationshipCombo.getModel();

    // The combo is emptied first so that re-entry doesn't duplicate items; with no ejb-jar or no
    // entity deployment it stays empty, and loadRelationship then disables the page.
    model.removeAllElements();

    if ((this._ejbJar == null) || (this._currEntityDeployment == null))
    {
      return;
    }

    Relationships relationships = this._ejbJar.getRelationships();

    if (relationships == null)
    {
      return;
    }

    String currEjbName = this._currEntityDeployment.getName();

    for (Iterator iter = relationships.getEjbRelations().iterator();
         iter.hasNext(); )
    {
      EjbRelation ejbRelation = (EjbRelation)iter.next();
      ElementList roles = ejbRelation.getEjbRelationshipRoles();

      if (roles.size() <= 1)
      {
        continue;
      }

      EjbRelationshipRole role0 = (EjbRelationshipRole)roles.get(0);

      if (role0 == null)
      {
        continue;
      }

      EjbRelationshipRole role1 = (EjbRelationshipRole)roles.get(1);

      if (role1 == null)
      {
        continue;
      }

      RelationshipRoleSource source0 = role0.getRelationshipRoleSource();

      if (source0 == null)
      {
        continue;
      }

      RelationshipRoleSource source1 = role1.getRelationshipRoleSource();

      if (source1 == null)
      {
        continue;
      }

      if (currEjbName.equals(source0.getEjbName()) ||
          currEjbName.equals(source1.getEjbName()))
      {
        model.addElement(new EjbRelationWrapper(ejbRelation));
      }
    }
  }

  /**
   * Resets every control, then loads the selected relation in a fixed order. validateRelationship
   * fills the arrays that every later call reads, and loadAssociationTableInfo sets the
   * association check that updateMappingTables branches on. updateMappingTables fills the key
   * rows, and those set the row count that loadExistingMappings fills.
   */
  private void loadRelationship()
  {
    this.setStatus("");
    this.rolePanel[0].initialize();
    this.rolePanel[1].initialize();
    ((DefaultTableModel)this.mappingTable[0].getModel()).setNumRows(0);
    ((DefaultTableModel)this.mappingTable[1].getModel()).setNumRows(0);
    this.assocTableField.setText(null);

    EjbRelationWrapper ejbRelationWrapper =
      (EjbRelationWrapper)this.relationshipCombo.getSelectedItem();

    if (ejbRelationWrapper == null)
    {
      this.enablePage(false);
      return;
    }

    this._currEjbRelation = ejbRelationWrapper.getEjbRelation();

    boolean valid = this.validateRelationship();
    this.enablePage(valid);
    // Both checks start clear; updateMappingTables then sets and locks them from the
    // multiplicities.
    this.selectPkCheck[0].setSelected(false);
    this.selectPkCheck[1].setSelected(false);
    // The roles are loaded even when validation failed, so the panels show whatever roles were
    // read.
    this.loadRole(0);
    this.loadRole(1);

    if (valid)
    {
      this.loadAssociationTableInfo();
      this.updateMappingTables();
      this.loadExistingMappings();
    }
  }

  /**
   * Writes the grid back only for a validated relation. The relation counts as unidirectional when
   * either role lacks a cmr field. Both multiplicities "One" goes to the one-to-one writer,
   * neither "One" goes to the many-to-many writer, and a mix goes to the one-to-many writer.
   */
  private void saveRelationship()
  {
    if ((this._currEjbRelation == null) || !this._relationshipValid)
    {
      return;
    }

    boolean useIntTable = this.assocTableCheck.isSelected();
    boolean uniDirectional =
      (this._cmrField[0] == null) || (this._cmrField[1] == null);

    if (("One".equals(this._ejbRelationshipRole[0]
      .getMultiplicity())) &&
        ("One".equals(this._ejbRelationshipRole[1].getMultiplicity())))
    {
      saveOneToOneRelationship(useIntTable, uniDirectional);
    } else if (!("One".equals(this._ejbRelationshipRole[0]
      .getMultiplicity())) &&
               !("One".equals(this._ejbRelationshipRole[1]
                 .getMultiplicity())))
    {
      saveManyToManyRelationship(uniDirectional);
    } else
    {
      saveOneToManyRelationship(useIntTable, uniDirectional);
    }
  }

  /**
   * Only the unidirectional case without an association table is written; with an association
   * table, or with cmr fields on both roles, nothing is stored. The role with the cmr field holds
   * the foreign key. With a cmr field only on role 0, fkRole is 0, so table 0 column 0 supplies
   * the columns and the entity-ref points at role 1's bean.
   */
  private void saveOneToOneRelationship(boolean useIntTable,
                                        boolean uniDirectional)
  {
    if (useIntTable || (!uniDirectional))
    {
      return;
    }

    int fkRole = (this._cmrField[0] == null) ? 1 : 0;
    int table = 0;
    int column = fkRole;
    CmpFieldMapping cfm = this.getCmpFieldMapping(fkRole);
    boolean isNew = (cfm == null);

    if (isNew)
    {
      cfm = this.createCmpFieldMapping(fkRole);
    }

    // A single-row grid also puts the column on the outer mapping; saveEntityRef below writes the
    // nested mapping for any row count.
    if (this.mappingTable[table].getRowCount() == 1)
    {
      ColumnWrapper cw = (ColumnWrapper)this.mappingTable[table]
        .getValueAt(0, column);

      if (cw != null)
      {
        cfm.setPersistenceName(cw.persistenceName);
      }
    }

    this.saveEntityRef(cfm.getOrCreateEntityRef(),
                       this._entity[otherEnd(fkRole)].getEjbName(), table, column);

    // A new mapping is added to its deployment only after it has been filled, a pattern every
    // writer here follows.
    if (isNew)
    {
      this.addCmpFieldMapping(cfm, fkRole);
    }
  }

  /**
   * manyEnd is the role whose multiplicity is "Many": role 0 "Many" with role 1 "One" gives
   * manyEnd 0 and oneEnd 1. The one end always gets a collection mapping. The many end gets an
   * entity-ref to the one end, built from table 0 directly, or from the association column beside
   * the one end when an association table is used.
   */
  private void saveOneToManyRelationship(boolean useIntTable,
                                         boolean uniDirectional)
  {
    int manyEnd =
      "Many".equals(this._ejbRelationshipRole[0]
        .getMultiplicity()) ? 0 : 1;
    int oneEnd = otherEnd(manyEnd);

    if (!useIntTable)
    {
      CmpFieldMapping cfm = this.getCmpFieldMapping(oneEnd);
      boolean isNew = (cfm == null);

      if (isNew)
      {
        cfm = this.createCmpFieldMapping(oneEnd);
      }

      this.saveCollectionMapping(cfm.getOrCreateCollectionMapping(),
                                 oneEnd, useIntTable, uniDirectional);

      if (isNew)
      {
        this.addCmpFieldMapping(cfm, oneEnd);
      }

      // Without an association table, the many end's column in table 0 holds its foreign-key
      // columns.
      int table = 0;
      int column = manyEnd;
      cfm = this.getCmpFieldMapping(manyEnd);
      isNew = (cfm == null);

      if (isNew)
      {
        cfm = this.createCmpFieldMapping(manyEnd);
      }

      EntityRef entityRef = cfm.getOrCreateEntityRef();
      this.saveEntityRef(entityRef, this._entity[oneEnd].getEjbName(),
                         table, column);

      // A single key column on the one end clears the nested name; colRows returns -1 for a column
      // without data, so only exactly one row triggers this.
      if (colRows(0, oneEnd) == 1)
      {
        entityRef.getCmpFieldMapping().setName(null);
      }

      if (isNew)
      {
        this.addCmpFieldMapping(cfm, manyEnd);
      }
    } else
    {
      CmpFieldMapping cfm = this.getCmpFieldMapping(oneEnd);
      boolean isNew = (cfm == null);

      if (isNew)
      {
        cfm = this.createCmpFieldMapping(oneEnd);
      }

      this.saveCollectionMapping(cfm.getOrCreateCollectionMapping(),
                                 oneEnd, useIntTable, uniDirectional);

      if (isNew)
      {
        this.addCmpFieldMapping(cfm, oneEnd);
      }

      cfm = this.getCmpFieldMapping(manyEnd);
      isNew = (cfm == null);

      if (isNew)
      {
        cfm = this.createCmpFieldMapping(manyEnd);
      }

      EntityRef entityRef = cfm.getOrCreateEntityRef();
      entityRef.setHome(this._entity[oneEnd].getEjbName());
      CmpFieldMapping mapping = entityRef.getOrCreateCmpFieldMapping();
      // The nested mapping first takes the outer mapping's name; for a single row,
      // saveCmpFieldMapping may then overwrite it.
      mapping.setName(cfm.getName());

      // table oneEnd with column manyEnd always lands on the association column beside the one
      // end: oneEnd 0 gives table 0 column 1, and oneEnd 1 gives table 1 column 0.
      int table = oneEnd;
      int column = manyEnd;
      this.saveCmpFieldMapping(mapping,
                               MappingUtils.getPkEjbFieldInfos(this._tc,
                                 this._entity[oneEnd].getEjbName()), table, column);

      if (isNew)
      {
        this.addCmpFieldMapping(cfm, manyEnd);
      }
    }
  }

  /**
   * Each role gets a collection mapping through the association table, built from its own side of
   * the grid.
   */
  private void saveManyToManyRelationship(boolean uniDirectional)
  {
    for (int i = 0; i < 2; i++)
    {
      CmpFieldMapping cfm = this.getCmpFieldMapping(i);
      boolean isNew = (cfm == null);

      if (isNew)
      {
        cfm = this.createCmpFieldMapping(i);
      }

      this.saveCollectionMapping(cfm.getOrCreateCollectionMapping(), i, true,
                                 uniDirectional);

      if (isNew)
      {
        this.addCmpFieldMapping(cfm, i);
      }
    }
  }

  private int otherEnd(int roleNum)
  {
    return (roleNum == 0) ? 1 : 0;
  }

  /**
   * Looks up the role's stored relationship mapping under the name that validateRelationship
   * computed; null means there is none yet.
   */
  private CmpFieldMapping getCmpFieldMapping(int roleNum)
  {
    return OrionEjbJarHelper
      .getCmpFieldMapping(this._entityDeployment[roleNum],
                          this._cmrFieldMappingName[roleNum]);
  }

  /**
   * Creates and names the mapping without attaching it; callers attach it with addCmpFieldMapping
   * once it has been filled.
   */
  private CmpFieldMapping createCmpFieldMapping(int roleNum)
  {
    CmpFieldMapping cfm =
      this._entityDeployment[roleNum].createCmpFieldMapping();
    cfm.setName(this._cmrFieldMappingName[roleNum]);

    return cfm;
  }

  /**
   * The page's own entity keeps its mappings in the list that MappingUtils returns for the
   * context, so a mapping for that role goes there instead of into the deployment's list.
   */
  private void addCmpFieldMapping(final CmpFieldMapping cfm, final int roleNum)
  {
    if (this._entityDeployment[roleNum].equals(this._currEntityDeployment))
    {
      MappingUtils.getCmpFieldMappings(this._tc).add(cfm);
    } else
    {
      this._entityDeployment[roleNum].getCmpFieldMappings().add(cfm);
    }
  }

  /**
   * Copies the key mappings of pkRole's deployment, with persistence names and types in upper
   * case. One key mapping is written onto cmpFieldMapping itself, several replace its nested
   * fields with one entry per key, and none leaves it unchanged. validateRelationship requires a
   * persistence name on every key mapping, so the upper-casing has a value.
   */
  private void saveCmpFieldMapping(CmpFieldMapping cmpFieldMapping,
                                   int pkRole)
  {
    List pkMappings = MappingUtils.getPkMappings(this._tc, this._entityDeployment[pkRole]);

    if (pkMappings.size() == 1)
    {
      CmpFieldMapping mapping = (CmpFieldMapping)pkMappings.get(0);
      cmpFieldMapping.setName(mapping.getName());
      cmpFieldMapping.setPersistenceName(mapping.getPersistenceName()
        .toUpperCase());

      if (ModelUtil.hasLength(mapping.getPersistenceType()))
      {
        cmpFieldMapping.setPersistenceType(mapping.getPersistenceType()
          .toUpperCase());
      }
    } else if (pkMappings.size() > 1)
    {
      Fields fields = cmpFieldMapping.getOrCreateFields();
      ElementList cfms = fields.getCmpFieldMappings();
      cfms.clear();
      for (Iterator iter = pkMappings.iterator(); iter.hasNext();)
      {
        CmpFieldMapping mapping = (CmpFieldMapping)iter.next();
        CmpFieldMapping field = fields.createCmpFieldMapping();
        field.setName(mapping.getName());
        field.setPersistenceName(mapping.getPersistenceName()
          .toUpperCase());

        if (ModelUtil.hasLength(mapping.getPersistenceType()))
        {
          field.setPersistenceType(mapping.getPersistenceType()
            .toUpperCase());
        }

        cfms.add(field);
      }
    }
  }

  /**
   * Fills cmpFieldMapping from one grid column. Field names come from pkEfis when its length
   * equals the row count, otherwise from each cell's cmp field name, and column name and type
   * always come from the cell. For example, two rows with key fields id and ver give two nested
   * fields named id and ver using the columns in rows 0 and 1; an empty grid leaves the mapping
   * unchanged.
   */
  private void saveCmpFieldMapping(CmpFieldMapping cmpFieldMapping,
                                   EjbFieldInfo[] pkEfis, int table, int column)
  {
    int rows = this.mappingTable[table].getRowCount();
    boolean usePkEfis = (pkEfis != null) && (pkEfis.length == rows);

    if (rows == 1)
    {
      ColumnWrapper cw =
        (ColumnWrapper)this.mappingTable[table].getValueAt(0, column);

      if (usePkEfis)
      {
        cmpFieldMapping.setName(pkEfis[0].name);
      } else if (cw != null)
      {
        cmpFieldMapping.setName(cw.cmpFieldName);
      }

      if (cw != null)
      {
        cmpFieldMapping.setPersistenceName(cw.persistenceName);
        cmpFieldMapping.setPersistenceType(cw.persistenceType);
      }
    } else if (rows > 1)
    {
      Fields fields = cmpFieldMapping.getOrCreateFields();
      ElementList cfms = fields.getCmpFieldMappings();
      // Clearing first makes a repeated save replace the earlier nested fields instead of
      // appending to them.
      cfms.clear();
      for (int i = 0; i < rows; i++)
      {
        cmpFieldMapping = fields.createCmpFieldMapping();

        ColumnWrapper cw =
          (ColumnWrapper)this.mappingTable[table].getValueAt(i, column);

        if (usePkEfis)
        {
          cmpFieldMapping.setName(pkEfis[i].name);
        } else if (cw != null)
        {
          cmpFieldMapping.setName(cw.cmpFieldName);
        }

        if (cw != null)
        {
          cmpFieldMapping.setPersistenceName(cw.persistenceName);
          cmpFieldMapping.setPersistenceType(cw.persistenceType);
        }

        cfms.add(cmpFieldMapping);
      }
    }
  }

  /**
   * Writes thisEnd's collection mapping. Its table is the association table or, without one, the
   * other end's table. The primary-key half references thisEnd's bean and the value half the other
   * end's bean. The key half uses association naming only when the other end has a cmr field, and
   * the value half only when thisEnd has one; otherwise each half follows the direct layout in
   * table 0.
   */
  private void saveCollectionMapping(CollectionMapping collectionMapping,
                                     int thisEnd, boolean useIntTable,
                                     boolean uniDirectional)
  {
    if (useIntTable)
    {
      collectionMapping.setTable(this.assocTableField.getText());
    } else
    {
      collectionMapping.setTable(this._entityDeployment[otherEnd(thisEnd)]
        .getTable());
    }

    // primary-key-mapping
    int otherEnd = otherEnd(thisEnd);
    CmpFieldMapping cfm =
      collectionMapping.getOrCreatePrimkeyMapping().getOrCreateCmpFieldMapping();
    String intTablePkCmrName = null;

    // In association mode a single key column names the key half as bean plus field: bean Dept
    // with field deptno gives Dept_deptno. The field falls back to the entity's primkey-field and
    // then to a name derived from the column. With several key columns the key half reuses the
    // other end's mapping name.
    if (useIntTable && (this._cmrField[otherEnd] != null))
    {
      // table thisEnd with column thisEnd is thisEnd's own key column: table 0 column 0 for role
      // 0, and table 1 column 1 for role 1.
      int colRows = this.colRows(thisEnd, thisEnd);
      if (colRows == 1)
      {
        String fieldName =
          ((ColumnWrapper)this._tableData[thisEnd][thisEnd][0]).cmpFieldName;

        if (!ModelUtil.hasLength(fieldName))
        {
          fieldName = this._entity[thisEnd].getPrimkeyField();

          if (!ModelUtil.hasLength(fieldName))
          {
            fieldName = EjbUtils
              .getFieldNameFromColumn(
                ((ColumnWrapper)this._tableData[thisEnd][thisEnd][0]).persistenceName);
          }
        }

        intTablePkCmrName = this._entity[thisEnd].getEjbName() + '_' +
                            fieldName;
      } else
      {
        intTablePkCmrName = this._cmrFieldMappingName[otherEnd];
      }

      cfm.setName(intTablePkCmrName);
    }

    EntityRef entityRef = cfm.getOrCreateEntityRef();
    entityRef.setHome(this._entity[thisEnd].getEjbName());
    cfm = entityRef.getOrCreateCmpFieldMapping();

    if (useIntTable && (this._cmrField[otherEnd] != null))
    {
      // table thisEnd with column otherEnd is the association column beside thisEnd's key. The
      // name is set again afterwards because saveCmpFieldMapping can overwrite it for a single
      // row.
      int table = thisEnd;
      int column = otherEnd;
      this.saveCmpFieldMapping(cfm,
                               MappingUtils.getPkEjbFieldInfos(this._tc, this._entity[thisEnd]
                                 .getEjbName()), table, column);
      cfm.setName(intTablePkCmrName);
    }
    else
    {
      // Without association naming, the other end's column in table 0 supplies the foreign-key
      // columns that reference thisEnd.
      int table = 0;
      int column = otherEnd;
      this.saveCmpFieldMapping(cfm,
                               MappingUtils.getPkEjbFieldInfos(this._tc, this._entity[thisEnd]
                                 .getEjbName()), table, column);

      // With one key column and a cmr field on the other end, the nested name becomes that cmr
      // name plus the key field: cmr dept with key deptno gives dept_deptno.
      if ((this.colRows(0, thisEnd) == 1) &&
          (this._cmrField[otherEnd] != null))
      {
        String pkField =
          ((ColumnWrapper)this._tableData[0][thisEnd][0]).cmpFieldName;

        if (!ModelUtil.hasLength(pkField))
        {
          pkField = this._entity[thisEnd].getPrimkeyField();

          if (!ModelUtil.hasLength(pkField))
          {
            pkField = EjbUtils.getFieldNameFromColumn(((ColumnWrapper)this._tableData[0][thisEnd][0]).persistenceName);
          }
        }

        String fieldName =
          this._cmrField[otherEnd].getCmrFieldName() + '_' + pkField;
        cfm.setName(fieldName);
      }
    }

    // value-mapping
    ValueMapping valueMapping = collectionMapping.getOrCreateValueMapping();
    // The value half mirrors the key half with the roles swapped, and is typed by the other
    // entity's local interface.
    valueMapping.setType(this._entity[otherEnd].getLocal());
    cfm = valueMapping.getOrCreateCmpFieldMapping();
    String intTableValCmrName = null;

    if (useIntTable && (this._cmrField[thisEnd] != null))
    {
      int colRows = this.colRows(otherEnd, otherEnd);
      if (colRows == 1)
      {
        String fieldName =
          ((ColumnWrapper)this._tableData[otherEnd][otherEnd][0]).cmpFieldName;

        if (!ModelUtil.hasLength(fieldName))
        {
          fieldName = this._entity[otherEnd].getPrimkeyField();

          if (!ModelUtil.hasLength(fieldName))
          {
            fieldName = EjbUtils
              .getFieldNameFromColumn(
                ((ColumnWrapper)this._tableData[otherEnd][otherEnd][0]).persistenceName);
          }
        }

        intTableValCmrName = this._entity[otherEnd].getEjbName() + '_' +
                             fieldName;
      } else
      {
        intTableValCmrName = this._cmrFieldMappingName[thisEnd];
      }

      cfm.setName(intTableValCmrName);
    }

    entityRef = cfm.getOrCreateEntityRef();
    entityRef.setHome(this._entity[otherEnd].getEjbName());
    cfm = entityRef.getOrCreateCmpFieldMapping();

    if (useIntTable && (this._cmrField[thisEnd] != null))
    {
      int table = otherEnd;
      int column = thisEnd;
      this.saveCmpFieldMapping(cfm,
                               MappingUtils.getPkEjbFieldInfos(this._tc,
                                 this._entity[otherEnd].getEjbName()), table, column);
      cfm.setName(intTableValCmrName);
    }
    else
    {
      // Outside association naming, the value half copies the other entity's stored key mappings
      // instead of reading grid cells.
      this.saveCmpFieldMapping(cfm, otherEnd);

      if ((this.colRows(0, otherEnd) == 1) &&
          (this._cmrField[thisEnd] != null))
      {
        String pkField =
          ((ColumnWrapper)this._tableData[0][otherEnd][0]).cmpFieldName;

        if (!ModelUtil.hasLength(pkField))
        {
          pkField = this._entity[otherEnd].getPrimkeyField();

          if (!ModelUtil.hasLength(pkField))
          {
            pkField = EjbUtils.getFieldNameFromColumn(((ColumnWrapper)this._tableData[0][otherEnd][0]).persistenceName);
          }
        }

        String fieldName =
          this._cmrField[thisEnd].getCmrFieldName() + '_' + pkField;
        cfm.setName(fieldName);
      }
    }
  }

  private void saveValueMapping(ValueMapping valueMapping, int fkRole)
  {
    valueMapping.setType(this._entity[fkRole].getLocal());
    CmpFieldMapping cfm = valueMapping.getOrCreateCmpFieldMapping();
    this.saveEntityRef(cfm.getOrCreateEntityRef(), fkRole);
  }

  /**
   * Points the entity-ref at entityName and fills its nested mapping from one grid column, naming
   * the fields after that bean's key fields.
   */
  private void saveEntityRef(EntityRef entityRef, String entityName,
                             int table, int column)
  {
    entityRef.setHome(entityName);
    this.saveCmpFieldMapping(entityRef.getOrCreateCmpFieldMapping(),
                             MappingUtils.getPkEjbFieldInfos(this._tc, entityName), table,
                             column);
  }

  /**
   * Variant that copies pkRole's stored key mappings instead of reading the grid.
   */
  private void saveEntityRef(EntityRef entityRef, int pkRole)
  {
    entityRef.setHome(this._entity[pkRole].getEjbName());
    this.saveCmpFieldMapping(entityRef.getOrCreateCmpFieldMapping(),
                             pkRole);
  }

  /**
   * Toggles only the editing controls; the relationship combo stays usable, so another relation
   * can still be chosen.
   */
  private void enablePage(boolean enabled)
  {
    this.selectPkCheck[0].setEnabled(enabled);
    this.selectPkCheck[1].setEnabled(enabled);
    this.assocTableCheck.setEnabled(enabled);
    this.assocTableField.setEnabled(enabled);
    this.assocTableButton.setEnabled(enabled);
  }

  /**
   * Checks each role in turn and caches what it finds. A failure sets a status message and moves
   * on to the next role, so the message left showing is the last failure. A role needs to be
   * non-null, to have a named cmr field if it has a cmr field, and to have a role source with an
   * ejb name. It also needs an entity deployment with a table, an Entity bean, key fields, at
   * least as many key mappings as key fields, and a persistence name on every key mapping.
   */
  private boolean validateRelationship()
  {
    this._relationshipValid = false;

    boolean status = true;

    if (this._currEjbRelation == null)
    {
      this.setStatus(EJBArb.getString(1100));
      return false;
    }

    ElementList roles =
      this._currEjbRelation.getEjbRelationshipRoles();

    // Fewer than two roles fails the relation, but the roles that do exist are still checked and
    // cached.
    if (roles.size() < 2)
    {
      this.setStatus(EJBArb.getString(1101));
      status = false;
    }

    for (int i = 0; i < 2 && i < roles.size(); i++)
    {
      this._ejbRelationshipRole[i] =
              (EjbRelationshipRole)roles.get(i);

      // The cmr field is cached as part of this test; a role without one is accepted, and the save
      // code then treats the relation as unidirectional.
      if ((this._ejbRelationshipRole[i] == null) ||
          (((this._cmrField[i] =
                    this._ejbRelationshipRole[i]
                    .getCmrField()) != null) &&
           !ModelUtil.hasLength(this._cmrField[i]
                                .getCmrFieldName())))
      {
        this.setStatus(EJBArb
                         .getString(1102));
        status = false;
        continue;
      }
      this._relationshipRoleSource[i] =
              this._ejbRelationshipRole[i]
              .getRelationshipRoleSource();
      if ((this._relationshipRoleSource[i] == null) ||
          !ModelUtil
            .hasLength((this._ejbName[i] =
              this._relationshipRoleSource[i]
                        .getEjbName())))
      {
        this.setStatus(EJBArb.getString(1103));
        status = false;
        continue;
      }

      String currEjbName = this._currEntityDeployment.getName();
      // The page's own deployment object is reused for its own bean; any other bean's deployment
      // is looked up by name in the OrionEjbJar.
      EjbDeployment ejbDeployment =
        currEjbName.equals(this._ejbName[i]) ?
        this._currEntityDeployment :
        OrionEjbJarHelper.findEjbDeployment(this._orionEjbJar, this._ejbName[i]);

      if ((ejbDeployment == null) ||
          !(ejbDeployment instanceof EntityDeployment))
      {
        this.setStatus(EJBArb.getString(1104));
        status = false;
        continue;
      }
      this._entityDeployment[i] = (EntityDeployment)ejbDeployment;
      // The relationship can't be mapped if the table attribute is undefined
      if (!ModelUtil.hasLength(this._entityDeployment[i].getTable()))
      {
        this.setStatus(EJBArb.format(1105, this._ejbName[i]));
        status = false;
        continue;
      }
      Ejb ejb = EjbJarHelper.findEjb(this._ejbJar, this._ejbName[i]);

      if ((ejb == null) || !(ejb instanceof Entity))
      {
        this.setStatus(EJBArb.getString(1106));
        status = false;
        continue;
      }
      this._entity[i] = (Entity)ejb;
      this._entityEngine[i] =
              (EntityEngine)this._ejbModuleEngine.getEjbEngine(this._ejbName[i]);
      EjbFieldInfo[] pkEfis =
        MappingUtils.getPkEjbFieldInfos(this._tc, this._entity[i].getEjbName());

      // The bean must expose key fields, because the other role's mappings are named after them.
      if (!ModelUtil.hasNonNullElement(pkEfis))
      {
        this.setStatus(EJBArb.format(1107,
                                     this._entity[i].getEjbName()));
        status = false;
        continue;
      }
      List pkMappings = MappingUtils.getPkMappings(this._tc, this._entityDeployment[i]);

      // Fewer key mappings than key fields leaves a key unmapped; for example, two key fields with
      // one mapping fail.
      if (pkMappings.size() < pkEfis.length)
      {
        this.setStatus(EJBArb.format(1108,
                                     this._entity[i].getEjbName()));
        status = false;
        continue;
      }
      // Every key mapping is checked, and any one without a column name fails the role.
      for (Iterator iter = pkMappings.iterator();
           iter.hasNext(); )
      {
        if (!ModelUtil.hasLength(((CmpFieldMapping)iter.next()).getPersistenceName()))
        {
          this.setStatus(EJBArb.format(1108,
                                       this._entity[i].getEjbName()));
          status = false;
        }
      }
    }
    // Runs for both roles even after failures, resolving each mapping name and any mapping already
    // stored under it.
    for (int i = 0; i < 2; i++)
    {
      this._cmrFieldMappingName[i] = this.getCmrFieldMappingName(i);
      this._cmrFieldMapping[i] =
          OrionEjbJarHelper
          .getCmpFieldMapping(this._entityDeployment[i],
                              this._cmrFieldMappingName[i]);
    }

    // With no cmr field on either role, both names fall back to the same resource string, and the
    // relation stays valid only if both roles already hold a mapping under that name.
    if (((this._cmrFieldMapping[0] == null) ||
         (this._cmrFieldMapping[1] == null)) &&
        (this._cmrField[0] == null) &&
        (this._cmrField[1] == null))
    {
      this.setStatus(EJBArb
                       .getString(1109));
      status = false;
    }
    this._relationshipValid = status;

    return status;
  }

  /**
   * Returns the role's own cmr field name. A role without one gets the other role's bean name and
   * cmr name joined by '_', so Emp with dept gives Emp_dept; if neither exists, a resource
   * fallback is returned.
   */
  private String getCmrFieldMappingName(int roleEnd)
  {
    if (this._cmrField[roleEnd] != null)
    {
      return this._cmrField[roleEnd].getCmrFieldName();
    } else
    {
      int otherEnd = otherEnd(roleEnd);

      if ((this._entity[otherEnd] != null) &&
          (this._cmrField[otherEnd] != null))
      {
        return this._entity[otherEnd].getEjbName() + '_' +
               this._cmrField[otherEnd].getCmrFieldName();
      }
    }

    return EJBArb.getString(1110);
  }

  /**
   * Shows the role and puts its deployment's table name, or a resource fallback when there is no
   * table, into table 0's header. The live column is fetched because setDataVector replaces the
   * columns, and the name is kept in _columnNames so later rebuilds keep it.
   */
  private void loadRole(int roleNum)
  {
    rolePanel[roleNum].setRole(this._ejbRelationshipRole[roleNum]);
    String table =
      ((this._entityDeployment[roleNum] != null) ?
       this._entityDeployment[roleNum].getTable() : null);

    if (!ModelUtil.hasLength(table))
    {
      table = EJBArb.getString(1111);
    } else
    {
      this.baseColumn[roleNum] =
          this.mappingTable[0].getColumnModel().getColumn(roleNum);
    }

    this.baseColumn[roleNum].setHeaderValue(table);
    this._columnNames[0][roleNum] = table;

    this.mappingTable[0].getTableHeader().updateUI();
  }

  /**
   * Installs combo-box editors that list the columns each grid column may take. They must be
   * reinstalled after every setDataVector call, because it replaces the columns along with their
   * editors. A role column locked to its key gets no new editor, and one shared combo serves both
   * association columns.
   */
  private void resetCellEditors()
  {
    boolean useIntTable = this.assocTableCheck.isSelected();
    JComboBox combo;
    if (!this.selectPkCheck[0].isSelected())
    {
      combo = new JComboBox(
        new DefaultComboBoxModel(
          new Vector(
            MappingUtils.getColumnWrappers(
              this._tc,
              this._entityDeployment[0]
              ).values()
            )
          )
        );
      this.mappingTable[0].getColumnModel().getColumn(0)
          .setCellEditor(new DefaultCellEditor(combo));
    }
    if (useIntTable)
    {
      String schemaDotTable = this.assocTableField.getText();
      combo = new JComboBox(
        new DefaultComboBoxModel(
          new Vector(
            MappingUtils.getColumnWrappers(
              this._tc,
              schemaDotTable
              ).values()
            )
          )
        );
      this.mappingTable[0].getColumnModel().getColumn(1)
          .setCellEditor(new DefaultCellEditor(combo));
      this.mappingTable[1].getColumnModel().getColumn(0)
          .setCellEditor(new DefaultCellEditor(combo));
    }
    if (!this.selectPkCheck[1].isSelected())
    {
      combo = new JComboBox(
        new DefaultComboBoxModel(
          new Vector(
            MappingUtils.getColumnWrappers(
              this._tc,
              this._entityDeployment[1]
              ).values()
            )
          )
        );
      // Role 1's columns sit in table 1 in association mode and in table 0 otherwise.
      this.mappingTable[useIntTable ? 1 : 0].getColumnModel().getColumn(1)
          .setCellEditor(new DefaultCellEditor(combo));
    }
  }

  /**
   * Chooses which stored mapping to show. One-to-one reads the role with the cmr field, and
   * many-to-many reads the first role that has a mapping. One-to-many reads the one end's
   * collection mapping in association mode, and otherwise the many end: role 1 checked means role
   * 1 is the locked one end, so role 0 holds the foreign key.
   */
  private void loadExistingMappings()
  {
    if (("One".equals(this._ejbRelationshipRole[0]
      .getMultiplicity())) &&
        ("One".equals(this._ejbRelationshipRole[1].getMultiplicity())))
    {
      if (this._cmrField[0] != null)
      {
        this.loadCmpFieldMapping(this._cmrFieldMapping[0], 0);
      } else
      {
        this.loadCmpFieldMapping(this._cmrFieldMapping[1], 1);
      }
    } else if (!("One".equals(this._ejbRelationshipRole[0]
      .getMultiplicity())) &&
               !("One".equals(this._ejbRelationshipRole[1]
                 .getMultiplicity())))
    {
      if (this._cmrFieldMapping[0] != null)
      {
        this.loadCmpFieldMapping(this._cmrFieldMapping[0], 0);
      } else
      {
        this.loadCmpFieldMapping(this._cmrFieldMapping[1], 1);
      }
    } else
    {
      if (this.assocTableCheck.isSelected())
      {
        int oneEnd =
          "One".equals(this._ejbRelationshipRole[0]
            .getMultiplicity()) ? 0 : 1;
        this.loadCmpFieldMapping(this._cmrFieldMapping[oneEnd],
                                 oneEnd);
      } else if (this.selectPkCheck[1].isSelected())
      {
        this.loadCmpFieldMapping(this._cmrFieldMapping[0], 0);
      } else
      {
        this.loadCmpFieldMapping(this._cmrFieldMapping[1], 1);
      }
    }
  }

  /**
   * Many-to-many always uses an association table, one-to-one never does and returns here, and
   * one-to-many starts without one but lets the user choose. Stored collection mappings can then
   * reveal an association table: if its unqualified name differs from the other end's table, as
   * S.EMP_PROJ does from S.PROJ, it is shown as EMP_PROJ and the check is turned on.
   */
  private void loadAssociationTableInfo()
  {
    if (("Many".equals(this._ejbRelationshipRole[0]
      .getMultiplicity())) &&
        ("Many".equals(this._ejbRelationshipRole[1].getMultiplicity())))
    {
      this.assocTableCheck.setSelected(true);
      this.assocTableCheck.setEnabled(false);
      this.assocTableButton.setEnabled(true);
    } else if (("One".equals(this._ejbRelationshipRole[0]
      .getMultiplicity())) &&
               ("One".equals(this._ejbRelationshipRole[1]
                 .getMultiplicity())))
    {
      this.assocTableCheck.setSelected(false);
      this.assocTableCheck.setEnabled(false);
      this.assocTableButton.setEnabled(false);
      return;
    } else
    {
      // One-to-many
      this.assocTableCheck.setSelected(false);
      this.assocTableCheck.setEnabled(true);
      this.assocTableButton.setEnabled(false);
    }

    for (int thisEnd = 0; thisEnd < 2; thisEnd++)
    {
      int otherEnd = thisEnd == 0 ? 1 : 0;
      // mapping type 5 is a collection mapping
      if ((this._cmrFieldMapping[thisEnd] != null) &&
          (this._cmrFieldMapping[thisEnd].getMappingType() == 5))
      {
        String assocTable =
          this._cmrFieldMapping[thisEnd].getCollectionMapping()
          .getTable();
        if (ModelUtil.hasLength(assocTable))
        {
          String otherEndTable = this._entityDeployment[otherEnd] == null ?
                                 null :
                                 this._entityDeployment[otherEnd].getTable();
          if (ModelUtil.hasLength(otherEndTable))
          {
            if (assocTable.indexOf('.') >= 0)
            {
              assocTable =
                  assocTable.substring(assocTable.lastIndexOf('.') + 1);
            }
            if (otherEndTable.indexOf('.') >= 0)
            {
              otherEndTable =
                  otherEndTable
                  .substring(otherEndTable.lastIndexOf('.') + 1);
            }
            if (!otherEndTable.equals(assocTable))
            {
              this.assocTableField.setText(assocTable);
              this.assocTableField.setToolTipText(assocTable);
              this.assocTableCheck.setSelected(true);
              this.assocTableButton.setEnabled(true);
            }
          }
        }
      }
    }
  }

  /**
   * Fills the role's grid column with the columns mapped to its bean's key fields, in the engine's
   * field order, and resizes the table to that count. The page's own bean is read from the
   * context's mapping list.
   */
  private void selectPrimaryKeyColumns(int roleNum)
  {
    ElementList cmpFieldMappings =
      this._entityDeployment[roleNum]
      .equals(this._currEntityDeployment) ?
      MappingUtils.getCmpFieldMappings(this._tc) :
      OrionEjbJarHelper
      .getCmpFieldMappings(this._entityDeployment[roleNum]);
    EjbFieldInfo[] efis = this._entityEngine[roleNum].getCmpFields();
    if (ModelUtil.hasNonNullElement(efis))
    {
      ArrayList roleMappingData = new ArrayList();
      for (int i = 0; i < efis.length; i++)
      {
        if (efis[i].isPkField())
        {
          roleMappingData
            .add(this.getColumnWrapper(
            efis[i].name, cmpFieldMappings, roleNum));
        }
      }
      this.assignColumnData(roleNum, roleMappingData, false, true);
    }
  }

  /**
   * Fixes a role's key check and disables it; setSelected fires no action event, so
   * actionPerformed doesn't run for this change.
   */
  private void lockPkMapping(int roleNum,
                             boolean isCombined)
  {
    this.selectPkCheck[roleNum].setSelected(isCombined);

    if (isCombined)
    {
      this.selectPrimaryKeyColumns(roleNum);
    }

    this.selectPkCheck[roleNum].setEnabled(false);
  }

  /**
   * Stores colData as one grid column and pushes both columns of that table into its model. Role
   * 0, and every role in direct mode, uses table 0; role 1 with an association table uses table 1.
   * assocColumn picks the opposite index, which is the association column, so role 1 in
   * association mode gives table 1 column 0. Key data resizes the table to colData, while other
   * data is cut to the existing rows.
   */
  private void assignColumnData(int roleNum,
                                List colData,
                                boolean assocColumn,
                                boolean isPkMapping)
  {
    int table = ((roleNum == 0) || !this.assocTableCheck.isSelected()) ?
                0 : 1;
    int column = assocColumn ? otherEnd(roleNum) : roleNum;

    this._tableData[table][column] = colData.toArray();
    int rows =
      isPkMapping ? colData.size() : this.mappingTable[table].getRowCount();
    int cols = 2;
    Object[][] newData = new Object[rows][cols];
    DefaultTableModel model =
      (DefaultTableModel)this.mappingTable[table].getModel();

    if (isPkMapping)
    {
      model.setRowCount(rows);
    }

    for (int col = 0; col < cols; col++)
    {
      // Both columns are rebuilt from _tableData, so the other column's data survives the
      // setDataVector call.
      if (this._tableData[table][col] != null)
      {
        int colRows = this.colRows(table, col);
        for (int row = 0; row < rows && row < colRows; row++)
        {
          newData[row][col] = this._tableData[table][col][row];
        }
      }
    }

    // setDataVector replaces the columns, so the editors are reinstalled and the headers come from
    // _columnNames.
    model.setDataVector(newData, this._columnNames[table]);
    this.resetCellEditors();
    this.mappingTable[table].updateUI();
  }

  /**
   * Dispatches on the mapping type: 1 nested fields, 2 properties, 3 an entity-ref whose nested
   * mapping is loaded recursively, 4 list, 5 collection, 6 set, 7 map; any other value is read as
   * a single column. A null mapping is ignored.
   */
  private void loadCmpFieldMapping(CmpFieldMapping cmpFieldMapping,
                                   int roleNum)
  {
    if (cmpFieldMapping == null)
    {
      return;
    }

    switch (cmpFieldMapping.getMappingType())
    {
    case 1:
      this.loadFields(cmpFieldMapping.getFields(), roleNum);
      break;

    case 2:
      this.loadProperties(
        cmpFieldMapping.getProperties(), roleNum);
      break;

    case 3:
      this.loadCmpFieldMapping(
        cmpFieldMapping.getEntityRef().getCmpFieldMapping(), roleNum);
      break;

    case 4:
      this.loadListMapping(
        cmpFieldMapping.getListMapping(), roleNum);
      break;

    case 5:
      this.loadCollectionMapping(
        cmpFieldMapping.getCollectionMapping(), roleNum);
      break;

    case 6:
      this.loadSetMapping(
        cmpFieldMapping.getSetMapping(), roleNum);
      break;

    case 7:
      this.loadMapMapping(
        cmpFieldMapping.getMapMapping(), roleNum);
      break;

    default:
      this.loadMapping(cmpFieldMapping, roleNum);
      break;
    }
  }

  private void loadProperties(Properties properties, int roleNum)
  {
  }

  /**
   * Turns nested field mappings into one grid column of the role's table columns, looked up by
   * persistence name in upper case. A field without a name, or whose name isn't among the columns,
   * adds null, so later rows keep their positions.
   */
  private void loadFields(Fields fields, int roleNum)
  {
    ArrayList data = new ArrayList(1);
    ElementList cmpFieldMappings = fields.getCmpFieldMappings();
    HashMap columnWrappers =
      MappingUtils.getColumnWrappers(this._tc, this._entityDeployment[roleNum]);
    EjbFieldInfo[] pkEfis =
      MappingUtils.getPkEjbFieldInfos(this._tc, this._entity[otherEnd(roleNum)].getEjbName());

    for (int i = 0; i < cmpFieldMappings.size(); i++)
    {
      // Row i sits beside the other end's i-th key field and is saved under its name, so it takes
      // the column mapped to that field; a field of another name keeps its own row.
      CmpFieldMapping cmpFieldMapping = (i < pkEfis.length) ? OrionEjbJarHelper
        .findCmpFieldMappingByName(cmpFieldMappings, pkEfis[i].name) : null;
      if (cmpFieldMapping == null)
      {
        cmpFieldMapping = (CmpFieldMapping)cmpFieldMappings.get(i);
      }
      String persistenceName = cmpFieldMapping.getPersistenceName();
      if (ModelUtil.hasLength(persistenceName))
      {
        data.add(
          columnWrappers.get(persistenceName.toUpperCase()));
      } else
      {
        data.add(null);
      }
    }
    this.assignColumnData(roleNum, data, false, false);
  }

  private void loadListMapping(ListMapping listMapping, int roleNum)
  {
  }

  /**
   * In association mode both halves point into the association table: the key half fills the
   * association column beside thisEnd, and the value half fills the one beside the other end.
   * Entries without a persistence name are skipped rather than kept as empty rows. Without an
   * association table only the key half is read, into thisEnd's own column.
   */
  private void loadCollectionMapping(CollectionMapping collectionMapping,
                                     int thisEnd)
  {
    int otherEnd = otherEnd(thisEnd);

    if (this.assocTableCheck.isSelected())
    {
      HashMap assocColumnWrappers =
        MappingUtils.getColumnWrappers(_tc, this.assocTableField.getText());
      PrimkeyMapping primkeyMapping;
      CmpFieldMapping cfm;
      EntityRef entityRef;

      // Any link in this chain may be absent, and the half is left unloaded when one is.
      if (((primkeyMapping = collectionMapping.getPrimkeyMapping()) != null) &&
          ((cfm = primkeyMapping.getCmpFieldMapping()) != null) &&
          ((entityRef = cfm.getEntityRef()) != null) &&
          ((cfm = entityRef.getCmpFieldMapping()) != null))
      {
        ArrayList data = new ArrayList(5);

        // mapping type 1 holds several fields
        if (cfm.getMappingType() == 1)
        {
          Fields fields = cfm.getFields();

          if (fields != null)
          {
            for (Iterator iter = fields.getCmpFieldMappings().iterator();
                 iter.hasNext(); )
            {
              cfm = (CmpFieldMapping)iter.next();

              String persistenceName = cfm.getPersistenceName();

              if (ModelUtil.hasLength(persistenceName))
              {
                data.add(assocColumnWrappers
                         .get(persistenceName.toUpperCase()));
              }
            }
          }
        } else
        {
          String persistenceName = cfm.getPersistenceName();

          if (ModelUtil.hasLength(persistenceName))
          {
            data.add(assocColumnWrappers
                     .get(persistenceName.toUpperCase()));
          }
        }

        this.assignColumnData(thisEnd, data, true, false);
      }
      ValueMapping valueMapping;
      CmpFieldMapping cfm1;
      EntityRef entityRef1;
      if (((valueMapping = collectionMapping.getValueMapping()) != null) &&
          ((cfm1 = valueMapping.getCmpFieldMapping()) != null) &&
          ((entityRef1 = cfm1.getEntityRef()) != null) &&
          ((cfm1 = entityRef1.getCmpFieldMapping()) != null))
      {
        ArrayList data = new ArrayList(5);

        if (cfm1.getMappingType() == 1)
        {
          Fields fields = cfm1.getFields();

          if (fields != null)
          {
            for (Iterator iter = fields.getCmpFieldMappings().iterator();
                 iter.hasNext(); )
            {
              cfm1 = (CmpFieldMapping)iter.next();
              String persistenceName = cfm1.getPersistenceName();

              if (ModelUtil.hasLength(persistenceName))
              {
                data.add(assocColumnWrappers
                         .get(persistenceName.toUpperCase()));
              }
            }
          }
        } else
        {
          String persistenceName = cfm1.getPersistenceName();

          if (ModelUtil.hasLength(persistenceName))
          {
            data.add(assocColumnWrappers
                     .get(persistenceName.toUpperCase()));
          }
        }

        this.assignColumnData(otherEnd, data, true, false);
      }
    } else
    {
      this.loadCmpFieldMapping(
        collectionMapping.getPrimkeyMapping().getCmpFieldMapping(),
        thisEnd);
    }
  }

  private void loadSetMapping(SetMapping setMapping, int roleNum)
  {
  }

  private void loadMapMapping(MapMapping mapMapping, int roleNum)
  {
  }

  private void loadPrimkeyMapping(PrimkeyMapping primkeyMapping, int roleNum)
  {
  }

  private void loadValueMapping(ValueMapping valueMapping, int roleNum)
  {
  }

  /**
   * A single mapping gives one cell: the role's table column whose name matches the persistence
   * name in upper case, or no row when the name is missing.
   */
  private void loadMapping(CmpFieldMapping cmpFieldMapping, int roleNum)
  {
    ArrayList data = new ArrayList(1);
    String persistenceName = cmpFieldMapping.getPersistenceName();

    if (ModelUtil.hasLength(persistenceName))
    {
    data.add(
        MappingUtils.getColumnWrappers(this._tc, this._entityDeployment[roleNum].getTable())
        .get(persistenceName.toUpperCase()));
    }

    this.assignColumnData(roleNum, data, false, false);
  }

  /**
   * Finds the stored mapping for the named cmp field and returns the table column it names. A
   * missing mapping, or one without a persistence name, sets the key-mapping status and returns an
   * empty wrapper; a name absent from the table's columns gives null.
   */
  private ColumnWrapper getColumnWrapper(String cmpFieldName,
                                         ElementList cmpFieldMappings,
                                         int roleNum)
  {
    for (Iterator iter = cmpFieldMappings.iterator(); iter.hasNext(); )
    {
      CmpFieldMapping cfm = (CmpFieldMapping)iter.next();
      String name = cfm.getName();

      if (cmpFieldName.equals(name))
      {
        String persistenceName = cfm.getPersistenceName();

        if (!ModelUtil.hasLength(persistenceName))
        {
          this.setStatus(EJBArb.format(1108, this._entity[roleNum].getEjbName()));
        return new ColumnWrapper(null, "", "", false);
        }

        Map map =
            MappingUtils.getColumnWrappers(this._tc,
                                           this._entityDeployment[roleNum].getTable());

        if (map != null)
        {
        return (ColumnWrapper)
          map.get(persistenceName.toUpperCase());
      }
    }
    }

    this.setStatus(EJBArb.format(1108, this._entity[roleNum].getEjbName()));

    return new ColumnWrapper(null, "","", false);
  }

  /**
   * Rebuilds the grid for the current association choice. Association mode shows both tables,
   * clears the association columns and locks both roles to their keys. Direct mode moves role 1's
   * data back into table 0 and hides table 1. In direct mode, one-to-one locks the role without
   * the cmr field and leaves the other check to the user, and one-to-many locks the one end and
   * leaves the many end open.
   */
  private void updateMappingTables()
  {
    if (this.assocTableCheck.isSelected())
    {
      this._columnNames[0][0] = this._entityDeployment[0].getTable();
      this._columnNames[0][1] = ModelUtil
        .hasLength(this.assocTableField.getText()) ? this.assocTableField
        .getText() : EJBArb
        .getString(1112);
      // The association name heads both table 0's second column and table 1's first column.
      this._columnNames[1][0] = this._columnNames[0][1];
      this._columnNames[1][1] = this._entityDeployment[1].getTable();
      this._tableData[0][1] = null;
      this._tableData[1][0] = null;

      this.lockPkMapping(0, true);
      this.lockPkMapping(1, true);

      this.tablePanel.add(this.scrollPane[1], gbc(1, 0, 1, 1, 1, 1, 10, 1,
                                                  this.zeroInsets));
    } else
    {
      this._columnNames[0][0] = this._entityDeployment[0].getTable();
      this._columnNames[0][1] = this._entityDeployment[1].getTable();
      // In association mode role 1's column lives at table 1 column 1; copying it here keeps the
      // user's choices when switching back.
      this._tableData[0][1] = this._tableData[1][1];

      if (("One".equals(this._ejbRelationshipRole[0]
        .getMultiplicity())) &&
          ("One".equals(this._ejbRelationshipRole[1].getMultiplicity())))
      {
        // fkEnd is the role with the cmr field, or role 1 when role 0 has none.
        int fkEnd = (this._cmrField[0] != null) ? 0 : 1;

        this.lockPkMapping(this.otherEnd(fkEnd), true);

        this.selectPkCheck[fkEnd].setEnabled(true);
      } else
      {
        // In one-to-many the many end holds the foreign key, so role 0 "Many" gives fkEnd 0.
        int fkEnd =
          "Many".equals(this._ejbRelationshipRole[0]
            .getMultiplicity()) ? 0 : 1;
        this.lockPkMapping(fkEnd, false);
        this.lockPkMapping(this.otherEnd(fkEnd), true);
      }

      List dataList = this._tableData[0][1] == null ?
                      new ArrayList() :
                      Arrays.asList(this._tableData[0][1]);

      // Role 1's column is reassigned so that table 0 shows it; when role 1 is locked it counts as
      // key data and sets the row count.
      this.assignColumnData(1, dataList, false,
                            this.selectPkCheck[1].isSelected());

      this.tablePanel.remove(this.scrollPane[1]);
    }

    this.resetCellEditors();
    this.mappingTable[0].updateUI();

    if (this.assocTableCheck.isSelected())
    {
      this.mappingTable[1].updateUI();
    }

    this.tablePanel.updateUI();
  }

  /**
   * Adds the label below the page on the first non-empty message and removes it on an empty one;
   * the flag prevents adding or removing it twice.
   */
  private void setStatus(String msg)
  {
    this.statusLabel.setText(msg);

    if (ModelUtil.hasLength(msg))
    {
      this.statusLabel.setToolTipText(msg);

      if (!this._statusLabelAdded)
      {
        this.add(this.statusLabel, gbc(0, 6, 2, 1, 1, 0, 10, 1,
                                       this.fieldInsets, 0, 0));
        this._statusLabelAdded = true;
        this.updateUI();
      }
    } else if (this._statusLabelAdded)
    {
      this.remove(this.statusLabel);
      this.updateUI();
      this._statusLabelAdded = false;
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();

    if (this.relationshipCombo.equals(src))
    {
      EjbRelationWrapper ejbRelationWrapper =
        (EjbRelationWrapper)this.relationshipCombo.getSelectedItem();

      // Reselecting the relation that is already loaded does nothing.
      if ((ejbRelationWrapper == null) ||
          ((this._currEjbRelation != null) &&
           this._currEjbRelation.equals(ejbRelationWrapper._ejbRelation)))
      {
        return;
      }

      // The current relation is saved before the new one loads, and this happens only when
      // database metadata was obtained on entry.
      if (this._metaData != null)
      {
        this.saveRelationship();
        this.loadRelationship();
      }

      this.relationshipCombo.setToolTipText(this.relationshipCombo
        .getSelectedItem().toString());
    } else if (this.selectPkCheck[0].equals(src))
    {
      if (this.selectPkCheck[0].isSelected())
      {
        // In one-to-one only one role is locked to its key at a time, so checking role 0 frees
        // role 1 and locks role 0. Otherwise checking fills the role's key columns.
        if (("One".equals(this._ejbRelationshipRole[0]
          .getMultiplicity())) &&
            ("One".equals(this._ejbRelationshipRole[1]
              .getMultiplicity())))
        {
          this.selectPkCheck[1].setEnabled(true);
          this.selectPkCheck[1].setSelected(false);
          this.lockPkMapping(0, true);
        } else
        {
          this.selectPrimaryKeyColumns(0);
        }
      } else
      {
        // Clearing the check makes the column editable again, so it needs its combo editor back.
        this.resetCellEditors();
      }
    } else if (this.selectPkCheck[1].equals(src))
    {
      if (this.selectPkCheck[1].isSelected())
      {
        if (("One".equals(this._ejbRelationshipRole[0]
          .getMultiplicity())) &&
            ("One".equals(this._ejbRelationshipRole[1]
              .getMultiplicity())))
        {
          this.selectPkCheck[0].setEnabled(true);
          this.selectPkCheck[0].setSelected(false);
          this.lockPkMapping(1, true);
        } else
        {
          this.selectPrimaryKeyColumns(1);
        }
      } else
      {
        this.resetCellEditors();
      }
    } else if (this.assocTableCheck.equals(src))
    {
      boolean useIntTable = this.assocTableCheck.isSelected();
      this.assocTableField.setEnabled(useIntTable);
      this.assocTableButton.setEnabled(useIntTable);

      // Turning on the association table while no table is named opens the browse dialog first.
      if (useIntTable && !ModelUtil.hasLength(this.assocTableField.getText()))
      {
        this.browseIntTable();
      }

      this.updateMappingTables();
    } else if (this.assocTableButton.equals(src))
    {
      this.browseIntTable();
      this.updateMappingTables();
    }
  }

  /**
   * An empty choice from the dialog keeps the previous name.
   */
  private void browseIntTable()
  {
    String assocTable =
      MappingUtils.invokeBrowseTableDialog(this,
                                    this._tc);

    if (ModelUtil.hasLength(assocTable))
    {
      this.assocTableField.setText(assocTable);
      this.assocTableField.setToolTipText(assocTable);
    }
  }

  /**
   * -1 separates a column without data from one with zero rows, and the == 1 tests fail for both.
   */
  private int colRows(int table, int col)
  {
    if (this._tableData[table][col] != null)
    {
      return this._tableData[table][col].length;
    }
    return -1;
  }

  /**
   * Combo item for one relation, shown by its name or, when unnamed, by EjbJarHelper's rendering;
   * actionPerformed compares the wrapped relation to detect reselection.
   */
  private static class EjbRelationWrapper
  {
    private EjbRelation _ejbRelation;

    EjbRelationWrapper(EjbRelation ejbRelation)
    {
      this._ejbRelation = ejbRelation;
    }

    EjbRelation getEjbRelation()
    {
      return this._ejbRelation;
    }

    public String toString()
    {
      return ModelUtil.hasLength(this._ejbRelation
                                 .getEjbRelationName()) ?
        this._ejbRelation.getEjbRelationName() :
        EjbJarHelper.renderEjbRelation(this._ejbRelation);
    }
  }

  /**
   * Read-only summary of one role: role name, bean, multiplicity and cmr field; the constructor
   * flag picks the label set for role 0 or role 1.
   */
  private class RolePanel extends JPanel
  {

    final JTextField roleNameField = new JTextField();
    final JTextField entityNameField = new JTextField();
    final JTextField multiplicityField = new JTextField();
    final JTextField cmrFieldNameField = new JTextField();

    RolePanel(boolean isRole0)
    {
      Font monoFont = new Font("Monospaced", Font.PLAIN, 11);
      this.setBorder(BorderFactory.createEtchedBorder());
      this.setLayout(new GridBagLayout());

      int y = 0;

      if (isRole0)
      {
        // Role 0
        addReadOnlyField(EJBArb.getString(1113),
                         roleNameField, y++, RelationshipsPanel.this.fieldInsets, null);
        addReadOnlyField(EJBArb.getString(1114),
                         entityNameField, y++, RelationshipsPanel.this.fieldInsets, null);
        addReadOnlyField(EJBArb.getString(1115),
                         multiplicityField, y++, RelationshipsPanel.this.fieldInsets, monoFont);
        addReadOnlyField(EJBArb.getString(1116),
                         cmrFieldNameField, y++, RelationshipsPanel.this.fieldInsets, null);
      } else
      {
        // Role 1
        addReadOnlyField(EJBArb.getString(1117),
                         roleNameField, y++, RelationshipsPanel.this.fieldInsets, null);
        addReadOnlyField(EJBArb.getString(1118),
                         entityNameField, y++, RelationshipsPanel.this.fieldInsets, null);
        addReadOnlyField(EJBArb.getString(1119),
                         multiplicityField, y++, RelationshipsPanel.this.fieldInsets, monoFont);
        addReadOnlyField(EJBArb.getString(1120),
                         cmrFieldNameField, y++, RelationshipsPanel.this.fieldInsets, null);
      }
    }

    void initialize()
    {
      this.roleNameField.setText(null);
      this.entityNameField.setText(null);
      this.multiplicityField.setText(null);
      this.cmrFieldNameField.setText(null);
    }

    /**
     * A null role leaves the fields as initialize cleared them. Missing names, sources or cmr
     * fields show resource fallbacks. The caret goes to 0 so long text shows from its start, and
     * the tooltip holds the full text.
     */
    void setRole(EjbRelationshipRole role)
    {
      if (role == null)
      {
        return;
      }

      String text = role.getEjbRelationshipRoleName();

      if (!ModelUtil.hasLength(text))
      {
        text = EJBArb.getString(1121);
      }

      this.roleNameField.setText(text);
      this.roleNameField.setCaretPosition(0);
      this.roleNameField.setToolTipText(text);

      RelationshipRoleSource roleSource =
        role.getRelationshipRoleSource();
      text =
          (roleSource != null) ? roleSource
          .getEjbName() : EJBArb
          .getString(1122);

      if (!ModelUtil.hasLength(text))
      {
        text = EJBArb.getString(1121);
      }

      this.entityNameField.setText(text);
      this.entityNameField.setCaretPosition(0);
      this.entityNameField.setToolTipText(text);

      text = role.getMultiplicity();
      this.multiplicityField.setText(text);
      this.multiplicityField.setCaretPosition(0);
      this.multiplicityField.setToolTipText(text);

      CmrField cmrField = role.getCmrField();
      text =
          (cmrField != null) ? cmrField
          .getCmrFieldName() :
          EJBArb.getString(1123);

      if (!ModelUtil.hasLength(text))
      {
        text = EJBArb.getString(1123);
      }

      this.cmrFieldNameField.setText(text);
      this.cmrFieldNameField.setCaretPosition(0);
      this.cmrFieldNameField.setToolTipText(text);
    }

    private void addReadOnlyField(String labelString,
                                  JTextField field,
                                  int row,
                                  Insets fieldInsets,
                                  Font fieldFont)
    {
      JLabel label = new JLabel();
      // ResourceUtils binds the label to its field before both are laid out.
      ResourceUtils.resLabel(label, field, labelString);
      this.add(label, RelationshipsPanel.this.gbc(0, row, 1, 1, 0, 0, 17,
                                                  2, fieldInsets));

      if (fieldFont != null)
      {
        field.setFont(fieldFont);
      }

      field.setEditable(false);
      this.add(field, RelationshipsPanel.this.gbc(1, row, 1, 1, 1, 0, 17, 2,
                                                  fieldInsets));
    }
  }
}
