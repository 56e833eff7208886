package oracle.jdeveloper.xml.oc4j.oar;

/**
 *  Encapsulates an Oracle Archive configuration type
 * 
 * 
 */
public interface PreviousVersion extends Id {

}
