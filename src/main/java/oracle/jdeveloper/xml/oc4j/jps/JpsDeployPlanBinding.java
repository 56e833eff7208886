/*
 * Binds the JPS deploy plan document to the JpsDeployPlan interface through the XMLBinding
 * framework. A flag fixed at construction decides whether element lookups use the namespace URI
 * with an empty prefix or bare element names. Both the public constructor and the static factory
 * set that flag to true.
 */
package oracle.jdeveloper.xml.oc4j.jps;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;

final class JpsDeployPlanBinding extends XMLBinding {
    static final String URI =
      "http://www.oracle.com/technology/oracleas/schema";
    static final String NS_PREFIX="";
    
    /**
     * Read by the four element helpers below: true selects the namespace-qualified call with URI
     * and NS_PREFIX, false the unqualified one.
     */
    private final boolean _isSchemaBased;
    
    /** 
     * Public constructor - creates a schema-based binding.
     */
    public JpsDeployPlanBinding() {
      this(true);
    }
    
    /**
     * Creates a JPS Deploy Plan binding.
     * @param isSchemaBased - if true, the generated binding will be schema based
     */
    private JpsDeployPlanBinding(final boolean isSchemaBased) {
      _isSchemaBased = isSchemaBased;
    }
    
    static JpsDeployPlanBinding forJpsDeployPlan_11_0() {      
      return new JpsDeployPlanBinding(true);
    }

    @Override
    protected Class getRootInterface() {
      return JpsDeployPlan.class;
    }

    @Override
    protected XMLBindingInfo getBindingInfo(Class parentIntf, String methodName,
                                            Object[] args) {
      // Whatever the parent interface or method, this falls through to null.
      if (parentIntf == JpsDeployPlan.class) {
      }
      return null;
    }

    @Override
    protected int elem2intImpl(Class parentIntf, String nsURI, String localName) {
      // Every element name maps to 0 here, whatever the parent interface.
      if (parentIntf == JpsDeployPlan.class) {
      }
      return 0;
    }

    /**
     * Each helper shares the same pattern: pick the NS variant when schema based, otherwise the
     * plain one.
     */
    private XMLBindingInfo _getterElem(String name) {
      return _isSchemaBased? getterElemNS(URI, name) : getterElem(name);
    }

    private XMLBindingInfo _setterElem(String name) {
      return _isSchemaBased? setterElemNS(URI, NS_PREFIX, name) : setterElem(name);
    }

    private XMLBindingInfo _createElem(String name) {
      return _isSchemaBased? createElemNS(URI, NS_PREFIX, name) : createElem(name);
    }

    private XMLBindingInfo _getOrCreateElem(String localName) {
      return _isSchemaBased? getOrCreateElemNS(URI, NS_PREFIX, localName) :
             getOrCreateElem(localName);
    }
}
