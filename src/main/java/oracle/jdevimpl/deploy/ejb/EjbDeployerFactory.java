/*
 * Maps a deployment sequence id to the deployer that handles it for EJB deployment. A request for
 * the default sequence is routed by the target platform type to a DynamicDeployer that carries one
 * of three EJB-specific sequence ids. Those ids are handled by later branches of newDeployer: the
 * WebLogic id yields a WlEjbDeployer and the default id an FEjbDeployer. The assembly sequence is
 * expanded into a batch of other sequences.
 */
package oracle.jdevimpl.deploy.ejb;

import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Deployer;
import oracle.jdeveloper.deploy.DeployerFactory;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.deploy.JeeDeploymentConstants;
import oracle.jdeveloper.deploy.common.BatchDeployer;
import oracle.jdeveloper.deploy.common.DynamicDeployer;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.shell.JavaDeployment;
import oracle.jdevimpl.deploy.weblogic.ejb.WlEjbDeployer;

public class EjbDeployerFactory implements DeployerFactory {

  public EjbDeployerFactory() {
  }

  /**
   * The ids are looked up by name from DeploymentManager once, at class initialisation, so
   * newDeployer compares them by value and cannot switch on them.
   */
  public static final int DEFAULT_EJB_DEPLOYER =
    DeploymentManager.getDeploymentSequenceId("Deployment.DEFAULT_EJB_DEPLOYER");

  public static final int WEBLOGIC_EJB_DEPLOYER =
    DeploymentManager.getDeploymentSequenceId("Deployment.WEBLOGIC_EJB_DEPLOYER");

  public static final int WEBSPHERE_EJB_DEPLOYER =
    DeploymentManager.getDeploymentSequenceId("Deployment.WEBSPHERE_EJB_DEPLOYER");

  public Deployer newDeployer(int deploySequence, DeployShell shell) {
    // The platform is read on every call, though only the default-sequence branch uses it.
    Platform platform = JavaDeployment.getInstance(shell).getPlatform();
    PlatformType platformType = platform.getType();
    if (deploySequence == DeploymentConstants.DEFAULT_SEQUENCE) {
      switch (platformType) {
        case WEBLOGIC:
          return new DynamicDeployer(WEBLOGIC_EJB_DEPLOYER);
        case WEBSPHERE:
          return new DynamicDeployer(WEBSPHERE_EJB_DEPLOYER);
        default:
          return new DynamicDeployer(DEFAULT_EJB_DEPLOYER);
      }
    }
    else if (deploySequence == JeeDeploymentConstants.ASSEMBLY_SEQUENCE) {
      // The assembly step is turned into a batch that lists packaging before application
      // assembler.
      return new BatchDeployer(JeeDeploymentConstants.ASSEMBLY_SEQUENCE,
                               new int[] { DeploymentConstants.PACKAGING_SEQUENCE,
                                           JeeDeploymentConstants.APPLICATION_ASSEMBLER });
    }
    else if (deploySequence == WEBLOGIC_EJB_DEPLOYER) {
      return new WlEjbDeployer(deploySequence, shell);
    }
    else if (deploySequence == WEBSPHERE_EJB_DEPLOYER) {
      // A WebSphere id is redirected to the default EJB id, so the default-id branch then serves
      // it as it does any other platform.
      return new DynamicDeployer(DEFAULT_EJB_DEPLOYER);
    }
    else if (deploySequence == DEFAULT_EJB_DEPLOYER) {
      return new FEjbDeployer(deploySequence, shell);
    }
    // Any sequence id not matched above gets null, so callers must handle a null deployer.
    return null;
  }


}
