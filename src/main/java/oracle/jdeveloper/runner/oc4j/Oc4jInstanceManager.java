package oracle.jdeveloper.runner.oc4j;

import java.io.IOException;
import java.net.URL;
import java.util.logging.Logger;

import oracle.ide.Ide;
import oracle.javatools.jndi.Names;

/**
 * Manages instances of server.xml for Embedded OC4J.
 * <p>
 * This servce is musing the class name as the bind name.
 */
public abstract class Oc4jInstanceManager
{
    /** Create Default instance command identifier.*/
    public static final int CREATE_DEFAULT_INSTANCE =
            Ide.findOrCreateCmdID("Embedded-oc4j-create-default-instance");

    /** Used when binding the object using names service.*/
    protected static final String OC4J_INSTANCE_MANAGER_BIND_NAME =
            Oc4jInstanceManager.class.getName();

    /** Implementation of the instance manager */
    protected static Oc4jInstanceManager impl_ = null;

    /**
     * Returns a Oc4j instance manager object
     * @return singleton instance Oc4jInstanceManager
     */
    public synchronized static Oc4jInstanceManager getOc4jInstanceManager()
    {
       // The lookup is done lazily under the class lock. Only a non-null result is kept, so if
       // nothing is bound yet, the next call looks up again.
       if( impl_ == null ){
            // The implementation must be bound under this class's fully qualified name. Once a
            // manager is cached, a later rebinding under that name is not seen.
            impl_ = (Oc4jInstanceManager)Names.lookup(Names.newInitialContext(),
                                                      OC4J_INSTANCE_MANAGER_BIND_NAME );
        }
        return impl_;
    }

    /**
     *   Creates a new default instance of server.xml and other required OC4J files.
     */
     public abstract void create()
        throws DuplicateInstanceException,
               SourceNotFoundException,
               IOException;

    /**
     * Create a new OC4J instance based on source and specify whether it is the default.
     * @param source URL A reference to the original OC4J home directory
     * @param isDefault boolean value determining if the server is the default server instance.
     */
    public abstract void create(URL source, boolean isDefault)
            throws DuplicateInstanceException,
            SourceNotFoundException,
            IOException;

    /**
     * Returns the default server.xml URL
     */
    public abstract URL getDefaultEmbeddedOc4jConfig();

    /**
     * Returns the default embedded OC4J home URL
     */
    public abstract URL getDefaultEmbeddedOc4jHomeDirectory();

    /**
     * Returns the default embedded OC4J config directory
     */
    public abstract URL getDefaultEmbeddedOc4jConfigDirectory();

    /**
     * Returns a URL referencing the standalone OC4J's home directory.
     * @throws SourceNotFoundException
     */
    protected abstract URL getStandaloneOc4jDirectory()
        throws SourceNotFoundException;

    /**
     * Adds an instance listener
     * @param listener
     */
    public abstract void addOc4jInstanceListener( final Oc4jInstanceListener listener );

    /**
     * Removes an instance listener
     * @param listener
     */
    public abstract void removeOc4jInstanceListener( final Oc4jInstanceListener listener );

    /**
     * Adds a configuration contribution
     * @param newConfigurator
     */
    public abstract void addOc4jInstanceConfigurator(
            final Oc4jInstanceConfigurator newConfigurator );

    /**
     * Removes a configuration contribution
     * @param configurator
     */
    public abstract void removeOc4jInstanceConfigurator(
            final Oc4jInstanceConfigurator configurator );

    /**
     * Fires a new configuration changed event.
     * @param event The description of the event.
     */
    protected abstract void fireInstanceChanged( final Oc4jInstanceEvent event );

    /**
     * Gets the Global OC4J Logger
     * @return the Logger
     */
    public abstract Logger getLogger();

    /**
     * This exception is thrown if an instance of embedded OC4J already exists.
     */
    public static class DuplicateInstanceException extends Exception
    {
        /**
         * Create a duplicate instance exception
         */
        public DuplicateInstanceException()
        {
        }

        /**
         * Create a duplicate instance exception
         * @param msg
         */
        public DuplicateInstanceException( final String msg )
        {
            super( msg );
        }
    }

    /**
     * This exception is thrown if the source object could not found
     */
    public static class SourceNotFoundException extends Exception {
        /**
         * Create source not found exception
         */
        public SourceNotFoundException() {
        }

        /**
         * Create a source not found exception
         * @param msg
         */
        public SourceNotFoundException( final String msg ) {
            super( msg );
        }
    }
}
