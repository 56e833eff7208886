/*
 * Turns each table in _tablesMap into a JPA entity in three passes. The first makes a NewEjbState
 * and records its bean class for every table, so _beanClasses knows every target before any
 * foreign key is examined. The second generates each entity with its column fields. The third adds
 * the relation fields, after which the module is committed once and the bean and key class sources
 * are saved. State set by the hooks links them: addAllTablesInPersistenceUnitImpl fills
 * _fullTableMap and the bean classes of existing entities, and addDataSourcesInPersistenceUnitImpl
 * sets _dataSource, which newEjbState copies into each state. Their results therefore show only if
 * they run before generateComponentsImpl. Per-table name sets keep column and relation field names
 * apart.
 */
package oracle.jdevimpl.ejb.engine;

import java.beans.Introspector;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.sql.DatabaseMetaData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbConstants;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbFieldInfo;
import oracle.jdeveloper.ejb.EjbGenerator;
import oracle.jdeveloper.ejb.EjbModuleEngine;
import oracle.jdeveloper.ejb.EjbPkEngine;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.ejb.Entity30Helper;
import oracle.jdeveloper.ejb.EntityEngine;
import oracle.jdeveloper.ejb.NewEjbState;
import oracle.jdeveloper.ejb.cmp.CmpProperties;
import oracle.jdeveloper.engine.AnnotationUtils;
import oracle.jdeveloper.engine.ClassEngine;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.engine.db.DBColumn;
import oracle.jdeveloper.engine.db.DBForeignKey;
import oracle.jdeveloper.engine.db.DBRevEngine;
import oracle.jdeveloper.engine.db.DBRevEngineProps;
import oracle.jdeveloper.engine.db.DBTable;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdevimpl.ejb.codegen.Entity30CodegenOptions;
import oracle.jdevimpl.ejb.migration.EjbMigrationHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Generates one EJB 3.0 (JPA) entity per chosen table: the bean class (EjbGenerator), a field per
 * column with its Id and Column annotations (Entity30Helper.addField), the Table and NamedQueries
 * annotations (Entity30Helper.assignBeanAnnotations), an IdClass key class for a key over several
 * columns, and for each foreign key to a table that has an entity a ManyToOne field with its join
 * columns, plus the inverse OneToMany field when the referenced entity is generated in the same
 * run. The tables of the project's existing entities are read too, so keys to them are found. The
 * connection's data source ("jdbc/" + connection + "DS") becomes the jta-data-source of the
 * persistence unit. generateComponents returns the EjbEngines of the new entities.
 */
public class Entity30RevEngine extends DBRevEngine
{
  /**
   * Fetched lazily by moduleEngine() and then reused by every method here.
   */
  private EjbModuleEngine _moduleEngine;
  /**
   * Stays null when there is no connection name; newEjbState passes it on as it is.
   */
  private String _dataSource;
  /** All tables read, the chosen ones and those of existing entities. */
  private Map _fullTableMap = new HashMap();
  /** schema.table -> bean class, for the existing entities and the ones generated in this run. */
  private final Map<String, String> _beanClasses = new HashMap<String, String>();

  protected void initializeFromNamespaceImpl()
  {
  }

  /** Adds the tables of the project's EJB 3.0 entities, read through the database metadata. */
  protected void addAllTablesInPersistenceUnitImpl(Map fullTableMap)
  {
    // The map is kept so that addJoinColumns can look up the key columns of referenced tables,
    // including tables added to the map below.
    _fullTableMap = fullTableMap;
    // Schemas come from keys of the form "schema.table"; a key with no dot, or starting with one,
    // adds none. Insertion order is kept, so when the table is looked up the first schema seen
    // that has it wins. For example, keys "HR.EMP", "HR.DEPT" and "SCOTT.X" give HR, then SCOTT.
    Set<String> schemas = new LinkedHashSet<String>();
    for (Object key : fullTableMap.keySet())
    {
      String schemaDotTable = (String) key;
      int dot = schemaDotTable.indexOf('.');
      if (dot > 0)
      {
        schemas.add(schemaDotTable.substring(0, dot));
      }
    }
    // With no metadata, the tables of existing entities that are not already in the map are not
    // looked up.
    DatabaseMetaData metaData = DBRevEngineProps.getDatabaseMetaData(_ns);
    for (EjbEngine ejbEngine : moduleEngine().getEjbEngines())
    {
      // Only type-2 beans of EJB 3.0 are considered, the same kind newEjbState creates.
      if (ejbEngine.getEjbType() != 2 || !EjbUtils.isEjb30(ejbEngine.getEjbVersion()))
      {
        continue;
      }
      String table = Entity30Helper.getTable(ejbEngine.getEntityEngine());
      String key = findTableKey(fullTableMap, table);
      if (key == null && metaData != null)
      {
        for (String schema : schemas)
        {
          // A table whose column map is empty is taken as absent from that schema. For example, an
          // entity on DEPT that was not chosen reads HR.DEPT first; if that table has columns, its
          // schemaDotTable is added to the map and the search stops.
          DBTable dbTable = new DBTable(metaData, schema + "." + table);
          if (!dbTable.columnMap.isEmpty())
          {
            key = dbTable.schemaDotTable;
            fullTableMap.put(key, dbTable);
            break;
          }
        }
      }
      // Chosen tables are left to generateComponentsImpl, which records the bean class of the new
      // entity for them.
      if (key != null && !_tablesMap.containsKey(key))
      {
        _beanClasses.put(key, ejbEngine.getEjbClass());
      }
    }
  }

  /** The key of fullTableMap whose table part is table (or which is table), ignoring case; or null. */
  private static String findTableKey(Map fullTableMap, String table)
  {
    for (Object key : fullTableMap.keySet())
    {
      String schemaDotTable = (String) key;
      // For "HR.EMP" the name is "EMP". For a key without a dot, indexOf returns -1, so the name
      // is the whole key. The first match in the map's iteration order is returned.
      String name = schemaDotTable.substring(schemaDotTable.indexOf('.') + 1);
      if (schemaDotTable.equalsIgnoreCase(table) || name.equalsIgnoreCase(table))
      {
        return schemaDotTable;
      }
    }
    return null;
  }

  /** Writes the connection's data source as jta-data-source of the first persistence unit that has none. */
  protected void addDataSourcesInPersistenceUnitImpl(DBObjectProvider db)
  {
    // Without a connection name nothing is written and _dataSource stays null.
    String connName = DBRevEngineProps.getCurrConnName(_ns);
    if (!ModelUtil.hasLength(connName))
    {
      return;
    }
    // For example, connection "HR" gives "jdbc/HRDS".
    _dataSource = "jdbc/" + connName + "DS";
    XMLSourceNode persistenceXmlNode = EjbAppManager.findOrCreatePersistenceXml(_project);
    if (persistenceXmlNode == null)
    {
      return;
    }
    XmlModel model = persistenceXmlNode.getModel(_project);
    try
    {
      // The document and the persistence-unit list are read under the read lock, which is released
      // before the write task runs.
      model.acquireReadLock();
      final Document doc = model.getDocument();
      final NodeList units = doc.getElementsByTagName("persistence-unit");
      model.releaseReadLock();
      // Only the first persistence-unit is considered. Nothing is written when there is none, or
      // when it already has a jta-data-source element.
      if (units.getLength() == 0
          || ((Element) units.item(0)).getElementsByTagName("jta-data-source").getLength() > 0)
      {
        return;
      }
      // The insert runs as a named transaction task on the model; doc and units are final so that
      // the anonymous task can use them.
      new FixedNameTransactionTask("Add jta-data-source to persistence.xml")
      {
        protected void performTask(AbstractModel model) throws XmlCommitException
        {
          Element elem = doc.createElementNS(EjbMigrationHelper.PERSISTENCE_NS, "jta-data-source");
          Text text = doc.createTextNode(_dataSource);
          elem.appendChild(text);
          Element unit = (Element) units.item(0);
          // The element goes before the first child element other than description or provider.
          // For a unit holding description, provider and class, it lands before class. With no
          // such child it is appended inside the unit.
          Element next = followingElement(unit);
          model.insertNode(elem, next != null ? DomPositionFactory.before(next) : DomPositionFactory.inside(unit));
        }
      }.run(model);
      // The file is saved only after the task has run without an exception.
      persistenceXmlNode.save();
    }
    catch (Exception e)
    {
      // Any failure rolls back an open transaction and is written to the log instead of being
      // thrown, so entity generation still goes ahead.
      if (model.isInTransaction())
      {
        model.rollbackTransaction();
      }
      println(e.getMessage());
    }
  }

  /** The first child element of unit that follows jta-data-source in the schema, or null. */
  private static Element followingElement(Element unit)
  {
    for (Node child = unit.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element)
      {
        // The local name is used when the DOM provides one; otherwise the node name is used.
        String name = child.getLocalName() != null ? child.getLocalName() : child.getNodeName();
        if (!"description".equals(name) && !"provider".equals(name))
        {
          return (Element) child;
        }
      }
    }
    return null;
  }

  protected List generateComponentsImpl()
  {
    List result = new ArrayList();
    // With nothing chosen, an empty list is returned and nothing is logged.
    if (_tablesMap == null || _tablesMap.isEmpty())
    {
      return result;
    }
    // Without a context in the namespace, one is made from the active workspace and the engine's
    // project.
    Context context = DBRevEngineProps.getContext(_ns);
    if (context == null)
    {
      context = new Context(Ide.getActiveWorkspace(), _project);
    }
    println(EJBArb.getString(868));
    // Names of existing EJBs go into each NewEjbState, and each new name is added as it is made,
    // so later states see it among the names in use.
    HashSet existingEjbNames = new HashSet();
    for (EjbEngine ejbEngine : moduleEngine().getEjbEngines())
    {
      existingEjbNames.add(ejbEngine.getEjbName());
    }
    // Every chosen table gets an entity, so foreign keys between them are known before any is written.
    Map<String, NewEjbState> states = new HashMap<String, NewEjbState>();
    for (Object key : _tablesMap.keySet())
    {
      String schemaDotTable = (String) key;
      NewEjbState state = newEjbState(context, schemaDotTable, (DBTable) _tablesMap.get(key), existingEjbNames);
      existingEjbNames.add(state.getEjbName());
      states.put(schemaDotTable, state);
      // Recording every bean class before any entity is generated lets relationColumns and the
      // relation pass recognise foreign keys between chosen tables.
      _beanClasses.put(schemaDotTable, state.getBeanClass());
    }
    Map<String, EntityEngine> engines = new HashMap<String, EntityEngine>();
    Map<String, Set<String>> fieldNames = new HashMap<String, Set<String>>();
    for (Object key : _tablesMap.keySet())
    {
      String schemaDotTable = (String) key;
      NewEjbState state = states.get(schemaDotTable);
      // The time for each entity is measured in milliseconds and printed after it, whether or not
      // generation succeeded.
      long millis = System.currentTimeMillis();
      print(EJBArb.format(869, state.getEjbName()));
      try
      {
        EjbEngine ejbEngine = generateEntity(context, state, (DBTable) _tablesMap.get(key), fieldNames);
        engines.put(schemaDotTable, ejbEngine.getEntityEngine());
        result.add(ejbEngine);
      }
      catch (EngineException e)
      {
        // A table whose entity failed loses its bean class, so the relation pass below adds no
        // relation to it.
        _beanClasses.remove(schemaDotTable);
        println(e.getMessage());
      }
      println(EJBArb.format(870, "" + (System.currentTimeMillis() - millis)));
    }
    // Relations are added only once all entities exist, so the OneToMany side can go into an
    // entity generated later in the loop. engines.get is null for existing entities, so they get
    // only the ManyToOne side.
    for (Map.Entry<String, EntityEngine> entry : engines.entrySet())
    {
      DBTable dbTable = (DBTable) _tablesMap.get(entry.getKey());
      for (Iterator iter = dbTable.importedKeyMap.values().iterator(); iter.hasNext();)
      {
        DBForeignKey fk = (DBForeignKey) iter.next();
        if (_beanClasses.containsKey(fk.PKSCHEMADOTTABLE))
        {
          addRelation(entry.getValue(), dbTable, fk, engines.get(fk.PKSCHEMADOTTABLE), fieldNames);
        }
      }
    }
    // One commit covers all relation fields; the sources are saved after it.
    moduleEngine().commitTrans();
    for (EntityEngine entityEngine : engines.values())
    {
      save(entityEngine.getBeanEngine());
      // An entity with a key over several columns has an IdClass, whose key class source is saved
      // too.
      String idClass = entityEngine.getIdClass();
      if (idClass != null)
      {
        save(entityEngine.getPkEngine(idClass));
      }
    }
    println(EJBArb.getString(871));
    return result;
  }

  private EjbModuleEngine moduleEngine()
  {
    if (_moduleEngine == null)
    {
      _moduleEngine = EjbAppManager.getEjbModuleEngine(_project);
    }
    return _moduleEngine;
  }

  private NewEjbState newEjbState(Context context, String schemaDotTable, DBTable dbTable, HashSet existingEjbNames)
  {
    // The EJB name is derived from the table name; remote and local are turned off, so the entity
    // gets no interfaces.
    NewEjbState state =
      new NewEjbState(context, 2, "Container", EjbUtils.getEjbNameFromTable(schemaDotTable),
                      DBRevEngineProps.getBasePackage(_ns),
                      Boolean.TRUE.equals(DBRevEngineProps.getUseSubPackage(_ns)), schemaDotTable, _dataSource,
                      existingEjbNames);
    state.setEjbVersion(EjbUtils.getEjbVersion(EjbConstants.EJB30));
    state.setRemote(false);
    state.setLocal(false);
    // More than one key column calls for a custom key class named after the bean class; for
    // example, "hr.Emp" gives "hr.EmpPK".
    if (dbTable.primaryKeyList.size() > 1)
    {
      state.setUseBasicPrimaryKey(false);
      state.setCustomPrimaryKey(state.getBeanClass() + "PK");
    }
    else
    {
      // With one key column its Java type is used; with none, the type is null and becomes
      // java.lang.Object. A key mapped to java.lang.Long is kept, while one mapped to
      // java.sql.Timestamp becomes java.lang.Object.
      state.setUseBasicPrimaryKey(true);
      String type = dbTable.primaryKeyList.isEmpty() ? null
        : javaType((DBColumn) dbTable.columnMap.get(dbTable.primaryKeyList.get(0)));
      // Only a java.lang or java.math class is taken as is; anything else would get a key class generated.
      state.setBasicPrimaryKey(type != null && (type.startsWith("java.lang.") || type.startsWith("java.math."))
                               ? type : "java.lang.Object");
    }
    return state;
  }

  /** Writes the entity of one table: class, Table/NamedQueries/IdClass annotations, a field per column. */
  private EjbEngine generateEntity(Context context, NewEjbState state, DBTable dbTable,
                                   Map<String, Set<String>> fieldNames)
    throws EngineException
  {
    // The NamedQueries annotation is written once, with the table's annotations below.
    boolean includeNamedQuery = state.isIncludeNamedQuery();
    // The flag is off only while generateClasses runs and is restored at once, so
    // assignBeanAnnotations below still sees the user's choice.
    state.setIncludeNamedQuery(false);
    EjbGenerator ejbGenerator = new EjbGenerator(context, state);
    ejbGenerator.generateClasses(false, true);
    state.setIncludeNamedQuery(includeNamedQuery);
    // The entity engine is found through the generated bean's node. When it is missing, the
    // exception is caught in generateComponentsImpl, which logs it and drops the table.
    EjbEngine ejbEngine = moduleEngine().getEjbEngine(ejbGenerator.getBeanGenerator().getNode());
    if (ejbEngine == null || ejbEngine.getEntityEngine() == null)
    {
      throw new EngineException("No entity was generated for " + dbTable.schemaDotTable);
    }
    EntityEngine entityEngine = ejbEngine.getEntityEngine();
    // The access type is set before any field is added, because property() reads it later to find
    // where relation annotations go.
    entityEngine.setIsFieldAccessType(CmpProperties.getIsFieldAccessType(_ns));
    boolean compositeKey = dbTable.primaryKeyList.size() > 1;
    String pkClass = compositeKey ? state.getCustomPrimaryKey() : null;
    Entity30Helper.assignBeanAnnotations(entityEngine, state, dbTable, pkClass);
    // A key engine exists only for composite keys; each key column is added to it as the column is
    // met below.
    EjbPkEngine pkEngine = compositeKey ? ejbEngine.getPkEngine(pkClass) : null;

    Set<String> names = new HashSet<String>();
    // The name set is registered under the table, so that addRelation later avoids clashes with
    // the column fields.
    fieldNames.put(dbTable.schemaDotTable, names);
    // At this point _beanClasses holds every chosen table plus the tables of existing entities, so
    // foreign keys to any of them are skipped here.
    Set<String> relationColumns = relationColumns(dbTable);
    for (Iterator iter = dbTable.columnMap.values().iterator(); iter.hasNext();)
    {
      DBColumn column = (DBColumn) iter.next();
      boolean pk = dbTable.primaryKeySet.contains(column.COLUMN_NAME);
      // A foreign key column is mapped by its relation field, unless it is part of the key.
      if (!pk && relationColumns.contains(column.COLUMN_NAME))
      {
        continue;
      }
      EjbFieldInfo efi = new EjbFieldInfo();
      // On a clash uniqueName appends 1, 2 and so on, and reserves the chosen name.
      efi.name = uniqueName(names, EjbUtils.getFieldNameFromColumn(column.COLUMN_NAME));
      efi.type = javaType(column);
      efi.modifiers = Modifier.PRIVATE;
      efi.accessorModifiers = Modifier.PUBLIC;
      efi.setCmpField(true);
      efi.setPkField(pk);
      efi.setExposeGetters(EjbConstants.BEAN);
      efi.setExposeSetters(EjbConstants.BEAN);
      efi.setDBColumn(column);
      entityEngine.addField(efi);
      // For example, a key (ORDER_ID, LINE_NO) gives two Id fields in the bean and the same two
      // fields in the key class.
      if (pk && pkEngine != null)
      {
        pkEngine.addPkField(efi.type, efi.name);
      }
    }
    moduleEngine().commitTrans();
    return ejbEngine;
  }

  /** The columns of the foreign keys that become relation fields. */
  private Set<String> relationColumns(DBTable dbTable)
  {
    Set<String> columns = new HashSet<String>();
    for (Iterator iter = dbTable.importedKeyMap.values().iterator(); iter.hasNext();)
    {
      DBForeignKey fk = (DBForeignKey) iter.next();
      // Only keys to tables with a known bean class count; columns of other foreign keys remain
      // plain fields.
      if (_beanClasses.containsKey(fk.PKSCHEMADOTTABLE))
      {
        for (String column : fkColumns(fk))
        {
          columns.add(column);
        }
      }
    }
    return columns;
  }

  private static String[] fkColumns(DBForeignKey fk)
  {
    // Multi-column keys carry fkColumnNames; a single-column key has only FKCOLUMN_NAME.
    return fk.fkColumnNames != null ? fk.fkColumnNames : new String[] { fk.FKCOLUMN_NAME };
  }

  /**
   * Adds the ManyToOne field of fk to the entity of its table, with its join columns, and when the
   * referenced entity was generated in this run (targetEngine), the OneToMany field mapped by it.
   */
  private void addRelation(EntityEngine entityEngine, DBTable dbTable, DBForeignKey fk, EntityEngine targetEngine,
                           Map<String, Set<String>> fieldNames)
  {
    String targetClass = _beanClasses.get(fk.PKSCHEMADOTTABLE);
    String thisClass = _beanClasses.get(dbTable.schemaDotTable);
    boolean eager = Entity30CodegenOptions.getUseEagerFetch(_ns);
    try
    {
      Set<String> names = fieldNames.get(dbTable.schemaDotTable);
      // The field is named after the target's short class name, decapitalized; for example,
      // "hr.Dept" gives "dept", or "dept1" if "dept" is taken.
      EjbFieldInfo manyToOne = relationField(uniqueName(names, Introspector.decapitalize(EngineUtils.getShortName(targetClass))),
                                             targetClass, 32);
      entityEngine.addField(manyToOne);
      // Annotations go on the element Entity30Helper.getSourceProperty returns for the entity's
      // access type.
      SourceElement element = property(entityEngine, manyToOne);
      List exprs = new ArrayList();
      if (eager)
      {
        // The FetchType import is added to the same source file that receives the annotation.
        exprs.add("fetch = FetchType.EAGER");
        EngineUtils.addImport("javax.persistence.FetchType", element.getOwningSourceFile());
      }
      AnnotationUtils.addAnnotation(element, "javax.persistence.ManyToOne", exprs);
      addJoinColumns(element, dbTable, fk);

      if (targetEngine != null)
      {
        // For example, collection type "java.util.List" with generics and bean class "hr.Emp"
        // gives type "java.util.List<hr.Emp>" and field "empList" in the target.
        String collectionType = EngineUtils.getShortName(Entity30CodegenOptions.getCmrCollectionType(_ns));
        String type = Entity30CodegenOptions.getCmrCollectionType(_ns)
          + (Entity30CodegenOptions.getUseGenericCollectionTypes(_ns) ? "<" + thisClass + ">" : "");
        // The target's own name set is used, so two foreign keys from one table to the same target
        // give "empList" and "empList1".
        Set<String> targetNames = fieldNames.get(fk.PKSCHEMADOTTABLE);
        EjbFieldInfo oneToMany =
          relationField(uniqueName(targetNames, Introspector.decapitalize(EngineUtils.getShortName(thisClass)) + collectionType),
                        type, 16);
        targetEngine.addField(oneToMany);
        SourceElement target = property(targetEngine, oneToMany);
        List targetExprs = new ArrayList();
        // mappedBy names the ManyToOne field just made, so both sides share one mapping.
        targetExprs.add("mappedBy = \"" + manyToOne.name + "\"");
        if (eager)
        {
          targetExprs.add("fetch = FetchType.EAGER");
          EngineUtils.addImport("javax.persistence.FetchType", target.getOwningSourceFile());
        }
        AnnotationUtils.addAnnotation(target, "javax.persistence.OneToMany", targetExprs);
      }
    }
    catch (EngineException e)
    {
      // A failing relation is logged, and the remaining relations are still added.
      println(e.getMessage());
    }
  }

  private static EjbFieldInfo relationField(String name, String type, int ejbFieldType)
  {
    EjbFieldInfo efi = new EjbFieldInfo();
    efi.name = name;
    efi.type = type;
    efi.modifiers = Modifier.PRIVATE;
    efi.accessorModifiers = Modifier.PUBLIC;
    efi.setCmpField(true);
    efi.setEjbFieldType(ejbFieldType);
    efi.setExposeGetters(EjbConstants.BEAN);
    efi.setExposeSetters(EjbConstants.BEAN);
    return efi;
  }

  private static SourceElement property(EntityEngine entityEngine, EjbFieldInfo efi)
  {
    SourceClass srcClass = entityEngine.getBeanEngine().getSourceClass();
    return Entity30Helper.getSourceProperty(srcClass, efi, entityEngine.getIsFieldAccessType());
  }

  /**
   * JoinColumn (name, and referencedColumnName paired by position with the referenced key) for a
   * key of one column, JoinColumns for several. Columns that are also key columns of this table are
   * mapped read-only here, since their Id field writes them.
   */
  private void addJoinColumns(SourceElement element, DBTable dbTable, DBForeignKey fk)
  {
    // Referenced key columns come from _fullTableMap. When the target table was not read, the list
    // is empty and columns of multi-column keys get no referencedColumnName.
    String[] columns = fkColumns(fk);
    DBTable target = (DBTable) _fullTableMap.get(fk.PKSCHEMADOTTABLE);
    List referenced = target != null ? target.primaryKeyList : new ArrayList();
    List<String> joins = new ArrayList<String>();
    for (int i = 0; i < columns.length; i++)
    {
      StringBuilder join = new StringBuilder("name = \"").append(columns[i]).append('"');
      // For example, a key (A_ID, A_NO) referencing key (ID, NO) pairs A_ID with ID and A_NO with
      // NO. A single column uses PKCOLUMN_NAME.
      String refColumn = columns.length == 1 ? fk.PKCOLUMN_NAME : i < referenced.size() ? (String) referenced.get(i) : null;
      if (refColumn != null)
      {
        join.append(", referencedColumnName = \"").append(refColumn).append('"');
      }
      // For example, a column ORDER_ID that is both a foreign key and a key column gets name =
      // "ORDER_ID", insertable = false, updatable = false.
      if (dbTable.primaryKeySet.contains(columns[i]))
      {
        join.append(", insertable = false, updatable = false");
      }
      joins.add(join.toString());
    }
    if (joins.size() == 1)
    {
      List exprs = new ArrayList();
      exprs.add(joins.get(0));
      AnnotationUtils.addAnnotation(element, "javax.persistence.JoinColumn", exprs);
      return;
    }
    // The annotation text uses the short name @JoinColumn, so its import is added here.
    EngineUtils.addImport("javax.persistence.JoinColumn", element.getOwningSourceFile());
    // This builds, for example, @JoinColumns({@JoinColumn(name = "A_ID", referencedColumnName =
    // "ID"), @JoinColumn(name = "A_NO", referencedColumnName = "NO")}).
    StringBuilder text = new StringBuilder("@JoinColumns({");
    for (int i = 0; i < joins.size(); i++)
    {
      text.append(i > 0 ? ", " : "").append("@JoinColumn(").append(joins.get(i)).append(')');
    }
    text.append("})");
    AnnotationUtils.addAnnotationFromText(element, "javax.persistence.JoinColumns", text.toString());
  }

  private static String uniqueName(Set<String> names, String base)
  {
    String name = base;
    // With "id" and "id1" taken, base "id" gives "id2".
    for (int i = 1; names.contains(name); i++)
    {
      name = base + i;
    }
    names.add(name);
    return name;
  }

  private static String javaType(DBColumn column)
  {
    if (column == null)
    {
      return "java.lang.Object";
    }
    // renderedValue is preferred over TYPE_NAME; a null column, such as a key column missing from
    // columnMap, gives java.lang.Object.
    return EngineUtils.getJavaType(column.renderedValue != null ? column.renderedValue : column.TYPE_NAME);
  }

  private void save(ClassEngine classEngine)
  {
    // With no engine or no node nothing is saved. An IOException is logged, so the remaining files
    // are still saved.
    JavaSourceNode node = classEngine == null ? null : classEngine.getJavaSourceNode();
    if (node != null)
    {
      try
      {
        node.save();
      }
      catch (IOException e)
      {
        println(e.getMessage());
      }
    }
  }
}
