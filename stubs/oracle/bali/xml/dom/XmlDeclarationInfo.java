// Stand-in for the host IDE class oracle.bali.xml.dom.XmlDeclarationInfo, which is not in this repository.
package oracle.bali.xml.dom;

public class XmlDeclarationInfo {
}
