package oracle.jdeveloper.xml.wl.ear;

/**
 * Module
 **/
public interface Module {

    /**
     * Get Name
     */
    String getName();

    /**
     * Set Name
     */
    void setName(String v);

    /**
     * Get Type
     */
    String getType();

    /**
     * Set Type
     */
    void setType(String v);

    /**
     * Get Path
     */
    String getPath();

    /**
     * Set Path
     */
    void setPath(String v);
}
