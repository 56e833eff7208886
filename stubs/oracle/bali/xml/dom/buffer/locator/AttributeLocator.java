// Stand-in for the host IDE class oracle.bali.xml.dom.buffer.locator.AttributeLocator: where an
// attribute stands in the scanned text; an unspecified one starts and ends at one offset.
package oracle.bali.xml.dom.buffer.locator;

public class AttributeLocator extends Locator {
  public AttributeLocator(int start, int end) {
    super(start, end);
  }
}
