/*
 * Gallery wizard that finds or creates the META-INF/orion-application.xml descriptor in either a
 * project or a workspace, and hands both cases to OrionApplicationNode.findOrCreateIn; its icon
 * and labels come from resource bundles by index.
 */
package oracle.jdevimpl.deploy.ear.oc4j;

import javax.swing.Icon;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.resource.GalleryArb;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.xml.oc4j.ear.OrionApplicationNode;
import oracle.jdevimpl.xml.DescriptorWizard;

public class Oc4jApplicationWizard extends DescriptorWizard {

  public Oc4jApplicationWizard() {
  }

  @Override
  public Icon getIcon() {
    return (DeployArb.getIcon(19));
  }

  public String getShortLabel() {
    return (GalleryArb.getString(99));
  }

  public String getLongLabel() {
    return (GalleryArb.getString(100));
  }

  protected String getRelativePath() {
    return ("META-INF/orion-application.xml");
  }

  protected void invokeImpl(Project p) throws Exception {
    OrionApplicationNode.findOrCreateIn(p, true, true);
  }

  /**
   * The workspace form takes an extra argument, passed as null here; the two trailing flags are
   * the same as in the project form.
   */
  protected void invokeImpl(Workspace w) throws Exception {
    OrionApplicationNode.findOrCreateIn(
      w, null, true, true);
  }
}
