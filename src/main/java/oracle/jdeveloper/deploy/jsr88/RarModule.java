package oracle.jdeveloper.deploy.jsr88;

import java.net.URL;

import javax.enterprise.deploy.shared.ModuleType;

/**
 * Deployable object for a resource adapter archive. EarModule passes the module's alt-dd value as
 * ddPath, and WEB_PATH here holds the connector descriptor path.
 */
public class RarModule
       extends AbstractDeployableObject
{
    /**
     * The RarModule package specific module root path.
     */
    public static final String WEB_PATH = "META-INF/ra.xml";

    /**
     * The RarModule package specific module DD bean tree root element name.
     */
    public static final String WEB_ROOT = "connector";

	/**
	 * Creates an <code>RarModule</code> instance for the JAR file specified in
	 * the given URL.
	 * @param  url A URL specifying the J2EE RAR JAR file.
	 */
	public RarModule(URL url, String ddPath)
    {
        this(url, ddPath, null);
	}

	/**
	 * Creates an <code>RarModule</code> instance for the JAR file specified in
	 * the given URL.
	 * @param  url A URL specifying the J2EE RAR JAR file.
     * @param  ddPath custom descriptor file path.
     * @param  overrideUrl A URL specifying the DD override location.
	 */
	public RarModule(URL url, String ddPath, URL overrideUrl)
    {
		super(url, ddPath, overrideUrl);
	}

    public ModuleType getType() {
        return ModuleType.RAR;
    }
    
    protected String getDefaultRoot() {
        return WEB_PATH;
    }
}
