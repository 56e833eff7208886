/*
 * Maps the OrionWebApp interface family onto an XML document by answering, for each pair of
 * declaring interface and method name, how that call is bound. getBindingInfo picks the branch for
 * the declaring interface and then the method name. A match returns a descriptor that reads a list
 * of repeated child elements, reads, sets or creates one child element, or reads or sets an
 * attribute. A handled interface with an unmatched name falls through to the class that
 * getUtilClass loads, and an interface with no branch gets null. getRootInterface names
 * OrionWebApp as the top of the tree, getChainedBinding supplies one WebAppBinding reused for the
 * life of this object, and elem2intImpl gives each known child tag a small integer that is unique
 * only within its parent.
 */
package oracle.jdeveloper.xml.oc4j.war;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;
import oracle.jdeveloper.xml.j2ee.war.WebAppBinding;

/**
 * Element Bean Interface Binding.
 * Binds the methods of the OrionWebApp interfaces to XML elements and attributes.
 * Methods not bound here are handed to the utility class returned by <code>getUtilClass</code>.
 * A WebAppBinding instance is chained to this binding in the <code>getChainedBinding</code> method.
 */
public class OrionWebAppBinding extends XMLBinding
{
    /**
     * Utility class used for methods not bound to XML.
     */
    private Class _utilClass;
    /**
     * The chained binding instance.
     *
     */
    private WebAppBinding _webAppBinding;


    /**
     * Return the root class of this binding.
     *
     * @return the root class
     */
    @Override
    protected Class getRootInterface() {
        // OrionWebApp is the root, and the first branch of getBindingInfo answers calls on it; its
        // list and child getters name the other interfaces, such as Classpath or AccessMask, whose
        // branches come further down.
        return OrionWebApp.class;
    }

    /**
     * Return the utility class used for methods not bound to XML, loaded by name.
     *
     * @return the utilClass
     */
    @Override
    protected Class getUtilClass() {
        // While _utilClass is null the lookup below runs and its result is returned directly
        // without being stored in the field, so the class name is resolved again on every call
        // made while the field stays null.
        if (_utilClass == null)
            try {
                // Class.forName resolves the name through the loader that defined this class; the
                // class it returns is what utilMethod receives at the end of getBindingInfo for
                // method names that no branch there matches.
                return Class.forName("oracle.jdeveloper.xml.j2ee.war.WebAppUtil");
            } catch (ClassNotFoundException e) {
                // A failed lookup is not rethrown: the stack trace goes to standard error and
                // control drops to the return below.
                e.printStackTrace();
            }
        // Reached either when the field was already set, which returns it, or after a failed
        // lookup; in that case the field is still null, since null was the condition for trying
        // the lookup, so the caller gets null.
        return _utilClass;
    }


    /**
     * Return the chained XMLBinding instance, creating it on first use.
     *
     * @return the chained binding instance
     */
    @Override
    protected XMLBinding getChainedBinding() {
        // Lazy creation: the first call builds a WebAppBinding, and every later call on this
        // object returns that same instance, so the chain always holds exactly one WebAppBinding
        // per OrionWebAppBinding.
        if (_webAppBinding == null)
            _webAppBinding = new WebAppBinding();
        // Never null once this line is reached, because the check above fills the field on the
        // first call.
        return _webAppBinding;
    }


    /**
     * Return the binding of the method to an XML element or attribute.
     * Methods not bound here are handed to the utility class.
     *
     * @param parentIntf        the interface declaring the method
     * @param methodName        the name of the method to bind an implementation to
     * @param args              the arguments of the method
     * @return                  the binding info, or null if the interface is not handled by this binding
     */
    @Override
    protected XMLBindingInfo getBindingInfo(Class parentIntf, String methodName, Object[] args) {


        // Make sure we are binding to the right base interface.
        // -----------------------------------------------------
        if (parentIntf == OrionWebApp.class) {


            // Names are tested with ==, a reference comparison, so a branch matches only when
            // methodName is the same String instance as the literal, as an interned string or a
            // compile-time constant is; an equal but distinct String matches nothing and ends at
            // utilMethod. List getters pass the tag and the element interface, e.g. getClasspath
            // returns the classpath children each seen as Classpath, whose path attribute is bound
            // in the Classpath branch further down.
            if      (methodName == "getClasspath"                 ) {
                // <classpath>
                return listElems("classpath", Classpath.class);
            }
            else if (methodName == "createClasspath"              ) { return createElem("classpath");}
            // Each tag group opens with a fresh if rather than else if; every matching branch
            // returns at once, so the split never changes which branch wins. ContextParamMapping
            // binds only its name attribute, below.
            if      (methodName == "getContextParamMappings"      ) {
                // <context-param-mapping>
                return listElems("context-param-mapping", ContextParamMapping.class);
            }
            else if (methodName == "createContextParamMapping"    ) { return createElem("context-param-mapping");}
            // The tag is the plural mime-mappings, yet it goes through listElems like the other
            // repeated children, so getMimeMappings yields every such element, each bound to
            // MimeMappings and its path attribute.
            if      (methodName == "getMimeMappings"              ) {
                // <mime-mappings>
                return listElems("mime-mappings", MimeMappings.class);
            }
            else if (methodName == "createMimeMappings"           ) { return createElem("mime-mappings");}
            // Each virtual-directory element is bound to VirtualDirectory, which carries the
            // real-path and virtual-path attributes in its own branch.
            if      (methodName == "getVirtualDirectories"        ) {
                // <virtual-directory>
                return listElems("virtual-directory", VirtualDirectory.class);
            }
            else if (methodName == "createVirtualDirectory"       ) { return createElem("virtual-directory");}
            // access-mask is a single child, so it gets getterElem, setterElem and createElem
            // instead of listElems; the host-access and ip-access lists inside it are bound
            // through the AccessMask branch, not here.
            if      (methodName == "getAccessMask"                ) {
                // <access-mask>
                return getterElem("access-mask");
            }
            else if (methodName == "setAccessMask"                ) {
                return setterElem("access-mask");
            }
            else if (methodName == "createAccessMask"             ) { return createElem("access-mask");}
            // cluster-config follows the same single-child pattern; its host, id and port
            // attributes are answered once parentIntf is ClusterConfig.
            if      (methodName == "getClusterConfig"             ) {
                // <cluster-config>
                return getterElem("cluster-config");
            }
            else if (methodName == "setClusterConfig"             ) {
                return setterElem("cluster-config");
            }
            else if (methodName == "createClusterConfig"          ) { return createElem("cluster-config");}
            // servlet-chaining, request-tracker and servlet-filter are all lists, and each element
            // interface binds its own servlet-name attribute in a separate branch, so the same
            // attribute name is safe in every one.
            if      (methodName == "getServletChainings"          ) {
                // <servlet-chaining>
                return listElems("servlet-chaining", ServletChaining.class);
            }
            else if (methodName == "createServletChaining"        ) { return createElem("servlet-chaining");}
            // Each request-tracker element becomes a RequestTracker whose only bound attribute is
            // servlet-name.
            if      (methodName == "getRequestTrackers"           ) {
                // <request-tracker>
                return listElems("request-tracker", RequestTracker.class);
            }
            else if (methodName == "createRequestTracker"         ) { return createElem("request-tracker");}
            // ServletFilter adds url-pattern beside servlet-name; ExpirationSetting binds a
            // url-pattern attribute of the same name on its own elements.
            if      (methodName == "getServletFilters"            ) {
                // <servlet-filter>
                return listElems("servlet-filter", ServletFilter.class);
            }
            else if (methodName == "createServletFilter"          ) { return createElem("servlet-filter");}
            // session-tracking is a single child that holds its own session-tracker list plus
            // several cookie and autoencode attributes, all bound in the SessionTracking branch.
            if      (methodName == "getSessionTracking"           ) {
                // <session-tracking>
                return getterElem("session-tracking");
            }
            else if (methodName == "setSessionTracking"           ) {
                return setterElem("session-tracking");
            }
            else if (methodName == "createSessionTracking"        ) { return createElem("session-tracking");}
            // Each resource-ref-mapping can hold one lookup-context, which in turn lists
            // context-attribute elements; that nesting is handled by the ResourceRefMapping,
            // LookupContext and ContextAttribute branches in turn.
            if      (methodName == "getResourceRefMappings"       ) {
                // <resource-ref-mapping>
                return listElems("resource-ref-mapping", ResourceRefMapping.class);
            }
            else if (methodName == "createResourceRefMapping"     ) { return createElem("resource-ref-mapping");}
            // EnvEntryMapping elements expose only the name attribute through this binding.
            if      (methodName == "getEnvEntryMappings"          ) {
                // <env-entry-mapping>
                return listElems("env-entry-mapping", EnvEntryMapping.class);
            }
            else if (methodName == "createEnvEntryMapping"        ) { return createElem("env-entry-mapping");}
            // security-role-mapping elements contain group and user lists, bound with Group.class
            // and User.class in the SecurityRoleMapping branch.
            if      (methodName == "getSecurityRoleMappings"      ) {
                // <security-role-mapping>
                return listElems("security-role-mapping", SecurityRoleMapping.class);
            }
            else if (methodName == "createSecurityRoleMapping"    ) { return createElem("security-role-mapping");}
            // EjbRefMapping elements carry location, name, remote-server-ref and
            // jndi-properties-file attributes.
            if      (methodName == "getEjbRefMappings"            ) {
                // <ejb-ref-mapping>
                return listElems("ejb-ref-mapping", EjbRefMapping.class);
            }
            else if (methodName == "createEjbRefMapping"          ) { return createElem("ejb-ref-mapping");}
            // expiration-setting elements bind expires and url-pattern in the ExpirationSetting
            // branch.
            if      (methodName == "getExpirationSettings"        ) {
                // <expiration-setting>
                return listElems("expiration-setting", ExpirationSetting.class);
            }
            else if (methodName == "createExpirationSetting"      ) { return createElem("expiration-setting");}
            // web-app gets get, set and create but no getOrCreate method, unlike the three tags
            // that follow.
            if      (methodName == "getWebApp"                    ) {
                // <web-app>
                return getterElem("web-app");
            }
            else if (methodName == "setWebApp"                    ) {
                return setterElem("web-app");
            }
            else if (methodName == "createWebApp"                 ) { return createElem("web-app");}
            // jazn-web-app, web-app-class-loader and ojsp-init here, plus lookup-context under
            // ResourceRefMapping, are the only tags with a getOrCreate method, each bound through
            // getOrCreateElem with the same tag as its plain getter.
            if      (methodName == "getJaznWebApp"                ) {
                // <jazn-web-app>
                return getterElem("jazn-web-app");
            }
            else if (methodName == "setJaznWebApp"                ) {
                return setterElem("jazn-web-app");
            }
            else if (methodName == "createJaznWebApp"             ) { return createElem("jazn-web-app");}
            else if (methodName == "getOrCreateJaznWebApp"        ) { return getOrCreateElem("jazn-web-app");}
            // The attributes of this element, search-local-classes-first and
            // include-war-manifest-class-path, are bound in the WebAppClassLoader branch.
            if      (methodName == "getWebAppClassLoader"         ) {
                // <web-app-class-loader>
                return getterElem("web-app-class-loader");
            }
            else if (methodName == "setWebAppClassLoader"         ) {
                return setterElem("web-app-class-loader");
            }
            else if (methodName == "createWebAppClassLoader"      ) { return createElem("web-app-class-loader");}
            else if (methodName == "getOrCreateWebAppClassLoader" ) { return getOrCreateElem("web-app-class-loader");}
            // ojsp-init carries the largest set of attributes, all bound in the OjspInit branch
            // near the end.
            if      (methodName == "getOjspInit"                  ) {
                // <ojsp-init>
                return getterElem("ojsp-init");
            }
            else if (methodName == "setOjspInit"                  ) {
                return setterElem("ojsp-init");
            }
            else if (methodName == "createOjspInit"               ) { return createElem("ojsp-init");}
            else if (methodName == "getOrCreateOjspInit"          ) { return getOrCreateElem("ojsp-init");}
            // From here to the end of this branch the names are attributes of the root element;
            // the tag is the method name minus get or set, with camel case turned into lower case
            // words joined by hyphens, e.g. getAutoreloadJspBeans to autoreload-jsp-beans.
            if      (methodName == "getAutoreloadJspBeans"        ) {
                // autoreload-jsp-beans
                return getterAttr("autoreload-jsp-beans");
            }
            else if (methodName == "setAutoreloadJspBeans"        ) {
                return setterAttr("autoreload-jsp-beans");
            }
            // Getter and setter of one attribute pass the same tag, so a value written with
            // setAutoreloadJspPages is the one getAutoreloadJspPages reads back.
            if      (methodName == "getAutoreloadJspPages"        ) {
                // autoreload-jsp-pages
                return getterAttr("autoreload-jsp-pages");
            }
            else if (methodName == "setAutoreloadJspPages"        ) {
                return setterAttr("autoreload-jsp-pages");
            }
            // The tag reaches getterAttr and setterAttr as a plain string; nothing here converts
            // or checks the value type.
            if      (methodName == "getDefaultBufferSize"         ) {
                // default-buffer-size
                return getterAttr("default-buffer-size");
            }
            else if (methodName == "setDefaultBufferSize"         ) {
                return setterAttr("default-buffer-size");
            }
            // default-charset, with default-buffer-size and default-mime-type, follows the same
            // get/set attribute pattern.
            if      (methodName == "getDefaultCharset"            ) {
                // default-charset
                return getterAttr("default-charset");
            }
            else if (methodName == "setDefaultCharset"            ) {
                return setterAttr("default-charset");
            }
            if      (methodName == "getDefaultMimeType"           ) {
                // default-mime-type
                return getterAttr("default-mime-type");
            }
            else if (methodName == "setDefaultMimeType"           ) {
                return setterAttr("default-mime-type");
            }
            // deployment-version is bound like the other root attributes; no branch here reads or
            // compares its value.
            if      (methodName == "getDeploymentVersion"         ) {
                // deployment-version
                return getterAttr("deployment-version");
            }
            else if (methodName == "setDeploymentVersion"         ) {
                return setterAttr("deployment-version");
            }
            // The single word development maps to itself with no hyphen.
            if      (methodName == "getDevelopment"               ) {
                // development
                return getterAttr("development");
            }
            else if (methodName == "setDevelopment"               ) {
                return setterAttr("development");
            }
            // directory-browsing is bound like the other root attributes, by tag only.
            if      (methodName == "getDirectoryBrowsing"         ) {
                // directory-browsing
                return getterAttr("directory-browsing");
            }
            else if (methodName == "setDirectoryBrowsing"         ) {
                return setterAttr("directory-browsing");
            }
            // document-root, like jsp-cache-directory and source-directory below, is bound by tag
            // only; nothing here checks its value.
            if      (methodName == "getDocumentRoot"              ) {
                // document-root
                return getterAttr("document-root");
            }
            else if (methodName == "setDocumentRoot"              ) {
                return setterAttr("document-root");
            }
            // The longest root attribute name; the same stripping and hyphen rule still gives
            // file-modification-check-interval.
            if      (methodName == "getFileModificationCheckInterval") {
                // file-modification-check-interval
                return getterAttr("file-modification-check-interval");
            }
            else if (methodName == "setFileModificationCheckInterval") {
                return setterAttr("file-modification-check-interval");
            }
            // Only the leading get is stripped, so getGetLocaleFromUser maps to
            // get-locale-from-user with the second get kept in the tag.
            if      (methodName == "getGetLocaleFromUser"         ) {
                // get-locale-from-user
                return getterAttr("get-locale-from-user");
            }
            else if (methodName == "setGetLocaleFromUser"         ) {
                return setterAttr("get-locale-from-user");
            }
            // internationalize-resources follows the same get/set attribute pattern.
            if      (methodName == "getInternationalizeResources" ) {
                // internationalize-resources
                return getterAttr("internationalize-resources");
            }
            else if (methodName == "setInternationalizeResources" ) {
                return setterAttr("internationalize-resources");
            }
            // jsp-cache-directory is a root attribute, distinct from any OjspInit setting.
            if      (methodName == "getJspCacheDirectory"         ) {
                // jsp-cache-directory
                return getterAttr("jsp-cache-directory");
            }
            else if (methodName == "setJspCacheDirectory"         ) {
                return setterAttr("jsp-cache-directory");
            }
            // jsp-cache-tlds is bound here on the root and again in the OjspInit branch; because
            // parentIntf is checked first, each call reaches the attribute of its own element.
            if      (methodName == "getJspCacheTlds"              ) {
                // jsp-cache-tlds
                return getterAttr("jsp-cache-tlds");
            }
            else if (methodName == "setJspCacheTlds"              ) {
                return setterAttr("jsp-cache-tlds");
            }
            // jsp-taglib-locations on the root; OjspInit binds the separate
            // additional-app-taglib-locations.
            if      (methodName == "getJspTaglibLocations"        ) {
                // jsp-taglib-locations
                return getterAttr("jsp-taglib-locations");
            }
            else if (methodName == "setJspTaglibLocations"        ) {
                return setterAttr("jsp-taglib-locations");
            }
            // jsp-print-null follows the same get/set attribute pattern.
            if      (methodName == "getJspPrintNull"              ) {
                // jsp-print-null
                return getterAttr("jsp-print-null");
            }
            else if (methodName == "setJspPrintNull"              ) {
                return setterAttr("jsp-print-null");
            }
            // jsp-timeout follows the same get/set attribute pattern.
            if      (methodName == "getJspTimeout"                ) {
                // jsp-timeout
                return getterAttr("jsp-timeout");
            }
            else if (methodName == "setJspTimeout"                ) {
                return setterAttr("jsp-timeout");
            }
            // all-jsp-extensions-mapped follows the same get/set attribute pattern.
            if      (methodName == "getAllJspExtensionsMapped"    ) {
                // all-jsp-extensions-mapped
                return getterAttr("all-jsp-extensions-mapped");
            }
            else if (methodName == "setAllJspExtensionsMapped"    ) {
                return setterAttr("all-jsp-extensions-mapped");
            }
            // persistence-path follows the same get/set attribute pattern.
            if      (methodName == "getPersistencePath"           ) {
                // persistence-path
                return getterAttr("persistence-path");
            }
            else if (methodName == "setPersistencePath"           ) {
                return setterAttr("persistence-path");
            }
            // servlet-webdir follows the same get/set attribute pattern.
            if      (methodName == "getServletWebdir"             ) {
                // servlet-webdir
                return getterAttr("servlet-webdir");
            }
            else if (methodName == "setServletWebdir"             ) {
                return setterAttr("servlet-webdir");
            }
            // source-directory follows the same get/set attribute pattern.
            if      (methodName == "getSourceDirectory"           ) {
                // source-directory
                return getterAttr("source-directory");
            }
            else if (methodName == "setSourceDirectory"           ) {
                return setterAttr("source-directory");
            }
            // Last root attribute; any root method name not matched by this point leaves the
            // branch and reaches utilMethod at the end.
            if      (methodName == "getTemporaryDirectory"        ) {
                // temporary-directory
                return getterAttr("temporary-directory");
            }
            else if (methodName == "setTemporaryDirectory"        ) {
                return setterAttr("temporary-directory");
            }
        }
        else if  (parentIntf == Classpath.class) {

            // Classpath binds just path; other names declared on Classpath fall through to
            // utilMethod.
            if      (methodName == "getPath") {
                // path
                return getterAttr("path");
            }
            else if (methodName == "setPath") {
                return setterAttr("path");
            }
        }
        else if  (parentIntf == ContextParamMapping.class) {

            // ContextParamMapping binds only name; any other method on it falls through to
            // utilMethod.
            if      (methodName == "getName") {
                // name
                return getterAttr("name");
            }
            else if (methodName == "setName") {
                return setterAttr("name");
            }
        }
        else if  (parentIntf == MimeMappings.class) {

            // Same tag and method names as Classpath, but a separate branch, since dispatch on
            // parentIntf has already separated the two interfaces.
            if      (methodName == "getPath") {
                // path
                return getterAttr("path");
            }
            else if (methodName == "setPath") {
                return setterAttr("path");
            }
        }
        else if  (parentIntf == VirtualDirectory.class) {

            // A virtual-directory element is described by two attributes, real-path and
            // virtual-path, each with its own getter and setter.
            if      (methodName == "getRealPath") {
                // real-path
                return getterAttr("real-path");
            }
            else if (methodName == "setRealPath") {
                return setterAttr("real-path");
            }
            // virtual-path is the second attribute bound for VirtualDirectory, using the same
            // get/set pattern.
            if      (methodName == "getVirtualPath") {
                // virtual-path
                return getterAttr("virtual-path");
            }
            else if (methodName == "setVirtualPath") {
                return setterAttr("virtual-path");
            }
        }
        else if  (parentIntf == AccessMask.class) {

            // AccessMask holds two child lists, host-access and ip-access, plus one default
            // attribute.
            if      (methodName == "getHostAccesses") {
                // <host-access>
                return listElems("host-access", HostAccess.class);
            }
            else if (methodName == "createHostAccess") { return createElem("host-access");}
            // Each ip-access element is bound to IpAccess, which carries ip, mode and netmask.
            if      (methodName == "getIpAccesses") {
                // <ip-access>
                return listElems("ip-access", IpAccess.class);
            }
            else if (methodName == "createIpAccess") { return createElem("ip-access");}
            // getDefault and setDefault map to an attribute literally named default.
            if      (methodName == "getDefault") {
                // default
                return getterAttr("default");
            }
            else if (methodName == "setDefault") {
                return setterAttr("default");
            }
        }
        else if  (parentIntf == HostAccess.class) {

            // HostAccess and IpAccess both bind a mode attribute, each under its own parent
            // branch.
            if      (methodName == "getDomain") {
                // domain
                return getterAttr("domain");
            }
            else if (methodName == "setDomain") {
                return setterAttr("domain");
            }
            if      (methodName == "getMode") {
                // mode
                return getterAttr("mode");
            }
            else if (methodName == "setMode") {
                return setterAttr("mode");
            }
        }
        else if  (parentIntf == IpAccess.class) {

            // IpAccess has three attributes: ip, mode and netmask.
            if      (methodName == "getIp") {
                // ip
                return getterAttr("ip");
            }
            else if (methodName == "setIp") {
                return setterAttr("ip");
            }
            if      (methodName == "getMode") {
                // mode
                return getterAttr("mode");
            }
            else if (methodName == "setMode") {
                return setterAttr("mode");
            }
            // netmask is the third IpAccess attribute, bound by the same get/set pattern.
            if      (methodName == "getNetmask") {
                // netmask
                return getterAttr("netmask");
            }
            else if (methodName == "setNetmask") {
                return setterAttr("netmask");
            }
        }
        else if  (parentIntf == ClusterConfig.class) {

            // ClusterConfig exposes host, id and port only as attributes, with no child elements.
            if      (methodName == "getHost") {
                // host
                return getterAttr("host");
            }
            else if (methodName == "setHost") {
                return setterAttr("host");
            }
            // id is the second ClusterConfig attribute, bound by the same get/set pattern.
            if      (methodName == "getId") {
                // id
                return getterAttr("id");
            }
            else if (methodName == "setId") {
                return setterAttr("id");
            }
            // port is handled as an attribute string like the others here.
            if      (methodName == "getPort") {
                // port
                return getterAttr("port");
            }
            else if (methodName == "setPort") {
                return setterAttr("port");
            }
        }
        else if  (parentIntf == ServletChaining.class) {

            // ServletChaining pairs mime-type with servlet-name.
            if      (methodName == "getMimeType") {
                // mime-type
                return getterAttr("mime-type");
            }
            else if (methodName == "setMimeType") {
                return setterAttr("mime-type");
            }
            // servlet-name is also bound in the RequestTracker, ServletFilter and SessionTracker
            // branches, each answering for its own interface.
            if      (methodName == "getServletName") {
                // servlet-name
                return getterAttr("servlet-name");
            }
            else if (methodName == "setServletName") {
                return setterAttr("servlet-name");
            }
        }
        else if  (parentIntf == RequestTracker.class) {

            // RequestTracker binds only servlet-name.
            if      (methodName == "getServletName") {
                // servlet-name
                return getterAttr("servlet-name");
            }
            else if (methodName == "setServletName") {
                return setterAttr("servlet-name");
            }
        }
        else if  (parentIntf == ServletFilter.class) {

            // ServletFilter binds servlet-name and url-pattern.
            if      (methodName == "getServletName") {
                // servlet-name
                return getterAttr("servlet-name");
            }
            else if (methodName == "setServletName") {
                return setterAttr("servlet-name");
            }
            if      (methodName == "getUrlPattern") {
                // url-pattern
                return getterAttr("url-pattern");
            }
            else if (methodName == "setUrlPattern") {
                return setterAttr("url-pattern");
            }
        }
        else if  (parentIntf == SessionTracking.class) {

            // SessionTracking is the only interface besides the root and AccessMask here that
            // mixes a child list with attributes.
            if      (methodName == "getSessionTrackers") {
                // <session-tracker>
                return listElems("session-tracker", SessionTracker.class);
            }
            else if (methodName == "createSessionTracker") { return createElem("session-tracker");}
            // The autoencode-absolute-urls, autoencode-urls and autojoin-session attributes follow
            // the same get/set pattern.
            if      (methodName == "getAutoencodeAbsoluteUrls") {
                // autoencode-absolute-urls
                return getterAttr("autoencode-absolute-urls");
            }
            else if (methodName == "setAutoencodeAbsoluteUrls") {
                return setterAttr("autoencode-absolute-urls");
            }
            if      (methodName == "getAutoencodeUrls") {
                // autoencode-urls
                return getterAttr("autoencode-urls");
            }
            else if (methodName == "setAutoencodeUrls") {
                return setterAttr("autoencode-urls");
            }
            if      (methodName == "getAutojoinSession") {
                // autojoin-session
                return getterAttr("autojoin-session");
            }
            else if (methodName == "setAutojoinSession") {
                return setterAttr("autojoin-session");
            }
            // cookie-domain, cookie-max-age and cookies are separate attributes of
            // session-tracking.
            if      (methodName == "getCookieDomain") {
                // cookie-domain
                return getterAttr("cookie-domain");
            }
            else if (methodName == "setCookieDomain") {
                return setterAttr("cookie-domain");
            }
            if      (methodName == "getCookieMaxAge") {
                // cookie-max-age
                return getterAttr("cookie-max-age");
            }
            else if (methodName == "setCookieMaxAge") {
                return setterAttr("cookie-max-age");
            }
            // getCookies maps to an attribute named cookies, not to a child list.
            if      (methodName == "getCookies") {
                // cookies
                return getterAttr("cookies");
            }
            else if (methodName == "setCookies") {
                return setterAttr("cookies");
            }
        }
        else if  (parentIntf == SessionTracker.class) {

            // SessionTracker, the element type of the session-tracker list, binds only
            // servlet-name.
            if      (methodName == "getServletName") {
                // servlet-name
                return getterAttr("servlet-name");
            }
            else if (methodName == "setServletName") {
                return setterAttr("servlet-name");
            }
        }
        else if  (parentIntf == ResourceRefMapping.class) {

            // lookup-context is a single child of ResourceRefMapping with get, set, create and
            // getOrCreate methods.
            if      (methodName == "getLookupContext") {
                // <lookup-context>
                return getterElem("lookup-context");
            }
            else if (methodName == "setLookupContext") {
                return setterElem("lookup-context");
            }
            else if (methodName == "createLookupContext") { return createElem("lookup-context");}
            else if (methodName == "getOrCreateLookupContext") { return getOrCreateElem("lookup-context");}
            // ResourceRefMapping binds the location and name attributes beside its lookup-context
            // child.
            if      (methodName == "getLocation") {
                // location
                return getterAttr("location");
            }
            else if (methodName == "setLocation") {
                return setterAttr("location");
            }
            if      (methodName == "getName") {
                // name
                return getterAttr("name");
            }
            else if (methodName == "setName") {
                return setterAttr("name");
            }
        }
        else if  (parentIntf == LookupContext.class) {

            // LookupContext lists context-attribute elements and binds its own location attribute.
            if      (methodName == "getContextAttributes") {
                // <context-attribute>
                return listElems("context-attribute", ContextAttribute.class);
            }
            else if (methodName == "createContextAttribute") { return createElem("context-attribute");}
            // LookupContext binds its own location attribute, separate from the one on
            // ResourceRefMapping.
            if      (methodName == "getLocation") {
                // location
                return getterAttr("location");
            }
            else if (methodName == "setLocation") {
                return setterAttr("location");
            }
        }
        else if  (parentIntf == ContextAttribute.class) {

            // ContextAttribute is a name/value pair held in two attributes.
            if      (methodName == "getName") {
                // name
                return getterAttr("name");
            }
            else if (methodName == "setName") {
                return setterAttr("name");
            }
            if      (methodName == "getValue") {
                // value
                return getterAttr("value");
            }
            else if (methodName == "setValue") {
                return setterAttr("value");
            }
        }
        else if  (parentIntf == EnvEntryMapping.class) {

            // EnvEntryMapping binds only name.
            if      (methodName == "getName") {
                // name
                return getterAttr("name");
            }
            else if (methodName == "setName") {
                return setterAttr("name");
            }
        }
        else if  (parentIntf == SecurityRoleMapping.class) {

            // The group and user lists are bound to the Group and User interfaces.
            if      (methodName == "getGroups") {
                // <group>
                return listElems("group", Group.class);
            }
            else if (methodName == "createGroup") { return createElem("group");}
            // user elements are listed the same way as group elements, bound to User.
            if      (methodName == "getUsers") {
                // <user>
                return listElems("user", User.class);
            }
            else if (methodName == "createUser") { return createElem("user");}
            // impliesAll keeps its camel case; it is the only tag in this method not written in
            // lower case with hyphens.
            if      (methodName == "getImpliesAll") {
                // impliesAll
                return getterAttr("impliesAll");
            }
            else if (methodName == "setImpliesAll") {
                return setterAttr("impliesAll");
            }
            if      (methodName == "getName") {
                // name
                return getterAttr("name");
            }
            else if (methodName == "setName") {
                return setterAttr("name");
            }
        }
        else if  (parentIntf == Principal.class) {

            // Principal binds just name, for methods whose declaring interface is Principal.
            if      (methodName == "getName") {
                // name
                return getterAttr("name");
            }
            else if (methodName == "setName") {
                return setterAttr("name");
            }
        }
        else if  (parentIntf == EjbRefMapping.class) {

            // EjbRefMapping binds location, name, remote-server-ref and jndi-properties-file.
            if      (methodName == "getLocation") {
                // location
                return getterAttr("location");
            }
            else if (methodName == "setLocation") {
                return setterAttr("location");
            }
            if      (methodName == "getName") {
                // name
                return getterAttr("name");
            }
            else if (methodName == "setName") {
                return setterAttr("name");
            }
            // remote-server-ref follows the same get/set attribute pattern.
            if      (methodName == "getRemoteServerRef") {
                // remote-server-ref
                return getterAttr("remote-server-ref");
            }
            else if (methodName == "setRemoteServerRef") {
                return setterAttr("remote-server-ref");
            }
            // The method spells JNDI in capitals, yet the tag is the lower case
            // jndi-properties-file.
            if      (methodName == "getJNDIPropertiesFile") {
                // jndi-properties-file
                return getterAttr("jndi-properties-file");
            }
            else if (methodName == "setJNDIPropertiesFile") {
                return setterAttr("jndi-properties-file");
            }
        }
        else if  (parentIntf == ExpirationSetting.class) {

            // ExpirationSetting binds expires and url-pattern.
            if      (methodName == "getExpires") {
                // expires
                return getterAttr("expires");
            }
            else if (methodName == "setExpires") {
                return setterAttr("expires");
            }
            // Same url-pattern tag as in ServletFilter, kept apart by the parentIntf dispatch.
            if      (methodName == "getUrlPattern") {
                // url-pattern
                return getterAttr("url-pattern");
            }
            else if (methodName == "setUrlPattern") {
                return setterAttr("url-pattern");
            }
        }
        else if  (parentIntf == JaznWebApp.class) {

            // JaznWebApp binds auth-method, runas-mode and doasprivileged-mode.
            if      (methodName == "getAuthMethod") {
                // auth-method
                return getterAttr("auth-method");
            }
            else if (methodName == "setAuthMethod") {
                return setterAttr("auth-method");
            }
            // runas-mode follows the same get/set attribute pattern.
            if      (methodName == "getRunasMode") {
                // runas-mode
                return getterAttr("runas-mode");
            }
            else if (methodName == "setRunasMode") {
                return setterAttr("runas-mode");
            }
            // doasprivileged-mode is written as one word before mode, matching the method name
            // getDoasprivilegedMode.
            if      (methodName == "getDoasprivilegedMode") {
                // doasprivileged-mode
                return getterAttr("doasprivileged-mode");
            }
            else if (methodName == "setDoasprivilegedMode") {
                return setterAttr("doasprivileged-mode");
            }
        }
        else if  (parentIntf == WebAppClassLoader.class) {

            // WebAppClassLoader binds two attributes, search-local-classes-first and
            // include-war-manifest-class-path.
            if      (methodName == "getSearchLocalClassesFirst") {
                // search-local-classes-first
                return getterAttr("search-local-classes-first");
            }
            else if (methodName == "setSearchLocalClassesFirst") {
                return setterAttr("search-local-classes-first");
            }
            // include-war-manifest-class-path follows the same get/set attribute pattern.
            if      (methodName == "getIncludeWarManifestClassPath") {
                // include-war-manifest-class-path
                return getterAttr("include-war-manifest-class-path");
            }
            else if (methodName == "setIncludeWarManifestClassPath") {
                return setterAttr("include-war-manifest-class-path");
            }
        }
        else if  (parentIntf == OjspInit.class) {

            // OjspInit binds fourteen attributes and no child elements, all by the get/set
            // pattern.
            if      (methodName == "getDebugMode") {
                // debug-mode
                return getterAttr("debug-mode");
            }
            else if (methodName == "setDebugMode") {
                return setterAttr("debug-mode");
            }
            // The digits stay attached to the word, so getJsr45Debug maps to jsr45-debug.
            if      (methodName == "getJsr45Debug") {
                // jsr45-debug
                return getterAttr("jsr45-debug");
            }
            else if (methodName == "setJsr45Debug") {
                return setterAttr("jsr45-debug");
            }
            // main-mode follows the same get/set attribute pattern.
            if      (methodName == "getMainMode") {
                // main-mode
                return getterAttr("main-mode");
            }
            else if (methodName == "setMainMode") {
                return setterAttr("main-mode");
            }
            // precompile-check follows the same get/set attribute pattern.
            if      (methodName == "getPrecompileCheck") {
                // precompile-check
                return getterAttr("precompile-check");
            }
            else if (methodName == "setPrecompileCheck") {
                return setterAttr("precompile-check");
            }
            // reduce-tag-code follows the same get/set attribute pattern.
            if      (methodName == "getReduceTagCode") {
                // reduce-tag-code
                return getterAttr("reduce-tag-code");
            }
            else if (methodName == "setReduceTagCode") {
                return setterAttr("reduce-tag-code");
            }
            // req-time-introspection follows the same get/set attribute pattern.
            if      (methodName == "getReqTimeIntrospection") {
                // req-time-introspection
                return getterAttr("req-time-introspection");
            }
            else if (methodName == "setReqTimeIntrospection") {
                return setterAttr("req-time-introspection");
            }
            // static-text-in-chars follows the same get/set attribute pattern.
            if      (methodName == "getStaticTextInChars") {
                // static-text-in-chars
                return getterAttr("static-text-in-chars");
            }
            else if (methodName == "setStaticTextInChars") {
                return setterAttr("static-text-in-chars");
            }
            // tags-reuse follows the same get/set attribute pattern.
            if      (methodName == "getTagsReuse") {
                // tags-reuse
                return getterAttr("tags-reuse");
            }
            else if (methodName == "setTagsReuse") {
                return setterAttr("tags-reuse");
            }
            // additional-app-taglib-locations follows the same get/set attribute pattern.
            if      (methodName == "getAdditionalAppTaglibLocations") {
                // additional-app-taglib-locations
                return getterAttr("additional-app-taglib-locations");
            }
            else if (methodName == "setAdditionalAppTaglibLocations") {
                return setterAttr("additional-app-taglib-locations");
            }
            // Same tag as the root jsp-cache-tlds, but bound on the ojsp-init element because
            // parentIntf here is OjspInit.
            if      (methodName == "getJspCacheTlds") {
                // jsp-cache-tlds
                return getterAttr("jsp-cache-tlds");
            }
            else if (methodName == "setJspCacheTlds") {
                return setterAttr("jsp-cache-tlds");
            }
            // page-repository-root and tagfile-repository-root are separate attributes.
            if      (methodName == "getPageRepositoryRoot") {
                // page-repository-root
                return getterAttr("page-repository-root");
            }
            else if (methodName == "setPageRepositoryRoot") {
                return setterAttr("page-repository-root");
            }
            if      (methodName == "getTagfileRepositoryRoot") {
                // tagfile-repository-root
                return getterAttr("tagfile-repository-root");
            }
            else if (methodName == "setTagfileRepositoryRoot") {
                return setterAttr("tagfile-repository-root");
            }
            // jsp-java-compiler follows the same get/set attribute pattern.
            if      (methodName == "getJspJavaCompiler") {
                // jsp-java-compiler
                return getterAttr("jsp-java-compiler");
            }
            else if (methodName == "setJspJavaCompiler") {
                return setterAttr("jsp-java-compiler");
            }
            // Last OjspInit attribute; unmatched OjspInit names fall through to utilMethod.
            if      (methodName == "getGenericServletMode") {
                // generic-servlet-mode
                return getterAttr("generic-servlet-mode");
            }
            else if (methodName == "setGenericServletMode") {
                return setterAttr("generic-servlet-mode");
            }
        }
        else {
            // Interfaces not handled by this binding.
            return null;
        }

        // Reached only from a handled interface whose method name matched no branch; the else
        // above returned null for every other interface. If getUtilClass failed to load the class,
        // utilMethod receives null.
        return utilMethod( getUtilClass() );
    }



    /**
     * Map a child element of the given interface to an integer.
     *
     * @param parentIntf        the interface of the parent element
     * @param nsURI             the namespace URI of the element
     * @param localName         the local name of the element
     * @return                  the integer for the element, or 0 if it is not known
     */
    protected int elem2intImpl(Class parentIntf, String nsURI, String localName) {

        // nsURI is not consulted; only parentIntf and localName decide the result, so the same
        // local name gives the same number in any namespace.
        if (parentIntf == OrionWebApp.class) {

            // Root children are numbered 1 to 19 in the order their accessors appear in
            // getBindingInfo; e.g. ojsp-init fails eighteen tests and returns 19. As in
            // getBindingInfo, == compares references, so localName must be the same String
            // instance as the literal.
            if      ( localName == "classpath"                  ) { return  1; }
            else if ( localName == "context-param-mapping"      ) { return  2; }
            else if ( localName == "mime-mappings"              ) { return  3; }
            else if ( localName == "virtual-directory"          ) { return  4; }
            else if ( localName == "access-mask"                ) { return  5; }
            else if ( localName == "cluster-config"             ) { return  6; }
            else if ( localName == "servlet-chaining"           ) { return  7; }
            else if ( localName == "request-tracker"            ) { return  8; }
            else if ( localName == "servlet-filter"             ) { return  9; }
            else if ( localName == "session-tracking"           ) { return 10; }
            else if ( localName == "resource-ref-mapping"       ) { return 11; }
            else if ( localName == "env-entry-mapping"          ) { return 12; }
            else if ( localName == "security-role-mapping"      ) { return 13; }
            else if ( localName == "ejb-ref-mapping"            ) { return 14; }
            else if ( localName == "expiration-setting"         ) { return 15; }
            else if ( localName == "web-app"                    ) { return 16; }
            else if ( localName == "jazn-web-app"               ) { return 17; }
            else if ( localName == "web-app-class-loader"       ) { return 18; }
            else if ( localName == "ojsp-init"                  ) { return 19; }

        } else if (parentIntf == AccessMask.class) {

            // Numbering restarts at 1 for each parent: host-access under AccessMask and classpath
            // under OrionWebApp both give 1, so a number has meaning only together with its
            // parent.
            if      ( localName == "host-access"                ) { return  1; }
            else if ( localName == "ip-access"                  ) { return  2; }

        } else if (parentIntf == SessionTracking.class) {

            // SessionTracking has one listed child tag, which gets 1.
            if      ( localName == "session-tracker"            ) { return  1; }

        } else if (parentIntf == ResourceRefMapping.class) {

            // lookup-context is the only child tag numbered under ResourceRefMapping.
            if      ( localName == "lookup-context"             ) { return  1; }

        } else if (parentIntf == LookupContext.class) {

            // context-attribute is the only child tag numbered under LookupContext.
            if      ( localName == "context-attribute"          ) { return  1; }

        } else if (parentIntf == SecurityRoleMapping.class) {

            // group comes before user, giving 1 and 2.
            if      ( localName == "group"                      ) { return  1; }
            else if ( localName == "user"                       ) { return  2; }
        }

        // Returned for an unknown tag under a listed parent and for every tag under a parent with
        // no branch here, such as Classpath or OjspInit.
        return 0;
    }
}
