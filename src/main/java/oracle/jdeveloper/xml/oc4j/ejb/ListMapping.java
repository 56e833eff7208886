// SKELETON: to be written from its callers (part D).
package oracle.jdeveloper.xml.oc4j.ejb;

public class ListMapping {
}
