package oracle.jdeveloper.deploy.shell;

import oracle.ide.Context;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.server.connection.AppServer;

/**
 * Java/J2EE deployment context class.
 * <P>
 * These classes provide a typed API to the data supplied in
 * the deployment property map.
 * <P>
 */
public class JeeDeployment
  extends JavaDeployment
  implements JeeConstants
{
  protected JeeDeployment(DeployShell shell)
  {
    super(shell);
  }

  protected JeeDeployment(Context context)
  {
    super(context);
  }

  /**
   * The factory for the basic adapter class.
   * <P>
   * @param shell the deployment context
   */
  public static JeeDeployment getInstance(DeployShell shell)
  {
    return new JeeDeployment(shell);
  }

  /**
   * The factory for the basic adapter class used only when the deployment
   * context is known to be a Java deployment, such as inside an IDE action.
   * <P>
   * @param context the GUI context
   */
  public static JeeDeployment getInstance(Context context)
  {
    return new JeeDeployment(context);
  }

  /**
   * Overridden so that adapters created by the base class are JeeDeployment instances. The
   * narrowing casts in getRoot and newChildShell depend on that.
   */
  @Override
  protected JeeDeployment newAdapter(DeployShell shell)
  {
    return new JeeDeployment(shell);
  }

  @Override
  public JeeDeployment getRoot()
  {
    // Narrows the return type. Throws ClassCastException if the base class returns an adapter that
    // is not a JeeDeployment.
    return ((JeeDeployment) super.getRoot());
  }

  @Override
  public JeeDeployment newChildShell()
  {
    return ((JeeDeployment) super.newChildShell());
  }

  /**
   * Gets the associated {@link AppServer} instance.
   */
  public AppServer getAppServer()
  {
    // Throws ClassCastException if anything other than an AppServer was stored under this key.
    return ((AppServer) find(KEY_APPSERVER));
  }

  /**
   * Sets the associated {@link AppServer} instance.
   */
  public void setAppServer(AppServer appServer)
  {
    put(KEY_APPSERVER, appServer);
  }

  /**
   * @see JeeConstants#KEY_OVERWRITE_EXISTING_MODULES
   */
  public void setOverwriteExistingModules(boolean flag)
  {
    put(KEY_OVERWRITE_EXISTING_MODULES, flag);
  }

  /**
   * @see JeeConstants#KEY_OVERWRITE_EXISTING_MODULES
   */
  public boolean isOverwriteExistingModules()
  {
    // An absent key yields true, the documented default, so modules are overwritten unless this is
    // explicitly turned off.
    return (findFlag(KEY_OVERWRITE_EXISTING_MODULES, true));
  }

  /**
   * @see JeeConstants#KEY_SUPPRESS_REMOTE_MESSAGES
   */
  public boolean isSuppressRemoteMessages()
  {
    // An absent key yields false, so messages are interpreted by default.
    return (findFlag(KEY_SUPPRESS_REMOTE_MESSAGES, false));
  }

  /**
   * @see JeeConstants#KEY_SUPPRESS_REMOTE_MESSAGES
   */
  public void setSuppressRemoteMessages(Boolean flag)
  {
    put(KEY_SUPPRESS_REMOTE_MESSAGES, flag);
  }
}
