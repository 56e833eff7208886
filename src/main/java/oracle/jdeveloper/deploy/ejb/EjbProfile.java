package oracle.jdeveloper.deploy.ejb;

import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.j2ee.J2eeProfile;

/**
 * Profile for an EJB module archive.
 *
 * @see oracle.jdeveloper.deploy.jar.ArchiveProfile
 */
public
class   EjbProfile extends J2eeProfile
{
  /**
   * Creates a new in-memory EJBJAR profile instance.
   */
  public EjbProfile()
  {
    super();
  }

  /**
   * Using the supplied hash structure,
   * creates a new EJBJAR profile instance.
   *
   * @param hash the hash structure
   */
  public EjbProfile(final HashStructure hash)
  {
    super(hash);
  }

  /**
   * Returns {@link #EJB_MODULE} indicating the EJB module packaging type
   *
   * @return {@link #EJB_MODULE}
   */
  @Override
  public final
  int
    getPackagingType()
  {
    // Final, so subclasses cannot change the type; replaces J2eeProfile's NONE.
    return EJB_MODULE;
  }
}
