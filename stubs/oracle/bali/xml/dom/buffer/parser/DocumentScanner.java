// Stand-in for the host IDE class oracle.bali.xml.dom.buffer.parser.DocumentScanner, which is not in this repository.
package oracle.bali.xml.dom.buffer.parser;

public class DocumentScanner {
}
