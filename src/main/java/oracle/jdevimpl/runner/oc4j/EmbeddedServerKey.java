/*
 * Empty final class; Oc4jAdmin passes a fresh instance to its superclass constructor.
 */
package oracle.jdevimpl.runner.oc4j;

public final class EmbeddedServerKey
{    
}
