/*
 * Gives utility method builders a shared, lazily built description of their method. That
 * description is used to render the signature, look the method up in an existing class and remove
 * it from that class and its interfaces. Subclasses supply getMethodInfoImpl and generateImpl;
 * generate only forwards to the latter.
 */
package oracle.jdevimpl.ejb.facade;

import oracle.ide.util.Namespace;
import oracle.jdeveloper.ejb.EjbConstants;
import oracle.jdeveloper.ejb.EjbMethodInfo;
import oracle.jdeveloper.engine.ClassEngine;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdevimpl.ejb.codegen.EntityCodegenOptions;

/**
 * Abstract base class for utility method generators.
 * Implements basic behaviors and methods shared by all 
 * utilty method classes
 */
public abstract class AbstractMethodBuilder 
  implements MethodBuilder, EjbConstants 
{

  /**
   * exists() looks the method up only while this is null, so the lookup runs at most once unless
   * it is reset.
   */
  protected Boolean _exists;
  protected ClassEngine _existingClassEngine;
  
  protected AbstractMethodBuilder (ClassEngine existingClassEngine) {
    _existingClassEngine = existingClassEngine;
  }
  
  public String getMethodSignature() {
    EjbMethodInfo emi = getEjbMethodInfo();
    // A null description from getMethodInfoImpl yields a null signature rather than an exception.
    if (emi != null)
      return emi.render();
    return null;
  }
  
  protected final EjbMethodInfo getEjbMethodInfo(){
    if (_ejbMethodInfo == null)
      _ejbMethodInfo = getMethodInfoImpl();
    
    return _ejbMethodInfo;
  }
  
  private EjbMethodInfo _ejbMethodInfo;
  
  protected abstract EjbMethodInfo getMethodInfoImpl();

  public Boolean exists() {
    // Without an existing class engine nothing is looked up and the result stays null, not false.
    if (_exists == null && _existingClassEngine != null){
      EjbMethodInfo emi = getEjbMethodInfo();
      _exists = 
          _existingClassEngine.findMethod(emi.name, emi.parameters) != null;
    }
    return _exists;
  }

  public boolean isImmutable() {
    return false;
  }
  
  public boolean generateByDefault(Namespace n) {
    return true;
  }  

  public String getCollectionTypeName(String collectionType, String componentType, 
                                      Namespace namespace)
  {
    // With generic collection types on, ("java.util.List", "Dept") becomes "java.util.List<Dept>";
    // otherwise "java.util.List" is returned unchanged.
    if (EntityCodegenOptions.getUseGenericCollectionTypes(namespace)){
      StringBuilder sb = new StringBuilder();
      sb.append(collectionType).append("<").append(componentType).append(">");
      return sb.toString();        
    }
    return collectionType;
  }
      
  public void generate(SessionFacadeBuilder sessionFacadeBuilder,
                       ClassEngine classEngine, Namespace n){
    generateImpl(sessionFacadeBuilder, classEngine, n);    
  }

  protected abstract void generateImpl(SessionFacadeBuilder sessionFacadeBuilder, 
                               ClassEngine classEngine, Namespace n);
  
  public void remove(SessionFacadeBuilder sessionFacadeBuilder, Namespace n){
    // A builder with no existing class has nothing to remove; a failure in either removal step is
    // ignored, and a failure in the class step stops the interface step from running.
    if (_existingClassEngine != null){
      try {
        EjbMethodInfo emi = getEjbMethodInfo();
        _existingClassEngine.removeMethod(emi);
        SessionFacadeHelper.removeInterfaceMethod(n, emi);      
      } catch (EngineException ee){
        // if we can't remove the method, there's nothing we can do.
      }
    }
  }
  
  public void validate(Namespace n) throws FacadeValidationException{
    // default implementation is null op
  }    
}
