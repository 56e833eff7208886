/*
 * Gallery wizard that creates the EJB deployment descriptor at META-INF/ejb-jar.xml, with creation
 * delegated to EjbJarNode.
 */
package oracle.jdevimpl.deploy.ejb.dd;

import javax.swing.Icon;

import oracle.ide.model.Project;
import oracle.ide.resource.GalleryArb;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdevimpl.xml.DescriptorWizard;

/**
 * Wizard for creating an ejb deployment descriptor.
 */
public class EjbJarWizard extends DescriptorWizard {
    public String getShortLabel() {
        return GalleryArb.getString(65);
    }

    public String getLongLabel() {
        return GalleryArb.getString(66);
    }

    @Override
    public Icon getIcon() {
        return DeployArb.getIcon(23);
    }

    /**
     * Path of the descriptor, relative to the project's descriptor root.
     */
    protected String getRelativePath() {
        return "META-INF/ejb-jar.xml";
    }

    protected void invokeImpl(Project project) throws Exception {
        // Finds the project's existing ejb-jar node or creates one; the two boolean flags pass
        // straight through.
        EjbJarNode.findOrCreateIn(project, true, true);
    }
}
