/*
 * Maps the accessor methods of the typed descriptor interfaces rooted at OrionEjbJar onto XML for
 * the XMLBinding framework it extends. getBindingInfo takes the interface that declares a method
 * and the method's name. It returns a descriptor naming the child element or attribute that the
 * method gets, sets, creates, gets-or-creates or lists. elem2intImpl turns a child element's local
 * name under a parent interface into a small number, or 0 if unknown. Unmatched names under a
 * known interface fall back to OrionEjbJarUtil, unknown interfaces yield null, and the only
 * instance state is a lazily built chained EjbJarBinding.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarBinding;

/**
 * Supplies the hook methods that XMLBinding calls: the root interface, the helper class, the
 * chained binding, the per-method binding lookup and the element numbering. Both lookups compare
 * the parent interface by Class identity and the method or element name with ==. A name therefore
 * matches only when the caller passes the same String instance as the literal here. Literals are
 * interned by the language, so an interned argument with equal text will match, and a freshly
 * built one will not.
 */
public class OrionEjbJarBinding extends XMLBinding
{
  static final String URI10_0 = "http://xmlns.oracle.com/oracleas/schema";

  /**
   * Builds a binding with the implicit constructor. The three factories have identical bodies, so
   * a binding from any of them answers every lookup the same way. Each call yields a distinct
   * object with its own cached chained binding, so two calls never share that cache.
   */
  static OrionEjbJarBinding forOC4J()
  {
    return new OrionEjbJarBinding();
  }
  
  static OrionEjbJarBinding forOC4J_9_04()
  {
    return new OrionEjbJarBinding();
  }
  
  /**
   * Like the other two factories, this one is package-private, so code outside the package cannot
   * call it. The class declares no constructor, so the implicit public no-argument constructor is
   * another way to obtain an equivalent instance.
   */
  static OrionEjbJarBinding forOC4J_10_0()
  {
    return new OrionEjbJarBinding();
  }
  
  /**
   * Names the interface at the top of the typed tree. Its branch in getBindingInfo binds
   * enterprise-beans and assembly-descriptor as child elements plus two deployment attributes. Its
   * branch in elem2intImpl numbers the same two elements 1 and 2.
   */
  protected Class getRootInterface()
  {
    return OrionEjbJar.class;
  }
  
  /**
   * The class returned here is the one passed to utilMethod at the end of getBindingInfo. Any
   * method of a listed interface whose name matches no branch is resolved against OrionEjbJarUtil
   * instead, so changing this value changes where all those unmatched calls go.
   */
  protected Class getUtilClass()
  {
    return OrionEjbJarUtil.class;
  }
  
  /**
   * Hands the XMLBinding base an EjbJarBinding as the binding chained behind this one. The
   * instance is created lazily and cached in _chainedBinding, so repeated calls on one binding
   * return the same object.
   */
  protected XMLBinding getChainedBinding()
  {
    // Null only before the first call. After that the field holds the one instance for the
    // lifetime of this binding, and nothing here clears it.
    if (_chainedBinding == null)
      _chainedBinding = new EjbJarBinding();
    return _chainedBinding;
  }
  
  /**
   * Resolves one accessor call to a binding descriptor. The outer chain picks the branch whose
   * Class equals parentIntf, and the inner chain returns on the first method name that matches.
   * Each match pairs the name with an XML name and a helper giving the kind of access: getter,
   * setter, create or get-or-create through the Elem or Attr helpers, or listElems for a repeated
   * element plus its item interface. The args array is never read, so overloads sharing one name
   * share one mapping.
   */
  protected XMLBindingInfo getBindingInfo(
    Class parentIntf,
    String methodName,
    Object[] args)
  {
    // Class identity means an exact match only: a subinterface of AsContext is a different Class
    // object, so it skips this branch and reaches the final else. Each interface occupies at most
    // one branch, so the order of the outer branches does not change any result.
    if (parentIntf == AsContext.class)
    {
      // Example: getBindingInfo(AsContext.class, "getRealm", null) fails the first two tests,
      // matches the third, and returns getterElem("realm"). A name such as "getDescription"
      // matches none of the six tests and leaves this branch without returning. It then ends at
      // the utilMethod fallback rather than at null.
      if (methodName == "getAuthMethod")
      return getterElem("auth-method");
      else if (methodName == "setAuthMethod")
      return setterElem("auth-method");
      else if (methodName == "getRealm")
      return getterElem("realm");
      else if (methodName == "setRealm")
      return setterElem("realm");
      else if (methodName == "getRequired")
      return getterElem("required");
      else if (methodName == "setRequired")
      return setterElem("required");
    }
    else if (parentIntf == AssemblyDescriptor.class)
    {
      // security-role-mapping and message-destination-mapping are repeated children. Each gets a
      // list accessor naming its item interface plus a create method, but no setter.
      // default-method-access is a single child and gets the full getter, setter, create and
      // get-or-create set.
      if (methodName == "getSecurityRoleMappings")
      return listElems("security-role-mapping", SecurityRoleMapping.class);
      else if (methodName == "createSecurityRoleMapping")
      return createElem("security-role-mapping");
      else if (methodName == "getMessageDestinationMappings")
      return listElems("message-destination-mapping", MessageDestinationMapping.class);
      else if (methodName == "createMessageDestinationMapping")
      return createElem("message-destination-mapping");
      else if (methodName == "getDefaultMethodAccess")
      return getterElem("default-method-access");
      else if (methodName == "setDefaultMethodAccess")
      return setterElem("default-method-access");
      else if (methodName == "createDefaultMethodAccess")
      return createElem("default-method-access");
      else if (methodName == "getOrCreateDefaultMethodAccess")
      return getOrCreateElem("default-method-access");
    }
    else if (parentIntf == CacheSynchronization.class)
    {
      // All six names here go through the attribute helpers. elem2intImpl also has a
      // CacheSynchronization branch, which numbers the same three names mode, server-url and
      // server-user as 1 to 3.
      if (methodName == "getMode")
      return getterAttr("mode");
      else if (methodName == "setMode")
      return setterAttr("mode");
      else if (methodName == "getServerUrl")
      return getterAttr("server-url");
      else if (methodName == "setServerUrl")
      return setterAttr("server-url");
      else if (methodName == "getServerUser")
      return getterAttr("server-user");
      else if (methodName == "setServerUser")
      return setterAttr("server-user");
    }
    else if (parentIntf == CalledBy.class)
    {
      // caller repeats under this parent, so it is exposed only as a list of Caller items plus a
      // create method. Each Caller is in turn bound by the branch that follows.
      if (methodName == "getCallers")
      return listElems("caller", Caller.class);
      else if (methodName == "createCaller")
      return createElem("caller");
    }
    else if (parentIntf == Caller.class)
    {
      // The identity is a single attribute on each caller, with get and set only.
      if (methodName == "getCallerIdentity")
      return getterAttr("caller-identity");
      else if (methodName == "setCallerIdentity")
      return setterAttr("caller-identity");
    }
    else if (parentIntf == CmpFieldMapping.class)
    {
      // The first seven child elements, fields through map-mapping, each get get, set, create and
      // get-or-create. field-persistence-manager gets no get-or-create. The remaining four pairs
      // are attributes. elem2intImpl numbers the eight child elements 1 to 8 in the same order
      // they are tested here.
      if (methodName == "getFields")
      return getterElem("fields");
      else if (methodName == "setFields")
      return setterElem("fields");
      else if (methodName == "createFields")
      return createElem("fields");
      else if (methodName == "getOrCreateFields")
      return getOrCreateElem("fields");
      else if (methodName == "getProperties")
      return getterElem("properties");
      else if (methodName == "setProperties")
      return setterElem("properties");
      else if (methodName == "createProperties")
      return createElem("properties");
      else if (methodName == "getOrCreateProperties")
      return getOrCreateElem("properties");
      else if (methodName == "getEntityRef")
      return getterElem("entity-ref");
      else if (methodName == "setEntityRef")
      return setterElem("entity-ref");
      else if (methodName == "createEntityRef")
      return createElem("entity-ref");
      else if (methodName == "getOrCreateEntityRef")
      return getOrCreateElem("entity-ref");
      else if (methodName == "getListMapping")
      return getterElem("list-mapping");
      else if (methodName == "setListMapping")
      return setterElem("list-mapping");
      else if (methodName == "createListMapping")
      return createElem("list-mapping");
      else if (methodName == "getOrCreateListMapping")
      return getOrCreateElem("list-mapping");
      else if (methodName == "getCollectionMapping")
      return getterElem("collection-mapping");
      else if (methodName == "setCollectionMapping")
      return setterElem("collection-mapping");
      else if (methodName == "createCollectionMapping")
      return createElem("collection-mapping");
      else if (methodName == "getOrCreateCollectionMapping")
      return getOrCreateElem("collection-mapping");
      else if (methodName == "getSetMapping")
      return getterElem("set-mapping");
      else if (methodName == "setSetMapping")
      return setterElem("set-mapping");
      else if (methodName == "createSetMapping")
      return createElem("set-mapping");
      else if (methodName == "getOrCreateSetMapping")
      return getOrCreateElem("set-mapping");
      else if (methodName == "getMapMapping")
      return getterElem("map-mapping");
      else if (methodName == "setMapMapping")
      return setterElem("map-mapping");
      else if (methodName == "createMapMapping")
      return createElem("map-mapping");
      else if (methodName == "getOrCreateMapMapping")
      return getOrCreateElem("map-mapping");
      else if (methodName == "getFieldPersistenceManager")
      return getterElem("field-persistence-manager");
      else if (methodName == "setFieldPersistenceManager")
      return setterElem("field-persistence-manager");
      else if (methodName == "createFieldPersistenceManager")
      return createElem("field-persistence-manager");
      else if (methodName == "getEjbReferenceHome")
      return getterAttr("ejb-reference-home");
      else if (methodName == "setEjbReferenceHome")
      return setterAttr("ejb-reference-home");
      else if (methodName == "getName")
      return getterAttr("name");
      else if (methodName == "setName")
      return setterAttr("name");
      else if (methodName == "getPersistenceName")
      return getterAttr("persistence-name");
      else if (methodName == "setPersistenceName")
      return setterAttr("persistence-name");
      else if (methodName == "getPersistenceType")
      return getterAttr("persistence-type");
      else if (methodName == "setPersistenceType")
      return setterAttr("persistence-type");
    }
    else if (parentIntf == CollectionMapping.class)
    {
      // Only primkey-mapping, value-mapping and the table attribute are bound here. elem2intImpl
      // numbers these two elements 1 and 3, not 1 and 2, as it also does under ListMapping,
      // SetMapping and MapMapping. MapMapping is the one parent that fills 2, with
      // map-key-mapping.
      if (methodName == "getPrimkeyMapping")
      return getterElem("primkey-mapping");
      else if (methodName == "setPrimkeyMapping")
      return setterElem("primkey-mapping");
      else if (methodName == "createPrimkeyMapping")
      return createElem("primkey-mapping");
      else if (methodName == "getOrCreatePrimkeyMapping")
      return getOrCreateElem("primkey-mapping");
      else if (methodName == "getValueMapping")
      return getterElem("value-mapping");
      else if (methodName == "setValueMapping")
      return setterElem("value-mapping");
      else if (methodName == "createValueMapping")
      return createElem("value-mapping");
      else if (methodName == "getOrCreateValueMapping")
      return getOrCreateElem("value-mapping");
      else if (methodName == "getTable")
      return getterAttr("table");
      else if (methodName == "setTable")
      return setterAttr("table");
    }
    else if (parentIntf == ConfigProperty.class)
    {
      // ConfigProperty, ContextAttribute and Property bind the same name and value attributes.
      // Each still needs its own branch, because lookups are keyed by the exact declaring
      // interface.
      if (methodName == "getName")
      return getterAttr("name");
      else if (methodName == "setName")
      return setterAttr("name");
      else if (methodName == "getValue")
      return getterAttr("value");
      else if (methodName == "setValue")
      return setterAttr("value");
    }
    else if (parentIntf == ContextAttribute.class)
    {
      // Reached for the items that the LookupContext branch lists under context-attribute. Only
      // the two attribute pairs are bound.
      if (methodName == "getName")
      return getterAttr("name");
      else if (methodName == "setName")
      return setterAttr("name");
      else if (methodName == "getValue")
      return getterAttr("value");
      else if (methodName == "setValue")
      return setterAttr("value");
    }
    else if (parentIntf == DataBus.class)
    {
      // Both properties are attributes of data-bus. JemDeployment and JemServerExtension bind
      // data-bus as a single child element with get, set and create, but no get-or-create.
      if (methodName == "getDataBusName")
      return getterAttr("data-bus-name");
      else if (methodName == "setDataBusName")
      return setterAttr("data-bus-name");
      else if (methodName == "getUrl")
      return getterAttr("url");
      else if (methodName == "setUrl")
      return setterAttr("url");
    }
    else if (parentIntf == DefaultMapping.class)
    {
      // Two attribute pairs only. elem2intImpl separately numbers db-table-gen as 1 and
      // extended-table-names as 2 under DefaultMapping.
      if (methodName == "getDbTableGen")
      return getterAttr("db-table-gen");
      else if (methodName == "setDbTableGen")
      return setterAttr("db-table-gen");
      else if (methodName == "getExtendedTableNames")
      return getterAttr("extended-table-names");
      else if (methodName == "setExtendedTableNames")
      return setterAttr("extended-table-names");
    }
    else if (parentIntf == DefaultMethodAccess.class)
    {
      // AssemblyDescriptor lists security-role-mapping children, but this parent binds the child
      // through singular get, set, create and get-or-create accessors instead of a list.
      if (methodName == "getSecurityRoleMapping")
      return getterElem("security-role-mapping");
      else if (methodName == "setSecurityRoleMapping")
      return setterElem("security-role-mapping");
      else if (methodName == "createSecurityRoleMapping")
      return createElem("security-role-mapping");
      else if (methodName == "getOrCreateSecurityRoleMapping")
      return getOrCreateElem("security-role-mapping");
    }
    else if (parentIntf == EjbDeployment.class)
    {
      // Five repeated reference-mapping elements are each exposed as a list with its item
      // interface plus a create method, and name is an attribute. elem2intImpl has no
      // EjbDeployment branch. It numbers these same element names under SessionDeployment,
      // EntityDeployment and MessageDrivenDeployment instead, with different numbers in each.
      if (methodName == "getEnvEntryMappings")
      return listElems("env-entry-mapping", EnvEntryMapping.class);
      else if (methodName == "createEnvEntryMapping")
      return createElem("env-entry-mapping");
      else if (methodName == "getEjbRefMappings")
      return listElems("ejb-ref-mapping", EjbRefMapping.class);
      else if (methodName == "createEjbRefMapping")
      return createElem("ejb-ref-mapping");
      else if (methodName == "getResourceRefMappings")
      return listElems("resource-ref-mapping", ResourceRefMapping.class);
      else if (methodName == "createResourceRefMapping")
      return createElem("resource-ref-mapping");
      else if (methodName == "getResourceEnvRefMappings")
      return listElems("resource-env-ref-mapping", ResourceEnvRefMapping.class);
      else if (methodName == "createResourceEnvRefMapping")
      return createElem("resource-env-ref-mapping");
      else if (methodName == "getMessageDestinationRefMappings")
      return listElems("message-destination-ref-mapping", MessageDestinationRefMapping.class);
      else if (methodName == "createMessageDestinationRefMapping")
      return createElem("message-destination-ref-mapping");
      else if (methodName == "getName")
      return getterAttr("name");
      else if (methodName == "setName")
      return setterAttr("name");
    }
    else if (parentIntf == EjbRefMapping.class)
    {
      // Java names do not always lower-case into XML names mechanically: getJNDIPropertiesFile
      // maps to jndi-properties-file. Each string must be kept exactly as the descriptor spells
      // it, since matching on the XML side uses these literals.
      if (methodName == "getLocation")
      return getterAttr("location");
      else if (methodName == "setLocation")
      return setterAttr("location");
      else if (methodName == "getName")
      return getterAttr("name");
      else if (methodName == "setName")
      return setterAttr("name");
      else if (methodName == "getRemoteServerRef")
      return getterAttr("remote-server-ref");
      else if (methodName == "setRemoteServerRef")
      return setterAttr("remote-server-ref");
      else if (methodName == "getJNDIPropertiesFile")
      return getterAttr("jndi-properties-file");
      else if (methodName == "setJNDIPropertiesFile")
      return setterAttr("jndi-properties-file");
    }
    else if (parentIntf == EnterpriseBeans.class)
    {
      // getEjbDeployments returns one list that mixes four element names. listItem tags each with
      // its item interface and a number from 1 to 4, so an entity-deployment child comes back as
      // an EntityDeployment item with tag 2. elem2intImpl gives the same names 2 to 5, because
      // persistence-manager takes 1 there. Each kind has its own create method, and the list has
      // no setter.
      if (methodName == "getPersistenceManager")
      return getterElem("persistence-manager");
      else if (methodName == "setPersistenceManager")
      return setterElem("persistence-manager");
      else if (methodName == "createPersistenceManager")
      return createElem("persistence-manager");
      else if (methodName == "getOrCreatePersistenceManager")
      return getOrCreateElem("persistence-manager");
      else if (methodName == "getEjbDeployments")
      return listElems(new XMLBindingInfo[] { listItem("session-deployment", SessionDeployment.class, 1), listItem("entity-deployment", EntityDeployment.class, 2), listItem("message-driven-deployment", MessageDrivenDeployment.class, 3), listItem("jem-deployment", JemDeployment.class, 4) });
      else if (methodName == "createSessionDeployment")
      return createElem("session-deployment");
      else if (methodName == "createEntityDeployment")
      return createElem("entity-deployment");
      else if (methodName == "createMessageDrivenDeployment")
      return createElem("message-driven-deployment");
      else if (methodName == "createJemDeployment")
      return createElem("jem-deployment");
      else if (methodName == "getJemServerExtension")
      return getterElem("jem-server-extension");
      else if (methodName == "setJemServerExtension")
      return setterElem("jem-server-extension");
      else if (methodName == "createJemServerExtension")
      return createElem("jem-server-extension");
      else if (methodName == "getOrCreateJemServerExtension")
      return getOrCreateElem("jem-server-extension");
      else if (methodName == "getOrchestrationPackage")
      return getterElem("orchestration-package");
      else if (methodName == "setOrchestrationPackage")
      return setterElem("orchestration-package");
      else if (methodName == "createOrchestrationPackage")
      return createElem("orchestration-package");
      else if (methodName == "getOrCreateOrchestrationPackage")
      return getOrCreateElem("orchestration-package");
    }
    else if (parentIntf == EntityDeployment.class)
    {
      // Besides three lists (ior-security-config, cmp-field-mapping, finder-method) and the single
      // primkey-mapping, everything here is an attribute with get and set. Spellings are
      // case-sensitive and irregular in places, such as findByPrimaryKey-lazy-loading.
      // elem2intImpl numbers these four children 1 to 4 and then numbers six reference-mapping
      // names 5 to 10. Five of those six are bound by the EjbDeployment branch rather than this
      // one.
      if (methodName == "getIorSecurityConfigs")
      return listElems("ior-security-config", IorSecurityConfig.class);
      else if (methodName == "createIorSecurityConfig")
      return createElem("ior-security-config");
      else if (methodName == "getPrimkeyMapping")
      return getterElem("primkey-mapping");
      else if (methodName == "setPrimkeyMapping")
      return setterElem("primkey-mapping");
      else if (methodName == "createPrimkeyMapping")
      return createElem("primkey-mapping");
      else if (methodName == "getOrCreatePrimkeyMapping")
      return getOrCreateElem("primkey-mapping");
      else if (methodName == "getCmpFieldMappings")
      return listElems("cmp-field-mapping", CmpFieldMapping.class);
      else if (methodName == "createCmpFieldMapping")
      return createElem("cmp-field-mapping");
      else if (methodName == "getFinderMethods")
      return listElems("finder-method", FinderMethod.class);
      else if (methodName == "createFinderMethod")
      return createElem("finder-method");
      else if (methodName == "getPmName")
      return getterAttr("pm-name");
      else if (methodName == "setPmName")
      return setterAttr("pm-name");
      else if (methodName == "getCallTimeout")
      return getterAttr("call-timeout");
      else if (methodName == "setCallTimeout")
      return setterAttr("call-timeout");
      else if (methodName == "getClusteringSchema")
      return getterAttr("clustering-schema");
      else if (methodName == "setClusteringSchema")
      return setterAttr("clustering-schema");
      else if (methodName == "getCopyByValue")
      return getterAttr("copy-by-value");
      else if (methodName == "setCopyByValue")
      return setterAttr("copy-by-value");
      else if (methodName == "getDataSource")
      return getterAttr("data-source");
      else if (methodName == "setDataSource")
      return setterAttr("data-source");
      else if (methodName == "getExclusiveWriteAccess")
      return getterAttr("exclusive-write-access");
      else if (methodName == "setExclusiveWriteAccess")
      return setterAttr("exclusive-write-access");
      else if (methodName == "getDoSelectBeforeInsert")
      return getterAttr("do-select-before-insert");
      else if (methodName == "setDoSelectBeforeInsert")
      return setterAttr("do-select-before-insert");
      else if (methodName == "getInstanceCacheTimeout")
      return getterAttr("instance-cache-timeout");
      else if (methodName == "setInstanceCacheTimeout")
      return setterAttr("instance-cache-timeout");
      else if (methodName == "getLocation")
      return getterAttr("location");
      else if (methodName == "setLocation")
      return setterAttr("location");
      else if (methodName == "getIsolation")
      return getterAttr("isolation");
      else if (methodName == "setIsolation")
      return setterAttr("isolation");
      else if (methodName == "getLockingMode")
      return getterAttr("locking-mode");
      else if (methodName == "setLockingMode")
      return setterAttr("locking-mode");
      else if (methodName == "getMaxInstances")
      return getterAttr("max-instances");
      else if (methodName == "setMaxInstances")
      return setterAttr("max-instances");
      else if (methodName == "getMinInstances")
      return getterAttr("min-instances");
      else if (methodName == "setMinInstances")
      return setterAttr("min-instances");
      else if (methodName == "getMaxInstancesPerPk")
      return getterAttr("max-instances-per-pk");
      else if (methodName == "setMaxInstancesPerPk")
      return setterAttr("max-instances-per-pk");
      else if (methodName == "getMinInstancesPerPk")
      return getterAttr("min-instances-per-pk");
      else if (methodName == "setMinInstancesPerPk")
      return setterAttr("min-instances-per-pk");
      else if (methodName == "getMaxTxRetries")
      return getterAttr("max-tx-retries");
      else if (methodName == "setMaxTxRetries")
      return setterAttr("max-tx-retries");
      else if (methodName == "getUpdateChangedFieldsOnly")
      return getterAttr("update-changed-fields-only");
      else if (methodName == "setUpdateChangedFieldsOnly")
      return setterAttr("update-changed-fields-only");
      else if (methodName == "getDisableWrapperCache")
      return getterAttr("disable-wrapper-cache");
      else if (methodName == "setDisableWrapperCache")
      return setterAttr("disable-wrapper-cache");
      else if (methodName == "getPoolCacheTimeout")
      return getterAttr("pool-cache-timeout");
      else if (methodName == "setPoolCacheTimeout")
      return setterAttr("pool-cache-timeout");
      else if (methodName == "getTable")
      return getterAttr("table");
      else if (methodName == "setTable")
      return setterAttr("table");
      else if (methodName == "getValidityTimeout")
      return getterAttr("validity-timeout");
      else if (methodName == "setValidityTimeout")
      return setterAttr("validity-timeout");
      else if (methodName == "getForceUpdate")
      return getterAttr("force-update");
      else if (methodName == "setForceUpdate")
      return setterAttr("force-update");
      else if (methodName == "getWrapper")
      return getterAttr("wrapper");
      else if (methodName == "setWrapper")
      return setterAttr("wrapper");
      else if (methodName == "getLocalWrapper")
      return getterAttr("local-wrapper");
      else if (methodName == "setLocalWrapper")
      return setterAttr("local-wrapper");
      else if (methodName == "getDelayUpdatesUntilCommit")
      return getterAttr("delay-updates-until-commit");
      else if (methodName == "setDelayUpdatesUntilCommit")
      return setterAttr("delay-updates-until-commit");
      else if (methodName == "getFindByPrimaryKeyLazyLoading")
      return getterAttr("findByPrimaryKey-lazy-loading");
      else if (methodName == "setFindByPrimaryKeyLazyLoading")
      return setterAttr("findByPrimaryKey-lazy-loading");
    }
    else if (parentIntf == EntityRef.class)
    {
      // cmp-field-mapping is a single child here with all four accessors, whereas EntityDeployment
      // and Fields list it. home is an attribute.
      if (methodName == "getCmpFieldMapping")
      return getterElem("cmp-field-mapping");
      else if (methodName == "setCmpFieldMapping")
      return setterElem("cmp-field-mapping");
      else if (methodName == "createCmpFieldMapping")
      return createElem("cmp-field-mapping");
      else if (methodName == "getOrCreateCmpFieldMapping")
      return getOrCreateElem("cmp-field-mapping");
      else if (methodName == "getHome")
      return getterAttr("home");
      else if (methodName == "setHome")
      return setterAttr("home");
    }
    else if (parentIntf == EnvEntryMapping.class)
    {
      // Only the name attribute is bound. Every other method name on EnvEntryMapping goes to the
      // OrionEjbJarUtil fallback.
      if (methodName == "getName")
      return getterAttr("name");
      else if (methodName == "setName")
      return setterAttr("name");
    }
    else if (parentIntf == FieldPersistenceManager.class)
    {
      // property is a single child with get, set and create, but no get-or-create. The class
      // attribute is reached through getClassName, because an interface may not declare
      // getClass(), which Object makes final. PersistenceManager uses the same pairing.
      if (methodName == "getProperty")
      return getterElem("property");
      else if (methodName == "setProperty")
      return setterElem("property");
      else if (methodName == "createProperty")
      return createElem("property");
      else if (methodName == "getClassName")
      return getterAttr("class");
      else if (methodName == "setClassName")
      return setterAttr("class");
    }
    else if (parentIntf == Fields.class)
    {
      // Fields and Properties bind identically: a list of cmp-field-mapping items and a create
      // method. elem2intImpl numbers that element 1 in both.
      if (methodName == "getCmpFieldMappings")
      return listElems("cmp-field-mapping", CmpFieldMapping.class);
      else if (methodName == "createCmpFieldMapping")
      return createElem("cmp-field-mapping");
    }
    else if (parentIntf == FinderMethod.class)
    {
      // method is the one child element and has all four accessors. partial, query, lazy-loading
      // and prefetch-size are attributes with get and set.
      if (methodName == "getMethod")
      return getterElem("method");
      else if (methodName == "setMethod")
      return setterElem("method");
      else if (methodName == "createMethod")
      return createElem("method");
      else if (methodName == "getOrCreateMethod")
      return getOrCreateElem("method");
      else if (methodName == "getPartial")
      return getterAttr("partial");
      else if (methodName == "setPartial")
      return setterAttr("partial");
      else if (methodName == "getQuery")
      return getterAttr("query");
      else if (methodName == "setQuery")
      return setterAttr("query");
      else if (methodName == "getLazyLoading")
      return getterAttr("lazy-loading");
      else if (methodName == "setLazyLoading")
      return setterAttr("lazy-loading");
      else if (methodName == "getPrefetchSize")
      return getterAttr("prefetch-size");
      else if (methodName == "setPrefetchSize")
      return setterAttr("prefetch-size");
    }
    else if (parentIntf == IorSecurityConfig.class)
    {
      // Three single children, each with get, set, create and get-or-create. elem2intImpl numbers
      // the same three names 1 to 3 under IorSecurityConfig, in this order.
      if (methodName == "getTransportConfig")
      return getterElem("transport-config");
      else if (methodName == "setTransportConfig")
      return setterElem("transport-config");
      else if (methodName == "createTransportConfig")
      return createElem("transport-config");
      else if (methodName == "getOrCreateTransportConfig")
      return getOrCreateElem("transport-config");
      else if (methodName == "getAsContext")
      return getterElem("as-context");
      else if (methodName == "setAsContext")
      return setterElem("as-context");
      else if (methodName == "createAsContext")
      return createElem("as-context");
      else if (methodName == "getOrCreateAsContext")
      return getOrCreateElem("as-context");
      else if (methodName == "getSasContext")
      return getterElem("sas-context");
      else if (methodName == "setSasContext")
      return setterElem("sas-context");
      else if (methodName == "createSasContext")
      return createElem("sas-context");
      else if (methodName == "getOrCreateSasContext")
      return getOrCreateElem("sas-context");
    }
    else if (parentIntf == JemDeployment.class)
    {
      // description is bound with get and set only. data-bus, called-by and security-identity also
      // have create, but no get-or-create. jem-name and ejb-name are attributes.
      if (methodName == "getDescription")
      return getterElem("description");
      else if (methodName == "setDescription")
      return setterElem("description");
      else if (methodName == "getDataBus")
      return getterElem("data-bus");
      else if (methodName == "setDataBus")
      return setterElem("data-bus");
      else if (methodName == "createDataBus")
      return createElem("data-bus");
      else if (methodName == "getCalledBy")
      return getterElem("called-by");
      else if (methodName == "setCalledBy")
      return setterElem("called-by");
      else if (methodName == "createCalledBy")
      return createElem("called-by");
      else if (methodName == "getSecurityIdentity")
      return getterElem("security-identity");
      else if (methodName == "setSecurityIdentity")
      return setterElem("security-identity");
      else if (methodName == "createSecurityIdentity")
      return createElem("security-identity");
      else if (methodName == "getJemName")
      return getterAttr("jem-name");
      else if (methodName == "setJemName")
      return setterAttr("jem-name");
      else if (methodName == "getEjbName")
      return getterAttr("ejb-name");
      else if (methodName == "setEjbName")
      return setterAttr("ejb-name");
    }
    else if (parentIntf == JemServerExtension.class)
    {
      // Shares the description and data-bus shapes with JemDeployment and adds two attributes.
      // elem2intImpl numbers description 1 and data-bus 2 in both parents.
      if (methodName == "getDescription")
      return getterElem("description");
      else if (methodName == "setDescription")
      return setterElem("description");
      else if (methodName == "getDataBus")
      return getterElem("data-bus");
      else if (methodName == "setDataBus")
      return setterElem("data-bus");
      else if (methodName == "createDataBus")
      return createElem("data-bus");
      else if (methodName == "getDataSourceLocation")
      return getterAttr("data-source-location");
      else if (methodName == "setDataSourceLocation")
      return setterAttr("data-source-location");
      else if (methodName == "getSchedulingThreads")
      return getterAttr("scheduling-threads");
      else if (methodName == "setSchedulingThreads")
      return setterAttr("scheduling-threads");
    }else if (parentIntf == LookupContext.class)
    {
      // context-attribute repeats, so it is listed with ContextAttribute as the item interface.
      // location is an attribute.
      if (methodName == "getContextAttributes")
      return listElems("context-attribute", ContextAttribute.class);
      else if (methodName == "createContextAttribute")
      return createElem("context-attribute");
      else if (methodName == "getLocation")
      return getterAttr("location");
      else if (methodName == "setLocation")
      return setterAttr("location");
    }else if (parentIntf == MapKeyMapping.class)
    {
      // Same shape as EntityRef: one cmp-field-mapping child with four accessors, plus one
      // attribute, here type.
      if (methodName == "getCmpFieldMapping")
      return getterElem("cmp-field-mapping");
      else if (methodName == "setCmpFieldMapping")
      return setterElem("cmp-field-mapping");
      else if (methodName == "createCmpFieldMapping")
      return createElem("cmp-field-mapping");
      else if (methodName == "getOrCreateCmpFieldMapping")
      return getOrCreateElem("cmp-field-mapping");
      else if (methodName == "getType")
      return getterAttr("type");
      else if (methodName == "setType")
      return setterAttr("type");
    }
    else if (parentIntf == MapMapping.class)
    {
      // Only the map-key-mapping child is bound under MapMapping. elem2intImpl numbers it 2, and
      // also gives primkey-mapping 1 and value-mapping 3 under this parent.
      if (methodName == "getMapKeyMapping")
      return getterElem("map-key-mapping");
      else if (methodName == "setMapKeyMapping")
      return setterElem("map-key-mapping");
      else if (methodName == "createMapKeyMapping")
      return createElem("map-key-mapping");
      else if (methodName == "getOrCreateMapKeyMapping")
      return getOrCreateElem("map-key-mapping");
    }
    else if (parentIntf == MessageDestinationRefMapping.class)
    {
      // Two attribute pairs, location and name, in the same shape as ResourceEnvRefMapping further
      // down.
      if (methodName == "getLocation")
      return getterAttr("location");
      else if (methodName == "setLocation")
      return setterAttr("location");
      else if (methodName == "getName")
      return getterAttr("name");
      else if (methodName == "setName")
      return setterAttr("name");
    }
    else if (parentIntf == MessageDrivenDeployment.class)
    {
      // config-property repeats and is listed; the rest are attributes with get and set.
      // elem2intImpl numbers config-property 6, after the five reference-mapping elements numbered
      // 1 to 5.
      if (methodName == "getConfigProperties")
      return listElems("config-property", ConfigProperty.class);
      else if (methodName == "createConfigProperty")
      return createElem("config-property");
      else if (methodName == "getCacheTimeout")
      return getterAttr("cache-timeout");
      else if (methodName == "setCacheTimeout")
      return setterAttr("cache-timeout");
      else if (methodName == "getConnectionFactoryLocation")
      return getterAttr("connection-factory-location");
      else if (methodName == "setConnectionFactoryLocation")
      return setterAttr("connection-factory-location");
      else if (methodName == "getDestinationLocation")
      return getterAttr("destination-location");
      else if (methodName == "setDestinationLocation")
      return setterAttr("destination-location");
      else if (methodName == "getResourceAdapter")
      return getterAttr("resource-adapter");
      else if (methodName == "setResourceAdapter")
      return setterAttr("resource-adapter");
      else if (methodName == "getMaxInstances")
      return getterAttr("max-instances");
      else if (methodName == "setMaxInstances")
      return setterAttr("max-instances");
      else if (methodName == "getMinInstances")
      return getterAttr("min-instances");
      else if (methodName == "setMinInstances")
      return setterAttr("min-instances");
      else if (methodName == "getSubscriptionName")
      return getterAttr("subscription-name");
      else if (methodName == "setSubscriptionName")
      return setterAttr("subscription-name");
      else if (methodName == "getListenerThreads")
      return getterAttr("listener-threads");
      else if (methodName == "setListenerThreads")
      return setterAttr("listener-threads");
      else if (methodName == "getTransactionTimeout")
      return getterAttr("transaction-timeout");
      else if (methodName == "setTransactionTimeout")
      return setterAttr("transaction-timeout");
      else if (methodName == "getDequeueRetryCount")
      return getterAttr("dequeue-retry-count");
      else if (methodName == "setDequeueRetryCount")
      return setterAttr("dequeue-retry-count");
      else if (methodName == "getDequeueRetryInterval")
      return getterAttr("dequeue-retry-interval");
      else if (methodName == "setDequeueRetryInterval")
      return setterAttr("dequeue-retry-interval");
    }
    else if (parentIntf == OrchestrationPackage.class)
    {
      // A single name attribute. Any other method name takes the utilMethod fallback.
      if (methodName == "getName")
      return getterAttr("name");
      else if (methodName == "setName")
      return setterAttr("name");
    }
    else if (parentIntf == OrionEjbJar.class)
    {
      // Root-level accessors: enterprise-beans and assembly-descriptor, each with get, set, create
      // and get-or-create, plus deployment-time and deployment-version as attributes.
      if (methodName == "getEnterpriseBeans")
      return getterElem("enterprise-beans");
      else if (methodName == "setEnterpriseBeans")
      return setterElem("enterprise-beans");
      else if (methodName == "createEnterpriseBeans")
      return createElem("enterprise-beans");
      else if (methodName == "getOrCreateEnterpriseBeans")
      return getOrCreateElem("enterprise-beans");
      else if (methodName == "getAssemblyDescriptor")
      return getterElem("assembly-descriptor");
      else if (methodName == "setAssemblyDescriptor")
      return setterElem("assembly-descriptor");
      else if (methodName == "createAssemblyDescriptor")
      return createElem("assembly-descriptor");
      else if (methodName == "getOrCreateAssemblyDescriptor")
      return getOrCreateElem("assembly-descriptor");
      else if (methodName == "getDeploymentTime")
      return getterAttr("deployment-time");
      else if (methodName == "setDeploymentTime")
      return setterAttr("deployment-time");
      else if (methodName == "getDeploymentVersion")
      return getterAttr("deployment-version");
      else if (methodName == "setDeploymentVersion")
      return setterAttr("deployment-version");
    }
    else if (parentIntf == PersistenceManager.class)
    {
      // name, class and descriptor are attributes. pm-properties is the only child element, and
      // elem2intImpl numbers it 1, the only number under PersistenceManager.
      if (methodName == "getName")
      return getterAttr("name");
      else if (methodName == "setName")
      return setterAttr("name");
      else if (methodName == "getClassName")
      return getterAttr("class");
      else if (methodName == "setClassName")
      return setterAttr("class");
      else if (methodName == "getDescriptor")
      return getterAttr("descriptor");
      else if (methodName == "setDescriptor")
      return setterAttr("descriptor");
      else if (methodName == "getPmProperties")
      return getterElem("pm-properties");
      else if (methodName == "setPmProperties")
      return setterElem("pm-properties");
      else if (methodName == "createPmProperties")
      return createElem("pm-properties");
      else if (methodName == "getOrCreatePmProperties")
      return getOrCreateElem("pm-properties");
    }
    else if (parentIntf == PmProperties.class)
    {
      // session-name, project-class, db-platform-class, remote-relationships and
      // customization-class are elements with get and set only. cache-synchronization and
      // default-mapping also get create and get-or-create. elem2intImpl numbers all seven 1 to 7
      // in the order they are tested here.
      if (methodName == "getSessionName")
      return getterElem("session-name");
      else if (methodName == "setSessionName")
      return setterElem("session-name");
      else if (methodName == "getProjectClass")
      return getterElem("project-class");
      else if (methodName == "setProjectClass")
      return setterElem("project-class");
      else if (methodName == "getDbPlatformClass")
      return getterElem("db-platform-class");
      else if (methodName == "setDbPlatformClass")
      return setterElem("db-platform-class");
      else if (methodName == "getRemoteRelationships")
      return getterElem("remote-relationships");
      else if (methodName == "setRemoteRelationships")
      return setterElem("remote-relationships");
      else if (methodName == "getCacheSynchronization")
      return getterElem("cache-synchronization");
      else if (methodName == "setCacheSynchronization")
      return setterElem("cache-synchronization");
      else if (methodName == "createCacheSynchronization")
      return createElem("cache-synchronization");
      else if (methodName == "getOrCreateCacheSynchronization")
      return getOrCreateElem("cache-synchronization");
      else if (methodName == "getDefaultMapping")
      return getterElem("default-mapping");
      else if (methodName == "setDefaultMapping")
      return setterElem("default-mapping");
      else if (methodName == "createDefaultMapping")
      return createElem("default-mapping");
      else if (methodName == "getOrCreateDefaultMapping")
      return getOrCreateElem("default-mapping");
      else if (methodName == "getCustomizationClass")
      return getterElem("customization-class");
      else if (methodName == "setCustomizationClass")
      return setterElem("customization-class");
    }
    else if (parentIntf == PrimkeyMapping.class)
    {
      // cmp-field-mapping is bound twice: as singular get, set, create and get-or-create
      // accessors, and as getCmpFieldMappings, a list of CmpFieldMapping items. Both name the same
      // element, so callers can treat it as one child or as many.
      if (methodName == "getCmpFieldMapping")
      return getterElem("cmp-field-mapping");
      else if (methodName == "setCmpFieldMapping")
      return setterElem("cmp-field-mapping");
      else if (methodName == "createCmpFieldMapping")
      return createElem("cmp-field-mapping");
      else if (methodName == "getOrCreateCmpFieldMapping")
      return getOrCreateElem("cmp-field-mapping");
      else if (methodName == "getCmpFieldMappings")
      return listElems("cmp-field-mapping", CmpFieldMapping.class);
    }
    else if (parentIntf == Principal.class)
    {
      // Only the name attribute. elem2intImpl has no Principal branch, so any element under it
      // gets 0.
      if (methodName == "getName")
      return getterAttr("name");
      else if (methodName == "setName")
      return setterAttr("name");
    }
    else if (parentIntf == Properties.class)
    {
      if (methodName == "getCmpFieldMappings")
      return listElems("cmp-field-mapping", CmpFieldMapping.class);
      else if (methodName == "createCmpFieldMapping")
      return createElem("cmp-field-mapping");
    }
    else if (parentIntf == Property.class)
    {
      if (methodName == "getName")
      return getterAttr("name");
      else if (methodName == "setName")
      return setterAttr("name");
      else if (methodName == "getValue")
      return getterAttr("value");
      else if (methodName == "setValue")
      return setterAttr("value");
    }
    else if (parentIntf == ResourceEnvRefMapping.class)
    {
      // location and name attributes only. The element itself is listed by the EjbDeployment
      // branch as resource-env-ref-mapping.
      if (methodName == "getLocation")
      return getterAttr("location");
      else if (methodName == "setLocation")
      return setterAttr("location");
      else if (methodName == "getName")
      return getterAttr("name");
      else if (methodName == "setName")
      return setterAttr("name");
    }
    else if (parentIntf == ResourceRefMapping.class)
    {
      // lookup-context is a single child with all four accessors, and elem2intImpl numbers it 1
      // under ResourceRefMapping. location and name are attributes.
      if (methodName == "getLookupContext")
      return getterElem("lookup-context");
      else if (methodName == "setLookupContext")
      return setterElem("lookup-context");
      else if (methodName == "createLookupContext")
      return createElem("lookup-context");
      else if (methodName == "getOrCreateLookupContext")
      return getOrCreateElem("lookup-context");
      else if (methodName == "getLocation")
      return getterAttr("location");
      else if (methodName == "setLocation")
      return setterAttr("location");
      else if (methodName == "getName")
      return getterAttr("name");
      else if (methodName == "setName")
      return setterAttr("name");
    }
    else if (parentIntf == RunAsSpecifiedIdentity.class)
    {
      // description and role-name are elements with get and set only. elem2intImpl numbers them 1
      // and 2 under this parent.
      if (methodName == "getDescription")
      return getterElem("description");
      else if (methodName == "setDescription")
      return setterElem("description");
      else if (methodName == "getRoleName")
      return getterElem("role-name");
      else if (methodName == "setRoleName")
      return setterElem("role-name");
    }
    else if (parentIntf == SasContext.class)
    {
      // caller-propagation is the one element, with get and set only. elem2intImpl numbers it 1.
      if (methodName == "getCallerPropagation")
      return getterElem("caller-propagation");
      else if (methodName == "setCallerPropagation")
      return setterElem("caller-propagation");
    }
    else if (parentIntf == SecurityIdentity.class)
    {
      // use-caller-identity and run-as-specified-identity each have get, set and create, while
      // description has get and set. elem2intImpl numbers description 1, use-caller-identity 2 and
      // run-as-specified-identity 3.
      if (methodName == "getDescription")
      return getterElem("description");
      else if (methodName == "setDescription")
      return setterElem("description");
      else if (methodName == "getUseCallerIdentity")
      return getterElem("use-caller-identity");
      else if (methodName == "setUseCallerIdentity")
      return setterElem("use-caller-identity");
      else if (methodName == "createUseCallerIdentity")
      return createElem("use-caller-identity");
      else if (methodName == "getRunAsSpecifiedIdentity")
      return getterElem("run-as-specified-identity");
      else if (methodName == "setRunAsSpecifiedIdentity")
      return setterElem("run-as-specified-identity");
      else if (methodName == "createRunAsSpecifiedIdentity")
      return createElem("run-as-specified-identity");
    }
    else if (parentIntf == SecurityRoleMapping.class)
    {
      // group and user repeat and are listed with Group and User as item interfaces. The
      // impliesAll attribute keeps its camel case, unlike most hyphenated names here, and the
      // literal must match the descriptor exactly.
      if (methodName == "getGroups")
      return listElems("group", Group.class);
      else if (methodName == "createGroup")
      return createElem("group");
      else if (methodName == "getUsers")
      return listElems("user", User.class);
      else if (methodName == "createUser")
      return createElem("user");
      else if (methodName == "getImpliesAll")
      return getterAttr("impliesAll");
      else if (methodName == "setImpliesAll")
      return setterAttr("impliesAll");
      else if (methodName == "getName")
      return getterAttr("name");
      else if (methodName == "setName")
      return setterAttr("name");
    }
    else if (parentIntf == SessionDeployment.class)
    {
      // ior-security-config is the only list here; the rest are attributes. Several names repeat
      // from the EntityDeployment branch: call-timeout, copy-by-value, location, max-instances,
      // min-instances, max-tx-retries, pool-cache-timeout, wrapper and local-wrapper. They must be
      // listed again because matching is by the exact interface.
      if (methodName == "getIorSecurityConfigs")
      return listElems("ior-security-config", IorSecurityConfig.class);
      else if (methodName == "createIorSecurityConfig")
      return createElem("ior-security-config");
      else if (methodName == "getPoolCacheTimeout")
      return getterAttr("pool-cache-timeout");
      else if (methodName == "setPoolCacheTimeout")
      return setterAttr("pool-cache-timeout");
      else if (methodName == "getCallTimeout")
      return getterAttr("call-timeout");
      else if (methodName == "setCallTimeout")
      return setterAttr("call-timeout");
      else if (methodName == "getCopyByValue")
      return getterAttr("copy-by-value");
      else if (methodName == "setCopyByValue")
      return setterAttr("copy-by-value");
      else if (methodName == "getLocation")
      return getterAttr("location");
      else if (methodName == "setLocation")
      return setterAttr("location");
      else if (methodName == "getMaxInstances")
      return getterAttr("max-instances");
      else if (methodName == "setMaxInstances")
      return setterAttr("max-instances");
      else if (methodName == "getMinInstances")
      return getterAttr("min-instances");
      else if (methodName == "setMinInstances")
      return setterAttr("min-instances");
      else if (methodName == "getMaxTxRetries")
      return getterAttr("max-tx-retries");
      else if (methodName == "setMaxTxRetries")
      return setterAttr("max-tx-retries");
      else if (methodName == "getPersistenceFilename")
      return getterAttr("persistence-filename");
      else if (methodName == "setPersistenceFilename")
      return setterAttr("persistence-filename");
      else if (methodName == "getTimeout")
      return getterAttr("timeout");
      else if (methodName == "setTimeout")
      return setterAttr("timeout");
      else if (methodName == "getIdletime")
      return getterAttr("idletime");
      else if (methodName == "setIdletime")
      return setterAttr("idletime");
      else if (methodName == "getMemoryThreshold")
      return getterAttr("memory-threshold");
      else if (methodName == "setMemoryThreshold")
      return setterAttr("memory-threshold");
      else if (methodName == "getMaxInstancesThreshold")
      return getterAttr("max-instances-threshold");
      else if (methodName == "setMaxInstancesThreshold")
      return setterAttr("max-instances-threshold");
      else if (methodName == "getResourceCheckInterval")
      return getterAttr("resource-check-interval");
      else if (methodName == "setResourceCheckInterval")
      return setterAttr("resource-check-interval");
      else if (methodName == "getPassivateCount")
      return getterAttr("passivate-count");
      else if (methodName == "setPassivateCount")
      return setterAttr("passivate-count");
      else if (methodName == "getWrapper")
      return getterAttr("wrapper");
      else if (methodName == "setWrapper")
      return setterAttr("wrapper");
      else if (methodName == "getLocalWrapper")
      return getterAttr("local-wrapper");
      else if (methodName == "setLocalWrapper")
      return setterAttr("local-wrapper");
    }
    else if (parentIntf == TransportConfig.class)
    {
      // Four elements with get and set only. elem2intImpl numbers them 1 to 4 in this order.
      if (methodName == "getIntegrity")
      return getterElem("integrity");
      else if (methodName == "setIntegrity")
      return setterElem("integrity");
      else if (methodName == "getConfidentiality")
      return getterElem("confidentiality");
      else if (methodName == "setConfidentiality")
      return setterElem("confidentiality");
      else if (methodName == "getEstablishTrustInTarget")
      return getterElem("establish-trust-in-target");
      else if (methodName == "setEstablishTrustInTarget")
      return setterElem("establish-trust-in-target");
      else if (methodName == "getEstablishTrustInClient")
      return getterElem("establish-trust-in-client");
      else if (methodName == "setEstablishTrustInClient")
      return setterElem("establish-trust-in-client");
    }
    else if (parentIntf == ValueMapping.class)
    {
      // cmp-field-mapping is one child with all four accessors. immutable and type are attributes.
      if (methodName == "getCmpFieldMapping")
      return getterElem("cmp-field-mapping");
      else if (methodName == "setCmpFieldMapping")
      return setterElem("cmp-field-mapping");
      else if (methodName == "createCmpFieldMapping")
      return createElem("cmp-field-mapping");
      else if (methodName == "getOrCreateCmpFieldMapping")
      return getOrCreateElem("cmp-field-mapping");
      else if (methodName == "getImmutable")
      return getterAttr("immutable");
      else if (methodName == "setImmutable")
      return setterAttr("immutable");
      else if (methodName == "getType")
      return getterAttr("type");
      else if (methodName == "setType")
      return setterAttr("type");
    }
    else
      return null;
    // Reached only when parentIntf matched a branch but methodName matched none of its tests.
    // Example: getBindingInfo(Caller.class, "toString", args) leaves the Caller branch without a
    // match and returns utilMethod(OrionEjbJarUtil.class). An unlisted interface never gets here,
    // because the final else has already returned null.
    return utilMethod(getUtilClass());
  }
  
  /**
   * Gives a child element of parentIntf a small positive number by local name, or 0 when the
   * parent or name is not listed. nsURI is not read, so a known local name gets the same number in
   * any namespace. Within each parent the numbers start at 1 and rise in the order the names are
   * tested. Example: (EntityDeployment.class, any URI, "finder-method") fails three tests and
   * returns 4; (EntityDeployment.class, any URI, "description") returns 0.
   */
  protected int elem2intImpl(Class parentIntf, String nsURI, String localName)
  {
    // As in getBindingInfo, branches test the exact Class and compare names by reference. The set
    // of parents differs from getBindingInfo's: ListMapping and SetMapping appear only here, and
    // many attribute-only interfaces have no branch.
    if (parentIntf == AsContext.class)
    {
      if (localName == "auth-method")
      return 1;
      else if (localName == "realm")
      return 2;
      else if (localName == "required")
      return 3;
    }
    else if (parentIntf == AssemblyDescriptor.class)
    {
      if (localName == "security-role-mapping")
      return 1;
      else if (localName == "message-destination-mapping")
      return 2;
      else if (localName == "default-method-access")
      return 3;
    }
    else if (parentIntf == CacheSynchronization.class)
    {
      if (localName == "mode")
      return 1;
      else if (localName == "server-url")
      return 2;
      else if (localName == "server-user")
      return 3;
    }
    else if (parentIntf == CalledBy.class)
    {
      if (localName == "caller")
      return 1;
    }
    else if (parentIntf == CmpFieldMapping.class)
    {
      if (localName == "fields")
      return 1;
      else if (localName == "properties")
      return 2;
      else if (localName == "entity-ref")
      return 3;
      else if (localName == "list-mapping")
      return 4;
      else if (localName == "collection-mapping")
      return 5;
      else if (localName == "set-mapping")
      return 6;
      else if (localName == "map-mapping")
      return 7;
      else if (localName == "field-persistence-manager")
      return 8;
    }
    else if (parentIntf == CollectionMapping.class)
    {
      // 2 is skipped here and under ListMapping and SetMapping. MapMapping is the parent that uses
      // 2, for map-key-mapping.
      if (localName == "primkey-mapping")
      return 1;
      else if (localName == "value-mapping")
      return 3;
    }
    else if (parentIntf == DefaultMapping.class)
    {
      if (localName == "db-table-gen")
      return 1;
      else if (localName == "extended-table-names")
      return 2;
    }
    else if (parentIntf == DefaultMethodAccess.class)
    {
      if (localName == "security-role-mapping")
      return 1;
    }
    else if (parentIntf == EnterpriseBeans.class)
    {
      // persistence-manager takes 1, so the four deployment kinds are 2 to 5 and the last two
      // children are 6 and 7. These differ from the 1-to-4 tags that getBindingInfo passes to
      // listItem for the same deployment names.
      if (localName == "persistence-manager")
      return 1;
      else if (localName == "session-deployment")
      return 2;
      else if (localName == "entity-deployment")
      return 3;
      else if (localName == "message-driven-deployment")
      return 4;
      else if (localName == "jem-deployment")
      return 5;
      else if (localName == "jem-server-extension")
      return 6;
      else if (localName == "orchestration-package")
      return 7;
    }
    else if (parentIntf == EntityDeployment.class)
    {
      // service-ref-mapping, numbered 7, appears only here, between ejb-ref-mapping and
      // resource-ref-mapping. The other five reference mappings keep the same relative order as in
      // the SessionDeployment and MessageDrivenDeployment branches.
      if (localName == "ior-security-config")
      return 1;
      else if (localName == "primkey-mapping")
      return 2;
      else if (localName == "cmp-field-mapping")
      return 3;
      else if (localName == "finder-method")
      return 4;
      else if (localName == "env-entry-mapping")
      return 5;
      else if (localName == "ejb-ref-mapping")
      return 6;
      else if (localName == "service-ref-mapping")
      return 7;
      else if (localName == "resource-ref-mapping")
      return 8;
      else if (localName == "resource-env-ref-mapping")
      return 9;
      else if (localName == "message-destination-ref-mapping")
      return 10;
    }
    else if (parentIntf == EntityRef.class)
    {
      if (localName == "cmp-field-mapping")
      return 1;
    }
    else if (parentIntf == FieldPersistenceManager.class)
    {
      if (localName == "property")
      return 1;
    }
    else if (parentIntf == Fields.class)
    {
      if (localName == "cmp-field-mapping")
      return 1;
    }
    else if (parentIntf == FinderMethod.class)
    {
      if (localName == "method")
      return 1;
    }
    else if (parentIntf == IorSecurityConfig.class)
    {
      if (localName == "transport-config")
      return 1;
      else if (localName == "as-context")
      return 2;
      else if (localName == "sas-context")
      return 3;
    }
    else if (parentIntf == JemDeployment.class)
    {
      if (localName == "description")
      return 1;
      else if (localName == "data-bus")
      return 2;
      else if (localName == "called-by")
      return 3;
      else if (localName == "security-identity")
      return 4;
    }
    else if (parentIntf == JemServerExtension.class)
    {
      if (localName == "description")
      return 1;
      else if (localName == "data-bus")
      return 2;
    }
      else if (parentIntf == ListMapping.class)
      {
      // ListMapping has no branch in getBindingInfo. Its two children are numbered here with the
      // same 1 and 3 as under CollectionMapping.
      if (localName == "primkey-mapping")
      return 1;
      else if (localName == "value-mapping")
      return 3;
      }
    else if (parentIntf == LookupContext.class)
    {
      if (localName == "context-attribute")
      return 1;
    }
    else if (parentIntf == MapKeyMapping.class)
    {
      if (localName == "cmp-field-mapping")
      return 1;
    }
    else if (parentIntf == MapMapping.class)
    {
      // The only parent that numbers map-key-mapping, placing it between primkey-mapping and
      // value-mapping.
      if (localName == "primkey-mapping")
      return 1;
      else if (localName == "map-key-mapping")
      return 2;
      else if (localName == "value-mapping")
      return 3;
    }
    else if (parentIntf == MessageDrivenDeployment.class)
    {
      // Here the reference mappings come first, 1 to 5, and config-property last.
      // SessionDeployment starts with ior-security-config at 1, which shifts its reference
      // mappings to 2 to 6.
      if (localName == "env-entry-mapping")
      return 1;
      else if (localName == "ejb-ref-mapping")
      return 2;
      else if (localName == "resource-ref-mapping")
      return 3;
      else if (localName == "resource-env-ref-mapping")
      return 4;
      else if (localName == "message-destination-ref-mapping")
      return 5;
      else if (localName == "config-property")
      return 6;
    }
    else if (parentIntf == OrionEjbJar.class)
    {
      if (localName == "enterprise-beans")
      return 1;
      else if (localName == "assembly-descriptor")
      return 2;
    }
    else if (parentIntf == PersistenceManager.class)
    {
      if (localName == "pm-properties")
      return 1;
    }else if (parentIntf == PmProperties.class)
    {
      if (localName == "session-name")
      return 1;
      else if (localName == "project-class")
      return 2;
      else if (localName == "db-platform-class")
      return 3;
      else if (localName == "remote-relationships")
      return 4;
      else if (localName == "cache-synchronization")
      return 5;
      else if (localName == "default-mapping")
      return 6;
      else if (localName == "customization-class")
      return 7;
    }
    else if (parentIntf == PrimkeyMapping.class)
    {
      if (localName == "cmp-field-mapping")
      return 1;
    }
    else if (parentIntf == Properties.class)
    {
      if (localName == "cmp-field-mapping")
      return 1;
    }
    else if (parentIntf == ResourceRefMapping.class)
    {
      if (localName == "lookup-context")
      return 1;
    }
    else if (parentIntf == RunAsSpecifiedIdentity.class)
    {
      if (localName == "description")
      return 1;
      else if (localName == "role-name")
      return 2;
    }
    else if (parentIntf == SasContext.class)
    {
      if (localName == "caller-propagation")
      return 1;
    }
    else if (parentIntf == SecurityIdentity.class)
    {
      if (localName == "description")
      return 1;
      else if (localName == "use-caller-identity")
      return 2;
      else if (localName == "run-as-specified-identity")
      return 3;
    }
    else if (parentIntf == SecurityRoleMapping.class)
    {
      // group is 1 and user 2, the two listed children of SecurityRoleMapping.
      if (localName == "group")
      return 1;
      else if (localName == "user")
      return 2;
    }
    else if (parentIntf == SessionDeployment.class)
    {
      if (localName == "ior-security-config")
      return 1;
      else if (localName == "env-entry-mapping")
      return 2;
      else if (localName == "ejb-ref-mapping")
      return 3;
      else if (localName == "resource-ref-mapping")
      return 4;
      else if (localName == "resource-env-ref-mapping")
      return 5;
      else if (localName == "message-destination-ref-mapping")
      return 6;
    }
      else if (parentIntf == SetMapping.class)
      {
      // Same 1 and 3 as CollectionMapping and ListMapping. Like ListMapping, SetMapping has no
      // branch in getBindingInfo.
      if (localName == "primkey-mapping")
      return 1;
      else if (localName == "value-mapping")
      return 3;
      }
    else if (parentIntf == TransportConfig.class)
    {
      if (localName == "integrity")
      return 1;
      else if (localName == "confidentiality")
      return 2;
      else if (localName == "establish-trust-in-target")
      return 3;
      else if (localName == "establish-trust-in-client")
      return 4;
    }
    else if (parentIntf == ValueMapping.class)
    {
      if (localName == "cmp-field-mapping")
      return 1;
    }
    // Reached for any unlisted parent and any unlisted name under a listed parent. It is also
    // reached for a name equal in text but not the same instance as the tested literal. 0 is the
    // only result besides the positive numbers above.
    return 0;
  }
  
  /**
   * Cache for getChainedBinding: null until its first call, then the single EjbJarBinding this
   * instance chains to.
   */
  private EjbJarBinding _chainedBinding;
}
