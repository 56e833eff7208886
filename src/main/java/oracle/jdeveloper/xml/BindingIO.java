package oracle.jdeveloper.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.logging.Logger;

import oracle.javatools.xml.bind.XMLBinding;

import org.w3c.dom.Document;

/**
 * Reads and writes one descriptor file and hands out its typed model: the root proxy of the
 * subclass's XMLBinding over the document. A subclass names the binding, the root element and
 * DOCTYPE of each descriptor version, and what a new document of a version starts with.
 */
public abstract class BindingIO {
  private Document m_document;
  private Object m_rootProxy;

  /** The root element of a new document, its namespace, and the DOCTYPE ids of a DTD version. */
  public static class DoctypeInfo {
    private final String m_namespaceURI;
    private final String m_rootElement;
    private final String m_systemId;
    private final String m_publicId;

    /** A DTD-based document: no namespace, DOCTYPE with systemId and publicId. */
    public DoctypeInfo(String rootElement, String systemId, String publicId) {
      this(null, rootElement, systemId, publicId);
    }

    /** A document whose root is in namespaceURI ("" or null for none); a DOCTYPE when systemId is set. */
    public DoctypeInfo(String namespaceURI, String rootElement, String systemId, String publicId) {
      m_namespaceURI = namespaceURI;
      m_rootElement = rootElement;
      m_systemId = systemId;
      m_publicId = publicId;
    }
  }

  public void load(URL url) throws IOException {
    setDocument(new URLDomIO(url).load());
  }

  /** The stream is read, not closed. */
  public void load(InputStream in) throws IOException {
    setDocument(URLDomIO.parse(in, null));
  }

  /** A new document of the default version; returns its root proxy. */
  public Object create() {
    return create(null);
  }

  /** A new document of descriptorVersion (a DTD system id or schema location); returns its root proxy. */
  public Object create(String descriptorVersion) {
    DoctypeInfo info = getDoctypeInfo(descriptorVersion);
    Document document = URLDomIO.newDocument(info.m_namespaceURI, info.m_rootElement, info.m_publicId,
                                             info.m_systemId);
    initDocument(document, descriptorVersion);
    setDocument(document);
    return getRootProxy();
  }

  public void save(URL url) throws IOException {
    write(url);
  }

  public void save(OutputStream out) throws IOException {
    write(out);
  }

  public void write(URL url) throws IOException {
    new URLDomIO(url).save(prepareToWrite());
  }

  /** The stream is flushed, not closed. */
  public void write(OutputStream out) throws IOException {
    URLDomIO.write(prepareToWrite(), out);
  }

  /** The document loaded or created last, null before the first load or create. */
  public Document getDocument() {
    return m_document;
  }

  /**
   * The typed model of the document: the proxy of the binding's root interface. Like write, it
   * creates a document of the default version when none was loaded.
   */
  public Object getRootProxy() {
    Document document = document();
    if (m_rootProxy == null) {
      m_rootProxy = getXMLBinding(document).createRootProxy(document.getDocumentElement());
    }
    return m_rootProxy;
  }

  protected abstract XMLBinding getXMLBinding(Document document);

  protected abstract DoctypeInfo getDoctypeInfo(String descriptorVersion);

  /** Fills a new document of descriptorVersion, whose root element exists already. */
  protected void initDocument(Document document, String descriptorVersion) {
  }

  /** The earliest descriptor version that holds all the elements the document uses. */
  protected String getMinimumRequiredVersion() {
    return null;
  }

  /** A number for a descriptor version that orders the versions, higher for later ones. */
  protected int mapVersionToInt(String descriptorVersion) {
    return 0;
  }

  /** Whether the XML declaration says standalone="yes". */
  protected boolean isStandalone() {
    return false;
  }

  protected void warnVersionNotRecognized(String descriptorVersion, String fileName) {
    Logger.getLogger(BindingIO.class.getName()).warning(
      "Descriptor version " + descriptorVersion + " of " + fileName + " is not recognized");
  }

  private void setDocument(Document document) {
    m_document = document;
    m_rootProxy = null;
  }

  private Document document() {
    if (m_document == null) {
      create();
    }
    return m_document;
  }

  private Document prepareToWrite() {
    Document document = document();
    if (isStandalone()) {
      document.setXmlStandalone(true);
    }
    return document;
  }
}
