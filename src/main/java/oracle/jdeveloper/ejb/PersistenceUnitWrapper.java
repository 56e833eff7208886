package oracle.jdeveloper.ejb;

import java.net.URL;
import java.util.List;

import oracle.ide.model.Project;

public class PersistenceUnitWrapper extends PersistenceProviderWrapper {
    
    private List classes;
    
    public PersistenceUnitWrapper(String persistenceUnitName,
                                  URL persistenceXmlURL,
                                  Project project,
                                  List classes) {
        super(persistenceUnitName, persistenceXmlURL, project);
        setClasses(classes);
    }

    // NOTE: if you change this method, make sure you keep the equals()
    // method in the parent in sync.
    public String toString() {
      // This text is also the equality key. For example, unit "orders" in a project labelled
      // "Model" gives "orders (Model)". The project must not be null.
      return getName() +  " (" + getProject().getShortLabel() + ')';
    }

    public List getClasses() {
        return classes;
    }

    public void setClasses(List classes) {
        // The list is kept as given, not copied.
        this.classes = classes;
    }
}
