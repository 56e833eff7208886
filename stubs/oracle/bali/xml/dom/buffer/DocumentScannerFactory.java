// Stand-in for the host IDE interface oracle.bali.xml.dom.buffer.DocumentScannerFactory: makes the
// scanner that reads a node's text into the XML model.
package oracle.bali.xml.dom.buffer;

import oracle.bali.xml.dom.buffer.parser.DocumentScanner;

public interface DocumentScannerFactory {
  DocumentScanner createDocumentScanner();
}
