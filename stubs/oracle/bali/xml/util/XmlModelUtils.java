// Stand-in for the host IDE class oracle.bali.xml.util.XmlModelUtils, which is not in this repository.
package oracle.bali.xml.util;

public class XmlModelUtils {
}
