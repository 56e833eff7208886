// Stand-in for the host IDE class oracle.ide.model.NodeFactory: the cache of nodes by URL. A node
// that is not cached yet is created with the class XMLRecognizer maps the document to, else the
// one Recognizer maps its extension to, as a JavaSourceNode for a .java file, as an XMLSourceNode
// for another .xml file, as a WebPageNode for an .html or .htm page, else as a TextNode (an
// UnrecognizedTextNode for a directory).
package oracle.ide.model;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFileSystem;
import oracle.ide.xml.XMLRecognizer;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.model.WebPageNode;

public final class NodeFactory
{
  private static final Map<URL, Node> s_nodes = new HashMap<URL, Node>();

  private NodeFactory()
  {
  }

  /** The cached node of url, or null. */
  public static synchronized Node find(URL url)
  {
    return s_nodes.get(url);
  }

  public static Node findOrCreate(URL url) throws InstantiationException, IllegalAccessException
  {
    return findOrCreate(recognize(url), url);
  }

  /**
   * The cached node of url, or a new node of nodeClass cached for it. An entry of an archive gets
   * no node unless it is a file there: a missing archive or entry, or a folder, fails.
   */
  public static synchronized <T extends Node> T findOrCreate(Class<T> nodeClass, URL url)
    throws InstantiationException, IllegalAccessException
  {
    Node node = s_nodes.get(url);
    if (node == null && JarUtil.isJarURL(url) && (!URLFileSystem.exists(url) || URLFileSystem.isDirectory(url)))
    {
      throw new InstantiationException("No file in an archive at " + url);
    }
    if (node == null)
    {
      node = newNode(nodeClass);
      node.setURL(url);
      s_nodes.put(url, node);
    }
    return (T) node;
  }

  /** Like findOrCreate, with the reflection failures reported as an IllegalStateException. */
  public static <T extends Node> T findOrCreateOrFail(Class<T> nodeClass, URL url)
  {
    try
    {
      return findOrCreate(nodeClass, url);
    }
    catch (InstantiationException | IllegalAccessException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public static synchronized List<Node> getCachedNodes()
  {
    return new ArrayList<Node>(s_nodes.values());
  }

  public static synchronized void uncache(URL url)
  {
    s_nodes.remove(url);
  }

  /** Copies node's file to url and returns the node of the copy, of the same class. */
  public static Node clone(Node node, URL url) throws IOException
  {
    if (node.getURL() != null && URLFileSystem.exists(node.getURL()))
    {
      URLFileSystem.copy(node.getURL(), url);
    }
    uncache(url);
    try
    {
      return findOrCreate(node.getClass(), url);
    }
    catch (InstantiationException | IllegalAccessException e)
    {
      throw new IOException(e);
    }
  }

  private static Class<? extends Node> recognize(URL url)
  {
    Class nodeClass = XMLRecognizer.recognize(url);
    if (nodeClass == null)
    {
      nodeClass = Recognizer.getClassForURL(url);
    }
    if (nodeClass != null)
    {
      return nodeClass;
    }
    if (URLFileSystem.hasSuffix(url, ".java"))
    {
      return JavaSourceNode.class;
    }
    if (URLFileSystem.hasSuffix(url, ".xml"))
    {
      return XMLSourceNode.class;
    }
    if (URLFileSystem.hasSuffix(url, new String[] { ".html", ".htm" }))
    {
      return WebPageNode.class;
    }
    return URLFileSystem.isDirectory(url) ? UnrecognizedTextNode.class : TextNode.class;
  }

  private static Node newNode(Class<? extends Node> nodeClass)
    throws InstantiationException, IllegalAccessException
  {
    try
    {
      return nodeClass.getDeclaredConstructor().newInstance();
    }
    catch (NoSuchMethodException e)
    {
      throw new InstantiationException(nodeClass.getName() + " has no default constructor");
    }
    catch (InvocationTargetException e)
    {
      InstantiationException ie = new InstantiationException(nodeClass.getName());
      ie.initCause(e.getCause());
      throw ie;
    }
  }
}
