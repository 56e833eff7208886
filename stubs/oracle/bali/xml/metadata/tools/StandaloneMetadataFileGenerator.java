// Stand-in for the host IDE class oracle.bali.xml.metadata.tools.StandaloneMetadataFileGenerator:
// reads a schema and writes the metadata file of one of its root elements with the generator a
// subclass gives.
package oracle.bali.xml.metadata.tools;

import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;

public class StandaloneMetadataFileGenerator
{
  protected MetadataFileGenerator createGenerator()
  {
    return new MetadataFileGenerator();
  }

  /**
   * Writes to outputFile the metadata of the element root of the grammar of namespace in the
   * schema at schemaURL.
   */
  public void run(String schemaURL, String outputFile, String namespace, String root)
  {
    try
    {
      Grammar grammar = null;
      for (Grammar g : new SchemaGrammarProvider().addSchema(new URL(schemaURL)))
      {
        if (namespace == null ? g.getTargetNamespace() == null : namespace.equals(g.getTargetNamespace()))
        {
          grammar = g;
        }
      }
      ElementDef rootDef = grammar == null ? null : grammar.getElementDefByName(root);
      if (rootDef == null)
      {
        throw new IllegalArgumentException("No element " + root + " of " + namespace + " in " + schemaURL);
      }
      try (FileWriter out = new FileWriter(outputFile))
      {
        out.write(createGenerator().generate(grammar, rootDef));
      }
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
    catch (GrammarException e)
    {
      throw new IllegalArgumentException(e);
    }
  }
}
