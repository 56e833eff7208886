package oracle.jdeveloper.ejb;

import java.net.URL;

import oracle.ide.model.Project;

/**
 * Abstract class that is used by some of the new JPA node types.  This class exists
 * so we can avoid library dependencies.
 * (i.e. these classes are wrappers for the toplink addin in order to support
 *  persistence.xml and orm.xml files without requiring that the toplink libraries
 *  be loaded)
 */
public abstract class PersistenceProviderWrapper {
    
    private String containerName;
    private URL containerXmlURL;
    private Project project;

    public PersistenceProviderWrapper(String containerName, URL containerXmlURL, Project associatedProject) {
        super();
        
        this.containerName = containerName;
        this.containerXmlURL = containerXmlURL;
        this.project = associatedProject;
    }
    
    public String getName() {
      return containerName;
    }

    public URL getSourceXmlURL() {
      return containerXmlURL;
    }
    
    public Project getProject() {
      return this.project;
    }

    /**
     * Changing the project can change toString, and so equality, in subclasses that include it,
     * such as PersistenceUnitWrapper.
     */
    public void setProject(Project project) {
      this.project = project;
    }
    
  /**
   * Two wrappers are equal only when they have the same runtime class and the same toString text.
   * A subclass's toString therefore decides equality; the name, URL and project are not compared
   * directly.
   */
  public boolean equals(Object obj) {
    if (obj != null &&
        obj.getClass() == getClass()) {
      PersistenceProviderWrapper wrapper = (PersistenceProviderWrapper) obj;
      if (this.toString().equals(obj.toString())) {
        return true;
      }
    }
    return false;
  }

  public int hashCode() {
    return toString().hashCode();
  }
}
