// SKELETON: to be written from its callers (part C).
package oracle.jdevimpl.xml.j2ee;

public class J2EEEditor {
}
