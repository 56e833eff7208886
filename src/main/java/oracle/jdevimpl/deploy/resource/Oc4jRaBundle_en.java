/*
 * Adds nothing; English lookups get exactly what its superclass provides.
 */
package oracle.jdevimpl.deploy.resource;

public class Oc4jRaBundle_en extends Oc4jRaBundle {

}
