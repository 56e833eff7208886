/*
 * Deployment step that, when run, looks up the WebLogic web-app descriptor node in the profile's
 * container. Only DeployException leaves it: any other exception is wrapped in one.
 */
package oracle.jdevimpl.deploy;

import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.xml.wl.war.WeblogicWebAppNode;
import oracle.jdevimpl.deploy.common.ProfileDeployer;

public class WlDescriptorValidator extends ProfileDeployer
{
    public WlDescriptorValidator (int dseq, DeployShell dsh)
    {
        super (dseq, dsh);
    }

    /**
     * A DeployException passes through unchanged, while any other exception is wrapped so the
     * declared throws clause holds. The stage argument is not consulted.
     */
    public void deployImpl(int stage, DeployShell dsh) throws DeployException
    {
        try
        {
          completeWeblogicXml(dsh);
        }
        catch (DeployException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new DeployException(e);
        }
    }
    
    private void completeWeblogicXml(DeployShell dsh) throws DeployException
    {
      WeblogicWebAppNode.findInElement(getProfileContainer ());
    }

}
