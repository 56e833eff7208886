package oracle.jdeveloper.deploy.j2ee;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.javatools.marshal.TransientMarker;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.deploy.meta.MetadataException;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformRegistry;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.meta.PlatformVersion;
import oracle.jdevimpl.deploy.res.EjbArb;

///////////////////////////////////////////////////////////////////////////////
//  class J2eeProfile
///////////////////////////////////////////////////////////////////////////////

/**
 * Common base for J2EE archive profiles.
 *
 */
public abstract
class   J2eeProfile extends ArchiveProfile implements J2eePackaging
{

  /**
   * Action ids are plain strings; any code looking up these actions must use exactly these values.
   */
  public final static String ACTION_DEPLOY_TO_NEW_CONNECTION = "J2eeProfile.deployToNewConnection";
  public final static String ACTION_DEPLOY_TO_MOST_RECENT = "J2eeProfile.deployToMostRecent";
  public final static String ACTION_DEPLOY_PREBUILT_TO_REMOTE = "J2eeProfile.deployPrebuiltToRemote";
  /**
   * Deployment to local file system
   */
  public final static String ACTION_DEPLOY_TO_EAR_FILE = "J2eeProfile.deployToEarFile";
  /**
   * The ACTION for deploying to the application server.
   */
  public final static String ACTION_REDEPLOY = "EjbProfile.redeployEjb";
  /**
   * Lives in a field, not in _hash, so it is never written with the profile data and starts false
   * in every new instance.
   */
  private transient boolean _transientProfile;
  /**
   * Keys in _hash; getPlatform needs both to be present.
   */
  private final static String PLATFORM_TYPE = "platformType";
  private final static String PLATFORM_VERSION = "platformVersion";
  /**
   * Constructor used to create this Archive in memory
   */
  public
  J2eeProfile()
  {
  }

  /**
   * Constructor used to create this archive (file) from disk. <p>
   *
   * @param hash the profile data
   */
  public
  J2eeProfile(final HashStructure hash)
  {
    super(hash);
  }

  //==========================================
  //              METHODS
  //==========================================
  public
  void
    initTransientProfile(final URL jarURL, final String enterpriseAppName, 
                         final PrintWriter pw)
    throws DeployException
  {
    // Null or empty name: the message goes to pw and DeployException is thrown before any state
    // changes, so pw must be non-null on this path.
    if (!ModelUtil.hasLength(enterpriseAppName))
    {
      pw.println(EjbArb.getString(7));
      throw new DeployException();
    }

    try
    {
      // Order: mark transient, set the app name, set the jar URL, then make the temporary EAR
      // path. An IOException from initTempEar leaves the earlier settings in place and is rethrown
      // with its message. EarProfile maps setJarURL to the EAR URL and makes initTempEar do
      // nothing.
      setTransientProfile(true);
      setEnterpriseAppName(enterpriseAppName);
      
      setJarURL(jarURL);
   
      initTempEar(jarURL);
    }
    catch (IOException ioe)
    {
      throw new DeployException(EjbArb.format(8,
                                              ioe.getLocalizedMessage()));
    }
  }

  protected
  void
    initTempEar(final URL jarURL) throws IOException
  {
    final String baseJarName = URLFileSystem.getName(jarURL);

    // createTempFile needs a prefix of at least three characters, or it throws
    // IllegalArgumentException. For "app.jar" it gives a name like "app.jar" plus random digits
    // plus ".ear". The file is deleted at once, so only the unique path is kept as the EAR URL and
    // nothing exists there after this.
    final File tmpEarFile  = File.createTempFile(baseJarName, ".ear");
    tmpEarFile.delete();

    final URL  tmpEarURL   = URLFactory.newFileURL(tmpEarFile);
    setEarURL(tmpEarURL);
  }

  /**
   * API identifying the persistent J2EE configuration with which this
   * profile is associated. <p>
   *
   * @return the name of the default deployment connection
   */
  public
  String
    getDefaultConnection()
  {
    return _hash.getString("defaultConnection");
  }

  /**
   * Sets the default deployment connection.
   *
   * @param defaultConnection
   */
  public
  void
    setDefaultConnection(final String defaultConnection)
  {
    String connection = defaultConnection;
    if (defaultConnection == null)
    {
      connection = "";
    }
    if (ModelUtil.areDifferent(getDefaultConnection(), connection))
    {
      _hash.putString("defaultConnection", connection);
      markDirty(true);
    }
  }

  /**
   * Returns the URL to the EAR file into which the J2EE artifact is packaged.
   *
   * @return the URL to the EAR file into which the J2EE artifact is packaged.
   */
  public
  URL
    getEarURL()
  {
    return _hash.getURL("earURL");
  }

  /**
   * Sets the URL of the EAR file into which the J2EE artifact is packaged.
   *
   * @param earURL the URL of the EAR file into which the J2EE artifact is packaged.
   */
  public
  void
    setEarURL(final URL earURL)
  {
    // Writes and marks dirty only when the URL really changes.
    if (ModelUtil.areDifferent(getEarURL(), earURL))
    {
      _hash.putURL("earURL", earURL);
      markDirty(true);
    }
  }

  /**
   * The name of the Enterprise Application to which the profile belongs.
   * (Oracle-specific)
   *
   * @return the name of the Enterprise Application.
   */
  public
  String
    getEnterpriseAppName()
  {
    return _hash.getString("enterpriseAppName");
  }

  /**
   * Sets the EAR name in the profile.
   * (Oracle-specific)
   * @param enterpriseAppName 
   */
  public void setEnterpriseAppName(final String enterpriseAppName)
  {
    if (ModelUtil.areDifferent(getEnterpriseAppName(), enterpriseAppName))
    {
      _hash.putString("enterpriseAppName", enterpriseAppName);
      markDirty(true);
    }
  }

  /**
   * The deploy process will provision a JVM.
   * This is the heapsize of that JVM.
   *
   * @return the heapsize stored in the profile.
   */
  public
  Integer
  getDeployClientMaxHeapSize()
  {
    if (_hash.getObject("deployClientMaxHeapSize") == null)
    {
      return null;
    }
    return new Integer(_hash.getInt("deployClientMaxHeapSize"));
  }

  /**
   * Sets the MAX HEAP SIZE of the provisioned JVM.
   * @param deployClientMaxHeapSize the heap size <code>int</code> or <code>null</code> for the IDE default.
   */
  public
  void
    setDeployClientMaxHeapSize(final Integer deployClientMaxHeapSize)
  {
    // null removes the key so the IDE default applies; any real change marks the profile dirty.
    if (ModelUtil.areDifferent(getDeployClientMaxHeapSize(), deployClientMaxHeapSize))
    {
      if (deployClientMaxHeapSize == null)
      {
        _hash.remove("deployClientMaxHeapSize");
      }
      else
      {
        _hash.putInt("deployClientMaxHeapSize",deployClientMaxHeapSize.intValue());
      }
      markDirty(true);
    }
  }

  /**
   * Returns the deployment plan URL.
   *
   * @return the plan URL
   */
  public
  URL
    getDeployPlanUrl()
  {
    return _hash.getURL("deployPlanUrl");
  }

  /**
   * Sets the deployment plan URL.
   * @param deployPlanUrl the plan URL
   */
  public
  void
    setDeployPlanUrl(final URL deployPlanUrl)
  {
    if (ModelUtil.areDifferent(getDeployPlanUrl(), deployPlanUrl))
    {
      _hash.putURL("deployPlanUrl", deployPlanUrl);
      markDirty(true);
    }
  }
  
  
      

  /**
   * Returns a Map of any additional deployment properties
   * associated with the element.
   *
   * @return a map of deployable properties.
   */
    public
    Map
      getProperties()
    {
      // Returns a new HashMap filled from the stored structure, or null when no properties exist.
      // Edits to the map reach the profile only through setProperties.
      final HashStructure propHash = _hash.getHashStructure("properties");
      if (propHash == null)
      {
        return null;
      }
      
      final HashMap tmpMap = new HashMap();
      final Set keySet = propHash.keySet();
      final Iterator iter = keySet.iterator();
      while(iter.hasNext())
      {
        final String propertyKey = (String)iter.next();
        final Object propValue = propHash.getObject(propertyKey);
        tmpMap.put(propertyKey,propValue);
      }
      
      return tmpMap;
    }

    /**
     * Sets the Properties.
     * @param properties
     */
    public
    void
      setProperties(final Map properties)
    {
      // Compares map contents with a fresh copy of the stored values. On change, the whole
      // properties structure is replaced, so keys missing from the argument are dropped. Keys and
      // values must be Strings, or the casts throw ClassCastException.
      if (ModelUtil.areDifferent(getProperties(), properties))
      {
        final HashStructure mapHash = HashStructure.newInstance();

        final Set mapSet = properties.entrySet();
        final Iterator iter = mapSet.iterator();
        while(iter.hasNext())
        {
          final Map.Entry mapEntry = (Map.Entry)iter.next();
          final Object mapValue = mapEntry.getValue();
          final String mapName = (String)mapEntry.getKey();
          mapHash.putString(mapName, (String)mapValue);
        }
        _hash.putHashStructure("properties", mapHash);
        markDirty(true);
      }
    }

  /**
   * Returns the deployment property for the associated name.
   * <p/>
   * @param name the name of the property to retrieve.
   * @return the value of the named property.
   */
  public String getProperty(final String name)
  {
    final HashStructure propHash = _hash.getHashStructure("properties");
    return propHash != null ? propHash.getString(name) : null;
  }

  /**
   * Adds a deployable property.
   * <p/>
   * @param name the name of the property to set.
   * @param value the value of the property to set.
   * @return the given value.
   */
  public String putProperty(final String name, final String value)
  {
    // Creates the properties structure on first use; returns the value passed in, not the previous
    // one.
    final HashStructure propHash = _hash.getOrCreateHashStructure("properties");
    propHash.putString(name, value);
    return value;
  }

  /**
   * Removes a deployable property.
   *
   * @param name the name of the property to remove.
   * @return The value of the removed property, or <code>null</code> if the named property wasn't present.
   */
  public
  String
    removeProperty(final String name)
  {
    final HashStructure propHash = _hash.getHashStructure("properties");
    if (propHash != null)
    {
      final String old = propHash.getString(name);

      propHash.remove(name);
      // Removes the empty structure, so once the last property is gone getProperties returns null,
      // not an empty map.
      if (propHash.size() == 0)
      {
        _hash.remove("properties");
      }
      return old;
    }
    return null;
  }
  //=============================
  // METHODS (J2eeStuff)
  //=============================
  /**
   * Returns true if this profile is a TransientProfile (created in memory).
   *
   * @return Returns true if this profile is a TransientProfile (created in memory).
   */
  @Override
  public boolean isTransientProfile() throws TransientMarker
  {
    return _transientProfile;
  }

  /**
   * Sets whether this profile is a Transient Profile (created in memory).
   *
   * @param isTransientProfile whether this profile is a Transient Profile (created in memory).
   */
  @Override
  public void setTransientProfile(final boolean isTransientProfile)
  {
    _transientProfile = isTransientProfile;
  }

  /**
   * Returns {@link #NONE}; subclasses return their own packaging type.
   *
   * @return {@link #NONE}
   */
  @Override
  public int getPackagingType()
  {
    // Base default; concrete profiles override with their own code.
    return NONE;
  }

  /**
  * Returns the Platform represented by this J2eeProfile
  *
  * @return the Platform represented by this J2eeProfile
  */
  public Platform getPlatform()
  {
    final String strType = _hash.getString(PLATFORM_TYPE);
    final String strVersion = _hash.getString(PLATFORM_VERSION);

    // Both type and version must be stored; if either is missing, no platform is built.
    if (strType == null || strVersion == null)
    {
      return null;
    }
    else
    {
      PlatformType type = null;
      PlatformVersion version = null;
      Platform platform = null;
      try
      {
        // valueOf throws IllegalArgumentException for a name that is not a PlatformType constant.
        // That case returns null. If only the registry lookup fails, a Platform is built from the
        // parsed type and version.
        type = PlatformType.valueOf(strType);
        version = new PlatformVersion(strVersion);
        platform = PlatformRegistry.getPlatform(type, version);
      }
      // No platform is registered, need to generate a dummy platform
      catch (MetadataException e)
      {
        platform = new Platform(type, version);
      }
      // Invalid platform type/version in Deployment Descriptor
      catch (IllegalArgumentException e)
      {
        // ignore
      }

      return platform;
    }
  }

  /**
   * Sets the Platform stored in this profile.
   * 
   * @param defaultPlatform the Platform, or <code>null</code> to clear it
   */
  public void setPlatform(final Platform defaultPlatform)
  {
    boolean changed = ModelUtil.areDifferent(getPlatform(), defaultPlatform);
    if (defaultPlatform == null)
    {
      _hash.remove(PLATFORM_TYPE);
      _hash.remove(PLATFORM_VERSION);
    }
    else
    {
      // Stores the enum name and the canonical version string, the forms getPlatform parses back
      // with valueOf and PlatformVersion.
      _hash.putString(PLATFORM_TYPE, defaultPlatform.getType().name());
      _hash.putString(PLATFORM_VERSION,
                      defaultPlatform.getVersion().toCanonicalString());
    }
    if (changed)
    {
      markDirty(true);
    }
  }
}
