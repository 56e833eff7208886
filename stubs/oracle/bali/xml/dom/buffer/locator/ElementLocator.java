// Stand-in for the host IDE class oracle.bali.xml.dom.buffer.locator.ElementLocator, which is not in this repository.
package oracle.bali.xml.dom.buffer.locator;

public class ElementLocator {
}
