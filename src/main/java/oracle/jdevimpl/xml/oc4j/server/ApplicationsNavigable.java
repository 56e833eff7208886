// SKELETON: to be written from its callers (part D).
package oracle.jdevimpl.xml.oc4j.server;

public class ApplicationsNavigable {
}
