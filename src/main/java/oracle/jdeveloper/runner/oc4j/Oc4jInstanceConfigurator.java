package oracle.jdeveloper.runner.oc4j;

import oracle.ide.model.Node;

/**
 * This interface defines and enables extended configuration of new instances
 * of server.xml for Embedded OC4J.
 *
 */
public interface Oc4jInstanceConfigurator
{
    /**
     * Invoked when a new server.xml is created so that a configuration
     * can be contributed.
     *
     * @param newNode a newly created server.xml node in the model
     * @param event An event with detailed information about the server.xml being
     * configured.
     */
    public void configure( final Node newNode, final Oc4jInstanceEvent event );
}
