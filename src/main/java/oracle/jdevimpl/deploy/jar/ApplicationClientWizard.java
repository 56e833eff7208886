package oracle.jdevimpl.deploy.jar;

import javax.swing.Icon;

import oracle.ide.model.Project;
import oracle.ide.resource.GalleryArb;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.xml.j2ee.car.ApplicationClientNode;
import oracle.jdevimpl.xml.DescriptorWizard;

/**
 * Wizard which creates the application client deployment descriptor.
 */
public class ApplicationClientWizard extends DescriptorWizard {
    /**
     * Create a new wizard for the application client descriptor.
     */
    public ApplicationClientWizard() {
        super();
    }

    public String getShortLabel() {
        return GalleryArb.getString(57);
    }

    public String getLongLabel() {
        return GalleryArb.getString(58);
    }

    public Icon getIcon() {
        return DeployArb.getIcon(20);
    }

    /**
     * Return the relative path within the project to create the application
     * client deployment descriptor.
     */
    protected String getRelativePath() {
        // Path inside the project where the descriptor is created; the deployer refers to the same
        // META-INF/application-client.xml entry name.
        return "META-INF/application-client.xml";
    }

    /**
     * Force an application client node to be created within the project.
     */
    protected void invokeImpl(Project project) throws Exception {
        // Any exception here propagates out of invokeImpl to the caller.
        ApplicationClientNode.findOrCreateIn(project, true, true);
    }
}
