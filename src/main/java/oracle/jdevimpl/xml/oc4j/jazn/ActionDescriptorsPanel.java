// SKELETON: to be written from its callers (part D).
package oracle.jdevimpl.xml.oc4j.jazn;

public class ActionDescriptorsPanel {
}
