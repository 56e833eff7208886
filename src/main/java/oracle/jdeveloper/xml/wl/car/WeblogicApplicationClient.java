package oracle.jdeveloper.xml.wl.car;

/**
 * Weblogic Application Client
 **/
public interface WeblogicApplicationClient {

}
