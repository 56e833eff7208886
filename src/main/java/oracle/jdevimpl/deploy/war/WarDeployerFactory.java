/*
 * Chooses the deployer for a WAR profile from the requested deploy sequence and the shell's
 * platform type. The default sequence gets a platform-specific or generic WAR deployer, while
 * assembly and some remote sequences get batch deployers built from the listed sub-sequences.
 */
package oracle.jdevimpl.deploy.war;

import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Deployer;
import oracle.jdeveloper.deploy.DeployerFactory;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.JeeDeploymentConstants;
import oracle.jdeveloper.deploy.common.BatchDeployer;
import oracle.jdeveloper.deploy.common.DynamicDeployer;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdevimpl.deploy.tomcat.TomcatLocalDeployer;
import oracle.jdevimpl.deploy.tomcat.war.TomcatWarDeployer;
import oracle.jdevimpl.deploy.weblogic.war.WebLogicWarDeployer;

public class WarDeployerFactory implements DeployerFactory
{
  public Deployer newDeployer(int deploySequence, DeployShell shell) {
    Platform platform = shell.getPlatform();
    PlatformType platformType = platform.getType();
    
    // Tomcat and WebLogic have their own WAR deployers; every other platform type uses
    // WarDeployer.
    if (deploySequence == DeploymentConstants.DEFAULT_SEQUENCE) {
      switch (platform.getType()) {
        case TOMCAT:
          return new TomcatWarDeployer(deploySequence, shell);
          
        case WEBLOGIC:
          return new WebLogicWarDeployer(deploySequence, shell);

        default: 
          // All other platforms use the default war deployer.
          return new WarDeployer(deploySequence, shell);
      }
    }
    else if (deploySequence == JeeDeploymentConstants.ASSEMBLY_SEQUENCE) {
      // Assembly batches the packaging and application-assembler sequences.
      return new BatchDeployer(JeeDeploymentConstants.ASSEMBLY_SEQUENCE, 
                               new int[]{DeploymentConstants.PACKAGING_SEQUENCE, 
                                         JeeDeploymentConstants.APPLICATION_ASSEMBLER});
    }
    else if (deploySequence == JeeDeploymentConstants.REMOTE_DEPLOYER && 
             platformType == PlatformType.TOMCAT) {
      // On Tomcat the remote-deployer step is handled by the local deployer.
      return new TomcatLocalDeployer(deploySequence, shell);
    }      
    // Batch the remote deployer and the packager
    else if (deploySequence == JeeDeploymentConstants.REMOTE_DEPLOY_SEQUENCE && 
             (platformType == PlatformType.JBOSS || platformType == PlatformType.WEBLOGIC)) {

      // For JBoss or WebLogic, remote deployment batches packaging with the remote deployer.
      return new BatchDeployer(JeeDeploymentConstants.REMOTE_DEPLOY_SEQUENCE, 
                               new int[]{DeploymentConstants.PACKAGING_SEQUENCE, 
                                         JeeDeploymentConstants.REMOTE_DEPLOYER});
    }
    else if (deploySequence == JeeDeploymentConstants.REMOTE_DEPLOY_ASSEMBLY_PREBUILT_SEQUENCE && 
             platformType == PlatformType.JBOSS) {
      // The prebuilt assembly sequence is mapped to a dynamic deployer for the prebuilt
      // remote-deploy sequence.
      return new DynamicDeployer(JeeDeploymentConstants.REMOTE_DEPLOY_PREBUILT_SEQUENCE);
    }
    
    // Returned for any sequence and platform pair not matched above.
    return null;
  }
}
