package oracle.jdeveloper.xml.wl.war;

/**
 * The session-descriptor element of weblogic.xml.
 */
public interface SessionDescriptor {
    Integer getTimeoutSecs();
    void setTimeoutSecs(Integer v);
    Integer getInvalidationIntervalSecs();
    void setInvalidationIntervalSecs(Integer v);
    Boolean getDebugEnabled();
    void setDebugEnabled(Boolean v);
    Integer getIdLength();
    void setIdLength(Integer v);
    Boolean getTrackingEnabled();
    void setTrackingEnabled(Boolean v);
    Integer getCacheSize();
    void setCacheSize(Integer v);
    Integer getMaxInMemorySessions();
    void setMaxInMemorySessions(Integer v);
    Boolean getCookiesEnabled();
    void setCookiesEnabled(Boolean v);
    String getCookieName();
    void setCookieName(String v);
    String getCookiePath();
    void setCookiePath(String v);
    String getCookieDomain();
    void setCookieDomain(String v);
    String getCookieComment();
    void setCookieComment(String v);
    Boolean getCookieSecure();
    void setCookieSecure(Boolean v);
    Integer getCookieMaxAgeSecs();
    void setCookieMaxAgeSecs(Integer v);
    Boolean getCookieHttpOnly();
    void setCookieHttpOnly(Boolean v);
    String getPersistentStoreType();
    void setPersistentStoreType(String v);
    String getPersistentStoreCookieName();
    void setPersistentStoreCookieName(String v);
    String getPersistentStoreDir();
    void setPersistentStoreDir(String v);
    String getPersistentStorePool();
    void setPersistentStorePool(String v);
    String getPersistentDataSourceJndiName();
    void setPersistentDataSourceJndiName(String v);
    Integer getPersistentSessionFlushInterval();
    void setPersistentSessionFlushInterval(Integer v);
    Integer getPersistentSessionFlushThreshold();
    void setPersistentSessionFlushThreshold(Integer v);
    Integer getPersistentAsyncQueueTimeout();
    void setPersistentAsyncQueueTimeout(Integer v);
    String getPersistentStoreTable();
    void setPersistentStoreTable(String v);
    String getJdbcColumnNameMaxInactiveInterval();
    void setJdbcColumnNameMaxInactiveInterval(String v);
    Integer getJdbcConnectionTimeoutSecs();
    void setJdbcConnectionTimeoutSecs(Integer v);
    Boolean getUrlRewritingEnabled();
    void setUrlRewritingEnabled(Boolean v);
    Boolean getHttpProxyCachingOfCookies();
    void setHttpProxyCachingOfCookies(Boolean v);
    Boolean getEncodeSessionIdInQueryParams();
    void setEncodeSessionIdInQueryParams(Boolean v);
    String getMonitoringAttributeName();
    void setMonitoringAttributeName(String v);
    Boolean getSharingEnabled();
    void setSharingEnabled(Boolean v);
}
