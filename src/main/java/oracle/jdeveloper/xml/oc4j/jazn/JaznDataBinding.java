/*
 * Maps the jazn-data.xml interface tree onto XML for the XMLBinding framework, starting from the
 * JaznData root interface. For each call on a bound interface, getBindingInfo picks an element or
 * attribute binding by testing the interface class and then the method name. elem2intImpl turns a
 * child element name under a given parent interface into a small index. Every element binding goes
 * through five private helpers that read the final _isSchemaBased flag, so one instance always
 * builds either namespaced bindings (URI, plus NS_PREFIX where the call takes one) or plain
 * unqualified ones. The flag is fixed at construction: the public constructor and the 10_0 and
 * 11_0 factories choose namespaced bindings, and the 1_0 factory chooses plain ones.
 */
package oracle.jdeveloper.xml.oc4j.jazn;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;

/**
 * Package-private and final, so code outside the package can only use the public no-argument
 * constructor. The only state is one final boolean, so a given instance answers every lookup in
 * the same mode for its whole life.
 */
final class JaznDataBinding extends XMLBinding {

  /**
   * Creates a new .xsd schema-based instance of <code>JaznDataBinding</code>.
   * See {@link #forJaznData_1_0} for a binding that is not .xsd-based.
   */
  public JaznDataBinding() {
    // Delegates with true, so a default instance yields the same namespaced bindings as
    // forJaznData_10_0 and forJaznData_11_0.
    this(true);
  }

  /**
   * The only place _isSchemaBased is set; because this constructor is private, the flag can only
   * take the values passed by the public constructor and the three factories.
   */
  private JaznDataBinding(boolean isSchemaBased) {
    super();
    _isSchemaBased = isSchemaBased;
  }

  /**
   * Returns the only variant with _isSchemaBased false, so each element binding it hands out comes
   * from getterElem, setterElem, listElems, getOrCreateElem or createElem, none of which are given
   * URI or NS_PREFIX.
   */
  static JaznDataBinding forJaznData_1_0() {
    return new JaznDataBinding(false);
  }
 
  /**
   * Builds the same namespaced binding as forJaznData_11_0 and the public constructor; nothing in
   * this class reads a version, so the three behave identically.
   */
  static JaznDataBinding forJaznData_10_0() {
    return new JaznDataBinding(true);
  } 

  /**
   * Like the other factories, returns a new instance on every call; nothing is cached or shared
   * between instances.
   */
  static JaznDataBinding forJaznData_11_0() {
    return new JaznDataBinding(true);
  }

  
  /**
   * The document element maps to JaznData, and every other interface is reached from it through
   * the child bindings below, for example JaznData to JaznRealm to Realm to Users to User.
   */
  @Override
  protected Class getRootInterface() {
    return JaznData.class;
  }

  /**
   * Resolves one method of a bound interface to its binding. The chain first selects the block for
   * parentIntf, then tests method names inside it, and the first match returns. methodName is
   * compared with ==, so it matches only when the caller passes the same String instance as the
   * literal, such as an interned one; an equal but distinct string falls through. Any unmatched
   * pair, whether an unknown interface or an unlisted method of a known one, reaches the final
   * return null.
   */
  @Override
  protected XMLBindingInfo getBindingInfo(Class parentIntf,
                                          String methodName,
                                          Object[] args) {
    // Within each block, methods are routed by kind: get and set go to _getterElem and
    // _setterElem, create to _createElem, getOrCreate to _getOrCreateElem, and a method for
    // repeated children goes to _listElems along with the interface each item is bound to.
    if (parentIntf == ActionDescriptor.class) {
      if (methodName == "getName")
        return _getterElem("name");
      if (methodName == "setName")
        return _setterElem("name");
      if (methodName == "getDescription")
        return _getterElem("description");
      if (methodName == "setDescription")
        return _setterElem("description");
    } else if (parentIntf == ActionDescriptors.class) {
      // ActionDescriptors binds repeated action-descriptor children, each as an ActionDescriptor;
      // every plural container interface below follows the same pattern of one list method plus
      // one create method.
      if (methodName == "getActionDescriptors")
        return _listElems("action-descriptor", ActionDescriptor.class);
      if (methodName == "createActionDescriptor")
        return _createElem("action-descriptor");
      } else
      if (parentIntf == Application.class) {
      if (methodName == "getName")
        return _getterElem("name");
      if (methodName == "setName")
        return _setterElem("name");
      // The login-modules child is a single LoginModules container, which in turn binds repeated
      // login-module elements as LoginModule.
      if (methodName == "getLoginModules")
        return _getterElem("login-modules");
      if (methodName == "setLoginModules")
        return _setterElem("login-modules");
      if (methodName == "createLoginModules")
        return _createElem("login-modules");
      } else
      if (parentIntf == Codesource.class) {
      if (methodName == "getUrl")
        return _getterElem("url");
      if (methodName == "setUrl")
        return _setterElem("url");
      } else
      if (parentIntf == Grant.class) {
      if (methodName == "getGrantee")
        return _getterElem("grantee");
      if (methodName == "setGrantee")
        return _setterElem("grantee");
      if (methodName == "createGrantee")
        return _createElem("grantee");
      // A Grant holds one grantee and one permissions child; the Permissions block further down
      // binds the repeated permission elements inside the latter.
      if (methodName == "getPermissions")
        return _getterElem("permissions");
      if (methodName == "setPermissions")
        return _setterElem("permissions");
      if (methodName == "createPermissions")
        return _createElem("permissions");
      } else
      if (parentIntf == Grantee.class) {
      // Grantee binds display-name as a plain value and principals and codesource as single
      // containers; elem2intImpl numbers them 1, 2 and 3 in this same order.
      if (methodName == "getDisplayName")
        return _getterElem("display-name");
      if (methodName == "setDisplayName")
        return _setterElem("display-name");
      if (methodName == "getPrincipals")
        return _getterElem("principals");
      if (methodName == "setPrincipals")
        return _setterElem("principals");
      if (methodName == "createPrincipals")
        return _createElem("principals");
      if (methodName == "getCodesource")
        return _getterElem("codesource");
      if (methodName == "setCodesource")
        return _setterElem("codesource");
      if (methodName == "createCodesource")
        return _createElem("codesource");
      } else
      if (parentIntf == Identity.class) {
      if (methodName == "getName")
        return _getterElem("name");
      if (methodName == "setName")
        return _setterElem("name");
      if (methodName == "getDisplayName")
        return _getterElem("display-name");
      if (methodName == "setDisplayName")
        return _setterElem("display-name");
      if (methodName == "getDescription")
        return _getterElem("description");
      if (methodName == "setDescription")
        return _setterElem("description");
      } else
      if (parentIntf == JaznData.class) {
      // Each of the six top-level sections of JaznData gets get, set, create and getOrCreate
      // bindings. elem2intImpl indexes them 1 to 6 in the same sequence, for example policy-store
      // as 2 and jazn-loginconfig as 6.
      if (methodName == "getJaznRealm")
        return _getterElem("jazn-realm");
      if (methodName == "setJaznRealm")
        return _setterElem("jazn-realm");
      if (methodName == "createJaznRealm")
        return _createElem("jazn-realm");
      if (methodName == "getOrCreateJaznRealm")
        return _getOrCreateElem("jazn-realm");
      if (methodName == "getPolicyStore")
        return _getterElem("policy-store");
      if (methodName == "setPolicyStore")
        return _setterElem("policy-store");
      if (methodName == "createPolicyStore")
        return _createElem("policy-store");
      if (methodName == "getOrCreatePolicyStore")
        return _getOrCreateElem("policy-store");
      if (methodName == "getJaznPolicy")
        return _getterElem("jazn-policy");
      if (methodName == "setJaznPolicy")
        return _setterElem("jazn-policy");
      if (methodName == "createJaznPolicy")
        return _createElem("jazn-policy");
      if (methodName == "getOrCreateJaznPolicy")
        return _getOrCreateElem("jazn-policy");
      if (methodName == "getJaznPermissionClasses")
        return _getterElem("jazn-permission-classes");
      if (methodName == "setJaznPermissionClasses")
        return _setterElem("jazn-permission-classes");
      if (methodName == "createJaznPermissionClasses")
        return _createElem("jazn-permission-classes");
      if (methodName == "getOrCreateJaznPermissionClasses")
        return _getOrCreateElem("jazn-permission-classes");
      if (methodName == "getJaznPrincipalClasses")
        return _getterElem("jazn-principal-classes");
      if (methodName == "setJaznPrincipalClasses")
        return _setterElem("jazn-principal-classes");
      if (methodName == "createJaznPrincipalClasses")
        return _createElem("jazn-principal-classes");
      if (methodName == "getOrCreateJaznPrincipalClasses")
        return _getOrCreateElem("jazn-principal-classes");
      if (methodName == "getJaznLoginconfig")
        return _getterElem("jazn-loginconfig");
      if (methodName == "setJaznLoginconfig")
        return _setterElem("jazn-loginconfig");
      if (methodName == "createJaznLoginconfig")
        return _createElem("jazn-loginconfig");
      if (methodName == "createJaznLoginconfig")
        return _createElem("jazn-loginconfig");
      if (methodName == "getOrCreateJaznLoginconfig")
        return _getOrCreateElem("jazn-loginconfig");
      } else
      if (parentIntf == JaznLoginconfig.class) {
      // Here application binds to Application, a login configuration entry. Under Applications
      // below, the same local name binds to PolicyApp, so the interface chosen for an element
      // depends on its parent, not on its name.
      if (methodName == "getApplications")
        return _listElems("application", Application.class);
      if (methodName == "createApplication")
        return _createElem("application");
      } else
      if (parentIntf == JaznPermissionClasses.class) {
      if (methodName == "getPermissionClasses")
        return _listElems("permission-class", PermissionClass.class);
      if (methodName == "createPermissionClass")
        return _createElem("permission-class");
      } else
      if (parentIntf == JaznPolicy.class) {
      if (methodName == "getGrants")
        return _listElems("grant", Grant.class);
      if (methodName == "createGrant")
        return _createElem("grant");
      } else
      if (parentIntf == JaznPrincipalClasses.class) {
      if (methodName == "getPrincipalClasses")
        return _listElems("principal-class", PrincipalClass.class);
      if (methodName == "createPrincipalClass")
        return _createElem("principal-class");
      } else
      if (parentIntf == JaznRealm.class) {
      if (methodName == "getRealms")
        return _listElems("realm", Realm.class);
      if (methodName == "createRealm")
        return _createElem("realm");
      // default is the one attribute in this binding. getterAttr and setterAttr are called
      // directly rather than through the underscore helpers, so it is bound the same way whether
      // or not the instance is schema-based.
      if (methodName == "getDefault")
        return getterAttr("default");
      if (methodName == "setDefault")
        return setterAttr("default");
      } else
      if (parentIntf == LoginModule.class) {
      // Methods named ClassName bind to the element class here and likewise in Permission,
      // PermissionClass, Principal, PrincipalClass, AppRole and AppMember.
      if (methodName == "getClassName")
        return _getterElem("class");
      if (methodName == "setClassName")
        return _setterElem("class");
      if (methodName == "getControlFlag")
        return _getterElem("control-flag");
      if (methodName == "setControlFlag")
        return _setterElem("control-flag");
      // getOptions here binds the single options container; the getOptions in the Options block is
      // a different method that binds the repeated option children inside it.
      if (methodName == "getOptions")
        return _getterElem("options");
      if (methodName == "setOptions")
        return _setterElem("options");
      if (methodName == "createOptions")
        return _createElem("options");
      } else
      if (parentIntf == LoginModules.class) {
      if (methodName == "getLoginModules")
        return _listElems("login-module", LoginModule.class);
      if (methodName == "createLoginModule")
        return _createElem("login-module");
      } else
      if (parentIntf == Member.class) {
      if (methodName == "getType")
        return _getterElem("type");
      if (methodName == "setType")
        return _setterElem("type");
      if (methodName == "getName")
        return _getterElem("name");
      if (methodName == "setName")
        return _setterElem("name");
      } else
      if (parentIntf == Members.class) {
      if (methodName == "getMembers")
        return _listElems("member", Member.class);
      if (methodName == "createMember")
        return _createElem("member");
      } else
      if (parentIntf == NameDescriptionMap.class) {
      // NameDescriptionMap binds repeated name-description-pair elements, each as a
      // NameDescriptionPair with its own name and description children.
      if (methodName == "getNameDescriptionPairs")
        return _listElems("name-description-pair", NameDescriptionPair.class);
      if (methodName == "createNameDescriptionPair")
        return _createElem("name-description-pair");
      } else
      if (parentIntf == NameDescriptionPair.class) {
      if (methodName == "getName")
        return _getterElem("name");
      if (methodName == "setName")
        return _setterElem("name");
      if (methodName == "getDescription")
        return _getterElem("description");
      if (methodName == "setDescription")
        return _setterElem("description");
      } else
      if (parentIntf == Option.class) {
      if (methodName == "getName")
        return _getterElem("name");
      if (methodName == "setName")
        return _setterElem("name");
      if (methodName == "getValue")
        return _getterElem("value");
      if (methodName == "setValue")
        return _setterElem("value");
      } else
      if (parentIntf == Options.class) {
      if (methodName == "getOptions")
        return _listElems("option", Option.class);
      if (methodName == "createOption")
        return _createElem("option");
      } else
      if (parentIntf == Permission.class) {
      if (methodName == "getClassName")
        return _getterElem("class");
      if (methodName == "setClassName")
        return _setterElem("class");
      if (methodName == "getName")
        return _getterElem("name");
      if (methodName == "setName")
        return _setterElem("name");
      if (methodName == "getActions")
        return _getterElem("actions");
      if (methodName == "setActions")
        return _setterElem("actions");
      } else
      if (parentIntf == PermissionClass.class) {
      if (methodName == "getName")
        return _getterElem("name");
      if (methodName == "setName")
        return _setterElem("name");
      if (methodName == "getDescription")
        return _getterElem("description");
      if (methodName == "setDescription")
        return _setterElem("description");
      if (methodName == "getType")
        return _getterElem("type");
      if (methodName == "setType")
        return _setterElem("type");
      if (methodName == "getClassName")
        return _getterElem("class");
      if (methodName == "setClassName")
        return _setterElem("class");
      // PermissionClass nests two containers, target-descriptors and action-descriptors, whose
      // blocks bind the repeated target-descriptor and action-descriptor items.
      if (methodName == "getTargetDescriptors")
        return _getterElem("target-descriptors");
      if (methodName == "setTargetDescriptors")
        return _setterElem("target-descriptors");
      if (methodName == "createTargetDescriptors")
        return _createElem("target-descriptors");
      if (methodName == "getActionDescriptors")
        return _getterElem("action-descriptors");
      if (methodName == "setActionDescriptors")
        return _setterElem("action-descriptors");
      if (methodName == "createActionDescriptors")
        return _createElem("action-descriptors");
      } else
      if (parentIntf == Permissions.class) {
      if (methodName == "getPermissions")
        return _listElems("permission", Permission.class);
      if (methodName == "createPermission")
        return _createElem("permission");
      } else
      if (parentIntf == Principal.class) {
      if (methodName == "getRealmName")
        return _getterElem("realm-name");
      if (methodName == "setRealmName")
        return _setterElem("realm-name");
      if (methodName == "getType")
        return _getterElem("type");
      if (methodName == "setType")
        return _setterElem("type");
      if (methodName == "getClassName")
        return _getterElem("class");
      if (methodName == "setClassName")
        return _setterElem("class");
      if (methodName == "getName")
        return _getterElem("name");
      if (methodName == "setName")
        return _setterElem("name");
      } else
      if (parentIntf == PrincipalClass.class) {
      if (methodName == "getName")
        return _getterElem("name");
      if (methodName == "setName")
        return _setterElem("name");
      if (methodName == "getDescription")
        return _getterElem("description");
      if (methodName == "setDescription")
        return _setterElem("description");
      if (methodName == "getType")
        return _getterElem("type");
      if (methodName == "setType")
        return _setterElem("type");
      if (methodName == "getClassName")
        return _getterElem("class");
      if (methodName == "setClassName")
        return _setterElem("class");
      // PrincipalClass reaches its name-description pairs through this single name-description-map
      // container.
      if (methodName == "getNameDescriptionMap")
        return _getterElem("name-description-map");
      if (methodName == "setNameDescriptionMap")
        return _setterElem("name-description-map");
      if (methodName == "createNameDescriptionMap")
        return _createElem("name-description-map");
      } else
      if (parentIntf == Principals.class) {
      if (methodName == "getPrincipals")
        return _listElems("principal", Principal.class);
      if (methodName == "createPrincipal")
        return _createElem("principal");
      } else
      if (parentIntf == Realm.class) {
      if (methodName == "getName")
        return _getterElem("name");
      if (methodName == "setName")
        return _setterElem("name");
      // Realm gives users and roles a getOrCreate binding in addition to get, set and create; its
      // jazn-policy child has get, set and create only.
      if (methodName == "getUsers")
        return _getterElem("users");
      if (methodName == "setUsers")
        return _setterElem("users");
      if (methodName == "createUsers")
        return _createElem("users");
      if (methodName == "getOrCreateUsers")
        return _getOrCreateElem("users");
      if (methodName == "getRoles")
        return _getterElem("roles");
      if (methodName == "setRoles")
        return _setterElem("roles");
      if (methodName == "createRoles")
        return _createElem("roles");
      if (methodName == "getOrCreateRoles")
        return _getOrCreateElem("roles");
      if (methodName == "getJaznPolicy")
        return _getterElem("jazn-policy");
      if (methodName == "setJaznPolicy")
        return _setterElem("jazn-policy");
      if (methodName == "createJaznPolicy")
        return _createElem("jazn-policy");
      } else
      if (parentIntf == Role.class) {
      // Role binds its single members container; the Members block binds the repeated member
      // elements inside it as Member.
      if (methodName == "getMembers")
        return _getterElem("members");
      if (methodName == "setMembers")
        return _setterElem("members");
      if (methodName == "createMembers")
        return _createElem("members");
      } else
      if (parentIntf == Roles.class) {
      if (methodName == "getRoles")
        return _listElems("role", Role.class);
      if (methodName == "createRole")
        return _createElem("role");
      } else
      if (parentIntf == TargetDescriptor.class) {
      if (methodName == "getName")
        return _getterElem("name");
      if (methodName == "setName")
        return _setterElem("name");
      if (methodName == "getDescription")
        return _getterElem("description");
      if (methodName == "setDescription")
        return _setterElem("description");
      } else
      if (parentIntf == TargetDescriptors.class) {
      if (methodName == "getTargetDescriptors")
        return _listElems("target-descriptor", TargetDescriptor.class);
      if (methodName == "createTargetDescriptor")
        return _createElem("target-descriptor");
      } else
      if (parentIntf == User.class) {
      // User binds a credentials child here; elem2intImpl indexes it as 4 under User, after name,
      // display-name and description.
      if (methodName == "getCredentials")
        return _getterElem("credentials");
      if (methodName == "setCredentials")
        return _setterElem("credentials");
      } else
      if (parentIntf == Users.class) {
      if (methodName == "getUsers")
        return _listElems("user", User.class);
      if (methodName == "createUser")
        return _createElem("user");
      } 
      // JaznPolicy -- see above
      else
      if (parentIntf == PolicyStore.class) {
        // PolicyStore wraps one applications container, which the next block turns into a list of
        // application elements.
        if (methodName == "getApplications")
          return _getterElem("applications");
        if (methodName == "setApplications")
          return _setterElem("applications");
        if (methodName == "createApplications")
          return _createElem("applications");
        if (methodName == "getOrCreateApplications")
          return _getOrCreateElem("applications");
      } else
      if (parentIntf == Applications.class) {
        // The method names differ from the element name: getPolicyApps and createPolicyApp both
        // address application children and bind them as PolicyApp.
        if (methodName == "getPolicyApps")
          return _listElems("application", PolicyApp.class);
        if (methodName == "createPolicyApp")
          return _createElem("application");
      } else
      if (parentIntf == PolicyApp.class) {
        if (methodName == "getName")
          return _getterElem("name");
        if (methodName == "setName")
          return _setterElem("name");
        if (methodName == "getAppRoles")
          return _getterElem("app-roles");
        if (methodName == "setAppRoles")
          return _setterElem("app-roles");
        if (methodName == "createAppRoles")
          return _createElem("app-roles");
        if (methodName == "getOrCreateAppRoles")
          return _getOrCreateElem("app-roles");
        if (methodName == "getJaznPolicy")
          return _getterElem("jazn-policy");
        if (methodName == "setJaznPolicy")
          return _setterElem("jazn-policy");
        if (methodName == "createJaznPolicy")
          return _createElem("jazn-policy");
        if (methodName == "getOrCreateJaznPolicy")
          return _getOrCreateElem("jazn-policy");
      } else
      if (parentIntf == AppRoles.class) {
        // Although its name is singular, getAppRole is the list binding for repeated app-role
        // children, each bound as AppRole.
        if (methodName == "getAppRole")
          return _listElems("app-role", AppRole.class);
        if (methodName == "createAppRole")
          return _createElem("app-role");
      } else
      if (parentIntf == AppRole.class) {
        if (methodName == "getName")
          return _getterElem("name");
        if (methodName == "setName")
          return _setterElem("name");
        if (methodName == "getDisplayName")
          return _getterElem("display-name");
        if (methodName == "setDisplayName")
          return _setterElem("display-name");
        if (methodName == "getClassName")
          return _getterElem("class");
        if (methodName == "setClassName")
          return _setterElem("class");
        // AppRole's member methods carry an App prefix but bind to the element name members, the
        // same name Role uses. AppMembers then binds repeated member children as AppMember rather
        // than Member, again decided by the parent interface.
        if (methodName == "getAppMembers")
          return _getterElem("members");
        if (methodName == "setAppMembers")
          return _setterElem("members");
        if (methodName == "createAppMembers")
          return _createElem("members");
        if (methodName == "getOrCreateAppMembers")
          return _getOrCreateElem("members");
      } else
      if (parentIntf == AppMembers.class) {
        if (methodName == "getAppMembers")
          return _listElems("member", AppMember.class);
        if (methodName == "createAppMember")
          return _createElem("member");
      } else
      if (parentIntf == AppMember.class) {
        if (methodName == "getName")
          return _getterElem("name");
        if (methodName == "setName")
          return _setterElem("name");
        if (methodName == "getClassName")
          return _getterElem("class");
        if (methodName == "setClassName")
          return _setterElem("class");
      }
    // Reached by any interface and method pair not matched above.
    return null;
  }

  /**
   * Gives each recognised child local name of a parent interface a positive index, numbered from 1
   * in the order listed for that parent. Under Principal, for example, realm-name is 1, type 2,
   * class 3 and name 4. One name can get different numbers under different parents: name is 1
   * under Realm but 2 under Member. localName is compared with == as in getBindingInfo, and nsURI
   * is never compared; it is only passed on for an unknown parent.
   */
  @Override
  protected int elem2intImpl(Class parentIntf, String nsURI, String localName) {
    if (parentIntf == ActionDescriptor.class) {
      {
      if (localName == "name")
        return 1;
      if (localName == "description")
        return 2;
      }
    } else if (parentIntf == ActionDescriptors.class) {
      {
      if (localName == "action-descriptor")
        return 1;
      }
    } else if (parentIntf == Application.class) {
      {
      if (localName == "name")
        return 1;
      if (localName == "login-modules")
        return 2;
      }
    } else if (parentIntf == Codesource.class) {
      {
      if (localName == "url")
        return 1;
      }
    } else if (parentIntf == Grant.class) {
      {
      if (localName == "grantee")
        return 1;
      if (localName == "permissions")
        return 2;
      }
    } else if (parentIntf == Grantee.class) {
      {
      if (localName == "display-name")
        return 1;
      if (localName == "principals")
        return 2;
      if (localName == "codesource")
        return 3;
      }
    } else if (parentIntf == JaznData.class) {
      {
      // The six JaznData sections are numbered in the same order as their bindings in
      // getBindingInfo.
      if (localName == "jazn-realm")
        return 1;
      if (localName == "policy-store")
        return 2;
      if (localName == "jazn-policy")
        return 3;
      if (localName == "jazn-permission-classes")
        return 4;
      if (localName == "jazn-principal-classes")
        return 5;
      if (localName == "jazn-loginconfig")
        return 6;
      }
    } else if (parentIntf == JaznLoginconfig.class) {
      {
      if (localName == "application")
        return 1;
      }
    } else if (parentIntf == JaznPermissionClasses.class) {
      {
      if (localName == "permission-class")
        return 1;
      }
    } else if (parentIntf == JaznPolicy.class) {
      {
      if (localName == "grant")
        return 1;
      }
    } else if (parentIntf == JaznPrincipalClasses.class) {
      {
      if (localName == "principal-class")
        return 1;
      }
    } else if (parentIntf == JaznRealm.class) {
      {
      if (localName == "realm")
        return 1;
      // default gets index 2 here, although getBindingInfo binds it through getterAttr and
      // setterAttr rather than as an element.
      if (localName == "default")
        return 2;
      }
    } else if (parentIntf == LoginModule.class) {
      {
      if (localName == "class")
        return 1;
      if (localName == "control-flag")
        return 2;
      if (localName == "options")
        return 3;
      }
    } else if (parentIntf == LoginModules.class) {
      {
      if (localName == "login-module")
        return 1;
      }
    } else if (parentIntf == Member.class) {
      {
      if (localName == "type")
        return 1;
      if (localName == "name")
        return 2;
      }
    } else if (parentIntf == Members.class) {
      {
      if (localName == "member")
        return 1;
      }
    } else if (parentIntf == NameDescriptionMap.class) {
      {
      if (localName == "name-description-pair")
        return 1;
      }
    } else if (parentIntf == NameDescriptionPair.class) {
      {
      if (localName == "name")
        return 1;
      if (localName == "description")
        return 2;
      }
    } else if (parentIntf == Option.class) {
      {
      if (localName == "name")
        return 1;
      if (localName == "value")
        return 2;
      }
    } else if (parentIntf == Options.class) {
      {
      if (localName == "option")
        return 1;
      }
    } else if (parentIntf == Permission.class) {
      {
      if (localName == "class")
        return 1;
      if (localName == "name")
        return 2;
      if (localName == "actions")
        return 3;
      }
    } else if (parentIntf == PermissionClass.class) {
      {
      if (localName == "name")
        return 1;
      if (localName == "description")
        return 2;
      if (localName == "type")
        return 3;
      if (localName == "class")
        return 4;
      if (localName == "target-descriptors")
        return 5;
      if (localName == "action-descriptors")
        return 6;
      }
    } else if (parentIntf == Permissions.class) {
      {
      if (localName == "permission")
        return 1;
      }
    } else if (parentIntf == Principal.class) {
      {
      if (localName == "realm-name")
        return 1;
      if (localName == "type")
        return 2;
      if (localName == "class")
        return 3;
      if (localName == "name")
        return 4;
      }
    } else if (parentIntf == PrincipalClass.class) {
      {
      if (localName == "name")
        return 1;
      if (localName == "description")
        return 2;
      if (localName == "type")
        return 3;
      if (localName == "class")
        return 4;
      if (localName == "name-description-map")
        return 5;
      }
    } else if (parentIntf == Principals.class) {
      {
      if (localName == "principal")
        return 1;
      }
    } else if (parentIntf == Realm.class) {
      {
      if (localName == "name")
        return 1;
      if (localName == "users")
        return 2;
      if (localName == "roles")
        return 3;
      if (localName == "jazn-policy")
        return 4;
      }
    } else if (parentIntf == Role.class) {
      {
      if (localName == "name")
        return 1;
      if (localName == "display-name")
        return 2;
      if (localName == "description")
        return 3;
      if (localName == "members")
        return 4;
      }
    } else if (parentIntf == Roles.class) {
      {
      if (localName == "role")
        return 1;
      }
    } else if (parentIntf == TargetDescriptor.class) {
      {
      if (localName == "name")
        return 1;
      if (localName == "description")
        return 2;
      }
    } else if (parentIntf == TargetDescriptors.class) {
      {
      if (localName == "target-descriptor")
        return 1;
      }
    } else if (parentIntf == User.class) {
      {
      if (localName == "name")
        return 1;
      if (localName == "display-name")
        return 2;
      if (localName == "description")
        return 3;
      if (localName == "credentials")
        return 4;
      }
    } else if (parentIntf == Users.class) {
      {
      if (localName == "user")
        return 1;
      }
    } 
    // JaznPolicy -- see above
    else if (parentIntf == PolicyStore.class) {
      {
      // application is index 1 under PolicyStore's Applications and under JaznLoginconfig alike;
      // only the parent interface tells the two apart.
      if (localName == "applications")
        return 1;
      }
    } else if (parentIntf == Applications.class) {
      {
      if (localName == "application")
        return 1;
      }
    } else if (parentIntf == PolicyApp.class) {
      {
      if (localName == "name")
        return 1;
      if (localName == "app-roles")
        return 2;
      if (localName == "jazn-policy")
        return 3;
      }
    } else if (parentIntf == AppRoles.class) {
      {
      if (localName == "app-role")
        return 1;
      }
    } else if (parentIntf == AppRole.class) {
      {
      if (localName == "name")
        return 1;
      if (localName == "display-name")
        return 2;
      if (localName == "class")
        return 3;
      if (localName == "members")
        return 4;
      }
    } else if (parentIntf == AppMembers.class) {
      {
      if (localName == "member")
        return 1;
      }
    } else if (parentIntf == AppMember.class) {
      {
      if (localName == "name")
        return 1;
      if (localName == "class")
        return 2;
      }
  
    } else {
      // Only a parent interface with no block above is reported here. A known parent whose block
      // matches no name skips this branch and returns 0.
      throwUnrecognizedElem(parentIntf, nsURI, localName);
    }
    // The result for a known parent whose block matched no name, and for the unknown-parent branch
    // if throwUnrecognizedElem returns normally.
    return 0;
  }
  
  private XMLBindingInfo _getterElem(String localName) {
    // In schema mode, getter bindings pass URI and the local name only; the other four helpers
    // also pass NS_PREFIX.
    return _isSchemaBased ? getterElemNS(URI, localName) : getterElem(localName); 
  }

  private XMLBindingInfo _setterElem(String localName) {
    // Setter bindings take URI and NS_PREFIX in schema mode, or the bare local name otherwise.
    return _isSchemaBased ? setterElemNS(URI, NS_PREFIX, localName) : setterElem(localName); 
  }
  
  private XMLBindingInfo _listElems(String localName, Class type) {
    // type is the interface each repeated child is bound to, for example User.class for user under
    // Users; it is passed unchanged in both modes.
    return _isSchemaBased ? listElemsNS(URI, NS_PREFIX, localName, type) : listElems(localName, type);
  }

  private XMLBindingInfo _getOrCreateElem(String localName) {
    // Used only where a getOrCreate method is declared, which in this class means the JaznData
    // sections, Realm's users and roles, and PolicyStore, PolicyApp and AppRole children.
    return _isSchemaBased ? getOrCreateElemNS(URI, NS_PREFIX, localName) : getOrCreateElem(localName); 
  }

  private XMLBindingInfo _createElem(String localName) {
    // The create counterpart of the helpers above; like them, it picks the namespaced or the plain
    // call from _isSchemaBased alone.
    return _isSchemaBased ? createElemNS(URI, NS_PREFIX, localName) : createElem(localName);
  }

  /** Defines the namespace for jazn-data.xml. */
  static final String URI = "http://www.oracle.com/technology/oracleas/schema";

  /** Defines the namespace prefix for jazn-data.xml. */
  static final String NS_PREFIX = "";

  
  /**
   * Set once in the private constructor. True selects the namespaced calls that take URI, plus
   * NS_PREFIX where the call accepts it; false selects the unqualified calls.
   */
  private final boolean _isSchemaBased;

}
