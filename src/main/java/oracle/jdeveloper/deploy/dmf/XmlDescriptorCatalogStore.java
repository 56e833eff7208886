package oracle.jdeveloper.deploy.dmf;

import oracle.jdeveloper.deploy.meta.MetadataException;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.pattern.ChainOfR;
import oracle.jdevimpl.xml.XmlDocumentInfo;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * XmlDescriptorCatalogStore is a middle layer between DeclarativeXmlRegistry and 
 * XmlDescriptorCatalog.
 */
public class XmlDescriptorCatalogStore {

    /**
     * Default constructor
     */
    public XmlDescriptorCatalogStore() {
        super();
    }
    
    /**
     * Adds a XmlDescriptorCatalog
     * 
     * @param catalog the descriptor catalog instance
     */
    public void addCatalog(XmlDescriptorCatalog catalog) {
        // Both platforms are read before the catalog is added, so the catalog is stored under its
        // own platform with its parent passed alongside.
        Platform platform = catalog.getPlatform();
        Platform parent = catalog.getParentPlatform();
        try {
            impl_.add(platform, parent, catalog);
        } catch (MetadataException ex) {
            Logger.getLogger(XmlDescriptorCatalogStore.class.getName()).log(Level.WARNING,
                "Could not add descriptor catalog for platform " + platform, ex);
        }
    }
    
    
    /**
     * Finds a descriptor catalog for a given platform and xmlDocumentInfo.
     * 
     * @param platform the platform
     * @param xmlDocInfo the xml document info
     */
    public XmlDescriptorCatalog findCatalog(Platform platform, 
                                                    XmlDocumentInfo xmlDocInfo) {
        // The platform's own catalog is asked first, then the catalogs of its parent platforms.
        return impl_.find(platform, xmlDocInfo, new XmlDescriptorCatalogFinder());
    }
    
    /**
     * Helper class performing catalog search through the chain.
     */
    static class XmlDescriptorCatalogFinder implements 
                                   ChainOfR.RequestHandler<XmlDescriptorCatalog, 
                                                           XmlDocumentInfo> {
        XmlDescriptorCatalogFinder()
        { super();}
        
        /**
         * Handles the search of xmdocumentinfo within a given catalog.
         * 
         * @param catalog the catalog
         * @param xmlDoc the xmlocumentinfo to find
         * @return true if the given catalog contains the given xmlDoc
         */
        @Override
        public boolean handle(XmlDescriptorCatalog catalog, 
                              XmlDocumentInfo xmlDoc) {
            return catalog.supports(xmlDoc);
        }
    }
    
    /**
     * The implementation of delegate chain
     */    
    private ChainOfR<Platform, XmlDescriptorCatalog, XmlDocumentInfo> impl_ =
        new ChainOfR<Platform, XmlDescriptorCatalog, XmlDocumentInfo>();
}
