// Stand-in for the host IDE class oracle.bali.xml.tools.StandaloneMetadataCleanupTool: rewrites a
// generated metadata file without the attributeMetadata and elementMetadata entries that hold
// nothing.
package oracle.bali.xml.tools;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class StandaloneMetadataCleanupTool
{
  private StandaloneMetadataCleanupTool()
  {
  }

  /** args: the metadata files to clean up. */
  public static void main(String[] args)
  {
    for (String fileName : args)
    {
      try
      {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
        factory.setNamespaceAware(true);
        Document doc = factory.newDocumentBuilder().parse(new File(fileName));
        clean(doc.getDocumentElement());
        Transformer t = TransformerFactory.newDefaultInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(doc), new StreamResult(new File(fileName)));
      }
      catch (Exception e)
      {
        throw new IllegalStateException("Cannot clean up " + fileName, e);
      }
    }
  }

  /** Removes the empty entries under e; true when e itself is an empty entry. */
  private static boolean clean(Element e)
  {
    Node child = e.getFirstChild();
    while (child != null)
    {
      Node next = child.getNextSibling();
      if (child instanceof Element && clean((Element) child))
      {
        e.removeChild(child);
      }
      else if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().trim().isEmpty())
      {
        e.removeChild(child);
      }
      child = next;
    }
    String name = e.getLocalName();
    return ("elementMetadata".equals(name) || "attributeMetadata".equals(name)) && !e.hasChildNodes();
  }
}
