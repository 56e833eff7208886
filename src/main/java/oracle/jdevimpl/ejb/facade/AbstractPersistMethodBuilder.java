/*
 * Describes a public persistEntity method taking one Object named entity and returning Object,
 * leaving its body to subclasses.
 */
package oracle.jdevimpl.ejb.facade;

import java.lang.reflect.Modifier;

import oracle.jdeveloper.ejb.EjbMethodInfo;
import oracle.jdeveloper.engine.ClassEngine;

/**
 * Builder for entity manager persist utility methods
 */
public abstract class AbstractPersistMethodBuilder 
  extends AbstractMethodBuilder   
{
  public AbstractPersistMethodBuilder(ClassEngine existingClassEngine){
    super(existingClassEngine);
  }

  protected EjbMethodInfo getMethodInfoImpl() {
    EjbMethodInfo emi = new EjbMethodInfo();
    emi.name = "persistEntity";
    emi.type = "java.lang.Object";
    emi.modifiers = Modifier.PUBLIC;
    // Unlike the merge, refresh and remove builders, this description also sets a class mask,
    // passed as given.
    emi.setClassMask(11);
    emi.setEjbMethodType(1);
    emi.addParameter("java.lang.Object", "entity");

    return emi;
  }
}
