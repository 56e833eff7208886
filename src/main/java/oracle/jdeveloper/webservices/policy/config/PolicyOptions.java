/*
 * Keeps a policy repository location, a server location and a location type in a hash structure.
 * Subclasses supply the default values and the root directory. setLocation stores null for empty
 * or default input and strips the root prefix so that locations under the root are saved relative
 * to it. getLocation reverses this: it resolves relative values against the current root and falls
 * back to the default when nothing is stored. Both location setters then call PolicyQuery's static
 * clearPolicyQueries by reflection.
 */
package oracle.jdeveloper.webservices.policy.config;

import java.io.File;
import java.lang.reflect.Method;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.util.Copyable;

/**
 * This abstract class allows storing Web Service Policy Repository location 
 * and location type.
 */
@SuppressWarnings("CloneOfNonCloneable")
public abstract class PolicyOptions extends HashStructureAdapter implements Copyable {

  public static final String LOCATION = "location";
  public static final String SERVER_LOCATION = "SERVER_LOCATION";
  public static final String LOCATION_TYPE = "LOCATION_TYPE";

  /*
   * The identifiers are stored in the settings, so they must stay stable.
   */
  public enum LocationType {
      /*
       * FILE_STORE represents a local (file-based) store
       */
      FILE_STORE("policy.config.PolicyOptions.LocationType.FILE_STORE"),
      /*
       * APPLICATION_SERVER represents a store on the application server
       */
      APPLICATION_SERVER("policy.config.PolicyOptions.LocationType.APPLICATION_SERVER");

      private String eLocationType = null;
      
      LocationType(String type) {
            eLocationType = type;
      }

      public String getLocationType( ){
        return eLocationType;
      }
  }
  
  protected PolicyOptions( HashStructure hash ) {
    super( hash );
  }

  public void setLocation( String location ) {

    // Storing null makes later getLocation calls report whatever the default is at that time.
    if(( location == null ) || ( location.length() == 0 ) || getDefaultLocation().equals( location )) {
      location = null;
    } else {
      String root = trimPath( getRootLocation());

      // With root "/w/app", "/w/app/pol" is stored as "pol" and "/w/app" as "". Requiring a
      // separator after the root keeps "/w/apps" absolute.
      if( location.equals( root ) || location.startsWith( root + File.separator )) {
        location = location.equals( root ) ? "" : location.substring( root.length() + 1 );
      }
    }

    _hash.putString( LOCATION, location );

    try {

      Class mgrClass = Class.forName( "oracle.jdeveloper.webservices.model.policy.PolicyQuery" );

      Method clearPolicyQueries = mgrClass.getDeclaredMethod( "clearPolicyQueries", new Class[] {
      } );
      // The method is static, so the class passed as receiver is ignored.
      clearPolicyQueries.invoke( mgrClass, new Object[] {
      } );
    } catch( Exception ex ) {
      // A failure is only printed. The new value stays stored.
      ex.printStackTrace();
    }
  }

  public void setServerLocation( String location ) {

    _hash.putString( PolicyOptions.SERVER_LOCATION, location );

    try {

      Class mgrClass = Class.forName( "oracle.jdeveloper.webservices.model.policy.PolicyQuery" );

      Method clearPolicyQueries = mgrClass.getDeclaredMethod( "clearPolicyQueries", new Class[] {
      } );
      clearPolicyQueries.invoke( mgrClass, new Object[] {
      } );
    } catch( Exception ex ) {
      ex.printStackTrace();
    }
  }
  public void setLocationType( String locationType ) {

    // Unlike the location setters, this one does not clear policy queries.
    _hash.putString( LOCATION_TYPE, locationType );

  }

  private String trimPath( String path ) {
    if( path != null ) {
      // For example, "/w/app//" becomes "/w/app", a path made only of separators becomes "", and
      // null is returned unchanged.
      int i = path.length() - 1;
      while( i >= 0 && path.charAt( i ) == File.separatorChar ) {
        i--;
      }

      path = path.substring( 0, i + 1 );
    }
    return path;
  }

  public String getLocation() {

    String location = _hash.getString( LOCATION );

    if( location == null ) {
      location = getDefaultLocation();
    } else {

      File file = new File( location );

      // A stored "" resolves to the root itself.
      if( !file.isAbsolute() ) {
        file = new File( getRootLocation(), location );
        location = file.getAbsolutePath();
      }
    }

    return location;
  }

  public String getServerLocation() {

    // No fallback applies here. AppPolicyOptions overrides this to fall back to the IDE value.
    return _hash.getString( SERVER_LOCATION );
  }

  public String getLocationType() {

    String locType = _hash.getString( LOCATION_TYPE );
    if ( locType == null ) {	
        locType = getDefaultLocationType();
    }

    return locType;
  }

  public abstract String getDefaultLocationType();
  
  public abstract String getDefaultLocation();

  /**
   * This root is used both to relativize stored locations and to resolve them again, so it should
   * give the same answer for both calls.
   */
  abstract String getRootLocation();
}
