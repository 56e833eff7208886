/*
 * Maps the jps-config interfaces onto jps-config.xml: getBindingInfo picks a binding by interface
 * and method name, and elem2intImpl numbers child elements. Elements live in the URI namespace
 * with the empty prefix, while names, classes, types, locations, values, refs and the default are
 * plain attributes.
 */
package oracle.jdeveloper.xml.oc4j.jps;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;

/**
 * Binds the JpsConfig interfaces to jps-config.xml, whose elements are in the jps-config
 * namespace.
 */
final class JpsConfigBinding extends XMLBinding {
  /**
   * Namespace for every element bound here; attributes are bound without one.
   */
  static final String URI = "http://xmlns.oracle.com/oracleas/schema/11/jps-config-11_1.xsd";
  static final String NS_PREFIX = "";

  protected Class getRootInterface() {
    return JpsConfig.class;
  }

  /**
   * Names are compared with ==, so methodName must be the interned string. An equal string built
   * at run time finds nothing, and the method returns null, as it does for any unlisted pair.
   */
  protected XMLBindingInfo getBindingInfo(Class parentIntf, String methodName, Object[] args) {
    if (parentIntf == JpsConfig.class) {
      if (methodName == "getServiceProviders") return getterElemNS(URI, "serviceProviders");
      if (methodName == "getServiceInstances") return getterElemNS(URI, "serviceInstances");
      if (methodName == "getJpsContexts") return getterElemNS(URI, "jpsContexts");
    } else if (parentIntf == ServiceProviders.class) {
      // The same method name binds differently per interface: here it lists serviceProvider
      // children, while on JpsConfig it is the serviceProviders wrapper.
      if (methodName == "getServiceProviders")
        return _listElems("serviceProvider", ServiceProvider.class);
      if (methodName == "createServiceProvider") return _createElem("serviceProvider");
    } else if (parentIntf == ServiceProvider.class) {
      if (methodName == "getName") return getterAttr("name");
      if (methodName == "setName") return setterAttr("name");
      // Object's final getClass rules out that name in an interface, so the class attribute goes
      // through getClazz and setClazz.
      if (methodName == "getClazz") return getterAttr("class");
      if (methodName == "setClazz") return setterAttr("class");
      if (methodName == "getType") return getterAttr("type");
      if (methodName == "setType") return setterAttr("type");
      // description is a child element, not an attribute, so its setter takes the namespace and
      // prefix, as the list and create helpers do.
      if (methodName == "getDescription") return getterElemNS(URI, "description");
      if (methodName == "setDescription") return setterElemNS(URI, NS_PREFIX, "description");
    } else if (parentIntf == ServiceInstances.class) {
      if (methodName == "getServiceInstances")
        return _listElems("serviceInstance", ServiceInstance.class);
      if (methodName == "createServiceInstance") return _createElem("serviceInstance");
    } else if (parentIntf == ServiceInstance.class) {
      if (methodName == "getName") return getterAttr("name");
      if (methodName == "setName") return setterAttr("name");
      if (methodName == "getProvider") return getterAttr("provider");
      if (methodName == "setProvider") return setterAttr("provider");
      // JaznDataUtil.generateJpsJaznData reads this location and, when it ends with the jazn-data
      // file name, replaces it with "./" plus the node's file name.
      if (methodName == "getLocation") return getterAttr("location");
      if (methodName == "setLocation") return setterAttr("location");
      if (methodName == "getProperties") return _listElems("property", Property.class);
      if (methodName == "createProperty") return _createElem("property");
      if (methodName == "getExtendedProperties")
        return _listElems("extendedProperty", ExtendedProperty.class);
      if (methodName == "createExtendedProperty") return _createElem("extendedProperty");
    } else if (parentIntf == Property.class) {
      if (methodName == "getName") return getterAttr("name");
      if (methodName == "setName") return setterAttr("name");
      if (methodName == "getValue") return getterAttr("value");
      if (methodName == "setValue") return setterAttr("value");
    } else if (parentIntf == JpsContexts.class) {
      // generateJpsJaznData renames the jpsContext whose name equals this attribute, then sets the
      // attribute to the same new name, so the two stay in step.
      if (methodName == "getDefault") return getterAttr("default");
      if (methodName == "setDefault") return setterAttr("default");
      if (methodName == "getJpsContexts") return _listElems("jpsContext", JpsContext.class);
      if (methodName == "createJpsContext") return _createElem("jpsContext");
    } else if (parentIntf == JpsContext.class) {
      if (methodName == "getName") return getterAttr("name");
      if (methodName == "setName") return setterAttr("name");
      if (methodName == "getServiceInstanceRefs")
        return _listElems("serviceInstanceRef", ServiceInstanceRef.class);
      if (methodName == "createServiceInstanceRef") return _createElem("serviceInstanceRef");
    } else if (parentIntf == ServiceInstanceRef.class) {
      if (methodName == "getRef") return getterAttr("ref");
      if (methodName == "setRef") return setterAttr("ref");
    }
    return null;
  }

  /**
   * Numbers children by local name only, compared with ==: serviceProviders 1, serviceInstances 2
   * and jpsContexts 3 under JpsConfig; property 1 and extendedProperty 2 under ServiceInstance;
   * anything else 0.
   */
  protected int elem2intImpl(Class parentIntf, String nsURI, String localName) {
    if (parentIntf == JpsConfig.class) {
      if (localName == "serviceProviders") return 1;
      if (localName == "serviceInstances") return 2;
      if (localName == "jpsContexts") return 3;
    } else if (parentIntf == ServiceInstance.class) {
      if (localName == "property") return 1;
      if (localName == "extendedProperty") return 2;
    }
    return 0;
  }

  /**
   * Shorthand that keeps every list and new element in URI with NS_PREFIX.
   */
  private XMLBindingInfo _listElems(String localName, Class type) {
    return listElemsNS(URI, NS_PREFIX, localName, type);
  }

  private XMLBindingInfo _createElem(String localName) {
    return createElemNS(URI, NS_PREFIX, localName);
  }
}
