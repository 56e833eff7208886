package oracle.jdeveloper.deploy.shell;

import oracle.jdeveloper.server.connection.AppServer;

/**
 * Java/J2EE specific deployment constants.
 * <P>
 */
public interface JeeConstants
  extends JavaConstants
{
  /**
   * Key for {@link oracle.jdeveloper.server.connection.AppServer} instance,
   * as <tt>Object</tt> (not null).
   */
  String KEY_APPSERVER = AppServer.class.getName();

  /**
   * Key (<tt>Boolean</tt>) to indicate if the server-side deploy action
   * must explicitly overwrite existing modules.
   * <P>
   * If deploying a module with the same name as an already deployed module,
   * the previously deployed module will be overwritten;
   * otherwise, an error is issued.
   * <P>
   * Default is <tt>true</tt>.
   */
  String KEY_OVERWRITE_EXISTING_MODULES =
    "Deployment.Jee.Flag.OverwriteExistingModules";

  /**
   * Key for <tt>Boolean</tt> to indicate that remote deployment messages
   * should not be interpreted and information messages added.
   * <P>
   * When set to <tt>true</tt>, the framework outputs the server-side
   * deployment messages without interpretation.
   * When <tt>false</tt> (the default), the framework attempts to classify the
   * detailed messages and add information, warning, or error messages
   * to the log.
   * <P>
   */
  String KEY_SUPPRESS_REMOTE_MESSAGES = "Deployment.Jee.Flag.SuppressRemoteMessages";
}
