/*
 * Defines a gallery wizard for the connector descriptor at META-INF/ra.xml. It takes its labels
 * and icon from resource bundles. When invoked, it finds or creates the project's ConnectorNode.
 */
package oracle.jdevimpl.deploy.jca;

import javax.swing.Icon;

import oracle.ide.model.Project;
import oracle.ide.resource.GalleryArb;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.xml.j2ee.jca.ConnectorNode;
import oracle.jdevimpl.xml.DescriptorWizard;

public class ConnectorWizard extends DescriptorWizard
{
  public String getShortLabel()
  {
    return GalleryArb.getString( 75 );
  }

  public String getLongLabel()
  {
    return GalleryArb.getString( 76 );
  }

  public Icon getIcon()
  {
    return DeployArb.getIcon( 21 );
  }

  protected String getRelativePath()
  {
    return "META-INF/ra.xml" ;
  }

  protected void invokeImpl( Project project ) throws Exception
  {
    ConnectorNode.findOrCreateIn(project, true, true);
  }
}
