package oracle.jdevimpl.deploy;

/**
 * No code uses this class: J2eeProfileDt names the sequence constants of
 * {@link oracle.jdeveloper.deploy.DeploymentConstants} by their full name.
 */
public class DeploymentConstants {
}
