/*
 * Pairs one descriptor version from the declarative XML registry with the platform it was resolved
 * for; XmlDescriptorFactory builds these objects and reads their version info to create source
 * nodes.
 */
package oracle.jdeveloper.deploy.dmf;

import java.net.URL;

import oracle.jdeveloper.deploy.meta.Module;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdevimpl.xml.XmlVersionInfo;

/**
 * XmlDescriptorInfo provide descriptor information on a per version basis
 */
public class XmlDescriptorInfo  implements DescriptorInfo {
    
    /**
     * Package-private so XmlDescriptorFactory can read it directly.
     */
    XmlVersionInfo xmlVersionInfo_;
    Platform platform_; 
    
    XmlDescriptorInfo(Platform platform, XmlVersionInfo xvi) {
        xmlVersionInfo_ = xvi;
        platform_ = platform;
    }

    @Override
    public String getFileName() {
       return xmlVersionInfo_.getXmlDocumentInfo().getFileName();
    }

    @Override
    public Platform getPlatform() {
        return platform_;
    }

    @Override
    public Module[] getModules() {
        // Each instance reports the single Module.ANY, whatever the descriptor.
        return new Module[]{Module.ANY};
    }

    @Override
    public URL getDefaultPathInModule(Module module) {
        return null;
    }
}
