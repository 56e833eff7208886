package oracle.jdeveloper.ejb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.engine.AnnotationUtils;
import oracle.jdeveloper.engine.CallMode;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.engine.MethodInfo;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.xml.j2ee.BaseEjbRef;
import oracle.jdeveloper.xml.j2ee.EjbLocalRef;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.j2ee.ejb.MessageDriven;
import oracle.jdeveloper.xml.j2ee.ejb.RemotableEjb;
import oracle.jdeveloper.xml.j2ee.ejb.Session;
import oracle.jdeveloper.xml.oc4j.ejb.EjbDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.MessageDrivenDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarHelper;
import oracle.jdeveloper.xml.oc4j.ejb.SessionDeployment;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJar;
import oracle.jdevimpl.ejb.codegen.Ejb30ClientGenerator;
import oracle.jdevimpl.ejb.codegen.Ejb30MdbClientGenerator;
import oracle.jdevimpl.ejb.codegen.EjbClientGenerator;
import oracle.jdevimpl.ejb.codegen.EjbDtoGenerator;

/**
 * The engine of one bean of an EJB module, named by its ejb-name. It reads the bean's entry of
 * ejb-jar.xml and gives a class engine for each of its classes (bean class, component and home
 * interfaces, primary key class), through which methods and fields are added to the sources.
 * The class types are the bits of EjbConstants: 1 bean, 2 remote, 4 home, 8 local, 16 local home,
 * 32 service endpoint, 64 primary key.
 */
abstract class BaseEjbEngine implements EjbEngine
{
  /** The class types of the classes that hold an EJB's methods, in the order they are read. */
  private static final int[] METHOD_CLASS_TYPES = { REMOTE, HOME, LOCAL, LOCALHOME, WEBSERVICE, BEAN };

  private static final Set EJB_RESERVED_METHODS = new HashSet(Arrays.asList(new String[] {
    "ejbActivate", "ejbPassivate", "ejbLoad", "ejbStore", "ejbRemove", "ejbCreate", "ejbPostCreate",
    "ejbTimeout", "setEntityContext", "unsetEntityContext", "setSessionContext",
    "setMessageDrivenContext", "onMessage", "afterBegin", "beforeCompletion", "afterCompletion",
    "getEJBHome", "getEJBLocalHome", "getHandle", "getPrimaryKey", "isIdentical", "remove" }));

  protected final BaseEjbModuleEngine _moduleEngine;
  private String _ejbName;
  private final Map<String, EjbClassEngine> _classEngines = new LinkedHashMap<String, EjbClassEngine>();
  private long _timestamp = System.currentTimeMillis();

  BaseEjbEngine(BaseEjbModuleEngine moduleEngine, String ejbName)
  {
    _moduleEngine = moduleEngine;
    _ejbName = ejbName;
  }

  // ---------------------------------------------------------------- descriptor

  public Ejb getEjb()
  {
    return EjbJarHelper.findEjb(getEjbJar(), _ejbName);
  }

  public String getEjbName()
  {
    return _ejbName;
  }

  /** Renames the bean in ejb-jar.xml. */
  public void setEjbName(String ejbName)
  {
    Ejb ejb = getEjb();
    if (ejb != null)
    {
      ejb.setEjbName(ejbName);
    }
    _moduleEngine.updateInternalMaps(_ejbName, ejbName);
    _ejbName = ejbName;
  }

  void setEjbNameOnly(String ejbName)
  {
    _ejbName = ejbName;
  }

  public String getEjbId()
  {
    return getEjbModuleEngine().getEjbModuleContainer().getEjb21Id(_ejbName);
  }

  /** The mappedName of the bean class's EJB annotation, or null. */
  public String getEjbMappedName()
  {
    SourceClass srcClass = getBeanEngine() == null ? null : getBeanEngine().getSourceClass();
    String annotation = srcClass == null ? null : EjbUtils.getAnnotatedEjbClassType(srcClass);
    return annotation == null ? null : AnnotationUtils.getSourceAnnotationAttr(srcClass, annotation, "mappedName", null);
  }

  /** Sets the mappedName of the bean class's EJB annotation; null clears it. */
  public void setEjbMappedName(String ejbMappedName)
  {
    SourceClass srcClass = getBeanEngine() == null ? null : getBeanEngine().getSourceClass();
    String annotation = srcClass == null ? null : EjbUtils.getAnnotatedEjbClassType(srcClass);
    if (annotation != null)
    {
      getBeanEngine().openTransaction();
      List exprs = new ArrayList();
      if (ejbMappedName != null)
      {
        exprs.add("mappedName = \"" + ejbMappedName + "\"");
      }
      AnnotationUtils.addAnnotation(srcClass, annotation, exprs);
    }
  }

  public String getEjbClass()
  {
    Ejb ejb = getEjb();
    return ejb == null ? null : ejb.getEjbClass();
  }

  public String getBean()
  {
    return getEjbClass();
  }

  private RemotableEjb getRemotableEjb()
  {
    Ejb ejb = getEjb();
    return ejb instanceof RemotableEjb ? (RemotableEjb) ejb : null;
  }

  public boolean isLocal()
  {
    return ModelUtil.hasLength(getLocal());
  }

  public String getLocal()
  {
    return getRemotableEjb() == null ? null : getRemotableEjb().getLocal();
  }

  public String getLocalHome()
  {
    return getRemotableEjb() == null ? null : getRemotableEjb().getLocalHome();
  }

  public boolean isRemote()
  {
    return ModelUtil.hasLength(getRemote());
  }

  public String getRemote()
  {
    return getRemotableEjb() == null ? null : getRemotableEjb().getRemote();
  }

  public String getHome()
  {
    return getRemotableEjb() == null ? null : getRemotableEjb().getHome();
  }

  public boolean isWebService()
  {
    return ModelUtil.hasLength(getWebService());
  }

  public String getWebService()
  {
    Ejb ejb = getEjb();
    return ejb instanceof Session ? ((Session) ejb).getServiceEndpoint() : null;
  }

  public Session getSession()
  {
    Ejb ejb = getEjb();
    return ejb instanceof Session ? (Session) ejb : null;
  }

  public Entity getEntity()
  {
    Ejb ejb = getEjb();
    return ejb instanceof Entity ? (Entity) ejb : null;
  }

  public MessageDriven getMessageDriven()
  {
    Ejb ejb = getEjb();
    return ejb instanceof MessageDriven ? (MessageDriven) ejb : null;
  }

  public EntityEngine getEntityEngine()
  {
    return this instanceof EntityEngine ? (EntityEngine) this : null;
  }

  public SessionEngine getSessionEngine()
  {
    return this instanceof SessionEngine ? (SessionEngine) this : null;
  }

  public MessageDrivenEngine getMessageDrivenEngine()
  {
    return this instanceof MessageDrivenEngine ? (MessageDrivenEngine) this : null;
  }

  /** The ejb-jar.xml of the module, or for a bean known by its annotations alone their entries. */
  public EjbJar getEjbJar()
  {
    EjbJar ejbJar = _moduleEngine.getEjbJar();
    return EjbJarHelper.findEjb(ejbJar, _ejbName) != null ? ejbJar : _moduleEngine.annotatedEjbJar();
  }

  public EjbJarNode getEjbJarNode()
  {
    return _moduleEngine.getEjbJarNode();
  }

  public BaseEjbModuleEngine getEjbModuleEngine()
  {
    return _moduleEngine;
  }

  public WeblogicEjbJar getWeblogicEjbJar()
  {
    return _moduleEngine.getWeblogicEjbJar();
  }

  public OrionEjbJar getOrionEjbJar()
  {
    return _moduleEngine.getOrionEjbJar();
  }

  /** The bean's entry of orion-ejb-jar.xml, added when the file has none for it. */
  public EjbDeployment getEjbDeployment()
  {
    OrionEjbJar orionEjbJar = getOrionEjbJar();
    if (orionEjbJar == null)
    {
      return null;
    }
    return OrionEjbJarHelper.findOrCreateEjbDeployment(orionEjbJar.getOrCreateEnterpriseBeans(), _ejbName,
                                                       getEjbType());
  }

  public EntityDeployment getEntityDeployment()
  {
    EjbDeployment deployment = getEjbType() == 2 ? getEjbDeployment() : null;
    return deployment instanceof EntityDeployment ? (EntityDeployment) deployment : null;
  }

  public SessionDeployment getSessionDeployment()
  {
    EjbDeployment deployment = getEjbType() == 1 ? getEjbDeployment() : null;
    return deployment instanceof SessionDeployment ? (SessionDeployment) deployment : null;
  }

  public MessageDrivenDeployment getMessageDrivenDeployment()
  {
    EjbDeployment deployment = getEjbType() == 4 ? getEjbDeployment() : null;
    return deployment instanceof MessageDrivenDeployment ? (MessageDrivenDeployment) deployment : null;
  }

  public EjbContainer getEjbContainer()
  {
    return _moduleEngine.getEjbModuleContainer().getEjb21ContainerByName(_ejbName);
  }

  public String getEjbVersion()
  {
    return _moduleEngine.getEjbVersion();
  }

  public int getEjbVersionId()
  {
    return _moduleEngine.getEjbVersionId();
  }

  public Project getProject()
  {
    return _moduleEngine.getProject();
  }

  public JavaManager getJavaManager()
  {
    return JavaManager.getJavaManager(getProject());
  }

  public boolean isEditable()
  {
    EjbBeanEngine beanEngine = getBeanEngine();
    return beanEngine != null && beanEngine.isEditable();
  }

  public Set getEjbReservedMethods()
  {
    return EJB_RESERVED_METHODS;
  }

  public long getTimestamp()
  {
    return _timestamp;
  }

  public void invalidateCache()
  {
    _timestamp = System.currentTimeMillis();
  }

  // ---------------------------------------------------------------- class engines

  /** The engine of the class of that type, or null when the bean has no such class. */
  public EjbClassEngine getClassEngine(int classType)
  {
    switch (classType)
    {
      case BEAN: return getBeanEngine();
      case REMOTE: return getRemoteEngine();
      case HOME: return getHomeEngine();
      case LOCAL: return getLocalEngine();
      case LOCALHOME: return getLocalHomeEngine();
      case WEBSERVICE: return getWebServiceEngine();
      case PRIMARYKEY: return getPkEngine();
      default: return null;
    }
  }

  /**
   * The engine of the class of that name and type, made once; a class name that has changed in
   * ejb-jar.xml gets a new engine.
   */
  private EjbClassEngine classEngine(int classType, String className)
  {
    if (!ModelUtil.hasLength(className))
    {
      return null;
    }
    String key = classType + ":" + className;
    EjbClassEngine engine = _classEngines.get(key);
    if (engine == null)
    {
      switch (classType)
      {
        case BEAN: engine = new EjbBeanEngine(this, className); break;
        case HOME: case LOCALHOME: engine = new EjbHomeEngine(this, className, classType); break;
        case PRIMARYKEY: engine = new EjbPkEngine(this, className); break;
        default: engine = new EjbComponentEngine(this, className, classType);
      }
      _classEngines.put(key, engine);
    }
    return engine;
  }

  public EjbBeanEngine getBeanEngine()
  {
    return (EjbBeanEngine) classEngine(BEAN, getEjbClass());
  }

  public EjbComponentEngine getRemoteEngine()
  {
    return (EjbComponentEngine) classEngine(REMOTE, getRemote());
  }

  public EjbHomeEngine getHomeEngine()
  {
    return (EjbHomeEngine) classEngine(HOME, getHome());
  }

  public EjbComponentEngine getLocalEngine()
  {
    return (EjbComponentEngine) classEngine(LOCAL, getLocal());
  }

  public EjbHomeEngine getLocalHomeEngine()
  {
    return (EjbHomeEngine) classEngine(LOCALHOME, getLocalHome());
  }

  public EjbComponentEngine getWebServiceEngine()
  {
    return (EjbComponentEngine) classEngine(WEBSERVICE, getWebService());
  }

  /** The engine of the primary key class; null for beans other than entities with a key class of their own. */
  public EjbPkEngine getPkEngine()
  {
    Entity entity = getEntity();
    return entity == null ? null : getPkEngine(entity.getPrimKeyClass());
  }

  public EjbPkEngine getPkEngine(String className)
  {
    return EjbUtils.isBasicPkClass(className) ? null : (EjbPkEngine) classEngine(PRIMARYKEY, className);
  }

  public void apply()
  {
    doApply();
  }

  public void revert()
  {
    doRevert();
  }

  /** Writes the changes made through the class engines to their sources. */
  public void doApply()
  {
    for (EjbClassEngine engine : new ArrayList<EjbClassEngine>(_classEngines.values()))
    {
      engine.apply();
    }
  }

  public void doRevert()
  {
    for (EjbClassEngine engine : new ArrayList<EjbClassEngine>(_classEngines.values()))
    {
      engine.revert();
    }
  }

  // ---------------------------------------------------------------- EJB references

  /** Adds the reference to the bean's entry and a home accessor for it to the bean class. */
  public BaseEjbRef addBaseEjbRef(BaseEjbRef baseEjbRef) throws EngineException
  {
    EjbJarHelper.addBaseEjbRef(getEjb(), baseEjbRef);
    getBeanEngine().addHomeAccessor(baseEjbRef);
    return baseEjbRef;
  }

  /** Removes the reference of that name from the bean's entry, and its home accessor. */
  public BaseEjbRef removeBaseEjbRef(BaseEjbRef baseEjbRef) throws EngineException
  {
    List refs = baseEjbRef instanceof EjbLocalRef ? getEjb().getEjbLocalRefs() : getEjb().getEjbRefs();
    for (Object ref : new ArrayList(refs))
    {
      if (ModelUtil.areEqual(((BaseEjbRef) ref).getEjbRefName(), baseEjbRef.getEjbRefName()))
      {
        refs.remove(ref);
      }
    }
    getBeanEngine().removeHomeAccessor(baseEjbRef);
    return baseEjbRef;
  }

  public BaseEjbRef updateBaseEjbRef(BaseEjbRef oldBaseEjbRef, BaseEjbRef newBaseEjbRef) throws EngineException
  {
    removeBaseEjbRef(oldBaseEjbRef);
    return addBaseEjbRef(newBaseEjbRef);
  }

  // ---------------------------------------------------------------- methods

  /** Adds the method to each class of its class mask (its home form to the home interfaces). */
  public EjbMethodInfo addEjbMethod(EjbMethodInfo ejbMethodInfo) throws EngineException
  {
    for (int i = 0; i < METHOD_CLASS_TYPES.length; i++)
    {
      EjbClassEngine engine = engineOf(ejbMethodInfo, METHOD_CLASS_TYPES[i]);
      if (engine != null)
      {
        engine.addEjbMethodImpl(ejbMethodInfo, CallMode.VALIDATE_AND_EXECUTE);
      }
    }
    invalidateCache();
    return new EjbMethodInfo(ejbMethodInfo);
  }

  /** The position is not kept in the sources; the method is added after the others. */
  public EjbMethodInfo addEjbMethod(int index, EjbMethodInfo ejbMethodInfo) throws EngineException
  {
    return addEjbMethod(ejbMethodInfo);
  }

  public void removeEjbMethod(EjbMethodInfo ejbMethodInfo) throws EngineException
  {
    removeEjbMethodImpl(ejbMethodInfo, CallMode.VALIDATE_AND_EXECUTE);
  }

  public void removeEjbMethod(int index, EjbMethodInfo ejbMethodInfo) throws EngineException
  {
    removeEjbMethod(ejbMethodInfo);
  }

  public void removeEjbMethodImpl(EjbMethodInfo ejbMethodInfo, CallMode callMode) throws EngineException
  {
    for (int i = 0; i < METHOD_CLASS_TYPES.length; i++)
    {
      EjbClassEngine engine = engineOf(ejbMethodInfo, METHOD_CLASS_TYPES[i]);
      if (engine != null)
      {
        engine.removeEjbMethodImpl(new EjbMethodInfo(ejbMethodInfo), callMode);
      }
    }
    invalidateCache();
  }

  /** Updates the method in each class of the old or new class mask (adding or removing it where they differ). */
  public EjbMethodInfo updateEjbMethod(EjbMethodInfo oldEjbMethodInfo, EjbMethodInfo newEjbMethodInfo)
    throws EngineException
  {
    int mask = oldEjbMethodInfo.getClassMask() | newEjbMethodInfo.getClassMask();
    for (int i = 0; i < METHOD_CLASS_TYPES.length; i++)
    {
      EjbClassEngine engine = (mask & METHOD_CLASS_TYPES[i]) == 0 ? null : getClassEngine(METHOD_CLASS_TYPES[i]);
      if (engine != null)
      {
        engine.updateEjbMethod(oldEjbMethodInfo, newEjbMethodInfo);
      }
    }
    invalidateCache();
    return new EjbMethodInfo(newEjbMethodInfo);
  }

  public EjbMethodInfo updateEjbMethod(int index, EjbMethodInfo oldEjbMethodInfo, EjbMethodInfo newEjbMethodInfo)
    throws EngineException
  {
    return updateEjbMethod(oldEjbMethodInfo, newEjbMethodInfo);
  }

  private EjbClassEngine engineOf(EjbMethodInfo emi, int classType)
  {
    return (emi.getClassMask() & classType) == 0 ? null : getClassEngine(classType);
  }

  /** The method of the EJB with the name and parameter types of mi, or null. */
  public EjbMethodInfo getMethod(MethodInfo mi)
  {
    EjbMethodInfo[] methods = getMethods();
    for (int i = 0; i < methods.length; i++)
    {
      if (EjbMethodInfo.isEquivalentInterfaceMethod(methods[i], mi))
      {
        return methods[i];
      }
    }
    return null;
  }

  public EjbMethodInfo[] getMethods()
  {
    return getMethods(BEAN | REMOTE | HOME | LOCAL | LOCALHOME | WEBSERVICE);
  }

  /**
   * The methods of the classes of classMask, one EjbMethodInfo for each method however many
   * classes hold it, with those classes as its class mask. Methods of the home interfaces and the
   * create, finder and home methods of the bean class are named in their home form ("create",
   * "findByX"), so a bean method and its home method are one method.
   */
  public EjbMethodInfo[] getMethods(int classMask)
  {
    Map<String, EjbMethodInfo> methods = new LinkedHashMap<String, EjbMethodInfo>();
    boolean homeForm = (classMask & (HOME | LOCALHOME)) != 0;
    for (int i = 0; i < METHOD_CLASS_TYPES.length; i++)
    {
      int classType = METHOD_CLASS_TYPES[i];
      EjbClassEngine engine = (classMask & classType) == 0 ? null : getClassEngine(classType);
      MethodInfo[] infos = engine == null ? null : engine.getMethods();
      for (int j = 0; infos != null && j < infos.length; j++)
      {
        EjbMethodInfo emi = new EjbMethodInfo(infos[j]);
        if (homeForm && classType == BEAN && isHomeBeanMethod(emi.name))
        {
          emi.name = EjbUtils.beanToHomeMethodName(emi.name);
        }
        String key = emi.name + EngineUtils.renderParams(emi.parameters, -1, true);
        EjbMethodInfo known = methods.get(key);
        if (known == null)
        {
          emi.setClassMask(classType);
          emi.setEjbMethodType(methodType(emi.name, classType));
          methods.put(key, emi);
        }
        else
        {
          known.setClassMask(known.getClassMask() | classType);
        }
      }
    }
    return methods.values().toArray(new EjbMethodInfo[methods.size()]);
  }

  private static boolean isHomeBeanMethod(String name)
  {
    return name.startsWith("ejbCreate") || name.startsWith("ejbFind") || name.startsWith("ejbHome");
  }

  /** 2 create, 3 finder, 4 home, 5 select, 1 any other (business) method. */
  private static int methodType(String name, int classType)
  {
    if (name.startsWith("create"))
    {
      return 2;
    }
    if (name.startsWith("find"))
    {
      return 3;
    }
    if (name.startsWith("ejbSelect"))
    {
      return 5;
    }
    return classType == HOME || classType == LOCALHOME ? 4 : 1;
  }

  // ---------------------------------------------------------------- fields

  public EjbFieldInfo addField(EjbFieldInfo fieldInfo) throws EngineException
  {
    return addField(fieldInfo, CallMode.VALIDATE_AND_EXECUTE);
  }

  /**
   * Adds the field and its accessors to the bean class (and the interfaces it is exposed in); a
   * field with abstract accessors (CMP and CMR fields of 2.x entities) is its accessors alone. An
   * abstract field (a 2.x CMP field of the Fields page) has abstract accessors.
   */
  public EjbFieldInfo addField(EjbFieldInfo fieldInfo, CallMode callMode) throws EngineException
  {
    EjbBeanEngine beanEngine = beanEngine(callMode);
    fieldInfo.accessorModifiers |= fieldInfo.modifiers & java.lang.reflect.Modifier.ABSTRACT;
    boolean accessorsOnly = (fieldInfo.accessorModifiers & java.lang.reflect.Modifier.ABSTRACT) != 0;
    if (beanEngine != null && accessorsOnly)
    {
      beanEngine.addAccessorsImpl(fieldInfo, callMode);
    }
    EjbFieldInfo efi = beanEngine == null || accessorsOnly ? fieldInfo : beanEngine.addFieldImpl(fieldInfo, callMode);
    invalidateCache();
    return efi;
  }

  public void removeField(EjbFieldInfo fieldInfo) throws EngineException
  {
    removeField(fieldInfo, CallMode.VALIDATE_AND_EXECUTE);
  }

  public void removeField(String name) throws EngineException
  {
    removeField(name, CallMode.VALIDATE_AND_EXECUTE);
  }

  public void removeField(String name, CallMode callMode) throws EngineException
  {
    EjbFieldInfo efi = getField(name);
    if (efi != null)
    {
      removeField(efi, callMode);
    }
  }

  /** Removes the field and its accessors from the bean class and the interfaces. */
  public void removeField(EjbFieldInfo fieldInfo, CallMode callMode) throws EngineException
  {
    EjbBeanEngine beanEngine = beanEngine(callMode);
    if (beanEngine != null)
    {
      beanEngine.removeFieldImpl(fieldInfo, callMode);
    }
    invalidateCache();
  }

  public EjbFieldInfo updateField(EjbFieldInfo oldFieldInfo, EjbFieldInfo newFieldInfo) throws EngineException
  {
    return updateField(oldFieldInfo, newFieldInfo, CallMode.VALIDATE_AND_EXECUTE);
  }

  public EjbFieldInfo updateField(EjbFieldInfo oldFieldInfo, EjbFieldInfo newFieldInfo, CallMode callMode)
    throws EngineException
  {
    EjbBeanEngine beanEngine = beanEngine(callMode);
    EjbFieldInfo efi = beanEngine == null ? newFieldInfo : beanEngine.updateFieldImpl(oldFieldInfo, newFieldInfo, callMode);
    invalidateCache();
    return efi;
  }

  /** The bean engine; in a validating call mode a bean class that cannot be edited is an error. */
  EjbBeanEngine beanEngine(CallMode callMode) throws EngineException
  {
    EjbBeanEngine beanEngine = getBeanEngine();
    if ((beanEngine == null || !beanEngine.isEditable()) && callMode.validate())
    {
      throw new EngineException("No valid, editable source file found for EJB bean class '" + getEjbClass() + "'");
    }
    return beanEngine;
  }

  public EjbFieldInfo getField(String fieldName)
  {
    EjbFieldInfo[] fields = getFields();
    for (int i = 0; i < fields.length; i++)
    {
      if (fields[i].name.equals(fieldName))
      {
        return new EjbFieldInfo(fields[i]);
      }
    }
    return null;
  }

  public EjbFieldInfo[] getFields()
  {
    return getFields(true);
  }

  /**
   * The fields of the EJB: the properties of the bean class (and, for EJB 3.0 entities, its
   * persistent fields), with the classes that expose their getters and setters.
   */
  public EjbFieldInfo[] getFields(boolean includeInherited)
  {
    Map<String, EjbFieldInfo> fields = new LinkedHashMap<String, EjbFieldInfo>();
    for (int classType : new int[] { BEAN, REMOTE, LOCAL, WEBSERVICE })
    {
      EjbClassEngine engine = getClassEngine(classType);
      EjbFieldInfo[] infos = engine == null ? null : engine.getEjbFields();
      for (int i = 0; infos != null && i < infos.length; i++)
      {
        EjbFieldInfo known = fields.get(infos[i].name);
        if (known == null)
        {
          fields.put(infos[i].name, infos[i]);
        }
        else
        {
          known.setExposeGetters(known.getExposeGetters() | infos[i].getExposeGetters());
          known.setExposeSetters(known.getExposeSetters() | infos[i].getExposeSetters());
        }
      }
    }
    for (EjbFieldInfo efi : fields.values())
    {
      completeField(efi);
    }
    return fields.values().toArray(new EjbFieldInfo[fields.size()]);
  }

  /** Adds what the descriptor says of a field (CMP, primary key, relation) to efi. */
  protected void completeField(EjbFieldInfo efi)
  {
  }

  // ---------------------------------------------------------------- generation

  /** Adds the interfaces of type (REMOTE remote and home, LOCAL local and local home, WEBSERVICE service endpoint) with the names derived from the bean class. */
  public void addComponentInterfaces(int type) throws EngineException
  {
    addComponentInterfaces(type, null, null);
  }

  /**
   * Adds the interfaces of type to the bean: their classes are written (each extending its EJB
   * interface) and named in ejb-jar.xml. local and remote name the component interfaces; when
   * null, names are derived from the bean class (Dept for DeptBean, DeptHome, DeptLocal and
   * DeptLocalHome, DeptService).
   */
  public void addComponentInterfaces(int type, String local, String remote) throws EngineException
  {
    RemotableEjb ejb = getRemotableEjb();
    if (ejb == null)
    {
      throw new EngineException("The EJB " + _ejbName + " has no component interfaces");
    }
    String base = getEjbClass().endsWith("Bean")
      ? getEjbClass().substring(0, getEjbClass().length() - 4) : getEjbClass();
    boolean withHome = getEjbVersionId() != EJB30;
    if ((type & REMOTE) != 0 && !isRemote())
    {
      ejb.setRemote(remote != null ? remote : base);
      writeInterface(ejb.getRemote(), withHome ? "javax.ejb.EJBObject" : null, null);
      if (withHome)
      {
        ejb.setHome(ejb.getRemote() + "Home");
        writeInterface(ejb.getHome(), "javax.ejb.EJBHome", ejb.getRemote());
      }
    }
    if ((type & LOCAL) != 0 && !isLocal())
    {
      ejb.setLocal(local != null ? local : base + "Local");
      writeInterface(ejb.getLocal(), withHome ? "javax.ejb.EJBLocalObject" : null, null);
      if (withHome)
      {
        ejb.setLocalHome(ejb.getLocal() + "Home");
        writeInterface(ejb.getLocalHome(), "javax.ejb.EJBLocalHome", ejb.getLocal());
      }
    }
    if ((type & WEBSERVICE) != 0 && !isWebService() && ejb instanceof Session)
    {
      ((Session) ejb).setServiceEndpoint(base + "Service");
      writeInterface(((Session) ejb).getServiceEndpoint(), "java.rmi.Remote", null);
    }
    invalidateCache();
  }

  /**
   * Writes the interface className beside the bean class, extending superInterface; a home also
   * gets a create method returning its component interface.
   */
  private void writeInterface(String className, String superInterface, String homeOf) throws EngineException
  {
    if (getJavaManager().getSourceClass(className) != null)
    {
      return;
    }
    EjbBeanEngine beanEngine = getBeanEngine();
    SourceFile beanFile = beanEngine == null ? null : beanEngine.getSourceFile();
    java.net.URL dir = beanFile == null ? EngineUtils.getProjectSourceDir(getProject())
      : oracle.ide.net.URLFileSystem.getParent(beanFile.getURL());
    String relative = beanFile == null ? className.replace('.', '/') : EngineUtils.getShortName(className);
    try
    {
      SourceFile file = getJavaManager().createSourceFile(oracle.ide.net.URLFactory.newURL(dir, relative + ".java"));
      EngineUtils.openTransaction(file);
      SourceFactory factory = file.getFactory();
      if (EngineUtils.getPackage(className).length() > 0)
      {
        file.setPackageName(EngineUtils.getPackage(className));
      }
      SourceClass iface = factory.createClass(1, EngineUtils.getShortName(className));
      iface.setModifiers(java.lang.reflect.Modifier.PUBLIC);
      file.getSourceClasses().add(iface);
      if (superInterface != null)
      {
        EngineUtils.addInterface(getJavaManager(), iface, superInterface);
      }
      if (homeOf != null)
      {
        MethodInfo create = new MethodInfo(homeOf, "create", 0);
        create.addException("javax.ejb.CreateException");
        if ("javax.ejb.EJBHome".equals(superInterface))
        {
          create.addException("java.rmi.RemoteException");
        }
        iface.getSourceMethods().add(create.createSourceMethod(file, true));
      }
      file.getTransaction().commit();
    }
    catch (java.io.IOException e)
    {
      throw new EngineException(e);
    }
  }

  /**
   * Writes the data transfer object class of the bean (see EjbDtoGenerator), with the DTO of the
   * related bean for each CMR field, as a session facade reads them, and returns its node; generate
   * is not read here.
   */
  public JavaSourceNode generateDataTransferObject(boolean generate)
  {
    EjbDtoGenerator generator = new EjbDtoGenerator(this, true);
    generator.generate();
    try
    {
      generator.addMethods(false);
    }
    catch (EngineException e)
    {
      e.printStackTrace();
      return null;
    }
    return generator.getNode();
  }

  public JavaSourceNode generateSampleJavaClient(Context ctx, Project project, Properties properties,
                                                 String getInitialContextString)
  {
    return generateSampleJavaClient(ctx, project, properties, getInitialContextString, true);
  }

  /**
   * Writes a sample client of the bean in project, named after the bean class with "Client": it
   * looks the bean up with the connection properties and the initial context factory given and
   * calls it. runnable is not used: every sample client has a main method.
   */
  public JavaSourceNode generateSampleJavaClient(Context ctx, Project project, Properties properties,
                                                 String getInitialContextString, boolean runnable)
  {
    EjbClientGenerator generator;
    if (getEjbVersionId() != EJB30)
    {
      generator = new EjbClientGenerator(ctx, project, this);
    }
    else if (getEjbType() == 4)
    {
      generator = new Ejb30MdbClientGenerator(ctx, project, this);
    }
    else
    {
      generator = new Ejb30ClientGenerator(ctx, project, this);
    }
    String base = getEjbClass().endsWith("Bean")
      ? getEjbClass().substring(0, getEjbClass().length() - 4) : getEjbClass();
    generator.setName(base + "Client");
    generator.setConnectionProperties(properties);
    generator.setInitialContextFactory(getInitialContextString);
    generator.generate();
    return generator.getNode();
  }

  /** Checks that the classes named for the bean in ejb-jar.xml have sources; flags is not used. */
  public void validateSources(int flags) throws EngineException
  {
    List missing = new ArrayList();
    for (int classType : new int[] { BEAN, REMOTE, HOME, LOCAL, LOCALHOME, WEBSERVICE, PRIMARYKEY })
    {
      EjbClassEngine engine = getClassEngine(classType);
      if (engine != null && engine.getSourceClass() == null)
      {
        missing.add(engine.getClassName());
      }
    }
    if (!missing.isEmpty())
    {
      throw new EngineException("No source found for the classes of EJB " + _ejbName + ": " + missing);
    }
  }
}
