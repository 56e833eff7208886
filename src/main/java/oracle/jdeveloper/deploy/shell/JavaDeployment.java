package oracle.jdeveloper.deploy.shell;

import java.util.logging.Logger;

import oracle.ide.Context;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.meta.Platform;

/**
 * Java deployment context class: a typed view of the values of a
 * deployment shell. Made for a context, it works on the values the context
 * gives the deployments started from it.
 */
public class JavaDeployment
  implements JavaConstants
{
  private final DeployShell _shell;

  protected JavaDeployment(DeployShell shell)
  {
    _shell = shell;
  }

  protected JavaDeployment(Context context)
  {
    this(DeployShell.getContextShell(context));
  }

  public static JavaDeployment getInstance(DeployShell shell)
  {
    return new JavaDeployment(shell);
  }

  public static JavaDeployment getInstance(Context context)
  {
    return new JavaDeployment(context);
  }

  /** Makes the adapter of another shell; subclasses return their own class. */
  protected JavaDeployment newAdapter(DeployShell shell)
  {
    return new JavaDeployment(shell);
  }

  public DeployShell getShell()
  {
    return _shell;
  }

  public JavaDeployment getRoot()
  {
    return newAdapter(_shell.getRoot());
  }

  public JavaDeployment newChildShell()
  {
    return newAdapter(_shell.newChildShell(null));
  }

  public Object find(String key)
  {
    return _shell.find(key);
  }

  /** The flag under key, or defaultValue when it is not set. */
  public boolean findFlag(String key, boolean defaultValue)
  {
    Object value = _shell.find(key);
    return value == null ? defaultValue : Boolean.TRUE.equals(value);
  }

  public void put(String key, Object value)
  {
    _shell.put(key, value);
  }

  public Logger getLogger()
  {
    return _shell.getLogger();
  }

  public boolean isHeadlessDeployment()
  {
    return findFlag(KEY_HEADLESS, false);
  }

  /** The platform of the deployment ({@link DeployShell#getPlatform}). */
  public Platform getPlatform()
  {
    return _shell.getPlatform();
  }

  public void setPlatform(Platform platform)
  {
    put(DeployUtil.KEY_PLATFORM, platform);
  }
}
