package oracle.jdeveloper.xml.wl.ear;

/**
 * Application Param
 **/
public interface ApplicationParam {

    /**
     * Get ParamName
     */
    String getParamName();

    /**
     * Set ParamName
     */
    void setParamName(String v);

    /**
     * Get ParamValue
     */
    String getParamValue();

    /**
     * Set ParamValue
     */
    void setParamValue(String v);
}
