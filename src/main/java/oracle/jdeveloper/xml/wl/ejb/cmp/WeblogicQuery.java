package oracle.jdeveloper.xml.wl.ejb.cmp;

/**
 * The weblogic-query element of weblogic-cmp-rdbms-jar.xml.
 */
public interface WeblogicQuery {
    String getDescription();
    void setDescription(String v);
    QueryMethod getQueryMethod();
    void setQueryMethod(QueryMethod v);
    QueryMethod createQueryMethod();
    String getWeblogicQl();
    void setWeblogicQl(String v);
    String getGroupName();
    void setGroupName(String v);
    String getCachingName();
    void setCachingName(String v);
    Integer getMaxElements();
    void setMaxElements(Integer v);
    Boolean getIncludeUpdates();
    void setIncludeUpdates(Boolean v);
    Boolean getSqlSelectDistinct();
    void setSqlSelectDistinct(Boolean v);
}
