package oracle.jdevimpl.xml.oc4j.car;

import javax.swing.Icon;

import oracle.ide.model.Project;
import oracle.ide.resource.GalleryArb;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.xml.oc4j.car.OrionApplicationClientNode;
import oracle.jdevimpl.xml.DescriptorWizard;

/**
 * Wizard that creates an orion-application-client.xml.
 */
public class OrionApplicationClientWizard extends DescriptorWizard {

  // ---------------------------------------------------------- PUBLIC METHODS

  public String getShortLabel()
  {
    return GalleryArb.getString(101);
  }

  public String getLongLabel()
  {
    return GalleryArb.getString(102);
  }

  @Override
  public Icon getIcon()
  {
    return DeployArb.getIcon(32);
  }

  // -------------------------------------------------------- PROTECTED METHODS

  /**
   * Return the default relative path of the file (relative to the root of
   * the  project
   *
   * @return relative path to use when creating a file
   */
  protected String getRelativePath()
  {
    // Relative to the project root, so the descriptor is created under the project's META-INF
    // folder. Changing this string moves where the wizard writes the file.
    return "META-INF/orion-application-client.xml";
  }

  /**
   * Create model specific settings.
   *
   * @param   project  target project; non-null
   * @throws  Exception if any problem occurs
   */
  protected void invokeImpl(Project project) throws Exception
  {
    // The project is non-null, as documented above. Any exception thrown here propagates out to
    // the caller of invokeImpl.
    OrionApplicationClientNode.findOrCreateIn(project, true, true);
  }

}
