package oracle.jdeveloper.deploy.ear;

import java.net.URL;

import oracle.ide.model.DataContainer;
import oracle.ide.model.Element;
import oracle.ide.util.ModelUtil;
import oracle.javatools.data.HashStructure;
import oracle.javatools.marshal.TransientMarker;
import oracle.jdeveloper.deploy.common.Contributor;
import oracle.jdeveloper.deploy.common.FileGroups;
import oracle.jdeveloper.deploy.common.LibraryFileGroup;
import oracle.jdeveloper.deploy.common.PackagingFileGroup;
import oracle.jdeveloper.deploy.j2ee.J2eeProfile;
import oracle.jdeveloper.deploy.jar.ArchiveOptions;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdevimpl.deploy.res.EarArb;

/**
 * Profile for an enterprise application archive: packaging type J2EE_APPLICATION, always
 * application level, jar URL stored as the EAR URL.
 */
public class EarProfile extends J2eeProfile
{
  private static final String EAR_META_GROUP_INTERNAL_NAME = "ear-metainf";

  /**
   * Constructs a new EAR profile instance without a manifest.
   */
  public EarProfile()
  {
    super();

    // Only a profile built in memory has its manifest turned off; one loaded from a HashStructure
    // keeps what its data says.
    final ArchiveOptions archiveOptions = getArchiveOptions();
    archiveOptions.setHasManifest(false);
  }

  /**
   * Constructs a new EAR profile instance from the given profile data.
   *
   * @param hash the structure containing the profile data
   */
  public EarProfile(final HashStructure hash)
  {
    super(hash);
  }

  protected
  void
    initArchiveProfile(final Class<? extends DataContainer> profileContainerClass)
  {
    // Adds two groups in this order: the metadata group, then the default library group.
    final FileGroups fileGroups = getFileGroups();

    final PackagingFileGroup metaGroup = PackagingFileGroup.newEmptyGroup(
                                               EarArb.getString(41),
                                               EAR_META_GROUP_INTERNAL_NAME);
    metaGroup.addContributor(new Contributor(Contributor.APPLICATION_META_INF, null));
    fileGroups.addFileGroup(metaGroup);

    // Name and target come from overridable getters, so a subclass can rename or relocate the
    // library group; the default target is "lib".
    final LibraryFileGroup libGroup = LibraryFileGroup.newDefaultGroup(getDefaultLibraryFileGroupName());
    libGroup.setTargetWithinJar(getDefaultLibraryFileGroupTargetWithinJar());
    fileGroups.addFileGroup(libGroup);
  }

  /**
   * Replaces the J2eeProfile version so no temporary EAR path is made and the EAR URL set through
   * setJarURL is kept.
   */
  @Override
  protected
  void
    initTempEar(final URL jarURL)
  {
    //
    // noop
    //

  }

  /**
   * Jar URL and EAR URL are one stored value for this profile.
   */
  @Override
  public
  URL
    getJarURL() throws TransientMarker
  {
    return getEarURL();
  }

  @Override
  public
  void
    setJarURL(final URL jarURL)
  {
    setEarURL(jarURL);
  }

  public
  boolean
    canPackage(final Element element)
  {
    // Any ArchiveProfile is accepted, another EarProfile included; null and other elements are
    // rejected.
    if (element != null &&
        element instanceof ArchiveProfile)
    {
      return true;
    }

    return false;
  }

  @Override
  public final
  int
    getPackagingType()
  {
    return J2EE_APPLICATION;
  }

  /**
   * Returns the name of the default library file group in this EAR file.
   *
   * @return the name of the default library file group in this EAR file.
   */
  public
  String
    getDefaultLibraryFileGroupName()
  {
    return EarArb.getString(42);
  }

  /**
   * Returns the target-within-jar for the default library file group in this EAR file.
   *
   * @return the target-within-jar for the default library file group in this EAR file.
   */
  public
  String
    getDefaultLibraryFileGroupTargetWithinJar()
  {
    return "lib";
  }

  /**
   * Returns a string describing this EAR profile.
   *
   * @return a string describing this EAR profile.
   */
  public
  String
    getDescription()
  {
    return _hash.getString("description");
  }

  /**
   * Sets the string describing this EAR profile.
   *
   * @param description a string describing this EAR profile.
   */
  public
  void
    setDescription(final String description)
  {
    // Writes and marks dirty only on a real change, so setting the same text leaves the profile
    // clean.
    if (ModelUtil.areDifferent(getDescription(), description))
    {
      _hash.putString("description", description);
      markDirty(true);
    }
  }

  public
  boolean
    isClasspathJar()
  {
    return false;
  }

  /**
   * Returns true; an EAR profile is always application level.
   *
   * @return true
   */
  public
  boolean
    isApplicationLevel()
  {
    return true;
  }

  @Override
  public
  boolean
    equals(final Object o)
  {
    // Requires the exact same class, so a subclass instance never equals an EarProfile; field
    // comparison is left to equalsImpl.
    if (o == null || o.getClass() != getClass())
    {
      return false;
    }

    return equalsImpl((EarProfile)o);
  }
}
