/*
 * Keeps four boolean data-source sync flags in a child hash structure stored under the settings
 * key, each read with its own default when unset. Instances come from a new detached structure,
 * from a property storage's properties, or from a namespace entry under the same key.
 */
package oracle.jdeveloper.xml.oc4j.ds;

import oracle.ide.util.Namespace;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

/**
 * Settings specific to data source node synchronization
 * with connections.
 */
public class DataSourcesSettings 
    extends HashStructureAdapter {    
    /**
     * Hash property key 
     */
    private static final String DATA_KEY = "oc4j-data-source-settings";

    /**
     * Whether to create data sources
     */
    private static final String CREATE_DATA_SOURCES = "createDataSources";

    /**
     * Whether to update data sources
     */
    private static final String UPDATE_DATA_SOURCES = "updateDataSources";

    /**
     * Whether to delete data sources which don't have
     * associated connections.
     */    
    private static final String DELETE_DATA_SOURCES = "deleteDataSources";

    /**
     * Whether to automatically sync data sources on
     * run/deploy actions
     */    
    private static final String AUTO_SYNC_ON_RUN_OR_DEPLOY = 
        "autoSyncOnRunOrDeploy";    

    /**
     * Private, so instances come only from the static factories; the hash passed in is the
     * settings child structure, not its parent.
     */
    private DataSourcesSettings(HashStructure hash) {
        super(hash);
    }

    public static DataSourcesSettings newInstance() {
        HashStructure props = HashStructure.newInstance();
        return newInstanceImpl(props);
    }
    
    /**
     * getOrCreateHashStructure reuses an existing child, so two instances built from the same
     * props share state and see each other's writes.
     */
    private static DataSourcesSettings newInstanceImpl(HashStructure props) {
        HashStructure hash = props.getOrCreateHashStructure(DATA_KEY);
        return new DataSourcesSettings(hash);
    }
    
    /**
     * Flags set on the result are written into the storage's own properties.
     */
    public static DataSourcesSettings getSettings(PropertyStorage storage) {
        HashStructure props = storage.getProperties();
        return newInstanceImpl(props);
    }

    /**
     * The cast throws ClassCastException if something other than a DataSourcesSettings was stored
     * under this key.
     */
    public static DataSourcesSettings getSettings(Namespace ns) {
        return (DataSourcesSettings) ns.get(DATA_KEY);
    }
    
    public static void setSettings(Namespace ns, DataSourcesSettings settings) {
        ns.put(DATA_KEY, settings);        
    }
    
    /**
     * An unset flag reads true.
     */
    public boolean isCreateDataSources() {
        return _hash.getBoolean(CREATE_DATA_SOURCES, true);
    }

    public void setCreateDataSources(boolean createDataSources) {
        _hash.putBoolean(CREATE_DATA_SOURCES, createDataSources);
    }

    public boolean isUpdateDataSources() {
        return _hash.getBoolean(UPDATE_DATA_SOURCES, true);
    }

    public void setUpdateDataSources(boolean updateDataSources) {
        _hash.putBoolean(UPDATE_DATA_SOURCES, updateDataSources);
    }

    /**
     * Unlike the other three flags, an unset delete flag reads false.
     */
    public boolean isDeleteDataSources() {
        return _hash.getBoolean(DELETE_DATA_SOURCES, false);
    }

    public void setDeleteDataSources(boolean deleteDataSources) {
        _hash.putBoolean(DELETE_DATA_SOURCES, deleteDataSources);
    }
    
    /**
     * An unset flag reads true.
     */
    public boolean isAutoSyncOnRunOrDeploy() {
        return _hash.getBoolean(AUTO_SYNC_ON_RUN_OR_DEPLOY, true);
    }

    public void setAutoSyncOnRunOrDeploy(boolean autoSyncOnRunOrDeploy) {
        _hash.putBoolean(AUTO_SYNC_ON_RUN_OR_DEPLOY, autoSyncOnRunOrDeploy);
    }               
}
