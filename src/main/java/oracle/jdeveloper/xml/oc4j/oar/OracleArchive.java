/*
 * Maps the root oracle-archive element onto Java: two attributes as string getters and setters,
 * and five child elements, each with get, set, create and getOrCreate. The interface has no code
 * of its own; OracleArchiveBinding ties each method name to the attribute or element it reads or
 * writes, and OracleArchiveIO returns an instance of it from its root proxy. Calls in this package
 * pair create with the matching setter to attach a new element.
 */
package oracle.jdeveloper.xml.oc4j.oar;

/** Mapping interface for <code>oracle-archive</code> XML element. */
public interface OracleArchive {
  /** <code>archive-name="?"</code> attribute. */
  public String getArchiveName();
  public void setArchiveName(String archiveName);

  /** <code>archive-type="?"</code> attribute. */
  public String getArchiveType();
  public void setArchiveType(String archiveType);

  /** <code>/oracle-archive/version</code> element. */
  public Version getVersion();
  public void setVersion(Version version);
  /**
   * OarVersionSettingsPanel follows the matching create pattern for version-constraints with a set
   * call before filling the new element.
   */
  public Version createVersion();
  /**
   * The binding maps every getOrCreate method to getOrCreateElem; OarModulesPanel relies on
   * getOrCreateModules so that it never receives null modules.
   */
  public Version getOrCreateVersion();

  /** <code>/oracle-archive/previous-version</code> element. */
  public PreviousVersion getPreviousVersion();
  public void setPreviousVersion(PreviousVersion previousVersion);
  public PreviousVersion createPreviousVersion();
  public PreviousVersion getOrCreatePreviousVersion();

  /** <code>/oracle-archive/version-constraints</code> element. */
  public VersionConstraints getVersionConstraints();
  public void setVersionConstraints(VersionConstraints versionConstraints);
  public VersionConstraints createVersionConstraints();
  public VersionConstraints getOrCreateVersionConstraints();

  /** <code>/oracle-archive/modules</code> element. */
  public Modules getModules();
  public void setModules(Modules modules);
  public Modules createModules();
  public Modules getOrCreateModules();

  /** <code>/oracle-archive/mas-configuration</code> element. */
  public MasConfiguration getMasConfiguration();
  public void setMasConfiguration(MasConfiguration masConfiguration);
  public MasConfiguration createMasConfiguration();
  public MasConfiguration getOrCreateMasConfiguration();
}
