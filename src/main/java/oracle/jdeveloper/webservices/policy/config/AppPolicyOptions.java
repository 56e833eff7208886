package oracle.jdeveloper.webservices.policy.config;

import oracle.ide.Ide;
import oracle.ide.model.Workspace;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

/**
 * This class allows managing current project/workspace specific configuration of 
 * Web Service Policy Repository location.
 */
@SuppressWarnings("CloneOfNonCloneable")
public class AppPolicyOptions extends PolicyOptions {

  public static final String KEY_OPTIONS = "appWebServicePolicy";

  AppPolicyOptions( HashStructure hash ) {
    super( hash );
  }
  
  public static AppPolicyOptions getInstance( PropertyStorage config ) {
    // Every call wraps the structure stored under KEY_OPTIONS in a new adapter. The settings live
    // in that structure, not in the wrapper.
    return new AppPolicyOptions( findOrCreate( config, KEY_OPTIONS ));
  }

  public static AppPolicyOptions getInstance() {
    return getInstance(Ide.getActiveWorkspace());
  }

  /**
   * Default location is the one configured for the IDE.
   * @return the IDE policy repository location
   */
  public String getDefaultLocation() {
      return IdePolicyOptions.getInstance().getLocation();
  }

  public String getDefaultLocationType() {
      return IdePolicyOptions.getInstance().getLocationType();
  }
  
  public String getServerLocation() {

    // Only a null value defers to the IDE setting; an empty string is returned as stored.
    String svrLoc = _hash.getString(PolicyOptions.SERVER_LOCATION);
    if( svrLoc == null ) {
        svrLoc = IdePolicyOptions.getInstance().getServerLocation();
    }
    return svrLoc;

  }

  String getRootLocation() {

    Workspace app = Ide.getActiveWorkspace();

    // Relative locations resolve against the active workspace's base directory, or against the
    // Oracle home when no workspace is open.
    return app == null ? Ide.getOracleHomeDirectory() : app.getBaseDirectory();
  }
}
