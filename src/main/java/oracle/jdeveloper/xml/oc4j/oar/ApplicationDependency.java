package oracle.jdeveloper.xml.oc4j.oar;

/**
 * A common interface for all application-dependency elements.
 * <br>
 * An ApplicationDependency set by a VersionConstraints element in an
 * instance of OracleArchive.
 * <br>
 * Changes to any element in this class, or in any other class contained herein
 * directly or indirectly, must be made permanent by calling {@link
 * OracleArchiveIO#save}.
 */

public interface ApplicationDependency
  extends Name
{
  /**
   * Returns a <code>Version</code> instance containing the min-version 
   * element of this application-dependency element. If a <code>Version</code> 
   * instance is not present, <code>null</code> is returned.
   */
  public Version getMinVersion();
  
  /**
   * Sets the specified instance of <code>Version</code> to be the min-version
   * element of this application-dependency. This method removes any
   * previous instance and replaces it with the specified instance.
   * <p>
   * The specified <CODE>Version</CODE> instance must be one that was
   * <em>not</em> derived from a different application-dependency. To change
   * the values of an existing <code>Version</code> instance, use the
   * methods of that instance directly.
   */
  public void setMinVersion(Version value);
  
  /**
   * Creates a new <code>Version</code> instance to later be set as the
   * min-version element of this application-dependency element.
   * The value of the &lt;version-id&gt; attribute in the new <code>Version</code>
   * instance value must be set before it is used.
   */
  public Version createMinVersion();
  
   /**
   * Returns a <code>Version</code> instance containing the min-version 
   * element of this application-dependency element. If one is not present,
   * a new one is created, populated into the application-dependency element,
   * and returned.
   */
  public Version getOrCreateMinVersion();
  
  /**
   * Returns a <code>Version</code> instance containing the max-version 
   * element of this application-dependency element. If a <code>Version</code> 
   * instance is not present, <code>null</code> is returned.
   */
  public Version getMaxVersion();
  
  /**
   * Sets the specified instance of <code>Version</code> to be the max-version
   * element of this application-dependency. This method removes any
   * previous instance and replaces it with the specified instance.
   * <p>
   * The specified <CODE>Version</CODE> instance must be one that was
   * <em>not</em> derived from a different application-dependency. To change
   * the values of an existing <code>Version</code> instance, use the
   * methods of that instance directly.
   */
  public void setMaxVersion(Version value);
  
  /**
   * Creates a new <code>Version</code> instance to later be set as the
   * max-version element of this application-dependency element.
   * The value of the &lt;version-id&gt; attribute in the new <code>Version</code>
   * instance value must be set before it is used.
   */
  public Version createMaxVersion();
  
   /**
   * Returns a <code>Version</code> instance containing the max-version 
   * element of this application-dependency element. If one is not present,
   * a new one is created, populated into the application-dependency element,
   * and returned.
   */
  public Version getOrCreateMaxVersion();
}
