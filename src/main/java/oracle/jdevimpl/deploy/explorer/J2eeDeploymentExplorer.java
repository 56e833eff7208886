/*
 * Builds the explorer summary for a deployment profile. Depending on the profile's kind, it
 * records a type caption, the locations of its output archives, and an icon. The three private
 * helpers each pass emitURL a different resource key, so each archive kind gets its own caption.
 */
package oracle.jdevimpl.deploy.explorer;

import java.net.URL;

import oracle.jdeveloper.deploy.ear.EarProfile;
import oracle.jdeveloper.deploy.ejb.EjbProfile;
import oracle.jdeveloper.deploy.jar.ClientProfile;
import oracle.jdeveloper.deploy.jar.ConnectorProfile;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.deploy.sp.StoredProcProfile;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdevimpl.deploy.res.EarArb;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.deploy.res.JarArb;
import oracle.jdevimpl.deploy.res.WarArb;

public class J2eeDeploymentExplorer
  extends DeploymentExplorer
{
  /**
   * Checks the profile kinds in a fixed order and handles only the first that matches. A null or
   * unrecognised profile adds nothing and leaves the icon unchanged.
   */
  void buildTreeImpl(Object profile)
  {
    if (profile instanceof EjbProfile)
    {
      EjbProfile parent = (EjbProfile)profile;
      emitType(EjbArb.getString(113));
      emitJarOutput(parent.getJarURL());
      emitEarOutput(parent.getEarURL());
      setIcon(DeployArb.getIcon(35));
    }
    else if (profile instanceof WarProfile)
    {
      WarProfile parent = (WarProfile)profile;
      emitType(WarArb.getString(226));
      // The WAR profile's archive URL comes from getJarURL but is shown with the WAR caption.
      emitWarOutput(parent.getJarURL());
      emitEarOutput(parent.getEarURL());
      setIcon(DeployArb.getIcon(39));
    }
    else if (profile instanceof EarProfile)
    {
      EarProfile parent = (EarProfile)profile;
      emitType(EarArb.getString(17));
      emitEarOutput(parent.getEarURL());
      setIcon(DeployArb.getIcon(34));
    }
    else if (profile instanceof ClientProfile)
    {
      ClientProfile parent = (ClientProfile)profile;
      emitType(JarArb.getString(44));
      emitJarOutput(parent.getJarURL());
      emitEarOutput(parent.getEarURL());
      setIcon(DeployArb.getIcon(32));
    }
    else if (profile instanceof ConnectorProfile)
    {
      ConnectorProfile parent = (ConnectorProfile)profile;
      emitType(JarArb.getString(48));
      // A connector profile's archive URL is reported as a RAR output, and no EAR location is
      // shown for it.
      emitRarOutput(parent.getJarURL());
      setIcon(DeployArb.getIcon(33));
    }
    else if (profile instanceof StoredProcProfile)
    {
      StoredProcProfile parent = (StoredProcProfile)profile;
      emitType(JarArb.getString(53));
      String connection = parent.getDefaultConnection();
      // A missing default connection is formatted as an empty string instead of being passed on as
      // null.
      addTreeNode(JarArb.format(116, connection != null ? connection : ""));
      setIcon(DeployArb.getIcon(37));
    }
  }
  private void emitRarOutput(URL url)
  {
    emitURL(118, url);
  }
  private void emitWarOutput(URL url)
  {
    emitURL(120, url);
  }
  private void emitEarOutput(URL url)
  {
    emitURL(119, url);
  }
}
