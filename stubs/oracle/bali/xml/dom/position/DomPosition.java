// Stand-in for the host IDE class oracle.bali.xml.dom.position.DomPosition, which is not in this repository.
package oracle.bali.xml.dom.position;

public class DomPosition {
}
