/*
 * Adds an application.xml descriptor to a project or workspace, finding an existing one or
 * creating it, and supplies the wizard's gallery icon and labels.
 */
package oracle.jdevimpl.deploy.ear.dd;

import javax.swing.Icon;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.resource.GalleryArb;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.xml.j2ee.ear.ApplicationNode;
import oracle.jdevimpl.xml.DescriptorWizard;

/**
 * Extends DescriptorWizard to create application.xml
 *
 * @see DescriptorWizard
 */
public class ApplicationWizard
		extends DescriptorWizard {
	/**
	 * Icon and labels come from resource bundles by index.
	 */
	public Icon getIcon() {
		return DeployArb.getIcon(19);
	}

	public String getShortLabel() {
		return GalleryArb.getString(61);
	}

	public String getLongLabel() {
		return GalleryArb.getString(62);
	}

	protected String getRelativePath() {
		return "META-INF/application.xml";
	}

	protected void invokeImpl(Project project) throws Exception {
		ApplicationNode.findOrCreateIn( project, true, true );
	}

	protected void invokeImpl(Workspace workspace) throws Exception {
		ApplicationNode.findOrCreateIn( workspace, true, true );
	}
}
