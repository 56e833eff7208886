/*
 * Adds nothing; English lookups get exactly what its superclass provides.
 */
package oracle.jdevimpl.deploy.resource;

public class OrionEjbJarBundle_en extends OrionEjbJarBundle {

}
