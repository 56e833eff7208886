package oracle.jdeveloper.deploy;

/**
 * Ids of the deployment sequences every profile has.
 * <ul>
 * <li>DEFAULT_SEQUENCE: build the profile's own output (its archive).</li>
 * <li>PACKAGING_SEQUENCE: build the profiles the profile depends on, each in
 * a child shell, and then the profile itself through MODULE_PACKAGER.</li>
 * <li>MODULE_PACKAGER: build the profile itself (its default sequence).</li>
 * <li>ARCHIVE_DEPLOYER: write the profile's file groups into its jar.</li>
 * </ul>
 */
public interface DeploymentConstants
{
  int DEFAULT_SEQUENCE =
    DeploymentManager.getDeploymentSequenceId("Deployment.DEFAULT_SEQUENCE");

  int PACKAGING_SEQUENCE =
    DeploymentManager.getDeploymentSequenceId("Deployment.PACKAGING_SEQUENCE");

  int MODULE_PACKAGER =
    DeploymentManager.getDeploymentSequenceId("Deployment.MODULE_PACKAGER");

  int ARCHIVE_DEPLOYER =
    DeploymentManager.getDeploymentSequenceId("Deployment.ARCHIVE_DEPLOYER");
}
