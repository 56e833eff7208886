/*
 * Maps calls on the Mbeans proxy interface to XML binding information for the mbeans descriptor.
 * getRootInterface names Mbeans as the root type, and getBindingInfo returns attribute getter or
 * setter info for two method names on that interface. The private helpers choose
 * namespace-qualified element bindings under URI when the binding is schema-based, and plain ones
 * otherwise.
 */
package oracle.jdeveloper.xml.oc4j.mbeans;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;

final class MbeansBinding
  extends XMLBinding
{
  static final String URI = "http://www.oracle.com/technology/oracleas/schema";
    
  static final String NS_PREFIX = "";
    
  public MbeansBinding()
  {
    // Both this constructor and forMbeans_11_0 build a schema-based binding.
    this(true);
  }
  
  private MbeansBinding(boolean isSchemaBased)
  {
    _isSchemaBased = isSchemaBased;
  }
  
  static MbeansBinding forMbeans_11_0()
  {
    return new MbeansBinding(true);
  }
  
  protected Class getRootInterface()
  {
    return Mbeans.class;
  }
  
  protected XMLBindingInfo getBindingInfo(Class parentIntf, 
                                          String methodName, Object[] args)
  {
    // Only these two method names on Mbeans itself are matched; every other interface or method
    // name gets null.
    if (parentIntf == Mbeans.class)
    {
      if (methodName == "getSchemaMajorVersion")
      {
        return getterAttr("schema-major-version");
      }
      if (methodName == "setSchemaMinorVersion")
      {
        return setterAttr("schema-minor-version");
      }
    }
    
    return null;
  }
  
  protected int elem2intImpl(Class c, String uri, String name)
  {
    if (c == Mbeans.class)
    {
    }
    
    // Returns 0 for every class and element name, Mbeans included.
    return 0;
  }
  
  private XMLBindingInfo _getterElem(String elemName)
  {
    return _isSchemaBased ? getterElemNS(URI, elemName) 
                          : getterElem(elemName);
  }
  
  private XMLBindingInfo _setterElem(String elemName)
  {
    return _isSchemaBased ? setterElemNS(URI, NS_PREFIX, elemName)
                          : setterElem(elemName);
  }
  
  private XMLBindingInfo _createElem(String elemName)
  {
    return _isSchemaBased ? createElemNS(URI, NS_PREFIX, elemName)
                          : createElem(elemName);
  }
  
  private XMLBindingInfo _getOrCreateElem(String elemName)
  {
    return _isSchemaBased ? getOrCreateElemNS(URI, NS_PREFIX, elemName)
                          : getOrCreateElem(elemName);
  }

  /**
   * Fixed at construction; decides whether the helpers pass URI and the empty NS_PREFIX or use the
   * unqualified variants.
   */
  private final boolean _isSchemaBased;
}
