// Stand-in for the host IDE class oracle.bali.xml.model.XmlView, which is not in this repository.
package oracle.bali.xml.model;

public class XmlView {
}
