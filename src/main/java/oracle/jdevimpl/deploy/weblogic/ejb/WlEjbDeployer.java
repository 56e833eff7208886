/*
 * Deploys an EJB jar through the shared EJB deployer and changes only how the archive is seeded.
 * deployImpl hands straight to the parent. initArchive copies the standard ejb-jar.xml and the
 * WebLogic EJB descriptor from their locations on disk into META-INF.
 */
package oracle.jdevimpl.deploy.weblogic.ejb;

import java.net.URL;

import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.Archive;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.ejb.EjbModuleContainer;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJarNode;
import oracle.jdevimpl.deploy.CdaPacket;
import oracle.jdevimpl.deploy.ejb.FEjbDeployer;

public class WlEjbDeployer extends FEjbDeployer
{
  public WlEjbDeployer(int deploySequence, DeployShell shell)
  {
    super(deploySequence, shell);
  }

  /** Just a passthrough call to super */
  @Override
  public void deployImpl(int deploySequence, DeployShell dsh) throws DeployException
  {
    super.deployImpl(deploySequence, dsh);
  }

  /** Store all the deployment descriptors related to the ejb jar
      in the META-INF folder.
  */
  @Override
  protected void initArchive(Archive archive,
                             EjbModuleContainer ejbModuleContainer)
    throws DeployException
  {
    // Without a module container nothing is added to the archive.
    if (null != ejbModuleContainer)
    {
      // There is one slot per descriptor, and a slot stays null when its descriptor is missing or
      // absent on disk.
      CdaPacket[] cdaPackets = new CdaPacket[2];
      URL ejbJarNodeUrl = null;
      URL weblogicEjbJarNodeUrl = null;
      EjbJarNode ejbJarNode = ejbModuleContainer.getEjbJarNode();
      WeblogicEjbJarNode weblogicEjbJarNode = ejbModuleContainer.getWeblogicEjbJarNode();
      // Since these two xml nodes can reside elsewhere on disk initialize urls.
      if (null != ejbJarNode)
      { 
        ejbJarNodeUrl = ejbJarNode.getURL();
      }
      if (null != weblogicEjbJarNode)
      { 
        weblogicEjbJarNodeUrl = weblogicEjbJarNode.getURL();
      }

      int i = 0;
      // A node may exist while its file does not, so each URL is checked on disk and a missing
      // file is left out.
      if (null != ejbJarNodeUrl &&
          URLFileSystem.exists(ejbJarNodeUrl))
      { 
        cdaPackets[i++] = new CdaPacket("META-INF/ejb-jar.xml", ejbJarNodeUrl);
      }
      if (null != weblogicEjbJarNodeUrl &&
          URLFileSystem.exists(weblogicEjbJarNodeUrl))
      {
        // The index comes from the count above. With no ejb-jar.xml, i is still 0, so this packet
        // fills slot 0 and slot 1 stays null.
        cdaPackets[i] = new CdaPacket("META-INF/weblogic-ejb-jar.xml", weblogicEjbJarNodeUrl);
      }
      archive.addContents(cdaPackets);
    }
  }
}
