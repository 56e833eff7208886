// Stand-in for the host IDE class oracle.bali.xml.tools.StandaloneXmlContext, which is not in this repository.
package oracle.bali.xml.tools;

public class StandaloneXmlContext {
}
