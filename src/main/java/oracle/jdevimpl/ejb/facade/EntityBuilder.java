package oracle.jdevimpl.ejb.facade;

import java.util.List;

import oracle.ide.model.Project;

// A builder for a collection of methods relating to a single entity
public interface EntityBuilder {
  
 public String getEntityClass();
 
 /**
  * Returns a raw List, so element types are not checked at compile time.
  */
 public List getMethodBuilders();
  
 public Project getProject();
 
 public String getLabel();

}
