// Stand-in for the host IDE class oracle.bali.xml.dom.DomModel, which is not in this repository.
package oracle.bali.xml.dom;

public class DomModel {
}
