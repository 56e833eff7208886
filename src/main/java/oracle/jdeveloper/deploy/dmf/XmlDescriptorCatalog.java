package oracle.jdeveloper.deploy.dmf;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.meta.PlatformVersion;
import oracle.jdevimpl.xml.XmlDocumentInfo;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * XmlDescriptorCatalog contains the descriptor to platform/version relationship map 
 * for a particular platform.
 * <p>The catalog file names the platform and, optionally, its parent platform, and the version
 * of each descriptor (by file name or root element) that the platform uses:</p>
 * <pre>
 *   &lt;catalog platform="WEBLOGIC" version="10.3.0.0" parent-platform="JEE" parent-version="1.5"&gt;
 *     &lt;descriptor file="weblogic.xml" root="weblogic-web-app" version="10.3"/&gt;
 *   &lt;/catalog&gt;
 * </pre>
 */
public class XmlDescriptorCatalog {
    
    /**
     * Default contructor
     * 
     * @param location the Uri of the catalog
     */    
    public XmlDescriptorCatalog(URL location) {
        try (InputStream in = location.openStream()) {
            Element root = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder()
                .parse(in).getDocumentElement();
            platform_ = platform(root, "platform", "version");
            parent_ = root.hasAttribute("parent-platform")
                ? platform(root, "parent-platform", "parent-version") : platform_;
            NodeList list = root.getElementsByTagName("descriptor");
            for (int i = 0; i < list.getLength(); i++) {
                Element e = (Element)list.item(i);
                descriptors_.add(new String[] { e.getAttribute("file"), e.getAttribute("root"),
                                                e.getAttribute("version") });
            }
        } catch (Exception ex) {
            throw new IllegalArgumentException("Cannot read the descriptor catalog " + location, ex);
        }
    }

    private static Platform platform(Element root, String type, String version) {
        return new Platform(PlatformType.valueOf(root.getAttribute(type)),
                            new PlatformVersion(root.getAttribute(version)));
    }
    
    /**
     * Gets the platform the present catalog belongs to
     * @return platform
     */
    public Platform getPlatform() {
        return platform_;
    }
    
    /**
     * Return the parent platform of this catalog. By default, the parent is the same platform.
     * Or a null could be returned if this catalog has no parent.
     * 
     * @return the parent platform of this platform 
     */
    public Platform getParentPlatform() {
        return parent_;
    }
    
    /**
     * Gets the version id of a descriptor file
     * 
     * @param fileName the xml file name
     * @param rootElement the xml root element name
     * @return the version id of a descriptor file
     */
    public String getDescriptorVersionId(String fileName, String rootElement) {
        for (String[] d : descriptors_) {
            if (d[0].equals(fileName) || d[1].equals(rootElement)) {
                return d[2];
            }
        }
        return null;
    }
    
    /**
     * True when the catalog gives a version of the descriptor of xmlDocInfo (an XmlDocumentInfo).
     */
    public boolean supports(Object xmlDocInfo) {
        return xmlDocInfo instanceof XmlDocumentInfo &&
            getDescriptorVersionId(((XmlDocumentInfo)xmlDocInfo).getFileName(),
                                   ((XmlDocumentInfo)xmlDocInfo).getRootElem()) != null;
    }

    private final Platform platform_;
    private final Platform parent_;
    /** File name, root element and version id of each descriptor. */
    private final List<String[]> descriptors_ = new ArrayList<String[]>();
}
