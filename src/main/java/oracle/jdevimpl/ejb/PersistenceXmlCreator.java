package oracle.jdevimpl.ejb;

import java.io.IOException;
import java.net.URL;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.buffer.TextBuffer;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdevimpl.ejb.migration.EjbMigrationHelper;

/**
 * Finds the project's META-INF/persistence.xml (under the EJB source folder, as
 * EjbModuleContainer.getPersistenceXmlURL gives it) as an XMLSourceNode. A missing file is created
 * with a persistence root holding one persistence-unit named after the project ("Emp" for
 * "Emp.jpr", as EntityBeanMigrator names it) and saved, and the node is added to the project.
 * Returns null when the file cannot be written.
 */
public class PersistenceXmlCreator implements EjbAppManager.PersistenceXMLCreator
{
  public XMLSourceNode findOrCreatePersistenceXml(Project project)
  {
    URL url = EjbAppManager.getEjbModuleContainer(project).getPersistenceXmlURL();
    if (url == null)
    {
      return null;
    }
    XMLSourceNode node = findOrCreateNode(url);
    if (node == null)
    {
      return null;
    }
    if (!URLFileSystem.exists(url))
    {
      TextBuffer buffer = node.acquireTextBuffer();
      try
      {
        if (buffer.getLength() == 0)
        {
          buffer.insert(0, newPersistenceXml(unitName(project)));
        }
      }
      finally
      {
        node.releaseTextBuffer();
      }
      try
      {
        URLFileSystem.mkdirs(URLFileSystem.getParent(url));
        node.save();
      }
      catch (IOException e)
      {
        e.printStackTrace();
        return null;
      }
    }
    if (!project.containsChild(node))
    {
      project.add(node);
    }
    return node;
  }

  /** The cached node of url when it is an XMLSourceNode, else a new XMLSourceNode for url. */
  private static XMLSourceNode findOrCreateNode(URL url)
  {
    Node cached = NodeFactory.find(url);
    if (cached instanceof XMLSourceNode)
    {
      return (XMLSourceNode) cached;
    }
    if (cached != null)
    {
      // Known only as plain text so far: from now on it is handled as XML.
      NodeFactory.uncache(url);
    }
    try
    {
      return NodeFactory.findOrCreate(XMLSourceNode.class, url);
    }
    catch (InstantiationException | IllegalAccessException e)
    {
      e.printStackTrace();
      return null;
    }
  }

  static String unitName(Project project)
  {
    String label = project.getShortLabel();
    return label.endsWith(".jpr") ? label.substring(0, label.length() - 4) : label;
  }

  static String newPersistenceXml(String unitName)
  {
    String ns = EjbMigrationHelper.PERSISTENCE_NS;
    return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n"
      + "<persistence xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n"
      + "             xsi:schemaLocation=\"" + ns + " " + ns + "/persistence_1_0.xsd\"\n"
      + "             version=\"1.0\" xmlns=\"" + ns + "\">\n"
      + "  <persistence-unit name=\"" + escape(unitName) + "\"/>\n"
      + "</persistence>\n";
  }

  private static String escape(String s)
  {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }
}
