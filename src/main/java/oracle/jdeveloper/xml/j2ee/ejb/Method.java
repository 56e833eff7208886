// SKELETON: to be written from its callers (part C).
package oracle.jdeveloper.xml.j2ee.ejb;

public class Method {
}
