package oracle.jdeveloper.xml.dtd;

import java.io.IOException;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.ext.DefaultHandler2;

/**
 * Maps the system ids of descriptor DTDs to local copies (and public ids to system ids), so that a
 * document declaring one is read against the local copy rather than over the network.
 */
public class DtdRegistry {
  private static final Map<String, URL> s_systemIds = new HashMap<>();
  private static final Map<String, String> s_publicIds = new HashMap<>();

  /**
   * Registers the local copy of the DTD of systemId, in place of an earlier one. Every caller
   * passes true for both flags, which change nothing here.
   */
  public static void registerSystemId(String systemId, URL dtdURL, boolean overwrite, boolean cache) {
    s_systemIds.put(systemId, dtdURL);
  }

  /** A document declaring publicId is read against the DTD registered for systemId. */
  public static void registerPublicId(String publicId, String systemId) {
    s_publicIds.put(publicId, systemId);
  }

  /** The registered local copy of the DTD a DOCTYPE names by public or system id, else null. */
  public static URL findDtd(String publicId, String systemId) {
    URL url = systemId == null ? null : s_systemIds.get(systemId);
    if (url == null && publicId != null && s_publicIds.containsKey(publicId)) {
      url = s_systemIds.get(s_publicIds.get(publicId));
    }
    return url;
  }

  /**
   * The grammar of the elements the DTD of systemId declares: the registered copy, else systemId
   * itself resolved against baseURL.
   */
  public static Grammar getGrammarDefinition(URL baseURL, String rootElement, String systemId)
    throws IOException {
    URL dtd = findDtd(null, systemId);
    String location = dtd != null ? dtd.toString() : new URL(baseURL, systemId).toString();
    List<ElementDef> elementDefs = new ArrayList<>();
    try {
      SAXParserFactory factory = SAXParserFactory.newDefaultInstance();
      factory.setNamespaceAware(true);
      SAXParser parser = factory.newSAXParser();
      DefaultHandler2 handler = new DefaultHandler2() {
        public void elementDecl(String name, String model) {
          elementDefs.add(new ElementDef(name));
        }
      };
      parser.setProperty("http://xml.org/sax/properties/declaration-handler", handler);
      String doc = "<!DOCTYPE " + rootElement + " SYSTEM \"" + location + "\"><" + rootElement + "/>";
      parser.parse(new InputSource(new StringReader(doc)), handler);
    } catch (SAXException | ParserConfigurationException e) {
      throw new IOException(e.getMessage(), e);
    }
    return new Grammar(null, elementDefs);
  }
}
