// Stand-in for the host IDE class oracle.ide.xml.XMLUtil: reads the start of an XML document
// (doctype and root element) without loading external DTDs.
package oracle.ide.xml;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import oracle.ide.net.URLFileSystem;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.ext.DefaultHandler2;
import org.xml.sax.helpers.AttributesImpl;

public final class XMLUtil
{
  private static final String NAMESPACE_BASE = "http://xmlns.oracle.com/ide/";

  private XMLUtil()
  {
  }

  /** The namespace URI of the IDE's own XML vocabulary called name. */
  public static String toNamespaceURI(String name)
  {
    return NAMESPACE_BASE + name;
  }

  /** The root element of the document at url, or null when it has none or cannot be read. */
  public static StartElementPacket getXMLRootElement(URL url) throws FileNotFoundException
  {
    if (!URLFileSystem.exists(url))
    {
      throw new FileNotFoundException(url.toExternalForm());
    }
    try (InputStream in = URLFileSystem.openInputStream(url))
    {
      InputSource source = new InputSource(in);
      source.setSystemId(url.toExternalForm());
      return getXMLRootElement(source);
    }
    catch (IOException e)
    {
      return null;
    }
  }

  public static StartElementPacket getXMLRootElement(Reader reader) throws IOException
  {
    return getXMLRootElement(new InputSource(reader));
  }

  private static StartElementPacket getXMLRootElement(InputSource source) throws IOException
  {
    final StartElementPacket packet = new StartElementPacket();
    DefaultHandler2 handler = new DefaultHandler2()
    {
      public void startDTD(String name, String publicId, String systemId)
      {
        packet.publicId = publicId;
        packet.systemId = systemId;
      }

      public void startElement(String uri, String localName, String qName, Attributes atts)
        throws SAXException
      {
        packet.namespaceURI = uri;
        packet.localName = localName;
        packet.attributes = new AttributesImpl(atts);
        throw new SAXException(STOP);
      }
    };
    try
    {
      SAXParserFactory factory = SAXParserFactory.newDefaultInstance();
      factory.setNamespaceAware(true);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      SAXParser parser = factory.newSAXParser();
      parser.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
      parser.parse(source, handler);
    }
    catch (SAXException e)
    {
      if (!STOP.equals(e.getMessage()))
      {
        return null;
      }
    }
    catch (javax.xml.parsers.ParserConfigurationException e)
    {
      throw new IOException(e);
    }
    return packet.localName == null ? null : packet;
  }

  private static final String STOP = "root element read";
}
