// Stand-in for the host IDE class oracle.bali.xml.addin.XMLSourceNode, which is not in this repository.
package oracle.bali.xml.addin;

public class XMLSourceNode {
}
