// Stand-in for the host IDE interface oracle.bali.xml.dom.buffer.parser.DocumentScanner: reads a
// node's text into the XML model.
package oracle.bali.xml.dom.buffer.parser;

public interface DocumentScanner {
}
