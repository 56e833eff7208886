/*
 * Application client module: a deployable object of type CAR whose default descriptor is
 * META-INF/application-client.xml, with entries optionally read from an override location first.
 */
package oracle.jdeveloper.deploy.jsr88;

import java.net.URL;

import javax.enterprise.deploy.shared.ModuleType;

public class CarModule extends AbstractDeployableObject
{
    /**
     * Uses no override location.
     */
    public CarModule(URL moduleURL, String altDD)
    {
        this(moduleURL, altDD, null);
    }

    public CarModule(URL moduleURL, String altDD, URL overrideURL)
    {
        super(moduleURL, altDD, overrideURL);
    }

    public ModuleType getType()
    {
        return ModuleType.CAR;
    }

    protected String getDefaultRoot()
    {
        return WEB_PATH;
    }


    public static final String    WEB_PATH = "META-INF/application-client.xml";
    public static final String    WEB_ROOT = "application-client";

}
