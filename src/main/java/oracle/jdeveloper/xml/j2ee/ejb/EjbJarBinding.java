/*
 * Translates calls on a family of EJB deployment-descriptor interfaces into XML element bindings,
 * and ranks each child element name within its parent interface. getBindingInfo picks an interface
 * branch by identity, then a method name, and hands the element name to one of six private helpers
 * (getter, setter, create, get-or-create, list, list item). Those helpers use the version number
 * fixed at construction to choose a namespace: the 3.0 constant uses URI_5, the 2.1 constant uses
 * URI, and anything else uses the base class's non-namespaced variants. The same version picks the
 * J2eeBinding returned by getChainedBinding, and it switches some rankings in elem2intImpl.
 */
package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;
import oracle.jdeveloper.xml.j2ee.Description;
import oracle.jdeveloper.xml.j2ee.J2eeBinding;
import oracle.jdeveloper.xml.j2ee.MessageDestination;
import oracle.jdeveloper.xml.j2ee.SecurityRole;
import oracle.jdeveloper.xml.j2ee.SecurityRoleRef;

/**
 * XML binding to the interfaces in this package.
 */
public final class EjbJarBinding extends XMLBinding
{
  /**
   * Namespace passed by every helper when the version equals EJBJAR_2_1_VERSION, which is what the
   * public constructor sets.
   */
  static final String URI     = "http://java.sun.com/xml/ns/j2ee";

  /**
   * Namespace passed by every helper when the version is EJBJAR_3_0_VERSION or higher.
   */
  static final String URI_5   = "http://java.sun.com/xml/ns/javaee";

  /**
   * Given as the prefix argument to the namespaced setter, create, list and get-or-create calls;
   * the namespaced getter and list-item calls take no prefix.
   */
  private static final String PFX      = ""; // primary NS has no prefix

  /**
   * Set once per instance and never changed. Every constructor path passes one of the three
   * version constants, so it always holds 1, 2 or 3.
   */
  private final int m_EjbJarVersion;

  /**
   * Used when no version is chosen; bindings then resolve in the URI namespace because the version
   * is the 2.1 constant.
   */
  public EjbJarBinding()
  {
    this(EJBJAR_2_1_VERSION);
  }

  /**
   * Private, so instances come only from the public constructor and the three factories below,
   * which keeps the version within the three constants.
   */
  private EjbJarBinding(int ejbJarVersion)
  {
    m_EjbJarVersion = ejbJarVersion;
  }

  /**
   * Package-private factory; with the 2.0 constant every helper falls to the non-namespaced
   * base-class calls.
   */
  static EjbJarBinding forEJB_2_0()
  {
    return new EjbJarBinding(EJBJAR_2_0_VERSION);
  }

  /**
   * Same result as the public constructor; present so callers can name the version explicitly.
   */
  static EjbJarBinding forEJB_2_1()
  {
    return new EjbJarBinding(EJBJAR_2_1_VERSION);
  }

  /**
   * Yields bindings in the URI_5 namespace, since 3 passes the >= EJBJAR_3_0_VERSION test in each
   * helper.
   */
  static EjbJarBinding forEJB_3_0()
  {
    return new EjbJarBinding(EJBJAR_3_0_VERSION);
  }


  /**
   * EjbJar is the interface bound to the document's root element; its own element mappings are in
   * the EjbJar branch of getBindingInfo.
   */
  protected Class getRootInterface()
  {
    return EjbJar.class;
  }

  /**
   * Also passed to utilMethod when getBindingInfo matches an interface but none of that
   * interface's method names.
   */
  protected Class getUtilClass()
  {
    return EjbJarUtil.class;
  }

  /**
   * Created on first request by getChainedBinding and reused after that.
   */
  private J2eeBinding _chainedBinding;

  /**
   * Builds the J2eeBinding on first call and caches it. Because the version is always one of the
   * three constants, one case always matches, so the cache is filled on the first call and later
   * calls return the same object.
   */
  protected XMLBinding getChainedBinding()
  {
    if (_chainedBinding == null)
    {
      // The argument passed to J2eeBinding equals the version constant's value in each case, for
      // example the 2.1 constant (2) gives new J2eeBinding(2).
      switch(m_EjbJarVersion)
      {
        case EJBJAR_2_0_VERSION:
          _chainedBinding = new J2eeBinding(1);
          break;
        case EJBJAR_2_1_VERSION:
          _chainedBinding = new J2eeBinding(2);
          break;
        case EJBJAR_3_0_VERSION:
          _chainedBinding = new J2eeBinding(3);
          break;
      }
    }
    return _chainedBinding;
  }

  /**
   * Resolves one interface method to an element binding. Class objects are compared with ==, so
   * only the exact interface matches: a call declared on Ejb must be looked up with Ejb.class, not
   * Session.class. A known interface with an unlisted method name falls to utilMethod at the end,
   * and an interface not listed at all returns null. For example, EjbJar.class with
   * "getEnterpriseBeans" and the 2.1 version yields getterElemNS(URI, "enterprise-beans").
   */
  protected XMLBindingInfo getBindingInfo(Class parentIntf,
                                          String methodName, Object[] args)
  {
    if (parentIntf == ActivationConfig.class)
    {
      // Descriptions here are a repeated list typed by the shared Description interface, unlike
      // Query, which binds a single description element through getter and setter.
      if (methodName == "getDescriptions")
        return _listElems("description", Description.class);
      if (methodName == "createDescription")
        return _createElem("description");

      // Each repeated child gets a list accessor paired with a create method; no setter is bound
      // for lists.
      if (methodName == "getActivationConfigProperties")
        return _listElems("activation-config-property",
                                         ActivationConfigProperty.class);
      if (methodName == "createActivationConfigProperty")
        return _createElem("activation-config-property");
    }

    else if (parentIntf == ActivationConfigProperty.class)
    {
      if (methodName == "getActivationConfigPropertyName")
        return _getterElem("activation-config-property-name");
      if (methodName == "setActivationConfigPropertyName")
        return _setterElem("activation-config-property-name");

      if (methodName == "getActivationConfigPropertyValue")
        return _getterElem("activation-config-property-value");
      if (methodName == "setActivationConfigPropertyValue")
        return _setterElem("activation-config-property-value");
    }

    else if (parentIntf == AssemblyDescriptor.class)
    {
      // Security roles and message destinations are typed by interfaces from the parent j2ee
      // package, so their own children are bound elsewhere.
      if (methodName == "getSecurityRoles")
        return _listElems("security-role", SecurityRole.class);
      if (methodName == "createSecurityRole")
        return _createElem("security-role");

      if (methodName == "getMethodPermissions")
        return _listElems("method-permission", MethodPermission.class);
      if (methodName == "createMethodPermission")
        return _createElem("method-permission");

      if (methodName == "getContainerTransactions")
        return _listElems("container-transaction", ContainerTransaction.class);
      if (methodName == "createContainerTransaction")
        return _createElem("container-transaction");

      if (methodName == "getMessageDestinations")
        return _listElems("message-destination", MessageDestination.class);
      if (methodName == "createMessageDestination")
        return _createElem("message-destination");

      // A single optional child gets up to four forms: get, set, create, and get-or-create, which
      // returns the existing element or makes one.
      if (methodName == "getExcludeList")
        return _getterElem("exclude-list");
      if (methodName == "setExcludeList")
        return _setterElem("exclude-list");
      if (methodName == "createExcludeList")
        return _createElem("exclude-list");
      if (methodName == "getOrCreateExcludeList")
        return _getOrCreateElem("exclude-list");
    }

    else if (parentIntf == CmpField.class)
    {
      if (methodName == "getFieldName")
        return _getterElem("field-name");
      if (methodName == "setFieldName")
        return _setterElem("field-name");
    }

    else if (parentIntf == CmrField.class)
    {
      if (methodName == "getCmrFieldName")
        return _getterElem("cmr-field-name");
      if (methodName == "setCmrFieldName")
        return _setterElem("cmr-field-name");

      if (methodName == "getCmrFieldType")
        return _getterElem("cmr-field-type");
      if (methodName == "setCmrFieldType")
        return _setterElem("cmr-field-type");
    }

    else if (parentIntf == ContainerTransaction.class)
    {
      // The same "method" list and create pair is bound for ContainerTransaction, ExcludeList and
      // MethodPermission, each resolving to a list of Method.
      if (methodName == "getMethods")
        return _listElems("method", Method.class);
      if (methodName == "createMethod")
        return _createElem("method");

      if (methodName == "getTransAttribute")
        return _getterElem("trans-attribute");
      if (methodName == "setTransAttribute")
        return _setterElem("trans-attribute");
    }

    else if (parentIntf == Ejb.class)
    {
      // Bound only for the exact Ejb interface; RemotableEjb and the bean kinds have separate
      // branches, so shared names such as ejb-name are repeated there where needed.
      if (methodName == "getEjbName")
        return _getterElem("ejb-name");
      if (methodName == "setEjbName")
        return _setterElem("ejb-name");

      if (methodName == "getEjbClass")
        return _getterElem("ejb-class");
      if (methodName == "setEjbClass")
        return _setterElem("ejb-class");

      if (methodName == "getSecurityIdentity")
        return _getterElem("security-identity");
      if (methodName == "setSecurityIdentity")
        return _setterElem("security-identity");
      if (methodName == "createSecurityIdentity")
        return _createElem("security-identity");
      if (methodName == "getOrCreateSecurityIdentity")
        return _getOrCreateElem("security-identity");
    }

    else if (parentIntf == EjbJar.class)
    {
      // The top-level sections are single children with all four accessor forms; ejb-client-jar is
      // plain text with only get and set.
      if (methodName == "getEnterpriseBeans")
        return _getterElem("enterprise-beans");
      if (methodName == "setEnterpriseBeans")
        return _setterElem("enterprise-beans");
      if (methodName == "createEnterpriseBeans")
        return _createElem("enterprise-beans");
      if (methodName == "getOrCreateEnterpriseBeans")
        return _getOrCreateElem("enterprise-beans");

      if (methodName == "getRelationships")
        return _getterElem("relationships");
      if (methodName == "setRelationships")
        return _setterElem("relationships");
      if (methodName == "createRelationships")
        return _createElem("relationships");
      if (methodName == "getOrCreateRelationships")
        return _getOrCreateElem("relationships");

      if (methodName == "getAssemblyDescriptor")
        return _getterElem("assembly-descriptor");
      if (methodName == "setAssemblyDescriptor")
        return _setterElem("assembly-descriptor");
      if (methodName == "createAssemblyDescriptor")
        return _createElem("assembly-descriptor");
      if (methodName == "getOrCreateAssemblyDescriptor")
        return _getOrCreateElem("assembly-descriptor");

      if (methodName == "getEjbClientJar")
        return _getterElem("ejb-client-jar");
      if (methodName == "setEjbClientJar")
        return _setterElem("ejb-client-jar");
    }

    else if (parentIntf == EjbRelation.class)
    {
      if (methodName == "getEjbRelationName")
        return _getterElem("ejb-relation-name");
      if (methodName == "setEjbRelationName")
        return _setterElem("ejb-relation-name");

      // Relationship roles form a list typed by EjbRelationshipRole, whose children are bound in
      // the next branch.
      if (methodName == "getEjbRelationshipRoles")
        return _listElems("ejb-relationship-role",
                                           EjbRelationshipRole.class);
      if (methodName == "createEjbRelationshipRole")
        return _createElem("ejb-relationship-role");
    }

    else if (parentIntf == EjbRelationshipRole.class)
    {
      if (methodName == "getEjbRelationshipRoleName")
        return _getterElem("ejb-relationship-role-name");
      if (methodName == "setEjbRelationshipRoleName")
        return _setterElem("ejb-relationship-role-name");

      if (methodName == "getMultiplicity")
        return _getterElem("multiplicity");
      if (methodName == "setMultiplicity")
        return _setterElem("multiplicity");

      if (methodName == "getCascadeDelete")
        return _getterElem("cascade-delete");
      if (methodName == "setCascadeDelete")
        return _setterElem("cascade-delete");
      // cascade-delete, relationship-role-source and cmr-field get create but no get-or-create
      // form.
      if (methodName == "createCascadeDelete")
        return _createElem("cascade-delete");

      if (methodName == "getRelationshipRoleSource")
        return _getterElem("relationship-role-source");
      if (methodName == "setRelationshipRoleSource")
        return _setterElem("relationship-role-source");
      if (methodName == "createRelationshipRoleSource")
        return _createElem("relationship-role-source");

      if (methodName == "getCmrField")
        return _getterElem("cmr-field");
      if (methodName == "setCmrField")
        return _setterElem("cmr-field");
      if (methodName == "createCmrField")
        return _createElem("cmr-field");
    }

    else if (parentIntf == EnterpriseBeans.class)
    {
      // One list covers three element names. Each item carries its element name, the type it is
      // exposed as, and an int id (1, 2 and 4). Namespace selection happens per item inside
      // _listItem, while listElems here is the base-class call taking the array.
      if (methodName == "getEjbs")
        return listElems(new XMLBindingInfo[] {
                        _listItem("session", Session.class, 1),
                        _listItem("entity", Entity.class, 2),
                        _listItem("message-driven", MessageDriven.class, 4)
                        } );
      // Each bean kind has its own create method, all adding into the same list that getEjbs
      // returns.
      if (methodName == "createSession")
        return _createElem("session");
      if (methodName == "createEntity")
        return _createElem("entity");
      if (methodName == "createMessageDriven")
        return _createElem("message-driven");
    }

    else if (parentIntf == Entity.class)
    {
      // Entity-specific elements only; home, remote, local-home and local are looked up through
      // the RemotableEjb branch.
      if (methodName == "getPersistenceType")
        return _getterElem("persistence-type");
      if (methodName == "setPersistenceType")
        return _setterElem("persistence-type");

      if (methodName == "getPrimKeyClass")
        return _getterElem("prim-key-class");
      if (methodName == "setPrimKeyClass")
        return _setterElem("prim-key-class");

      if (methodName == "getReentrant")
        return _getterElem("reentrant");
      if (methodName == "setReentrant")
        return _setterElem("reentrant");

      if (methodName == "getCmpVersion")
        return _getterElem("cmp-version");
      if (methodName == "setCmpVersion")
        return _setterElem("cmp-version");

      if (methodName == "getAbstractSchemaName")
        return _getterElem("abstract-schema-name");
      if (methodName == "setAbstractSchemaName")
        return _setterElem("abstract-schema-name");

      // CMP fields are a list typed by CmpField, whose field-name and description children are
      // handled in that interface's branch.
      if (methodName == "getCmpFields")
        return _listElems("cmp-field", CmpField.class);
      if (methodName == "createCmpField")
        return _createElem("cmp-field");

      if (methodName == "getPrimkeyField")
        return _getterElem("primkey-field");
      if (methodName == "setPrimkeyField")
        return _setterElem("primkey-field");

      // Session binds the same security-role-ref list and create pair.
      if (methodName == "getSecurityRoleRefs")
        return _listElems("security-role-ref", SecurityRoleRef.class);
      if (methodName == "createSecurityRoleRef")
        return _createElem("security-role-ref");

      if (methodName == "getQueries")
        return _listElems("query", Query.class);
      if (methodName == "createQuery")
        return _createElem("query");
    }

    else if (parentIntf == ExcludeList.class)
    {
      if (methodName == "getMethods")
        return _listElems("method", Method.class);
      if (methodName == "createMethod")
        return _createElem("method");
    }

    else if (parentIntf == MessageDriven.class)
    {
      // Both the newer elements (messaging-type, message-destination-type,
      // message-destination-link, activation-config) and the older ones (message-selector,
      // acknowledge-mode, message-driven-destination) are bound whatever the version; the version
      // only picks the namespace.
      if (methodName == "getMessagingType")
        return _getterElem("messaging-type");
      if (methodName == "setMessagingType")
        return _setterElem("messaging-type");

      if (methodName == "getTransactionType")
        return _getterElem("transaction-type");
      if (methodName == "setTransactionType")
        return _setterElem("transaction-type");
      
      if (methodName == "getMessageDestinationType")
        return _getterElem("message-destination-type");
      if (methodName == "setMessageDestinationType")
        return _setterElem("message-destination-type");

      if (methodName == "getMessageDestinationLink")
        return _getterElem("message-destination-link");
      if (methodName == "setMessageDestinationLink")
        return _setterElem("message-destination-link");

      if (methodName == "getActivationConfig")
        return _getterElem("activation-config");
      if (methodName == "setActivationConfig")
        return _setterElem("activation-config");
      if (methodName == "createActivationConfig")
        return _createElem("activation-config");
      if (methodName == "getOrCreateActivationConfig")
        return _getOrCreateElem("activation-config");

      if (methodName == "getMessageSelector")
        return _getterElem("message-selector");
      if (methodName == "setMessageSelector")
        return _setterElem("message-selector");

      if (methodName == "getAcknowledgeMode")
        return _getterElem("acknowledge-mode");
      if (methodName == "setAcknowledgeMode")
        return _setterElem("acknowledge-mode");
      
      // The older destination wrapper gets all four forms, with its children bound in the
      // MessageDrivenDestination branch.
      if (methodName == "getMessageDrivenDestination")
        return _getterElem("message-driven-destination");
      if (methodName == "setMessageDrivenDestination")
        return _setterElem("message-driven-destination");
      if (methodName == "createMessageDrivenDestination")
        return _createElem("message-driven-destination");
      if (methodName == "getOrCreateMessageDrivenDestination")
        return _getOrCreateElem("message-driven-destination");
    }

    else if (parentIntf == MessageDrivenDestination.class)
    {
      // Both children are plain text with only get and set.
      if (methodName == "getDestinationType")
        return _getterElem("destination-type");
      if (methodName == "setDestinationType")
        return _setterElem("destination-type");

      if (methodName == "getSubscriptionDurability")
        return _getterElem("subscription-durability");
      if (methodName == "setSubscriptionDurability")
        return _setterElem("subscription-durability");
    }

    else if (parentIntf == Method.class)
    {
      // Method repeats ejb-name because the Ejb branch does not match when parentIntf is
      // Method.class.
      if (methodName == "getEjbName")
        return _getterElem("ejb-name");
      if (methodName == "setEjbName")
        return _setterElem("ejb-name");

      if (methodName == "getMethodIntf")
        return _getterElem("method-intf");
      if (methodName == "setMethodIntf")
        return _setterElem("method-intf");

      if (methodName == "getMethodName")
        return _getterElem("method-name");
      if (methodName == "setMethodName")
        return _setterElem("method-name");

      // method-params here is a single wrapper element; the MethodParams branch then exposes its
      // method-param children as a list.
      if (methodName == "getMethodParams")
        return _getterElem("method-params");
      if (methodName == "setMethodParams")
        return _setterElem("method-params");
      if (methodName == "createMethodParams")
        return _createElem("method-params");
      if (methodName == "getOrCreateMethodParams")
        return _getOrCreateElem("method-params");
    }
    else if (parentIntf == MethodParams.class)
    {
      // Parameters are a list of String values, one per method-param element, with no create
      // method bound.
      if (methodName == "getMethodParams")
        return _listElems("method-param", String.class);
    }

    else if (parentIntf == MethodPermission.class)
    {
      // Role names are a plain String list; unchecked is an optional marker element with get, set
      // and create.
      if (methodName == "getRoleNames")
        return _listElems("role-name", String.class);

      if (methodName == "getUnchecked")
        return _getterElem("unchecked");
      if (methodName == "setUnchecked")
        return _setterElem("unchecked");
      if (methodName == "createUnchecked")
        return _createElem("unchecked");

      if (methodName == "getMethods")
        return _listElems("method", Method.class);
      if (methodName == "createMethod")
        return _createElem("method");
    }

    else if (parentIntf == Query.class)
    {
      // Query binds description as a single value, while ActivationConfig exposes descriptions as
      // a list.
      if (methodName == "getDescription")
        return _getterElem("description");
      if (methodName == "setDescription")
        return _setterElem("description");

      // query-method is a wrapper whose method-name and method-params children are bound in the
      // QueryMethod branch.
      if (methodName == "getQueryMethod")
        return _getterElem("query-method");
      if (methodName == "setQueryMethod")
        return _setterElem("query-method");
      if (methodName == "createQueryMethod")
        return _createElem("query-method");
      if (methodName == "getOrCreateQueryMethod")
        return _getOrCreateElem("query-method");

      if (methodName == "getResultTypeMapping")
        return _getterElem("result-type-mapping");
      if (methodName == "setResultTypeMapping")
        return _setterElem("result-type-mapping");

      if (methodName == "getEjbQl")
        return _getterElem("ejb-ql");
      if (methodName == "setEjbQl")
        return _setterElem("ejb-ql");
    }

    else if (parentIntf == QueryMethod.class)
    {
      // Same method-name and method-params mappings as Method, repeated because the branches match
      // on the exact interface.
      if (methodName == "getMethodName")
        return _getterElem("method-name");
      if (methodName == "setMethodName")
        return _setterElem("method-name");

      if (methodName == "getMethodParams")
        return _getterElem("method-params");
      if (methodName == "setMethodParams")
        return _setterElem("method-params");
      if (methodName == "createMethodParams")
        return _createElem("method-params");
      if (methodName == "getOrCreateMethodParams")
        return _getOrCreateElem("method-params");
    }

    else if (parentIntf == RelationshipRoleSource.class)
    {
      // The only bound child is ejb-name; its description child is ranked in elem2intImpl but has
      // no accessor here.
      if (methodName == "getEjbName")
        return _getterElem("ejb-name");
      if (methodName == "setEjbName")
        return _setterElem("ejb-name");
    }

    else if (parentIntf == Relationships.class)
    {
      // Relations are a list typed by EjbRelation.
      if (methodName == "getEjbRelations")
        return _listElems("ejb-relation", EjbRelation.class);
      if (methodName == "createEjbRelation")
        return _createElem("ejb-relation");
    }

    else if (parentIntf == RemotableEjb.class)
    {
      // Client-view interface names; each is a text element with get and set only.
      if (methodName == "getHome")
        return _getterElem("home");
      if (methodName == "setHome")
        return _setterElem("home");

      if (methodName == "getRemote")
        return _getterElem("remote");
      if (methodName == "setRemote")
        return _setterElem("remote");

      if (methodName == "getLocalHome")
        return _getterElem("local-home");
      if (methodName == "setLocalHome")
        return _setterElem("local-home");

      if (methodName == "getLocal")
        return _getterElem("local");
      if (methodName == "setLocal")
        return _setterElem("local");
    }

    else if (parentIntf == SecurityIdentity.class)
    {
      // use-caller-identity and run-as both get create, but only run-as gets get-or-create.
      if (methodName == "getUseCallerIdentity")
        return _getterElem("use-caller-identity");
      if (methodName == "setUseCallerIdentity")
        return _setterElem("use-caller-identity");
      if (methodName == "createUseCallerIdentity")
        return _createElem("use-caller-identity");

      if (methodName == "getRunAs")
        return _getterElem("run-as");
      if (methodName == "setRunAs")
        return _setterElem("run-as");
      if (methodName == "createRunAs")
        return _createElem("run-as");
      if (methodName == "getOrCreateRunAs")
        return _getOrCreateElem("run-as");
    }

    else if (parentIntf == Session.class)
    {
      // Session binds transaction-type and security-role-ref separately from MessageDriven and
      // Entity, since each interface is matched on its own.
      if (methodName == "getSessionType")
        return _getterElem("session-type");
      if (methodName == "setSessionType")
        return _setterElem("session-type");

      if (methodName == "getTransactionType")
        return _getterElem("transaction-type");
      if (methodName == "setTransactionType")
        return _setterElem("transaction-type");

      if (methodName == "getSecurityRoleRefs")
        return _listElems("security-role-ref", SecurityRoleRef.class);
      if (methodName == "createSecurityRoleRef")
        return _createElem("security-role-ref");

      if (methodName == "getServiceEndpoint")
        return _getterElem("service-endpoint");
      if (methodName == "setServiceEndpoint")
        return _setterElem("service-endpoint");
    }

    else return null;

    // Reached only when parentIntf matched a branch above but methodName matched none of its
    // names; branches for unknown interfaces have already returned null.
    return utilMethod(getUtilClass());
  }

  /**
   * Gives each child element name a rank within its parent interface; ranks rise in the order the
   * names are listed, and unknown interfaces or names give 0. Only localName is tested; nsURI is
   * not read. For example, "ejb-class" under Session.class gives 11, and under Entity.class gives
   * 10.
   */
  protected int elem2intImpl(Class parentIntf, String nsURI, String localName)
  {
    if (parentIntf == ActivationConfig.class)
    {
      // Ranks here are 1 for description and 2 for the property list, so descriptions rank ahead
      // of properties.
      if (localName.equals("description"))
        return 1;
      if (localName == "activation-config-property")
        return 2;
    }

    else if (parentIntf == ActivationConfigProperty.class)
    {
      if (localName == "activation-config-property-name")
        return 1;
      if (localName == "activation-config-property-value")
        return 2;
    }

    else if (parentIntf == AssemblyDescriptor.class)
    {
      if (localName == "security-role")
        return 1;
      if (localName == "method-permission")
        return 2;
      if (localName == "container-transaction")
        return 3;
      // From 2.1 on, message-destination takes 4 and pushes exclude-list to 5; for the 2.0
      // constant message-destination has no rank (0) and exclude-list is 4.
      if (m_EjbJarVersion >= EJBJAR_2_1_VERSION)
      {
        if (localName == "message-destination")
          return 4;
        if (localName == "exclude-list")
          return 5;
      }
      else
      {
        if (localName == "exclude-list")
          return 4;
      }
    }

    else if (parentIntf == CmpField.class)
    {
      if (localName == "description")
        return 1;
      if (localName == "field-name")
        return 2;
    }

    else if (parentIntf == CmrField.class)
    {
      if (localName == "description")
        return 1;
      if (localName == "cmr-field-name")
        return 2;
      if (localName == "cmr-field-type")
        return 3;
    }

    else if (parentIntf == ContainerTransaction.class)
    {
      if (localName == "description")
        return 1;
      if (localName == "method")
        return 2;
      if (localName == "trans-attribute")
        return 3;
    }

    else if (parentIntf == EjbJar.class)
    {
      // icon and small-icon share 3 and large-icon is 4, so an icon ranks the same as a
      // small-icon.
      if (localName == "description")
        return 1;
      if (localName == "display-name")
        return 2;
      if (localName == "icon")
        return 3;
      if (localName == "small-icon")
        return 3;
      if (localName == "large-icon")
        return 4;
      if (localName == "enterprise-beans")
        return 5;
      if (localName == "relationships")
        return 6;
      if (localName == "assembly-descriptor")
        return 7;
      if (localName == "ejb-client-jar")
        return 8;
    }
    else if (parentIntf == EjbRelation.class)
    {
      if (localName == "description")
        return 1;
      if (localName == "ejb-relation-name")
        return 2;
      if (localName == "ejb-relationship-role")
        return 3;
    }
    else if (parentIntf == EjbRelationshipRole.class)
    {
      if (localName == "description")
        return 1;
      if (localName == "ejb-relationship-role-name")
        return 2;
      if (localName == "multiplicity")
        return 3;
      if (localName == "cascade-delete")
        return 4;
      if (localName == "relationship-role-source")
        return 5;
      if (localName == "cmr-field")
        return 6;
    }
    else if (parentIntf == EnterpriseBeans.class)
    {
      // The three bean kinds rank 1, 2 and 3 in that order.
      if (localName == "session")
        return 1;
      if (localName == "entity")
        return 2;
      if (localName == "message-driven")
        return 3;
      if (localName == "")
        return 4;
    }

    else if (parentIntf == Entity.class)
    {
      // Entity has the longest sequence, 1 through 27. Its children beyond those bound in
      // getBindingInfo, such as env-entry and the various refs, still get ranks.
      if (localName == "description")
        return 1;
      if (localName == "display-name")
        return 2;
      if (localName == "icon")
        return 3;
      if (localName == "small-icon")
        return 3;
      if (localName == "large-icon")
        return 4;
      if (localName == "ejb-name")
        return 5;
      if (localName == "home")
        return 6;
      if (localName == "remote")
        return 7;
      if (localName == "local-home")
        return 8;
      if (localName == "local")
        return 9;
      if (localName == "ejb-class")
        return 10;
      if (localName == "persistence-type")
        return 11;
      if (localName == "prim-key-class")
        return 12;
      if (localName == "reentrant")
        return 13;
      if (localName == "cmp-version")
        return 14;
      if (localName == "abstract-schema-name")
        return 15;
      if (localName == "cmp-field")
        return 16;
      if (localName == "primkey-field")
        return 17;
      if (localName == "env-entry")
        return 18;
      if (localName == "ejb-ref")
        return 19;
      if (localName == "ejb-local-ref")
        return 20;
      if (localName == "service-ref")
        return 21;
      if (localName == "security-role-ref")
        return 22;
      if (localName == "security-identity")
        return 23;
      if (localName == "resource-ref")
        return 24;
      if (localName == "resource-env-ref")
        return 25;
      if (localName == "message-destination-ref")
        return 26;
      if (localName == "query")
        return 27;
    }
    else if (parentIntf == ExcludeList.class)
    {
      if (localName == "description")
        return 1;
      if (localName == "method")
        return 2;
    }
    else if (parentIntf == MessageDriven.class)
    {
      // For 2.1 and later the numbers leave gaps: nothing gets 4, 7 to 10, 16 or 17. Only the
      // relative order of the listed names is fixed here.
      if (m_EjbJarVersion >= EJBJAR_2_1_VERSION)
      {
        if (localName == "description")
          return 1;
        if (localName == "display-name")
          return 2;
        // Under MessageDriven from 2.1 on, only icon is ranked; small-icon and large-icon give 0
        // in this branch.
        if (localName == "icon")
          return 3;
        if (localName == "ejb-name")
          return 5;
        if (localName == "ejb-class")
          return 6;
        if (localName == "messaging-type")
          return 11;
        if (localName == "transaction-type")
          return 12;
        if (localName == "message-destination-type")
          return 13;
        if (localName == "message-destination-link")
          return 14;
        if (localName == "activation-config")
          return 15;
        if (localName == "env-entry")
          return 18;
        if (localName == "ejb-ref")
          return 19;
        if (localName == "ejb-local-ref")
          return 20;
        if (localName == "service-ref")
          return 21;
        if (localName == "security-identity")
          return 22;
        if (localName == "resource-ref")
          return 23;
        if (localName == "resource-env-ref")
          return 24;
        if (localName == "message-destination-ref")
          return 25;
      }
      else
      {
        if (localName == "description")
          return 1;
        if (localName == "display-name")
          return 2;
        if (localName == "small-icon")
          return 3;
        if (localName == "large-icon")
          return 4;
        if (localName == "ejb-name")
          return 5;
        // ejb-class is 10 here against 6 in the newer branch; transaction-type moves from 12 to
        // 11.
        if (localName == "ejb-class")
          return 10;
        if (localName == "transaction-type")
          return 11;
        if (localName == "message-selector")
          return 12;
        if (localName == "acknowledge-mode")
          return 13;
        if (localName == "message-driven-destination")
          return 14;
        if (localName == "env-entry")
          return 18;
        if (localName == "ejb-ref")
          return 19;
        if (localName == "ejb-local-ref")
          return 20;
        // security-identity is 22 in both MessageDriven branches, and resource-ref and
        // resource-env-ref also match (23, 24); only the newer branch ranks service-ref and
        // message-destination-ref.
        if (localName == "security-identity")
          return 22;
        if (localName == "resource-ref")
          return 23;
        if (localName == "resource-env-ref")
          return 24;
      }
    }
    else if (parentIntf == MessageDrivenDestination.class)
    {
      if (localName == "destination-type")
        return 1;
      if (localName == "subscription-durability")
        return 2;
    }
    
    else if (parentIntf == Method.class)
    {
      // description ranks first, then ejb-name, method-intf, method-name and method-params, so a
      // newly bound name fits only where its rank puts it.
      if (localName == "description")
        return 1;
      if (localName == "ejb-name")
        return 2;
      if (localName == "method-intf")
        return 3;
      if (localName == "method-name")
        return 4;
      if (localName == "method-params")
        return 5;
    }
       
    else if (parentIntf == MethodParams.class)
    {
      // MethodParams has a single ranked child; every method-param shares rank 1.
      if (localName == "method-param")
        return 1;
    }
       
    else if (parentIntf == MethodPermission.class)
    {
      // role-name (2) and unchecked (3) both rank ahead of method (4).
      if (localName == "description")
        return 1;
      if (localName == "role-name")
        return 2;
      if (localName == "unchecked")
        return 3;
      if (localName == "method")
        return 4;
    }

    else if (parentIntf == Query.class)
    {
      if (localName == "description")
        return 1;
      if (localName == "query-method")
        return 2;
      if (localName == "result-type-mapping")
        return 3;
      if (localName == "ejb-ql")
        return 4;
    }

    else if (parentIntf == QueryMethod.class)
    {
      // QueryMethod has no description rank, so a description under it gives 0.
      if (localName == "method-name")
        return 1;
      if (localName == "method-params")
        return 2;
    }
    
   else if (parentIntf == RelationshipRoleSource.class)
    {
      if (localName == "description")
        return 1;
      if (localName == "ejb-name")
        return 2;
    }
       
    else if (parentIntf == Relationships.class)
    {
      if (localName == "description")
        return 1;
      if (localName == "ejb-relation")
        return 2;
    }
       
    else if (parentIntf == SecurityIdentity.class)
    {
      // use-caller-identity (2) and run-as (3) both follow description.
      if (localName == "description")
        return 1;
      if (localName == "use-caller-identity")
        return 2;
      if (localName == "run-as")
        return 3;
    }
    
    else if (parentIntf == Session.class)
    {
      // Session ranks service-endpoint at 10, between local (9) and ejb-class (11); Entity has no
      // service-endpoint and ranks ejb-class at 10.
      if (localName == "description")
        return 1;
      if (localName == "display-name")
        return 2;
      if (localName == "icon")
        return 3;
      if (localName == "small-icon")
        return 3;
      if (localName == "large-icon")
        return 4;
      if (localName == "ejb-name")
        return 5;
      if (localName == "home")
        return 6;
      if (localName == "remote")
        return 7;
      if (localName == "local-home")
        return 8;
      if (localName == "local")
        return 9;
      if (localName == "service-endpoint")
        return 10;
      if (localName == "ejb-class")
        return 11;
      if (localName == "session-type")
        return 12;
      if (localName == "transaction-type")
        return 13;
      if (localName == "env-entry")
        return 14;
      if (localName == "ejb-ref")
        return 15;
      if (localName == "ejb-local-ref")
        return 16;
      if (localName == "service-ref")
        return 17;
      if (localName == "security-role-ref")
        return 18;
      if (localName == "security-identity")
        return 19;
      if (localName == "resource-ref")
        return 20;
      if (localName == "resource-env-ref")
        return 21;
      if (localName == "message-destination-ref")
        return 22;
    }
    
    // Shared result for any interface or name not listed above, including names that match nothing
    // inside a known interface's branch.
    return 0;
  }


  // Helper routines for all of the binding lookup code

  private XMLBindingInfo _getterElem(String name)
  {
    // Each helper below makes the same three-way choice: version 3 or more uses the URI_5
    // namespace, exactly the 2.1 constant uses URI, and anything else uses the non-namespaced base
    // method. Adding a version means checking all six helpers.
    if (m_EjbJarVersion >= EJBJAR_3_0_VERSION)
      return getterElemNS(URI_5, name);
    else if (m_EjbJarVersion == EJBJAR_2_1_VERSION)
      return getterElemNS(URI, name);
    else
      return getterElem(name);
  }

  /**
   * Unlike the getter, the namespaced setter also takes the prefix, so elements it writes carry
   * PFX with the chosen namespace.
   */
  private XMLBindingInfo _setterElem(String name)
  {
    if (m_EjbJarVersion >= EJBJAR_3_0_VERSION)
      return setterElemNS(URI_5, PFX, name);
    else if (m_EjbJarVersion == EJBJAR_2_1_VERSION)
      return setterElemNS(URI, PFX, name);
    else
      return setterElem(name);
  }

  /**
   * Used for both create and repeated-child create methods; the new element's namespace follows
   * the same version test.
   */
  private XMLBindingInfo _createElem(String name)
  {
    if (m_EjbJarVersion >= EJBJAR_3_0_VERSION)
      return createElemNS(URI_5, PFX, name);
    else if (m_EjbJarVersion == EJBJAR_2_1_VERSION)
      return createElemNS(URI, PFX, name);
    else
      return createElem(name);
  }

  /**
   * The element type passed here decides what each list entry is exposed as, for example
   * Method.class for "method" or String.class for "role-name".
   */
  private XMLBindingInfo _listElems(String name, Class type)
  {
    if (m_EjbJarVersion >= EJBJAR_3_0_VERSION)
      return listElemsNS(URI_5, PFX, name, type);
    else if (m_EjbJarVersion == EJBJAR_2_1_VERSION)
      return listElemsNS(URI, PFX, name, type);
    else
      return listElems(name, type);
  }

  /**
   * Only called from the getEjbs branch; the id is passed through unchanged, and like the getter
   * no prefix is supplied.
   */
  private XMLBindingInfo _listItem(String localName, Class type, int id)
  {
    if (m_EjbJarVersion >= EJBJAR_3_0_VERSION)
      return listItemNS(URI_5, localName, type, id);
    else if (m_EjbJarVersion == EJBJAR_2_1_VERSION)
      return listItemNS(URI, localName, type, id);
    else
      return listItem(localName, type, id);
  }

  /**
   * Mirrors _createElem but maps to the base class's get-or-create calls, used only for single
   * optional children.
   */
  private XMLBindingInfo _getOrCreateElem(String name)
  {
    if (m_EjbJarVersion >= EJBJAR_3_0_VERSION)
      return getOrCreateElemNS(URI_5, PFX, name);
    else if (m_EjbJarVersion == EJBJAR_2_1_VERSION)
      return getOrCreateElemNS(URI, PFX, name);
    else
      return getOrCreateElem(name);
  }

  /**
   * Only the relative order of these values matters to the helpers and to elem2intImpl, which test
   * them with >= and ==; getChainedBinding also relies on 1, 2 and 3 matching the J2eeBinding
   * arguments.
   */
  public static final int EJBJAR_2_0_VERSION = 1;
  public static final int EJBJAR_2_1_VERSION = 2;
  public static final int EJBJAR_3_0_VERSION = 3;
}
