// Stand-in for the host IDE class oracle.bali.xml.model.XmlViewFactory, which is not in this repository.
package oracle.bali.xml.model;

public class XmlViewFactory {
}
