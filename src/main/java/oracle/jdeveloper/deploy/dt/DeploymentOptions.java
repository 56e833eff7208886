package oracle.jdeveloper.deploy.dt;

import java.io.File;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;

/**
 * The IDE's deployment preferences ({@link Deployment#getDeploymentOptions}).
 */
public class DeploymentOptions extends HashStructureAdapter
{
  private static final String COMPILE_BEFORE_DEPLOY = "compileBeforeDeploy";
  private static final String AUTO_UPDATE_WEB_XML_EJB_REFS = "autoUpdateWebXmlEjbRefs";
  private static final String INCLUDE_DATA_SOURCES = "includeDataSources";
  private static final String OC4J_HOME = "oc4jHome";

  public DeploymentOptions()
  {
    this(HashStructure.newInstance());
  }

  public DeploymentOptions(HashStructure hash)
  {
    super(hash);
  }

  /** Whether a project is compiled before it is deployed (default true). */
  public boolean isCompileBeforeDeploy()
  {
    return _hash.getBoolean(COMPILE_BEFORE_DEPLOY, true);
  }

  /** Whether web.xml gets the EJB references of the WAR's dependencies (default false). */
  public boolean isAutoUpdateWebXmlEjbRefs()
  {
    return _hash.getBoolean(AUTO_UPDATE_WEB_XML_EJB_REFS, false);
  }

  /** Whether the application's data sources are deployed with it (default true). */
  public boolean isIncludeDataSources()
  {
    return _hash.getBoolean(INCLUDE_DATA_SOURCES, true);
  }

  /** The home of a standalone OC4J to use, or null when none is configured. */
  public File getOc4jHome()
  {
    String home = _hash.getString(OC4J_HOME);
    return home == null || home.length() == 0 ? null : new File(home);
  }
}
