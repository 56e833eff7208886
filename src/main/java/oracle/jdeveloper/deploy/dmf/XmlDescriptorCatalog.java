package oracle.jdeveloper.deploy.dmf;

import java.net.URL;

import oracle.jdeveloper.deploy.meta.Platform;

/**
 * XmlDescriptorCatalog contains the descriptor to platform/version relationship map 
 * for a particular platform.
 */
public class XmlDescriptorCatalog {
    
    /**
     * Default contructor
     * 
     * @param location the Uri of the catalog
     */    
    public XmlDescriptorCatalog(URL location) {
    }
    
    /**
     * Gets the platform the present catalog belongs to
     * @return platform
     */
    public Platform getPlatform() {
        return null;
    }
    
    /**
     * Return the parent platform of this catalog. By default, the parent is the same platform.
     * Or a null could be returned if this catalog has no parent.
     * 
     * @return the parent platform of this platform 
     */
    public Platform getParentPlatform() {
        return null;
    }
    
    /**
     * Gets the version id of a descriptor file
     * 
     * @param fileName the xml file name
     * @param rootElement the xml root element name
     * @return the version id of a descriptor file
     */
    public String getDescriptorVersionId(String fileName, String rootElement) {
        return null;
    }
    
    public boolean supports(Object xmlDocInfo) {
        return false;
    }
}
