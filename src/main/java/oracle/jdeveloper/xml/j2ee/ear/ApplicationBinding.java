/*
 * Maps calls on Application, Module and Web proxies to application.xml elements and ranks their
 * children for ordering. getBindingInfo returns a getter, setter, create or list rule for each
 * interface and method name. Each rule passes through a helper that picks the namespace from
 * m_version, so one class serves the no-namespace, J2EE 1.4 and Java EE 5 layouts.
 * getChainedBinding supplies a J2eeBinding of the same version, created on first use.
 */
package oracle.jdeveloper.xml.j2ee.ear;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;
import oracle.jdeveloper.xml.j2ee.J2eeBinding;

/**
 * Binds the interfaces of this package to application.xml: J2EE 1.3 (no namespace), 1.4 and
 * Java EE 5. The description group and security roles are left to J2eeBinding.
 */
final class ApplicationBinding extends XMLBinding
{
  static final String URI_1_4 = "http://java.sun.com/xml/ns/j2ee";
  static final String URI_5 = "http://java.sun.com/xml/ns/javaee";
  private static final String PFX = "";

  /**
   * The version from J2eeIO.getBindingVersion: J2EE_1_3_VERSION for no namespace, J2EE_1_4_VERSION
   * or JAVAEE_5_VERSION.
   */
  private final int m_version;
  /**
   * Created on the first getChainedBinding call and reused after that.
   */
  private J2eeBinding _chainedBinding;

  ApplicationBinding(int version)
  {
    m_version = version;
  }

  protected Class getRootInterface()
  {
    return Application.class;
  }

  protected XMLBinding getChainedBinding()
  {
    if (_chainedBinding == null)
      _chainedBinding = new J2eeBinding(m_version);
    return _chainedBinding;
  }

  /**
   * Interfaces and method names are compared by identity (==), so methodName must be the same
   * String instance as the literal; an equal name built at run time would not match.
   */
  protected XMLBindingInfo getBindingInfo(Class parentIntf, String methodName, Object[] args)
  {
    if (parentIntf == Application.class)
    {
      if (methodName == "getModules") return _listElems("module", Module.class);
    }
    else if (parentIntf == Module.class)
    {
      if (methodName == "getConnector") return _getterElem("connector");
      if (methodName == "setConnector") return _setterElem("connector");
      if (methodName == "getEjb") return _getterElem("ejb");
      if (methodName == "setEjb") return _setterElem("ejb");
      if (methodName == "getJava") return _getterElem("java");
      if (methodName == "setJava") return _setterElem("java");
      if (methodName == "getWeb") return _getterElem("web");
      if (methodName == "setWeb") return _setterElem("web");
      // Only web has a create rule; connector, ejb and java are text children set directly from a
      // string.
      if (methodName == "createWeb") return _createElem("web");
    }
    else if (parentIntf == Web.class)
    {
      if (methodName == "getWebUri") return _getterElem("web-uri");
      if (methodName == "setWebUri") return _setterElem("web-uri");
      if (methodName == "getContextRoot") return _getterElem("context-root");
      if (methodName == "setContextRoot") return _setterElem("context-root");
    }
    // Null means this binding has no rule for the call.
    return null;
  }

  /**
   * Returns the rank of a child under the given parent, or 0 for a name not listed; localName is
   * compared by identity like the method names. For example, under Application in a 1.4 document:
   * description 1, display-name 2, icon 3, module 4, security-role 5.
   */
  protected int elem2intImpl(Class parentIntf, String nsURI, String localName)
  {
    if (parentIntf == Application.class)
    {
      // J2EE 1.3 puts the icon first; 1.4 and later put the descriptions first.
      if (localName == "icon") return m_version == J2eeBinding.J2EE_1_3_VERSION ? 1 : 3;
      if (localName == "display-name") return 2;
      if (localName == "description") return m_version == J2eeBinding.J2EE_1_3_VERSION ? 3 : 1;
      if (localName == "module") return 4;
      if (localName == "security-role") return 5;
    }
    else if (parentIntf == Module.class)
    {
      // The four module kinds share rank 1, so any one of them sorts ahead of alt-dd at 2.
      if (localName == "connector" || localName == "ejb" || localName == "java" ||
          localName == "web")
        return 1;
      if (localName == "alt-dd") return 2;
    }
    else if (parentIntf == Web.class)
    {
      if (localName == "web-uri") return 1;
      if (localName == "context-root") return 2;
    }
    return 0;
  }

  /**
   * Version JAVAEE_5_VERSION or higher uses the Java EE namespace, J2EE_1_4_VERSION the 1.4
   * namespace, and anything else the no-namespace form. For example, a 1.4 document maps getWebUri
   * to web-uri in the J2EE 1.4 namespace.
   */
  private XMLBindingInfo _getterElem(String name)
  {
    if (m_version >= J2eeBinding.JAVAEE_5_VERSION)
      return getterElemNS(URI_5, name);
    else if (m_version == J2eeBinding.J2EE_1_4_VERSION)
      return getterElemNS(URI_1_4, name);
    return getterElem(name);
  }

  /**
   * PFX is empty, so setter-written elements in a namespaced document carry no prefix.
   */
  private XMLBindingInfo _setterElem(String name)
  {
    if (m_version >= J2eeBinding.JAVAEE_5_VERSION)
      return setterElemNS(URI_5, PFX, name);
    else if (m_version == J2eeBinding.J2EE_1_4_VERSION)
      return setterElemNS(URI_1_4, PFX, name);
    return setterElem(name);
  }

  /**
   * Uses the same version choice as _getterElem, for create rules.
   */
  private XMLBindingInfo _createElem(String name)
  {
    if (m_version >= J2eeBinding.JAVAEE_5_VERSION)
      return createElemNS(URI_5, PFX, name);
    else if (m_version == J2eeBinding.J2EE_1_4_VERSION)
      return createElemNS(URI_1_4, PFX, name);
    return createElem(name);
  }

  /**
   * Uses the same version choice for list rules; type is the interface of each item, Module for
   * getModules.
   */
  private XMLBindingInfo _listElems(String name, Class type)
  {
    if (m_version >= J2eeBinding.JAVAEE_5_VERSION)
      return listElemsNS(URI_5, PFX, name, type);
    else if (m_version == J2eeBinding.J2EE_1_4_VERSION)
      return listElemsNS(URI_1_4, PFX, name, type);
    return listElems(name, type);
  }
}
