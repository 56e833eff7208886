package oracle.jdeveloper.deploy.jar;

import oracle.javatools.data.HashStructure;

/**
 * A profile packaging a JSP tag library (its classes and META-INF/taglib.tld)
 * as a jar.
 */
public class TaglibProfile extends ArchiveProfile
{
  public TaglibProfile()
  {
    super();
  }

  public TaglibProfile(HashStructure hash)
  {
    super(hash);
  }
}
