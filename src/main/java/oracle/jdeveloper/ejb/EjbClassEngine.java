/*
 * Base engine for one of the classes that make up an EJB, identified by a class type bit that is
 * tested against each method's class mask. Methods are added, updated and removed through
 * MethodEngine, each in a call mode that decides whether the step runs. For beans older than EJB
 * 3.0, removal also updates the container transaction entries in ejb-jar. Persistent fields are
 * built on request from public getters and setters, merged with EJB 3.0 entity fields where those
 * apply. Every change ends in invalidateCache, which also clears the owning EjbEngine's cache.
 */
package oracle.jdeveloper.ejb;

import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFieldVariable;
import oracle.jdeveloper.engine.CallMode;
import oracle.jdeveloper.engine.ClassEngine;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.FieldInfo;
import oracle.jdeveloper.engine.MethodEngine;
import oracle.jdeveloper.engine.MethodInfo;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;

public abstract class EjbClassEngine extends ClassEngine implements EjbConstants
{
	
  // ---------------------------------------- 
  //  Protected variables   
  // ---------------------------------------- 
  
  protected final EjbEngine _ejbEngine;

  // this is to turn caching on or off
  private final static boolean _enableEFICaching = false;
  
  /**
   * Bit for this class kind. A method belongs here when (classMask & _ejbClassType) > 0, and field
   * exposure masks are built by OR-ing this bit in.
   */
  final protected int _ejbClassType;
  
  // ---------------------------------------- 
  //  Private variables   
  // ---------------------------------------- 
  private EjbFieldInfo[] _ejbFieldInfos;
  
  /**
   * Names of the root object class and the EJB framework interfaces, handed to
   * ClassEngine.getMethods by the no-argument getMethods of this class.
   */
  private static final Set _ejbClasses = new HashSet();
  static 
  {
    _ejbClasses.add("java.lang.Object");
    _ejbClasses.add("javax.ejb.EJBObject");
    _ejbClasses.add("javax.ejb.EJBLocalObject");
    _ejbClasses.add("javax.ejb.EJBHome");
    _ejbClasses.add("javax.ejb.EJBLocalHome");
  }
  /**
   * Property names for the EJB context objects and the class property; gatherVirtualFields skips
   * these.
   */
  private static final Set _ejbFields = new HashSet();
  static 
  {
    _ejbFields.add("entityContext");
    _ejbFields.add("sessionContext");
    _ejbFields.add("messageDrivenContext");
    _ejbFields.add("class");
  }
    
  // ---------------------------------------- 
  // Constructors
  // ---------------------------------------- 

  EjbClassEngine(final EjbEngine ejbEngine, String className, final int classType)
  {
    // The superclass is built with the owning engine's project, and registration with the module
    // engine comes only after both fields are set.
    super(ejbEngine.getProject(), className);
    _ejbEngine = ejbEngine;
    _ejbClassType = classType;
    
    // Register with the EjbModuleEngine.transactionInterface
    _ejbEngine.getEjbModuleEngine().addToTrans(this);
  }

  // ---------------------------------------- 
  // Public Accessors   
  // ----------------------------------------   
  
  int getClassType ()
    { return _ejbClassType; }
   
  // -----------------------------------
  //  Method Info, Ejb Method Info, Field Info, and Ejb Field Info Support   
  // -----------------------------------
  
  MethodInfo[] getMethods()
    { return getMethods(false, _ejbClasses); }
  
  public EjbMethodInfo addEjbMethod(EjbMethodInfo emi) throws EngineException
    { return addEjbMethod(emi, null); }
    
  /**
   * Runs validation and execution in one call, then clears caches at once so later getMethods and
   * getEjbFields calls see the new method. prevEmi may be null and is passed on to MethodEngine as
   * given.
   */
  public EjbMethodInfo addEjbMethod(EjbMethodInfo emi, EjbMethodInfo prevEmi)throws EngineException
  {
      EjbMethodInfo nemi = addEjbMethodImpl(emi, prevEmi, EjbEngine.VALIDATE_AND_EXECUTE);
      invalidateCache();    // do this sooner than later
      return nemi;
  }
  
  EjbMethodInfo addEjbMethodImpl(final EjbMethodInfo emi, CallMode callMode)throws EngineException
    { return addEjbMethodImpl(emi, null, callMode); }
  
  /**
   * Returns null when the call mode does not execute, so a validate-only pass gets no method back.
   */
  EjbMethodInfo addEjbMethodImpl(EjbMethodInfo emi, EjbMethodInfo prevEmi, CallMode callMode)
    throws EngineException
  { 
    
    if (callMode.execute()) 
    {
      // Add the method through MethodEngine and wrap the result in an
      //  EjbMethodInfo for IDE use
      return new EjbMethodInfo(MethodEngine.addMethod(this, emi, prevEmi));
      
    }  
   
    return null;  
  }
    
/**
 * Updates the method on this class; if the class mask of the method changes,
 * the method is added to or removed from this class instead.
 */
public EjbMethodInfo updateEjbMethod(EjbMethodInfo oldEmi, EjbMethodInfo newEmi)
  throws EngineException
{
  
  // Validate the old and new
  updateEjbMethodImpl(oldEmi, newEmi, EjbEngine.VALIDATE_ONLY);
  
  // Membership before and after the change is decided by the class mask bits. For example, with
  // _ejbClassType 4, an old mask of 5 and a new mask of 1 give onOld true and onNew false, so the
  // method is removed from this class.
  final boolean onOld = ((oldEmi.getClassMask() & _ejbClassType) > 0);
  final boolean onNew = ((newEmi.getClassMask() & _ejbClassType) > 0);
  
  // When neither mask has this bit, the class is untouched and newEmi is returned as given; the
  // remove case also ends by returning newEmi.
  if (onOld || onNew) {
    // Remove case
    if (onOld && !onNew)
    {
      removeEjbMethodImpl(oldEmi, EjbEngine.EXECUTE_ONLY);    
    }
    // Add Case
    else if (onNew && !onOld) {
      return addEjbMethodImpl(newEmi, EjbEngine.EXECUTE_ONLY);
    }
    // Update case
    else  {
      return updateEjbMethodImpl(oldEmi, newEmi, EjbEngine.EXECUTE_ONLY);
    }
  }
  
  return newEmi;

}

// Return value from MethodEngine.updateMethod()
EjbMethodInfo updateEjbMethodImpl(EjbMethodInfo oldEmi, EjbMethodInfo newEmi, CallMode callMode)
 throws EngineException
{
  if (callMode.execute())
  {
    // Update the method through MethodEngine and wrap the result in an EjbMethodInfo for IDE use
    return new EjbMethodInfo(MethodEngine.updateMethod(this, oldEmi, newEmi));
  }
  
  // In a non-executing mode the new info comes back unchanged.
  return newEmi;
}

public void removeEjbMethod( EjbMethodInfo emi) throws EngineException
  { removeEjbMethodImpl(emi, EjbEngine.VALIDATE_AND_EXECUTE); }  

protected void removeEjbMethodImpl( EjbMethodInfo emi, CallMode callMode)
  throws EngineException
{  
  // Container transactions and the method itself are touched only when the mode executes, but the
  // cache is cleared in every mode.
  if (callMode.execute()){

    // remove container transactions for the ejb method
    if (_ejbEngine.getEjbVersionId() != EJB30) // EJB 3.0 no need
    { 
      String iface = null; 
      // Types LOCAL and LOCALHOME use the Local interface, REMOTE and HOME Remote, and WEBSERVICE
      // ServiceEndpoint. Any other type skips the container transaction update.
      if ( (_ejbClassType == LOCAL) || (_ejbClassType == LOCALHOME) )
      {
        iface = "Local";
      }
      else if ((_ejbClassType == REMOTE) || (_ejbClassType == HOME))
      {
        iface = "Remote";
      }
      else if (_ejbClassType == WEBSERVICE)
      {
        iface = "ServiceEndpoint";
      }
        
      if (iface != null)
      {
        // The passed-in method info is stamped with this class's type before the transaction
        // update, which changes the caller's object.
        emi.setClassMask(_ejbClassType);
        EjbJarHelper.addOrUpdateContainerTransaction(_ejbEngine.getEjbJar(), 
                                                     _ejbEngine.getEjbName(),
                                                     iface, 
                                                     emi, null, null);     
      }
    }

    // The method is removed from the class only after the descriptor update.
    MethodEngine.removeMethod(this, emi);   
  }

  invalidateCache();

}
  
  /**
   * Linear scan over this class's methods. Returns the first one that EjbMethodInfo deems
   * equivalent to mi, or null when there are no methods or no match.
   */
  MethodInfo getEquivalentInterfaceMethod(MethodInfo mi) 
  {
    
    MethodInfo[] mis = getMethods();
    if (mis != null)
    {
      for(int i=0; i < mis.length; i++)
      {
        if (EjbMethodInfo.isEquivalentInterfaceMethod(mis[i], mi))
          return mis[i];
      }
    }
    
    return null;
    
  }
  
  EjbFieldInfo[] getEjbFields ()
    {  return getEjbFields(true);  }

  
  EjbFieldInfo[] getEjbFields (boolean useCache)
  {  
    // The TreeMap keeps one entry per field name and yields them sorted by name. Entity fields go
    // in first, so gatherVirtualFields, which looks entries up by name, can add exposure bits to
    // an entry already there. The array is rebuilt on every call.
    Map fieldMap = new TreeMap();

    // EJB 3.0 beans of type 2, 1 or 4 also contribute their persistent fields
    if (_ejbEngine.getEjbType() == 2
        || _ejbEngine.getEjbType() == 1
        || _ejbEngine.getEjbType() == 4)
    {

      if (EjbUtils.isEjb30(_ejbEngine.getEjbVersion())) {
        Entity30Helper.gatherEntity30Fields(this, fieldMap);
      }
    }
    gatherVirtualFields(fieldMap);
    
  	EjbFieldInfo[] efis = new EjbFieldInfo[fieldMap.size()];      
    fieldMap.values().toArray(efis);

    return efis; 
  }  
  
  private void gatherVirtualFields(Map fieldMap)
  {
    EjbFieldInfo ejbFieldInfo;
    
    MethodInfo[] mis = getMethods();
    if (mis != null)
    {
      for (int i=0; i < mis.length; i++)
      {
        // Only public methods can yield a field.
        if (!Modifier.isPublic(mis[i].modifiers))
          continue;
        
        FieldInfo fieldInfo = mis[i].getField();
        if (fieldInfo != null && !_ejbFields.contains(fieldInfo.name))
        {
          // The name is passed through EjbUtils.decapitalize before it is used as the map key,
          // while the _ejbFields check above runs on the name as getField returned it.
          EjbUtils.decapitalize(fieldInfo);
          ejbFieldInfo = (EjbFieldInfo)fieldMap.get(fieldInfo.name);
          if (ejbFieldInfo == null)
          {
            ejbFieldInfo = new EjbFieldInfo(fieldInfo); 
            fieldMap.put(ejbFieldInfo.name, ejbFieldInfo);
          }
          // Determine the exposed interfaces
          if (mis[i].isGetter())
            ejbFieldInfo.setExposeGetters(ejbFieldInfo.getExposeGetters() |_ejbClassType);
          if (mis[i].isSetter())
            ejbFieldInfo.setExposeSetters(ejbFieldInfo.getExposeSetters() |_ejbClassType);

          // Zero modifiers are filled in from the field of the same name in the class source, when
          // both the source and the field exist.
          if (ejbFieldInfo.modifiers == 0)
          {
            SourceClass srcClass = getSourceClass();
            if (srcClass != null)
            {
              SourceFieldVariable srcVar = srcClass.getSourceFieldVariable(ejbFieldInfo.name);
              if (srcVar != null)
                ejbFieldInfo.modifiers = srcVar.getModifiers();                
            }
          }
        }
      }
    }
  }
  
  EjbFieldInfo getEjbField (String name)
  {
  	EjbFieldInfo efis[] = getEjbFields();
  	// Searches a freshly built array from the end; returns null when no field has that name.
  	for(int i=efis.length-1; i >= 0; i--)
  	{
  		if (efis[i].name.equals(name))
  			return efis[i];
  	}
  	return null;
  }
  
  EjbFieldInfo updateField(EjbFieldInfo oldEjbFieldInfo, EjbFieldInfo newEjbFieldInfo) throws EngineException
  { 
    // updateFieldImpl hands back the new info as given, so the net effect here is clearing the
    // caches.
    EjbFieldInfo efi = updateFieldImpl(oldEjbFieldInfo, newEjbFieldInfo, EjbEngine.VALIDATE_AND_EXECUTE);  
    invalidateCache(); // drop cached state after the update
    return efi;
  }


  EjbFieldInfo updateFieldImpl(EjbFieldInfo oldEjbFieldInfo, EjbFieldInfo newEjbFieldInfo, CallMode callMode) 
    throws EngineException
  {
    return newEjbFieldInfo;
  }
  
  
  // ---------------------------------------- 
  // Public Accessors
  // ----------------------------------------    
  public EjbEngine getEjbEngine()
    { return _ejbEngine; }
  
  public EjbBeanEngine getBeanEngine()
    { return _ejbEngine.getBeanEngine(); }
  
  public EjbComponentEngine getRemoteEngine()
    { return _ejbEngine.getRemoteEngine(); }
  
  public EjbHomeEngine getHomeEngine()
    { return _ejbEngine.getHomeEngine(); }
  
  public EjbComponentEngine getLocalEngine()
    { return _ejbEngine.getLocalEngine(); }
  
  public EjbHomeEngine getLocalHomeEngine()
    { return _ejbEngine.getLocalHomeEngine(); }
  
  public EjbComponentEngine getWebServiceEngine()
    { return _ejbEngine.getWebServiceEngine(); }
  
  public EjbPkEngine getPkEngine()
    { return _ejbEngine.getPkEngine(); }
  
  @Override
  protected void invalidateCache()
  {
    // Clears the ClassEngine cache, the stored field infos and the owning EjbEngine's cache, so a
    // change to one class also drops the EJB-level cached state.
    super.invalidateCache();
    _ejbFieldInfos = null;
    _ejbEngine.invalidateCache();
  }
  
}
