package oracle.jdeveloper.ejb.cmp;

import java.util.List;

import oracle.ide.dialogs.ProgressBar;
import oracle.ide.util.Namespace;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;
import oracle.jdeveloper.engine.db.DBRevEngineProps;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;

/**
 * Static, typed get and set accessors over namespace entries. Getters cast without checking, so an
 * entry of another type under a key throws ClassCastException.
 */
public class CmpProperties extends DBRevEngineProps
{
    /**
     * These keys repeat the strings in CmpGenerator. Changing one side breaks values exchanged
     * through the other.
     */
    static final String EJBJAR = "EJBJAR";
    static final String EJB_STATES = "EJB_STATES";
    static final String CMP_GENERATOR = "CMP_GENERATOR";
    static final String EJB_VERSION = "EJB_VERSION";
    static final String PERSISTENCE_MANAGER_NAME = "PERSISTENCE_MANAGER_NAME";
    static final String GENERATE_REMOTE_INTERFACES =
        "GENERATE_REMOTE_INTERFACES";
    static final String GENERATE_LOCAL_INTERFACES =
        "GENERATE_LOCAL_INTERFACES";
    static final String GENERATE_DEFAULT_RELATIONSHIPS =
        "GENERATE_DEFAULT_RELATIONSHIPS";
    static final String DISABLE_XDOCLET = "DISABLE_XDOCLET";

    //CMP 3.0/JPA support revolving around making fields serializable
    static final String CMP30_IMPL_SERIALIZABLE = "CMP30_IMPL_SERIALIZABLE";

    /**
     * Read with a default of true: only a stored FALSE turns it off.
     */
    static final String IS_FIELD_ACCESS_TYPE = "IS_FIELD_ACCESS_TYPE";

    //This property determines whether Data transfer objects are generated
    //for child entity beans in a hierarchy.
    static final String GENERATE_DATA_TRANSFER_OBJECTS =
        "GENERATE_DATA_TRANSFER_OBJECTS";


    /**
     * These keys have no counterpart in CmpGenerator, so they are reachable only through the
     * accessors below.
     */
    static final String PROGRESS_BAR = "PROGRESS_BAR";
    static final String DBOBJECTPROVIDER = "DBOBJECTPROVIDER";
    static final String OFFLINEDBOBJECTPROVIDER = "OFFLINEDBOBJECTPROVIDER";
    static final String SCHEMAOBJECT = "SCHEMAOBJECT";
    static final String DATASOURCE = "DATASOURCE";



    // EJBJAR

    public static EjbJar getEjbJar(Namespace namespace) 
    { return ((EjbJar)namespace.get(EJBJAR)); }

    public static void setEjbJar(Namespace namespace, EjbJar value) 
    { namespace.put(EJBJAR, value); }


    // EJB_STATES

    public static List getEjbStates(Namespace namespace) 
    { return ((List)namespace.get(EJB_STATES)); }

    public static void setEjbStates(Namespace namespace, List value) 
    { namespace.put(EJB_STATES, value); }


    // CMP_GENERATOR

    public static CmpGenerator getCmpGenerator(Namespace namespace) 
    { return ((CmpGenerator)namespace.get(CMP_GENERATOR)); }

    public static void setCmpGenerator(Namespace namespace, 
                                       CmpGenerator value) 
    { namespace.put(CMP_GENERATOR, value); }


    // EJB_VERSION

    public static String getEjbVersion(Namespace namespace) 
    { return ((String)namespace.get(EJB_VERSION)); }

    public static void setEjbVersion(Namespace namespace, String value) 
    { namespace.put(EJB_VERSION, value); }

    // PERSISTENCE_MANAGER

    public static String getPersistenceManagerName(Namespace namespace) 
    { return ((String)namespace.get(PERSISTENCE_MANAGER_NAME)); }

    /**
     * The key string equals CmpGenerator.PERSISTENCE_MANAGER.
     */
    public static void setPersistenceManagerName(Namespace namespace, String value) 
    { namespace.put(PERSISTENCE_MANAGER_NAME, value); }

    // GENERATE_REMOTE_INTERFACES

    public static boolean getGenerateRemoteInterfaces(Namespace namespace)
    { return (Boolean.TRUE.equals(namespace.get(GENERATE_REMOTE_INTERFACES))); }

    /**
     * Stored as a Boolean by autoboxing. The getter treats anything other than TRUE, including a
     * null entry, as false.
     */
    public static void setGenerateRemoteInterfaces(Namespace namespace, boolean value)
    { namespace.put(GENERATE_REMOTE_INTERFACES, value); }

    // GENERATE_LOCAL_INTERFACES

    public static boolean getGenerateLocalInterfaces(Namespace namespace)
    { return (Boolean.TRUE.equals(namespace.get(GENERATE_LOCAL_INTERFACES))); }
    /**
     * Same default as remote interfaces: false unless TRUE is stored.
     */
    public static void setGenerateLocalInterfaces(Namespace namespace, boolean value)
    { namespace.put(GENERATE_LOCAL_INTERFACES, value); }


    // GENERATE_DEFAULT_RELATIONSHIPS
    public static boolean getGenerateDefaultRelationships(Namespace namespace)
    { return (!Boolean.FALSE.equals(namespace.get(GENERATE_DEFAULT_RELATIONSHIPS))); }
    /**
     * The default runs the other way here. The getter returns true unless FALSE is stored, so a
     * null entry means relationships are generated.
     */
    public static void setGenerateDefaultRelationships(Namespace namespace, 
                                                       boolean value)
    { namespace.put(GENERATE_DEFAULT_RELATIONSHIPS, value); }


    // DISABLE XDOCLET
    public static boolean getDisableXDoclet(Namespace namespace)
    { return (Boolean.TRUE.equals(namespace.get(DISABLE_XDOCLET))); }
    /**
     * The getter returns false unless TRUE is stored.
     */
    public static void setDisableXDoclet(Namespace namespace, boolean value)
    { namespace.put(DISABLE_XDOCLET, value); }

    // CMP30_IMPL_SERIALIZABLE
    public static boolean getCmp30ImplSerializable(Namespace namespace)
    { return !Boolean.FALSE.equals(namespace.get(CMP30_IMPL_SERIALIZABLE)); }
    /**
     * The getter returns true unless FALSE is stored, so a null entry counts as serializable.
     */
    public static void setCmp30ImplSerializable(Namespace namespace, 
                                                boolean value)
    { namespace.put(CMP30_IMPL_SERIALIZABLE, value); }


    // IS_FIELD_ACCESS_TYPE
    public static boolean getIsFieldAccessType(Namespace namespace)
    { return !Boolean.FALSE.equals(namespace.get(IS_FIELD_ACCESS_TYPE)); }
    /**
     * The getter returns true unless FALSE is stored, so a null entry selects field access.
     */
    public static void setIsFieldAccessType(Namespace namespace,
                                            boolean value)
    { namespace.put(IS_FIELD_ACCESS_TYPE, value); }

    /**
     * Gets the value for generating data transfer objects for child beans.
     * Returns true if DTO's for the beans should be generated, false otherwise.
     * The default is true.
     * @param namespace The namespace from which to fetch the value.
     */
    public static boolean getGenerateDataTransferObjects(Namespace namespace)
    { return !Boolean.FALSE.equals(namespace.get(GENERATE_DATA_TRANSFER_OBJECTS)); }

    /**
     * Puts value to the namespace.
     * @param value Should be TRUE if to generate DTO's, FALSE if not.
     * @param namespace The namespace to which to add the value.
     */
    public static void putGenerateDataTransferObjects(boolean value, Namespace namespace)
    { namespace.put(GENERATE_DATA_TRANSFER_OBJECTS, value); }

    // PROGRESS_BAR

    public static ProgressBar getProgressBar(Namespace namespace) 
    { return ((ProgressBar)namespace.get(PROGRESS_BAR)); }

    public static void setProgressBar(Namespace namespace, 
                                      ProgressBar value) 
    { namespace.put(PROGRESS_BAR, value); }

    // DBOBJECTPROVIDER

    public static DBObjectProvider getDBObjectProvider(Namespace namespace) 
    { return ((DBObjectProvider)namespace.get(DBOBJECTPROVIDER)); }

    public static void setDBObjectProvider(Namespace namespace, 
                                           DBObjectProvider dbObjectProvider) 
    { namespace.put(DBOBJECTPROVIDER, dbObjectProvider); }


    // OFFLINEDBOBJECTPROVIDER

    /**
     * Returns an instance of offlineDBObjectProvider
     */
    public static OfflineDBObjectProvider getOfflineDBObjectProvider(Namespace namespace) 
    { 
        // A null entry comes back as null.
        return (OfflineDBObjectProvider)namespace.get(OFFLINEDBOBJECTPROVIDER); 
    }

    /**
     * Sets the OfflineDBObjectProvider
     * @param namespace
     * @param dbObjectProvider
     */
    public static void setOfflineDBObjectProvider(Namespace namespace, 
                                                  OfflineDBObjectProvider dbObjectProvider) 
    { namespace.put(OFFLINEDBOBJECTPROVIDER, dbObjectProvider);    }


    // SCHEMAOBJECT

    /**
     * Gets the schema objects (tables)
     * @param namespace
     * @return Array of SchemaObject
     */
    public static SchemaObject[] getSchemaObject(Namespace namespace) 
    {
        return (SchemaObject[])namespace.get(SCHEMAOBJECT);
    }

    /**
     * Sets the SchemaObjects
     * @param namespace
     * @param schemaObjects array of schema objects (tables)
     */
    public static void setSchemaObject(Namespace namespace, 
                                       SchemaObject[] schemaObjects) 
    { namespace.put(SCHEMAOBJECT, schemaObjects);    }



    // DATASOURCE

    /**
     * Returns the data source
     * @param namespace
     * @return String
     */
    public static String getDataSource(Namespace namespace) 
    { return ((String)namespace.get(DATASOURCE)); }


    /**
     * Sets the datasource name
     * @param namespace
     * @param dataSource
     */
    public static void setDataSource(Namespace namespace, 
                                     String dataSource) 
    { namespace.put(DATASOURCE, dataSource);    }

}
