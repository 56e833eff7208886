/*
 * Binds calls on the OrionApplication interface tree to XML: getBindingInfo turns each pair of
 * interface and method name into a getter, setter, list, create or get-or-create rule on a named
 * child element or attribute, and elem2intImpl gives child element names a per-parent number.
 * Calls on a known interface that match no rule fall back to utilMethod with OrionApplicationUtil,
 * while calls on any other interface get null. Three package factories and the public constructor
 * fix whether an instance is marked schema-based, and an Oc4jBinding is built lazily as the
 * chained binding. The inherited XMLBinding helpers build every XMLBindingInfo returned here.
 */
package oracle.jdeveloper.xml.oc4j.ear;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;
import oracle.jdeveloper.xml.oc4j.Oc4jBinding;

public class OrionApplicationBinding extends XMLBinding {
    /**
     * Package-visible namespace URI for this binding; NS_PREFIX below is its paired namespace
     * prefix, kept exactly as given.
     */
    final static String URI = 
        "http://www.oracle.com/technology/oracleas/schema";
    final static String NS_PREFIX = "";

    /**
     * Fixed at construction: true from the public constructor and from the 10.0 and 11.0
     * factories, false only from the 1.2 factory.
     */
    private final boolean _isSchemaBased;
    /**
     * Starts null and is filled by the first getChainedBinding call; later calls reuse the same
     * object.
     */
    private Oc4jBinding _chainedBinding;
    
    /**
     * Public no-argument constructor; it marks the binding schema-based, the same as the 10.0 and
     * 11.0 factories.
     */
    public OrionApplicationBinding() {
        this(true);
    }    
    
    /**
     * Private, so the flag can only be chosen through the public constructor or the version
     * factories below.
     */
    private OrionApplicationBinding(boolean isSchemaBased) {
        _isSchemaBased = isSchemaBased;
    }    

    /**
     * Factory for the 1.2 form and the only path in this class that yields a binding not marked
     * schema-based.
     */
    static OrionApplicationBinding forOrionApplication_1_2() {
        return new OrionApplicationBinding(false);
    }
        
    /**
     * Builds the same schema-based binding as the 11.0 factory below; the two differ only in name.
     */
    static OrionApplicationBinding forOrionApplication_10_0() {
        return new OrionApplicationBinding(true);
    }
    
    static OrionApplicationBinding forOrionApplication_11_0() {
        return new OrionApplicationBinding(true);
    }

    /**
     * Root of the interface tree that getBindingInfo and elem2intImpl dispatch on.
     */
    protected Class getRootInterface() {
        return OrionApplication.class;
    }
    
    /**
     * Class handed to utilMethod when getBindingInfo finds no rule for a method of a known
     * interface.
     */
    protected Class getUtilClass() {
        return OrionApplicationUtil.class;
    }
    
    /**
     * Creates the Oc4jBinding on the first call and returns that same instance afterward, so each
     * OrionApplicationBinding chains to one Oc4jBinding.
     */
    @Override
    protected XMLBinding getChainedBinding() {
        if (null == _chainedBinding)
            _chainedBinding = new Oc4jBinding();
        return _chainedBinding;
    }

    /**
     * Finds the parent interface branch first, then the method name, and returns at the first
     * match. Both tests use ==, so a name matches only when it is the very same String instance as
     * the literal, as interned names are; an equal but separately built string matches nothing.
     * For example, Property with "getName" yields the name attribute getter, Property with an
     * unmapped name yields utilMethod(getUtilClass()), and an unlisted interface yields null.
     */
    protected XMLBindingInfo getBindingInfo(Class parentIntf, String methodName, Object[] args) {
        if (parentIntf == OrionApplication.class) {
            // Repeating children are bound as a typed list plus a create call on the same element
            // name; getEjbModules, for instance, lists ejb-module elements as EjbModule.
            if (methodName == "getEjbModules") return _listElems("ejb-module", EjbModule.class);
            if (methodName == "createEjbModule") return _createElem("ejb-module");
            if (methodName == "getWebModules") return _listElems("web-module", WebModule.class);
            if (methodName == "createWebModule") return _createElem("web-module");
            if (methodName == "getClientModules") return _listElems("client-module", ClientModule.class);
            if (methodName == "createClientModule") return _createElem("client-module");
            // Single-occurrence children get a getter, a setter and a create rule on the same
            // element name.
            if (methodName == "getCommitCoordinator") return _getterElem("commit-coordinator");
            if (methodName == "setCommitCoordinator") return _setterElem("commit-coordinator");
            if (methodName == "createCommitCoordinator") return _createElem("commit-coordinator");
            if (methodName == "getSecurityRoleMappings") return _listElems("security-role-mapping", SecurityRoleMapping.class);
            if (methodName == "createSecurityRoleMapping") return _createElem("security-role-mapping");
            if (methodName == "getPersistence") return _getterElem("persistence");
            if (methodName == "setPersistence") return _setterElem("persistence");
            if (methodName == "createPersistence") return _createElem("persistence");
            if (methodName == "getLibraries") return _listElems("library", Library.class);
            if (methodName == "createLibrary") return _createElem("library");
            if (methodName == "getImportedSharedLibraries") return _getterElem("imported-shared-libraries");
            if (methodName == "setImportedSharedLibraries") return _setterElem("imported-shared-libraries");
            if (methodName == "createImportedSharedLibraries") return _createElem("imported-shared-libraries");
            // Only imported-shared-libraries, jazn and data-sources also have a get-or-create rule
            // under the root.
            if (methodName == "getOrCreateImportedSharedLibraries") return _getOrCreateElem("imported-shared-libraries");
            if (methodName == "getPrincipals") return _getterElem("principals");
            if (methodName == "setPrincipals") return _setterElem("principals");
            if (methodName == "createPrincipals") return _createElem("principals");
            if (methodName == "getMailSessions") return _listElems("mail-session", MailSession.class);
            if (methodName == "createMailSession") return _createElem("mail-session");
            if (methodName == "getUserManager") return _getterElem("user-manager");
            if (methodName == "setUserManager") return _setterElem("user-manager");
            if (methodName == "createUserManager") return _createElem("user-manager");
            if (methodName == "getLog") return _getterElem("log");
            if (methodName == "setLog") return _setterElem("log");
            if (methodName == "createLog") return _createElem("log");
            if (methodName == "getJazn") return _getterElem("jazn");
            if (methodName == "setJazn") return _setterElem("jazn");
            if (methodName == "createJazn") return _createElem("jazn");
            if (methodName == "getOrCreateJazn") return _getOrCreateElem("jazn");
            if (methodName == "getDataSources") return _getterElem("data-sources");
            if (methodName == "setDataSources") return _setterElem("data-sources");
            if (methodName == "createDataSources") return _createElem("data-sources");
            if (methodName == "getOrCreateDataSources") return _getOrCreateElem("data-sources");
            if (methodName == "getConnectors") return _getterElem("connectors");
            if (methodName == "setConnectors") return _setterElem("connectors");
            if (methodName == "createConnectors") return _createElem("connectors");
            if (methodName == "getResourceProviders") return _listElems("resource-provider", ResourceProvider.class);
            if (methodName == "createResourceProvider") return _createElem("resource-provider");
            if (methodName == "getNamespaceAccess") return _getterElem("namespace-access");
            if (methodName == "setNamespaceAccess") return _setterElem("namespace-access");
            if (methodName == "createNamespaceAccess") return _createElem("namespace-access");
            // The root's scalar settings are XML attributes rather than child elements, so they
            // use the attribute helpers.
            if (methodName == "getAutocreateTables") return _getterAttr("autocreate-tables");
            if (methodName == "setAutocreateTables") return _setterAttr("autocreate-tables");
            if (methodName == "getAutodeleteTables") return _getterAttr("autodelete-tables");
            if (methodName == "setAutodeleteTables") return _setterAttr("autodelete-tables");
            if (methodName == "getDefaultDataSource") return _getterAttr("default-data-source");
            if (methodName == "setDefaultDataSource") return _setterAttr("default-data-source");
            if (methodName == "getDeploymentVersion") return _getterAttr("deployment-version");
            if (methodName == "setDeploymentVersion") return _setterAttr("deployment-version");
            if (methodName == "getTreatZeroAsNull") return _getterAttr("treat-zero-as-null");
            if (methodName == "setTreatZeroAsNull") return _setterAttr("treat-zero-as-null");
        } else if (parentIntf == EjbModule.class) {
            // The module id and remote flag are attribute-backed.
            if (methodName == "getId") return _getterAttr("id");
            if (methodName == "setId") return _setterAttr("id");
            if (methodName == "getRemote") return _getterAttr("remote");
            if (methodName == "setRemote") return _setterAttr("remote");
        } else if (parentIntf == WebModule.class) {
            if (methodName == "getId") return _getterAttr("id");
            if (methodName == "setId") return _setterAttr("id");
        } else if (parentIntf == ClientModule.class) {
            // arguments is one wrapper element; its argument children are listed through the
            // Arguments branch below.
            if (methodName == "getArguments") return _getterElem("arguments");
            if (methodName == "setArguments") return _setterElem("arguments");
            if (methodName == "createArguments") return _createElem("arguments");
            if (methodName == "getAutoStart") return _getterAttr("auto-start");
            if (methodName == "setAutoStart") return _setterAttr("auto-start");
            if (methodName == "getDeploymentTime") return _getterAttr("deployment-time");
            if (methodName == "setDeploymentTime") return _setterAttr("deployment-time");
            if (methodName == "getUser") return _getterAttr("user");
            if (methodName == "setUser") return _setterAttr("user");
        } else if (parentIntf == Arguments.class) {
            // The same method name maps differently by parent: here getArguments lists argument
            // children, while under ClientModule it returns the single arguments wrapper.
            if (methodName == "getArguments") return _listElems("argument", Argument.class);
            if (methodName == "createArgument") return _createElem("argument");
        } else if (parentIntf == Argument.class) {
            if (methodName == "getValue") return _getterAttr("value");
            if (methodName == "setValue") return _setterAttr("value");
        } else if (parentIntf == CommitCoordinator.class) {
            if (methodName == "getCommitClass") return _getterElem("commit-class");
            if (methodName == "setCommitClass") return _setterElem("commit-class");
            if (methodName == "createCommitClass") return _createElem("commit-class");
            // property lists under CommitCoordinator, MailSession, UserManager, Jazn and
            // ResourceProvider all use the Property type, whose name and value are attributes.
            if (methodName == "getProperties") return _listElems("property", Property.class);
            if (methodName == "createProperty") return _createElem("property");
        } else if (parentIntf == Property.class) {
            if (methodName == "getName") return _getterAttr("name");
            if (methodName == "setName") return _setterAttr("name");
            if (methodName == "getValue") return _getterAttr("value");
            if (methodName == "setValue") return _setterAttr("value");
        } else if (parentIntf == CommitClass.class) {
            // getClassName and setClassName map to the attribute literally named class, since
            // getClass is already a final method of Object.
            if (methodName == "getClassName") return _getterAttr("class");
            if (methodName == "setClassName") return _setterAttr("class");
        } else if (parentIntf == SecurityRoleMapping.class) {
            if (methodName == "getGroups") return _listElems("group", Group.class);
            if (methodName == "createGroup") return _createElem("group");
            if (methodName == "getUsers") return _listElems("user", User.class);
            if (methodName == "createUser") return _createElem("user");
            // impliesAll is camel-case, unlike the hyphenated names elsewhere, and must stay
            // spelled as the XML uses it.
            if (methodName == "getImpliesAll") return _getterAttr("impliesAll");
            if (methodName == "setImpliesAll") return _setterAttr("impliesAll");
            if (methodName == "getName") return _getterAttr("name");
            if (methodName == "setName") return _setterAttr("name");
        } else if (parentIntf == Group.class) {
            if (methodName == "getName") return _getterAttr("name");
            if (methodName == "setName") return _setterAttr("name");
        } else if (parentIntf == User.class) {
            if (methodName == "getName") return _getterAttr("name");
            if (methodName == "setName") return _setterAttr("name");
        } else if (parentIntf == Persistence.class) {
        } else if (parentIntf == Library.class) {
        } else if (parentIntf == ImportedSharedLibraries.class) {
            // Persistence and Library above, like Principals, DataSources and Connectors below,
            // have empty branches, so every call on them ends at utilMethod.
            if (methodName == "getImportSharedLibraries") return _listElems("import-shared-library", ImportSharedLibrary.class);
            if (methodName == "createImportSharedLibrary") return _createElem("import-shared-library");
            // The plural method name lists remove-inherited elements typed as RemoveInherited.
            if (methodName == "getRemoveInheriteds") return _listElems("remove-inherited", RemoveInherited.class);
            if (methodName == "createRemoveInherited") return _createElem("remove-inherited");
        } else if (parentIntf == ImportSharedLibrary.class) {
            if (methodName == "getName") return _getterAttr("name");
            if (methodName == "setName") return _setterAttr("name");
            // Version bounds are two separate attributes beside name.
            if (methodName == "getMinVersion") return _getterAttr("min-version");
            if (methodName == "setMinVersion") return _setterAttr("min-version");
            if (methodName == "getMaxVersion") return _getterAttr("max-version");
            if (methodName == "setMaxVersion") return _setterAttr("max-version");
        } else if (parentIntf == RemoveInherited.class) {
            if (methodName == "getName") return _getterAttr("name");
            if (methodName == "setName") return _setterAttr("name");
        } else if (parentIntf == Principals.class) {
        } else if (parentIntf == MailSession.class) {
            // description is a child element, while location and smtp-host are attributes on the
            // mail-session element.
            if (methodName == "getDescription") return _getterElem("description");
            if (methodName == "setDescription") return _setterElem("description");
            if (methodName == "getProperties") return _listElems("property", Property.class);
            if (methodName == "createProperty") return _createElem("property");
            if (methodName == "getLocation") return _getterAttr("location");
            if (methodName == "setLocation") return _setterAttr("location");
            if (methodName == "getSmtpHost") return _getterAttr("smtp-host");
            if (methodName == "setSmtpHost") return _setterAttr("smtp-host");
        } else if (parentIntf == UserManager.class) {
            if (methodName == "getDescription") return _getterElem("description");
            if (methodName == "setDescription") return _setterElem("description");
            if (methodName == "getProperties") return _listElems("property", Property.class);
            if (methodName == "createProperty") return _createElem("property");
            if (methodName == "getClassName") return _getterAttr("class");
            if (methodName == "setClassName") return _setterAttr("class");
            if (methodName == "getDisplayName") return _getterAttr("display-name");
            if (methodName == "setDisplayName") return _setterAttr("display-name");
        } else if (parentIntf == Jazn.class) {
            if (methodName == "getProperties") return _listElems("property", Property.class);
            if (methodName == "createProperty") return _createElem("property");
            // jazn-web-app is a single child element with getter, setter and create rules, unlike
            // the property list above it.
            if (methodName == "getJaznWebApp") return _getterElem("jazn-web-app");
            if (methodName == "setJaznWebApp") return _setterElem("jazn-web-app");
            if (methodName == "createJaznWebApp") return _createElem("jazn-web-app");
            if (methodName == "getProvider") return _getterAttr("provider");
            if (methodName == "setProvider") return _setterAttr("provider");
            if (methodName == "getLocation") return _getterAttr("location");
            if (methodName == "setLocation") return _setterAttr("location");
            if (methodName == "getDefaultRealm") return _getterAttr("default-realm");
            if (methodName == "setDefaultRealm") return _setterAttr("default-realm");
            // Under Jazn, persistence is an attribute, whereas OrionApplication.getPersistence
            // maps to a persistence child element.
            if (methodName == "getPersistence") return _getterAttr("persistence");
            if (methodName == "setPersistence") return _setterAttr("persistence");
            if (methodName == "getConfig") return _getterAttr("config");
            if (methodName == "setConfig") return _setterAttr("config");
            if (methodName == "getJaasMode") return _getterAttr("jaas-mode");
            if (methodName == "setJaasMode") return _setterAttr("jaas-mode");
        } else if (parentIntf == JaznWebApp.class) {
            if (methodName == "getAuthMethod") return _getterAttr("auth-method");
            if (methodName == "setAuthMethod") return _setterAttr("auth-method");
            if (methodName == "getRunasMode") return _getterAttr("runas-mode");
            if (methodName == "setRunasMode") return _setterAttr("runas-mode");
            if (methodName == "getDoasprivilegedMode") return _getterAttr("doasprivileged-mode");
            if (methodName == "setDoasprivilegedMode") return _setterAttr("doasprivileged-mode");
        } else if (parentIntf == DataSources.class) {
        } else if (parentIntf == Connectors.class) {
        } else if (parentIntf == ResourceProvider.class) {
            if (methodName == "getDescription") return _getterElem("description");
            if (methodName == "setDescription") return _setterElem("description");
            if (methodName == "getProperties") return _listElems("property", Property.class);
            if (methodName == "createProperty") return _createElem("property");
            if (methodName == "getClassName") return _getterAttr("class");
            if (methodName == "setClassName") return _setterAttr("class");
            if (methodName == "getName") return _getterAttr("name");
            if (methodName == "setName") return _setterAttr("name");
        } else if (parentIntf == NamespaceAccess.class) {
            // read-access and write-access each hold one namespace-resource child, which in turn
            // holds one security-role-mapping.
            if (methodName == "getReadAccess") return _getterElem("read-access");
            if (methodName == "setReadAccess") return _setterElem("read-access");
            if (methodName == "createReadAccess") return _createElem("read-access");
            if (methodName == "getWriteAccess") return _getterElem("write-access");
            if (methodName == "setWriteAccess") return _setterElem("write-access");
            if (methodName == "createWriteAccess") return _createElem("write-access");
        } else if (parentIntf == ReadAccess.class) {
            if (methodName == "getNamespaceResource") return _getterElem("namespace-resource");
            if (methodName == "setNamespaceResource") return _setterElem("namespace-resource");
            if (methodName == "createNamespaceResource") return _createElem("namespace-resource");
        } else if (parentIntf == NamespaceResource.class) {
            // Here security-role-mapping is a single element with getter, setter and create rules,
            // while the root lists many of them.
            if (methodName == "getSecurityRoleMapping") return _getterElem("security-role-mapping");
            if (methodName == "setSecurityRoleMapping") return _setterElem("security-role-mapping");
            if (methodName == "createSecurityRoleMapping") return _createElem("security-role-mapping");
            if (methodName == "getRoot") return _getterAttr("root");
            if (methodName == "setRoot") return _setterAttr("root");
        } else if (parentIntf == WriteAccess.class) {
            if (methodName == "getNamespaceResource") return _getterElem("namespace-resource");
            if (methodName == "setNamespaceResource") return _setterElem("namespace-resource");
            if (methodName == "createNamespaceResource") return _createElem("namespace-resource");
        } else {
            // Interfaces outside this tree get null, not the utility-class fallback.
            return null;
        }
        // Reached when a known interface has no rule for methodName, including every call on the
        // interfaces with empty branches.
        return utilMethod(getUtilClass());
    }
    
    /**
     * Returns a number for a child element name under a parent interface, counting from 1 in the
     * order the names are listed for that parent. For example, under OrionApplication "ejb-module"
     * gives 1 and "namespace-access" gives 17. Names are compared with ==, so only the very same
     * String instance as the literal matches.
     */
    protected int elem2intImpl(Class parentIntf, String nsURI, String localName) {
        // OracleApplication shares the root's numbering, though getBindingInfo has no branch for
        // it.
        if (parentIntf == OrionApplication.class || parentIntf == OracleApplication.class) {
            if (localName == "ejb-module") return 1;
            if (localName == "web-module") return 2;
            if (localName == "client-module") return 3;
            if (localName == "commit-coordinator") return 4;
            if (localName == "security-role-mapping") return 5;
            if (localName == "persistence") return 6;
            if (localName == "library") return 7;
            if (localName == "imported-shared-libraries") return 8;
            if (localName == "principals") return 9;
            if (localName == "mail-session") return 10;
            if (localName == "user-manager") return 11;
            if (localName == "log") return 12;
            if (localName == "jazn") return 13;
            if (localName == "data-sources") return 14;
            if (localName == "connectors") return 15;
            if (localName == "resource-provider") return 16;
            if (localName == "namespace-access") return 17;
        } else if (parentIntf == EjbModule.class) {
            // Numbering restarts at 1 for each parent, so the same value stands for different
            // names under different parents.
            if (localName == "id") return 1;
            if (localName == "path") return 2;
            if (localName == "remote") return 3;
        } else if (parentIntf == WebModule.class) {
        } else if (parentIntf == ClientModule.class) {
            if (localName == "arguments") return 1;
        } else if (parentIntf == Arguments.class) {
            if (localName == "argument") return 1;
        } else if (parentIntf == Argument.class) {
        } else if (parentIntf == CommitCoordinator.class) {
            if (localName == "commit-class") return 1;
            if (localName == "property") return 2;
        } else if (parentIntf == Property.class) {
        } else if (parentIntf == CommitClass.class) {
        } else if (parentIntf == SecurityRoleMapping.class) {
            if (localName == "group") return 1;
            if (localName == "user") return 2;
        } else if (parentIntf == Group.class) {
        } else if (parentIntf == User.class) {
        } else if (parentIntf == Persistence.class) {
        } else if (parentIntf == Library.class) {
        } else if (parentIntf == ImportedSharedLibraries.class) {
            if (localName == "import-shared-library") return 1;
            if (localName == "remove-inherited") return 2;
        } else if (parentIntf == ImportSharedLibrary.class) {
        } else if (parentIntf == RemoveInherited.class) {
        } else if (parentIntf == Principals.class) {
        } else if (parentIntf == MailSession.class) {
            // description is 1 and property is 2 under MailSession, UserManager and
            // ResourceProvider, but under Jazn property is 1 and under CommitCoordinator it is 2.
            if (localName == "description") return 1;
            if (localName == "property") return 2;
        } else if (parentIntf == UserManager.class) {
            if (localName == "description") return 1;
            if (localName == "property") return 2;
        } else if (parentIntf == Jazn.class) {
            if (localName == "property") return 1;
            if (localName == "jazn-web-app") return 2;
        } else if (parentIntf == JaznWebApp.class) {
        } else if (parentIntf == DataSources.class) {
        } else if (parentIntf == Connectors.class) {
        } else if (parentIntf == ResourceProvider.class) {
            if (localName == "description") return 1;
            if (localName == "property") return 2;
        } else if (parentIntf == NamespaceAccess.class) {
            if (localName == "read-access") return 1;
            if (localName == "write-access") return 2;
        } else if (parentIntf == ReadAccess.class) {
            if (localName == "namespace-resource") return 1;
        } else if (parentIntf == NamespaceResource.class) {
            if (localName == "security-role-mapping") return 1;
        } else if (parentIntf == WriteAccess.class) {
            if (localName == "namespace-resource") return 1;
        } else {
            // Unlisted parents give 0, and so do unlisted names under listed parents, so the
            // result alone cannot tell those cases apart.
            return 0;
        }
        return 0;
    }

    /**
     * Like the six helpers below it, passes its arguments unchanged to the inherited XMLBinding
     * method of the same name without the leading underscore.
     */
    private XMLBindingInfo _getterElem(String localName) {
        return getterElem(localName);
    }
    
    private XMLBindingInfo _setterElem(String localName) {
        return setterElem(localName);
    }
    
    private XMLBindingInfo _getterAttr(String localName) {
        return getterAttr(localName);
    }
    
    private XMLBindingInfo _setterAttr(String localName) {
        return setterAttr(localName);
    }    

    /**
     * Passes the list item interface along with the element name, which is why every list rule
     * above names a type.
     */
    private XMLBindingInfo _listElems(String localName, Class type) {
        return listElems(localName, type);
    }
    
    private XMLBindingInfo _getOrCreateElem(String localName) {
        return getOrCreateElem(localName);
    }
    
    private XMLBindingInfo _createElem(String localName) {
        return createElem(localName);
    }
}
