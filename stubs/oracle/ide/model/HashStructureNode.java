// Stand-in for the host IDE class oracle.ide.model.HashStructureNode: a node whose content is a
// property store (a HashStructure), saved in its file as XML (a file: URL relative to the node's
// folder, so the files can be moved), and which holds child nodes (the base of Project and
// Workspace). Once open, it is dirty when its properties differ from those last read or saved.
package oracle.ide.model;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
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

import oracle.ide.net.URLFactory;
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
  /** The properties as last read or saved, as the file's text. */
  private String m_saved;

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

  /** Dirty also when a property changed since the properties were read or saved. */
  public boolean isDirty()
  {
    return super.isDirty() || isOpen() && !text().equals(m_saved);
  }

  /** Reads the property store from the node's file, when it exists. */
  protected void openImpl() throws IOException
  {
    m_properties = HashStructure.newInstance();
    m_saved = text();
    URL url = getURL();
    if (url == null || !URLFileSystem.exists(url))
    {
      return;
    }
    try (InputStream in = URLFileSystem.openInputStream(url))
    {
      Document doc = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().parse(in);
      read(doc.getDocumentElement(), m_properties, URLFileSystem.getParent(url));
      m_saved = text();
    }
    catch (ParserConfigurationException | SAXException e)
    {
      throw new IOException("Cannot read " + url, e);
    }
  }

  /** Writes the property store as nested hash, list and value elements (n: the key). */
  protected void saveImpl() throws IOException
  {
    String text = text();
    try (OutputStream out = URLFileSystem.openOutputStream(getURL()))
    {
      out.write(text.getBytes(StandardCharsets.UTF_8));
    }
    m_saved = text;
  }

  /** The property store as the text of the node's file. */
  private String text()
  {
    try
    {
      Document doc = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().newDocument();
      // A node with no file yet (no URL) has no folder: its store holds no file URL.
      doc.appendChild(write(doc, m_properties, doc.createElement("hash"), getURL() == null ? null
                            : Paths.get(URLFileSystem.getPlatformPathName(getURL())).getParent()));
      Transformer transformer = TransformerFactory.newDefaultInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      StringWriter text = new StringWriter();
      transformer.transform(new DOMSource(doc), new StreamResult(text));
      return text.toString();
    }
    catch (ParserConfigurationException | TransformerException e)
    {
      throw new IllegalStateException("Cannot write " + getURL(), e);
    }
  }

  private static void read(org.w3c.dom.Element element, HashStructure hash, URL folder)
  {
    for (org.w3c.dom.Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof org.w3c.dom.Element)
      {
        org.w3c.dom.Element child = (org.w3c.dom.Element) n;
        String key = child.getAttribute("n");
        if ("hash".equals(child.getTagName()))
        {
          read(child, hash.getOrCreateHashStructure(key), folder);
        }
        else if ("list".equals(child.getTagName()))
        {
          read(child, hash.getOrCreateListStructure(key), folder);
        }
        else if ("url".equals(child.getTagName()))
        {
          hash.putURL(key, URLFactory.newURL(folder, child.getAttribute("path")));
        }
        else
        {
          hash.putString(key, child.getTextContent());
        }
      }
    }
  }

  private static void read(org.w3c.dom.Element element, ListStructure list, URL folder)
  {
    for (org.w3c.dom.Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof org.w3c.dom.Element)
      {
        org.w3c.dom.Element child = (org.w3c.dom.Element) n;
        if ("hash".equals(child.getTagName()))
        {
          HashStructure hash = HashStructure.newInstance();
          read(child, hash, folder);
          list.add(hash);
        }
        else if ("url".equals(child.getTagName()))
        {
          list.add(URLFactory.newURL(folder, child.getAttribute("path")));
        }
        else
        {
          list.add(child.getTextContent());
        }
      }
    }
  }

  private static org.w3c.dom.Element write(Document doc, HashStructure hash,
                                           org.w3c.dom.Element element, Path folder)
  {
    for (String key : hash.keySet())
    {
      org.w3c.dom.Element child = toElement(doc, hash.getObject(key), folder);
      if (child != null)
      {
        child.setAttribute("n", key);
        element.appendChild(child);
      }
    }
    return element;
  }

  /** The element of a stored value; null for objects that are not saved (kept for the session). */
  private static org.w3c.dom.Element toElement(Document doc, Object value, Path folder)
  {
    if (value instanceof HashStructure)
    {
      return write(doc, (HashStructure) value, doc.createElement("hash"), folder);
    }
    if (value instanceof URL && "file".equals(((URL) value).getProtocol()))
    {
      String spec = ((URL) value).toExternalForm();
      String path = folder.relativize(Paths.get(URLFileSystem.getPlatformPathName((URL) value)))
        .toString().replace(File.separatorChar, '/');
      org.w3c.dom.Element child = doc.createElement("url");
      child.setAttribute("path", spec.endsWith("/") && !path.isEmpty() ? path + "/" : path);
      return child;
    }
    if (value instanceof ListStructure)
    {
      org.w3c.dom.Element list = doc.createElement("list");
      for (Object item : (ListStructure) value)
      {
        org.w3c.dom.Element child = toElement(doc, item, folder);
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
