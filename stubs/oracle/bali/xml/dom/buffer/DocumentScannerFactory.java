// Stand-in for the host IDE class oracle.bali.xml.dom.buffer.DocumentScannerFactory, which is not in this repository.
package oracle.bali.xml.dom.buffer;

public class DocumentScannerFactory {
}
