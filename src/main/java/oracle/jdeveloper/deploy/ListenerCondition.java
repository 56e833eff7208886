package oracle.jdeveloper.deploy;

/**
 * Decides whether a deployer listener hears a deploy event.
 */
public interface ListenerCondition
{
  boolean shouldFire(DeployEvent event);
}
