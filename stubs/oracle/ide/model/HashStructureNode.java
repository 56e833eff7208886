// Stand-in for the host IDE class oracle.ide.model.HashStructureNode: a node whose content is a
// property store (a HashStructure), saved in its file as XML, and which holds child nodes (the
// base of Project and Workspace).
package oracle.ide.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.javatools.data.PropertyStorage;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class HashStructureNode extends Node implements PropertyStorage, Folder
{
  private HashStructure m_properties = HashStructure.newInstance();
  private final List<Element> m_children = new ArrayList<Element>();

  public HashStructureNode()
  {
  }

  public HashStructureNode(URL url)
  {
    super(url);
  }

  public boolean mayHaveChildren()
  {
    return true;
  }

  public Iterator getChildren()
  {
    return getListOfChildren().iterator();
  }

  public List getListOfChildren()
  {
    return m_children;
  }

  /** Adds child and tells the observers; false when it is a child already. */
  public boolean add(Element child)
  {
    if (containsChild(child))
    {
      return false;
    }
    getListOfChildren().add(child);
    UpdateMessage.fireChildAdded(this, child);
    return true;
  }

  /** Removes child and tells the observers; false when it was no child. */
  public boolean remove(Element child)
  {
    if (!getListOfChildren().remove(child))
    {
      return false;
    }
    UpdateMessage.fireChildrenRemoved(this, Collections.singletonList(child));
    return true;
  }

  public boolean containsChild(Element child)
  {
    return getListOfChildren().contains(child);
  }

  public HashStructure getProperties()
  {
    return m_properties;
  }

  /** Reads the property store from the node's file, when it exists. */
  protected void openImpl() throws IOException
  {
    m_properties = HashStructure.newInstance();
    URL url = getURL();
    if (url == null || !URLFileSystem.exists(url))
    {
      return;
    }
    try (InputStream in = URLFileSystem.openInputStream(url))
    {
      Document doc = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().parse(in);
      read(doc.getDocumentElement(), m_properties);
    }
    catch (ParserConfigurationException | SAXException e)
    {
      throw new IOException("Cannot read " + url, e);
    }
  }

  /** Writes the property store as nested hash, list and value elements (n: the key). */
  protected void saveImpl() throws IOException
  {
    try (OutputStream out = URLFileSystem.openOutputStream(getURL()))
    {
      Document doc = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().newDocument();
      doc.appendChild(write(doc, m_properties, doc.createElement("hash")));
      Transformer transformer = TransformerFactory.newDefaultInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      transformer.transform(new DOMSource(doc), new StreamResult(out));
    }
    catch (ParserConfigurationException | TransformerException e)
    {
      throw new IOException("Cannot write " + getURL(), e);
    }
  }

  private static void read(org.w3c.dom.Element element, HashStructure hash)
  {
    for (org.w3c.dom.Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof org.w3c.dom.Element)
      {
        org.w3c.dom.Element child = (org.w3c.dom.Element) n;
        String key = child.getAttribute("n");
        if ("hash".equals(child.getTagName()))
        {
          read(child, hash.getOrCreateHashStructure(key));
        }
        else if ("list".equals(child.getTagName()))
        {
          read(child, hash.getOrCreateListStructure(key));
        }
        else
        {
          hash.putString(key, child.getTextContent());
        }
      }
    }
  }

  private static void read(org.w3c.dom.Element element, ListStructure list)
  {
    for (org.w3c.dom.Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof org.w3c.dom.Element)
      {
        org.w3c.dom.Element child = (org.w3c.dom.Element) n;
        if ("hash".equals(child.getTagName()))
        {
          HashStructure hash = HashStructure.newInstance();
          read(child, hash);
          list.add(hash);
        }
        else
        {
          list.add(child.getTextContent());
        }
      }
    }
  }

  private static org.w3c.dom.Element write(Document doc, HashStructure hash,
                                           org.w3c.dom.Element element)
  {
    for (String key : hash.keySet())
    {
      org.w3c.dom.Element child = toElement(doc, hash.getObject(key));
      if (child != null)
      {
        child.setAttribute("n", key);
        element.appendChild(child);
      }
    }
    return element;
  }

  /** The element of a stored value; null for objects that are not saved (kept for the session). */
  private static org.w3c.dom.Element toElement(Document doc, Object value)
  {
    if (value instanceof HashStructure)
    {
      return write(doc, (HashStructure) value, doc.createElement("hash"));
    }
    if (value instanceof ListStructure)
    {
      org.w3c.dom.Element list = doc.createElement("list");
      for (Object item : (ListStructure) value)
      {
        org.w3c.dom.Element child = toElement(doc, item);
        if (child != null)
        {
          list.appendChild(child);
        }
      }
      return list;
    }
    if (value instanceof String || value instanceof Boolean || value instanceof Number
        || value instanceof URL)
    {
      org.w3c.dom.Element child = doc.createElement("value");
      child.setTextContent(String.valueOf(value));
      return child;
    }
    return null;
  }
}
