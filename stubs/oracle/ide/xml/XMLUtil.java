// Stand-in for the host IDE class oracle.ide.xml.XMLUtil, which is not in this repository.
package oracle.ide.xml;

public class XMLUtil {
}
