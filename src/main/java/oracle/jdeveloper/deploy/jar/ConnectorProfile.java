/*
 * Marks a J2EE profile as a connector module and derives its enterprise application name from the
 * file name of its archive.
 */
package oracle.jdeveloper.deploy.jar;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.j2ee.J2eeProfile;

public class ConnectorProfile extends J2eeProfile
{
    public ConnectorProfile()
    {
        super();
    }

    public ConnectorProfile(HashStructure hash)
    {
        super(hash);
    }

    public final int getPackagingType()
    {
        return CONNECTOR_MODULE;
    }

    public String getEnterpriseAppName()
    {
        String   name = null;

        if (getJarURL() != null)
        {
            name = URLFileSystem.getName(getJarURL());
            // Dots become underscores, so an archive named ra.rar yields ra_rar; with no jar URL
            // the name stays null.
            name = name.replace('.', '_');
        }

        return name;
    }
}
