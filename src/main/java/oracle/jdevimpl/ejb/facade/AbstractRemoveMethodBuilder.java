/*
 * Describes a public removeEntity method taking one Object named entity and returning nothing, for
 * subclasses to generate.
 */
package oracle.jdevimpl.ejb.facade;

import java.lang.reflect.Modifier;

import oracle.jdeveloper.ejb.EjbMethodInfo;
import oracle.jdeveloper.engine.ClassEngine;

/**
 * Builder for entity manager remove utility methods
 */
public abstract class AbstractRemoveMethodBuilder 
  extends AbstractMethodBuilder 
{
  
  public AbstractRemoveMethodBuilder(ClassEngine existingClassEngine){
    super(existingClassEngine);
  }

  protected EjbMethodInfo getMethodInfoImpl() {
    EjbMethodInfo emi = new EjbMethodInfo();
    emi.name = "removeEntity";
    // The void return sets it apart from the persist, merge and refresh builders, which all return
    // Object.
    emi.type = "void";
    emi.modifiers = Modifier.PUBLIC;    
    emi.setEjbMethodType(1);    
    emi.addParameter("java.lang.Object", "entity");
    return emi;
  }
}
