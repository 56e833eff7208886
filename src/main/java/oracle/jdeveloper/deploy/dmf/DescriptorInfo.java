package oracle.jdeveloper.deploy.dmf;

import java.net.URL;

import oracle.jdeveloper.deploy.meta.Module;
import oracle.jdeveloper.deploy.meta.Platform;

/**
 * DescriptorInfo contains helpful information used by the framework when interacting
 * with an individual descriptor. 
 */
public interface DescriptorInfo {
    
    /**
     * Returns the descriptor filename.
     */
    String getFileName();

    /**
     * Returns the application server/technologies this descriptor
     * applies to.
     */
    Platform getPlatform();
    
    /**
     * Returns all the modules this descriptor supports. The descriptor
     * manager uses modules as media types for passing around descriptor
     * information.
     */
    Module[] getModules();
    
    /**
     * For a given module, return the location within typical fileset
     * of the application server/technologies submodule in which this
     * descriptor belongs. 
     *
     * @param module the module in which to get the path
     */
    URL getDefaultPathInModule(Module module);

}
