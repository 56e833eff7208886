package oracle.jdevimpl.deploy.common;

import oracle.ide.model.DataContainer;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.common.AbstractDeployer;
import oracle.jdeveloper.deploy.dt.Profile;

/**
 * A deployer working on the profile of the shell it was made for.
 */
public abstract class ProfileDeployer extends AbstractDeployer
{
  private final Profile _profile;

  protected ProfileDeployer(int deploySequence, DeployShell shell)
  {
    super(deploySequence);
    _profile = DeployUtil.getProfile(shell);
  }

  protected Profile getProfile()
  {
    return _profile;
  }

  /** The project or workspace of the profile. */
  protected DataContainer getProfileContainer()
  {
    return getProfile().getDataContainer();
  }
}
