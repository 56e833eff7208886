// Stand-in for the host IDE class oracle.bali.xml.dom.buffer.parser.XmlDocumentScanner: the XML
// scanner whose hooks a descriptor node overrides to see each scanned element and to add
// namespace declarations or attributes that the text lacks.
package oracle.bali.xml.dom.buffer.parser;

import oracle.bali.xml.dom.buffer.locator.AttributeLocator;

public class XmlDocumentScanner implements DocumentScanner {
  /** Adds the namespace declarations in force before the text's own. */
  protected void addBuiltInNamespaceDeclarations(NamespaceDeclarations namespaceDecls) {
  }

  protected void initializeScannerState() {
  }

  protected void cleanupScannerState() {
  }

  /** Called after each element is scanned. */
  protected void postProcessElement(ResolvedName elementName, ElementDeclaration elementDecl,
                                    NamespaceDeclarations namespaceDecls) {
  }

  /** The object that makes the locators of this scan. */
  protected XmlDocumentScanner getManager() {
    return this;
  }

  /** A locator for an attribute that is not in the text, attached at the offset. */
  public AttributeLocator createUnspecifiedAttributeLocator(int offset) {
    return new AttributeLocator(offset, offset);
  }
}
