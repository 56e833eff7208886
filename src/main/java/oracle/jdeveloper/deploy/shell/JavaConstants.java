package oracle.jdeveloper.deploy.shell;

/**
 * Java deployment constants: the keys of the deployment property map that
 * {@link JavaDeployment} reads and writes.
 */
public interface JavaConstants
{
  /**
   * Key (<tt>Boolean</tt>) telling that the deployment runs without a user
   * interface. Default is <tt>false</tt>.
   */
  String KEY_HEADLESS = "Deployment.Java.Flag.Headless";
}
