// Stand-in for the host IDE class oracle.ide.model.Recognizer: keeps the document information of
// the node classes addins registered, and the node class of each file extension (the host's own
// archive node for archives and JSP node for JSP pages and documents; what addins map besides),
// which NodeFactory asks for a new node and the document extensions settings read.
package oracle.ide.model;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.jsp.JspNode;
import oracle.jdevimpl.jar.JarNode;

public class Recognizer
{
  private static final Map<Class, DocumentInfo> s_documentInfos = new LinkedHashMap<Class, DocumentInfo>();
  private static final Map<String, Class> s_extensions = new LinkedHashMap<String, Class>(
    Map.of(".jar", JarNode.class, ".war", JarNode.class, ".ear", JarNode.class, ".rar", JarNode.class,
           ".zip", JarNode.class, ".jsp", JspNode.class, ".jspx", JspNode.class));

  public static synchronized void registerDocumentInfo(Class nodeClass, DocumentInfo info)
  {
    s_documentInfos.put(nodeClass, info);
  }

  /** Files with extension (".dbexport", with its dot) are nodes of nodeClass. */
  public static synchronized void mapExtensionToClass(String extension, Class nodeClass)
  {
    s_extensions.put(extension, nodeClass);
  }

  /** The node class mapped to the extension of url's file, or null. */
  public static synchronized Class getClassForURL(URL url)
  {
    return s_extensions.get(URLFileSystem.getSuffix(url));
  }

  /** The extensions mapped to nodeType, or (includeSubtypes) to it or a subtype of it. */
  public static synchronized Set<String> getExtensions(Class nodeType, boolean includeSubtypes)
  {
    Set<String> extensions = new LinkedHashSet<String>();
    for (Map.Entry<String, Class> mapping : s_extensions.entrySet())
    {
      if (includeSubtypes ? nodeType.isAssignableFrom(mapping.getValue()) : nodeType == mapping.getValue())
      {
        extensions.add(mapping.getKey());
      }
    }
    return extensions;
  }
}
