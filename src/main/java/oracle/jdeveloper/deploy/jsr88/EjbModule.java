package oracle.jdeveloper.deploy.jsr88;

import java.net.URL;

import javax.enterprise.deploy.shared.ModuleType;

/**
 * Deployable object for an EJB JAR. EarModule passes the module's alt-dd value as ddPath, and
 * EJB_JAR_PATH is the default root reported to the superclass.
 */
public class EjbModule
       extends AbstractDeployableObject
{
    /**
     * The EjbModule package specific module root path.
     */
    public static final String EJB_JAR_PATH = "META-INF/ejb-jar.xml";

    /**
     * The EjbModule package specific module DD bean tree root element name.
     */
    public static final String EJB_JAR_ROOT = "ejb-jar";

	/**
	 * Creates an <code>EjbModule</code> instance for the JAR file specified in
	 * the given URL.
	 * @param  url A URL specifying the J2EE EJB JAR file.
	 */
	public EjbModule(URL url, String ddPath)
    {
        this(url, ddPath, null);
	}

	/**
	 * Creates an <code>EjbModule</code> instance for the JAR file specified in
	 * the given URL.
	 * @param  url A URL specifying the J2EE EJB JAR file.
     * @param  ddPath custom descriptor file path.
     * @param  overrideUrl A URL specifying the DD override location.
	 */
	public EjbModule(URL url, String ddPath, URL overrideUrl)
    {
		super(url, ddPath, overrideUrl);
	}
    
    public ModuleType getType() {
        return ModuleType.EJB;
    }
    
    protected String getDefaultRoot() {
        return EJB_JAR_PATH;
    }
}
