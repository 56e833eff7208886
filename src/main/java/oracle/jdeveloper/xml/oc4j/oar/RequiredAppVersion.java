package oracle.jdeveloper.xml.oc4j.oar;

/**
 *  Encapsulates an Oracle Archive element
 * 
 * 
 */
public interface RequiredAppVersion {

    /**
     * Return <code>version</code> element.
     *
     * @return the <code>version</code> element
     */ 
    public Version getVersion();

    /**
     * Set <code>version</code> element.
     *
     * @param version the <code>version</code> element
     */ 
    public void setVersion(Version version);

    /**
     * Create <code>version</code> element.
     *
     * @return the <code>version</code> element
     */ 
    public Version createVersion();


    /**
     * Gets or creates <code>version</code> element.
     *
     * @return the <code>version</code> element
     */ 
    public Version getOrCreateVersion();


    
}
