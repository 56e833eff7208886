package oracle.jdeveloper.deploy;

import oracle.ide.model.Workspace;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;

/**
 * The application's settings for deploying its security data, kept in the
 * workspace's settings: whether the credentials and the application
 * policies deployed overwrite those on the server (otherwise they are
 * merged).
 */
public class SecurityDeploymentSettings extends HashStructureAdapter
{
  private static final String DATA_KEY = "oracle.jdeveloper.deploy.SecurityDeploymentSettings";
  private static final String OVERWRITE_CREDENTIALS = "overwriteCredentials";
  private static final String OVERWRITE_APPLICATION_POLICIES = "overwriteApplicationPolicies";

  private SecurityDeploymentSettings(HashStructure hash)
  {
    super(hash);
  }

  public static SecurityDeploymentSettings getInstance(Workspace workspace)
  {
    return new SecurityDeploymentSettings(findOrCreate(workspace, DATA_KEY));
  }

  /** Default false. */
  public boolean getOverwriteCredentialsFlag()
  {
    return _hash.getBoolean(OVERWRITE_CREDENTIALS, false);
  }

  /** Default false. */
  public boolean getOverwriteApplicationPoliciesFlag()
  {
    return _hash.getBoolean(OVERWRITE_APPLICATION_POLICIES, false);
  }
}
