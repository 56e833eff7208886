// SKELETON: to be written from its callers (part C).
package oracle.jdeveloper.xml.jboss.ejb;

public class JbossNode {
}
