/*
 * Maintains a project's EJB module as a container whose children, one per bean of ejb-jar.xml, are
 * derived lazily on the first getChildren and rebuilt by refreshChildren. Each child is found or
 * created through NodeFactory under the ejb-jar.xml URL plus a fragment of the bean's type and
 * name, and deriveEjb21Url builds the same URL for the same bean. The three descriptor nodes are
 * resolved lazily, either from URLs kept in the module settings or by a search of the project, and
 * cached in fields that saveImpl reads. remove and renameEjb edit the loaded descriptors in
 * memory, then write and save them through commitDescriptors; the WebLogic CMP descriptor is saved
 * separately. Bean ids, versions and the other options live in one hash structure of the project
 * properties.
 */
package oracle.jdeveloper.ejb;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.ide.exception.ChangeVetoException;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.xml.j2ee.BaseEjbRef;
import oracle.jdeveloper.xml.j2ee.ejb.AssemblyDescriptor;
import oracle.jdeveloper.xml.j2ee.ejb.ContainerTransaction;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelation;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelationshipRole;
import oracle.jdeveloper.xml.j2ee.ejb.EnterpriseBeans;
import oracle.jdeveloper.xml.j2ee.ejb.Method;
import oracle.jdeveloper.xml.j2ee.ejb.MethodPermission;
import oracle.jdeveloper.xml.j2ee.ejb.RelationshipRoleSource;
import oracle.jdeveloper.xml.j2ee.ejb.Relationships;
import oracle.jdeveloper.xml.oc4j.ejb.CmpFieldMapping;
import oracle.jdeveloper.xml.oc4j.ejb.CollectionMapping;
import oracle.jdeveloper.xml.oc4j.ejb.EjbDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.EntityRef;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarHelper;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarNode;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJar;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJarNode;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEnterpriseBean;
import oracle.jdeveloper.xml.wl.ejb.cmp.WeblogicRdbmsJar;
import oracle.jdeveloper.xml.wl.ejb.cmp.WeblogicRdbmsJarHelper;
import oracle.jdeveloper.xml.wl.ejb.cmp.WeblogicRdbmsJarNode;
import oracle.jdeveloper.xml.wl.ejb.cmp.WeblogicRdbmsRelation;
import oracle.jdevimpl.xml.DescriptorNode;

/**
 * The EJB module of a project: an EjbContainer child for each bean of its ejb-jar.xml, the
 * descriptor nodes (ejb-jar, OC4J and WebLogic), and the module settings, which are kept in the
 * project's properties under PROJECT_KEY. EjbAppManager makes one per project.
 */
public class BaseEjbModuleContainer
  extends oracle.ide.model.DefaultContainer
  implements EjbModuleContainer, EjbConstants
{
  /**
   * The project whose properties hold the settings; setProject replaces it without reloading any
   * descriptor or child.
   */
  private Project _project;
  /**
   * These three cached descriptor nodes are null until a getter finds one or a setter stores one;
   * a lookup that finds nothing leaves the field null, so the search runs again on the next call.
   */
  private EjbJarNode _ejbJarNode;
  private OrionEjbJarNode _orionEjbJarNode;
  private WeblogicEjbJarNode _weblogicEjbJarNode;
  /**
   * Made on the first getEjbModuleEngine and dropped by destroy.
   */
  private EjbModuleEngine _ejbModuleEngine;
  /**
   * Null until the first scan by getEjb30BeanClassUrls, and again after resetEjb30BeanClassUrls;
   * the set is returned live, so other code may add URLs to it.
   */
  private Set<URL> _ejb30BeanClassUrls;
  /**
   * Set at the start of refreshChildren, so an ejb-jar.xml that is missing or has no beans is not
   * searched again on every getChildren; setEjbJarNode and destroy clear it.
   */
  private boolean _childrenDerived;

  public BaseEjbModuleContainer(Project project)
  {
    _project = project;
    // The container takes the project's URL, so the container and the project share one URL.
    setURL(project.getURL());
  }

  private HashStructure getSettings()
  {
    // Created on first use, so even a getter that only reads adds an empty settings structure to
    // the project properties.
    return _project.getProperties().getOrCreateHashStructure(PROJECT_KEY);
  }

  // ---------------------------------------------------------------- children

  public Iterator getChildren()
  {
    // Children are derived once, on demand; later edits to ejb-jar.xml appear only after
    // refreshChildren or setEjbJarNode.
    if (!_childrenDerived)
    {
      refreshChildren();
    }
    return super.getChildren();
  }

  public List getListOfChildren()
  {
    // A fresh list, filled through getChildren so that the children are derived first; changing
    // the list does not change the container.
    List children = new ArrayList();
    for (Iterator iter = getChildren(); iter.hasNext();)
    {
      children.add(iter.next());
    }
    return children;
  }

  public int size()
  {
    // Counts through getListOfChildren, so asking for the size also derives the children.
    return getListOfChildren().size();
  }

  /** Makes the children again from the beans of ejb-jar.xml, one EjbContainer per bean. */
  public void refreshChildren()
  {
    // Old children are dropped before deriving, and the flag is set before the lookups, so a
    // missing descriptor still counts as derived.
    super.removeAll();
    _childrenDerived = true;
    EjbJarNode ejbJarNode = getEjbJarNode();
    Ejb[] ejbs = EjbJarHelper.findEjbs(getEjbJar());
    // No ejb-jar.xml or no beans leaves the container empty.
    if (ejbJarNode == null || ejbs == null)
    {
      return;
    }
    for (int i = 0; i < ejbs.length; i++)
    {
      EjbContainer container = newEjbContainer(ejbJarNode.getURL(), ejbs[i]);
      // A bean whose container could not be made is skipped, so there can be fewer children than
      // beans.
      if (container != null)
      {
        super.add(container);
      }
    }
  }

  private EjbContainer newEjbContainer(URL ejbJarUrl, Ejb ejb)
  {
    String type = ejb.getEjbTypeAsString();
    // Any type other than Session or Entity gets a message-driven container.
    Class containerClass = "Session".equals(type) ? SessionContainer.class
      : "Entity".equals(type) ? EntityContainer.class : MessageDrivenContainer.class;
    // For a session bean named Cart in .../META-INF/ejb-jar.xml, the URL is
    // .../META-INF/ejb-jar.xml#Session.Cart.
    URL url = URLFactory.newURL(ejbJarUrl.toString() + '#' + type + '.' + ejb.getEjbName());
    try
    {
      // The node is looked up or created by URL, then linked to this module every time, whether it
      // is new or reused.
      EjbContainer container = (EjbContainer) NodeFactory.findOrCreate(containerClass, url);
      container.setEjbModuleContainer(this);
      return container;
    }
    catch (InstantiationException | IllegalAccessException e)
    {
      // The failure is printed and the bean is left out of the children.
      e.printStackTrace();
      return null;
    }
  }

  public boolean add(Element child, boolean replace)
  {
    // With replace, the child is removed first and then added through the parent's add.
    if (replace)
    {
      super.remove(child);
    }
    return super.add(child);
  }

  public boolean canRemove(Element child)
  {
    // Only a present child can be removed.
    return containsChild(child);
  }

  /**
   * Takes the bean of the child out of ejb-jar.xml (with its relations, their CMR fields and the
   * OC4J mappings of those, and the assembly descriptor methods that name it) and its OC4J and
   * WebLogic entries (its WebLogic CMP mapping and those of its relations too), and saves them.
   */
  public boolean remove(Element child)
  {
    if (child instanceof EjbContainer)
    {
      // The name is read before any descriptor changes, because the bean entry is deleted below.
      String ejbName = ((EjbContainer) child).getEjbName();
      BaseEjbModuleEngine engine = (BaseEjbModuleEngine) getEjbModuleEngine();
      EjbJar ejbJar = getEjbJar();
      // The relations that name the bean are collected up front; the array stays usable after they
      // leave ejb-jar.xml and supplies the WebLogic relation names at the end.
      EjbRelation[] relations = ejbJar == null ? new EjbRelation[0] : EjbJarHelper.findEjbRelations(ejbJar, ejbName);
      for (EjbRelation relation : relations)
      {
        for (Object role : relation.getEjbRelationshipRoles())
        {
          EjbRelationshipRole r = (EjbRelationshipRole) role;
          // For each role with a source bean and a CMR field, the OC4J mapping of that field is
          // dropped from the source bean's entity deployment, for this bean and for the beans on
          // the other end alike.
          if (r.getRelationshipRoleSource() != null && r.getCmrField() != null)
          {
            OrionEjbJarHelper.removeCmpFieldMapping((EntityDeployment) OrionEjbJarHelper.findEjbDeployment(
              getOrionEjbJar(), r.getRelationshipRoleSource().getEjbName()), r.getCmrField().getCmrFieldName());
          }
        }
        try
        {
          // Removes the relation's CMR fields from the bean classes and the relation from
          // ejb-jar.xml; a failure is printed and the next relation is still handled.
          engine.removeEjbRelation(relation);
        }
        catch (EngineException e)
        {
          e.printStackTrace();
        }
      }
      if (relations.length > 0)
      {
        // The engine's transaction writes the class edits, remakes affected DTOs and commits the
        // descriptors. It runs only when a relation was removed, which also means ejbJar is not
        // null for the check that follows.
        engine.commitTrans();
        // no empty relationships element, as the module editor's relations page leaves none
        if (ejbJar.getRelationships().getEjbRelations().isEmpty())
        {
          ejbJar.setRelationships(null);
        }
      }
      // Method entries naming the bean are removed first, and the entries they leave empty are
      // dropped next; a permission or transaction that also names other beans is kept.
      for (ElementList methods : methodLists(ejbJar))
      {
        methods.removeIf(method -> ejbName.equals(((Method) method).getEjbName()));
      }
      AssemblyDescriptor assembly = ejbJar == null ? null : ejbJar.getAssemblyDescriptor();
      if (assembly != null)
      {
        // Permissions and transactions left with no methods are removed, and the exclude list is
        // dropped whole when it is empty.
        assembly.getMethodPermissions().removeIf(p -> ((MethodPermission) p).getMethods().isEmpty());
        assembly.getContainerTransactions().removeIf(t -> ((ContainerTransaction) t).getMethods().isEmpty());
        if (assembly.getExcludeList() != null && assembly.getExcludeList().getMethods().isEmpty())
        {
          assembly.setExcludeList(null);
        }
      }
      EnterpriseBeans beans = EjbJarHelper.findEnterpriseBeans(ejbJar);
      if (beans != null)
      {
        // The bean entry is removed from the enterprise-beans list by looking it up by name; the
        // OC4J deployment and the WebLogic bean are removed the same way.
        beans.getEjbs().remove(EjbJarHelper.findEjb(beans, ejbName));
      }
      OrionEjbJar orionEjbJar = getOrionEjbJar();
      if (orionEjbJar != null && orionEjbJar.getEnterpriseBeans() != null)
      {
        orionEjbJar.getEnterpriseBeans().getEjbDeployments()
          .remove(OrionEjbJarHelper.findEjbDeployment(orionEjbJar, ejbName));
      }
      // Read through the engine, which returns null when the WebLogic descriptor is missing or
      // cannot be read.
      WeblogicEjbJar weblogicEjbJar = engine.getWeblogicEjbJar();
      if (weblogicEjbJar != null)
      {
        weblogicEjbJar.getWeblogicEnterpriseBeans().remove(weblogicEjbJar.findWeblogicEnterpriseBean(ejbName));
      }
      // Writes and saves ejb-jar.xml and the OC4J and WebLogic descriptors; the WebLogic CMP
      // descriptor is not among them and is saved below.
      commitDescriptors();
      // The CMP descriptor is not cached by the container, so it is searched for in the project
      // each time.
      Node rdbmsJarNode = DescriptorNode.findInElement(_project, WeblogicRdbmsJarNode.class, "weblogic-cmp-rdbms-jar", ".xml");
      try
      {
        WeblogicRdbmsJar rdbmsJar = rdbmsJarNode == null ? null : ((WeblogicRdbmsJarNode) rdbmsJarNode).getWeblogicRdbmsJar();
        if (rdbmsJar != null)
        {
          // If bean Order is removed along with relation Order-Items, the weblogic-rdbms-relation
          // named Order-Items is removed as well.
          Set<String> relationNames = new HashSet<>();
          for (EjbRelation relation : relations)
          {
            relationNames.add(relation.getEjbRelationName());
          }
          // The bean's CMP entry is removed by name, then the relations by the collected names;
          // the node is committed, then saved only if it is dirty.
          rdbmsJar.getWeblogicRdbmsBeans().remove(rdbmsJar.findWeblogicRdbmsBean(ejbName));
          rdbmsJar.getWeblogicRdbmsRelations().removeIf(r -> relationNames.contains(((WeblogicRdbmsRelation) r).getRelationName()));
          ((WeblogicRdbmsJarNode) rdbmsJarNode).commit();
          saveNode(rdbmsJarNode);
        }
      }
      catch (IOException e)
      {
        // A read or save failure of the CMP descriptor is printed, and the child is still removed.
        e.printStackTrace();
      }
    }
    // Reached for any element; a child that is not an EjbContainer is only taken out of the
    // children.
    return super.remove(child);
  }

  /** Writes the edits of ejb-jar.xml and of the OC4J and WebLogic descriptors into them, and saves them. */
  private void commitDescriptors()
  {
    try
    {
      // Each getter may resolve its node first; nodes that are not found are skipped.
      for (DescriptorNode node : new DescriptorNode[] { getEjbJarNode(), getOrionEjbJarNode(), getWeblogicEjbJarNode() })
      {
        if (node != null)
        {
          node.commit();
        }
      }
      // saveImpl saves only the dirty nodes; an IOException is printed rather than passed to the
      // caller.
      saveImpl();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }

  public EjbContainer getEjb21ContainerByName(String ejbName)
  {
    // A miss refreshes the children once and retries, which finds a bean added to ejb-jar.xml
    // after the children were derived; a name that is still missing gives null.
    EjbContainer container = findContainer(ejbName);
    if (container == null)
    {
      refreshChildren();
      container = findContainer(ejbName);
    }
    return container;
  }

  private EjbContainer findContainer(String ejbName)
  {
    for (Iterator iter = getChildren(); iter.hasNext();)
    {
      EjbContainer container = (EjbContainer) iter.next();
      // A linear search; the first child with that EJB name is returned.
      if (ModelUtil.areEqual(ejbName, container.getEjbName()))
      {
        return container;
      }
    }
    return null;
  }

  public EjbContainer getEjb21ContainerById(String ejbId)
  {
    // An id with no name in the settings gives null without a refresh.
    String ejbName = getEjbName(ejbId);
    return ejbName == null ? null : getEjb21ContainerByName(ejbName);
  }

  /** The container of the bean; the old version id is not needed to find it here. */
  public EjbContainer getEjb21Container(String ejbName, int oldEjbVersionId)
  {
    return getEjb21ContainerByName(ejbName);
  }

  /** The URL of the bean's container: ejb-jar.xml with the bean's type and name as its reference. */
  public URL deriveEjb21Url(String ejbName, int oldEjbVersionId)
  {
    EjbJarNode ejbJarNode = getEjbJarNode();
    // Null when the descriptor or the bean is missing; otherwise the URL has the same form as the
    // container URLs, for example ...#Entity.Order.
    Ejb ejb = EjbJarHelper.findEjb(getEjbJar(), ejbName);
    if (ejbJarNode == null || ejb == null)
    {
      return null;
    }
    return URLFactory.newURL(ejbJarNode.getURL().toString() + '#' + ejb.getEjbTypeAsString() + '.' + ejbName);
  }

  // ---------------------------------------------------------------- bean ids

  /** The id of the bean of that name; a new id is made and kept for a bean that has none. */
  public String getEjb21Id(String ejbName)
  {
    // The id map is created if absent; it maps each id to a bean name, so finding the id of a name
    // scans every entry.
    HashStructure ids = getSettings().getOrCreateHashStructure(EJB21_ID_TO_EJB_NAME_MAP);
    for (String id : ids.keySet())
    {
      if (ModelUtil.areEqual(ejbName, ids.getString(id)))
      {
        // If two ids map to one name, the first in key order is returned.
        return id;
      }
    }
    // An unknown name gets a new id stored in the project properties, so this getter changes the
    // settings.
    String id = EjbUtils.newEjbId();
    ids.putString(id, ejbName);
    return id;
  }

  public String getEjb21Id(EjbContainer ejbContainer)
  {
    return getEjb21Id(ejbContainer.getEjbName());
  }

  /** The name of the bean of that id, or null. */
  public String getEjbName(String ejbId)
  {
    // Unlike getEjb21Id, this does not create the map, so an unknown id or a missing map simply
    // gives null.
    HashStructure ids = getSettings().getHashStructure(EJB21_ID_TO_EJB_NAME_MAP);
    return ids == null ? null : ids.getString(ejbId);
  }

  public URL getEjb30UrlById(String ejb30Id)
  {
    HashStructure urls = getSettings().getHashStructure(EJB30_ID_TO_EJB_URL_MAP);
    // Null when no EJB 3.0 id map has been stored or the id is not in it.
    return urls == null ? null : urls.getURL(ejb30Id);
  }

  /** The source files of the project whose class carries an EJB 3.0 annotation. */
  public synchronized Set<URL> getEjb30BeanClassUrls()
  {
    // The scan of all source folders runs once and is cached until resetEjb30BeanClassUrls; the
    // method is synchronized so that two callers do not both fill the same set.
    if (_ejb30BeanClassUrls == null)
    {
      // The set keeps the scan order, and a URL found twice is kept once.
      _ejb30BeanClassUrls = new LinkedHashSet<URL>();
      JavaManager javaManager = JavaManager.getJavaManager(_project);
      URL[] dirs = EngineUtils.getProjectSourceDirs(_project);
      // A null folder list gives an empty set.
      for (int i = 0; dirs != null && i < dirs.length; i++)
      {
        collectEjb30Classes(javaManager, dirs[i]);
      }
    }
    return _ejb30BeanClassUrls;
  }

  private void collectEjb30Classes(JavaManager javaManager, URL dir)
  {
    // Walks the folder tree depth first; a null listing is treated as empty.
    URL[] files = URLFileSystem.list(dir);
    for (int i = 0; files != null && i < files.length; i++)
    {
      if (URLFileSystem.isDirectory(files[i]))
      {
        // Subfolders are recursed into as directory URLs.
        collectEjb30Classes(javaManager, URLFactory.newDirURL(files[i], ""));
      }
      else if (URLFileSystem.hasSuffix(files[i], ".java"))
      {
        SourceFile file = javaManager.getSourceFile(files[i]);
        // A .java file is kept only when its primary class is a source class with an EJB
        // annotation; a file with no source file from the JavaManager is skipped.
        if (file != null && file.getPrimaryClass() instanceof SourceClass
            && EjbUtils.getAnnotatedEjbClassType((SourceClass) file.getPrimaryClass()) != null)
        {
          _ejb30BeanClassUrls.add(files[i]);
        }
      }
    }
  }

  public synchronized void resetEjb30BeanClassUrls()
  {
    // The next getEjb30BeanClassUrls scans the folders again.
    _ejb30BeanClassUrls = null;
  }

  // ---------------------------------------------------------------- descriptors

  /** The ejb-jar.xml node: the one set, else the one whose URL the project keeps, else the one found in the project. */
  public EjbJarNode getEjbJarNode()
  {
    if (_ejbJarNode == null)
    {
      // Resolved once and cached; when nothing is found, the field stays null and the search
      // repeats on the next call.
      _ejbJarNode = (EjbJarNode) findNode(EjbJarNode.class, EJB_JAR_NODE_URL, "ejb-jar");
      // Registers this container for the node, even when the node is null.
      EjbAppManager.mapEjbJarNodeToEjbModuleContainer(_ejbJarNode, this);
    }
    return _ejbJarNode;
  }

  public void setEjbJarNode(EjbJarNode ejbJarNode)
  {
    _ejbJarNode = ejbJarNode;
    // The URL is stored in the settings so that findNode prefers this file next time; a null node
    // removes the key.
    putNodeURL(EJB_JAR_NODE_URL, ejbJarNode);
    EjbAppManager.mapEjbJarNodeToEjbModuleContainer(ejbJarNode, this);
    // The children are rebuilt from the new descriptor on the next getChildren.
    _childrenDerived = false;
  }

  public EjbJar getEjbJar()
  {
    EjbJarNode ejbJarNode = getEjbJarNode();
    // Null when there is no ejb-jar.xml node.
    return ejbJarNode == null ? null : EjbJarHelper.findEjbJar(ejbJarNode);
  }

  public OrionEjbJarNode getOrionEjbJarNode()
  {
    if (_orionEjbJarNode == null)
    {
      // The same lookup as for ejb-jar.xml, but without registering with EjbAppManager.
      _orionEjbJarNode = (OrionEjbJarNode) findNode(OrionEjbJarNode.class, ORION_EJB_JAR_NODE_URL, "orion-ejb-jar");
    }
    return _orionEjbJarNode;
  }

  public void setOrionEjbJarNode(OrionEjbJarNode orionEjbJarNode)
  {
    _orionEjbJarNode = orionEjbJarNode;
    // Also stored in or removed from the settings, so the choice persists with the project.
    putNodeURL(ORION_EJB_JAR_NODE_URL, orionEjbJarNode);
  }

  public OrionEjbJar getOrionEjbJar()
  {
    return OrionEjbJarHelper.findOrionEjbJar(getOrionEjbJarNode());
  }

  public WeblogicEjbJarNode getWeblogicEjbJarNode()
  {
    if (_weblogicEjbJarNode == null)
    {
      _weblogicEjbJarNode = (WeblogicEjbJarNode) findNode(WeblogicEjbJarNode.class, WEBLOGIC_EJB_JAR_NODE_URL, "weblogic-ejb-jar");
    }
    return _weblogicEjbJarNode;
  }

  public void setWeblogicEjbJarNode(WeblogicEjbJarNode weblogicEjbJarNode)
  {
    _weblogicEjbJarNode = weblogicEjbJarNode;
    putNodeURL(WEBLOGIC_EJB_JAR_NODE_URL, weblogicEjbJarNode);
  }

  /**
   * The descriptor node whose URL the project keeps under key, when its file exists; else, given
   * fileName, the META-INF/fileName.xml of the project's sources.
   */
  private Node findNode(Class nodeClass, String key, String fileName)
  {
    // A stored URL whose file no longer exists is ignored, and the project is searched instead.
    URL url = getSettings().getURL(key);
    if (url != null && URLFileSystem.exists(url))
    {
      try
      {
        return NodeFactory.findOrCreate(nodeClass, url);
      }
      catch (InstantiationException | IllegalAccessException e)
      {
        // A node that cannot be made is printed, and the method falls back to the search.
        e.printStackTrace();
      }
    }
    // Every caller passes a file name, so the search always runs when the stored URL does not
    // yield a node.
    return fileName == null ? null : DescriptorNode.findInElement(_project, nodeClass, fileName, ".xml");
  }

  private void putNodeURL(String key, Node node)
  {
    if (node == null)
    {
      getSettings().remove(key);
    }
    else
    {
      getSettings().putURL(key, node.getURL());
    }
  }

  public EjbModuleEngine getEjbModuleEngine()
  {
    if (_ejbModuleEngine == null)
    {
      // One engine per container, kept until destroy.
      _ejbModuleEngine = new BaseEjbModuleEngine(this);
    }
    return _ejbModuleEngine;
  }

  // ---------------------------------------------------------------- settings

  public Project getProject()
  {
    return _project;
  }

  public void setProject(Project project)
  {
    // Only the reference changes; the cached descriptor nodes and children stay as they were found
    // for the old project.
    _project = project;
  }

  public URL getProjectURL()
  {
    return _project.getURL();
  }

  public void setProjectURL(URL url)
  {
    // Changes the project's URL only; the URL this container took in its constructor is not
    // changed.
    _project.setURL(url);
  }

  /** The version set for the module, else that of its ejb-jar.xml, else -1. */
  public int getEjbVersionId()
  {
    // A stored version number takes precedence over the descriptor's version.
    String num = getSettings().getString(EJB_VERSION_NUM);
    if (num != null)
    {
      return EjbUtils.getEjbVersionIdFromNum(num);
    }
    EjbJarNode ejbJarNode = getEjbJarNode();
    // The ejb-jar.xml version string is mapped to an id; without the descriptor the result is -1.
    return ejbJarNode != null ? EjbUtils.getEjbVersionId(ejbJarNode.getDescriptorVersion()) : -1;
  }

  /** Kept as the version number, the module's one version setting. */
  public void setEjbVersionId(int ejbVersionId)
  {
    setEjbVersionNum(EjbUtils.getEjbVersionNumFromId(ejbVersionId));
  }

  public String getEjbVersionNum()
  {
    String num = getSettings().getString(EJB_VERSION_NUM);
    // Without a stored number, the id taken from the descriptor is converted back to a number,
    // which is not stored.
    return num != null ? num : EjbUtils.getEjbVersionNumFromId(getEjbVersionId());
  }

  public void setEjbVersionNum(String ejbVersionNum)
  {
    getSettings().putString(EJB_VERSION_NUM, ejbVersionNum);
  }

  public String getEjb21CmpProvider()
  {
    return getSettings().getString(CMP_PROVIDER);
  }

  public void setEjb21CmpProvider(String cmpProvider)
  {
    getSettings().putString(CMP_PROVIDER, cmpProvider);
  }

  /** The persistence manager registered as the default of EJB 2.1. */
  public String getEjb21DefaultCmpProvider()
  {
    return PersistenceManager.getDefaultPersistenceManager(EjbUtils.getEjbVersion(EJB21));
  }

  public String getDbConnection()
  {
    return getSettings().getString(DB_CONNECTION);
  }

  public void setDbConnection(String dbConnection)
  {
    getSettings().putString(DB_CONNECTION, dbConnection);
  }

  public boolean getGenGenericCollectionTypeInfo()
  {
    // False when the setting was never stored; the same default applies to the Essentials agent
    // setting below.
    return getSettings().getBoolean(GEN_GENERIC_COLLECTION_TYPE_INFO, false);
  }

  public void setGenGenericCollectionTypeInfo(boolean genGenericCollectionTypeInfo)
  {
    getSettings().putBoolean(GEN_GENERIC_COLLECTION_TYPE_INFO, genGenericCollectionTypeInfo);
  }

  public boolean getUseEssentialsAgent()
  {
    return getSettings().getBoolean(USE_ESSENTIALS_AGENT, false);
  }

  public void setUseEssentialsAgent(boolean useEssentialsAgent)
  {
    getSettings().putBoolean(USE_ESSENTIALS_AGENT, useEssentialsAgent);
  }

  public String getJpaClientProject()
  {
    return getSettings().getString(JPA_CLIENT_PROJECT);
  }

  public void setJpaClientProject(String jpaClientProject)
  {
    getSettings().putString(JPA_CLIENT_PROJECT, jpaClientProject);
  }

  public String getEjb30ClientConfigClass()
  {
    return getSettings().getString(EJB30_CLIENT_CONFIG_CLASS);
  }

  public void setEjb30ClientConfigClass(String className)
  {
    getSettings().putString(EJB30_CLIENT_CONFIG_CLASS, className);
  }

  /** The folder EJB sources are written to: the one set, else the project's first source folder. */
  public URL getEjbSrcDirUrl()
  {
    URL url = getSettings().getURL(EJB_SRC_DIR_URL);
    // Without a stored folder, the project's source folder is used and nothing is stored.
    return url != null ? url : EngineUtils.getProjectSourceDir(_project);
  }

  public void setEjbSrcDirUrl(URL ejbSrcDirURL)
  {
    getSettings().putURL(EJB_SRC_DIR_URL, ejbSrcDirURL);
  }

  /** META-INF/persistence.xml of the EJB source folder. */
  public URL getPersistenceXmlURL()
  {
    // With the EJB source folder .../src/, this gives .../src/META-INF/persistence.xml.
    return URLFactory.newURL(getEjbSrcDirUrl(), "META-INF/persistence.xml");
  }

  public List getTopLinkJpaClientUrls()
  {
    // Null when no list has been stored; the getOrCreate form below makes and keeps an empty list
    // instead, and the facade and diagram pairs work the same way.
    return getSettings().getListStructure(TOPLINK_JPA_CLIENT_URLS);
  }

  public List getOrCreateTopLinkJpaClientUrls()
  {
    return getSettings().getOrCreateListStructure(TOPLINK_JPA_CLIENT_URLS);
  }

  public List getServiceFacadeUrls()
  {
    return getSettings().getListStructure(SERVICE_FACADE_URLS);
  }

  public List getOrCreateServiceFacadeUrls()
  {
    return getSettings().getOrCreateListStructure(SERVICE_FACADE_URLS);
  }

  public HashStructure getEjbDiagramToPuMap()
  {
    return getSettings().getHashStructure(EJB_DIAGRAM_TO_PU_MAP);
  }

  public HashStructure getOrCreateEjbDiagramToPuMap()
  {
    return getSettings().getOrCreateHashStructure(EJB_DIAGRAM_TO_PU_MAP);
  }

  // ---------------------------------------------------------------- changes

  /**
   * Renames the bean in ejb-jar.xml (with the ejb-links, relationship roles and assembly descriptor
   * methods that name it), in the OC4J (with the entity-refs of the mappings) and WebLogic
   * descriptors and in the ids, after the module's observers allowed it.
   */
  public void renameEjb(String oldName, String newName) throws ChangeVetoException
  {
    EjbContainer container = getEjb21ContainerByName(oldName);
    EjbJarNode ejbJarNode = getEjbJarNode();
    // Observers are asked only when both the container and ejb-jar.xml exist; a veto throws before
    // any descriptor is changed.
    if (container != null && ejbJarNode != null)
    {
      UpdateMessage.fireCanRenameChild(ejbJarNode, container);
    }
    // The id is taken under the old name before the rename, creating one if needed, and is moved
    // to the new name at the end.
    String id = getEjb21Id(oldName);
    EjbJar ejbJar = getEjbJar();
    Ejb ejb = EjbJarHelper.findEjb(ejbJar, oldName);
    if (ejb != null)
    {
      ejb.setEjbName(newName);
    }
    // ejb-link values that name the old bean, in every bean's remote and local references, are
    // changed to the new name.
    for (Ejb each : EjbJarHelper.findEjbs(ejbJar))
    {
      // The two reference lists are copied into one list only to walk them; the links are set on
      // the original entries.
      List refs = new ArrayList(each.getEjbRefs());
      refs.addAll(each.getEjbLocalRefs());
      for (Object ref : refs)
      {
        if (oldName.equals(((BaseEjbRef) ref).getEjbLink()))
        {
          ((BaseEjbRef) ref).setEjbLink(newName);
        }
      }
    }
    Relationships relationships = ejbJar == null ? null : ejbJar.getRelationships();
    // Role sources naming the old bean are renamed in every relation; a missing relationships
    // element is walked as empty.
    for (Object relation : relationships == null ? List.of() : relationships.getEjbRelations())
    {
      for (Object role : ((EjbRelation) relation).getEjbRelationshipRoles())
      {
        RelationshipRoleSource source = ((EjbRelationshipRole) role).getRelationshipRoleSource();
        if (source != null && oldName.equals(source.getEjbName()))
        {
          source.setEjbName(newName);
        }
      }
    }
    // The method entries are edited in place, because methodLists returns the descriptor's own
    // lists.
    for (ElementList methods : methodLists(ejbJar))
    {
      for (Object method : methods)
      {
        if (oldName.equals(((Method) method).getEjbName()))
        {
          ((Method) method).setEjbName(newName);
        }
      }
    }
    // The bean's OC4J deployment is renamed, then the entity-refs naming it in every entity
    // deployment, including those in primary key mappings.
    EjbDeployment deployment = OrionEjbJarHelper.findEjbDeployment(getOrionEjbJar(), oldName);
    if (deployment != null)
    {
      deployment.setName(newName);
    }
    EjbDeployment[] deployments = OrionEjbJarHelper.findEjbDeployments(getOrionEjbJar());
    for (int i = 0; deployments != null && i < deployments.length; i++)
    {
      if (deployments[i] instanceof EntityDeployment)
      {
        EntityDeployment entity = (EntityDeployment) deployments[i];
        // The field mappings and primary key field mappings are copied into one list so they can
        // be walked together.
        List mappings = new ArrayList(entity.getCmpFieldMappings());
        if (entity.getPrimkeyMapping() != null)
        {
          mappings.addAll(entity.getPrimkeyMapping().getCmpFieldMappings());
        }
        for (Object mapping : mappings)
        {
          renameEntityRefs((CmpFieldMapping) mapping, oldName, newName);
        }
      }
    }
    // The WebLogic bean entry is renamed when it is present.
    WeblogicEjbJar weblogicEjbJar = ((BaseEjbModuleEngine) getEjbModuleEngine()).getWeblogicEjbJar();
    WeblogicEnterpriseBean weblogicBean = weblogicEjbJar == null ? null : weblogicEjbJar.findWeblogicEnterpriseBean(oldName);
    if (weblogicBean != null)
    {
      weblogicBean.setEjbName(newName);
    }
    Node rdbmsJarNode = DescriptorNode.findInElement(_project, WeblogicRdbmsJarNode.class, "weblogic-cmp-rdbms-jar", ".xml");
    // The CMP descriptor is renamed through its helper; the node is searched for in the project,
    // not cached.
    WeblogicRdbmsJarHelper.renameEjb((WeblogicRdbmsJarNode) rdbmsJarNode, oldName, newName, null, true);
    // The cached descriptors are written and saved first; the CMP node is saved separately, and
    // only when it is dirty.
    commitDescriptors();
    try
    {
      saveNode(rdbmsJarNode);
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    // The id found at the start now maps to the new name, so getEjb21Id(newName) returns the
    // bean's old id.
    getSettings().getOrCreateHashStructure(EJB21_ID_TO_EJB_NAME_MAP).putString(id, newName);
    ((BaseEjbModuleEngine) getEjbModuleEngine()).updateInternalMaps(oldName, newName);
    // The engine's map entry moves to the new name before this refresh, which remakes the children
    // so that their URLs carry the new name.
    refreshChildren();
  }

  /**
   * The method lists of ejb-jar.xml's assembly descriptor: those of its method permissions, its
   * container transactions and its exclude list.
   */
  private static List<ElementList> methodLists(EjbJar ejbJar)
  {
    // The returned lists are the descriptor's own, so callers edit ejb-jar.xml through them;
    // without an ejb-jar.xml or an assembly descriptor the result is empty.
    List<ElementList> lists = new ArrayList<ElementList>();
    AssemblyDescriptor assembly = ejbJar == null ? null : ejbJar.getAssemblyDescriptor();
    if (assembly != null)
    {
      for (Object permission : assembly.getMethodPermissions())
      {
        lists.add(((MethodPermission) permission).getMethods());
      }
      for (Object transaction : assembly.getContainerTransactions())
      {
        lists.add(((ContainerTransaction) transaction).getMethods());
      }
      if (assembly.getExcludeList() != null)
      {
        // The exclude list is optional, so its methods are added only when it exists.
        lists.add(assembly.getExcludeList().getMethods());
      }
    }
    return lists;
  }

  /** Gives the entity-refs of the OC4J mapping (and of those inside it) that name oldName the bean newName. */
  private static void renameEntityRefs(CmpFieldMapping mapping, String oldName, String newName)
  {
    // Null ends the recursion; the mapping tree is walked depth first.
    if (mapping == null)
    {
      return;
    }
    EntityRef ref = mapping.getEntityRef();
    if (ref != null)
    {
      // When bean Order is renamed PurchaseOrder, an entity-ref with home Order gets home
      // PurchaseOrder.
      if (oldName.equals(ref.getHome()))
      {
        ref.setHome(newName);
      }
      // Mappings nested under the ref are renamed as well.
      renameEntityRefs(ref.getCmpFieldMapping(), oldName, newName);
    }
    // Each of the four collection kinds is checked; absent ones are null and skipped, and each
    // present one has its key field mappings and its value mapping walked.
    for (CollectionMapping collection : new CollectionMapping[] { mapping.getCollectionMapping(), mapping.getListMapping(),
                                                                  mapping.getSetMapping(), mapping.getMapMapping() })
    {
      if (collection != null && collection.getPrimkeyMapping() != null)
      {
        for (Object key : collection.getPrimkeyMapping().getCmpFieldMappings())
        {
          renameEntityRefs((CmpFieldMapping) key, oldName, newName);
        }
      }
      if (collection != null && collection.getValueMapping() != null)
      {
        renameEntityRefs(collection.getValueMapping().getCmpFieldMapping(), oldName, newName);
      }
    }
  }

  /** Gives the bean of oldEjb the name and classes of newEjb. */
  public void refactorEjb(Ejb oldEjb, Ejb newEjb) throws ChangeVetoException
  {
    // Renaming first moves every reference to the new name, so the lookup below by the new name
    // finds the bean.
    if (!ModelUtil.areEqual(oldEjb.getEjbName(), newEjb.getEjbName()))
    {
      renameEjb(oldEjb.getEjbName(), newEjb.getEjbName());
    }
    Ejb ejb = EjbJarHelper.findEjb(getEjbJar(), newEjb.getEjbName());
    if (ejb != null)
    {
      ejb.setEjbClass(newEjb.getEjbClass());
      // Only beans with home and component interfaces get them copied; the four interfaces are
      // taken from newEjb as they are, including any nulls.
      if (ejb instanceof oracle.jdeveloper.xml.j2ee.ejb.RemotableEjb)
      {
        oracle.jdeveloper.xml.j2ee.ejb.RemotableEjb to = (oracle.jdeveloper.xml.j2ee.ejb.RemotableEjb) ejb;
        oracle.jdeveloper.xml.j2ee.ejb.RemotableEjb from = (oracle.jdeveloper.xml.j2ee.ejb.RemotableEjb) newEjb;
        to.setHome(from.getHome());
        to.setRemote(from.getRemote());
        to.setLocalHome(from.getLocalHome());
        to.setLocal(from.getLocal());
      }
    }
    EjbJarNode ejbJarNode = getEjbJarNode();
    if (ejbJarNode != null)
    {
      try
      {
        // Only ejb-jar.xml is committed here; when renameEjb ran, it already committed and saved
        // the other descriptors. Any failure is printed.
        EjbUtils.commitDescriptorNode(ejbJarNode, false, true);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }

  /** Removes the relations whose both ends are beans of the given containers. */
  public void removeInsideRelationships(Collection containers)
  {
    EjbJar ejbJar = getEjbJar();
    Relationships relationships = ejbJar == null ? null : ejbJar.getRelationships();
    if (relationships == null)
    {
      return;
    }
    // The names of the chosen beans; a relation is inside when every role's source bean is among
    // them.
    Set names = new java.util.HashSet();
    for (Iterator iter = containers.iterator(); iter.hasNext();)
    {
      names.add(((EjbContainer) iter.next()).getEjbName());
    }
    // A copy is walked so that relations can be removed from the live list.
    for (Object relation : new ArrayList(relationships.getEjbRelations()))
    {
      boolean inside = true;
      for (Object role : ((EjbRelation) relation).getEjbRelationshipRoles())
      {
        EjbRelationshipRole r = (EjbRelationshipRole) role;
        // A role without a source makes the relation outside, while a relation with no roles
        // counts as inside and is removed. With A and B chosen, relation A-B is removed and A-C
        // stays.
        inside &= r.getRelationshipRoleSource() != null && names.contains(r.getRelationshipRoleSource().getEjbName());
      }
      if (inside)
      {
        // Only the relation entries are removed; CMR fields are not touched and nothing is saved
        // here.
        relationships.getEjbRelations().remove(relation);
      }
    }
  }

  /** Saves the descriptors of the module that have changes. */
  protected void saveImpl() throws IOException
  {
    // The cached fields are read directly, so a descriptor that was never resolved is neither
    // looked up nor saved.
    saveNode(_ejbJarNode);
    saveNode(_orionEjbJarNode);
    saveNode(_weblogicEjbJarNode);
  }

  private static void saveNode(Node node) throws IOException
  {
    // A null or unchanged node is skipped.
    if (node != null && node.isDirty())
    {
      node.save();
    }
  }

  /** Drops the children and the engine; the container is not used afterwards. */
  public void destroy()
  {
    super.removeAll();
    _childrenDerived = false;
    // A later getEjbModuleEngine would make a new engine.
    _ejbModuleEngine = null;
    // The ejb-jar.xml node is unmapped from this container in EjbAppManager.
    if (_ejbJarNode != null)
    {
      EjbAppManager.mapEjbJarNodeToEjbModuleContainer(_ejbJarNode, null);
    }
  }
}
