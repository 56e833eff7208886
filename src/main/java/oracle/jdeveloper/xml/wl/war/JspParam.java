package oracle.jdeveloper.xml.wl.war;

/**
 * The jsp-param element of weblogic.xml.
 */
public interface JspParam {
    String getParamName();
    void setParamName(String v);
    String getParamValue();
    void setParamValue(String v);
}
