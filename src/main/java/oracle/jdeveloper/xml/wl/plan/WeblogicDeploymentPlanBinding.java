/*
 * Binds the WeblogicDeploymentPlan interface, which declares no properties, to the deployment-plan
 * namespace for WeblogicDeploymentPlanIO. No method or element is mapped, so getBindingInfo
 * returns null and elem2intImpl returns 0 for every call.
 */
package oracle.jdeveloper.xml.wl.plan;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;

final class WeblogicDeploymentPlanBinding extends XMLBinding {

    static final String URI = "http://www.bea.com/ns/weblogic/deployment-plan";
    static final String NS_PREFIX = "";

    /**
     * WeblogicDeploymentPlanIO.getWeblogicDeploymentPlan casts its root proxy to this interface.
     */
    protected Class getRootInterface() {
        return WeblogicDeploymentPlan.class;
    }

    protected XMLBindingInfo getBindingInfo(Class parentIntf,
                                            String methodName,
                                            Object[] args) {
        if (parentIntf == WeblogicDeploymentPlan.class) {

        }

        return null;
    }

    protected int elem2intImpl(Class parentIntf, String nsURI, String localName) {
        if (parentIntf == WeblogicDeploymentPlan.class) {

        }

        return 0;
    }

    private XMLBindingInfo _getterElem(String localName) {
        return getterElemNS(URI, localName);
    }

    private XMLBindingInfo _setterElem(String localName) {
        return setterElemNS(URI, NS_PREFIX, localName);
    }
}
