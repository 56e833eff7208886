package oracle.bali.xml.addin.config;

import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.dt.DeploymentProfiles;
import oracle.jdeveloper.deploy.war.WarProfile;

/**
 * A ConfigurationTask that creates a WAR deployment profile named after
 * the project (with '.' replaced by '_' and the suffix "_War"), adds it to
 * the project's deployment profiles and then hands it to
 * {@link #configureDeploymentProfile} for further configuration.
 */
public abstract class DeploymentProfileTask extends ConfigurationTask
{
    protected void configureProjectImpl(ConfigurationContext context)
        throws Exception
    {
        Project project = context.getProject();
        // For example, project label "my.app" gives the profile name "my_app_War".
        final String baseProjectName = project.getShortLabel().replace('.', '_');
        final String warFileName = baseProjectName + "_War";

        WarProfile warProfile = (WarProfile)Deployment.createDeploymentProfile(
            project, warFileName, WarProfile.class);
        DeploymentProfiles profileList = DeploymentProfiles.getInstance(project);
        // The profile is added before the subclass configures it. If configureDeploymentProfile
        // throws, the profile stays registered.
        profileList.addProfile(warProfile);
        
        configureDeploymentProfile(project, warProfile);
    }
    
    /**
     * 
     * @param project the project being configured
     * @param warProfile A WarProfile created for the project.  
     *        Subclasses should override this method to configure the 
     *        profile with any settings the project should provide.
     */
    protected abstract void configureDeploymentProfile(
        Project project, WarProfile warProfile);
}
