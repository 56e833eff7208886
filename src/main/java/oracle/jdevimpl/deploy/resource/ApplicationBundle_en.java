/*
 * Adds nothing; English lookups get the same contents as ApplicationBundle.
 */
package oracle.jdevimpl.deploy.resource;

public class ApplicationBundle_en extends ApplicationBundle {

}
