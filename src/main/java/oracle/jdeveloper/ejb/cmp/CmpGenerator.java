/*
 * Defines the contract for a generator that builds EJB states and beans from settings held in a
 * namespace, plus the string keys for those settings. None of the generation methods takes a
 * namespace, so the one given to setNamespace is the only one the interface passes them.
 */
package oracle.jdeveloper.ejb.cmp;

import java.util.Collection;

import oracle.ide.util.Namespace;
import oracle.jdeveloper.ejb.NewEjbState;

/**
 * CMP Generator interface
 */
public interface CmpGenerator
{
    /**
     * "chosenTables" is the same string as CmpConstants.CHOSEN_TABLES, so both constants name one
     * namespace entry.
     */
    public static final String DATABASE_METADATA = "databaseMetadata";
    public static final String CURR_CONN_NAME = "currConnName";
    public static final String CHOSEN_TABLES = "chosenTables";

    /** Namespace constants. */
    public static final String PROJECT = "PROJECT";
    /**
     * These key strings equal the ones CmpProperties reads and writes, so values set through
     * either class share entries.
     */
    public static final String EJBJAR = "EJBJAR";
    /**
     * The key string differs from the constant's name, so search by the string value when tracing
     * lookups.
     */
    public static final String OC4JEJBJAR = "ORIONEJBJAR";
    public static final String EJB_STATES = "EJB_STATES";
    public static final String CMP_GENERATOR = "CMP_GENERATOR";
    public static final String EJB_VERSION = "EJB_VERSION";
    public static final String BASE_PACKAGE = "BASE_PACKAGE";
    public static final String USE_SUB_PACKAGE = "USE_SUB_PACKAGE";
    public static final String PERSISTENCE_MANAGER =
        "PERSISTENCE_MANAGER_NAME";
    public static final String GENERATE_REMOTE_INTERFACES =
        "GENERATE_REMOTE_INTERFACES";
    public static final String GENERATE_LOCAL_INTERFACES =
        "GENERATE_LOCAL_INTERFACES";
    public static final String GENERATE_DEFAULT_RELATIONSHIPS =
        "GENERATE_DEFAULT_RELATIONSHIPS";

    // ! DO NOT REMOVE EITHER OF THESE CONSTANTS ! 
    public static final String LOG_TO_SYSTEM_OUT = "LOG_TO_SYSTEM_OUT";
    public static final String DISABLE_XDOCLET = "DISABLE_XDOCLET";

    /** Set the namespace */
    public void setNamespace(Namespace namespace);

    /** Generate containers and methods */
    public void generateEjbStates();

    public NewEjbState generateEjbState(String baseName);

    public Collection generateEjbs();

    /**
     * Overload taking two flags in place of the no-argument form.
     */
    public Collection generateEjbs(boolean deleteResources, 
                                   boolean resetBlanks);
}
