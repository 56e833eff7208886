/*
 * Gallery wizard for a project's META-INF/jboss.xml descriptor: it gives resource-bundle labels,
 * an icon and the descriptor's relative path, and when invoked it finds the project's JbossNode or
 * creates one.
 */
package oracle.jdevimpl.xml.jboss.ejb;

import javax.swing.Icon;

import oracle.ide.model.Project;
import oracle.ide.resource.GalleryArb;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.xml.jboss.ejb.JbossNode;
import oracle.jdevimpl.xml.DescriptorWizard;

// ---------------------------------------------------------------------
public class JbossWizard
       extends DescriptorWizard
{
    public String getShortLabel()
    {
        return GalleryArb.getString(107);
    }


    public String getLongLabel()
    {
        return GalleryArb.getString(108);
    }


    @Override
    public Icon getIcon()
    {
        return DeployArb.getIcon(23);
    }


    protected String getRelativePath()
    {
        return "META-INF/jboss.xml";
    }


    protected void invokeImpl(Project project)
        throws Exception
    {
        // Any exception from finding or creating the node propagates out of invokeImpl.
        JbossNode.findOrCreateIn(project, true, true);
    }
}
// ---------------------------------------------------------------------
