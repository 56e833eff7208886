// Stand-in for the host IDE class oracle.bali.xml.addin.CheckSyntaxController: keeps the DTD
// that the syntax check validates each registered node class against.
package oracle.bali.xml.addin;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class CheckSyntaxController {
  private static final Map<Class, URL> DTDS = new HashMap<Class, URL>();

  public static void registerForDTDValidation(Class nodeClass, URL dtd) {
    DTDS.put(nodeClass, dtd);
  }
}
