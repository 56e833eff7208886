package oracle.jdeveloper.xml;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.jdeveloper.xml.dtd.DtdRegistry;

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSSerializer;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads the XML file at a URL into a DOM document and writes a document back to it. DTDs are read
 * from where DtdRegistry registered them, and not at all when they are not registered.
 */
public class URLDomIO {
  private final URL m_url;

  public URLDomIO(URL url) {
    m_url = url;
  }

  public Document load() throws IOException {
    try (InputStream in = m_url.openStream()) {
      return parse(in, m_url.toString());
    }
  }

  /**
   * A file is written whole to a new file beside it first, which then replaces it at once: a
   * reader, or an end of the program, never finds it empty or cut off.
   */
  public void save(Document document) throws IOException {
    if (!"file".equals(m_url.getProtocol())) {
      try (OutputStream out = openOutputStream()) {
        write(document, out);
      }
      return;
    }
    File file;
    try {
      file = new File(m_url.toURI());
    } catch (URISyntaxException e) {
      throw new IOException(e);
    }
    file.getParentFile().mkdirs();
    File temp = File.createTempFile("." + file.getName() + ".", ".tmp", file.getParentFile());
    try {
      try (OutputStream out = new FileOutputStream(temp)) {
        write(document, out);
      }
      Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    } finally {
      temp.delete();
    }
  }

  private OutputStream openOutputStream() throws IOException {
    URLConnection connection = m_url.openConnection();
    connection.setDoOutput(true);
    return connection.getOutputStream();
  }

  static Document parse(InputStream in, String systemId) throws IOException {
    try {
      DocumentBuilder builder = newBuilder();
      builder.setEntityResolver((publicId, dtdSystemId) -> {
        URL dtd = DtdRegistry.findDtd(publicId, dtdSystemId);
        return dtd != null ? new InputSource(dtd.toString()) : new InputSource(new StringReader(""));
      });
      InputSource source = new InputSource(in);
      source.setSystemId(systemId);
      return builder.parse(source);
    } catch (SAXException e) {
      throw new IOException(e.getMessage(), e);
    }
  }

  /** A document whose root element is rootElement in nsURI, with a DOCTYPE when systemId is given. */
  static Document newDocument(String nsURI, String rootElement, String publicId, String systemId) {
    DOMImplementation dom = newBuilder().getDOMImplementation();
    DocumentType doctype = systemId == null ? null : dom.createDocumentType(rootElement, publicId, systemId);
    return dom.createDocument("".equals(nsURI) ? null : nsURI, rootElement, doctype);
  }

  /** Writes the document, indented, as UTF-8; the stream stays open. */
  static void write(Document document, OutputStream out) throws IOException {
    String standalone = document.getXmlStandalone() ? " standalone=\"yes\"" : "";
    out.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"" + standalone + "?>\n").getBytes(StandardCharsets.UTF_8));
    DOMImplementationLS ls = (DOMImplementationLS) document.getImplementation();
    LSSerializer serializer = ls.createLSSerializer();
    serializer.getDomConfig().setParameter("format-pretty-print", true);
    serializer.getDomConfig().setParameter("xml-declaration", false);
    LSOutput output = ls.createLSOutput();
    output.setEncoding("UTF-8");
    output.setByteStream(out);
    serializer.write(document, output);
    out.write('\n');
    out.flush();
  }

  private static DocumentBuilder newBuilder() {
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder();
    } catch (ParserConfigurationException e) {
      throw new IllegalStateException(e);
    }
  }
}
