package oracle.jdeveloper.ejb;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaElement;
import oracle.javatools.parser.java.v2.model.JavaField;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;
import oracle.javatools.parser.java.v2.model.SourceVariable;
import oracle.jdeveloper.engine.AnnotationUtils;
import oracle.jdeveloper.engine.CallMode;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.engine.FieldInfo;
import oracle.jdeveloper.xml.j2ee.ejb.CmpField;
import oracle.jdeveloper.xml.j2ee.ejb.CmrField;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelation;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelationshipRole;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.oc4j.ejb.CmpFieldMapping;

/**
 * The engine of an entity bean. Its CMP fields are also kept in the bean's cmp-field entries of
 * ejb-jar.xml, and its relations' CMR fields come from the module's relationships.
 */
class BaseEntityEngine extends BaseEjbEngine implements EntityEngine
{
  private boolean _isFieldAccessType = true;

  BaseEntityEngine(BaseEjbModuleEngine moduleEngine, String ejbName)
  {
    super(moduleEngine, ejbName);
  }

  public int getEjbType()
  {
    return 2;
  }

  public String getPersistenceType()
  {
    Entity entity = getEntity();
    return entity == null ? null : entity.getPersistenceType();
  }

  public boolean isCmp()
  {
    return "Container".equals(getPersistenceType());
  }

  /** A CMP bean of an EJB 2.x module whose cmp-version is not 1.x. */
  public boolean isCmp20()
  {
    Entity entity = getEntity();
    int versionId = getEjbVersionId();
    return isCmp() && (versionId == EJB20 || versionId == EJB21)
      && (entity.getCmpVersion() == null || !entity.getCmpVersion().startsWith("1"));
  }

  /** The primary key class of ejb-jar.xml; for an EJB 3.0 entity without one, null. */
  public String getPrimKeyClass()
  {
    Entity entity = getEntity();
    return entity == null ? null : entity.getPrimKeyClass();
  }

  public boolean isBasicPkClass()
  {
    String pkClass = getPrimKeyClass();
    return pkClass == null || EjbUtils.isBasicPkClass(pkClass);
  }

  /** The class of the bean class's IdClass annotation, or null. */
  public String getIdClass()
  {
    SourceClass srcClass = getBeanEngine() == null ? null : getBeanEngine().getSourceClass();
    String value = srcClass == null ? null
      : AnnotationUtils.getSourceAnnotationAttr(srcClass, "javax.persistence.IdClass", "value", null);
    return value != null && value.endsWith(".class") ? value.substring(0, value.length() - ".class".length()) : value;
  }

  /** The field or property of the bean class that carries the Id annotation, or null. */
  public FieldInfo get30PkFieldInfo()
  {
    EjbBeanEngine beanEngine = getBeanEngine();
    JavaElement element = beanEngine == null ? null
      : AnnotationUtils.getAnnotatedProperty(beanEngine.getJavaClass(), "javax.persistence.Id");
    if (element instanceof SourceFieldDeclaration)
    {
      return new FieldInfo(new EjbFieldInfo((SourceVariable) ((SourceFieldDeclaration) element).getVariables().get(0)));
    }
    if (element instanceof JavaField)
    {
      JavaField field = (JavaField) element;
      return new FieldInfo(field.getResolvedType().getQualifiedName(), field.getName(), field.getModifiers());
    }
    if (element instanceof JavaMethod)
    {
      return new oracle.jdeveloper.engine.MethodInfo((JavaMethod) element).getField();
    }
    return null;
  }

  public boolean getIsFieldAccessType()
  {
    return _isFieldAccessType;
  }

  public void setIsFieldAccessType(boolean value)
  {
    _isFieldAccessType = value;
  }

  /** The bean's class name with "PK" instead of "Bean" (DeptPK for DeptBean). */
  public String derivePkClassName()
  {
    String bean = getEjbClass();
    return (bean.endsWith("Bean") ? bean.substring(0, bean.length() - 4) : bean) + "PK";
  }

  // ---------------------------------------------------------------- fields

  public EjbFieldInfo[] getCmpFields()
  {
    List cmpFields = new ArrayList();
    EjbFieldInfo[] fields = getFields();
    for (int i = 0; i < fields.length; i++)
    {
      if (fields[i].isCmpField())
      {
        cmpFields.add(fields[i]);
      }
    }
    return (EjbFieldInfo[]) cmpFields.toArray(new EjbFieldInfo[cmpFields.size()]);
  }

  /** Marks a field named by a cmp-field entry as CMP, by the primkey field or key class as a key field, and by a CMR field as a relation. */
  protected void completeField(EjbFieldInfo efi)
  {
    Entity entity = getEntity();
    if (entity == null || EjbUtils.isEjb30(getEjbVersion()))
    {
      return;
    }
    if (findCmpField(entity, efi.name) != null)
    {
      efi.setCmpField(true);
    }
    if (efi.name.equals(entity.getPrimkeyField())
        || (getPkEngine() != null && getPkEngine().getSourceClass() != null
            && getPkEngine().getSourceClass().getSourceFieldVariable(efi.name) != null))
    {
      efi.setPkField(true);
    }
    EjbRelation[] relations = EjbJarHelper.findEjbRelations(getEjbJar(), getEjbName());
    for (int i = 0; relations != null && i < relations.length; i++)
    {
      for (Iterator iter = relations[i].getEjbRelationshipRoles().iterator(); iter.hasNext();)
      {
        EjbRelationshipRole role = (EjbRelationshipRole) iter.next();
        CmrField cmrField = role.getCmrField();
        if (cmrField != null && efi.name.equals(cmrField.getCmrFieldName()) && role.getRelationshipRoleSource() != null
            && getEjbName().equals(role.getRelationshipRoleSource().getEjbName()))
        {
          efi.setEjbFieldType(efi.getEjbFieldType() | (EngineUtils.isCollection(getJavaManager(), efi.type) ? 16 : 32));
        }
      }
    }
  }

  private static CmpField findCmpField(Entity entity, String name)
  {
    for (Iterator iter = entity.getCmpFields().iterator(); iter.hasNext();)
    {
      CmpField cmpField = (CmpField) iter.next();
      if (name.equals(cmpField.getFieldName()))
      {
        return cmpField;
      }
    }
    return null;
  }

  /**
   * Adds the field to the bean class; an EJB 3.0 entity's field gets its persistence annotations
   * (see Entity30Helper.addField), a CMP field of an older module its cmp-field entry, and a key
   * field of a bean with a key class of its own that class's field (see EjbPkEngine.addPkField).
   */
  public EjbFieldInfo addField(EjbFieldInfo fieldInfo, CallMode callMode) throws EngineException
  {
    if (EjbUtils.isEjb30(getEjbVersion()))
    {
      beanEngine(callMode);
      if (!callMode.execute())
      {
        return fieldInfo;
      }
      return Entity30Helper.addField(this, fieldInfo);
    }
    EjbFieldInfo efi = super.addField(fieldInfo, callMode);
    Entity entity = getEntity();
    if (callMode.execute() && fieldInfo.isCmpField() && entity != null && findCmpField(entity, fieldInfo.name) == null)
    {
      CmpField cmpField = entity.createCmpField();
      cmpField.setFieldName(fieldInfo.name);
      entity.getCmpFields().add(cmpField);
    }
    if (callMode.execute() && fieldInfo.isPkField() && getPkEngine() != null)
    {
      addPkField(fieldInfo.name, fieldInfo.type);
    }
    return efi;
  }

  public void removeField(EjbFieldInfo fieldInfo, CallMode callMode) throws EngineException
  {
    super.removeField(fieldInfo, callMode);
    Entity entity = getEntity();
    if (callMode.execute() && entity != null)
    {
      EjbJarHelper.removeCmpField(entity, fieldInfo.name);
    }
  }

  /** Removes a CMR field's accessors from the bean class (with removeAbstractMethods). */
  public void removeField(String cmrFieldName, boolean removeAbstractMethods, CallMode method) throws EngineException
  {
    if (method.execute() && removeAbstractMethods && getBeanEngine() != null)
    {
      getBeanEngine().removeCmpField(cmrFieldName);
    }
    invalidateCache();
  }

  public EjbFieldInfo updateField(EjbFieldInfo oldFieldInfo, EjbFieldInfo newFieldInfo, CallMode callMode)
    throws EngineException
  {
    EjbFieldInfo efi = super.updateField(oldFieldInfo, newFieldInfo, callMode);
    Entity entity = getEntity();
    CmpField cmpField = entity == null ? null : findCmpField(entity, oldFieldInfo.name);
    if (callMode.execute() && cmpField != null)
    {
      cmpField.setFieldName(newFieldInfo.name);
    }
    return efi;
  }

  // ---------------------------------------------------------------- primary key

  public void addPkField(String pkFieldName, String pkFieldType) throws EngineException
  {
    EjbPkEngine pkEngine = getPkEngine();
    if (pkEngine == null)
    {
      throw new EngineException("The EJB " + getEjbName() + " has no primary key class of its own");
    }
    pkEngine.addPkField(pkFieldType, pkFieldName);
  }

  public void addPkField(CmpFieldMapping fInfo) throws EngineException
  {
    addPkField(fInfo.getName(), EngineUtils.getJavaType(fInfo.getPersistenceType()));
  }

  /** Writes the primary key class named by derivePkClassName (see EjbPkGenerator) and names it in ejb-jar.xml. */
  public void generateCustomPkClass(Node superClass, Project project) throws EngineException
  {
    oracle.jdevimpl.ejb.codegen.EjbPkGenerator generator =
      new oracle.jdevimpl.ejb.codegen.EjbPkGenerator(this, derivePkClassName());
    generator.generate();
    getEntity().setPrimKeyClass(generator.getName());
    invalidateCache();
  }

  public void updatePrimaryKeyClass(String type) throws EngineException
  {
    updatePrimaryKeyClass(type, CallMode.VALIDATE_AND_EXECUTE);
  }

  /** Names the new key class in ejb-jar.xml, and makes the bean's ejbCreate methods (and BMP finder) use it. */
  public void updatePrimaryKeyClass(String newClassName, CallMode method) throws EngineException
  {
    if (getBeanEngine() != null)
    {
      getBeanEngine().updatePrimaryKeyClass(newClassName, method);
    }
    if (method.execute())
    {
      getEntity().setPrimKeyClass(newClassName);
      invalidateCache();
    }
  }

  /**
   * Adds to the bean an ejbCreate that takes the not-null fields (CmpFieldMappings), sets them and
   * returns the key, and the matching create to its homes. position is not kept in the sources.
   */
  public boolean addCustomEjbCreate(List cmpFields, List cmrFields, int position) throws EngineException
  {
    EjbMethodInfo emi = new EjbMethodInfo();
    emi.name = "ejbCreate";
    emi.type = getPrimKeyClass();
    emi.modifiers = Modifier.PUBLIC;
    emi.addException("javax.ejb.CreateException");
    for (Iterator iter = cmpFields.iterator(); iter.hasNext();)
    {
      CmpFieldMapping mapping = (CmpFieldMapping) iter.next();
      EjbFieldInfo efi = getField(mapping.getName());
      emi.addParameter(efi != null ? efi.type : EngineUtils.getJavaType(mapping.getPersistenceType()), mapping.getName());
    }
    emi.setClassMask(BEAN);
    EjbBeanEngine beanEngine = getBeanEngine();
    if (beanEngine == null || beanEngine.addCustomEjbCreate(emi, cmpFields, cmrFields) == null)
    {
      return false;
    }
    EjbMethodInfo create = new EjbMethodInfo(emi);
    create.name = "create";
    create.setClassMask((isRemote() ? HOME : 0) | (isLocal() ? LOCALHOME : 0));
    if (create.getClassMask() != 0)
    {
      create.setEjbMethodType(2);
      for (int classType : new int[] { HOME, LOCALHOME })
      {
        EjbClassEngine engine = (create.getClassMask() & classType) == 0 ? null : getClassEngine(classType);
        if (engine != null)
        {
          engine.addEjbMethodImpl(create, CallMode.EXECUTE_ONLY);
        }
      }
    }
    invalidateCache();
    return true;
  }

  // ---------------------------------------------------------------- EJB 3.0 relationships

  /** The relationship fields of an EJB 3.0 entity: its fields with a relationship annotation. */
  public Ejb3RelInfo[] getEjb3Relationships()
  {
    List infos = new ArrayList();
    EjbFieldInfo[] fields = getFields();
    for (int i = 0; i < fields.length; i++)
    {
      if (fields[i].isCmrField())
      {
        Ejb3RelInfo info = new Ejb3RelInfo();
        info.relType = fields[i].getCmrFieldType();
        info.thisEndBeanClass = getEjbClass();
        info.thisEndBeanEngineId = getEjbId();
        info.thisEndFieldInfo = fields[i];
        infos.add(info);
      }
    }
    return (Ejb3RelInfo[]) infos.toArray(new Ejb3RelInfo[infos.size()]);
  }

  /** Adds the relationship's field, with its relationship annotation, to the bean class. */
  public void addEjb3Relationship(Ejb3RelInfo fInfo) throws EngineException
  {
    addField(fInfo.thisEndFieldInfo, CallMode.VALIDATE_AND_EXECUTE);
  }

  public void removeEjb3Relationship(Ejb3RelInfo fInfo) throws EngineException
  {
    removeField(fInfo.thisEndFieldInfo, CallMode.VALIDATE_AND_EXECUTE);
  }

  public void updateEjb3Relationship(Ejb3RelInfo oldInfo, Ejb3RelInfo newInfo) throws EngineException
  {
    updateField(oldInfo.thisEndFieldInfo, newInfo.thisEndFieldInfo, CallMode.VALIDATE_AND_EXECUTE);
  }
}
