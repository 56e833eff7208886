package oracle.jdeveloper.deploy.j2ee;

import java.net.URL;
import java.util.Map;

import oracle.javatools.marshal.TransientMarker;
import oracle.jdeveloper.deploy.common.ConnectionDefault;
import oracle.jdeveloper.deploy.jar.ArchiveOptions;
import oracle.jdeveloper.deploy.jar.JarPackaging;
import oracle.jdevimpl.deploy.JeeDeployable;

/**
 * Contract for J2EE archive profiles, joining jar packaging, JEE deployment and a default
 * connection; J2eeProfile is the common base.
 */
public  interface J2eePackaging extends JarPackaging, JeeDeployable, ConnectionDefault
{
  /**
   * Packaging type codes returned by getPackagingType. NONE is the J2eeProfile default; EarProfile
   * returns J2EE_APPLICATION and EjbProfile returns EJB_MODULE. These are plain int values, so
   * code that stores or compares them depends on each number staying unchanged. Add a new type
   * under a new number instead of renumbering.
   */
  int NONE              = 0;
  int J2EE_APPLICATION  = 1;
  int EJB_MODULE        = 2;
  int WEB_MODULE        = 3;
  int CLIENT_MODULE     = 4;
  int CONNECTOR_MODULE  = 5;
  int METADATA_MODULE   = 6;
  int OAR_MODULE        = 7;
  int SAR_MODULE        = 8;

  /**
   * Returns the URL to the EAR file into which the J2EE artifact is packaged.
   *
   * @return the URL to the EAR file into which the J2EE artifact is packaged.
   */
  public
  URL
    getEarURL();

  /**
   * Sets the URL of the EAR file into which the J2EE artifact is packaged.
   *
   * @param earURL the URL of the EAR file into which the J2EE artifact is packaged.
   */
  public
  void
    setEarURL(final URL earURL);

  /**
   * The deploy process will provision a JVM.
   * This is the heap size of that JVM.
   *
   * @return the heap size of the provisioned JVM.
   */
  public
  Integer
    getDeployClientMaxHeapSize();

  /**
   * Sets the MAX HEAP SIZE of the provisioned JVM.
   * @param deployClientMaxHeapSize the heap size <code>int</code>
   * or <code>null</code> for the IDE default.
   */
  public
  void
    setDeployClientMaxHeapSize(final Integer deployClientMaxHeapSize);

  /**
   * Returns true if this profile is a TransientProfile (created in memory).
   *
   * @return Returns true if this profile is a TransientProfile (created in memory).
   */
  public
  boolean
    isTransientProfile() throws TransientMarker;

  /**
   * Sets whether this profile is a Transient Profile (created in memory).
   *
   * @param isTransientProfile whether this profile is a Transient Profile (created in memory).
   */
  public
  void
    setTransientProfile(boolean isTransientProfile);

  /**
   * Sets the {@link ArchiveOptions} for this Archive Profile
   *
   * @param options the {@link ArchiveOptions}
   */
  void
    setArchiveOptions(ArchiveOptions options);

  /**
   * Returns the packaging type of this J2EE Profile, one of the constants above.
   *
   * @return the packaging type of this J2EE Profile.
   */
  public
  int
    getPackagingType();

  
  /**
   * Returns a Map of deployment properties.
   *
   * @return a Map of deployment properties.
   */
  public
  Map
    getProperties();

  /**
   * Sets the map containing deployment properties.
   *
   * @param map the map containing deployment properties.
   */
  public
  void
    setProperties(Map map);

  /**
   * Returns the deployment property associated with this name.
   *
   * @param name the name of the property to retrieve.
   * @return The value of the property whose name is <code>name</code>,
   * or <code>null</code> if the property does not exist.
   */
  public
  String
    getProperty(String name);
  
  /**
   * Sets the value of a property.
   * The value can later be retrieved by calling
   * {@link #getProperty(String)} with the associated property name.
   *
   * @param name the name of the property to set.
   * @param value the new value for the property.
   * @return The value
   */
  public
  String
    putProperty(final String name, final String value);
  
  /**
   * Removes the named property.
   *
   * @param name the name of the property to delete.
   * @return The previous value of the property with the given name
   */
  public
  String
    removeProperty(final String name);
}
