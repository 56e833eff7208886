/*
 * A gallery wizard that adds the orion-web-app descriptor to a project. It supplies the labels and
 * icon from resource bundles, and invokeImpl hands the actual lookup or creation of the node to
 * OrionWebAppNode.
 */
package oracle.jdevimpl.deploy.war.oc4j;

import javax.swing.Icon;

import oracle.ide.model.Project;
import oracle.ide.resource.GalleryArb;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.xml.oc4j.war.OrionWebAppNode;
import oracle.jdevimpl.xml.DescriptorWizard;

/**
 * This wizard provides a convenient shortcut to generating an orion-web-app
 * descriptor in the project.
 */
public class Oc4jWebAppWizard extends DescriptorWizard 
{
  @Override
  public String getShortLabel() 
  {
    return GalleryArb.getString(103);
  }
  
  @Override
  public String getLongLabel() 
  {
    return GalleryArb.getString(104);
  }
  
  @Override
  public Icon getIcon() 
  {
    return DeployArb.getIcon(24);
  }
  
  @Override
  protected String getRelativePath() 
  {
    // The descriptor path is relative, under WEB-INF.
    return "WEB-INF/orion-web.xml";
  }
  
  @Override
  protected void invokeImpl(Project project) throws Exception 
  {
    // The returned node is not used; the call is made only to find or create the node in the
    // project.
    OrionWebAppNode.findOrCreateIn(project, true, true);
  }
}
