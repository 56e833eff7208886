package oracle.jdeveloper.deploy.dmf;

import java.net.URL;
import java.util.List;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.meta.FeatureRegistry;
import oracle.jdeveloper.deploy.meta.MetadataException;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdevimpl.xml.DeclarativeXMLSourceNode;
import oracle.jdevimpl.xml.DeclarativeXmlRegistry;
import oracle.jdevimpl.xml.XmlDocumentInfo;
import oracle.jdevimpl.xml.XmlVersionInfo;

/**
 * XmlDescriptorFactory provides descriptor information on a per version basis
 */
public class XmlDescriptorFactory extends DescriptorFactory {
    
    public XmlDescriptorFactory(Platform platform) {
        super(platform);
    }

    /**
     * Create a new XMLSourceNode for the supplied descriptor. This node is not associated
     * with the project and will not be shown in the navigator.
     *
     * @param descriptorInfo describe the descriptor for which to generate a node
     * @param location the location of the new descriptor
     */
    @Override
    public XMLSourceNode createXMLSourceNode(XmlDescriptorInfo descriptorInfo, 
                                             URL location) {
        try {
            return (XMLSourceNode)NodeFactory.findOrCreate(descriptorInfo.xmlVersionInfo_.getNodeClass(),
                                                           location);
        } catch (InstantiationException | IllegalAccessException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the singular instance of the descriptor generated at location supplied. If
     * a given descriptor is not found then create a new instance of that descriptor 
     * (initialized to basic content with jumbo proxy node as the root) at a given location. 
     *
     * @param descriptorInfo the descriptor information
     * @param project the descriptor's project
     */
    @Override
    public XMLSourceNode findOrCreateXmlSourceNode(XmlDescriptorInfo descriptorInfo, 
                                                   Project project) {
        // A declarative descriptor is made by its generic node; any other by its node class's
        // findOrCreateIn(project, descriptor version, add to project, open editor).
        XmlVersionInfo xvi = descriptorInfo.xmlVersionInfo_;
        try {
            if (xvi.getNodeClass().isAssignableFrom(DeclarativeXMLSourceNode.class)) {
                return DeclarativeXMLSourceNode.findOrCreateIn(xvi, project, false);
            }
            return (XMLSourceNode)xvi.getNodeClass()
                .getMethod("findOrCreateIn", Project.class, String.class, boolean.class, boolean.class)
                .invoke(null, project, xvi.getDescriptorVersion(), false, false);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    /**
     * For a given filename, use the Descriptor Manager to retrieve the appropriate
     * XmlDocument and the version supported by the MatrixBuilder version. 
     *
     * @param fileName the descriptor's filename
     */
    @Override
    public DescriptorInfo createDescriptorInfoByFileName(String fileName) 
        throws DescriptorNotFoundException {
        // The registry resolves the file name to document info, and the shared helper then picks
        // the version.
        DeclarativeXmlRegistry reg = DeclarativeXmlRegistry.getDeclarativeXmlRegistry();
        XmlDocumentInfo xdi = reg.getXmlDocumentInfoByFileName(fileName);
        try {
            return createDescriptorInfoByXdi(xdi);
        } catch (MetadataException ex) {
            // The MetadataException is converted to the declared exception type, and only its
            // message carries over.
            throw new DescriptorNotFoundException(ex.getMessage());
        }
    }
    
    /**
     * For a given rootElement, use the Descriptor Manager to retrieve the appropriate
     * XmlDocument and the version supported by the MatrixBuilder version. 
     *
     * @param rootElement expected root element
     * @return the descriptor info based on name
     * @throws DescriptorNotFoundException when descriptor is not found
     */
    @Override
    public DescriptorInfo createDescriptorInfoByRootElement(String rootElement)
        throws DescriptorNotFoundException {
        // This is the same path as the file-name lookup, except that the document info is resolved
        // by root element.
        DeclarativeXmlRegistry reg = DeclarativeXmlRegistry.getDeclarativeXmlRegistry();
        XmlDocumentInfo xdi = reg.getXmlDocumentInfoByRootElem(rootElement);
        try {
            return createDescriptorInfoByXdi(xdi);
        } catch (MetadataException ex) {
            throw new DescriptorNotFoundException(ex.getMessage());
        }
    }
    
    private DescriptorInfo createDescriptorInfoByXdi(XmlDocumentInfo xdi) 
            throws MetadataException {
        // The catalog store is looked up by its class in FeatureRegistry, so a store must be
        // registered under that class.
        XmlDescriptorCatalogStore catalogStore =
            (XmlDescriptorCatalogStore)FeatureRegistry.getFeatureStore(XmlDescriptorCatalogStore.class);
            
        XmlDescriptorCatalog catalog = catalogStore.findCatalog(getPlatform(), xdi);
        if (catalog == null) {
            throw new MetadataException("No descriptor catalog of " + getPlatform().getShortLabel() +
                                        " or its parent platforms has the descriptor");
        }
        // The catalog decides which version id applies from the file name and the root element
        // together.
        String versionId = 
            catalog.getDescriptorVersionId(xdi.getFileName(), xdi.getRootElem());

        // This is a raw list, so each entry is cast to XmlVersionInfo.
        List versions = xdi.getVersions();
        for (Object o: versions) {
            XmlVersionInfo xvi = (XmlVersionInfo)o;
            // The catalog's version id is the argument, so a null id simply fails to match here.
            // The first version with that id wins.
            if (xvi.getVersionId().equals(versionId))
            {
                return new XmlDescriptorInfo(this.getPlatform(), xvi);
            }
        }
        // When no version carries the catalog's id, this returns null rather than throwing.
        return null;
    }

}
