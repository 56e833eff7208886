// Stand-in for the host IDE class oracle.bali.xml.grammar.schema.SchemaGrammarProvider: reads the
// grammars of the XML schemas added to it (with the served xmlparserv2 schema builder, an imported
// or included schema from the file of its name beside the schema when there is one).
package oracle.bali.xml.grammar.schema;

import java.io.IOException;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;

import oracle.xml.parser.schema.XMLSchema;
import oracle.xml.parser.schema.XMLSchemaNode;
import oracle.xml.parser.schema.XSDBuilder;
import oracle.xml.parser.schema.XSDElement;
import oracle.xml.parser.schema.XSDException;
import oracle.xml.parser.schema.XSDNode;

import org.xml.sax.InputSource;

public class SchemaGrammarProvider extends GrammarProvider
{
  public SchemaGrammarProvider()
  {
  }

  /** A provider over parent's grammars; the stand-in does not ask parent for any. */
  public SchemaGrammarProvider(GrammarProvider parent)
  {
  }

  /** Reads the schema at url (and those it includes or imports); the grammars it gives. */
  public Set<Grammar> addSchema(URL url) throws GrammarException
  {
    XMLSchema schema;
    try
    {
      XSDBuilder builder = new XSDBuilder();
      builder.setEntityResolver((publicId, systemId) -> local(url, systemId));
      schema = builder.build(url);
    }
    catch (XSDException e)
    {
      throw new GrammarException("Cannot read the schema " + url, e);
    }
    Set<Grammar> grammars = new LinkedHashSet<Grammar>();
    for (String namespace : schema.getAllTargetNS())
    {
      XMLSchemaNode node = schema.getSchemaByTargetNS(namespace);
      List<ElementDef> elements = new ArrayList<ElementDef>();
      for (XSDNode element : node.getElementSet())
      {
        elements.add(new ElementDef((XSDElement) element));
      }
      grammars.add(new Grammar(namespace == null || namespace.isEmpty() ? null : namespace, elements));
    }
    return grammars;
  }

  /**
   * The file of that name beside the schema being read; else an empty DTD for a DTD (a schema's
   * DTD is not needed to read it), or null (read from systemId).
   */
  private static InputSource local(URL schema, String systemId) throws IOException
  {
    URL copy = new URL(schema, systemId.substring(systemId.lastIndexOf('/') + 1));
    try
    {
      InputSource source = new InputSource(copy.openStream());
      source.setSystemId(copy.toString());
      return source;
    }
    catch (IOException e)
    {
      return systemId.endsWith(".dtd") ? new InputSource(new StringReader("")) : null;
    }
  }
}
