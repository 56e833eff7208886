package oracle.jdeveloper.deploy.dmf;

import java.net.URL;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.meta.Platform;

/**
 * DescriptorFactory contains helpful information used by the framework when interacting 
 * with an individual descriptor.
 *
 */
public abstract class DescriptorFactory {
    /**
     * This is set once by the constructor and never reassigned.
     */
    private Platform platform_;
    
    /**
     * The constructor is package-private, so only classes in this package can subclass the
     * factory.
     */
    DescriptorFactory(Platform platform) {
        platform_ = platform;
    }
    
    /**
     * Returns the platform to which this descriptor factory belongs.
     */    
    public Platform getPlatform() {
        return platform_;
    }
    
    /**
     * Create a new XMLSourceNode for the supplied descriptor. This node is not associated
     * with the project and will not be shown in the navigator.
     *
     * @param descriptorInfo describe the descriptor for which to generate a node
     * @param location the location of the new descriptor
     */
    public abstract XMLSourceNode createXMLSourceNode(XmlDescriptorInfo descriptorInfo, 
                                                      URL location);

    /**
     * Returns the singular instance of the descriptor generated at location supplied. If
     * a given descriptor is not found then create a new instance of that descriptor 
     * (initialized to basic content with jumbo proxy node as the root) at a given location. 
     *
     * @param descriptorInfo the descriptor information
     * @param project the descriptor's project
     */
    public abstract XMLSourceNode findOrCreateXmlSourceNode(XmlDescriptorInfo descriptorInfo, 
                                                            Project project);
    
    /**
     * For a given filename, use the Descriptor Manager to retrieve the appropriate
     * XmlDocument and the version supported by the MatrixBuilder version. 
     *
     * @param fileName the descriptor's filename
     */
    public abstract DescriptorInfo createDescriptorInfoByFileName(String fileName) 
        throws DescriptorNotFoundException;
    
    /**
     * For a given rootElement, use the Descriptor Manager to retrieve the appropriate
     * XmlDocument and the version supported by the MatrixBuilder version. 
     *
     * @param rootElement expected root element
     * @return the descriptor info based on name
     * @throws DescriptorNotFoundException when descriptor is not found
     */
    public abstract DescriptorInfo createDescriptorInfoByRootElement(String rootElement)
        throws DescriptorNotFoundException;        

}
