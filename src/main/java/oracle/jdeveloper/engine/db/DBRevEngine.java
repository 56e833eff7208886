/*
 * Base for reverse-engineering database tables into generated components: generateComponents first
 * loads settings from a Namespace and then hands off to the subclass's generateComponentsImpl.
 * Loading sets up the log target and then collects schema objects, either from objects chosen in
 * the namespace or, when a live DBObjectProvider is present, by importing the chosen tables into
 * the offline database. Each object becomes a DBTable in _tablesMap, keyed by qualified name.
 * After that, subclasses may add tables, every table resolves its exported keys against the full
 * map, and subclasses add data sources. Failures during loading are written to the log rather than
 * thrown.
 */
package oracle.jdeveloper.engine.db;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import oracle.ide.db.SchemaObjectDescriptor;
import oracle.ide.db.transfer.TransferDescriptor;
import oracle.ide.db.transfer.TransferFailedException;
import oracle.ide.db.transfer.TransferManager;
import oracle.ide.model.Project;
import oracle.ide.util.Namespace;
import oracle.javatools.db.AbstractDatabase;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Relation;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Synonym;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.cmp.CmpProperties;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;
import oracle.jdeveloper.offlinedb.transfer.OfflineTransferHelper;
import oracle.jdeveloper.resource.EJBArb;

public abstract  class DBRevEngine
{
  protected Namespace _ns;
  protected Project _project;
  protected boolean _logToSystemOut;
  protected PrintStream _printStream;
  protected PrintWriter _printWriter;
  /**
   * Sorted map from schema-qualified name, or synonym name, to DBTable; it is rebuilt on each
   * initializeTables call.
   */
  protected Map _tablesMap;
  
  /**
   * Objects gathered by initializeTables, in the order that the table loop reads them.
   */
  private SchemaObject[] schemaObjects; 

  /**
   * State must be initialized from the namespace before the subclass generates anything, so the
   * order of these two calls matters.
   */
  public List generateComponents(Namespace namespace)
  {
    initializeFromNamespace(namespace);
    return generateComponentsImpl();
  }

  protected abstract List generateComponentsImpl();

  protected void initializeFromNamespace(Namespace namespace)
  {
    _ns = namespace;
    _project = DBRevEngineProps.getProject(_ns);

    // Only an explicit TRUE picks the stream; null or FALSE picks the writer. The other target is
    // left unset, so print and println must branch on the same flag.
    _logToSystemOut = Boolean.TRUE.equals(CmpProperties.getLogToSystemOut(_ns));
    if(_logToSystemOut)
      _printStream = EjbAppManager.getGenLogPrintStream();
    else
      _printWriter = EjbAppManager.getGenLogPrintWriter();

    // Tables are loaded only after the log target is chosen, because initializeTables reports
    // progress and errors through println.
    initializeTables();

    initializeFromNamespaceImpl();
  }

  protected abstract void initializeFromNamespaceImpl();

  protected void initializeTables()
  {
    _tablesMap = new TreeMap();
    Object[] chosenTables = CmpProperties.getChosenTables(_ns);


    DBObjectProvider db = null;
    try
    {
        db = CmpProperties.getDBObjectProvider(_ns);
        OfflineDBObjectProvider offlineDBObjectProvider = 
                            CmpProperties.getOfflineDBObjectProvider(_ns);
        // Without a live provider, objects come from the selection stored under
        // SelectDBObjectsPanel.SELECTED_OBJECTS, or from CmpProperties.getSchemaObject when
        // nothing was selected.
        if(db == null)
        {
            SchemaObjectDescriptor[] selectedObjects = 
                (SchemaObjectDescriptor[])
                    _ns.get("SelectDBObjectsPanel.SELECTED_OBJECTS");
            if (selectedObjects != null){
                SchemaObject[] sobjs = new SchemaObject[selectedObjects.length];
                sobjs = 
                    SchemaObjectDescriptor.unwrapDescriptors(selectedObjects, db);
                ArrayList<SchemaObject> sobjarr = new ArrayList<SchemaObject>();
                
                // Iterate over the collection. Resolve the synonyms in the collection
                // and add the referenced relations to sobjarr above
                for (int i = 0; i < sobjs.length; i++)
                {
                    sobjarr.add(sobjs[i]);
                    // A synonym whose target is not a Relation is kept with nothing after it, and
                    // the loop below then rejects it with an EngineException.
                    if (sobjs[i].getType() == "SYNONYM"){
                        Synonym syn = (Synonym) sobjs[i];
                        DBObject obj = syn.getReference().resolveID();
                        if (obj instanceof Relation){
                            SchemaObject sobj = (SchemaObject) obj;
                            sobjarr.add(sobj);
                        }
                    }
                }
                
                // Now copy the collected objects into schemaObjects
                int size = sobjarr.size();
                schemaObjects = new SchemaObject[size];
                for (int i = 0; i < size; i++){
                    schemaObjects[i] = (SchemaObject)sobjarr.toArray()[i];
                }

            }
            else
                schemaObjects = CmpProperties.getSchemaObject(_ns);
        }
        else
        {
            // Chosen table names are converted with toString into a set, so a name listed twice is
            // imported once.
            Set tableNames = new HashSet();
            if(chosenTables != null)
            {
                Arrays.sort(chosenTables);

                for(int i = 0; i < chosenTables.length; ++i)
                {
                    String tableName = chosenTables[i].toString();
                    tableNames.add(tableName);
                }
            }

            println("Starting Offline Database Synchronization");
            // The objects that the transfer reports back become the ones processed below.
            schemaObjects = importIntoOfflineDB(tableNames, 
                                                             db, 
                                                             offlineDBObjectProvider);
            println("Offline Database Synchronization complete");
        }
		
		boolean synonymRef = false;
		String synSchemaDotTable = null;
		
        // A synonym is followed by the relation it refers to; that relation
        // is stored under the synonym's name
        for (int i = 0; i < schemaObjects.length ; i++)
        {
			// Example: the objects [synonym HR.E, table HR.EMP, table HR.DEPT] store HR.EMP's
			// DBTable under key HR.E and HR.DEPT's DBTable under its own schemaDotTable, so HR.EMP
			// is not stored under its own name. A synonym whose target is not a Relation aborts
			// the whole load with an EngineException, which is caught and logged below.
			if(schemaObjects[i].getType() == "SYNONYM")
			{
				Synonym syn = (Synonym) schemaObjects[i];
				if (!(syn.getReference().resolveID() instanceof Relation))
					throw new EngineException(
										   EJBArb.format(889, schemaObjects[i].getName()));
				else
				{
					synonymRef = true;
					synSchemaDotTable = syn.getSchema().getName() + "." + syn.getName();
				}
			}
			else if(synonymRef)
			{
				DBTable dbTable = new DBTable(schemaObjects[i]);
				_tablesMap.put(synSchemaDotTable, dbTable);
				synonymRef = false;
			}
			else
			{
			    DBTable dbTable = new DBTable(schemaObjects[i]);
			    _tablesMap.put(dbTable.schemaDotTable, dbTable);
			}	
        }

        // clone _tablesMap here so addAllTablesInPersistenceUnitImpl
        // can add new items to this map
        Map fullTableMap = new HashMap(_tablesMap);
        
        // Subclasses add further tables only to the copy, so _tablesMap keeps just the loaded
        // objects while key resolution below sees both.
        addAllTablesInPersistenceUnitImpl(fullTableMap);

        Iterator iter = fullTableMap.values().iterator();
        while(iter.hasNext())
        {
            DBTable table = (DBTable) iter.next();
            // Every table, including any added by the subclass, links its exported keys against
            // the full map, so this step must follow the add step.
            table.populateExportedKeyMap(fullTableMap);
        }

        // db is null here when the objects came from the namespace selection.
        addDataSourcesInPersistenceUnitImpl(db);
    }
    catch(DBException e)
    {
      // Each caught failure is logged and initialization stops early; _tablesMap keeps whatever
      // tables were put before the failure.
      println(e.toString());
    }
    catch(TransferFailedException e)
    {
      println(e.toString());
    }
    catch(EngineException e)
    {
      println(e.toString());
    }
    catch(IllegalStateException e)
    {
      println(e.toString());
    }
  }

  protected abstract void addAllTablesInPersistenceUnitImpl(Map fullTableMap);

  protected void print(String text)
  {
    if(_logToSystemOut)
      _printStream.print(text);
    else
      _printWriter.print(text);
  }

  protected void println(String text)
  {
    if(_logToSystemOut)
      _printStream.println(text);
    else
      _printWriter.println(text);
  }

    /**
     * Resolves each schema.table name in the live database by trying TABLE, then VIEW, then
     * SYNONYM, and throws an EngineException naming the object if none exists. A synonym that
     * points at a Relation also adds that relation right after it, so the descriptor list keeps
     * the synonym-then-target order. All descriptors are then imported into the offline provider
     * in one transfer.
     */
    private SchemaObject[] importIntoOfflineDB(Collection tableNames,
                                               DBObjectProvider db,
                                               DBObjectProvider offlinedb) 
            throws DBException, EngineException, 
                    IllegalStateException,TransferFailedException

    {
        DBObjectProvider dbObjectProvider = db;
        // The providers must be an AbstractDatabase and an OfflineDBObjectProvider; these casts
        // throw ClassCastException otherwise.
        AbstractDatabase database = (AbstractDatabase) dbObjectProvider;
        OfflineDBObjectProvider dbProvider = (OfflineDBObjectProvider) offlinedb;
        SchemaObject table;
        DBObject obj;
        ArrayList<SchemaObjectDescriptor> dbObjectDescriptors = new ArrayList<SchemaObjectDescriptor>();
        Iterator tableNameIter = tableNames.iterator();
        while (tableNameIter.hasNext())
        {
            String fullyQualifiedName = (String)tableNameIter.next();
            String schemaName = getSchemaName(fullyQualifiedName);
            String tableName = getTableName(fullyQualifiedName);
            Schema tableSchema = database.getSchema(schemaName);
            table = database.getObject("TABLE", tableSchema, tableName);
            if (table == null)
            {
            	table = database.getObject("VIEW", tableSchema, tableName);
            	if (table == null)
            	{
            		table = database.getObject("SYNONYM", tableSchema, tableName);
            		if (table == null)
            			throw new EngineException("DBObjectProvider " + "unable to resolve " + 
            		                              fullyQualifiedName);
            	}
            }
            dbObjectDescriptors.add(new SchemaObjectDescriptor(table));
			if (table.getType().equals("SYNONYM"))
			{
				Synonym syn = (Synonym) table;
				obj = syn.getReference().resolveID();
				if (obj instanceof Relation)
				{
					SchemaObject sobj = (SchemaObject) obj;
					dbObjectDescriptors.add(new SchemaObjectDescriptor(sobj));
				}
			}
        }
        Object[] dbObjDescArr = dbObjectDescriptors.toArray();
        SchemaObjectDescriptor[] sods = new SchemaObjectDescriptor[dbObjDescArr.length];
        for (int i = 0;i < sods.length;i++)
        {
            sods[i] = (SchemaObjectDescriptor)dbObjDescArr[i];
        }
        TransferDescriptor transferDescriptor = buildTransferDescriptor(dbProvider.getURL(),
                                                                        sods);
        TransferManager transferManager = new TransferManager();
         
        transferManager.prepareAndTransfer(transferDescriptor);
        
        return transferDescriptor.getSchemaObjects();
    }

    /**
     * Returns the text before the last dot, so HR.EMP gives HR. A name with no dot, or one ending
     * in a dot such as HR., gives an empty schema.
     */
    private String getSchemaName(String candidateTableName)
    {
        if ((candidateTableName.indexOf('.') != -1) &&
            (candidateTableName.lastIndexOf('.') != candidateTableName.length() -
             1))
            //can get name
            return candidateTableName.substring(0,
                                                candidateTableName.lastIndexOf('.'));
        //can't get schema name.
        return "";
    }

    /**
     * Returns the text after the first dot, so HR.EMP gives EMP. With no dot or with a trailing
     * dot, the whole name is returned unchanged.
     */
    private String getTableName(String candidateTableName)
    {
        if ((candidateTableName.indexOf('.') != -1) &&
            (candidateTableName.lastIndexOf('.') != candidateTableName.length() -
             1))
            //can get name
            return candidateTableName.substring(candidateTableName.indexOf('.') +
                                                1, candidateTableName.length());

        return candidateTableName;
    }

    /**
     * Builds an import into the offline database at offlineProviderUrl that covers exactly the
     * given objects. Existing copies are replaced with cascading delete, nothing is reconciled, no
     * dependencies are pulled in, and the target schema is left unset.
     */
    private TransferDescriptor buildTransferDescriptor(URL offlineProviderUrl,
                                                       SchemaObjectDescriptor[] sods)

    {
        TransferDescriptor transferDescriptor =
            OfflineTransferHelper.createImportDescriptor();
        transferDescriptor.setTarget(offlineProviderUrl);
        transferDescriptor.setObjectIDs(getDBObjectIDs(sods));
        transferDescriptor.setSchemaObjectDescriptors(sods);
        // Delete and Cascade mode selected
        transferDescriptor.setReplace(true);
        transferDescriptor.setCascadeDelete(true);
        //NO Auto Reconcile Selected
        transferDescriptor.setReconcile(false);
        transferDescriptor.setManualReconcile(false);
        // NO Include Dependency
        transferDescriptor.setIncludeAllDependencies(false);
        transferDescriptor.setIncludeDependencies(false);
        // No Dependency
        transferDescriptor.setDependencyDepth(0);

        transferDescriptor.setTargetSchemaName(null);

        transferDescriptor.setImportGenerateConn("OfflineDBConstants.IMPORT_SOURCE_CONNECTION");
        return transferDescriptor;
    }

    /**
     * IDs are returned in the same order as the descriptors, index for index.
     */
    private DBObjectID[] getDBObjectIDs(SchemaObjectDescriptor[] sods)
    {
        DBObjectID[] dbObjectIDs = new DBObjectID[sods.length];
        for (int i = 0;i < sods.length;i++)
        {
            dbObjectIDs[i] = sods[i].getObject().getID();
        }
        return dbObjectIDs;
    }

    protected abstract void addDataSourcesInPersistenceUnitImpl(DBObjectProvider db);
}
