/*
 * Keeps the EJB mapping wizard's shared state in a Namespace under private string keys, and
 * derives database and CMP mapping data from it. The get/put pairs store and fetch the model
 * objects, while getMetaData, getColumnWrappers and getCmpEjbFieldInfos build their values lazily
 * and cache them in the same Namespace. Column wrappers come from JDBC metadata (primary keys
 * first, then all columns), and CMP field names from the entity deployment's mappings are laid
 * over them. getFuzzyMatch pairs a bean field with an unmapped column under one of eight matching
 * rules, and the dialog methods let the user pick a connection or a table.
 */
package oracle.jdevimpl.ejb.mapper;

import java.awt.Dimension;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.util.Assert;
import oracle.ide.util.Namespace;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbFieldInfo;
import oracle.jdeveloper.ejb.EjbModuleEngine;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.ejb.EntityEngine;
import oracle.jdeveloper.ejb.cmp.CmpProperties;
import oracle.jdeveloper.panels.SelectDatabaseObjectsPanel;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.oc4j.ejb.CmpFieldMapping;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarHelper;

/**
 * This is a "util" class that manages the non-UI specific functionality
 * associated with the EJB mapping wizard.
 */
public class MappingUtils
{
  /** 
   * Highest heuristic index understood by getFuzzyMatch.
   */
  public static final int FUZZY_MATCH_HEURISTICS = 7;

  /**
   * Namespace keys for the cached wizard state. Each key is read and written only through its
   * matching get/put pair below.
   */
  private final static String EJB_JAR                  = "_ejbJar";
  private final static String ORION_EJB_JAR            = "_orionEjbJar";
  private final static String ENTITY                   = "_entity";
  private final static String ENTITY_DEPLOYMENT        = "_entityDeployment";
  private final static String CMP_FIELD_MAPPINGS       = "_cmpFieldMappings";
  private final static String COLUMN_WRAPPERS_MAP      = "_columnWrappersMap";
  private final static String CMP_EJB_FIELD_INFOS_MAP  = "_cmpEjbFieldInfosMap";
  private final static String META_DATA                = "_metaData";
  private final static String PROJECT                  = "_project";

  /**
   * Return the DatabaseMetaData object associated with the specified
   * connection name.
   */
  public static DatabaseMetaData doSetConnection(String connName)
  {
    // Stays null when the name is empty, when no connection exists under that name, or when any
    // step throws.
    DatabaseMetaData metaData = null;

    if( ModelUtil.hasLength(connName) )
    {
      try
      {
        // The connection list is looked up in a fresh IDE context, not in the wizard's own.
        DatabaseConnections dbconns =
          AppDatabaseConnections.getAppDatabaseConnections(Context.newIdeContext());
        Connection conn = dbconns.getConnection(connName);
        if( conn != null )
        {
          metaData = conn.getMetaData();
        }
      }
      catch(Exception e)
      {
        // Any failure, including a SQLException from getMetaData, is swallowed, so callers only
        // ever see null.
        metaData = null;
      }
    }

    return metaData;
  }

  /**
   * Invoke the connection dialog.
   *
   * @param namespace is a data object used to get/put the chosen connection's
   *                  name.
   */
  public static boolean invokeConnectionDialog( JComponent  parent,
                                                Namespace   namespace )
  {
    MappingConnectionPanel mappingConnectionPanel = new MappingConnectionPanel();

    TDialogLauncher launcher =
      new TDialogLauncher( parent,
                            EJBArb.getString(1124),
                            mappingConnectionPanel,
                            namespace);
    // The 400x300 size is only the starting size, because packing may then resize the dialog to
    // fit the panel.
    launcher.setInitialSize(new Dimension(400, 300));
    launcher.setPackDialog( true );

    launcher.initDialog();
    // Runs after initDialog, so the panel is already set up inside the dialog when its button
    // state is checked.
    mappingConnectionPanel.checkWizardButtons();

    // Clear the old connection name to allow us to validate user actions.
    CmpProperties.setCurrConnName(namespace, null);

    // Blocks until the dialog closes and returns true only for an OK response.
    boolean isOkResponse = launcher.showDialog();

    if( isOkResponse )
    {
      // If a connection was chosen then set the datasource name in the
      // entityDeployment accordingly.
      String connName = CmpProperties.getCurrConnName(namespace);
      if( ModelUtil.hasLength(connName) )
      {
        EntityDeployment entityDeployment = getEntityDeployment(namespace);
        if( entityDeployment != null )
        {
          // The data source name is built from the connection name, so a connection named "hr"
          // gives "jdbc/hrDS".
          entityDeployment.setDataSource("jdbc/" + connName + "DS");
        }
        // Returns true for any chosen connection, even when there is no entity deployment to
        // update.
        return true;
      }
    }
    // Reached on cancel or when no name was chosen. Because the name was cleared before the dialog
    // opened, a stale name cannot count as a choice.
    return false;
  }

  /**
   * Get the correct metadata, and then instantiate and make visible as modal
   * a browse tables dialog.  Return the user's chosen schema.table, or null
   * if none was chosen.
   */
  static String invokeBrowseTableDialog( JComponent parent,
                                         Namespace  namespace )
  {
    // Called only so the metadata is cached in the namespace before the table panel opens. The
    // return value is ignored.
    getMetaData(namespace);

    SelectTablePanel selectTablePanel = new SelectTablePanel();

    TDialogLauncher launcher =
      new TDialogLauncher( parent,
                            EJBArb.getString(1125),
                            selectTablePanel,
                            namespace );
    // No setPackDialog call here, unlike the connection dialog, so the dialog opens at 400x400.
    launcher.setInitialSize(new Dimension(400, 400));

    boolean isOkResponse = launcher.showDialog();

    if( isOkResponse )
    {
      // The table will be the first element of the array.  The schema will be
      // prepended (if known) on exit from the panel.
      Object[] chosenTables = (Object[])namespace.get("chosenTables");

      if( ModelUtil.hasNonNullElement(chosenTables) )
      {
        // Only the first chosen entry is used, for example "SCOTT.EMP" when a schema was known.
        return (String)chosenTables[0];
      }
    }

    return null;
  }

  /**
   * Try to match the field information with an unmapped element of the
   * column wrapper collection.
   */
  static ColumnWrapper getFuzzyMatch( EjbFieldInfo efi,
                                      Set          unmappedColumnWrappers,
                                      int          hueristic )
  {
    // Tests every wrapper against one heuristic only and returns the first match. When several
    // columns match, the set's iteration order decides which one is returned.
    Iterator iter = unmappedColumnWrappers.iterator();
    while( iter.hasNext() )
    {
      ColumnWrapper cw = (ColumnWrapper)iter.next();
      String camelCase;

      // Cases 0-1 compare the names directly, 2-3 compare against the camel-case field name
      // derived from the column, 4-5 accept containment in either direction, and 6-7 do the same
      // with the derived name. Each odd case is the case-insensitive form of the even case before
      // it. For example, field "ename" and column "ENAME" fail case 0 but match case 1.
      switch( hueristic )
      {
        case 0:
          if( efi.name.equals(cw.persistenceName) )
          {
            return cw;
          }
          break;
        case 1:
          if( efi.name.equalsIgnoreCase(cw.persistenceName) )
          {
            return cw;
          }
          break;
        case 2:
          camelCase = EjbUtils.getFieldNameFromColumn(cw.persistenceName);
          if( efi.name.equals(camelCase) )
          {
            return cw;
          }
          break;
        case 3:
          camelCase = EjbUtils.getFieldNameFromColumn(cw.persistenceName);
          if( efi.name.equalsIgnoreCase(camelCase) )
          {
            return cw;
          }
          break;
        // Containment in either direction: field "deptno" matches column "dept" because
        // "deptno".indexOf("dept") is 0. An empty column name matches every field, since
        // indexOf("") is 0.
        case 4:
          if( (efi.name.indexOf(cw.persistenceName) >= 0) ||
              (  cw.persistenceName.indexOf(efi.name) >= 0) )
          {
            return cw;
          }
          break;
        case 5:
          if( (efi.name.toLowerCase().indexOf(cw.persistenceName.toLowerCase()) >= 0) ||
              (  cw.persistenceName.toLowerCase().indexOf(efi.name.toLowerCase()) >= 0) )
          {
            return cw;
          }
          break;
        case 6:
          camelCase = EjbUtils.getFieldNameFromColumn(cw.persistenceName);
          if( (efi.name.indexOf(camelCase) >= 0) ||
              (  camelCase.indexOf(efi.name) >= 0) )
          {
            return cw;
          }
          break;
        case 7:
          camelCase = EjbUtils.getFieldNameFromColumn(cw.persistenceName);
          if( (efi.name.toLowerCase().indexOf(camelCase.toLowerCase()) >= 0) ||
              (  camelCase.toLowerCase().indexOf(efi.name.toLowerCase()) >= 0) )
          {
            return cw;
          }
          break;
        // A heuristic outside 0 to FUZZY_MATCH_HEURISTICS matches nothing, so the method returns
        // null.
        default:
          break;
      }
    }
    return null;
  }

  /**
   * Return a map of column names to ColumnWrapper objects for the
   * given table.
   *
   * @param schemaDotTable is the schema and table name in the syntax
   *        of schemaName.tableName.  The name is converted to upper case.
   */
  static HashMap getColumnWrappers( Namespace namespace,
                                    String    schemaDotTable )
  {
    // With no entity deployment, the wrappers' CMP field names are not filled in from any
    // mappings.
    return getColumnWrappers(namespace, schemaDotTable, null);
  }

  /**
   * Return a map of column names to ColumnWrapper objects for the
   * table of the given entity deployment.
   *
   * @param entityDeployment contains the cmpMappings associated with
   *        the columns in the chosen schema.table.
   */
  static HashMap getColumnWrappers( Namespace        namespace,
                                    EntityDeployment entityDeployment)
  {
    // The table name comes from the deployment itself, so it is upper-cased and looked up like any
    // other name.
    return getColumnWrappers(namespace, entityDeployment.getTable(), entityDeployment);
  }

  /**
   * Return a map of column names to ColumnWrapper objects for the
   * given table.
   *
   * @param entityDeployment contains the cmpMappings associated with
   *        the columns in the chosen schema.table.
   */
  static HashMap getColumnWrappers( Namespace        namespace,
                                    String           schemaDotTable,
                                    EntityDeployment entityDeployment)
  {
    DatabaseMetaData metaData = getMetaData(namespace);

    if( metaData == null )
    {
      // Null means no metadata is available, which differs from the empty map returned for an
      // empty table name.
      return null;
    }

    if( !ModelUtil.hasLength(schemaDotTable) )
    {
      return new HashMap();
    }

    // Upper-casing makes "scott.emp" and "SCOTT.EMP" share one cache entry and one metadata
    // lookup.
    schemaDotTable = schemaDotTable.toUpperCase();

    // Check the cached map of names to get a table and create one, if
    // necessary.

    Map         columnWrappersMap = getColumnWrappersMap(namespace);
    // Needs a map stored earlier with putColumnWrappersMap. Without it, columnWrappersMap is null
    // and this call throws.
    HashMap     columnWrappers    = (HashMap)columnWrappersMap.get(schemaDotTable);

    if( columnWrappers == null )
    {
      columnWrappers    = new HashMap();
      ResultSet resultSet = null;
      
      try
      {
        // "SCOTT.EMP" gives schema SCOTT and table EMP. For "EMP" the index is -1, so the schema
        // is the connected user name upper-cased and substring(0) keeps the whole name.
        int    index   = schemaDotTable.indexOf('.');
        String schema  = (index >= 0) ?
                           schemaDotTable.substring(0, index) :
                           metaData.getUserName().toUpperCase();
        String  table  = schemaDotTable.substring(index + 1);

        HashSet primaryKeyColumns = new HashSet();
        String  colName;

        // Primary keys are read first so each column can be flagged as it is built in the next
        // loop.
        resultSet =
          metaData.getPrimaryKeys( null,
                                   schema,
                                   table );

        while (resultSet.next())
        {
          colName = resultSet.getString("COLUMN_NAME");
          primaryKeyColumns.add(colName);
        }
        resultSet.close();

        resultSet = metaData.getColumns( null,
                                         schema,
                                         table,
                                         null );

        String persistenceName;
        String persistenceType;

        while( resultSet.next() )
        {
          persistenceName = resultSet.getString("COLUMN_NAME");
          persistenceType = EjbUtils.renderColumn(resultSet);

          ColumnWrapper cw =
            new ColumnWrapper( null, persistenceName, persistenceType,
                               primaryKeyColumns.contains(persistenceName) );
          // Keyed by the column name exactly as the driver returns it.
          columnWrappers.put(persistenceName, cw);
        }

        resultSet.close();
      }
      catch(SQLException ex)
      {
        // On failure, the wrappers read so far are kept. The map may be partial or empty.
        Assert.printStackTrace(ex);
      }
      finally
      {
        if( resultSet != null )
        {
          try
          {
            // Closing a ResultSet that is already closed has no effect under JDBC, so this second
            // close is harmless on the normal path.
            resultSet.close();
          }
          catch(SQLException ex)
          {
            Assert.printStackTrace(ex);
          }
        }
        // Stored in the finally block, so even a partial or empty result is cached and never
        // queried again for this name.
        columnWrappersMap.put(schemaDotTable, columnWrappers);
      }
    }

    // We retrieved either a cached collection of columns, or we created it.
    // Now we need to update the cmpFieldNames.
    //
    // Without an entityDeployment there is no cmpmapping information available.
    if( entityDeployment != null )
    {
      // The wrappers are changed in place, including cached ones, so assigned CMP field names stay
      // in the cache across later calls.
      List cmpFieldMappings = getCmpMappings(namespace, entityDeployment);

      // Iterate over the mappings and, for each populated cmp mapping,
      // assign the associated cmpFieldName for this table name.
      String persistenceName;
      ColumnWrapper cw;
      Iterator iter = cmpFieldMappings.iterator();
      while( iter.hasNext() )
      {
        CmpFieldMapping cfm = (CmpFieldMapping)iter.next();

        // Update from this cfm.
        persistenceName = cfm.getPersistenceName();
        if( !ModelUtil.hasLength(persistenceName) || !ModelUtil.hasLength(cfm.getName()) )
        {
          // A mapping without a column name or without a field name cannot link a wrapper to a
          // field.
          continue;
        }
        // The lookup is case-sensitive, so the mapping's column name must match the driver's
        // spelling.
        cw = (ColumnWrapper)columnWrappers.get(persistenceName);
        if( cw != null )
        {
          cw.cmpFieldName = cfm.getName();
        }
      }
    }

    return columnWrappers;
  }

  public static EjbJar getEjbJar(Namespace namespace)
  {
    return (EjbJar)namespace.get(EJB_JAR);
  }

  public static void putEjbJar(Namespace namespace, EjbJar orionEjbJar)
  {
    namespace.put(EJB_JAR, orionEjbJar);
  }

  public static OrionEjbJar getOrionEjbJar(Namespace namespace)
  {
    return (OrionEjbJar)namespace.get(ORION_EJB_JAR);
  }

  public static void putOrionEjbJar(Namespace namespace, OrionEjbJar orionEjbJar)
  {
    namespace.put(ORION_EJB_JAR, orionEjbJar);
  }

  public static Entity getEntity(Namespace namespace)
  {
    return (Entity)namespace.get(ENTITY);
  }

  public static void putEntity(Namespace namespace, Entity entity)
  {
    namespace.put(ENTITY, entity);
  }

  public static EntityDeployment getEntityDeployment(Namespace namespace)
  {
    return (EntityDeployment)namespace.get(ENTITY_DEPLOYMENT);
  }

  public static void putEntityDeployment(Namespace namespace, EntityDeployment entityDeployment)
  {
    namespace.put(ENTITY_DEPLOYMENT, entityDeployment);
  }

  public static ElementList getCmpFieldMappings(Namespace namespace)
  {
    return (ElementList) namespace.get(CMP_FIELD_MAPPINGS);
  }

  public static void putCmpFieldMappings(Namespace namespace, ElementList cmpFieldMappings)
  {
    namespace.put(CMP_FIELD_MAPPINGS, cmpFieldMappings);
  }

  public static Map getColumnWrappersMap(Namespace namespace)
  {
    return (Map)namespace.get(COLUMN_WRAPPERS_MAP);
  }

  public static void putColumnWrappersMap(Namespace namespace, Map columnWrappersMap)
  {
    namespace.put(COLUMN_WRAPPERS_MAP, columnWrappersMap);
  }

  public static EjbFieldInfo[] getCmpEjbFieldInfos(Namespace namespace, String ejbName)
  {
    // The per-EJB cache map is created on first use and kept in the namespace.
    Map map = (Map) namespace.get(CMP_EJB_FIELD_INFOS_MAP);
    if (map == null)
    {
      map = new HashMap();
      namespace.put(CMP_EJB_FIELD_INFOS_MAP, map);
    }
    EjbFieldInfo[] efis = (EjbFieldInfo[])map.get(ejbName);
    if (efis == null)
    {
      // Needs the project stored with putProject. The engine lookup depends on it.
      EjbModuleEngine ejbModuleEngine =
        EjbAppManager.getEjbModuleEngine(getProject(namespace));
      EntityEngine entityEngine =
        ejbModuleEngine != null ?
          (EntityEngine)ejbModuleEngine.getEjbEngine(ejbName) : null;
      // When no entity engine is found, nothing is cached, so a later call tries again.
      if (entityEngine != null)
      {
        efis = entityEngine.getCmpFields();
        map.put(ejbName, efis);
      }
    }
    // Never returns null. An EJB with no fields, or no engine, gets an empty array.
    return efis != null ? efis : new EjbFieldInfo[] {};
  }


  /**
   * Returns only the fields that already have a mapping, in the order of the field infos. An
   * unmapped field is skipped, not added as null.
   */
  public static List getCmpMappings( Namespace        namespace,
                                     EntityDeployment entityDeployment)
  {
    List cmpMappings = new ArrayList();
    if (entityDeployment != null)
    {
      EjbFieldInfo[] cmpEfis =
        getCmpEjbFieldInfos( namespace,
                             entityDeployment.getName());
      if (ModelUtil.hasNonNullElement(cmpEfis))
      {
        ElementList mappings = entityDeployment.getCmpFieldMappings();
        for (int i = 0; i < cmpEfis.length; i++)
        {
          CmpFieldMapping cmpMapping =
            OrionEjbJarHelper.findCmpFieldMappingByName(mappings, cmpEfis[i].name);
          if (cmpMapping != null)
            cmpMappings.add(cmpMapping);
        }
      }
    }
    return cmpMappings;
  }

  /**
   * Filters the cached CMP field infos down to primary-key fields. The result is empty, never
   * null, when there are none.
   */
  public static EjbFieldInfo[] getPkEjbFieldInfos(Namespace namespace, String ejbName)
  {
    List         list = new ArrayList();
    EjbFieldInfo efis[] = getCmpEjbFieldInfos(namespace, ejbName);
    if (ModelUtil.hasNonNullElement(efis))
    {
      for (int i = 0; i < efis.length; i++)
        if (efis[i].isPkField())
          list.add(efis[i]);
    }
    EjbFieldInfo pkEfis[] = new EjbFieldInfo[list.size()];
    list.toArray(pkEfis);
    return pkEfis;
  }

  /**
   * Same as getCmpMappings, but limited to primary-key fields.
   */
  public static List getPkMappings( Namespace        namespace,
                                    EntityDeployment entityDeployment)
  {
    List pkMappings = new ArrayList();
    if (entityDeployment != null)
    {
      EjbFieldInfo[] pkEfis =
        getPkEjbFieldInfos(namespace, entityDeployment.getName());
      if (ModelUtil.hasNonNullElement(pkEfis))
      {
        ElementList mappings = entityDeployment.getCmpFieldMappings();
        for (int i = 0; i < pkEfis.length; i++)
        {
          CmpFieldMapping pkMapping =
            OrionEjbJarHelper.findCmpFieldMappingByName(mappings, pkEfis[i].name);
          if (pkMapping != null)
            pkMappings.add(pkMapping);
        }
      }
    }
    return pkMappings;
  }

  public static DatabaseMetaData getMetaData(Namespace namespace)
  {
    // A null from doSetConnection is stored too, so each later call retries the connection until
    // metadata is obtained.
    DatabaseMetaData metaData = (DatabaseMetaData)namespace.get(META_DATA);
    if (metaData == null)
    {
      metaData = doSetConnection(SelectDatabaseObjectsPanel.getCurrConnName(namespace));
      putMetaData(namespace, metaData);
    }
    return metaData;
  }

  public static void putMetaData(Namespace namespace, DatabaseMetaData metaData)
  {
    namespace.put(META_DATA, metaData);
  }

  public static Project getProject(Namespace namespace)
  {
    return (Project)namespace.get(PROJECT);
  }

  public static void putProject(Namespace namespace, Project project)
  {
    namespace.put(PROJECT, project);
  }
}
