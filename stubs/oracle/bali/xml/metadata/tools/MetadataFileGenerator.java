// Stand-in for the host IDE class oracle.bali.xml.metadata.tools.MetadataFileGenerator: writes the
// XML metadata file of a grammar (namespace http://xmlns.oracle.com/bali/xml/metadata): what a
// subclass gives for the grammar and for all elements and attributes, then an elementMetadata entry
// for each element under the root (nested as in the grammar) with its attributeMetadata entries.
package oracle.bali.xml.metadata.tools;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;

public class MetadataFileGenerator
{
  /** The metadata file of root of g. */
  public String generate(Grammar g, ElementDef root)
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    buffer.append("<metadata xmlns=\"http://xmlns.oracle.com/bali/xml/metadata\"\n");
    buffer.append("          xmlns:mmd=\"http://xmlns.oracle.com/bali/xml/metadata/modules\"\n");
    buffer.append("          namespace=\"").append(g.getTargetNamespace() == null ? "" : g.getTargetNamespace())
          .append("\">\n");
    generateGrammarMetadata(buffer, g, "  ");
    generateSharedMetadata(buffer, g, "  ");
    writeElement(buffer, g, root, "  ", new ArrayList<ElementDef>());
    buffer.append("</metadata>\n");
    return buffer.toString();
  }

  private void writeElement(StringBuffer buffer, Grammar g, ElementDef ed, String indent, List<ElementDef> path)
  {
    if (path.contains(ed))
    {
      return;
    }
    path.add(ed);
    buffer.append(indent).append("<elementMetadata elementName=\"").append(ed.getName()).append("\">\n");
    generateElementMetadata(buffer, g, ed, indent + "  ");
    for (Object a : ed.getAttributeDefs())
    {
      AttributeDef ad = (AttributeDef) a;
      buffer.append(indent).append("  <attributeMetadata attributeName=\"").append(ad.getName()).append("\">\n");
      generateAttributeMetadata(buffer, g, ed, ad, indent + "    ");
      buffer.append(indent).append("  </attributeMetadata>\n");
    }
    for (Object child : ed.getElementDefs())
    {
      writeElement(buffer, g, (ElementDef) child, indent + "  ", path);
    }
    buffer.append(indent).append("</elementMetadata>\n");
    path.remove(path.size() - 1);
  }

  protected void generateGrammarMetadata(StringBuffer buffer, Grammar g, String indent)
  {
  }

  protected void generateSharedMetadata(StringBuffer buffer, Grammar g, String indent)
  {
  }

  protected void generateElementMetadata(StringBuffer buffer, Grammar g, ElementDef ed, String indent)
  {
  }

  protected void generateAttributeMetadata(StringBuffer buffer, Grammar g, ElementDef ed, AttributeDef ad,
                                           String indent)
  {
  }
}
