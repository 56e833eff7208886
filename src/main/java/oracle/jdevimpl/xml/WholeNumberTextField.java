// SKELETON: to be written from its callers (part C).
package oracle.jdevimpl.xml;

public class WholeNumberTextField {
}
