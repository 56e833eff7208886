/*
 * Reads and creates deployment plan documents through the base BindingIO, using the
 * deployment-plan binding. It follows the same single-version scheme as the JMS IO class. When it
 * sets up a new document for the known version or a null version, it also adds an application-name
 * child whose text comes from the active workspace. getWeblogicDeploymentPlan exposes the root as
 * a proxy with no bound properties.
 */
package oracle.jdeveloper.xml.wl.plan;

import javax.xml.XMLConstants;

import oracle.ide.Ide;
import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * JavaBean intialized by parsing and object model of a Weblogic deployment
 * plan document.
 */
public class WeblogicDeploymentPlanIO extends BindingIO {
    public static final String ROOT_ELEMENT = "deployment-plan";
    // Schema versions
    public static final String SCHEMA_LOCATION_10_3 =
        "http://www.bea.com/ns/weblogic/deployment-plan/1.0/deployment-plan.xsd";
    // Target namespace
    public static final String TARGET_NAMESPACE_10_3 =
        WeblogicDeploymentPlanBinding.URI;
    // Root QName
    public static final String ROOT_QNAME =
        ROOT_ELEMENT;
    /**
     * WeblogicDeploymentPlanNode derives its lookup name from this value by taking the part before
     * the last dot.
     */
    public static final String FILE_NAME = "plan.xml";

    protected XMLBinding getXMLBinding(Document document) {
        return new WeblogicDeploymentPlanBinding();
    }

    /**
     * The argument is ignored: every version gets the same namespace and unprefixed root name.
     */
    protected DoctypeInfo getDoctypeInfo(String descriptorVersion) {
        DoctypeInfo dinfo = new BindingIO.DoctypeInfo(TARGET_NAMESPACE_10_3,
                                                      ROOT_QNAME,
                                                      null, null);
        return dinfo;
    }

    protected void initDocument(Document document, String descriptorVersion) {
        super.initDocument(document, descriptorVersion);

        // The schema attributes and the application-name element are added together, and only for
        // a null version or the known schema location.
        if (descriptorVersion == null ||
            SCHEMA_LOCATION_10_3.equals(descriptorVersion)) {
            Element rootElem = document.getDocumentElement();

            rootElem.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:xsi",
                                    XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI);
            rootElem.setAttributeNS(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI,
                                    "xsi:schemaLocation",
                                    TARGET_NAMESPACE_10_3 + " " +
                                    SCHEMA_LOCATION_10_3);

            // Created in the target namespace without a prefix, which matches the unprefixed root
            // name in the doctype info.
            Element elem =  document.createElementNS(TARGET_NAMESPACE_10_3, "application-name");
            // This fallback text stays if there is no active workspace, its label is null, or the
            // label does not end in .jws.
            String appname = "untitled";
            if (Ide.getActiveWorkspace() != null) {
                String name = Ide.getActiveWorkspace().getShortLabel();
                if(name != null && name.endsWith(".jws")) {
                    // Drops the four characters of ".jws", so the label "Orders.jws" gives
                    // "Orders".
                    appname = name.substring(0, name.length() - 4);
                }
            }
            elem.appendChild(document.createTextNode(appname));
            // Appended after the schema attributes are set, so it is the last child the root has
            // at this point.
            rootElem.appendChild(elem);
        }
    }

    protected String getMinimumRequiredVersion() {
        return SCHEMA_LOCATION_10_3;
    }

    protected int mapVersionToInt(String versionLocation) {
        // Returns 103 only for this location. Null or any other string gives Integer.MAX_VALUE.
        if (SCHEMA_LOCATION_10_3.equals(versionLocation))
            return 103;

        return Integer.MAX_VALUE;
    }


    // Get properties

    public WeblogicDeploymentPlan getWeblogicDeploymentPlan() {
        return (WeblogicDeploymentPlan)getRootProxy();
    }
}
