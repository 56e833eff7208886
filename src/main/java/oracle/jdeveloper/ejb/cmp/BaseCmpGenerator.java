/*
 * Turns a set of chosen database tables into container-managed entity beans. It first builds or
 * reuses one NewEjbState per table, kept in the namespace. It then reads JDBC metadata to fill the
 * ejb-jar and OC4J descriptors with CMP fields, primary-key mappings and, when local interfaces
 * are made, relationships derived from foreign keys, and finally drives class generation, saving
 * and notification. setNamespace must run first, because every method reads its settings from
 * _namespace and logging uses the stream or writer it picks; generateEjbStates or generateEjbState
 * prepare the state list that generateEjbs consumes. Instance maps cache primary keys, not-null
 * columns, unique columns and used field names per table or bean, and empty protected hooks let
 * subclasses record mappings as fields and relations are created.
 */
package oracle.jdeveloper.ejb.cmp;

import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.dialogs.ProgressBar;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.util.Namespace;
import oracle.javatools.db.DBException;
import oracle.javatools.db.Database;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdbc.OracleConnection;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbConstants;
import oracle.jdeveloper.ejb.EjbDescriptorManager;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbFieldInfo;
import oracle.jdeveloper.ejb.EjbGenerator;
import oracle.jdeveloper.ejb.EjbModuleContainer;
import oracle.jdeveloper.ejb.EjbModuleEngine;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.ejb.EntityContainer;
import oracle.jdeveloper.ejb.EntityEngine;
import oracle.jdeveloper.ejb.NewEjbState;
import oracle.jdeveloper.engine.ClassEngine;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.panels.SelectDatabaseObjectsPanel;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.CmpField;
import oracle.jdeveloper.xml.j2ee.ejb.CmrField;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelation;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelationshipRole;
import oracle.jdeveloper.xml.j2ee.ejb.EnterpriseBeans;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.j2ee.ejb.RelationshipRoleSource;
import oracle.jdeveloper.xml.j2ee.ejb.Relationships;
import oracle.jdeveloper.xml.oc4j.ejb.CmpFieldMapping;
import oracle.jdeveloper.xml.oc4j.ejb.EjbDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.Fields;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarHelper;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarNode;
import oracle.jdeveloper.xml.oc4j.ejb.PrimkeyMapping;
import oracle.jdevimpl.ejb.codegen.EntityCodegenOptions;

/**
 * Abstract only so subclasses can extend it: every hook at the end has an empty body here, and
 * genCMPFieldsForNonNullCMRFields and getCmpFieldName can be overridden to change how fields are
 * kept or named.
 */
public abstract class BaseCmpGenerator
  implements CmpGenerator {
  /**
   * Source of every wizard setting read below; stays null until setNamespace is called, and nearly
   * every public method dereferences it.
   */
  protected Namespace _namespace;
  /**
   * Chooses the log sink used by print and println; setNamespace assigns only the matching one of
   * _printStream and _printWriter, so the other stays null.
   */
  protected boolean _logToSystemOut;
  protected PrintStream _printStream;
  protected PrintWriter _printWriter;
  /**
   * Keyed by schema.table. Lists filled by _doGenerateDefaultMappings hold CmpFieldMapping copies,
   * while lists filled lazily by _getNotNullColumns hold plain column-name strings;
   * _isNullableColumn accepts both kinds.
   */
  protected HashMap _notNullMap = new HashMap();
  /**
   * Keyed by schema.table; holds the key columns as CmpFieldMapping objects, or copies of the
   * not-null columns when the table has no primary key, and has no entry when neither exists.
   */
  protected HashMap _primaryKeyMap = new HashMap();
  /**
   * Every imported-key row read for any table in this run; cleared at the start of generateEjbs,
   * then filtered and de-duplicated in place by addEjbRelations.
   */
  protected ArrayList _foreignKeys = new ArrayList();
  /**
   * Cache of the columns that alone form a unique index, keyed by bare table name without schema,
   * so each table is queried once.
   */
  protected HashMap _tableToUniqueColumnMap = new HashMap();
  /**
   * Keyed by EJB name; every CMP and CMR field name already given to that bean, used to make new
   * names unique by adding suffixes.
   */
  protected HashMap _ejbFieldNameMap = new HashMap();
  protected String _cmrCollectionType;
  protected boolean _useGenericCollTypes;
  /**
   * Per schema.table list of the ForeignKey objects read for that table; written by
   * _doExtractDefaultRelationships and not read elsewhere in this class.
   */
  private Map _importedKeysMap = new HashMap();

  public BaseCmpGenerator() {
  }

  /**
   * Must run before any other method: it caches the namespace, the CMR collection type options and
   * the log destination.
   */
  public void setNamespace(Namespace namespace) {
    _namespace = namespace;
    _useGenericCollTypes =
        EntityCodegenOptions.getUseGenericCollectionTypes(namespace);
    _cmrCollectionType = EntityCodegenOptions.getCmrCollectionType(namespace);
    _logToSystemOut =
        Boolean.TRUE.equals(CmpProperties.getLogToSystemOut(namespace));
    // A missing log option counts as false, so output goes to the IDE generation log writer unless
    // the option is exactly TRUE.
    if (_logToSystemOut)
      _printStream = System.out;
    else
      _printWriter = EjbAppManager.getGenLogPrintWriter();
  }

  /**
   * Reconciles the stored bean states with the chosen tables: states of tables no longer chosen
   * are dropped, states of still-chosen tables get their package and interface flags refreshed,
   * and each newly chosen table gets a fresh state with a unique bean name; the result is written
   * back to the namespace.
   */
  public void generateEjbStates() {
    EjbJar ejbJar = CmpProperties.getEjbJar(_namespace);
    List ejbStates = CmpProperties.getEjbStates(_namespace);
    Object[] chosenTables = CmpProperties.getChosenTables(_namespace);
    String currConnName = SelectDatabaseObjectsPanel.getCurrConnName(_namespace);
    String ejbVersion = CmpProperties.getEjbVersion(_namespace);
    String basePackage = CmpProperties.getBasePackage(_namespace);
    boolean useSubPackage =
      Boolean.TRUE.equals(CmpProperties.getUseSubPackage(_namespace));
    boolean isLocal = CmpProperties.getGenerateLocalInterfaces(_namespace);
    boolean isRemote = CmpProperties.getGenerateRemoteInterfaces(_namespace);
    // Sorting is required, because _pruneEjbStates looks tables up with Arrays.binarySearch, which
    // gives undefined results on an unsorted array.
    Arrays.sort(chosenTables);
    int len = chosenTables.length;
    List mappedTables = null;
    // With no stored list, mappedTables stays null and every chosen table takes the new-state
    // branch.
    if (ejbStates == null)
      ejbStates = new ArrayList(len);
    else
      mappedTables = _pruneEjbStates(ejbStates, chosenTables);
    EnterpriseBeans oldEnterpriseBeans =
      (ejbJar == null ? null : ejbJar.getOrCreateEnterpriseBeans());
    HashSet existingEjbNames =
      _getExistingEjbNames(oldEnterpriseBeans, ejbStates);
    nextTable:
      for (int i = 0; i < len; i++) {
        String schemaDotTable = chosenTables[i].toString();
        // mappedTables holds the tables of states kept by pruning, so only these tables search for
        // their existing state.
        if (mappedTables != null && mappedTables.contains(schemaDotTable)) {
          Iterator iter = ejbStates.iterator();
          NewEjbState ejbState;
          // Scans for the state whose table matches ignoring case; if the scan ends without one,
          // the labelled continue skips to the next table without creating anything.
          do {
            if (!iter.hasNext())
              continue nextTable;
            ejbState = (NewEjbState)iter.next();
          } while (!schemaDotTable.equalsIgnoreCase(ejbState.getTable()));
          // Existing states keep their bean name but pick up the current package and local/remote
          // choices.
          ejbState.resetPackage(null, basePackage, useSubPackage);
          ejbState.setLocal(isLocal);
          ejbState.setRemote(isRemote);
        } else {
          NewEjbState ejbState =
            _createNewEjbState(currConnName, ejbVersion, basePackage,
                               useSubPackage, isLocal, isRemote,
                               existingEjbNames, schemaDotTable);
          ejbStates.add(ejbState);
          // Recomputed after each addition so the next new state sees the name just handed out;
          // e.g. two tables whose derived bean names collide get distinct names.
          existingEjbNames = _getExistingEjbNames(oldEnterpriseBeans, ejbStates);
        }
      }
    CmpProperties.setEjbStates(_namespace, ejbStates);
  }

  /**
   * Returns the stored state whose table equals schemaDotTable exactly (case-sensitive); otherwise
   * creates one, appends it to the list, creates the list if none exists, and stores it in the
   * namespace.
   */
  public NewEjbState generateEjbState(String schemaDotTable) {
    List ejbStates = CmpProperties.getEjbStates(_namespace);
    if (ejbStates != null) {
      Iterator iter = ejbStates.iterator();
      while (iter.hasNext()) {
        NewEjbState ejbState = (NewEjbState)iter.next();
        if (schemaDotTable.equals(ejbState.getTable()))
          return ejbState;
      }
    } else {
      ejbStates = new ArrayList();
    }
    String currConnName = SelectDatabaseObjectsPanel.getCurrConnName(_namespace);
    String ejbVersion = CmpProperties.getEjbVersion(_namespace);
    String basePackage = CmpProperties.getBasePackage(_namespace);
    boolean useSubPackage =
      Boolean.TRUE.equals(CmpProperties.getUseSubPackage(_namespace));
    boolean isLocal = CmpProperties.getGenerateLocalInterfaces(_namespace);
    boolean isRemote = CmpProperties.getGenerateRemoteInterfaces(_namespace);
    EjbJar ejbJar = CmpProperties.getEjbJar(_namespace);
    EnterpriseBeans oldEnterpriseBeans =
      (ejbJar == null ? null : ejbJar.getOrCreateEnterpriseBeans());
    HashSet existingEjbNames =
      _getExistingEjbNames(oldEnterpriseBeans, ejbStates);
    NewEjbState ejbState =
      _createNewEjbState(currConnName, ejbVersion, basePackage, useSubPackage,
                         isLocal, isRemote, existingEjbNames, schemaDotTable);
    ejbStates.add(ejbState);
    CmpProperties.setEjbStates(_namespace, ejbStates);
    return ejbState;
  }

  private NewEjbState _createNewEjbState(String currConnName,
                                         String ejbVersion, String basePackage,
                                         boolean useSubPackage,
                                         boolean isLocal, boolean isRemote,
                                         HashSet existingEjbNames,
                                         String schemaDotTable) {
    Project project = CmpProperties.getProject(_namespace);
    Context context = new Context(Ide.getActiveWorkspace(), project);
    String ejbName = EjbUtils.getEjbNameFromTable(schemaDotTable);
    // The data source name is built from the connection name; e.g. connection "hr" gives
    // "jdbc/hrDS".
    NewEjbState ejbState =
      new NewEjbState(context, 2, "Container", ejbName, basePackage,
                      useSubPackage, schemaDotTable, "jdbc/" + currConnName +
                      "DS", existingEjbNames);
    ejbState.setLocal(isLocal);
    ejbState.setRemote(isRemote);
    // A null version leaves the state's own default in place.
    if (ejbVersion != null)
      ejbState.setEjbVersion(ejbVersion);
    return ejbState;
  }

  public Collection generateEjbs() {
    return generateEjbs(true, true);
  }

  /**
   * Runs in two passes over the states: the first writes descriptor entries, CMP fields and key
   * mappings per table, then relationships are added and descriptors committed; the second
   * generates the bean classes. Returns the generated entity containers, an empty list when there
   * are no states, or null when the user cancels.
   */
  public Collection generateEjbs(boolean save, boolean notify) {
    List ejbStates = CmpProperties.getEjbStates(_namespace);
    String ejbVersion = CmpProperties.getEjbVersion(_namespace);
    Project project = CmpProperties.getProject(_namespace);
    Context context = new Context(Ide.getActiveWorkspace(), project);
    EjbModuleContainer ejbModuleContainer =
      EjbAppManager.getEjbModuleContainer(project);
    EjbModuleEngine ejbModuleEngine =
      ejbModuleContainer.getEjbModuleEngine();
    ProgressBar _progressBar = CmpProperties.getProgressBar(_namespace);
    createMappingCreationStateObject(project);
    // With no version stored, the version of the project's existing ejb-jar is used, or the IDE
    // default when there is none.
    if (ejbVersion == null)
      ejbVersion = deriveEjbVersion(project);
    boolean isCmp2x = EjbUtils.isEjb2x(ejbVersion);
    boolean isCmp30 = !isCmp2x && EjbUtils.isEjb30(ejbVersion);
    // Worked cases: EJB 3.0 gives no remote, local or relationship generation; a version that is
    // neither 2.x nor 3.0 gives remote only; 2.x follows the remote option.
    boolean generateRemoteInterfaces =
      !isCmp30 && (!isCmp2x || CmpProperties.getGenerateRemoteInterfaces(_namespace));
    // For 2.x with remote off, local is forced on whatever its own option says, so each bean keeps
    // at least one view; with remote on, local follows its option.
    boolean generateLocalInterfaces =
      !isCmp30 && (!generateRemoteInterfaces ||
                   (isCmp2x && CmpProperties.getGenerateLocalInterfaces(_namespace)));
    // Relationships are only generated with local interfaces.
    boolean generateDefaultRelationships =
      generateLocalInterfaces &&
      CmpProperties.getGenerateDefaultRelationships(_namespace);
    String pmName = CmpProperties.getPersistenceManagerName(_namespace);
    // An empty persistence manager name falls back to the default for the version.
    if (!ModelUtil.hasLength(pmName))
      pmName = EjbAppManager.getDefaultPersistenceManager(ejbVersion);
    PersistenceManagerInfo pmInfo = EjbAppManager.getPmInfo(pmName);
    int addLen;
    // The descriptor work happens only for a non-empty state list; otherwise the empty list at the
    // end is returned.
    if (ejbStates != null && (addLen = ejbStates.size()) != 0) {
      println(EJBArb.getString(868));
      EjbJarNode ejbJarNode =
        EjbDescriptorManager.findOrCreateEjbJarNode(project, ejbVersion);
      EjbJar ejbJar = EjbJarHelper.findEjbJar(ejbJarNode);
      // Stored in the namespace so later steps, such as the OC4J check in _generateClasses, see
      // the same descriptor objects.
      CmpProperties.setEjbJar(_namespace, ejbJar);
      OrionEjbJarNode orionEjbJarNode =
        EjbDescriptorManager.findOrCreateOrionEjbJarNode(project);
      OrionEjbJar orionEjbJar =
        OrionEjbJarHelper.findOrionEjbJar(orionEjbJarNode);
      OrionCmpProperties.setOrionEjbJar(_namespace, orionEjbJar);
      Entity[] newEjbs = new Entity[addLen];
      EntityDeployment[] newOrionEjbs = new EntityDeployment[addLen];
      // Only the foreign-key list is reset per run; the other caches keep what earlier runs in
      // this instance put there.
      _foreignKeys.clear();
      DatabaseMetaData metaData = null;
      // Metadata comes from the named connection when there is one, otherwise from the namespace.
      // A DBException or SQLException leaves metaData null, and then no mappings, keys or
      // relationships are derived.
      try {
        String connName = SelectDatabaseObjectsPanel.getCurrConnName(_namespace);
        if (connName != null && connName.length() > 0) {
          DatabaseConnections dc =
            AppDatabaseConnections.getAppDatabaseConnections(context);
          Database database = dc.getDatabase(connName);
          Connection connection = (Connection)database.getConnection();
          metaData = connection.getMetaData();
        } else {
          metaData = CmpProperties.getDatabaseMetaData(_namespace);
        }
      } catch (DBException dbe) {
      } catch (SQLException sqle) {
      }
      try {
        // Imported keys for every involved table must be collected before any bean is built,
        // because addEjbRelations reads _foreignKeys after the first pass.
        if (metaData != null)
          _deriveImportedKeysMap(ejbStates, orionEjbJar, metaData);
        Iterator iter = ejbStates.iterator();
        int i = 0;
        while (iter.hasNext()) {
          // Cancellation is signalled by IllegalStateException, which the catch below turns into a
          // rollback and a null result.
          if (_progressBar != null && _progressBar.hasUserCancelled())
            throw new IllegalStateException(EJBArb.getString(884));
          NewEjbState ejbState = (NewEjbState)iter.next();
          // Index i ties newEjbs[i] and newOrionEjbs[i] to the state at the same position, which
          // the second pass relies on.
          _generateEjb(metaData, generateRemoteInterfaces,
                       generateLocalInterfaces, generateDefaultRelationships,
                       pmInfo, ejbJar, orionEjbJar, newEjbs, newOrionEjbs,
                       ejbState, i);
          i++;
        }
        EjbRelation[] newEjbRelations = null;
        // Relations are added only after every entity exists, so both ends of a foreign key can be
        // resolved to bean names.
        if (generateDefaultRelationships)
          newEjbRelations =
              addEjbRelations(ejbJar, orionEjbJar, metaData);
        // Descriptors are committed before class generation; a failure is printed and generation
        // continues.
        try {
          EjbUtils.commitDescriptorNode(ejbJarNode, false, false);
          if (orionEjbJarNode != null)
            EjbUtils.commitDescriptorNode(orionEjbJarNode, false, false);
        } catch (Exception e) {
          e.printStackTrace();
        }

        Collection coll = new ArrayList(addLen);
        iter = ejbStates.iterator();
        i = 0;
        while (iter.hasNext()) {
          if (_progressBar != null && _progressBar.hasUserCancelled())
            throw new IllegalStateException(EJBArb.getString(884));
          NewEjbState ejbState = (NewEjbState)iter.next();
          // Second pass in the same order as the first, so the same index picks the matching
          // entity and deployment.
          _generateClasses(newEjbs, newOrionEjbs, i++, context, ejbModuleEngine, coll,
                           ejbState);
        }
        // CMR fields are not generated for the EJB 1.1 DTD, even when relations were added to the
        // descriptor.
        if (generateDefaultRelationships &&
            !"http://java.sun.com/j2ee/dtds/ejb-jar_1_1.dtd".equals(ejbVersion)) {
          ejbModuleContainer.setGenGenericCollectionTypeInfo(_useGenericCollTypes);
          _generateCmrFields(ejbModuleEngine, newEjbRelations);
        }
        // Commits the engine transaction for all generated classes; the cancel path rolls it back
        // instead.
        ejbModuleEngine.commitTrans();
        if (orionEjbJarNode != null) {
          try {
            //Remove the mappings of the entity deployments from the oc4j-ejb node
            ElementList el = orionEjbJarNode.getOrionEjbJar().getEnterpriseBeans().getEjbDeployments();
            if (el != null) {
              // Only entity deployments are changed; other deployments are left as they are. Each
              // loses its CMP field mappings, primary-key mapping and table.
              for (int ii = el.size() - 1; ii >= 0; ii--) {
                if (el.get(ii) instanceof EntityDeployment) {
                  EntityDeployment ed = (EntityDeployment)el.get(ii);
                  //Remove cmp field mappings
                  ElementList cms = ed.getCmpFieldMappings();
                  if (cms != null) {
                    // Removes from the end so the remaining indexes stay valid while the list
                    // shrinks.
                    for (int jj = cms.size() -1; jj >= 0; jj--)
                      cms.remove(jj);
                  }
                  // remove primary key mapping
                  ed.setPrimkeyMapping(null);
                  // remove database table mapping
                  ed.setTable(null);
                }
              }
            }
            EjbUtils.commitDescriptorNode(orionEjbJarNode, false, false);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        // Saving and notification are both optional. After the descriptors, the Java source of
        // every class engine of each bean in the namespace's state list is saved; an IOException
        // for one bean is printed and the rest continue.
        if (save || notify) {
          _saveDescriptors(save, notify, ejbJarNode, orionEjbJarNode, coll);
          
          for (NewEjbState ejbState : (List<NewEjbState>)CmpProperties.getEjbStates(_namespace)) {
            try {
              saveEjbEngineNodes(ejbModuleEngine.getEjbEngine(ejbState.getEjbName()));
            } catch (IOException ex) {
              ex.printStackTrace();
            }
          }
        }
        // Data transfer objects are generated for each bean unless the version is 3.0.
        if (!isCmp30 && CmpProperties.getGenerateDataTransferObjects(_namespace)) {
          iter = ejbStates.iterator();
          while (iter.hasNext()) {
            if (_progressBar != null && _progressBar.hasUserCancelled())
              throw new IllegalStateException(EJBArb.getString(884));
            NewEjbState ejbState = (NewEjbState)iter.next();
            EjbEngine ejbEngine =
              ejbModuleEngine.getEjbEngine(ejbState.getEjbName());
            ejbEngine.generateDataTransferObject(false);
          }
        }
        println(EJBArb.getString(871));
        // Subclass hook, called last, once every bean and relation is in place.
        generateMappedDescriptors();
        return coll;
      } catch (IllegalStateException e) {
        println(EJBArb.getString(884));
        ejbModuleEngine.rollbackTrans();
        return null;
      } finally {
        // Runs on every exit, including cancellation, and closes the connection behind the
        // metadata whichever source it came from.
        if (metaData != null) {
          // Ensure that the database connection is closed
          try {
            metaData.getConnection().close();
          } catch (SQLException e) {
            // Ignore
          }
        }
      }
    }
    return new ArrayList();
  }

  /**
   * Saves the java source nodes of all the class engines of the given EJB engine
   */
  private void saveEjbEngineNodes(EjbEngine ejbEngine) throws IOException {
    // The getters may return null for class kinds the bean does not have; saveClassEngineNodes
    // skips those.
    saveClassEngineNodes(ejbEngine.getBeanEngine());
    saveClassEngineNodes(ejbEngine.getLocalEngine());
    saveClassEngineNodes(ejbEngine.getLocalHomeEngine());
    saveClassEngineNodes(ejbEngine.getRemoteEngine());
    saveClassEngineNodes(ejbEngine.getHomeEngine());
    saveClassEngineNodes(ejbEngine.getPkEngine());
  }
  
  /**
   * Saves the java source node of the given class engine, if any
   */
  private void saveClassEngineNodes(ClassEngine classEngine)
    throws IOException
  {
    if (classEngine != null)
    {
      JavaSourceNode javaSourceNode = classEngine.getJavaSourceNode();
      if (javaSourceNode != null)
        javaSourceNode.save();
    }
  }

  /**
   * An exception from saving or notifying is printed and not rethrown, so generateEjbs still
   * returns its collection.
   */
  private void _saveDescriptors(boolean save, boolean notify,
      EjbJarNode ejbJarNode, OrionEjbJarNode orionEjbJarNode, Collection coll) {
    try {
      if (save) {
        ejbJarNode.save();
        if (orionEjbJarNode != null)
          orionEjbJarNode.save();
      }
      // Listeners are told that the generated containers were added under the ejb-jar node.
      if (notify && coll != null)
        UpdateMessage.fireChildrenAdded(ejbJarNode, coll);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Builds the set of tables to read imported keys for: the tables of the new states plus the
   * table of each existing entity deployment in the OC4J descriptor, so keys pointing at already
   * deployed beans are found too.
   */
  private void _deriveImportedKeysMap(Collection ejbStates,
    OrionEjbJar orionEjbJar, DatabaseMetaData metaData) {
    Set tableSet = new HashSet();
    Iterator iter = ejbStates.iterator();
    while (iter.hasNext())
      tableSet.add(((NewEjbState)iter.next()).getTable());
    EjbDeployment[] eds =
      OrionEjbJarHelper.findEjbDeployments(orionEjbJar);
    // A null array means the descriptor has no deployments, and only the new tables are used.
    if (eds != null) {
      for (int i = 0; i < eds.length; i++) {
        String table;
        if (eds[i] instanceof EntityDeployment &&
            (table = ((EntityDeployment)eds[i]).getTable()) != null)
          tableSet.add(table);
      }
    }
    // The set removes duplicate names, so a table that is both new and already deployed is queried
    // once.
    Iterator tables = tableSet.iterator();
    while (tables.hasNext())
      _doExtractDefaultRelationships((String)tables.next(), metaData);
  }

  /**
   * Second-pass work for one bean: generates its container and classes, then, when an OC4J
   * descriptor exists, adds the CMP field accessors and a custom ejbCreate for its not-null
   * columns.
   */
  private void _generateClasses(Entity[] newEjbs,
    EntityDeployment[] newOrionEjbs, int i, Context context,
    EjbModuleEngine ejbModuleEngine, Collection coll, NewEjbState ejbState) {
    long millis = System.currentTimeMillis();
    print(EJBArb.format(869, ejbState.getEjbName()));
    List primkeyFields = (List)_primaryKeyMap.get(ejbState.getTable());
    EjbGenerator ejbGenerator = new EjbGenerator(context, ejbState);
    EntityContainer entityContainer =
      (EntityContainer)ejbGenerator.generateEjbContainer(false);
    ejbGenerator.generateClasses(false, true);
    // The container is added to the returned collection only inside this branch, so without an
    // OC4J descriptor the collection stays empty.
    if (OrionCmpProperties.getOrionEjbJar(_namespace) != null) {
      EntityEngine entityEngine =
        (EntityEngine)ejbModuleEngine.getEjbEngine(newEjbs[i].getEjbName());
      try {
        coll.add(entityContainer);
        // Field accessors come from the deployment's CMP field mappings, with key fields marked
        // using the stored primary-key list.
        _generateCmpFields(entityEngine,
          newOrionEjbs[i].getCmpFieldMappings(), primkeyFields);
        // A custom ejbCreate is added only when the table has at least one not-null column.
        List notNullFields = (List)_notNullMap.get(ejbState.getTable());
        if (notNullFields != null && notNullFields.size() > 0)
          _addCustomEjbCreate(entityEngine, notNullFields, primkeyFields);
      } catch (Exception ex) {
        println(ex.toString());
      }
    }
    println(EJBArb.format(870, "" + (System.currentTimeMillis() - millis)));
  }

  /**
   * First-pass work for one bean: applies the computed interface flags, finds or creates its
   * entity and OC4J deployment, derives the CMP fields and key mappings from metadata, and chooses
   * the primary-key class.
   */
  private void _generateEjb(DatabaseMetaData metaData,
    boolean generateRemoteInterfaces, boolean generateLocalInterfaces,
    boolean generateDefaultRelationships, PersistenceManagerInfo pmInfo,
    EjbJar ejbJar, OrionEjbJar orionEjbJar, Entity[] newEjbs,
    EntityDeployment[] newOrionEjbs, NewEjbState ejbState, int i) {
    // Overrides any flags set by generateEjbStates with the version-derived values.
    ejbState.setRemote(generateRemoteInterfaces);
    ejbState.setLocal(generateLocalInterfaces);
    Entity entity = EjbGenerator.getEntity(ejbJar, ejbState);
    createMappingState(ejbState.getEjbName());
    String schemaDotTable = ejbState.getTable();
    EntityDeployment entityDeployment = null;
    // Without an OC4J descriptor, entityDeployment stays null and _doGenerateDefaultMappings does
    // nothing.
    if (orionEjbJar != null) {
      entityDeployment =
          (EntityDeployment)OrionEjbJarHelper.findOrCreateEjbDeployment(orionEjbJar.getOrCreateEnterpriseBeans(),
                                                                        ejbState.getEjbName(),
                                                                        2);
      entityDeployment.setDataSource(ejbState.getDatasource());
      entityDeployment.setTable(schemaDotTable);
    }
    _doGenerateDefaultMappings(entity, entityDeployment, schemaDotTable,
                               metaData);
    List primkeyFields = (List)_primaryKeyMap.get(ejbState.getTable());
    // No key list or a single key column gives a basic key; e.g. a key on one NUMBER column sets
    // the key class to its Java type and names that field as primkey-field. Two or more columns
    // give a custom key class.
    if (primkeyFields == null || primkeyFields.size() == 1) {
      ejbState.setUseBasicPrimaryKey(true);
      // With no key list, the state is marked basic but no key type or primkey-field is set.
      if (primkeyFields != null) {
        CmpFieldMapping primkeyField =
          (CmpFieldMapping)primkeyFields.get(0);
        ejbState.setBasicPrimaryKey(EjbUtils.getJavaType(primkeyField.getPersistenceType()));
        entity.setPrimKeyClass(ejbState.getBasicPrimaryKey());
        entity.setPrimkeyField(primkeyField.getName());
      }
    } else {
      ejbState.setUseBasicPrimaryKey(false);
      entity.setPrimKeyClass(ejbState.getCustomPrimaryKey());
    }
    newEjbs[i] = entity;
    newOrionEjbs[i] = entityDeployment;
    // Subclass hook, called after the bean's mappings are complete.
    addMappingState(schemaDotTable);
  }

  /**
   * Returns the version of the project's existing ejb-jar, or the IDE default when there is none.
   */
  private String deriveEjbVersion(Project project) {
    EjbJarNode ejbJarNode = EjbAppManager.findEjbJarNode(project);
    if (ejbJarNode == null)
      return EjbAppManager.getDefaultEjbVersion();
    return ejbJarNode.getDescriptorVersion();
  }

  /**
   * Reads primary keys, then columns, for one table; does nothing unless entity, deployment, table
   * name and metadata are all present. A SQLException ends the work for that table without any
   * message.
   */
  protected void _doGenerateDefaultMappings(Entity entity,
    EntityDeployment entityDeployment, String schemaDotTable,
    DatabaseMetaData metaData) {
    if (entity != null && entityDeployment != null && schemaDotTable != null &&
        metaData != null) {
      // Splits a qualified name at the first dot; e.g. "SCOTT.EMP" gives schema "SCOTT" and table
      // "EMP", while "EMP" gives a null schema and table "EMP".
      int index = schemaDotTable.indexOf('.');
      String schema =
        (index >= 0) ? schemaDotTable.substring(0, index) : null;
      String table = schemaDotTable.substring(index + 1);
      try {
        long millis = System.currentTimeMillis();
        print(EJBArb.format(872, schemaDotTable));
        // Primary keys must be read before the columns, because _createCmpField replaces each key
        // column name in this list with its mapping.
        ArrayList primaryKeyFields =
          _getPrimaryKeyFields(metaData, schema, table);
        println(EJBArb.format(870,
          "" + (System.currentTimeMillis() - millis)));
        ArrayList notNullFields = new ArrayList();
        millis = System.currentTimeMillis();
        print(EJBArb.format(873, schemaDotTable));
        _deriveCmpFields(entity, entityDeployment, metaData, schema, table,
          primaryKeyFields, notNullFields);
        println(EJBArb.format(870, "" +
                            (System.currentTimeMillis() - millis)));
        // Only non-empty lists are cached here; _getNotNullColumns fills the gap lazily when asked
        // for such a table.
        if (notNullFields.size() > 0)
          _notNullMap.put(schemaDotTable, notNullFields);
        _assignPrimkeyMapping(entityDeployment, schemaDotTable,
                              primaryKeyFields, notNullFields);
      } catch (SQLException ex) {
      }
    }
  }

  /**
   * Records the key list in _primaryKeyMap and writes the OC4J primkey-mapping. With no key it
   * falls back to the not-null columns; e.g. a table without a primary key whose columns A and B
   * are NOT NULL gets a two-column key of A and B.
   */
  protected void _assignPrimkeyMapping(EntityDeployment entityDeployment,
                                     String schemaDotTable,
                                     ArrayList primaryKeyFields,
                                     ArrayList notNullFields) {
    // A shallow clone, so the key list and the not-null list share the same mapping objects but
    // can be changed independently.
    if (primaryKeyFields.size() == 0 && notNullFields.size() > 0)
      primaryKeyFields = (ArrayList)notNullFields.clone();
    int size = primaryKeyFields.size();
    // With neither a key nor a not-null column, no key mapping is written and the table gets no
    // key-map entry.
    if (size > 0) {
      _primaryKeyMap.put(schemaDotTable, primaryKeyFields);
      Iterator iter = primaryKeyFields.iterator();
      CmpFieldMapping pkMapping;
      CmpFieldMapping orionCmpFieldMapping =
        entityDeployment.createCmpFieldMapping();
      // One column is copied directly into the key's cmp-field-mapping.
      if (size == 1) {
        pkMapping = (CmpFieldMapping)iter.next();
        OrionEjbJarHelper.copyToCmpFieldMapping(orionCmpFieldMapping,
                                                pkMapping);
      } else {
        // Several columns become a fields element holding a copy of each column's mapping.
        Fields fields = orionCmpFieldMapping.createFields();
        orionCmpFieldMapping.setFields(fields);
        ElementList mappings = fields.getCmpFieldMappings();
        while (iter.hasNext()) {
          pkMapping = (CmpFieldMapping)iter.next();
          CmpFieldMapping mapping =
            entityDeployment.createCmpFieldMapping();
          OrionEjbJarHelper.copyToCmpFieldMapping(mapping, pkMapping);
          mappings.add(mapping);
        }
      }
      PrimkeyMapping orionPrimkeyMapping =
        entityDeployment.createPrimkeyMapping();
      entityDeployment.setPrimkeyMapping(orionPrimkeyMapping);
      orionPrimkeyMapping.setCmpFieldMapping(orionCmpFieldMapping);
    }
  }

  /**
   * Adds one CMP field and one OC4J mapping per column of the table, reusing the bean's set of
   * taken field names.
   */
  private void _deriveCmpFields(Entity entity,
    EntityDeployment entityDeployment, DatabaseMetaData metaData,
    String schema, String table, ArrayList primaryKeyFields,
    ArrayList notNullFields) throws SQLException {
    // Created on first use for the bean, so later CMR naming in addEjbRelation sees these field
    // names.
    Set fieldNameSet =
      (Set)_ejbFieldNameMap.get(entity.getEjbName());
    if (fieldNameSet == null) {
      fieldNameSet = new HashSet();
      _ejbFieldNameMap.put(entity.getEjbName(), fieldNameSet);
    }
    ElementList cmpFields = entity.getCmpFields();
    ElementList cmpFieldMappings =
      entityDeployment.getCmpFieldMappings();
    ResultSet resultSet = metaData.getColumns(null, schema, table, null);
    resultSet.setFetchSize(100);
    // When the table gives no columns on an Oracle connection, the query is repeated with synonyms
    // included, so a synonym name still yields columns; the setting is switched back off right
    // after the query.
    boolean hasNext = resultSet.next();
    if (!hasNext) {
      Connection conn = metaData.getConnection();
      if (conn instanceof OracleConnection) {
        OracleConnection oraConn = (OracleConnection)conn;
        oraConn.setIncludeSynonyms(true);
        resultSet.close();
        resultSet = metaData.getColumns(null, schema, table, null);
        oraConn.setIncludeSynonyms(false);
        resultSet.setFetchSize(100);
        hasNext = resultSet.next();
      }
    }
    if (hasNext) {
      do {
        _createCmpField(entity, entityDeployment, primaryKeyFields,
                        notNullFields, fieldNameSet, cmpFields,
                        cmpFieldMappings, resultSet);
      } while (resultSet.next());
    }
    resultSet.close();
  }

  /**
   * Handles one column row: makes a unique field name, adds the CMP field and its OC4J mapping,
   * records a not-null copy, and swaps the column's name in the key list for its mapping.
   */
  private void _createCmpField(Entity entity, EntityDeployment entityDeployment,
                               ArrayList primaryKeyFields,
                               ArrayList notNullFields, Set fieldNameSet,
                               ElementList cmpFields,
                               ElementList cmpFieldMappings,
                               ResultSet resultSet) throws SQLException {
    String colName = resultSet.getString("COLUMN_NAME");
    String colType = EjbUtils.renderColumn(resultSet);
    String cmpFieldName = getCmpFieldName(colName);
    // Underscores are appended until the name is free; e.g. if "empNo" is taken, the next column
    // mapping to it becomes "empNo_".
    while (fieldNameSet.contains(cmpFieldName))
      cmpFieldName = cmpFieldName + '_';
    fieldNameSet.add(cmpFieldName);
    CmpField cmpField = entity.createCmpField();
    cmpField.setFieldName(cmpFieldName);
    cmpFields.add(cmpField);
    // Subclass hook, told which field maps to which column.
    addDirectMapping(cmpFieldName, colName);
    CmpFieldMapping orionCmpFieldMapping =
      entityDeployment.createCmpFieldMapping();
    cmpFieldMappings.add(orionCmpFieldMapping);
    orionCmpFieldMapping.setName(cmpFieldName);
    orionCmpFieldMapping.setPersistenceName(colName);
    orionCmpFieldMapping.setPersistenceType(colType);
    // Per JDBC, IS_NULLABLE is "NO" for not-null columns and empty when unknown; an unknown value
    // counts as nullable.
    String isNullableStr = resultSet.getString("IS_NULLABLE");
    if (ModelUtil.hasLength(isNullableStr) && isNullableStr.startsWith("NO")) {
      CmpFieldMapping mapping =
        entityDeployment.createCmpFieldMapping();
      // A separate copy goes into the not-null list, so later changes to the stored mapping do not
      // reach it.
      OrionEjbJarHelper.copyToCmpFieldMapping(mapping,
                                              orionCmpFieldMapping);
      notNullFields.add(mapping);
    }
    // remove matches the column name string; the mapping is then appended, so matched key entries
    // end up in column order.
    if (primaryKeyFields.remove(colName))
      primaryKeyFields.add(orionCmpFieldMapping);
  }

  /**
   * Returns the primary-key column names of the table as strings, in the order the driver returns
   * them.
   */
  private ArrayList _getPrimaryKeyFields(DatabaseMetaData metaData,
                                         String schema, String table) throws SQLException {
    ResultSet resultSet = metaData.getPrimaryKeys(null, schema, table);
    resultSet.setFetchSize(100);
    ArrayList primaryKeyFields = new ArrayList();
    while (resultSet.next()) {
      String colName = resultSet.getString("COLUMN_NAME");
      // A name seen twice is kept once.
      if (!primaryKeyFields.contains(colName))
        primaryKeyFields.add(colName);
    }
    resultSet.close();
    return primaryKeyFields;
  }

  /**
   * Reads the imported keys of one table and appends each row as a ForeignKey both to the shared
   * _foreignKeys list and to the table's own list.
   */
  protected void _doExtractDefaultRelationships(String schemaDotTable,
                                                DatabaseMetaData metaData) {
    int index = schemaDotTable.indexOf('.');
    String schema = (index >= 0) ? schemaDotTable.substring(0, index) : null;
    String table = schemaDotTable.substring(index + 1);
    List keys = new ArrayList();
    try {
      long millis = System.currentTimeMillis();
      print(EJBArb.format(875, schemaDotTable));
      ResultSet resultSet = metaData.getImportedKeys(null, schema, table);
      resultSet.setFetchSize(100);
      // JDBC returns one row per key column, so a multi-column key gives several ForeignKey
      // objects, grouped later by FK_NAME.
      while (resultSet.next()) {
        ForeignKey foreignKey = new ForeignKey(resultSet);
        _foreignKeys.add(foreignKey);
        keys.add(foreignKey);
      }
      resultSet.close();
      println(EJBArb.format(870,
                            "" + (System.currentTimeMillis() - millis)));
      // On a SQLException, keys already appended to _foreignKeys stay there, but the table gets no
      // entry here.
      _importedKeysMap.put(schemaDotTable, keys);
    } catch (SQLException ex) {
    }
  }

  /**
   * Removes from the list the states whose tables are no longer chosen and returns the tables of
   * the states that are kept. chosenTables must be sorted for the binary search.
   */
  protected List _pruneEjbStates(List ejbStates, Object[] chosenTables) {
    ArrayList mappedTables = new ArrayList();
    // If no chosen table is non-null, every state is removed and the returned list is empty.
    if (!ModelUtil.hasNonNullElement(chosenTables)) {
      if (ejbStates != null)
        ejbStates.clear();
    } else if (ejbStates != null && ejbStates.size() > 0) {
      // Iterates over a copy so states can be removed from the original list in the loop.
      List list = new ArrayList(ejbStates);
      Iterator iter = list.iterator();
      while (iter.hasNext()) {
        NewEjbState ejbState = (NewEjbState)iter.next();
        String table = ejbState.getTable();
        if (Arrays.binarySearch(chosenTables, table) >= 0)
          mappedTables.add(table);
        else
          ejbStates.remove(ejbState);
      }
    }
    return mappedTables;
  }

  /**
   * Collects the names already in use, from the existing descriptor and from the pending states,
   * so a new state can avoid them.
   */
  protected HashSet _getExistingEjbNames(EnterpriseBeans oldEnterpriseBeans,
                                         List ejbStates) {
    HashSet existingEjbNames = new HashSet();
    Ejb[] ejbs = EjbJarHelper.findEjbs(oldEnterpriseBeans);
    if (ModelUtil.hasNonNullElement(ejbs))
      for (int i = 0; i < ejbs.length; i++)
        existingEjbNames.add(ejbs[i].getEjbName());
    if (ejbStates != null && ejbStates.size() > 0) {
      Iterator iter = ejbStates.iterator();
      while (iter.hasNext())
        existingEjbNames.add(((NewEjbState)iter.next()).getEjbName());
    }
    return existingEjbNames;
  }

  /**
   * Turns each OC4J CMP field mapping into a field on the entity engine, marking key fields and
   * exposing accessors on the bean and on whichever interfaces exist.
   */
  protected void _generateCmpFields(EntityEngine entityEngine,
                                    ElementList cmpFieldMappings,
                                    List primkeyFields) {
    if (entityEngine != null && cmpFieldMappings != null) {
      Iterator iter = cmpFieldMappings.iterator();
      while (iter.hasNext()) {
        CmpFieldMapping cmpFieldMapping = (CmpFieldMapping)iter.next();
        // A mapping lacking a name or a persistence type is skipped.
        if (ModelUtil.hasLength(cmpFieldMapping.getName()) &&
            ModelUtil.hasLength(cmpFieldMapping.getPersistenceType())) {
          EjbFieldInfo efi = new EjbFieldInfo();
          efi.name = cmpFieldMapping.getName();
          efi.type =
              EjbUtils.getJavaType(cmpFieldMapping.getPersistenceType());
          efi.setCmpField(true);
          // Key fields are matched by field name, ignoring case.
          if (primkeyFields != null &&
              _isPrimkeyField(cmpFieldMapping, primkeyFields))
            efi.setPkField(true);
          // bean class always, plus the remote and local interfaces
          int classMask = EjbConstants.BEAN;
          classMask |= entityEngine.isRemote() ? EjbConstants.REMOTE : 0;
          classMask |= entityEngine.isLocal() ? EjbConstants.LOCAL : 0;
          efi.setExposeGetters(classMask);
          efi.setExposeSetters(classMask);
          // Accessors are public, and also abstract for CMP 2.0 beans; e.g. a 2.0 bean with local
          // and remote views exposes abstract public getters and setters on all three.
          efi.accessorModifiers = java.lang.reflect.Modifier.PUBLIC |
              (entityEngine.isCmp20() ? java.lang.reflect.Modifier.ABSTRACT : 0);
          try {
            // An error adding one field is printed and the next field is still added.
            entityEngine.addField(efi, EjbEngine.EXECUTE_ONLY);
          } catch (EngineException ex) {
            println(ex.toString());
          }
        }
      }
    }
  }

  /**
   * Adds CMR fields for the new relations, last one first; the first EngineException stops the
   * rest and shows an error dialog.
   */
  protected void _generateCmrFields(EjbModuleEngine ejbModuleEngine,
                                    EjbRelation[] ejbRelations) {
    if (!ModelUtil.hasNonNullElement(ejbRelations))
      return;
    try {
      for (int i = ejbRelations.length - 1; i >= 0; i--)
        ejbModuleEngine.addCmrFields(ejbRelations[i]);
    } catch (EngineException ex) {
      MessageDialog.error(Ide.getMainWindow(), ex.getMessage(),
        EJBArb.getString(867), null);
    }
  }

  /**
   * Hands the not-null and key mappings to the engine, which builds the extra ejbCreate.
   */
  protected void _addCustomEjbCreate(EntityEngine entityEngine,
                                     List notNullFieldMappings,
                                     List primkeyFieldMappings) throws EngineException {
    entityEngine.addCustomEjbCreate(notNullFieldMappings,
                                    primkeyFieldMappings, 20);
  }

  /**
   * Filters the collected foreign keys, drops those that repeat an existing or another new
   * relation, groups the rest by constraint and adds one ejb-relation per group. Returns the new
   * relations, or an empty array.
   */
  protected EjbRelation[] addEjbRelations(EjbJar ejbJar,
      OrionEjbJar orionEjbJar, DatabaseMetaData metaData) {
    // With an OC4J descriptor, tables are resolved through its deployments; otherwise through the
    // ejb-jar beans and their stored states.
    Map tableToEjbNameMap =
      ((orionEjbJar != null) ? getTableToEjbNameMap(ejbJar, orionEjbJar) :
       _getTableToEjbNameMap(ejbJar));
    ForeignKey[] foreignKeysArr = new ForeignKey[_foreignKeys.size()];
    _foreignKeys.toArray(foreignKeysArr);
    List chosenTablesList =
      Arrays.asList(CmpProperties.getChosenTables(_namespace));
    // A key is dropped when either table has no bean, or when neither table is among the chosen
    // ones. The loop walks a copy so it can remove from the list.
    for (int i = foreignKeysArr.length - 1; i >= 0; i--) {
      if (tableToEjbNameMap.get(foreignKeysArr[i].PKSCHEMADOTTABLE) == null ||
          tableToEjbNameMap.get(foreignKeysArr[i].FKSCHEMADOTTABLE) == null ||
          !(chosenTablesList.contains(foreignKeysArr[i].PKSCHEMADOTTABLE) ||
          chosenTablesList.contains(foreignKeysArr[i].FKSCHEMADOTTABLE)))
        _foreignKeys.remove(foreignKeysArr[i]);
    }
    // Existing relations are rendered the same way as new keys, so a key matching one already in
    // the descriptor is not added again.
    Set renderedEjbRelations = new HashSet();
    Relationships relationships = ejbJar.getRelationships();
    if (relationships != null) {
      ElementList ejbRelations = relationships.getEjbRelations();
      Iterator iter = ejbRelations.iterator();
      while (iter.hasNext()) {
        EjbRelation ejbRelation = (EjbRelation)iter.next();
        String renderedEjbRelation =
          EjbJarHelper.renderEjbRelation(ejbRelation);
        if (renderedEjbRelation != null)
          renderedEjbRelations.add(renderedEjbRelation);
      }
    }
    List addForeignKeys = new ArrayList();
    Iterator iter = _foreignKeys.iterator();
    while (iter.hasNext()) {
      ForeignKey foreignKey = (ForeignKey)iter.next();
      String renderedEjbRelation =
        renderEjbRelation(foreignKey, tableToEjbNameMap);
      // add returns false for a string already present, which also drops a second key identical to
      // one earlier in the list.
      if (renderedEjbRelations.add(renderedEjbRelation)) {
        addForeignKeys.add(foreignKey);
      }
    }
    EjbRelation[] newEjbRelations;
    // One relation per foreign-key group; e.g. a two-column constraint makes one relation, not
    // two.
    if (addForeignKeys.size() > 0) {
      Collection foreignKeyGroups =
        _getForeignKeyGroups(addForeignKeys);
      newEjbRelations = new EjbRelation[foreignKeyGroups.size()];
      iter = foreignKeyGroups.iterator();
      int i = 0;
      while (iter.hasNext())
        newEjbRelations[i++] =
            addEjbRelation(ejbJar, orionEjbJar, (Collection)iter.next(),
                           tableToEjbNameMap, metaData);
    } else {
      newEjbRelations = new EjbRelation[0];
    }
    return newEjbRelations;
  }

  /**
   * Builds one relation from the columns of one foreign key: names it, decides nullability,
   * removes the now redundant CMP fields, and creates the foreign-key end and primary-key end
   * roles plus their OC4J mappings. Tables and constraint name are taken from the first column.
   */
  protected EjbRelation addEjbRelation(EjbJar ejbJar,
                                       OrionEjbJar orionEjbJar,
                                       Collection foreignKeys,
                                       Map tableToEjbNameMap,
                                       DatabaseMetaData metaData) {
    ForeignKey[] foreignKeysArr = new ForeignKey[foreignKeys.size()];
    foreignKeys.toArray(foreignKeysArr);
    Relationships relationships = ejbJar.getOrCreateRelationships();
    ElementList ejbRelations = relationships.getEjbRelations();
    EjbRelation ejbRelation = relationships.createEjbRelation();
    // Added to the descriptor before naming; the name search only looks for names, and this
    // relation has none yet.
    ejbRelations.add(ejbRelation);
    String fkEjbName =
      (String)tableToEjbNameMap.get(foreignKeysArr[0].FKSCHEMADOTTABLE);
    String pkEjbName =
      (String)tableToEjbNameMap.get(foreignKeysArr[0].PKSCHEMADOTTABLE);
    _assignRelationName(ejbJar, ejbRelation, fkEjbName, pkEjbName);
    String schemaDotTable = foreignKeysArr[0].FKSCHEMADOTTABLE;
    // The key counts as nullable unless at least one of its columns is NOT NULL.
    boolean isFkNullable = true;
    for (int i = 0; i < foreignKeysArr.length; i++) {
      if (!_isNullableColumn(schemaDotTable, foreignKeysArr[i].FKCOLUMN_NAME,
                             metaData)) {
        isFkNullable = false;
        break;
      }
    }
    // Since genCMPFieldsForNonNullCMRFields returns false here, the plain CMP fields for the
    // foreign key columns are always removed in this class, except those of key columns. Then the
    // other columns are mapped only through the CMR field.
    if (isFkNullable || !genCMPFieldsForNonNullCMRFields())
      _removeRedudantCmpFields(ejbJar, orionEjbJar, foreignKeysArr, fkEjbName);
    ElementList ejbRelationshipRoles =
      ejbRelation.getEjbRelationshipRoles();
    EjbRelationshipRole fkRole = ejbRelation.createEjbRelationshipRole();
    ejbRelationshipRoles.add(fkRole);
    // A single-column key is named after its column's field name; a multi-column key uses the
    // constraint name.
    String fkName =
      (foreignKeysArr.length == 1 ? EjbUtils.getFieldNameFromColumn(foreignKeysArr[0].FKCOLUMN_NAME) :
       foreignKeysArr[0].FK_NAME);
    // Created here so _assignPkEndRole can record the collection field name for the primary-key
    // bean.
    Set pkFieldNameSet = (Set)_ejbFieldNameMap.get(pkEjbName);
    if (pkFieldNameSet == null) {
      pkFieldNameSet = new HashSet();
      _ejbFieldNameMap.put(pkEjbName, pkFieldNameSet);
    }

    CmrField fkCmrField =
      _assignFkEndRole(foreignKeysArr, fkEjbName, pkEjbName, isFkNullable,
                       fkRole, fkName, metaData);
    CmrField pkCmrField =
      _assignPkEndRole(foreignKeysArr, ejbRelation, fkEjbName, pkEjbName,
                       ejbRelationshipRoles, fkRole, pkFieldNameSet, fkName);
    // OC4J mappings for both CMR fields are added only when that descriptor exists; pkCmrField may
    // be null for a one-to-one relation.
    if (orionEjbJar != null)
      OrionEjbJarHelper.addCmrFieldMappings(ejbJar, orionEjbJar, metaData,
                                            foreignKeysArr, pkEjbName,
                                            fkEjbName, pkCmrField,
                                            fkCmrField);
    return ejbRelation;
  }

  /**
   * Builds the foreign-key end role: its name depends on nullability, its multiplicity on
   * uniqueness, and its CMR field points at the primary-key bean.
   */
  private CmrField _assignFkEndRole(ForeignKey[] foreignKeysArr,
                                    String fkEjbName, String pkEjbName,
                                    boolean isFkNullable,
                                    EjbRelationshipRole fkRole,
                                    String fkName, DatabaseMetaData metaData) {

    CmrField fkCmrField = fkRole.createCmrField();
    // The multiplicity is One when any key column alone forms a unique index, so the relation
    // becomes one-to-one.
    boolean isFkUnique = _isFkUnique(foreignKeysArr, metaData);
    String roleDetails =
      (isFkNullable ? EJBArb.format(879, fkEjbName, pkEjbName) : EJBArb.format(881,
                                                                               fkEjbName,
                                                                               pkEjbName));
    fkRole.setEjbRelationshipRoleName(roleDetails);
    if (isFkUnique)
      fkRole.setMultiplicity("One");
    else
      fkRole.setMultiplicity("Many");
    Set fkFieldNameSet = (Set)_ejbFieldNameMap.get(fkEjbName);
    if (fkFieldNameSet == null) {
      fkFieldNameSet = new HashSet();
      _ejbFieldNameMap.put(fkEjbName, fkFieldNameSet);
    }

    fkRole.setCmrField(fkCmrField);
    // The field name is the primary-key bean name plus the key name with a lowercase first letter;
    // e.g. "Dept" and "deptNo" give "dept_deptNo".
    String fkCmrFieldName = pkEjbName + '_' + fkName;
    fkCmrFieldName =
        new Character(Character.toLowerCase(fkCmrFieldName.charAt(0))).toString() +
        fkCmrFieldName.substring(1);
    String baseFkName = fkCmrFieldName;
    int fkCount = 1;
    // A taken name gets a counter; e.g. "dept_deptNo_1", then "dept_deptNo_2".
    while (!fkFieldNameSet.add(fkCmrFieldName))
      fkCmrFieldName = baseFkName + '_' + fkCount++;
    fkCmrField.setCmrFieldName(fkCmrFieldName);
    // Subclass hook, told the new single-valued reference.
    addOneToOneReferenceMapping(foreignKeysArr[0], fkCmrFieldName);
    RelationshipRoleSource fkSource =
      fkRole.createRelationshipRoleSource();
    fkRole.setRelationshipRoleSource(fkSource);
    fkSource.setEjbName(fkEjbName);
    return fkCmrField;
  }

  private boolean _isFkUnique(ForeignKey[] foreignKeysArr,
                              DatabaseMetaData metaData) {
    boolean isFkUnique = false;
    for (int i = 0; i < foreignKeysArr.length; i++) {
      if (_isUniqueColumn(foreignKeysArr[i].FKTABLE_SCHEM,
                          foreignKeysArr[i].FKTABLE_NAME,
                          foreignKeysArr[i].FKCOLUMN_NAME, metaData)) {
        isFkUnique = true;
        break;
      }
    }
    return isFkUnique;
  }

  /**
   * Builds the primary-key end role, whose multiplicity is always One. A CMR field is created on
   * that side only when the foreign-key end is Many, and it is returned; otherwise null is
   * returned.
   */
  private CmrField _assignPkEndRole(ForeignKey[] foreignKeysArr,
                                    EjbRelation ejbRelation,
                                    String fkEjbName, String pkEjbName,
                                    ElementList ejbRelationshipRoles,
                                    EjbRelationshipRole fkRole,
                                    Set pkFieldNameSet, String fkName) {
    EjbRelationshipRole pkRole =
      ejbRelation.createEjbRelationshipRole();
    ejbRelationshipRoles.add(pkRole);
    pkRole.setMultiplicity("One");
    RelationshipRoleSource pkSource =
      pkRole.createRelationshipRoleSource();
    pkRole.setRelationshipRoleSource(pkSource);
    pkSource.setEjbName(pkEjbName);
    CmrField pkCmrField = null;
    // One-to-many: the primary-key bean gets a collection field of the configured type, named
    // after the foreign-key bean and the key; e.g. "Emp" and "deptNo" give "emp_deptNo", with
    // "_1", "_2" on collisions.
    if ("Many".equals(fkRole.getMultiplicity())) {
      pkRole.setEjbRelationshipRoleName(EJBArb.format(883, pkEjbName,
                                                      fkEjbName));
      pkCmrField = pkRole.createCmrField();
      pkRole.setCmrField(pkCmrField);
      String pkCmrFieldName = fkEjbName + '_' + fkName;
      pkCmrFieldName =
          new Character(Character.toLowerCase(pkCmrFieldName.charAt(0))).toString() +
          pkCmrFieldName.substring(1);
      String basePkName = pkCmrFieldName;
      int pkCount = 1;
      while (!pkFieldNameSet.add(pkCmrFieldName))
        pkCmrFieldName = basePkName + '_' + pkCount++;
      pkCmrField.setCmrFieldName(pkCmrFieldName);
      pkCmrField.setCmrFieldType(_cmrCollectionType);
      // Subclass hook, told the new collection reference.
      addOneToManyReferenceMapping(foreignKeysArr[0], pkCmrFieldName);
    } else {
      pkRole.setEjbRelationshipRoleName(EJBArb.format(879, pkEjbName,
                                                      fkEjbName));
    }
    return pkCmrField;
  }

  /**
   * For each key column that is not part of the bean's own key, removes its plain CMP field from
   * the OC4J mapping, from the ejb-jar entry and, when the engine can be edited, from the bean's
   * engine.
   */
  private void _removeRedudantCmpFields(EjbJar ejbJar,
                                        OrionEjbJar orionEjbJar,
                                        ForeignKey[] foreignKeysArr,
                                        String fkEjbName) {
    for (int i = 0; i < foreignKeysArr.length; i++) {
      // A key column stays a CMP field: the primkey-field or the key class names it.
      if (_isPrimkeyColumn(foreignKeysArr[i]))
        continue;
      if (orionEjbJar != null)
        OrionEjbJarHelper.removeCmpFieldMapping((EntityDeployment)OrionEjbJarHelper.findEjbDeployment(orionEjbJar,
                                                                                                      fkEjbName),
                                                EjbUtils.getFieldNameFromColumn(foreignKeysArr[i].FKCOLUMN_NAME));
      EjbJarHelper.removeCmpField((Entity)EjbJarHelper.findEjb(ejbJar,
                                                               fkEjbName),
                                  EjbUtils.getFieldNameFromColumn(foreignKeysArr[i].FKCOLUMN_NAME));
      Project project = CmpProperties.getProject(_namespace);
      EjbModuleContainer ejbModuleContainer =
        EjbAppManager.getEjbModuleContainer(project);
      EjbModuleEngine ejbModuleEngine =
        ejbModuleContainer.getEjbModuleEngine();
      EjbEngine ejbEngine = ejbModuleEngine.getEjbEngine(fkEjbName);
      // An engine that is missing or not editable keeps the field; engine errors are ignored.
      if (ejbEngine != null && ejbEngine.isEditable()) {
        try {
          ejbEngine.removeField(EjbUtils.getFieldNameFromColumn(foreignKeysArr[i].FKCOLUMN_NAME));
        } catch (EngineException ex) {
        }
      }
    }
  }

  /**
   * Names the relation "FkBean - PkBean", adding a counter while the name is taken; e.g. "Emp -
   * Dept", then "Emp - Dept(1)".
   */
  private void _assignRelationName(EjbJar ejbJar, EjbRelation ejbRelation,
                                   String fkEjbName, String pkEjbName) {
    String baseName = fkEjbName + " - " + pkEjbName;
    String relName = baseName;
    int i = 1;
    while (EjbJarHelper.findEjbRelationByName(ejbJar, relName) != null)
      relName = baseName + '(' + i++ + ')';
    ejbRelation.setEjbRelationName(relName);
  }

  /**
   * Subclasses returning true keep the plain CMP fields of a key that has a NOT NULL column; a
   * nullable key loses them either way.
   */
  protected boolean genCMPFieldsForNonNullCMRFields() {
    return false;
  }

  /**
   * Renders a key as a string that does not depend on which end is which: the bean that sorts
   * first comes first. E.g. Emp.DEPTNO referencing Dept.DEPTNO gives "Dept.DEPTNO.Emp.DEPTNO".
   * Returns null when a table or its bean is missing.
   */
  protected String renderEjbRelation(ForeignKey foreignKey,
                                     Map tableToEjbNameMap) {
    String table0 = foreignKey.PKSCHEMADOTTABLE;
    String table1 = foreignKey.FKSCHEMADOTTABLE;
    if (ModelUtil.hasLength(table0) && ModelUtil.hasLength(table1)) {
      String sourceEjb0 = (String)tableToEjbNameMap.get(table0);
      String sourceEjb1 = (String)tableToEjbNameMap.get(table1);
      if (ModelUtil.hasLength(sourceEjb0) &&
          ModelUtil.hasLength(sourceEjb1)) {
        String name0 = foreignKey.PKCOLUMN_NAME;
        String name1 = foreignKey.FKCOLUMN_NAME;
        if (sourceEjb1.compareTo(sourceEjb0) > 0)
          return sourceEjb0 + "." + name0 + "." + sourceEjb1 + "." + name1;
        else
          return sourceEjb1 + "." + name1 + "." + sourceEjb0 + "." + name0;
      }
    }
    return null;
  }

  /**
   * Maps table to bean name from the OC4J deployments, taking only container-managed entities that
   * have a local interface and a table.
   */
  protected Map getTableToEjbNameMap(EjbJar ejbJar, OrionEjbJar orionEjbJar) {
    Map tableToEjbNameMap = new HashMap();
    if (orionEjbJar != null && ejbJar != null) {
      oracle.jdeveloper.xml.oc4j.ejb.EnterpriseBeans orionEnterpriseBeans =
        orionEjbJar.getEnterpriseBeans();
      EnterpriseBeans enterpriseBeans = ejbJar.getEnterpriseBeans();
      if (orionEnterpriseBeans != null && enterpriseBeans != null) {
        Iterator iter = orionEnterpriseBeans.getEjbDeployments().iterator();
        while (iter.hasNext()) {
          EjbDeployment ejbDeployment = (EjbDeployment)iter.next();
          if (ejbDeployment instanceof EntityDeployment) {
            Ejb ejb =
              EjbJarHelper.findEjb(enterpriseBeans, ejbDeployment.getName());
            String table;
            if (ejb instanceof Entity &&
                "Container".equals(((Entity)ejb).getPersistenceType()) &&
                ModelUtil.hasLength(((Entity)ejb).getLocal()) &&
                ModelUtil.hasLength(table =
                                ((EntityDeployment)ejbDeployment).getTable()))
              tableToEjbNameMap.put(table, ejb.getEjbName());
          }
        }
      }
    }
    return tableToEjbNameMap;
  }

  /**
   * Maps table to bean name for the ejb-jar entities that have a stored state; beans without one
   * are left out.
   */
  private Map _getTableToEjbNameMap(EjbJar ejbJar) {
    Map tableToEjbNameMap = new HashMap();
    if (ejbJar != null) {
      EnterpriseBeans entBeans = ejbJar.getEnterpriseBeans();
      Iterator iter = entBeans.getEjbs().iterator();
      while (iter.hasNext()) {
        Ejb ejb = (Ejb)iter.next();
        if (ejb instanceof Entity) {
          String ejbName = ejb.getEjbName();
          NewEjbState ejbState = getEjbState(ejbName);
          if (ejbState != null) {
            String table = ejbState.getTable();
            tableToEjbNameMap.put(table, ejbName);
          }
        }
      }
    }
    return tableToEjbNameMap;
  }

  /**
   * True only when the column alone forms a unique index of the table.
   */
  protected boolean _isUniqueColumn(String schema, String table, String column,
                                    DatabaseMetaData metaData) {
    Set uniqueColumns = _getUniqueColumns(schema, table, metaData);
    if (uniqueColumns != null)
      return uniqueColumns.contains(column);
    return false;
  }

  /**
   * Finds the single-column unique indexes of a table and caches the result, even when empty or
   * cut short by a SQLException, so each table is queried once.
   */
  protected Set _getUniqueColumns(String schema, String table,
                                  DatabaseMetaData metaData) {
    Set uniqueColumns = (Set)_tableToUniqueColumnMap.get(table);
    if (uniqueColumns == null) {
      long millis = System.currentTimeMillis();
      print(EJBArb.format(876, table));
      uniqueColumns = new HashSet();
      try {
        ResultSet resultSet =
          metaData.getIndexInfo(null, schema, table, true, false);
        resultSet.setFetchSize(100);
        String lastColumn = null;
        // Relies on JDBC returning index rows grouped by index and ordered by position. A
        // first-position column is held until the next row shows whether the index goes on; e.g.
        // U1(A) and U2(B,C) give rows A, B, C(2), and only A is kept.
        while (resultSet.next()) {
          short type = resultSet.getShort("TYPE");
          // Statistic rows describe the table, not an index, and are skipped.
          if (type != DatabaseMetaData.tableIndexStatistic) {
            String colName = resultSet.getString("COLUMN_NAME");
            if (colName != null && !uniqueColumns.contains(colName)) {
              short ordinalPosition =
                resultSet.getShort("ORDINAL_POSITION");
              // A new index starting confirms the held column as a whole index; a second position
              // clears it, because that index spans several columns.
              if (ordinalPosition < 2) {
                if (lastColumn != null)
                  uniqueColumns.add(lastColumn);
                lastColumn = colName;
              } else
                lastColumn = null;
            }
          }
        }
        // The last held column had no following row, so its index has one column.
        if (lastColumn != null)
          uniqueColumns.add(lastColumn);
        resultSet.close();
      } catch (SQLException ex) {
      }
      println(EJBArb.format(870,
                            "" + (System.currentTimeMillis() - millis)));
      _tableToUniqueColumnMap.put(table, uniqueColumns);
    }
    return uniqueColumns;
  }

  /**
   * Returns false when the column is in the table's not-null list and true otherwise, including
   * when the list is empty.
   */
  protected boolean _isNullableColumn(String schemaDotTable, String column,
                                      DatabaseMetaData metaData) {
    List notNullFields = _getNotNullColumns(schemaDotTable,
                                                  metaData);
    if (notNullFields.size() > 0) {
      String fieldName = getCmpFieldName(column);
      Iterator iter = notNullFields.iterator();
      while (iter.hasNext()) {
        Object obj = iter.next();
        // Cached mapping entries are compared by field name and plain string entries by column
        // name, both ignoring case.
        String colName =
          (obj instanceof CmpFieldMapping ? ((CmpFieldMapping)obj).getName() :
           (String)obj);
        if (colName.equalsIgnoreCase(obj instanceof CmpFieldMapping ? fieldName : column))
          return false;
      }
    }
    return true;
  }

  /**
   * Returns the table's not-null entries from the cache, or reads the column names from metadata
   * and caches them, even an empty list, so each table is queried once.
   */
  protected List _getNotNullColumns(String schemaDotTable,
                                    DatabaseMetaData metaData) {
    List notNullColumns = (List)_notNullMap.get(schemaDotTable);
    if (notNullColumns == null) {
      int index = schemaDotTable.indexOf('.');
      String schema =
        (index >= 0) ? schemaDotTable.substring(0, index) : null;
      String table = schemaDotTable.substring(index + 1);
      notNullColumns = new ArrayList();
      try {
        ResultSet resultSet =
          metaData.getColumns(null, schema, table, null);
        resultSet.setFetchSize(100);
        while (resultSet.next()) {
          String isNullableStr = resultSet.getString("IS_NULLABLE");
          if (ModelUtil.hasLength(isNullableStr) &&
              isNullableStr.startsWith("NO"))
            notNullColumns.add(resultSet.getString("COLUMN_NAME"));
        }
        resultSet.close();
      } catch (SQLException ex) {
      }
      _notNullMap.put(schemaDotTable, notNullColumns);
    }
    return notNullColumns;
  }

  /**
   * True when the foreign-key column is one of the key columns stored for its table, matched
   * exactly by column name.
   */
  private boolean _isPrimkeyColumn(ForeignKey foreignKey) {
    List pkFields = (List)_primaryKeyMap.get(foreignKey.FKSCHEMADOTTABLE);
    for (int i = 0; pkFields != null && i < pkFields.size(); i++) {
      if (pkFields.get(i) instanceof CmpFieldMapping &&
          foreignKey.FKCOLUMN_NAME.equals(((CmpFieldMapping)pkFields.get(i)).getPersistenceName()))
        return true;
    }
    return false;
  }

  /**
   * Compares field names, ignoring case, against each entry of the key list.
   */
  protected boolean _isPrimkeyField(CmpFieldMapping cfm, List pkFields) {
    if (pkFields == null || cfm == null)
      return false;
    Iterator iter = pkFields.iterator();
    while (iter.hasNext()) {
      CmpFieldMapping pkf = (CmpFieldMapping)iter.next();
      if (pkf.getName().equalsIgnoreCase(cfm.getName()))
        return true;
    }
    return false;
  }

  /**
   * Groups keys by constraint name, keeping groups in first-seen order; a key without a name forms
   * its own group. E.g. two FK_A rows and one unnamed row give [[FK_A, FK_A], [unnamed]].
   */
  protected Collection _getForeignKeyGroups(Collection foreignKeys) {
    Collection coll = new ArrayList();
    Map map = new HashMap();
    Iterator iter = foreignKeys.iterator();
    while (iter.hasNext()) {
      ForeignKey fk = (ForeignKey)iter.next();
      if (ModelUtil.hasLength(fk.FK_NAME)) {
        List list = (List)map.get(fk.FK_NAME);
        if (list == null) {
          list = new ArrayList();
          coll.add(list);
          map.put(fk.FK_NAME, list);
        }
        list.add(fk);
      } else {
        List list = new ArrayList();
        list.add(fk);
        coll.add(list);
      }
    }
    return coll;
  }

  /**
   * Overridable naming used for new CMP fields and for matching not-null columns.
   */
  protected String getCmpFieldName(String colName) {
    return EjbUtils.getFieldNameFromColumn(colName);
  }

  /**
   * Writes to whichever sink setNamespace chose; before that call both are null.
   */
  protected void print(String text) {
    if (_logToSystemOut)
      _printStream.print(text);
    else
      _printWriter.print(text);
  }

  protected void println(String text) {
    if (_logToSystemOut)
      _printStream.println(text);
    else
      _printWriter.println(text);
  }

  /**
   * Returns the first stored state with exactly this bean name, or null.
   */
  protected NewEjbState getEjbState(String ejbName) {
    for (NewEjbState ejbState : (List<NewEjbState>)CmpProperties.getEjbStates(_namespace)) {
      if (ejbState.getEjbName().equals(ejbName))
        return ejbState;
    }
    return null;
  }

  /**
   * Hooks with empty bodies here. generateEjbs calls this one once before any bean; then
   * createMappingState, addDirectMapping per field and addMappingState per bean; the reference
   * hooks per CMR field; and generateMappedDescriptors last.
   */
  protected void createMappingCreationStateObject(Project project) {
  }

  /**
   * Called per bean before its columns are read.
   */
  protected void createMappingState(String ejbName) {
  }

  /**
   * Called per bean after its key choice is made.
   */
  protected void addMappingState(String schemaDotTable) {
  }

  /**
   * Called for each CMP field created from a column.
   */
  protected void addDirectMapping(String cmpFieldName, String colName) {
  }

  /**
   * Called for the foreign-key end of each new relation.
   */
  protected void addOneToOneReferenceMapping(ForeignKey foreignKey,
                                             String fkCmrFieldName) {
  }

  /**
   * Called only for one-to-many relations, on the primary-key end.
   */
  protected void addOneToManyReferenceMapping(ForeignKey foreignKey,
                                              String pkCmrFieldName) {
  }

  /**
   * Called once, after a run that was not cancelled.
   */
  protected void generateMappedDescriptors() {
  }

}
