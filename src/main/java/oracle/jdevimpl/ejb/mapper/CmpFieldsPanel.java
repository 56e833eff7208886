/*
 * Lets the user pair each CMP field of the current entity bean with a column of its mapped
 * database table, then writes those pairs back into the deployment descriptor model. onEntry pulls
 * the jar, entity and entity deployment from the traversable context, shows the table name and
 * calls loadMapping. loadMapping fills the first table column with field wrappers, installs a
 * combo editor of table columns in the second, restores saved mappings and guesses the rest by
 * fuzzy matching. onExit stores each row's column in a CmpFieldMapping and rebuilds the primary
 * key mapping. Rows are read and written by their position in the getCmpEjbFieldInfos array, so
 * that order must not change between load and exit.
 */
package oracle.jdevimpl.ejb.mapper;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.ejb.EjbFieldInfo;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EnterpriseBeans;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.oc4j.ejb.CmpFieldMapping;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.Fields;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarHelper;
import oracle.jdeveloper.xml.oc4j.ejb.PrimkeyMapping;

/**
 * A panel in the EJB Objects to Database Table mapping wizard
 * allowing the mapping of CMP fields.
 */
public class CmpFieldsPanel extends DefaultTraversablePanel 
implements ActionListener
{
  /**
   * Builds the layout and sets the help topic; any exception thrown by jbInit is caught here, so
   * the constructor itself does not throw.
   */
  public CmpFieldsPanel()
  {
    super();
    try 
    {
      jbInit();
      setHelpID("f1_ejb_mapwiz_fieldmap_html");
    }
    catch(Exception e)
    {

    }
  }

  /**
   * Places the table name row (label, field, browse button) on grid row 0 and the scrolled mapping
   * table on row 1 of a details panel, then adds that panel and a note label beneath it to this
   * panel.
   */
  private void jbInit()
    throws Exception
  {
    setLayout(new GridBagLayout());

    // The table name changes only through the browse dialog in actionPerformed, which updates this
    // field itself.
    tableField.setEditable(false);

    final JLabel pkFieldNoteLabel = new JLabel(EJBArb.getString(1086));

    final JPanel detailsPanel = new JPanel(new GridBagLayout());

    fieldColumn.setHeaderValue(EJBArb.getString(1088));
    columnColumn.setHeaderValue(EJBArb.getString(1089));

    mappingTable.addColumn(fieldColumn);
    mappingTable.addColumn(columnColumn); 

    // Cells are edited in place through the combo editor, so row and column selection is turned
    // off.
    mappingTable.setRowSelectionAllowed(false);
    mappingTable.setColumnSelectionAllowed(false);
    
    final JScrollPane scrollPane = new JScrollPane(mappingTable);

    final Insets noInsets = new Insets(0,0,0,0);
    final Insets insets = new Insets(2,2,2,2);
    // y is the next free GridBag row and is incremented after each row is added.
    int y=0;
    addLabeledField(detailsPanel, tableField, EJBArb.getString(1083), 
      tableButton, EJBArb.getString(1082), insets, y++, null);

    detailsPanel.add(scrollPane, gbc(0,y++,3,1,1.0,1.0,
      GridBagConstraints.CENTER, GridBagConstraints.BOTH, insets, 0, 0));

    add(detailsPanel, gbc(0, y++, 2, 1, 1.0, 1.0,
      GridBagConstraints.CENTER, GridBagConstraints.BOTH, noInsets, 0,0));

    add(pkFieldNoteLabel, gbc(0, y++, 2, 1, 1.0, 0.0,
      GridBagConstraints.CENTER, GridBagConstraints.BOTH, insets, 0,0));

    initCombos();

    tableButton.addActionListener(this);
  }

  private void addLabeledField(JPanel panel, JTextField field, String labelText, Insets insets, int y, Font font)
  {
    addLabeledField(panel, field, labelText, null, null, insets, y, font);
  }

  /**
   * Label goes in grid column 0 with no stretch, the field in column 1 taking all extra width, and
   * the optional button in column 2; a null font keeps the component's default.
   */
  private void addLabeledField(JPanel panel, JTextField field, String labelText, JButton button, String buttonText, Insets insets, int y, Font font)
  {
    if (font != null)
      field.setFont(font);

    JLabel label = new JLabel(labelText);

    panel.add(label, gbc(0, y, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
    panel.add(field, gbc(1, y, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
    ResourceUtils.resLabel(label, field, labelText);

    if (button != null)
    {
      panel.add(button, gbc(2, y, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
      ResourceUtils.resButton(button, buttonText);
    }
  }

  private void addLabeledCombo(JPanel panel, JComboBox combo, String labelText, Insets insets, int y, Font font)
  {
    addLabeledCombo(panel, combo, labelText, null, null, insets, y, font);
  }

  /**
   * Same three-column row layout as addLabeledField, with a combo box in the middle column.
   */
  private void addLabeledCombo(JPanel panel, JComboBox combo, String labelText, JButton button, String buttonText, Insets insets, int y, Font font)
  {
    if (font != null)
      combo.setFont(font);

    final JLabel label = new JLabel(labelText);

    panel.add(label, gbc(0, y, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
    panel.add(combo, gbc(1, y, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
    ResourceUtils.resLabel(label, combo, labelText);

    if (button != null)
    {
      panel.add(button, gbc(2, y, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
      ResourceUtils.resButton(button, buttonText);
    }
  }

  /**
   * The button spans all three grid columns and takes both horizontal and vertical weight.
   */
  private void addLabeledButton(JPanel panel, AbstractButton button, String labelText, Insets insets, int y)
  {
    panel.add(button, gbc(0, y, 3, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0));
    ResourceUtils.resButton(button, labelText);
  }

  private void initCombos()
  {
  }

  /**
   * Initialize the state of the controls in the panel based on the
   * supplied context.
   * @param tc the context from which to populate the panel
   */
  public void onEntry(TraversableContext tc)
  {
    // These fields are read later by loadMapping, actionPerformed, onExit and EntityWrapper, so
    // onEntry must run before any of them.
    _tc = tc;
    _orionEjbJar = MappingUtils.getOrionEjbJar(tc);
    _columnWrappersMap = MappingUtils.getColumnWrappersMap(tc);
    _currEntity = MappingUtils.getEntity(tc);
    _currEntityDeployment = MappingUtils.getEntityDeployment(tc);

    // Assumes the context yields a non-null entity deployment, since getTable is called on it
    // directly.
    tableField.setText(_currEntityDeployment.getTable());
    tableField.setToolTipText(tableField.getText());
    
    loadMapping();
  }

  /**
   * Update the appropriate element in the context based on
   * the state of the controls.
   */
  public void onExit(TraversableContext tc) throws TraversalException
  {
    // For each CMP field, row i of the table holds that field's chosen column; a row with no
    // column clears the mapping's persistence name and type to null.
    final ElementList mappings = MappingUtils.getCmpFieldMappings(tc);
    final List pkMappings = new ArrayList();
    
    final EjbFieldInfo[] cmpFields = MappingUtils.getCmpEjbFieldInfos(_tc, _currEntity.getEjbName());
    
    for (int i = 0; i < cmpFields.length; i++)
    {
      CmpFieldMapping mapping = 
        OrionEjbJarHelper.findCmpFieldMappingByName(mappings, cmpFields[i].name);
      
      // A field with no existing mapping gets a new one, added to the list and named, so that a
      // later lookup by name finds it.
      if (mapping == null)
      {
        mapping = _currEntityDeployment.createCmpFieldMapping();
        mappings.add(mapping);
        mapping.setName(cmpFields[i].name);
      }
      
      final ColumnWrapper colWrapper = (ColumnWrapper)mappingTable.getValueAt(i, 1);
      mapping.setPersistenceName( (colWrapper != null)  ?  colWrapper.persistenceName  :  null);
      mapping.setPersistenceType( (colWrapper != null)  ?  colWrapper.persistenceType  : null);
      
      // Primary key fields are gathered here to build the primkey mapping after the loop.
      if (cmpFields[i].isPkField())
      {
        pkMappings.add(mapping);
      }
    }

    // With one key field, say id mapped to column ID, the primkey's own mapping copies name,
    // persistence name and type; with two or more, a nested fields element receives one copy per
    // key field in row order.
    if (pkMappings.size() > 0)
    {
      final PrimkeyMapping primkeyMapping = _currEntityDeployment.getOrCreatePrimkeyMapping();
      final CmpFieldMapping cfm = primkeyMapping.createCmpFieldMapping();
      
      primkeyMapping.setCmpFieldMapping(cfm);

      if (pkMappings.size() == 1)
      {
        final CmpFieldMapping mapping = (CmpFieldMapping)pkMappings.get(0);

        cfm.setName(mapping.getName());
        cfm.setPersistenceName(mapping.getPersistenceName());
        cfm.setPersistenceType(mapping.getPersistenceType());
      }
      else if (pkMappings.size() > 1)
      {
        final Fields fields = cfm.getOrCreateFields();
        final ElementList cfms = fields.getCmpFieldMappings();
        
        // Cleared first so that leaving the panel more than once does not pile up duplicate key
        // entries.
        cfms.clear();
        
        for (Iterator iter = pkMappings.iterator(); iter.hasNext();)
        {
          CmpFieldMapping mapping = (CmpFieldMapping)iter.next();
          CmpFieldMapping field = fields.createCmpFieldMapping();
          
          field.setName(mapping.getName());
          field.setPersistenceName(mapping.getPersistenceName());
          field.setPersistenceType(mapping.getPersistenceType());
          
          cfms.add(field);
        }
      }
    }
    else
    {
      // An entity with no key fields gets its primkey mapping removed.
      _currEntityDeployment.setPrimkeyMapping(null);
    }
  }

  /**
   * Adds only entity beans whose persistence type equals "Container"; each is wrapped so the combo
   * shows its EJB name.
   */
  private void populateEntityCombo(TraversableContext tc)
  {
    final EjbJar ejbJar = MappingUtils.getEjbJar(tc);
    if (ejbJar != null)
    {
      final EnterpriseBeans enterpriseBeans = ejbJar.getEnterpriseBeans();
      if (enterpriseBeans != null)
      {
        for (Iterator iter = enterpriseBeans.getEjbs().iterator(); iter.hasNext();)
        {
          Ejb ejb = (Ejb)iter.next();
          
          if (   (ejb instanceof Entity)
              && (  "Container".equals(  ( (Entity)ejb ).getPersistenceType() )  )
             )
          {
            entityCombo.addItem(new EntityWrapper((Entity)ejb));
          }
        }
      }
    }
  }

  /**
   * Order matters: the rows must exist before the column editor is installed and before
   * loadColumnMappings writes into column 1.
   */
  private void loadMapping()
  {
    loadCmpFields();
    populateColumnCombos();
    loadColumnMappings();
  }

  private void saveMapping()
  {    
  }
  
  /**
   * Builds an n-by-2 model holding a field wrapper in column 0 and an empty column 1, where only
   * column 1 is editable; a null field array gives zero rows, and a null entity leaves the model
   * unchanged.
   */
  private void loadCmpFields()
  {
    if (_currEntity != null)
    {
      final EjbFieldInfo[] cmpFields = MappingUtils.getCmpEjbFieldInfos(_tc, _currEntity.getEjbName());
      final int len = (cmpFields != null)  ?  cmpFields.length  :  0;
      final Object[][] data = new Object[len][2];
      
      for (int i = 0; i < len; i++)
      {
        data[i][0] = new CmpFieldWrapper(cmpFields[i].name, cmpFields[i].type, cmpFields[i].isPkField());
      }
      
      mappingTable.setModel(new DefaultTableModel(data, columnNames) {
        public boolean isCellEditable(int row, int col) { return col == 1; };
      });
    }
  }

  /**
   * Runs only when the deployment names a table and column wrappers exist for it; the combo lists
   * every column wrapper of that table.
   */
  private void populateColumnCombos()
  {
    final String table = _currEntityDeployment.getTable();
    
    if (ModelUtil.hasLength(table))
    {
      final Map columnWrappers = MappingUtils.getColumnWrappers(_tc, table);
      
      if (columnWrappers != null)
      {
        columnColumnCombo.setModel(new DefaultComboBoxModel(new Vector(columnWrappers.values())));
        
        final TableColumn columnColumn = mappingTable.getColumnModel().getColumn(1);
        final TableCellEditor cellEditor = columnColumn.getCellEditor();
        
        // Any edit in progress is cancelled before the editor is replaced, so it cannot commit a
        // value from the old column list.
        if (cellEditor != null)
          cellEditor.cancelCellEditing();
        
        columnColumn.setCellEditor(new DefaultCellEditor(columnColumnCombo));
      }
    }
  }
  
  /**
   * Works in three steps: clear column 1 on every row, restore saved mappings by field name, then
   * fuzzy-match the rows still empty.
   */
  private void loadColumnMappings()
  {
    if (_currEntityDeployment != null)
    {
      final Map columnWrappersMap = MappingUtils.getColumnWrappers(_tc, _currEntityDeployment.getTable());
      // Starts as every column of the table; each column assigned to a row is removed, so fuzzy
      // matching never offers one column to two fields.
      final HashSet unmappedColumnWrappers = new HashSet(columnWrappersMap.values());
      final Collection columnWrappers = columnWrappersMap.values();
      final EjbFieldInfo[] cmpFields = MappingUtils.getCmpEjbFieldInfos(_tc, _currEntity.getEjbName());

      for (int i = 0; i < cmpFields.length; i++)
      {
        mappingTable.setValueAt(null, i, 1);
      }
      
      for (Iterator iter = MappingUtils.getCmpFieldMappings(_tc).iterator(); iter.hasNext();)
      {
        final CmpFieldMapping cmpFieldMapping = (CmpFieldMapping)iter.next();
        final String name = cmpFieldMapping.getName();
        
        if (ModelUtil.hasLength(name))
        {
          int i = -1;
          
          while (++i < mappingTable.getRowCount())
          {
            if (name.equals(
                  ((CmpFieldWrapper)mappingTable.getValueAt(i, 0)).cmpFieldName))
            {
              // The saved persistence name is looked up among the current table's columns; a name
              // that is not there, for example after switching tables, leaves the row empty for
              // fuzzy matching.
              final ColumnWrapper cw = (ColumnWrapper)columnWrappersMap.get(
                cmpFieldMapping.getPersistenceName());
              
              if (columnWrappers.contains(cw))
              {
                mappingTable.setValueAt(cw, i, 1);
                unmappedColumnWrappers.remove(cw);
              }
              else mappingTable.setValueAt(null, i, 1);              

              break;
            }
          }
        }
      }

      // Try progressively looser matches for fields still without a column
      int heuristic = 0;
      // Runs heuristic levels 0 through 7 and stops early once every column is used; only empty
      // rows are retried, so matches from earlier passes stay. With three columns and two fields
      // both matched at level 0, one column stays unmapped and the remaining passes change
      // nothing.
      while ( (unmappedColumnWrappers.size() > 0) && (heuristic <= 7) )
      {
        final int len = (cmpFields == null)  ?  0  :  cmpFields.length;

        for (int i = 0; i < len; i++)
        {
          ColumnWrapper cw = (ColumnWrapper)mappingTable.getValueAt(i, 1);

          if (cw == null)
          {
            cw = MappingUtils.getFuzzyMatch(cmpFields[i], unmappedColumnWrappers, heuristic);
            
            if (cw != null)
              unmappedColumnWrappers.remove(cw);
            
            mappingTable.setValueAt(cw, i, 1);
          }
        }
        
        heuristic += 1;
      }
    }
    
    // Reinstalls the table's UI delegate so the view is redrawn with the values just set.
    mappingTable.updateUI();
  }
  
  /**
   * A browse result that is null or empty is ignored; otherwise the new table is stored on the
   * deployment and the columns are remapped, while the field rows stay as they are.
   */
  public void actionPerformed(ActionEvent e)
  {
    final Object src = e.getSource();
    
    if (src.equals(tableButton))
    {
      final String table = MappingUtils.invokeBrowseTableDialog(this, _tc);
      
      if ( ModelUtil.hasLength(table) )
      {
        tableField.setText(table);
        tableField.setToolTipText(table);
        _currEntityDeployment.setTable(table);
        populateColumnCombos();
        loadColumnMappings();
      }
    }
    else if (src.equals(entityCombo))
    {
      loadMapping();
    }
  }

  private final JComboBox entityCombo = new JComboBox();
    
  private final JTextField tableField = new JTextField();
  private final JButton tableButton = new JButton();

  /**
   * The renderer is shared across cells, so its background is set on every call: grey for the
   * read-only field column, white for the editable column column.
   */
  private final JTable mappingTable = new JTable()
  {
    public TableCellRenderer getCellRenderer(int row, int column)
    {
      final DefaultTableCellRenderer renderer = 
        (DefaultTableCellRenderer)super.getCellRenderer(row, column);
      
      if (column == 0)
      {
        renderer.setBackground(SystemColor.control);
      }
      else
      {
        renderer.setBackground(SystemColor.white);
      }

      return renderer;
    }

    // Shows the cell's text, or a resource string when the cell is empty.
    public String getToolTipText(MouseEvent e)
    {
      final Point point = new Point(e.getX(), e.getY());
      final Object obj = getValueAt(rowAtPoint(point), columnAtPoint(point));
      
      return  (obj != null)  ?  obj.toString()  :  EJBArb.getString(1087); 
    }
  };
  
  private final TableColumn fieldColumn = new TableColumn();
  private final TableColumn columnColumn = new TableColumn();
  private final JComboBox columnColumnCombo = new JComboBox(new DefaultComboBoxModel());
    
  private OrionEjbJar _orionEjbJar;
  private Entity _currEntity;
  private EntityDeployment _currEntityDeployment;
  private TraversableContext _tc;
  private Map _columnWrappersMap;
  
  /**
   * Header names for the model built in loadCmpFields.
   */
  private Object[] columnNames = {
      EJBArb.getString(1084),
      EJBArb.getString(1085),
    };

  /**
   * Display value for column 0. For a key field id of type java.lang.Integer, toString gives "**
   * id ( Integer )"; substring(10) drops the ten characters of "java.lang.". A field name with no
   * type shows the name alone.
   */
  private static class CmpFieldWrapper
  {
    CmpFieldWrapper(String cmpFieldName, String cmpFieldType, boolean isPkField)
    {
      this.cmpFieldName = cmpFieldName;
      this.cmpFieldType = cmpFieldType;
      this.isPkField = isPkField;
    }
    
    String cmpFieldName;
    String cmpFieldType;
    boolean isPkField;
    
    public String toString()
    {
      final StringBuffer strBuf = new StringBuffer();
      
      if (this.isPkField)
        strBuf.append("** ");
      
      strBuf.append(cmpFieldName);
      
      if (ModelUtil.hasLength(cmpFieldType))
      {
        strBuf.append(" ( ");
        strBuf.append(cmpFieldType.startsWith("java.lang.") ? cmpFieldType.substring(10) : cmpFieldType);
        strBuf.append(" )");
      }

      return strBuf.toString();
    }
  }
  
  private static class CmpFieldMappingWrapper
  {
    CmpFieldMappingWrapper(CmpFieldMapping cmpFieldMapping)
    {
      this.cmpFieldMapping = cmpFieldMapping;
    }
    
    CmpFieldMapping cmpFieldMapping;
    
    /**
     * Returns null when there is no persistence name; otherwise, for example, EMP_ID with type
     * NUMBER gives "EMP_ID( NUMBER )".
     */
    public String toString()
    {
      if ( !ModelUtil.hasLength(cmpFieldMapping.getPersistenceName()) )
        return null;
      
      return cmpFieldMapping.getPersistenceName()
             + "( "
             + cmpFieldMapping.getPersistenceType()
             + " )";
    }
  }

  /**
   * Non-static because getEntityDeployment reads the panel's _orionEjbJar, which is set in
   * onEntry.
   */
  private class EntityWrapper
  {
    private Entity _entity;
    private EntityDeployment _entityDeployment;
    
    EntityWrapper(Entity entity) { _entity = entity; }
    
    Entity getEntity() { return _entity; }
    
    /**
     * Finds or creates the deployment for this entity on the first call and caches it, so later
     * calls return the same object.
     */
    EntityDeployment getEntityDeployment()
    {
      if ( (_entityDeployment == null) && (_entity != null) )
      {
        _entityDeployment = (EntityDeployment)OrionEjbJarHelper.findOrCreateEjbDeployment(
              _orionEjbJar.getOrCreateEnterpriseBeans(),
              _entity.getEjbName(),
              _entity.type());
      }
      
      return _entityDeployment;
    }
    
    public String toString() { return _entity.getEjbName(); }
  }
  
}
