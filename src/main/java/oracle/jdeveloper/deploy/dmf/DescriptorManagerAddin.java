package oracle.jdeveloper.deploy.dmf;

import oracle.ide.Addin;
import oracle.javatools.jndi.Names;
import oracle.jdevimpl.deploy.dmf.DescriptorManagerImpl;

/**
 * Binds the descriptor manager implementation into the naming context and registers the
 * descriptor catalogs of the platforms.
 */
public class DescriptorManagerAddin implements Addin {

    /**
     * Default constructor.
     */
    public DescriptorManagerAddin() {
        super();
    }

    /**
     * The firstime initialization method, this method is invoked once, when the extension
     * is first loaded into the VM. This is a minimal entry point, minimal resources should
     * be used at this point. 
     */
    public void initialize() {
            // The implementation is created once, when the extension loads. It is bound under the
            // name that DescriptorManager.getInstance looks up.
            DescriptorManagerImpl impl = new DescriptorManagerImpl();            
        Names.bind(Names.newInitialContext(), DescriptorManager.DESCRIPTOR_MANAGER_NAME, impl);
        // The catalogs of the platforms whose descriptors this extension edits.
        for (String catalog : new String[] { "jee5-catalog.xml", "weblogic10.3-catalog.xml" }) {
            DescriptorManager.registerDescriptorCatalog(
                new XmlDescriptorCatalog(DescriptorManagerAddin.class.getResource(catalog)));
        }
    }
}
