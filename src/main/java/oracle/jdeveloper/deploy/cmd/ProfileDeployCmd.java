package oracle.jdeveloper.deploy.cmd;

import oracle.ide.Context;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.shell.JavaDeployment;

/**
 * A deploy command that deploys the profile of its context, for a target
 * platform.
 */
public abstract class ProfileDeployCmd extends DeployCommand
{
  protected ProfileDeployCmd(int cmdId, int cmdUpdate, int sequence)
  {
    super(cmdId, cmdUpdate, sequence);
  }

  protected ProfileDeployCmd(HashStructure hash)
  {
    super(hash);
  }

  protected ProfileDeployCmdState state()
  {
    return (ProfileDeployCmdState) super.state();
  }

  /** Remembers the name of the context's profile. */
  public void setContext(Context context)
  {
    super.setContext(context);
    Profile profile = context == null ? null : DeployUtil.getProfile(context);
    if (profile != null)
    {
      state().setProfileName(profile.getName());
    }
  }

  public String getProfileName()
  {
    return state().getProfileName();
  }

  /** The target platform, or null when none is set (the profile's then applies). */
  public Platform getPlatform()
  {
    return state().getPlatform();
  }

  public void setPlatform(Platform platform)
  {
    state().setPlatform(platform);
  }

  protected boolean isReady()
  {
    return super.isReady() && DeployUtil.getProfile(getContext()) != null;
  }

  /** Gives the deployment the target platform, when one is set. */
  protected void prepare(DeployShell shell)
  {
    super.prepare(shell);
    if (getPlatform() != null)
    {
      JavaDeployment.getInstance(shell).setPlatform(getPlatform());
    }
  }
}
