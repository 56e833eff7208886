package oracle.jdeveloper.deploy.jsr88;

import java.net.URL;

import javax.enterprise.deploy.shared.ModuleType;

/**
 * Deployable object for a web archive. EarModule passes the module's alt-dd value as ddPath, and
 * WEB-INF/web.xml is the default root reported to the superclass.
 */
public class WebModule
       extends AbstractDeployableObject
{
    /**
     * The WebModule package specific module root path.
     */
    public static final String WEB_PATH = "WEB-INF/web.xml";

    /**
     * The WebModule package specific module DD bean tree root element name.
     */
    public static final String WEB_ROOT = "web-app";

	/**
	 * Creates an <code>WebModule</code> instance for the JAR file specified in
	 * the given URL.
	 * @param  url A URL specifying the J2EE Web JAR file.
	 */
	public WebModule(URL url, String ddPath)
    {
        this(url, ddPath, null);
	}

	/**
	 * Creates an <code>WebModule</code> instance for the JAR file specified in
	 * the given URL.
	 * @param  url A URL specifying the J2EE Web JAR file.
     * @param  ddPath custom descriptor file path.
     * @param  overrideUrl A URL specifying the DD override location.
	 */
	public WebModule(URL url, String ddPath, URL overrideUrl)
    {
		super(url, ddPath, overrideUrl);
	}
    
    public ModuleType getType() {
        return ModuleType.WAR;
    }

    protected String getDefaultRoot() {
        return WEB_PATH;
    }
}
