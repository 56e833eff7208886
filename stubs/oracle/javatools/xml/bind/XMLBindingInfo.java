// Stand-in for the host IDE class oracle.javatools.xml.bind.XMLBindingInfo, which is not in this repository.
package oracle.javatools.xml.bind;

public class XMLBindingInfo {
}
