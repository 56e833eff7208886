package oracle.jdeveloper.deploy.jar;

import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.j2ee.J2eeProfile;

public class ClientProfile extends J2eeProfile
{
    /** Constructs a new ClientProfile. */
    public ClientProfile()
    {
        super();
    }

    /** Constructs a new ClientProfile from the HashStructure. */
    public ClientProfile(HashStructure hash)
    {
        super(hash);
    }


    /**
     * Final, so every ClientProfile and subclass reports the same packaging type code.
     */
    public final int getPackagingType()
    {
        return CLIENT_MODULE;
    }
}
