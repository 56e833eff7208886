package oracle.jdeveloper.runner.oc4j;

import java.util.EventListener;

/**
 * Listens for Instaces of Embedded OC4J to be added or deleted.
 */
public interface Oc4jInstanceListener extends EventListener {
    /**
     * Invoked when OC4J Configuration is added or removed.
     * @param event An event with detailed information about the configuration and the type of event.
     */
    void instanceChanged( final Oc4jInstanceEvent event );
}
