package oracle.jdeveloper.xml.oc4j.oar;

/**
 *  Encapsulates an Oracle Archive configuration type
 * 
 * 
 */
public interface SharedLibrary extends Name {

    /**
     * Return <code>min-version</code> element.
     *
     * @return the <code>min-version</code> element
     */ 
    public Version getMinVersion();

    /**
     * Set <code>min-version</code> element.
     *
     * @param minVersion the <code>min-version</code> element
     */ 
    public void setMinVersion(Version minVersion);

    /**
     * Create <code>min-version</code> element.
     *
     * @return the <code>min-version</code> element
     */ 
    public Version createMinVersion();


    /**
     * Gets or creates <code>min-version</code> element.
     *
     * @return the <code>min-version</code> element
     */ 
    public Version getOrCreateMinVersion();
    
    
    /**
     * Return <code>max-version</code> element.
     *
     * @return the <code>max-version</code> element
     */ 
    public Version getMaxVersion();

    /**
     * Set <code>max-version</code> element.
     *
     * @param maxVersion the <code>max-version</code> element
     */ 
    public void setMaxVersion(Version maxVersion);

    /**
     * Create <code>max-version</code> element.
     *
     * @return the <code>max-version</code> element
     */ 
    public Version createMaxVersion();


    /**
     * Gets or creates <code>max-version</code> element.
     *
     * @return the <code>max-version</code> element
     */ 
    public Version getOrCreateMaxVersion();
     
}
