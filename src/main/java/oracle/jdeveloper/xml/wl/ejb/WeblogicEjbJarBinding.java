/*
 * Maps the Java interfaces of the weblogic-ejb-jar descriptor model onto XML elements in the
 * single namespace URI. The base XMLBinding asks getBindingInfo about an interface and a method
 * name. The method picks a branch by interface, then by method name, and returns binding info
 * built by a private helper from an element local name, so getters, setters, list getters and
 * create calls all resolve to elements under URI. elem2intImpl gives each child element of an
 * interface a small integer position, following the same order in which the getBindingInfo
 * branches list those elements. The root interface, the util class and a lazily built WlBinding
 * chained to the same URI and prefix supply the rest of what the base class asks for; that cached
 * chained binding is the only non-final field.
 */
package oracle.jdeveloper.xml.wl.ejb;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;
import oracle.jdeveloper.xml.j2ee.ejb.Method;
import oracle.jdeveloper.xml.wl.EjbReferenceDescription;
import oracle.jdeveloper.xml.wl.ResourceDescription;
import oracle.jdeveloper.xml.wl.SecurityRoleAssignment;
import oracle.jdeveloper.xml.wl.WlBinding;

/**
 * The binding for the <i>weblogic-ejb-jar</i> extension.
 */
final class WeblogicEjbJarBinding extends XMLBinding
{

    /**
      * The namespace URI of the <i>weblogic-ejb-jar</i> extension.
      */
    static final String URI = "http://www.bea.com/ns/weblogic/weblogic-ejb-jar";

    /**
     * The 'this' namespace prefix. <i>Value: {@value}.</i>
     */
    static final String NS_PREFIX = "";

    /**
     * Null until the first getChainedBinding call, then holds the WlBinding built there for the
     * life of this binding.
     */
    private WlBinding _chainedBinding;
    private final boolean _isSchemaBased = true;

    /**
     * Names WeblogicEjbJar as the root interface; that same interface also has its own branches in
     * getBindingInfo and elem2intImpl, which cover its direct child elements.
     */
    protected Class getRootInterface()
    {
        return WeblogicEjbJar.class;
    }

    /**
     * Names WeblogicEjbJarUtil as the class handed to utilMethod when getBindingInfo matches a
     * known interface but none of its method names.
     */
    protected Class getUtilClass()
    {
        return WeblogicEjbJarUtil.class;
    }
    
    /**
     * Builds the WlBinding from this file's URI and prefix on the first call only; every later
     * call returns the cached instance, so whatever state it keeps is shared by all callers of
     * this binding.
     */
    protected XMLBinding getChainedBinding() 
    {
      if (this._chainedBinding == null) 
        _chainedBinding = new WlBinding(URI,NS_PREFIX);
      return _chainedBinding;
    }
    
    /**
     * Resolves one interface method to binding info. The outer chain compares parentIntf by class
     * identity, and the inner tests compare methodName with ==, so a name matches only when it is
     * the very String object of the literal, as interned strings are. Getters map to _getterElem,
     * setters to _setterElem, plural getters to _listElems with the element interface, createX to
     * _createElem, and the one getOrCreate method to _getOrCreateElem. For example,
     * WeblogicEnterpriseBean with "getJndiName" yields _getterElem("jndi-name"). An unhandled
     * interface returns null; a handled interface with an unlisted method falls through to
     * utilMethod.
     */
    protected XMLBindingInfo getBindingInfo(final Class parentIntf,
        final String methodName, final Object[] args)
    {
            // EjbLocalReferenceDescription binds two scalar elements, the reference name and the
            // JNDI name, each with a getter and a setter and no create method.
            if (parentIntf == EjbLocalReferenceDescription.class)
      {
        if (methodName == "getEjbRefName")
        {
         return _getterElem("ejb-ref-name");
        }
        if (methodName == "setEjbRefName")
        {
          return _setterElem("ejb-ref-name");
        }
        if (methodName == "getJndiName")
        {
         return _getterElem("jndi-name");
        }
        if (methodName == "setJndiName")
        {
          return _setterElem("jndi-name");
        }
      }
      else if (parentIntf == EntityCache.class)
      {
        // EntityCache binds four scalar elements. Its first two local names recur under
        // StatefulSessionCache, but they resolve separately because the branch is always chosen by
        // interface before any method name is compared.
        if (methodName == "getMaxBeansInCache")
        {
         return _getterElem("max-beans-in-cache");
        }
        if (methodName == "setMaxBeansInCache")
        {
          return _setterElem("max-beans-in-cache");
        }
        if (methodName == "getIdleTimeoutSeconds")
        {
         return _getterElem("idle-timeout-seconds");
        }
        if (methodName == "setIdleTimeoutSeconds")
        {
          return _setterElem("idle-timeout-seconds");
        }
        if (methodName == "getReadTimeoutSeconds")
        {
         return _getterElem("read-timeout-seconds");
        }
        if (methodName == "setReadTimeoutSeconds")
        {
          return _setterElem("read-timeout-seconds");
        }
        if (methodName == "getConcurrencyStrategy")
        {
         return _getterElem("concurrency-strategy");
        }
        if (methodName == "setConcurrencyStrategy")
        {
          return _setterElem("concurrency-strategy");
        }
      }
      else if (parentIntf == EntityClustering.class)
      {
        // The same three local names appear as the first three under StatefulSessionClustering;
        // which element is meant depends only on which interface branch was taken.
        if (methodName == "getHomeIsClusterable")
        {
         return _getterElem("home-is-clusterable");
        }
        if (methodName == "setHomeIsClusterable")
        {
          return _setterElem("home-is-clusterable");
        }
        if (methodName == "getHomeLoadAlgorithm")
        {
         return _getterElem("home-load-algorithm");
        }
        if (methodName == "setHomeLoadAlgorithm")
        {
          return _setterElem("home-load-algorithm");
        }
        if (methodName == "getHomeCallRouterClassName")
        {
         return _getterElem("home-call-router-class-name");
        }
        if (methodName == "setHomeCallRouterClassName")
        {
          return _setterElem("home-call-router-class-name");
        }
      }
      else if (parentIntf == EntityDescriptor.class)
      {
        // Each child element of an entity descriptor gets a triplet: get and set bind the element
        // itself, and create goes through _createElem, so a caller can add a pool, cache,
        // lifecycle, persistence, clustering or invalidation-target element that is not yet
        // present.
        if (methodName == "getPool")
        {
         return _getterElem("pool");
        }
        if (methodName == "setPool")
        {
          return _setterElem("pool");
        }
        if (methodName == "createPool")
        {
          return _createElem("pool");
        }
        if (methodName == "getEntityCache")
        {
         return _getterElem("entity-cache");
        }
        if (methodName == "setEntityCache")
        {
          return _setterElem("entity-cache");
        }
        if (methodName == "createEntityCache")
        {
          return _createElem("entity-cache");
        }
        if (methodName == "getLifecycle")
        {
         return _getterElem("lifecycle");
        }
        if (methodName == "setLifecycle")
        {
          return _setterElem("lifecycle");
        }
        if (methodName == "createLifecycle")
        {
          return _createElem("lifecycle");
        }
        if (methodName == "getPersistence")
        {
         return _getterElem("persistence");
        }
        if (methodName == "setPersistence")
        {
          return _setterElem("persistence");
        }
        if (methodName == "createPersistence")
        {
          return _createElem("persistence");
        }
        if (methodName == "getEntityClustering")
        {
         return _getterElem("entity-clustering");
        }
        if (methodName == "setEntityClustering")
        {
          return _setterElem("entity-clustering");
        }
        if (methodName == "createEntityClustering")
        {
          return _createElem("entity-clustering");
        }
        if (methodName == "getInvalidationTarget")
        {
         return _getterElem("invalidation-target");
        }
        if (methodName == "setInvalidationTarget")
        {
          return _setterElem("invalidation-target");
        }
        if (methodName == "createInvalidationTarget")
        {
          return _createElem("invalidation-target");
        }
      }
      else if (parentIntf == InvalidationTarget.class)
      {
        // InvalidationTarget holds only an ejb-name element, the same local name that
        // WeblogicEnterpriseBean binds for its own name.
        if (methodName == "getEjbName")
        {
         return _getterElem("ejb-name");
        }
        if (methodName == "setEjbName")
        {
          return _setterElem("ejb-name");
        }
      }
      else if (parentIntf == Lifecycle.class)
      {
        // Lifecycle binds just the passivation-strategy element, with a getter and a setter.
        if (methodName == "getPassivationStrategy")
        {
         return _getterElem("passivation-strategy");
        }
        if (methodName == "setPassivationStrategy")
        {
          return _setterElem("passivation-strategy");
        }
      }
      else if (parentIntf == MessageDrivenDescriptor.class)
      {
        // A message-driven descriptor shares the pool get/set/create triplet with the entity and
        // stateless descriptors; its remaining six elements are scalar values, read and written
        // through getter and setter pairs only.
        if (methodName == "getPool")
        {
         return _getterElem("pool");
        }
        if (methodName == "setPool")
        {
          return _setterElem("pool");
        }
        if (methodName == "createPool")
        {
          return _createElem("pool");
        }
        if (methodName == "getDestinationJndiName")
        {
         return _getterElem("destination-jndi-name");
        }
        if (methodName == "setDestinationJndiName")
        {
          return _setterElem("destination-jndi-name");
        }
        if (methodName == "getInitialContextFactory")
        {
         return _getterElem("initial-context-factory");
        }
        if (methodName == "setInitialContextFactory")
        {
          return _setterElem("initial-context-factory");
        }
        if (methodName == "getProviderUrl")
        {
         return _getterElem("provider-url");
        }
        if (methodName == "setProviderUrl")
        {
          return _setterElem("provider-url");
        }
        if (methodName == "getConnectionFactoryJndiName")
        {
         return _getterElem("connection-factory-jndi-name");
        }
        if (methodName == "setConnectionFactoryJndiName")
        {
          return _setterElem("connection-factory-jndi-name");
        }
        if (methodName == "getJmsPollingIntervalSeconds")
        {
         return _getterElem("jms-polling-interval-seconds");
        }
        if (methodName == "setJmsPollingIntervalSeconds")
        {
          return _setterElem("jms-polling-interval-seconds");
        }
        if (methodName == "getJmsClientId")
        {
         return _getterElem("jms-client-id");
        }
        if (methodName == "setJmsClientId")
        {
          return _setterElem("jms-client-id");
        }
      }
      else if (parentIntf == Persistence.class)
      {
        // persistence-type can repeat, so it is reached through the plural getPersistenceTypes
        // list, typed as PersistenceType, plus createPersistenceType, and it has no setter.
        // persistence-use is single and has the usual get, set and create.
        if (methodName == "getIsModifiedMethodName")
        {
         return _getterElem("is-modified-method-name");
        }
        if (methodName == "setIsModifiedMethodName")
        {
          return _setterElem("is-modified-method-name");
        }
        if (methodName == "getDelayUpdatesUntilEndOfTx")
        {
         return _getterElem("delay-updates-until-end-of-tx");
        }
        if (methodName == "setDelayUpdatesUntilEndOfTx")
        {
          return _setterElem("delay-updates-until-end-of-tx");
        }
        if (methodName == "getFindersLoadBean")
        {
         return _getterElem("finders-load-bean");
        }
        if (methodName == "setFindersLoadBean")
        {
          return _setterElem("finders-load-bean");
        }
        if (methodName == "getPersistenceTypes")
        {
         return _listElems("persistence-type", PersistenceType.class);
        }
        if (methodName == "createPersistenceType")
        {
          return _createElem("persistence-type");
        }
        if (methodName == "getDbIsShared")
        {
         return _getterElem("db-is-shared");
        }
        if (methodName == "setDbIsShared")
        {
          return _setterElem("db-is-shared");
        }
        if (methodName == "getPersistenceUse")
        {
         return _getterElem("persistence-use");
        }
        if (methodName == "setPersistenceUse")
        {
          return _setterElem("persistence-use");
        }
        if (methodName == "createPersistenceUse")
        {
          return _createElem("persistence-use");
        }
      }
      else if (parentIntf == PersistenceType.class)
      {
        // PersistenceType and PersistenceUse bind the same three local names with the same getters
        // and setters, here and in elem2intImpl, so editing one branch without the other leaves
        // the two out of step.
        if (methodName == "getTypeIdentifier")
        {
         return _getterElem("type-identifier");
        }
        if (methodName == "setTypeIdentifier")
        {
          return _setterElem("type-identifier");
        }
        if (methodName == "getTypeVersion")
        {
         return _getterElem("type-version");
        }
        if (methodName == "setTypeVersion")
        {
          return _setterElem("type-version");
        }
        if (methodName == "getTypeStorage")
        {
         return _getterElem("type-storage");
        }
        if (methodName == "setTypeStorage")
        {
          return _setterElem("type-storage");
        }
      }
      else if (parentIntf == PersistenceUse.class)
      {
        // Mirrors the PersistenceType branch name for name.
        if (methodName == "getTypeIdentifier")
        {
         return _getterElem("type-identifier");
        }
        if (methodName == "setTypeIdentifier")
        {
          return _setterElem("type-identifier");
        }
        if (methodName == "getTypeVersion")
        {
         return _getterElem("type-version");
        }
        if (methodName == "setTypeVersion")
        {
          return _setterElem("type-version");
        }
        if (methodName == "getTypeStorage")
        {
         return _getterElem("type-storage");
        }
        if (methodName == "setTypeStorage")
        {
          return _setterElem("type-storage");
        }
      }
      else if (parentIntf == Pool.class)
      {
        // Pool binds two scalar elements, the maximum and the initial number of beans in the free
        // pool.
        if (methodName == "getMaxBeansInFreePool")
        {
         return _getterElem("max-beans-in-free-pool");
        }
        if (methodName == "setMaxBeansInFreePool")
        {
          return _setterElem("max-beans-in-free-pool");
        }
        if (methodName == "getInitialBeansInFreePool")
        {
         return _getterElem("initial-beans-in-free-pool");
        }
        if (methodName == "setInitialBeansInFreePool")
        {
          return _setterElem("initial-beans-in-free-pool");
        }
      }
      else if (parentIntf == ReferenceDescriptor.class)
      {
        // Each of the four children of a reference descriptor can repeat, so each is bound as a
        // list getter plus a create method and has no setter. ResourceDescription and
        // EjbReferenceDescription come from the shared wl package through the imports;
        // ResourceEnvDescription and EjbLocalReferenceDescription are referenced without an
        // import, from this package.
        if (methodName == "getResourceDescriptions")
        {
         return _listElems("resource-description", ResourceDescription.class);
        }
        if (methodName == "createResourceDescription")
        {
          return _createElem("resource-description");
        }
        if (methodName == "getResourceEnvDescriptions")
        {
         return _listElems("resource-env-description", ResourceEnvDescription.class);
        }
        if (methodName == "createResourceEnvDescription")
        {
          return _createElem("resource-env-description");
        }
        if (methodName == "getEjbReferenceDescriptions")
        {
         return _listElems("ejb-reference-description", EjbReferenceDescription.class);
        }
        if (methodName == "createEjbReferenceDescription")
        {
          return _createElem("ejb-reference-description");
        }
        if (methodName == "getEjbLocalReferenceDescriptions")
        {
         return _listElems("ejb-local-reference-description", EjbLocalReferenceDescription.class);
        }
        if (methodName == "createEjbLocalReferenceDescription")
        {
          return _createElem("ejb-local-reference-description");
        }
      }
      else if (parentIntf == ResourceEnvDescription.class)
      {
        // ResourceEnvDescription has the same shape as EjbLocalReferenceDescription: a reference
        // name and a jndi-name, each with a getter and a setter.
        if (methodName == "getResEnvRefName")
        {
         return _getterElem("res-env-ref-name");
        }
        if (methodName == "setResEnvRefName")
        {
          return _setterElem("res-env-ref-name");
        }
        if (methodName == "getJndiName")
        {
         return _getterElem("jndi-name");
        }
        if (methodName == "setJndiName")
        {
          return _setterElem("jndi-name");
        }
      }
      else if (parentIntf == StatefulSessionCache.class)
      {
        // StatefulSessionCache reuses the first two EntityCache local names and adds cache-type in
        // place of the read timeout and concurrency elements.
        if (methodName == "getMaxBeansInCache")
        {
         return _getterElem("max-beans-in-cache");
        }
        if (methodName == "setMaxBeansInCache")
        {
          return _setterElem("max-beans-in-cache");
        }
        if (methodName == "getIdleTimeoutSeconds")
        {
         return _getterElem("idle-timeout-seconds");
        }
        if (methodName == "setIdleTimeoutSeconds")
        {
          return _setterElem("idle-timeout-seconds");
        }
        if (methodName == "getCacheType")
        {
         return _getterElem("cache-type");
        }
        if (methodName == "setCacheType")
        {
          return _setterElem("cache-type");
        }
      }
      else if (parentIntf == StatefulSessionClustering.class)
      {
        // Adds replication-type to the three home-clustering names that EntityClustering also
        // binds.
        if (methodName == "getHomeIsClusterable")
        {
         return _getterElem("home-is-clusterable");
        }
        if (methodName == "setHomeIsClusterable")
        {
          return _setterElem("home-is-clusterable");
        }
        if (methodName == "getHomeLoadAlgorithm")
        {
         return _getterElem("home-load-algorithm");
        }
        if (methodName == "setHomeLoadAlgorithm")
        {
          return _setterElem("home-load-algorithm");
        }
        if (methodName == "getHomeCallRouterClassName")
        {
         return _getterElem("home-call-router-class-name");
        }
        if (methodName == "setHomeCallRouterClassName")
        {
          return _setterElem("home-call-router-class-name");
        }
        if (methodName == "getReplicationType")
        {
         return _getterElem("replication-type");
        }
        if (methodName == "setReplicationType")
        {
          return _setterElem("replication-type");
        }
      }
      else if (parentIntf == StatefulSessionDescriptor.class)
      {
        // As in EntityDescriptor, complex children (cache, lifecycle, clustering) get
        // get/set/create triplets, while persistent-store-dir and allow-concurrent-calls are
        // scalar get/set pairs with no create method.
        if (methodName == "getStatefulSessionCache")
        {
         return _getterElem("stateful-session-cache");
        }
        if (methodName == "setStatefulSessionCache")
        {
          return _setterElem("stateful-session-cache");
        }
        if (methodName == "createStatefulSessionCache")
        {
          return _createElem("stateful-session-cache");
        }
        if (methodName == "getLifecycle")
        {
         return _getterElem("lifecycle");
        }
        if (methodName == "setLifecycle")
        {
          return _setterElem("lifecycle");
        }
        if (methodName == "createLifecycle")
        {
          return _createElem("lifecycle");
        }
        if (methodName == "getPersistentStoreDir")
        {
         return _getterElem("persistent-store-dir");
        }
        if (methodName == "setPersistentStoreDir")
        {
          return _setterElem("persistent-store-dir");
        }
        if (methodName == "getStatefulSessionClustering")
        {
         return _getterElem("stateful-session-clustering");
        }
        if (methodName == "setStatefulSessionClustering")
        {
          return _setterElem("stateful-session-clustering");
        }
        if (methodName == "createStatefulSessionClustering")
        {
          return _createElem("stateful-session-clustering");
        }
        if (methodName == "getAllowConcurrentCalls")
        {
         return _getterElem("allow-concurrent-calls");
        }
        if (methodName == "setAllowConcurrentCalls")
        {
          return _setterElem("allow-concurrent-calls");
        }
      }
      else if (parentIntf == StatelessClustering.class)
      {
        // Four scalar elements, all prefixed stateless-bean-, each with a getter and a setter.
        if (methodName == "getStatelessBeanIsClusterable")
        {
         return _getterElem("stateless-bean-is-clusterable");
        }
        if (methodName == "setStatelessBeanIsClusterable")
        {
          return _setterElem("stateless-bean-is-clusterable");
        }
        if (methodName == "getStatelessBeanLoadAlgorithm")
        {
         return _getterElem("stateless-bean-load-algorithm");
        }
        if (methodName == "setStatelessBeanLoadAlgorithm")
        {
          return _setterElem("stateless-bean-load-algorithm");
        }
        if (methodName == "getStatelessBeanCallRouterClassName")
        {
         return _getterElem("stateless-bean-call-router-class-name");
        }
        if (methodName == "setStatelessBeanCallRouterClassName")
        {
          return _setterElem("stateless-bean-call-router-class-name");
        }
        if (methodName == "getStatelessBeanMethodsAreIdempotent")
        {
         return _getterElem("stateless-bean-methods-are-idempotent");
        }
        if (methodName == "setStatelessBeanMethodsAreIdempotent")
        {
          return _setterElem("stateless-bean-methods-are-idempotent");
        }
      }
      else if (parentIntf == StatelessSessionDescriptor.class)
      {
        // Both pool and stateless-clustering are complex children with get/set/create triplets;
        // the pool names match those under EntityDescriptor and MessageDrivenDescriptor.
        if (methodName == "getPool")
        {
         return _getterElem("pool");
        }
        if (methodName == "setPool")
        {
          return _setterElem("pool");
        }
        if (methodName == "createPool")
        {
          return _createElem("pool");
        }
        if (methodName == "getStatelessClustering")
        {
         return _getterElem("stateless-clustering");
        }
        if (methodName == "setStatelessClustering")
        {
          return _setterElem("stateless-clustering");
        }
        if (methodName == "createStatelessClustering")
        {
          return _createElem("stateless-clustering");
        }
      }
      else if (parentIntf == TransactionDescriptor.class)
      {
        // A single scalar timeout element with a getter and a setter.
        if (methodName == "getTransTimeoutSeconds")
        {
         return _getterElem("trans-timeout-seconds");
        }
        if (methodName == "setTransTimeoutSeconds")
        {
          return _setterElem("trans-timeout-seconds");
        }
      }
      else if (parentIntf == TransactionIsolation.class)
      {
        // method can repeat, so getMethods lists it typed as the Method interface imported from
        // the J2EE ejb package, while isolation-level stays a single scalar with a getter and a
        // setter.
        if (methodName == "getIsolationLevel")
        {
         return _getterElem("isolation-level");
        }
        if (methodName == "setIsolationLevel")
        {
          return _setterElem("isolation-level");
        }
        if (methodName == "getMethods")
        {
         return _listElems("method", Method.class);
        }
        if (methodName == "createMethod")
        {
          return _createElem("method");
        }
      }
      else if (parentIntf == WeblogicEjbJar.class)
      {
        // Children of the root: description is scalar, while beans, security role assignments and
        // transaction isolation settings repeat, each as a list getter plus a create method.
        if (methodName == "getDescription")
        {
         return _getterElem("description");
        }
        if (methodName == "setDescription")
        {
          return _setterElem("description");
        }
        if (methodName == "getWeblogicEnterpriseBeans")
        {
         return _listElems("weblogic-enterprise-bean", WeblogicEnterpriseBean.class);
        }
        if (methodName == "createWeblogicEnterpriseBean")
        {
          return _createElem("weblogic-enterprise-bean");
        }
        if (methodName == "getSecurityRoleAssignments")
        {
         return _listElems("security-role-assignment", SecurityRoleAssignment.class);
        }
        if (methodName == "createSecurityRoleAssignment")
        {
          return _createElem("security-role-assignment");
        }
        if (methodName == "getTransactionIsolations")
        {
         return _listElems("transaction-isolation", TransactionIsolation.class);
        }
        if (methodName == "createTransactionIsolation")
        {
          return _createElem("transaction-isolation");
        }
      }
      else if (parentIntf == WeblogicEnterpriseBean.class)
      {
        // The widest branch: scalar names and JNDI settings as get/set pairs, and each descriptor
        // child as a get/set/create triplet, with one extra method for reference-descriptor.
        if (methodName == "getEjbName")
        {
         return _getterElem("ejb-name");
        }
        if (methodName == "setEjbName")
        {
          return _setterElem("ejb-name");
        }
        if (methodName == "getEntityDescriptor")
        {
         return _getterElem("entity-descriptor");
        }
        if (methodName == "setEntityDescriptor")
        {
          return _setterElem("entity-descriptor");
        }
        if (methodName == "createEntityDescriptor")
        {
          return _createElem("entity-descriptor");
        }
        if (methodName == "getStatelessSessionDescriptor")
        {
         return _getterElem("stateless-session-descriptor");
        }
        if (methodName == "setStatelessSessionDescriptor")
        {
          return _setterElem("stateless-session-descriptor");
        }
        if (methodName == "createStatelessSessionDescriptor")
        {
          return _createElem("stateless-session-descriptor");
        }
        if (methodName == "getStatefulSessionDescriptor")
        {
         return _getterElem("stateful-session-descriptor");
        }
        if (methodName == "setStatefulSessionDescriptor")
        {
          return _setterElem("stateful-session-descriptor");
        }
        if (methodName == "createStatefulSessionDescriptor")
        {
          return _createElem("stateful-session-descriptor");
        }
        if (methodName == "getMessageDrivenDescriptor")
        {
         return _getterElem("message-driven-descriptor");
        }
        if (methodName == "setMessageDrivenDescriptor")
        {
          return _setterElem("message-driven-descriptor");
        }
        if (methodName == "createMessageDrivenDescriptor")
        {
          return _createElem("message-driven-descriptor");
        }
        if (methodName == "getTransactionDescriptor")
        {
         return _getterElem("transaction-descriptor");
        }
        if (methodName == "setTransactionDescriptor")
        {
          return _setterElem("transaction-descriptor");
        }
        if (methodName == "createTransactionDescriptor")
        {
          return _createElem("transaction-descriptor");
        }
        if (methodName == "getReferenceDescriptor")
        {
         return _getterElem("reference-descriptor");
        }
        if (methodName == "setReferenceDescriptor")
        {
          return _setterElem("reference-descriptor");
        }
        if (methodName == "createReferenceDescriptor")
        {
          return _createElem("reference-descriptor");
        }
        // getOrCreateReferenceDescriptor shares the reference-descriptor local name with the get,
        // set and create entries above; only the helper differs, _getOrCreateElem instead of
        // _createElem.
        if (methodName == "getOrCreateReferenceDescriptor")
        {
          return _getOrCreateElem("reference-descriptor");
        }
        if (methodName == "getEnableCallByReference")
        {
         return _getterElem("enable-call-by-reference");
        }
        if (methodName == "setEnableCallByReference")
        {
          return _setterElem("enable-call-by-reference");
        }
        if (methodName == "getRunAsIdentityPrincipal")
        {
         return _getterElem("run-as-identity-principal");
        }
        if (methodName == "setRunAsIdentityPrincipal")
        {
          return _setterElem("run-as-identity-principal");
        }
        if (methodName == "getJndiName")
        {
         return _getterElem("jndi-name");
        }
        if (methodName == "setJndiName")
        {
          return _setterElem("jndi-name");
        }
        if (methodName == "getLocalJndiName")
        {
         return _getterElem("local-jndi-name");
        }
        if (methodName == "setLocalJndiName")
        {
          return _setterElem("local-jndi-name");
        }
      }
      else
      {
        // Not an interface of this binding.
        return null;
      }
        // Reached only when parentIntf matched a branch but no method name in it did, because the
        // unhandled-interface case has already returned null. For example, a method name not
        // listed under Pool lands here with WeblogicEjbJarUtil as the util class.
        return utilMethod(getUtilClass());
    }

      
    /**
     * Gives each child element of parentIntf a 1-based position, following the order in which its
     * getBindingInfo branch lists the elements; 0 means the local name is not listed for that
     * interface, or the interface is not handled here. localName is compared with ==, so the same
     * interned-string rule as in getBindingInfo applies. Positions are per interface: "jndi-name"
     * gives 2 under EjbLocalReferenceDescription and ResourceEnvDescription, but 10 under
     * WeblogicEnterpriseBean. Inserting an element in the middle of a branch shifts every later
     * number in that branch.
     */
    protected int elem2intImpl(final Class parentIntf, final String nsURI,
        final String localName)
    {
            if (parentIntf == EjbLocalReferenceDescription.class) 
      {
        // The reference name comes first at 1 and the JNDI name second at 2, as in the
        // getter/setter order above.
        if (localName == "ejb-ref-name")
        {
          return 1;
        }
        if (localName == "jndi-name")
        {
          return 2;
        }
      }
      else if (parentIntf == EntityCache.class) 
      {
        // Four cache elements numbered 1 to 4; the first two numbers match StatefulSessionCache
        // only because both list those names first.
        if (localName == "max-beans-in-cache")
        {
          return 1;
        }
        if (localName == "idle-timeout-seconds")
        {
          return 2;
        }
        if (localName == "read-timeout-seconds")
        {
          return 3;
        }
        if (localName == "concurrency-strategy")
        {
          return 4;
        }
      }
      else if (parentIntf == EntityClustering.class) 
      {
        if (localName == "home-is-clusterable")
        {
          return 1;
        }
        if (localName == "home-load-algorithm")
        {
          return 2;
        }
        if (localName == "home-call-router-class-name")
        {
          return 3;
        }
      }
      else if (parentIntf == EntityDescriptor.class) 
      {
        // The six complex children are numbered 1 to 6 in the order getBindingInfo lists their
        // triplets, from pool through invalidation-target.
        if (localName == "pool")
        {
          return 1;
        }
        if (localName == "entity-cache")
        {
          return 2;
        }
        if (localName == "lifecycle")
        {
          return 3;
        }
        if (localName == "persistence")
        {
          return 4;
        }
        if (localName == "entity-clustering")
        {
          return 5;
        }
        if (localName == "invalidation-target")
        {
          return 6;
        }
      }
      else if (parentIntf == InvalidationTarget.class) 
      {
        if (localName == "ejb-name")
        {
          return 1;
        }
      }
      else if (parentIntf == Lifecycle.class) 
      {
        if (localName == "passivation-strategy")
        {
          return 1;
        }
      }
      else if (parentIntf == MessageDrivenDescriptor.class) 
      {
        // pool takes 1 ahead of the six scalar JMS and JNDI elements, which run from 2 to 7.
        if (localName == "pool")
        {
          return 1;
        }
        if (localName == "destination-jndi-name")
        {
          return 2;
        }
        if (localName == "initial-context-factory")
        {
          return 3;
        }
        if (localName == "provider-url")
        {
          return 4;
        }
        if (localName == "connection-factory-jndi-name")
        {
          return 5;
        }
        if (localName == "jms-polling-interval-seconds")
        {
          return 6;
        }
        if (localName == "jms-client-id")
        {
          return 7;
        }
      }
      else if (parentIntf == Persistence.class) 
      {
        if (localName == "is-modified-method-name")
        {
          return 1;
        }
        if (localName == "delay-updates-until-end-of-tx")
        {
          return 2;
        }
        if (localName == "finders-load-bean")
        {
          return 3;
        }
        // persistence-type gets the single position 4 even though it can repeat; the result
        // depends on the name alone, so every occurrence gets the same number.
        if (localName == "persistence-type")
        {
          return 4;
        }
        if (localName == "db-is-shared")
        {
          return 5;
        }
        if (localName == "persistence-use")
        {
          return 6;
        }
      }
      else if (parentIntf == PersistenceType.class) 
      {
        if (localName == "type-identifier")
        {
          return 1;
        }
        if (localName == "type-version")
        {
          return 2;
        }
        if (localName == "type-storage")
        {
          return 3;
        }
      }
      else if (parentIntf == PersistenceUse.class) 
      {
        // Same numbers as PersistenceType, name for name.
        if (localName == "type-identifier")
        {
          return 1;
        }
        if (localName == "type-version")
        {
          return 2;
        }
        if (localName == "type-storage")
        {
          return 3;
        }
      }
      else if (parentIntf == Pool.class) 
      {
        if (localName == "max-beans-in-free-pool")
        {
          return 1;
        }
        if (localName == "initial-beans-in-free-pool")
        {
          return 2;
        }
      }
      else if (parentIntf == ReferenceDescriptor.class) 
      {
        if (localName == "resource-description")
        {
          // The four repeating reference kinds are numbered 1 to 4 in the same order as their list
          // getters.
          return 1;
        }
        if (localName == "resource-env-description")
        {
          return 2;
        }
        if (localName == "ejb-reference-description")
        {
          return 3;
        }
        if (localName == "ejb-local-reference-description")
        {
          return 4;
        }
      }
      else if (parentIntf == ResourceEnvDescription.class) 
      {
        if (localName == "res-env-ref-name")
        {
          return 1;
        }
        if (localName == "jndi-name")
        {
          return 2;
        }
      }
      else if (parentIntf == StatefulSessionCache.class) 
      {
        // cache-type takes 3 here, where EntityCache has read-timeout-seconds.
        if (localName == "max-beans-in-cache")
        {
          return 1;
        }
        if (localName == "idle-timeout-seconds")
        {
          return 2;
        }
        if (localName == "cache-type")
        {
          return 3;
        }
      }
      else if (parentIntf == StatefulSessionClustering.class) 
      {
        if (localName == "home-is-clusterable")
        {
          return 1;
        }
        if (localName == "home-load-algorithm")
        {
          return 2;
        }
        if (localName == "home-call-router-class-name")
        {
          return 3;
        }
        // replication-type follows the three shared clustering names at 4.
        if (localName == "replication-type")
        {
          return 4;
        }
      }
      else if (parentIntf == StatefulSessionDescriptor.class) 
      {
        if (localName == "stateful-session-cache")
        {
          // Complex and scalar children share one sequence: cache 1, lifecycle 2, store dir 3,
          // clustering 4, concurrent calls 5.
          return 1;
        }
        if (localName == "lifecycle")
        {
          return 2;
        }
        if (localName == "persistent-store-dir")
        {
          return 3;
        }
        if (localName == "stateful-session-clustering")
        {
          return 4;
        }
        if (localName == "allow-concurrent-calls")
        {
          return 5;
        }
      }
      else if (parentIntf == StatelessClustering.class) 
      {
        if (localName == "stateless-bean-is-clusterable")
        {
          return 1;
        }
        if (localName == "stateless-bean-load-algorithm")
        {
          return 2;
        }
        if (localName == "stateless-bean-call-router-class-name")
        {
          return 3;
        }
        if (localName == "stateless-bean-methods-are-idempotent")
        {
          return 4;
        }
      }
      else if (parentIntf == StatelessSessionDescriptor.class) 
      {
        if (localName == "pool")
        {
          return 1;
        }
        if (localName == "stateless-clustering")
        {
          return 2;
        }
      }
      else if (parentIntf == TransactionDescriptor.class) 
      {
        if (localName == "trans-timeout-seconds")
        {
          return 1;
        }
      }
      else if (parentIntf == TransactionIsolation.class) 
      {
        if (localName == "isolation-level")
        {
          return 1;
        }
        // method takes 2 after isolation-level, whether one or many method elements appear.
        if (localName == "method")
        {
          return 2;
        }
      }
      else if (parentIntf == WeblogicEjbJar.class) 
      {
        // The root's four children are numbered 1 to 4, with description first.
        if (localName == "description")
        {
          return 1;
        }
        if (localName == "weblogic-enterprise-bean")
        {
          return 2;
        }
        if (localName == "security-role-assignment")
        {
          return 3;
        }
        if (localName == "transaction-isolation")
        {
          return 4;
        }
      }
      else if (parentIntf == WeblogicEnterpriseBean.class) 
      {
        // Eleven positions, from ejb-name at 1 to local-jndi-name at 11; reference-descriptor has
        // one position, 7, although getBindingInfo binds four methods to it.
        if (localName == "ejb-name")
        {
          return 1;
        }
        if (localName == "entity-descriptor")
        {
          return 2;
        }
        if (localName == "stateless-session-descriptor")
        {
          return 3;
        }
        if (localName == "stateful-session-descriptor")
        {
          return 4;
        }
        if (localName == "message-driven-descriptor")
        {
          return 5;
        }
        if (localName == "transaction-descriptor")
        {
          return 6;
        }
        if (localName == "reference-descriptor")
        {
          return 7;
        }
        if (localName == "enable-call-by-reference")
        {
          return 8;
        }
        if (localName == "run-as-identity-principal")
        {
          return 9;
        }
        if (localName == "jndi-name")
        {
          return 10;
        }
        if (localName == "local-jndi-name")
        {
          return 11;
        }
      }
        // Covers both a handled interface with an unlisted name and any interface not handled
        // here; both give 0.
        return 0;
    }

    // Binding info for a getter of an element in this namespace.
    private XMLBindingInfo _getterElem(String localName)
    {
        return getterElemNS(URI, localName);
    }
    
    /**
     * Like the three helpers below, fixes the namespace to URI and passes the same constant second
     * argument, so the calls in getBindingInfo vary only the local name.
     */
    private XMLBindingInfo _setterElem(String localName)
    {
        return setterElemNS(URI, "", localName);
    }
    
    /**
     * Also carries the element interface that getBindingInfo supplies with the local name, for
     * example PersistenceType.class for persistence-type, passing it unchanged to listElemsNS.
     */
    private XMLBindingInfo _listElems(String localName, Class MyClass)
    {
        return listElemsNS(URI, "", localName, MyClass);
    }

    /**
     * Used once, for getOrCreateReferenceDescriptor.
     */
    private XMLBindingInfo _getOrCreateElem(String localName)
    {
        return getOrCreateElemNS(URI, "", localName);
    }

    /**
     * Backs every createX method in getBindingInfo.
     */
    private XMLBindingInfo _createElem(String localName)
    {
        return createElemNS(URI, "", localName);
    }
}
