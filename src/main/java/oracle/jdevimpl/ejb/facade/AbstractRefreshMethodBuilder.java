/*
 * Describes a public refreshEntity method with one Object parameter named entity and an Object
 * result; subclasses write the body through generateImpl.
 */
package oracle.jdevimpl.ejb.facade;

import java.lang.reflect.Modifier;

import oracle.jdeveloper.ejb.EjbMethodInfo;
import oracle.jdeveloper.engine.ClassEngine;

/**
 * Builder for entity manager refresh utility methods
 */
public abstract class AbstractRefreshMethodBuilder 
  extends AbstractMethodBuilder   
{
  public AbstractRefreshMethodBuilder(ClassEngine existingClassEngine){
    super(existingClassEngine);
  }
    
  /**
   * A fresh description is built on each call; AbstractMethodBuilder keeps the first one.
   */
  protected EjbMethodInfo getMethodInfoImpl() {
    EjbMethodInfo emi = new EjbMethodInfo();
    emi.name = "refreshEntity";
    emi.type = "java.lang.Object";
    emi.modifiers = Modifier.PUBLIC;    
    emi.setEjbMethodType(1);
    emi.addParameter("java.lang.Object", "entity");
  
    return emi;
  }
}
