/*
 * Holds the IDE-wide policy repository options under one key of the "oracle.j2ee" client setting,
 * creating and storing them there on first request. A namespace may carry its own options under
 * the same key, and those then take precedence over the shared instance. By default the location
 * type is a file store in a folder below the IDE system directory. Relative locations resolve
 * against the Oracle home.
 */
package oracle.jdeveloper.webservices.policy.config;

import java.io.File;

import oracle.ide.Ide;
import oracle.ide.config.ClientSetting;
import oracle.ide.util.Namespace;
import oracle.javatools.data.HashStructure;

/**
 * This class allows managing current IDE-specific configuration of 
 * Web Service Policy Repository location.
 */
public final class IdePolicyOptions extends PolicyOptions {
    
    public final static String KEY_OPTIONS = "ideWebServicePolicy";

    public IdePolicyOptions( HashStructure h ) {
        super( h );
    }
    
    public IdePolicyOptions() {
        this( HashStructure.newInstance());
    }
    
    /**
     * Every getInstance call goes through here, so all callers share the single instance stored in
     * the client setting.
     */
    private static IdePolicyOptions register() {
        ClientSetting cs = ClientSetting.findOrCreate( "oracle.j2ee" );
        IdePolicyOptions o = ( IdePolicyOptions ) cs.getData( KEY_OPTIONS );
        if( o == null ) {
            o = new IdePolicyOptions();
            cs.putData( KEY_OPTIONS, o );
        }
        return o;
    }

    public static IdePolicyOptions getInstance( Namespace context ) {
        IdePolicyOptions idePolicyOption = register();
        // The context must be non-null. A null lookup result falls back to the shared IDE options.
        IdePolicyOptions contextOption= ( IdePolicyOptions ) context.find( KEY_OPTIONS );
        contextOption = contextOption != null ? contextOption : idePolicyOption;
        return contextOption;
    }

    public static IdePolicyOptions getInstance() {
        return register();
    }

    public String getDefaultLocation() {
        // Default repository lives under the IDE system directory
        
        File userRepo = new File( new File( new File( new File( Ide.getSystemDirectory(), "DefaultDomain" ), "oracle" ), "store" ), "gmds" );
        // The folder is created on each call if it is missing, and the path is returned whether or
        // not creation succeeded.
        if( !userRepo.exists() ) {
            userRepo.mkdirs();
        }
        return userRepo.getAbsolutePath();
    }

    public String getDefaultLocationType() {
        return LocationType.FILE_STORE.getLocationType();
    }
    
    String getRootLocation() {
        return Ide.getOracleHomeDirectory();
    }
}
