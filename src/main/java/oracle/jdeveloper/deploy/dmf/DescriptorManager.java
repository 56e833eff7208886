package oracle.jdeveloper.deploy.dmf;

import oracle.javatools.jndi.Names;
import oracle.jdeveloper.deploy.meta.FeatureSupporter;
import oracle.jdeveloper.deploy.meta.Platform;

/**
 * The descriptor manager frame work provides an uniform way to generate
 * default descriptor content, open or create an instance of a descriptor
 * within the IDE or support conversion of one descriptor version to another.
 */
public abstract class DescriptorManager {    

    /**
     * Instances come from the naming context through getInstance, not through direct construction.
     */
    protected DescriptorManager() {
    }

    /**
     * Platform support conveys as much information as the descriptor manager
     * understands about a platform.
     */
    public enum PlatformSupport {
        PLATFORM_NOT_SUPPORTED,
        PLATFORM_IS_SUPPORTED,
        PLATFORM_NEUTRAL
    }

    /**
     * Conversion support conveys as much information as the descriptor manager
     * understands about a given a descriptor and a target version.
     */
    public enum ConversionSupport {
        DESCRIPTOR_CONVERSION_NOT_SUPPORTED,
        DESCRIPTOR_CONVERSION_SUPPORTED,
        DESCRIPTOR_CONVERSION_NOT_NEEDED,
        DESCRIPTOR_NOT_NEEDED
    }
    
    /**
     * Fetch the singleton instance
     */
    protected static synchronized DescriptorManager getInstance() {
        if (impl_ == null) {
            // The implementation must already be bound under DESCRIPTOR_MANAGER_NAME;
            // DescriptorManagerAddin.initialize does this binding.
            impl_ = (DescriptorManager)Names.lookup(Names.newInitialContext(), DESCRIPTOR_MANAGER_NAME);
        }
        return impl_;
    }
    
    /**
     * This methods registers a particular descriptor catalog with the
     * descriptor manager. 
     *
     *  <dl>
     *    <dt><b>Note:</b></dt>
     *    <dd>
     *      <p>Parameters within the version list itself share a relationship.
     *      The number of id, type, version and feature lists MUST match</p>
     *    </dd>
     *  </dl>
     *      
     * @param descriptorCatalog
     */
    public static void registerDescriptorCatalog(XmlDescriptorCatalog descriptorCatalog) {
            // The static entry points all go through the bound instance, so every one depends on
            // the addin having run.
            getInstance().registerDescriptorCatalogImpl(descriptorCatalog);
    }
    
    /**
     * This methods registers a particular descriptor catalog with the
     * descriptor manager. And register a feature supporter for this
     * descriptor catalog.
     *
     *  <dl>
     *    <dt><b>Note:</b></dt>
     *    <dd>
     *      <p>Parameters within the version list itself share a relationship.
     *      The number of id, type, version and feature lists MUST match</p>
     *    </dd>
     *  </dl>
     *      
     * @param descriptorCatalog
     * @param featureSupporter
     */
    public static void registerDescriptorCatalog(XmlDescriptorCatalog descriptorCatalog,
                                          FeatureSupporter featureSupporter) {
            getInstance().registerDescriptorCatalogImpl(descriptorCatalog, featureSupporter);
    }
    protected abstract void registerDescriptorCatalogImpl(XmlDescriptorCatalog descriptorCatalog);
    protected abstract void registerDescriptorCatalogImpl(XmlDescriptorCatalog descriptorCatalog,
                                              FeatureSupporter featureSupporter);    

    /**
     * Return the DescriptorFactory object for a given application server.
     * 
     * @param platform the platform to which this descriptor factory applies
     * @return the DescriptorFactory object associated with the given application server.
     */    
    public static DescriptorFactory getDescriptorFactory(Platform platform) {
            return getInstance().getDescriptorFactoryImpl(platform);
    }
    protected abstract DescriptorFactory getDescriptorFactoryImpl(Platform platform);

    /**
     * This is shared by every caller and is filled lazily by getInstance.
     */
    private static DescriptorManager impl_;
    /**
     * This name is used both for the bind in DescriptorManagerAddin and for the lookup here, so
     * the two must stay identical.
     */
    public static final String DESCRIPTOR_MANAGER_NAME = 
    "jdeveloper/dmf-descriptor-manager";
}
