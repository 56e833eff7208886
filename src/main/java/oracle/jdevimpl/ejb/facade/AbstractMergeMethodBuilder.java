/*
 * Describes a public mergeEntity method taking one Object named entity and returning Object;
 * subclasses supply the code that generateImpl writes.
 */
package oracle.jdevimpl.ejb.facade;

import java.lang.reflect.Modifier;

import oracle.jdeveloper.ejb.EjbMethodInfo;
import oracle.jdeveloper.engine.ClassEngine;

/**
 * Builder for entity manager merge utility methods
 */
public abstract class AbstractMergeMethodBuilder 
  extends AbstractMethodBuilder   
{
  public AbstractMergeMethodBuilder(ClassEngine existingClassEngine){
    super(existingClassEngine);
  }
    
  /**
   * Called once through getEjbMethodInfo, which caches the result for signature, existence and
   * removal checks.
   */
  protected EjbMethodInfo getMethodInfoImpl() {
    EjbMethodInfo emi = new EjbMethodInfo();
    emi.name = "mergeEntity";
    emi.type = "java.lang.Object";
    emi.modifiers = Modifier.PUBLIC;    
    emi.setEjbMethodType(1);
    emi.addParameter("java.lang.Object", "entity");
  
    return emi;
  }
}
