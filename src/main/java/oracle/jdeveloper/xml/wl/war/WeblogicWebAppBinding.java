/*
 * Supplies the hooks of an XMLBinding subclass that map a typed view of a WebLogic web-application
 * descriptor onto XML elements in the single namespace held in URI. getRootInterface names
 * WeblogicWebApp as the top interface. getBindingInfo turns an interface and a method name into a
 * getter, setter, list or create rule for one child element, and returns null when nothing
 * matches. elem2intImpl turns an element's local name into a small per-interface number, or zero.
 * getChainedBinding hands out one WlBinding built on the same namespace and prefix, created on the
 * first call and reused after that.
 */
package oracle.jdeveloper.xml.wl.war;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;
import oracle.jdeveloper.xml.wl.EjbReferenceDescription;
import oracle.jdeveloper.xml.wl.LibraryRef;
import oracle.jdeveloper.xml.wl.ResourceDescription;
import oracle.jdeveloper.xml.wl.SecurityRoleAssignment;
import oracle.jdeveloper.xml.wl.WlBinding;

/**
 * Every element rule built here goes through the private helpers at the end of the class, which
 * pass URI and, where needed, NS_PREFIX. That means every child element is read and written in the
 * one namespace defined below, whichever interface asked for it.
 */
final class WeblogicWebAppBinding extends XMLBinding
{
    /**
     * Namespace URI passed to every getter, setter, list and create rule, and to the chained
     * WlBinding. Changing it moves every mapped element into the new namespace at once.
     */
    static final String URI = "http://www.bea.com/ns/weblogic/weblogic-web-app";
    /**
     * Prefix passed with URI to the setter, list and create helpers and to the chained WlBinding;
     * the getter helper passes only URI.
     */
    static final String NS_PREFIX = "";

    // created lazily on first use:
    private WlBinding _chainedBinding;
    private final boolean _isSchemaBased = true;
    
        
    /**
     * Returns the interface for the document's root element. The first branch of getBindingInfo
     * and of elem2intImpl is keyed on this same class.
     */
    protected Class getRootInterface()
    {
        return WeblogicWebApp.class;
    }
    
    /**
     * Gives the base class a WlBinding that uses this class's URI and NS_PREFIX, so both bindings
     * work in one namespace.
     */
    protected XMLBinding getChainedBinding()
    {
        // Builds the WlBinding on the first call and stores it in the field. Later calls return
        // that same instance and do not build a new one.
        if (_chainedBinding == null) 
            _chainedBinding = new WlBinding(URI, NS_PREFIX); 

        return _chainedBinding;     
    }

    // Return XMLBindingInfo instances that assist in access, where getter is 
    // invoked with 0 parameters and setter is invoked with 1. 
    // Return null to state explicitly that the requested method does not 
    // represent managed domain object content.
    protected XMLBindingInfo getBindingInfo(Class parentIntf, String methodName, Object[] args)
    {
        // Each branch checks parentIntf by identity against one Class object and then tests the
        // method names for that interface. An interface without a branch here, such as
        // SecurityRoleAssignment, falls through to null even though its list type is used below.
        // Method names are compared with ==, so a match happens only when the caller passes the
        // same String instance as the literal, for example an interned name. An equal string that
        // is a different instance falls through to null.
        if (parentIntf == WeblogicWebApp.class)
        {
                // Plain single-valued child elements get a _getterElem and _setterElem pair. For
                // example, getDescription maps to a getter on the description element, and
                // setDescription maps to a setter on the same element.
                if (methodName == "getDescription")
                    return _getterElem("description");
                if (methodName == "setDescription")
                    return _setterElem("description");
                if (methodName == "getWeblogicVersion")
                    return _getterElem("weblogic-version");
                if (methodName == "setWeblogicVersion")
                    return _setterElem("weblogic-version");
                // Repeating children map to _listElems, with the interface each item is exposed
                // as. createSecurityRoleAssignment, just below, pairs with it to add one new
                // security-role-assignment element.
                if (methodName == "getSecurityRoleAssignments")
                     return _listElems("security-role-assignment", SecurityRoleAssignment.class);
                if (methodName == "createSecurityRoleAssignment")
                    return _createElem("security-role-assignment");
                if (methodName == "getResourceDescription")
                     return _listElems("resource-description", ResourceDescription.class);
                if (methodName == "createResourceDescription")
                    return _createElem("resource-description");
                if (methodName == "getResourceEnvDescription")
                     return _listElems("resource-env-description", ResourceEnvDescription.class);
                if (methodName == "createResourceEnvDescription")
                    return _createElem("resource-env-description");
                if (methodName == "getEjbReferenceDescription")
                     return _listElems("ejb-reference-description", EjbReferenceDescription.class);
                if (methodName == "createEjbReferenceDescription")
                    return _createElem("ejb-reference-description");
                if (methodName == "getServiceReferenceDescription")
                     return _listElems("service-reference-description", ServiceReferenceDescription.class);
                if (methodName == "createServiceReferenceDescription")
                    return _createElem("service-reference-description");
                // session-descriptor and jsp-descriptor are single nested elements, so they have a
                // getter, a setter and a create rule. The nested fields inside them are resolved
                // by the SessionDescriptor and JspDescriptor branches further down.
                if (methodName == "getSessionDescriptor")
                    return _getterElem("session-descriptor");
                if (methodName == "setSessionDescriptor")
                    return _setterElem("session-descriptor");
                if (methodName == "createSessionDescriptor")
                    return _createElem("session-descriptor");
                if (methodName == "getJspDescriptor")
                    return _getterElem("jsp-descriptor");
                if (methodName == "setJspDescriptor")
                    return _setterElem("jsp-descriptor");
                if (methodName == "createJspDescriptor")
                    return _createElem("jsp-descriptor");
                // auth-filter and context-root have only getter and setter rules in this branch,
                // with no create rule.
                if (methodName == "getAuthFilter")
                    return _getterElem("auth-filter");
                if (methodName == "setAuthFilter")
                    return _setterElem("auth-filter");
                if (methodName == "getContextRoot")
                    return _getterElem("context-root");
                if (methodName == "setContextRoot")
                    return _setterElem("context-root");
                // library-ref is repeating, so it is a list of LibraryRef items. The fields of
                // each item are resolved in the LibraryRef branch, where context-root appears
                // again as that item's own child.
                if (methodName == "getLibraryRefs")
                     return _listElems("library-ref", LibraryRef.class);
                if (methodName == "createLibraryRef")
                    return _createElem("library-ref");
        }
        else if (parentIntf == ResourceDescription.class)
        {       
                // ResourceDescription, ResourceEnvDescription and EjbReferenceDescription all use
                // the jndi-name element name. Each branch maps it separately, so the same method
                // name resolves to the child of whichever element the call was made on.
                if (methodName == "getResRefName")
                    return _getterElem("res-ref-name");
                if (methodName == "setResRefName")
                    return _setterElem("res-ref-name");
                if (methodName == "getJndiName")
                    return _getterElem("jndi-name");
                if (methodName == "setJndiName")
                    return _setterElem("jndi-name");
                if (methodName == "getResourceLink")
                    return _getterElem("resource-link");
                if (methodName == "setResourceLink")
                    return _setterElem("resource-link");
        }
        else if (parentIntf == ResourceEnvDescription.class)
        {
                // Same shape as the ResourceDescription branch. Only the first element differs:
                // resource-env-ref-name instead of res-ref-name.
                if (methodName == "getResourceEnvRefName")
                    return _getterElem("resource-env-ref-name");
                if (methodName == "setResourceEnvRefName")
                    return _setterElem("resource-env-ref-name");
                if (methodName == "getJndiName")
                    return _getterElem("jndi-name");
                if (methodName == "setJndiName")
                    return _setterElem("jndi-name");
                if (methodName == "getResourceLink")
                    return _getterElem("resource-link");
                if (methodName == "setResourceLink")
                    return _setterElem("resource-link");
        }
        else if (parentIntf == EjbReferenceDescription.class)
        {
                // This branch has just two child elements, each with a getter and a setter.
                if (methodName == "getEjbRefName")
                    return _getterElem("ejb-ref-name");
                if (methodName == "setEjbRefName")
                    return _setterElem("ejb-ref-name");
                if (methodName == "getJndiName")
                    return _getterElem("jndi-name");
                if (methodName == "setJndiName")
                    return _setterElem("jndi-name");
        }
        else if (parentIntf == ServiceReferenceDescription.class)
        {
                // A service reference holds two simple fields and two repeating lists:
                // call-property, whose items are NameValue, and port-info, whose items are
                // PortInfo.
                if (methodName == "getServiceRefName")
                    return _getterElem("service-ref-name");
                if (methodName == "setServiceRefName")
                    return _setterElem("service-ref-name");
                if (methodName == "getWsdlUrl")
                    return _getterElem("wsdl-url");
                if (methodName == "setWsdlUrl")
                    return _setterElem("wsdl-url");
                // The method name getCallProperty also appears in the PortInfo branch with the
                // same element name and item type. Which branch runs depends only on parentIntf.
                if (methodName == "getCallProperty")
                     return _listElems("call-property", NameValue.class);
                if (methodName == "createCallProperty")
                    return _createElem("call-property");
                // Each PortInfo item holds its own port-name plus two NameValue lists, resolved in
                // the PortInfo branch.
                if (methodName == "getPortInfo")
                     return _listElems("port-info", PortInfo.class);
                if (methodName == "createPortInfo")
                    return _createElem("port-info");
        }
        else if (parentIntf == NameValue.class)
        {
                // NameValue is the item type for call-property lists here and in PortInfo, and for
                // stub-property lists. All of them resolve to this one pair of name and value
                // child elements.
                if (methodName == "getName")
                    return _getterElem("name");
                if (methodName == "setName")
                    return _setterElem("name");
                if (methodName == "getValue")
                    return _getterElem("value");
                if (methodName == "setValue")
                    return _setterElem("value");
        }    
        else if (parentIntf == PortInfo.class)
        {
                // stub-property and call-property are both lists of NameValue items under a
                // port-info element, each with its own create rule.
                if (methodName == "getPortName")
                    return _getterElem("port-name");
                if (methodName == "setPortName")
                    return _setterElem("port-name");
                if (methodName == "getStubProperty")
                     return _listElems("stub-property", NameValue.class);
                if (methodName == "createStubProperty")
                    return _createElem("stub-property");
                if (methodName == "getCallProperty")
                     return _listElems("call-property", NameValue.class);
                if (methodName == "createCallProperty")
                    return _createElem("call-property");
        }    
        else if (parentIntf == JspDescriptor.class)
        {
                // jsp-param is the one repeating child of jsp-descriptor. Its items use JspParam,
                // resolved in the next branch. The other three fields are simple getter and setter
                // pairs.
                if (methodName == "getJspParams")
                     return _listElems("jsp-param", JspParam.class);
                if (methodName == "createJspParam")
                    return _createElem("jsp-param");
                if (methodName == "getDebug")
                    return _getterElem("debug");
                if (methodName == "setDebug")
                    return _setterElem("debug");
                if (methodName == "getWorkingDir")
                    return _getterElem("working-dir");
                if (methodName == "setWorkingDir")
                    return _setterElem("working-dir");
                if (methodName == "getKeepgenerated")
                    return _getterElem("keepgenerated");
                if (methodName == "setKeepgenerated")
                    return _setterElem("keepgenerated");
        }    
        else if (parentIntf == JspParam.class)
        {
                // A JspParam item maps to a param-name and param-value pair.
                if (methodName == "getParamName")
                    return _getterElem("param-name");
                if (methodName == "setParamName")
                    return _setterElem("param-name");
                if (methodName == "getParamValue")
                    return _getterElem("param-value");
                if (methodName == "setParamValue")
                    return _setterElem("param-value");
        }    
        else if (parentIntf == LibraryRef.class)
        {
                // Each LibraryRef item has five simple child elements, each with a getter and a
                // setter and no create rules.
                if (methodName == "getLibraryName")
                    return _getterElem("library-name");
                if (methodName == "setLibraryName")
                    return _setterElem("library-name");
                if (methodName == "getSpecificationVersion")
                    return _getterElem("specification-version");
                if (methodName == "setSpecificationVersion")
                    return _setterElem("specification-version");
                if (methodName == "getImplementationVersion")
                    return _getterElem("implementation-version");
                if (methodName == "setImplementationVersion")
                    return _setterElem("implementation-version");
                if (methodName == "getExactMatch")
                    return _getterElem("exact-match");
                if (methodName == "setExactMatch")
                    return _setterElem("exact-match");
                // This context-root is the child of a library-ref element. It is a different
                // element from the context-root child of the root, which is handled in the
                // WeblogicWebApp branch.
                if (methodName == "getContextRoot")
                    return _getterElem("context-root");
                if (methodName == "setContextRoot")
                    return _setterElem("context-root");
        }    
        else if (parentIntf == SessionDescriptor.class)
        {
                // Every SessionDescriptor field is a simple child element with a getter and a
                // setter, and this branch has no lists or create rules. For example,
                // getTimeoutSecs on a session descriptor gives _getterElem("timeout-secs"), which
                // calls getterElemNS(URI, "timeout-secs").
                if (methodName == "getTimeoutSecs")
                    return _getterElem("timeout-secs");
                if (methodName == "setTimeoutSecs")
                    return _setterElem("timeout-secs");
                if (methodName == "getInvalidationIntervalSecs")
                    return _getterElem("invalidation-interval-secs");
                if (methodName == "setInvalidationIntervalSecs")
                    return _setterElem("invalidation-interval-secs");
                if (methodName == "getDebugEnabled")
                    return _getterElem("debug-enabled");
                if (methodName == "setDebugEnabled")
                    return _setterElem("debug-enabled");
                if (methodName == "getIdLength")
                    return _getterElem("id-length");
                if (methodName == "setIdLength")
                    return _setterElem("id-length");
                if (methodName == "getTrackingEnabled")
                    return _getterElem("tracking-enabled");
                if (methodName == "setTrackingEnabled")
                    return _setterElem("tracking-enabled");
                if (methodName == "getCacheSize")
                    return _getterElem("cache-size");
                if (methodName == "setCacheSize")
                    return _setterElem("cache-size");
                if (methodName == "getMaxInMemorySessions")
                    return _getterElem("max-in-memory-sessions");
                if (methodName == "setMaxInMemorySessions")
                    return _setterElem("max-in-memory-sessions");
                if (methodName == "getCookiesEnabled")
                    return _getterElem("cookies-enabled");
                if (methodName == "setCookiesEnabled")
                    return _setterElem("cookies-enabled");
                if (methodName == "getCookieName")
                    return _getterElem("cookie-name");
                if (methodName == "setCookieName")
                    return _setterElem("cookie-name");
                if (methodName == "getCookiePath")
                    return _getterElem("cookie-path");
                if (methodName == "setCookiePath")
                    return _setterElem("cookie-path");
                if (methodName == "getCookieDomain")
                    return _getterElem("cookie-domain");
                if (methodName == "setCookieDomain")
                    return _setterElem("cookie-domain");
                if (methodName == "getCookieComment")
                    return _getterElem("cookie-comment");
                if (methodName == "setCookieComment")
                    return _setterElem("cookie-comment");
                if (methodName == "getCookieSecure")
                    return _getterElem("cookie-secure");
                if (methodName == "setCookieSecure")
                    return _setterElem("cookie-secure");
                if (methodName == "getCookieMaxAgeSecs")
                    return _getterElem("cookie-max-age-secs");
                if (methodName == "setCookieMaxAgeSecs")
                    return _setterElem("cookie-max-age-secs");
                if (methodName == "getCookieHttpOnly")
                    return _getterElem("cookie-http-only");
                if (methodName == "setCookieHttpOnly")
                    return _setterElem("cookie-http-only");
                if (methodName == "getPersistentStoreType")
                    return _getterElem("persistent-store-type");
                if (methodName == "setPersistentStoreType")
                    return _setterElem("persistent-store-type");
                if (methodName == "getPersistentStoreCookieName")
                    return _getterElem("persistent-store-cookie-name");
                if (methodName == "setPersistentStoreCookieName")
                    return _setterElem("persistent-store-cookie-name");
                if (methodName == "getPersistentStoreDir")
                    return _getterElem("persistent-store-dir");
                if (methodName == "setPersistentStoreDir")
                    return _setterElem("persistent-store-dir");
                if (methodName == "getPersistentStorePool")
                    return _getterElem("persistent-store-pool");
                if (methodName == "setPersistentStorePool")
                    return _setterElem("persistent-store-pool");
                if (methodName == "getPersistentDataSourceJndiName")
                    return _getterElem("persistent-data-source-jndi-name");
                if (methodName == "setPersistentDataSourceJndiName")
                    return _setterElem("persistent-data-source-jndi-name");
                if (methodName == "getPersistentSessionFlushInterval")
                    return _getterElem("persistent-session-flush-interval");
                if (methodName == "setPersistentSessionFlushInterval")
                    return _setterElem("persistent-session-flush-interval");
                if (methodName == "getPersistentSessionFlushThreshold")
                    return _getterElem("persistent-session-flush-threshold");
                if (methodName == "setPersistentSessionFlushThreshold")
                    return _setterElem("persistent-session-flush-threshold");
                if (methodName == "getPersistentAsyncQueueTimeout")
                    return _getterElem("persistent-async-queue-timeout");
                if (methodName == "setPersistentAsyncQueueTimeout")
                    return _setterElem("persistent-async-queue-timeout");
                if (methodName == "getPersistentStoreTable")
                    return _getterElem("persistent-store-table");
                if (methodName == "setPersistentStoreTable")
                    return _setterElem("persistent-store-table");
                if (methodName == "getJdbcColumnNameMaxInactiveInterval")
                    return _getterElem("jdbc-column-name-max-inactive-interval");
                if (methodName == "setJdbcColumnNameMaxInactiveInterval")
                    return _setterElem("jdbc-column-name-max-inactive-interval");
                if (methodName == "getJdbcConnectionTimeoutSecs")
                    return _getterElem("jdbc-connection-timeout-secs");
                if (methodName == "setJdbcConnectionTimeoutSecs")
                    return _setterElem("jdbc-connection-timeout-secs");
                if (methodName == "getUrlRewritingEnabled")
                    return _getterElem("url-rewriting-enabled");
                if (methodName == "setUrlRewritingEnabled")
                    return _setterElem("url-rewriting-enabled");
                if (methodName == "getHttpProxyCachingOfCookies")
                    return _getterElem("http-proxy-caching-of-cookies");
                if (methodName == "setHttpProxyCachingOfCookies")
                    return _setterElem("http-proxy-caching-of-cookies");
                if (methodName == "getEncodeSessionIdInQueryParams")
                    return _getterElem("encode-session-id-in-query-params");
                if (methodName == "setEncodeSessionIdInQueryParams")
                    return _setterElem("encode-session-id-in-query-params");
                if (methodName == "getMonitoringAttributeName")
                    return _getterElem("monitoring-attribute-name");
                if (methodName == "setMonitoringAttributeName")
                    return _setterElem("monitoring-attribute-name");
                if (methodName == "getSharingEnabled")
                    return _getterElem("sharing-enabled");
                if (methodName == "setSharingEnabled")
                    return _setterElem("sharing-enabled");
        }    
        // Reached when no branch matched the interface, or the interface matched but no method
        // name in its branch did. Per the comment above, null means the method is not mapped to
        // XML content.
        return null;
    }

 
    // Return a positive integer uniquely associated with the given XML
    // QName on a per-interface basis. The return value zero signals that
    // no type discovery is available.
    protected int elem2intImpl(Class parentIntf, String nsURI, String localname)
    {
        // Numbers start at 1 again in each branch, so a number means something only together with
        // parentIntf. For example, context-root is 18 under WeblogicWebApp but 5 under LibraryRef,
        // and jndi-name is 2 in three different branches. Local names are compared with ==, so
        // they must be the same String instances as the literals, or the result is 0.
        if (parentIntf == WeblogicWebApp.class)
        {
                // The 25 numbers in this branch run in sequence from 1. This branch also numbers
                // elements that getBindingInfo has no rule for, such as run-as-role-assignment and
                // work-manager.
                if (localname == "description")
                    return 1;
                if (localname == "weblogic-version")
                    return 2;
                // run-as-role-assignment gets number 3, between weblogic-version and
                // security-role-assignment, even though getBindingInfo maps no method to it.
                // Inserting a name here would renumber every later element in this branch.
                if (localname == "run-as-role-assignment")
                    return 3;
                if (localname == "security-role-assignment")
                    return 4;
                if (localname == "resource-description")
                    return 5;
                if (localname == "resource-env-description")
                    return 6;
                if (localname == "ejb-reference-description")
                    return 7;
                if (localname == "service-reference-description")
                    return 8;
                if (localname == "message-destination-descriptor")
                    return 9;
                if (localname == "session-descriptor")
                    return 10;
                if (localname == "jsp-descriptor")
                    return 11;
                if (localname == "auth-filter")
                    return 12;
                if (localname == "container-descriptor")
                    return 13;
                if (localname == "charset-params")
                    return 14;
                if (localname == "virtual-directory-mapping")
                    return 15;
                if (localname == "url-match-map")
                    return 16;
                if (localname == "security-permission")
                    return 17;
                if (localname == "context-root")
                    return 18;
                if (localname == "wl-dispatch-policy")
                    return 19;
                if (localname == "servlet-descriptor")
                    return 20;
                if (localname == "work-manager")
                    return 21;
                if (localname == "component-factory-class-name")
                    return 22;
                if (localname == "logging")
                    return 23;
                if (localname == "library-ref")
                    return 24;
                if (localname == "fast-swap")
                    return 25;
        }
        else if (parentIntf == ResourceDescription.class)
        {
                // Matching uses only localname within the chosen branch. For example, a jndi-name
                // child of a resource-description gives 2, and res-ref-name gives 1.
                if (localname == "res-ref-name")
                    return 1;
                // jndi-name is 2 here, and also 2 in the ResourceEnvDescription and
                // EjbReferenceDescription branches. Each number is kept apart only by the
                // parentIntf branch it is returned from.
                if (localname == "jndi-name")
                    return 2;
                if (localname == "resource-link")
                    return 3;
        }
        else if (parentIntf == ResourceEnvDescription.class)
        {
                if (localname == "resource-env-ref-name")
                    return 1;
                if (localname == "jndi-name")
                    return 2;
                if (localname == "resource-link")
                    return 3;
        }
        else if (parentIntf == EjbReferenceDescription.class)
        {
                // An EjbReferenceDescription knows only two names. Any other child, such as
                // resource-link, returns 0 here.
                if (localname == "ejb-ref-name")
                    return 1;
                if (localname == "jndi-name")
                    return 2;
        }
        else if (parentIntf == ServiceReferenceDescription.class)
        {
                // call-property is 3 here and also 3 in the PortInfo branch, where it sits after
                // port-name and stub-property.
                if (localname == "service-ref-name")
                    return 1;
                if (localname == "wsdl-url")
                    return 2;
                if (localname == "call-property")
                    return 3;
                if (localname == "port-info")
                    return 4;
        }
        else if (parentIntf == NameValue.class)
        {
                // NameValue numbers name as 1 and value as 2. They apply wherever NameValue is the
                // item type: call-property and stub-property lists alike.
                if (localname == "name")
                    return 1;
                if (localname == "value")
                    return 2;
        }
        else if (parentIntf == PortInfo.class)
        {
                // stub-property is 2 and call-property is 3 for a port-info element.
                if (localname == "port-name")
                    return 1;
                if (localname == "stub-property")
                    return 2;
                if (localname == "call-property")
                    return 3;
        }
        else if (parentIntf == JspDescriptor.class)
        {
                // jsp-param is listed first, so it is 1, and the simple fields follow as 2 to 4.
                if (localname == "jsp-param")
                    return 1;
                if (localname == "debug")
                    return 2;
                if (localname == "working-dir")
                    return 3;
                if (localname == "keepgenerated")
                    return 4;
        }
        else if (parentIntf == JspParam.class)
        {
                if (localname == "param-name")
                    return 1;
                if (localname == "param-value")
                    return 2;
        }
        else if (parentIntf == LibraryRef.class)
        {
                // LibraryRef numbers its five children 1 to 5, in the same order as its
                // getBindingInfo branch.
                if (localname == "library-name")
                    return 1;
                if (localname == "specification-version")
                    return 2;
                if (localname == "implementation-version")
                    return 3;
                if (localname == "exact-match")
                    return 4;
                // This context-root is 5 within LibraryRef. The root-level context-root is 18
                // within WeblogicWebApp.
                if (localname == "context-root")
                    return 5;
        }
        else if (parentIntf == SessionDescriptor.class)
        {
                // SessionDescriptor numbers its 31 children 1 to 31, in the same order as the
                // getter and setter pairs in its getBindingInfo branch. For example, cookie-name
                // is 9 and sharing-enabled is 31.
                if (localname == "timeout-secs")
                    return 1;
                if (localname == "invalidation-interval-secs")
                    return 2;
                if (localname == "debug-enabled")
                    return 3;
                if (localname == "id-length")
                    return 4;
                if (localname == "tracking-enabled")
                    return 5;
                if (localname == "cache-size")
                    return 6;
                if (localname == "max-in-memory-sessions")
                    return 7;
                if (localname == "cookies-enabled")
                    return 8;
                if (localname == "cookie-name")
                    return 9;
                if (localname == "cookie-path")
                    return 10;
                if (localname == "cookie-domain")
                    return 11;
                if (localname == "cookie-comment")
                    return 12;
                if (localname == "cookie-secure")
                    return 13;
                if (localname == "cookie-max-age-secs")
                    return 14;
                if (localname == "cookie-http-only")
                    return 15;
                if (localname == "persistent-store-type")
                    return 16;
                if (localname == "persistent-store-cookie-name")
                    return 17;
                if (localname == "persistent-store-dir")
                    return 18;
                if (localname == "persistent-store-pool")
                    return 19;
                if (localname == "persistent-data-source-jndi-name")
                    return 20;
                if (localname == "persistent-session-flush-interval")
                    return 21;
                if (localname == "persistent-session-flush-threshold")
                    return 22;
                if (localname == "persistent-async-queue-timeout")
                    return 23;
                if (localname == "persistent-store-table")
                    return 24;
                if (localname == "jdbc-column-name-max-inactive-interval")
                    return 25;
                if (localname == "jdbc-connection-timeout-secs")
                    return 26;
                if (localname == "url-rewriting-enabled")
                    return 27;
                if (localname == "http-proxy-caching-of-cookies")
                    return 28;
                if (localname == "encode-session-id-in-query-params")
                    return 29;
                if (localname == "monitoring-attribute-name")
                    return 30;
                if (localname == "sharing-enabled")
                    return 31;
        }
        // Zero is returned for an interface with no branch here, and for any local name not listed
        // in its branch.
        return 0;    
    }

    /**
     * Getter rule for a child element named localName in URI; only URI and localName are passed
     * on, with no prefix.
     */
    private XMLBindingInfo _getterElem(String localName)
    {
        return getterElemNS(URI, localName);
    }
    
    /**
     * Setter rule for the localName child, with URI and NS_PREFIX passed to the base-class helper.
     */
    private XMLBindingInfo _setterElem(String localName)
    {
        return setterElemNS(URI, NS_PREFIX, localName);
    }

    /**
     * List rule for repeating localName children; each item is exposed as the interface in type,
     * for example NameValue for call-property.
     */
    private XMLBindingInfo _listElems(String localName, Class type)
    {
        return listElemsNS(URI, NS_PREFIX, localName, type);
    }

    private XMLBindingInfo _getOrCreateElem(String localName)
    {
        return getOrCreateElemNS(URI, NS_PREFIX, localName);
    }
    
    // Make sure the given element is present and create it in sequence:
    private XMLBindingInfo _createElem(String localName)
    {
        // Every create rule in getBindingInfo goes through here with the same URI and NS_PREFIX as
        // the setters and lists.
        return createElemNS(URI, NS_PREFIX, localName);
    }
 
}
