/*
 * A gallery wizard that makes sure the project has a WebLogic EJB descriptor node; its labels and
 * icon come from resource bundles, and its relative path is META-INF/weblogic-ejb-jar.xml.
 */
package oracle.jdevimpl.deploy.ejb.wl;

import javax.swing.Icon;

import oracle.ide.model.Project;
import oracle.ide.resource.GalleryArb;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJarNode;
import oracle.jdevimpl.xml.DescriptorWizard;

/**
 * Wizard for launching the Weblogic-specific EJB
 * editor.
 **/
public class
WlEjbJarWizard
  extends DescriptorWizard
{
  public String
  getShortLabel()
  {
    return GalleryArb.getString(227);
  }

  public String
  getLongLabel()
  {
    return GalleryArb.getString(228);
  }

  @Override
  public Icon
  getIcon()
  {
    return DeployArb.getIcon(23);
  }

  protected String
  getRelativePath()
  {
    return "META-INF/weblogic-ejb-jar.xml";
  }

  protected void
  invokeImpl(Project project) throws Exception
  {
    // Finds the project's WebLogic EJB descriptor node, creating it if none exists.
    WeblogicEjbJarNode.findOrCreateIn(project, true, true);
  }
}
