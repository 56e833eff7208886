/*
 * Deploys a J2EE profile to a local JBoss target. The profile is read from the shell once, at
 * construction, and reused by each deployImpl call. Each deployment first runs the plan panel for
 * the profile's EAR file, which can stop the deployment with a DeployException. Only after that
 * are the jar URL and a directory key passed to the inherited deployIt.
 */
package oracle.jdevimpl.deploy.jboss;

import java.io.File;
import java.net.URL;

import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.j2ee.J2eeProfile;
import oracle.jdeveloper.deploy.shell.JeeDeployment;
import oracle.jdevimpl.deploy.J2eeUtil;
import oracle.jdevimpl.deploy.common.CopyDeployer;
import oracle.jdevimpl.deploy.oracle.MasUtil;
import oracle.jdevimpl.deploy.oracle.OracleDeployPlanPanel;
import oracle.jdevimpl.deploy.res.Jsr88Arb;

public class JbossLocalDeployer extends CopyDeployer
{
    private final J2eeProfile _profile;


    public JbossLocalDeployer(int deploySequence, DeployShell shell)
    {
        super(deploySequence, shell);
        // The cast assumes the shell's profile is a J2eeProfile; any other profile type fails here
        // with a ClassCastException.
        _profile = (J2eeProfile)DeployUtil.getProfile(shell);
    }


    public void deployImpl
        (
            int sequence,
            DeployShell dsh
        )
        throws DeployException
    {
        URL earURL = _profile.getEarURL();
        String j2eeAppName = J2eeUtil.getOrDefaultAppName(_profile);
        File applicationFile = new File(earURL.getPath());

        editOracleDeployPlan(j2eeAppName, applicationFile,
                             JeeDeployment.getInstance(dsh));


        // The sequence argument is not passed on; deployIt receives only the shell, the jar URL
        // and the key string.
        deployIt
            (
                dsh,
                _profile.getJarURL(),
                "JBoss_deploy_dir");
    }

    protected void editOracleDeployPlan(String applicationName,
                                        File applicationFile,
                                        JeeDeployment jd)
                     throws DeployException {

        // A null file or a name not ending in ".ear" skips the plan panel, and deployment goes on.
        if ((applicationFile != null) &&
            applicationFile.getName().endsWith(".ear")) {

            try {
                OracleDeployPlanPanel dialog =
                    OracleDeployPlanPanel.createPanel(MasUtil.PLATFORM_JBOSS,
                                                      applicationName,
                                                      applicationFile, jd);
                if (!dialog.runDialog(jd.getLogger())) {
                    // user cancelled
                    throw new DeployException(Jsr88Arb.getString(35));
                }
            } catch (Exception e) {
                // Any exception from building or running the panel is wrapped in a new
                // DeployException here, including the one thrown above when runDialog returns
                // false.
                throw new DeployException(e);
            }
        }
    }

}
