/*
 * Gallery wizard that adds an orion-ejb-jar.xml descriptor under META-INF to a project. Its labels
 * and icon come from resource bundles, and invokeImpl delegates creation to
 * OrionEjbJarNode.findOrCreateIn.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import javax.swing.Icon;

import oracle.ide.model.Project;
import oracle.ide.resource.GalleryArb;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarNode;
import oracle.jdevimpl.xml.DescriptorWizard;

public class Oc4jEjbJarWizard
  extends DescriptorWizard
{
  public Oc4jEjbJarWizard()
  {
  }

  public String getShortLabel()
  {
    return GalleryArb.getString( 105 );
  }
  
  public String getLongLabel()
  {
    return GalleryArb.getString( 106 );
  }
  
  @Override
  public Icon getIcon()
  {
    return DeployArb.getIcon( 23 );
  }

  
  protected String getRelativePath()
  {
    // The descriptor's location relative to the project, as used by DescriptorWizard.
    return "META-INF/orion-ejb-jar.xml";
  }

  protected void invokeImpl(Project project) throws Exception
  {
    OrionEjbJarNode.findOrCreateIn( project, true, true );
  }
}
