package oracle.jdeveloper.deploy;

/**
 * An addin of the deployment framework. The host calls {@link #startup()}
 * once, after the addins are loaded and before the first deployment.
 */
public interface DeployAddin
{
  void startup();
}
