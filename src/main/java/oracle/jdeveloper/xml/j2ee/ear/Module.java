// SKELETON: to be written from its callers (part C).
package oracle.jdeveloper.xml.j2ee.ear;

public class Module {
}
