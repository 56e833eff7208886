package oracle.jdeveloper.deploy.cmd;

/**
 * The names of the IDE commands of the deployment framework (see the
 * sub-interfaces).
 */
public interface DeployCommandConstants
{
}
