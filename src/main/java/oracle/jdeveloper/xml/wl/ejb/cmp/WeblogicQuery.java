package oracle.jdeveloper.xml.wl.ejb.cmp;

/**
 * The weblogic-query element of weblogic-cmp-rdbms-jar.xml.
 */
public interface WeblogicQuery {
    String getDescription();
    void setDescription(String v);
}
