package oracle.jdeveloper.xml.wl.ear;

/**
 * Entity Mapping
 **/
public interface EntityMapping {

    /**
     * Get EntityMappingName
     */
    String getEntityMappingName();

    /**
     * Set EntityMappingName
     */
    void setEntityMappingName(String v);

    /**
     * Get PublicId
     */
    String getPublicId();

    /**
     * Set PublicId
     */
    void setPublicId(String v);

    /**
     * Get SystemId
     */
    String getSystemId();

    /**
     * Set SystemId
     */
    void setSystemId(String v);

    /**
     * Get EntityUri
     */
    String getEntityUri();

    /**
     * Set EntityUri
     */
    void setEntityUri(String v);

    /**
     * Get WhenToCache
     */
    String getWhenToCache();

    /**
     * Set WhenToCache
     */
    void setWhenToCache(String v);

    /**
     * Get CacheTimeoutInterval
     */
    Integer getCacheTimeoutInterval();

    /**
     * Set CacheTimeoutInterval
     */
    void setCacheTimeoutInterval(Integer v);
}
