// Stand-in for the host IDE class oracle.bali.xml.dom.util.DomUtils, which is not in this repository.
package oracle.bali.xml.dom.util;

public class DomUtils {
}
