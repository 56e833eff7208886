/*
 * Maps each method of the weblogic-application descriptor interfaces to an element name in one
 * namespace, so the XMLBinding base can serve those interfaces over XML. getBindingInfo first
 * picks the branch for the calling interface, then matches the method name. It returns lookup info
 * built by one of five private helpers, and each helper adds URI, plus NS_PREFIX where taken, to
 * an inherited *ElemNS call. elem2intImpl numbers child element names per parent interface, and
 * getChainedBinding supplies a WlBinding over the same namespace, built on first use.
 */
package oracle.jdeveloper.xml.wl.ear;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;
import oracle.jdeveloper.xml.wl.LibraryRef;
import oracle.jdeveloper.xml.wl.WlBinding;

final class WeblogicApplicationBinding extends XMLBinding {

    /**
     * Every helper call uses this namespace, so all mapped elements resolve in it, including those
     * under LibraryRef from another package.
     */
    static final String URI =
        "http://www.bea.com/ns/weblogic/weblogic-application";
    static final String NS_PREFIX = "";
    /**
     * Created on the first getChainedBinding call and reused after that.
     */
    private WlBinding _chainedBinding;

    protected Class getRootInterface() {
        return WeblogicApplication.class;
    }

    /**
     * Builds the WlBinding once with this binding's URI and prefix, then returns the same instance
     * on later calls.
     */
    protected XMLBinding getChainedBinding() {
        if (_chainedBinding == null) {
            _chainedBinding = new WlBinding(URI, NS_PREFIX);
        }
        return _chainedBinding;
    }

    /**
     * An element name is the method name with its get, set, create or getOrCreate prefix dropped
     * and its camel-case words lowercased and hyphenated. For example, getCacheTimeoutInterval
     * becomes cache-timeout-interval, and getSaxparserFactory becomes saxparser-factory because
     * the name has no capital between sax and parser. A method that is not listed for its
     * interface, or an interface that is not listed, falls through to null.
     */
    protected XMLBindingInfo getBindingInfo(Class parentIntf,
                                            String methodName,
                                            Object[] args) {
        if (parentIntf == WeblogicApplication.class) {
            // The single xml child gets getter, setter, create and getOrCreate mappings. module,
            // library-ref, listener and application-param are repeated children, each exposed as a
            // list plus a create method; for example, getModules becomes listElemsNS(URI,
            // NS_PREFIX, "module", Module.class).
            if (methodName == "getXml")
                return _getterElem("xml");
            else if (methodName == "setXml")
                return _setterElem("xml");
            else if (methodName == "createXml")
                return _createElem("xml");
            else if (methodName == "getOrCreateXml")
                return _getOrCreateElem("xml");
            else if (methodName == "getModules")
                return _listElems("module", Module.class);
            else if (methodName == "createModule")
                return _createElem("module");
            else if (methodName == "getLibraryRefs")
                return _listElems("library-ref", LibraryRef.class);
            else if (methodName == "createLibraryRef")
                return _createElem("library-ref");
            else if (methodName == "getListeners")
                return _listElems("listener", Listener.class);
            else if (methodName == "createListener")
                return _createElem("listener");
            else if (methodName == "getApplicationParams")
                return _listElems("application-param", ApplicationParam.class);
            else if (methodName == "createApplicationParam")
                return _createElem("application-param");
        } else if (parentIntf == Xml.class) {
            // Both children of xml, parser-factory and entity-mapping, are single elements with
            // all four accessor kinds, so entity-mapping is not a list here.
            if (methodName == "getParserFactory")
                return _getterElem("parser-factory");
            else if (methodName == "setParserFactory")
                return _setterElem("parser-factory");
            else if (methodName == "createParserFactory")
                return _createElem("parser-factory");
            else if (methodName == "getOrCreateParserFactory")
                return _getOrCreateElem("parser-factory");
            else if (methodName == "getEntityMapping")
                return _getterElem("entity-mapping");
            else if (methodName == "setEntityMapping")
                return _setterElem("entity-mapping");
            else if (methodName == "createEntityMapping")
                return _createElem("entity-mapping");
            else if (methodName == "getOrCreateEntityMapping")
                return _getOrCreateElem("entity-mapping");
        } else if (parentIntf == EntityMapping.class) {
            // Each EntityMapping property is a getter and setter pair on one child element.
            // getCacheTimeoutInterval is typed Integer in the interface but is mapped the same way
            // as the String properties.
            if (methodName == "getEntityMappingName")
                return _getterElem("entity-mapping-name");
            else if (methodName == "setEntityMappingName")
                return _setterElem("entity-mapping-name");
            else if (methodName == "getPublicId")
                return _getterElem("public-id");
            else if (methodName == "setPublicId")
                return _setterElem("public-id");
            else if (methodName == "getSystemId")
                return _getterElem("system-id");
            else if (methodName == "setSystemId")
                return _setterElem("system-id");
            else if (methodName == "getEntityUri")
                return _getterElem("entity-uri");
            else if (methodName == "setEntityUri")
                return _setterElem("entity-uri");
            else if (methodName == "getWhenToCache")
                return _getterElem("when-to-cache");
            else if (methodName == "setWhenToCache")
                return _setterElem("when-to-cache");
            else if (methodName == "getCacheTimeoutInterval")
                return _getterElem("cache-timeout-interval");
            else if (methodName == "setCacheTimeoutInterval")
                return _setterElem("cache-timeout-interval");
        } else if (parentIntf == ParserFactory.class) {
            // The three String properties of ParserFactory map to one child element each.
            if (methodName == "getSaxparserFactory")
                return _getterElem("saxparser-factory");
            else if (methodName == "setSaxparserFactory")
                return _setterElem("saxparser-factory");
            else if (methodName == "getDocumentBuilderFactory")
                return _getterElem("document-builder-factory");
            else if (methodName == "setDocumentBuilderFactory")
                return _setterElem("document-builder-factory");
            else if (methodName == "getTransformerFactory")
                return _getterElem("transformer-factory");
            else if (methodName == "setTransformerFactory")
                return _setterElem("transformer-factory");
        } else if (parentIntf == Module.class) {
            // Module's name, type and path each map to a child element of the same word.
            if (methodName == "getName")
                return _getterElem("name");
            else if (methodName == "setName")
                return _setterElem("name");
            else if (methodName == "getType")
                return _getterElem("type");
            else if (methodName == "setType")
                return _setterElem("type");
            else if (methodName == "getPath")
                return _getterElem("path");
            else if (methodName == "setPath")
                return _setterElem("path");
        } else if (parentIntf == LibraryRef.class) {
            // LibraryRef comes from the wl package but is mapped here, so library-ref children of
            // weblogic-application resolve in this binding's namespace.
            if (methodName == "getLibraryName")
                return _getterElem("library-name");
            else if (methodName == "setLibraryName")
                return _setterElem("library-name");
            else if (methodName == "getSpecificationVersion")
                return _getterElem("specification-version");
            else if (methodName == "setSpecificationVersion")
                return _setterElem("specification-version");
            else if (methodName == "getImplementationVersion")
                return _getterElem("implementation-version");
            else if (methodName == "setImplementationVersion")
                return _setterElem("implementation-version");
            else if (methodName == "getExactMatch")
                return _getterElem("exact-match");
            else if (methodName == "setExactMatch")
                return _setterElem("exact-match");
            else if (methodName == "getContextRoot")
                return _getterElem("context-root");
            else if (methodName == "setContextRoot")
                return _setterElem("context-root");
        } else if (parentIntf == Listener.class) {
            // Listener has only the listener-class child.
            if (methodName == "getListenerClass")
                return _getterElem("listener-class");
            else if (methodName == "setListenerClass")
                return _setterElem("listener-class");
        } else if (parentIntf == ApplicationParam.class) {
            // param-name and param-value make up one application-param entry.
            if (methodName == "getParamName")
                return _getterElem("param-name");
            else if (methodName == "setParamName")
                return _setterElem("param-name");
            else if (methodName == "getParamValue")
                return _getterElem("param-value");
            else if (methodName == "setParamValue")
                return _setterElem("param-value");
        }


        return null;
    }

    /**
     * Returns the position of localName in the child list for parentIntf, counting from 1, or 0
     * when either one is not listed. nsURI is not read, so matching uses the local name alone.
     */
    protected int elem2intImpl(Class parentIntf, String nsURI,
                               String localName) {
        if (parentIntf == WeblogicApplication.class) {
            // This list holds 26 child names, more than getBindingInfo exposes. For example, ejb
            // is 1, xml is 2 and module is 11, although only xml, application-param, listener,
            // module and library-ref have accessors.
            if (localName == "ejb")
                return 1;
            else if (localName == "xml")
                return 2;
            else if (localName == "jdbc-connection-pool")
                return 3;
            else if (localName == "security")
                return 4;
            else if (localName == "application-param")
                return 5;
            else if (localName == "classloader-structure")
                return 6;
            else if (localName == "listener")
                return 7;
            else if (localName == "singleton-service")
                return 8;
            else if (localName == "startup")
                return 9;
            else if (localName == "shutdown")
                return 10;
            else if (localName == "module")
                return 11;
            else if (localName == "library-ref")
                return 12;
            else if (localName == "fair-share-request")
                return 13;
            else if (localName == "response-time-request")
                return 14;
            else if (localName == "context-request")
                return 15;
            else if (localName == "max-threads-constraint")
                return 16;
            else if (localName == "min-threads-constraint")
                return 17;
            else if (localName == "capacity")
                return 18;
            else if (localName == "work-manager")
                return 19;
            else if (localName == "component-factory-class-name")
                return 20;
            else if (localName == "application-admin-mode-trigger")
                return 21;
            else if (localName == "session-descriptor")
                return 22;
            else if (localName == "library-context-root-override")
                return 23;
            else if (localName == "prefer-application-packages")
                return 24;
            else if (localName == "fast-swap")
                return 25;
            else if (localName == "version")
                return 26;
        } else if (parentIntf == Xml.class) {
            // Within xml, parser-factory comes before entity-mapping.
            if (localName == "parser-factory")
                return 1;
            else if (localName == "entity-mapping")
                return 2;
        } else if (parentIntf == EntityMapping.class) {
            // The numbers follow the same order as the EntityMapping getters, from
            // entity-mapping-name at 1 to cache-timeout-interval at 6.
            if (localName == "entity-mapping-name")
                return 1;
            else if (localName == "public-id")
                return 2;
            else if (localName == "system-id")
                return 3;
            else if (localName == "entity-uri")
                return 4;
            else if (localName == "when-to-cache")
                return 5;
            else if (localName == "cache-timeout-interval")
                return 6;
        } else if (parentIntf == ParserFactory.class) {
            // Numbered in the same order as the ParserFactory accessors.
            if (localName == "saxparser-factory")
                return 1;
            else if (localName == "document-builder-factory")
                return 2;
            else if (localName == "transformer-factory")
                return 3;
        } else if (parentIntf == Module.class) {
            // name, type and path are 1, 2 and 3, matching Module's accessor order.
            if (localName == "name")
                return 1;
            else if (localName == "type")
                return 2;
            else if (localName == "path")
                return 3;
        } else if (parentIntf == LibraryRef.class) {
            // LibraryRef children are numbered 1 to 5 in the order of its accessors, ending with
            // context-root.
            if (localName == "library-name")
                return 1;
            else if (localName == "specification-version")
                return 2;
            else if (localName == "implementation-version")
                return 3;
            else if (localName == "exact-match")
                return 4;
            else if (localName == "context-root")
                return 5;
        } else if (parentIntf == Listener.class) {
            if (localName == "listener-class")
                return 1;
        } else if (parentIntf == ApplicationParam.class) {
            if (localName == "param-name")
                return 1;
            else if (localName == "param-value")
                return 2;
        }

        // Also returned for a listed parent whose localName matches none of its entries, for
        // example ejb under Module.
        return 0;
    }

    /**
     * Getter lookups pass only the namespace, while setter, create, getOrCreate and list lookups
     * also pass NS_PREFIX.
     */
    private XMLBindingInfo _getterElem(String localName) {
        return getterElemNS(URI, localName);
    }

    private XMLBindingInfo _setterElem(String localName) {
        return setterElemNS(URI, NS_PREFIX, localName);
    }

    /**
     * Used both for single children such as xml and for list children such as module.
     */
    private XMLBindingInfo _createElem(String name) {
        return createElemNS(URI, NS_PREFIX, name);
    }

    /**
     * Used only for the xml, parser-factory and entity-mapping children.
     */
    private XMLBindingInfo _getOrCreateElem(String name) {
        return getOrCreateElemNS(URI, NS_PREFIX, name);
    }

    /**
     * Pairs the element name with the interface passed in, for instance Module.class for module.
     */
    private XMLBindingInfo _listElems(String localName, Class type) {
        return listElemsNS(URI, NS_PREFIX, localName, type);
    }
}
