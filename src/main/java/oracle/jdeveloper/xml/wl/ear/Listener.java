package oracle.jdeveloper.xml.wl.ear;

/**
 * Listener
 **/
public interface Listener {

    /**
     * Get ListenerClass
     */
    String getListenerClass();

    /**
     * Set ListenerClass
     */
    void setListenerClass(String v);
}
