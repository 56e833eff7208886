package oracle.jdeveloper.ejb;

import java.awt.Component;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceTypeReference;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.engine.AnnotationUtils;
import oracle.jdeveloper.engine.CallMode;
import oracle.jdeveloper.engine.ClassEngine;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.xml.j2ee.ejb.CmrField;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarIO;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelation;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelationshipRole;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.j2ee.ejb.MessageDriven;
import oracle.jdeveloper.xml.j2ee.ejb.Relationships;
import oracle.jdeveloper.xml.j2ee.ejb.Session;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarNode;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJar;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJarNode;
import oracle.jdevimpl.xml.DescriptorNode;

/**
 * The engine of a project's EJB module: an EjbEngine for each bean of its ejb-jar.xml and of its
 * EJB 3.0 annotated classes, made on demand, and the module's relations. The class engines made
 * for its beans join its transaction, which commitTrans writes (the sources and the descriptors)
 * and rollbackTrans drops.
 */
class BaseEjbModuleEngine implements EjbModuleEngine
{
  private final BaseEjbModuleContainer _container;
  private final Map<String, EjbEngine> _ejbEngines = new LinkedHashMap<String, EjbEngine>();
  private final List<ClassEngine> _trans = new ArrayList<ClassEngine>();
  /** The beans whose CMR fields the transaction changed; commitTrans makes their DTOs again. */
  private final Set<EjbEngine> _cmrChanged = new LinkedHashSet<EjbEngine>();
  private EjbJar _annotatedEjbJar;

  BaseEjbModuleEngine(BaseEjbModuleContainer container)
  {
    _container = container;
  }

  public Project getProject()
  {
    return _container.getProject();
  }

  EjbModuleContainer getEjbModuleContainer()
  {
    return _container;
  }

  public EjbJarNode getEjbJarNode()
  {
    return _container.getEjbJarNode();
  }

  public EjbJar getEjbJar()
  {
    return _container.getEjbJar();
  }

  public OrionEjbJarNode getOrionEjbJarNode()
  {
    return _container.getOrionEjbJarNode();
  }

  public OrionEjbJar getOrionEjbJar()
  {
    return _container.getOrionEjbJar();
  }

  public WeblogicEjbJarNode getWeblogicEjbJarNode()
  {
    return _container.getWeblogicEjbJarNode();
  }

  public WeblogicEjbJar getWeblogicEjbJar()
  {
    WeblogicEjbJarNode node = getWeblogicEjbJarNode();
    try
    {
      return node == null ? null : node.getWeblogicEjbJar();
    }
    catch (java.io.IOException e)
    {
      return null;
    }
  }

  public int getEjbVersionId()
  {
    return _container.getEjbVersionId();
  }

  public String getEjbVersion()
  {
    EjbJarNode ejbJarNode = getEjbJarNode();
    return ejbJarNode != null ? ejbJarNode.getDescriptorVersion() : EjbUtils.getEjbVersion(getEjbVersionId());
  }

  /** The persistence manager of the module's CMP beans: the one chosen for the project, else the default of its version. */
  public String getPersistenceManager()
  {
    String pmName = _container.getEjb21CmpProvider();
    return ModelUtil.hasLength(pmName) ? pmName : PersistenceManager.getDefaultPersistenceManager(getEjbVersion());
  }

  public boolean containsEjbs()
  {
    Ejb[] ejbs = EjbJarHelper.findEjbs(getEjbJar());
    return ejbs != null && ejbs.length > 0;
  }

  // ---------------------------------------------------------------- bean engines

  /** The engine of the bean of that EJB name or bean class name, or null. */
  public synchronized EjbEngine getEjbEngine(String name)
  {
    if (name == null)
    {
      return null;
    }
    EjbEngine engine = _ejbEngines.get(name);
    if (engine != null && engine.getEjb() != null)
    {
      return engine;
    }
    Ejb ejb = findEjb(getEjbJar(), name);
    if (ejb == null)
    {
      ejb = findEjb(annotatedEjbJar(), name);
    }
    List<URL> urls = new ArrayList<URL>(_container.getEjb30BeanClassUrls());
    for (Iterator<URL> iter = urls.iterator(); ejb == null && iter.hasNext();)
    {
      Ejb annotated = annotatedEjb(iter.next());
      if (annotated != null && (name.equals(annotated.getEjbName()) || name.equals(annotated.getEjbClass())))
      {
        ejb = annotated;
      }
    }
    if (ejb == null)
    {
      return null;
    }
    engine = _ejbEngines.get(ejb.getEjbName());
    if (engine == null)
    {
      engine = newEjbEngine(ejb);
      _ejbEngines.put(ejb.getEjbName(), engine);
    }
    return engine;
  }

  private static Ejb findEjb(EjbJar ejbJar, String name)
  {
    Ejb ejb = EjbJarHelper.findEjb(ejbJar, name);
    return ejb != null ? ejb : EjbJarHelper.findEjbByBeanClass(ejbJar, name);
  }

  /** The entries of the beans of the project's EJB 3.0 annotated classes, kept in memory. */
  EjbJar annotatedEjbJar()
  {
    if (_annotatedEjbJar == null)
    {
      _annotatedEjbJar = (EjbJar) new EjbJarIO().create(EjbUtils.getEjbVersion(EjbConstants.EJB30));
    }
    return _annotatedEjbJar;
  }

  /**
   * The entry of the bean whose class is the primary class of the source file at url (which joins
   * the module's EJB 3.0 bean classes), made once from its annotations: the name of its EJB
   * annotation, else its short class name; for a session bean the implemented interfaces
   * annotated Local or Remote. Null for a class without an EJB annotation.
   */
  private synchronized Ejb annotatedEjb(URL url)
  {
    JavaManager javaManager = JavaManager.getJavaManager(getProject());
    SourceFile file = javaManager.getSourceFile(url);
    if (file == null || !(file.getPrimaryClass() instanceof SourceClass))
    {
      return null;
    }
    SourceClass srcClass = (SourceClass) file.getPrimaryClass();
    String annotation = EjbUtils.getAnnotatedEjbClassType(srcClass);
    if (annotation == null)
    {
      return null;
    }
    _container.getEjb30BeanClassUrls().add(url);
    String className = srcClass.getQualifiedName();
    Ejb ejb = EjbJarHelper.findEjbByBeanClass(annotatedEjbJar(), className);
    if (ejb != null)
    {
      return ejb;
    }
    String ejbName = AnnotationUtils.getSourceAnnotationAttr(srcClass, annotation, "name", srcClass.getName());
    int type = "javax.persistence.Entity".equals(annotation) ? 2 : "javax.ejb.MessageDriven".equals(annotation) ? 4 : 1;
    ejb = EjbJarHelper.findOrCreateEjb(annotatedEjbJar(), ejbName, type, false);
    ejb.setEjbClass(className);
    if (ejb instanceof Session)
    {
      Session session = (Session) ejb;
      for (Object iface : srcClass.getSourceInterfaces())
      {
        String name = ((SourceTypeReference) iface).getResolvedType().getQualifiedName();
        SourceClass ifaceClass = javaManager.getSourceClass(name);
        if (AnnotationUtils.getSourceAnnotation(ifaceClass, "javax.ejb.Local") != null)
        {
          session.setLocal(name);
        }
        else if (AnnotationUtils.getSourceAnnotation(ifaceClass, "javax.ejb.Remote") != null)
        {
          session.setRemote(name);
        }
      }
    }
    return ejb;
  }

  private EjbEngine newEjbEngine(Ejb ejb)
  {
    if (ejb instanceof Entity)
    {
      return new BaseEntityEngine(this, ejb.getEjbName());
    }
    if (ejb instanceof Session)
    {
      return new BaseSessionEngine(this, ejb.getEjbName());
    }
    return new BaseMessageDrivenEngine(this, ejb.getEjbName());
  }

  /** The engine of an EjbContainer, or of the bean whose class is in a Java source node. */
  public EjbEngine getEjbEngine(Node ejbNode)
  {
    if (ejbNode instanceof EjbContainer)
    {
      return getEjbEngine(((EjbContainer) ejbNode).getEjbName());
    }
    if (ejbNode instanceof JavaSourceNode)
    {
      return getEjb30Engine((JavaSourceNode) ejbNode);
    }
    return null;
  }

  public EjbEngine getEjbEngineById(String id)
  {
    return getEjbEngine(_container.getEjbName(id));
  }

  public EjbEngine getEjb30Engine(JavaSourceNode sourceNode)
  {
    return getEjb30Engine(sourceNode.getURL());
  }

  /** The engine of the bean whose class is the primary class of the source file at url. */
  public EjbEngine getEjb30Engine(URL url)
  {
    SourceFile file = JavaManager.getJavaManager(getProject()).getSourceFile(url);
    if (file == null || !(file.getPrimaryClass() instanceof SourceClass))
    {
      return null;
    }
    String className = ((SourceClass) file.getPrimaryClass()).getQualifiedName();
    EjbEngine engine = getEjbEngine(className);
    if (engine == null && annotatedEjb(url) != null)
    {
      engine = getEjbEngine(className);
    }
    return engine;
  }

  /** The engines of all beans of ejb-jar.xml and of the EJB 3.0 annotated classes. */
  public Collection<EjbEngine> getEjbEngines()
  {
    List<EjbEngine> engines = new ArrayList<EjbEngine>();
    Ejb[] ejbs = EjbJarHelper.findEjbs(getEjbJar());
    for (int i = 0; ejbs != null && i < ejbs.length; i++)
    {
      EjbEngine engine = getEjbEngine(ejbs[i].getEjbName());
      if (engine != null)
      {
        engines.add(engine);
      }
    }
    for (URL url : new ArrayList<URL>(_container.getEjb30BeanClassUrls()))
    {
      EjbEngine engine = getEjb30Engine(url);
      if (engine != null && !engines.contains(engine))
      {
        engines.add(engine);
      }
    }
    return engines;
  }

  /** The engines by EJB name. */
  public Map getEjbEngineMap()
  {
    Map map = new LinkedHashMap();
    for (EjbEngine engine : getEjbEngines())
    {
      map.put(engine.getEjbName(), engine);
    }
    return map;
  }

  /** Keeps the engine of a renamed bean under its new name. */
  public synchronized void updateInternalMaps(String oldName, String newName)
  {
    EjbEngine engine = _ejbEngines.remove(oldName);
    if (engine != null)
    {
      _ejbEngines.put(newName, engine);
      ((BaseEjbEngine) engine).setEjbNameOnly(newName);
    }
  }

  // ---------------------------------------------------------------- transaction

  public synchronized void addToTrans(ClassEngine engine)
  {
    if (!_trans.contains(engine))
    {
      _trans.add(engine);
    }
  }

  /**
   * Writes the changes of the class engines to their sources, makes again the DTOs of the beans
   * whose CMR fields changed and saves the module's descriptors; a descriptor that cannot be
   * written is reported.
   */
  public void commitTrans()
  {
    for (ClassEngine engine : transEngines())
    {
      engine.apply();
    }
    for (EjbEngine engine : _cmrChanged)
    {
      if (engine.getJavaManager().getClass(engine.getLocal() + "DTO") != null)
      {
        engine.generateDataTransferObject(false);
      }
    }
    _cmrChanged.clear();
    try
    {
      commit(getEjbJarNode());
      commit(getOrionEjbJarNode());
      commit(getWeblogicEjbJarNode());
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  private static void commit(DescriptorNode node) throws Exception
  {
    if (node != null && node.isOpen())
    {
      EjbUtils.commitDescriptorNode(node, false, true);
    }
  }

  /** Drops the changes of the class engines and those of the descriptors not yet saved. */
  public void rollbackTrans()
  {
    for (ClassEngine engine : transEngines())
    {
      engine.revert();
    }
    _cmrChanged.clear();
    rollback(getEjbJarNode());
    rollback(getOrionEjbJarNode());
    rollback(getWeblogicEjbJarNode());
  }

  private static void rollback(DescriptorNode node)
  {
    if (node != null && node.isOpen())
    {
      node.rollback();
    }
  }

  /** The class engines enlisted; they stay enlisted after a commit or rollback. */
  private synchronized List<ClassEngine> transEngines()
  {
    return new ArrayList<ClassEngine>(_trans);
  }

  // ---------------------------------------------------------------- relations

  /** A new relation of the module's ejb-jar.xml, not yet added to it, with the settings of ejbRel. */
  public EjbRelation createEjbRelation(EjbRelation ejbRel)
  {
    EjbRelation relation = getEjbJar().getOrCreateRelationships().createEjbRelation();
    if (ejbRel != null)
    {
      ejbRel.copyTo(relation);
    }
    return relation;
  }

  /** Adds the relation to ejb-jar.xml and its CMR fields to the beans. */
  public EjbRelation addEjbRelation(EjbRelation ejbRel) throws EngineException
  {
    Relationships relationships = getEjbJar().getOrCreateRelationships();
    if (!relationships.getEjbRelations().contains(ejbRel))
    {
      relationships.getEjbRelations().add(ejbRel);
    }
    addCmrFields(ejbRel);
    return ejbRel;
  }

  /**
   * Replaces the beans' CMR fields of the relation fromRel by those of toRel; fromRel stays in
   * ejb-jar.xml, where the caller copies toRel into it.
   */
  public EjbRelation updateEjbRelation(EjbRelation fromRel, EjbRelation toRel) throws EngineException
  {
    removeCmrFields(fromRel);
    addCmrFields(toRel);
    return toRel;
  }

  public void removeEjbRelation(EjbRelation relationship) throws EngineException
  {
    removeEjbRelation(relationship, CallMode.VALIDATE_AND_EXECUTE);
  }

  public void removeEjbRelation(EjbRelation ejbRelation, CallMode callMode) throws EngineException
  {
    if (callMode.execute())
    {
      removeCmrFields(ejbRelation);
      Relationships relationships = getEjbJar().getRelationships();
      if (relationships != null)
      {
        relationships.getEjbRelations().remove(ejbRelation);
      }
    }
  }

  /**
   * Adds to the bean of each role of the relation its CMR field: abstract accessors of the other
   * bean's local interface, or of the collection type the role names, in the bean class and its
   * local interface.
   */
  public void addCmrFields(EjbRelation ejbRelation) throws EngineException
  {
    List roles = ejbRelation.getEjbRelationshipRoles();
    for (int i = 0; i < roles.size(); i++)
    {
      EjbRelationshipRole role = (EjbRelationshipRole) roles.get(i);
      EjbRelationshipRole other = (EjbRelationshipRole) roles.get(roles.size() - 1 - i);
      EjbFieldInfo efi = cmrField(role, other);
      EjbEngine engine = efi == null ? null : getEjbEngine(role.getRelationshipRoleSource().getEjbName());
      if (engine != null && engine.getField(efi.name) == null)
      {
        engine.addField(efi, CallMode.EXECUTE_ONLY);
        _cmrChanged.add(engine);
      }
    }
  }

  /**
   * Removes the CMR fields of the relation's roles from their beans and interfaces; the data
   * transfer objects made for them are made again on commit.
   */
  public void removeCmrFields(EjbRelation ejbRelation) throws EngineException
  {
    List roles = ejbRelation.getEjbRelationshipRoles();
    for (int i = 0; i < roles.size(); i++)
    {
      EjbRelationshipRole role = (EjbRelationshipRole) roles.get(i);
      CmrField cmrField = role.getCmrField();
      EjbEngine engine = role.getRelationshipRoleSource() == null ? null
        : getEjbEngine(role.getRelationshipRoleSource().getEjbName());
      if (engine != null && cmrField != null && ModelUtil.hasLength(cmrField.getCmrFieldName()))
      {
        ((BaseEjbEngine) engine).removeField(cmrField.getCmrFieldName(), CallMode.EXECUTE_ONLY);
        _cmrChanged.add(engine);
      }
    }
  }

  /** The CMR field role names, typed by the other end (a collection for a many end), or null. */
  private EjbFieldInfo cmrField(EjbRelationshipRole role, EjbRelationshipRole other)
  {
    CmrField cmrField = role.getCmrField();
    if (cmrField == null || !ModelUtil.hasLength(cmrField.getCmrFieldName()) || other.getRelationshipRoleSource() == null
      || role.getRelationshipRoleSource() == null)
    {
      return null;
    }
    EjbEngine otherEngine = getEjbEngine(other.getRelationshipRoleSource().getEjbName());
    EjbFieldInfo efi = new EjbFieldInfo();
    efi.name = cmrField.getCmrFieldName();
    boolean many = "Many".equalsIgnoreCase(other.getMultiplicity());
    if (many)
    {
      efi.type = ModelUtil.hasLength(cmrField.getCmrFieldType()) ? cmrField.getCmrFieldType() : "java.util.Collection";
      if (_container.getGenGenericCollectionTypeInfo() && otherEngine != null && otherEngine.getLocal() != null)
      {
        efi.type += '<' + otherEngine.getLocal() + '>';
      }
    }
    else
    {
      efi.type = otherEngine == null ? "java.lang.Object" : otherEngine.getLocal();
    }
    boolean roleMany = "Many".equalsIgnoreCase(role.getMultiplicity());
    efi.setEjbFieldType(many ? (roleMany ? 64 : 16) : (roleMany ? 32 : 8));
    // The accessors are in the bean class and in the local interface the relation is used through.
    EjbEngine engine = getEjbEngine(role.getRelationshipRoleSource().getEjbName());
    int classMask = engine != null && engine.isLocal() ? 9 : EjbConstants.BEAN;
    efi.setExposeGetters(classMask);
    efi.setExposeSetters(classMask);
    efi.accessorModifiers = java.lang.reflect.Modifier.PUBLIC | java.lang.reflect.Modifier.ABSTRACT;
    return efi;
  }

  // ---------------------------------------------------------------- other

  /** Opens the editor of ejb-jar.xml; dlgName and param are not used here. */
  public boolean showDialog(Component parent, String dlgName, Object param)
  {
    EjbJarNode ejbJarNode = getEjbJarNode();
    try
    {
      return ejbJarNode != null && ejbJarNode.editDescriptor(parent, null);
    }
    catch (java.io.IOException e)
    {
      e.printStackTrace();
      return false;
    }
  }

  /** Nothing in the EJB tools calls this here; the client generators configure their clients. */
  public void configEjb30Client(URL ejb30JarURL, URL ejb30ConfigURL)
  {
  }
}
