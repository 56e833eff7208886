/*
 * Represents one EJB as an abstract IDE container node whose children are the Java nodes of that
 * EJB's classes, as read from its descriptor through an EjbEngine. The EJB name is parsed from the
 * node URL, and the engine, EJB id and project are looked up lazily and cached in fields. The
 * module container must be set before the engine, id or children are requested. Opening rebuilds
 * the children, and saving writes each child before the container itself.
 */
package oracle.jdeveloper.ejb;

import java.io.IOException;
import java.net.URL;
import java.util.Iterator;

import javax.swing.Icon;

import oracle.ide.model.DefaultContainer;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.JavaNode;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.j2ee.ejb.RemotableEjb;
import oracle.jdeveloper.xml.j2ee.ejb.Session;

public abstract class EjbContainer
  extends DefaultContainer
  implements EjbConstants
{
  protected EjbModuleContainer _ejbModuleContainer;
  protected String _ejbName;
  protected EjbEngine _ejbEngine;
  protected String _ejbId;

  protected boolean _initializedChildren;

  protected Project _project;

  public EjbContainer()
  {
    getAttributes().set(
      ElementAttributes.CLOSEABLE |
      ElementAttributes.RENAMEABLE |
      ElementAttributes.HIDE_CHILDREN);
  }

  EjbContainer(EjbModuleContainer ejbModuleContainer, String ejbName,
               URL url)
  {
    // setURL runs after the name is assigned, so the name from the URL replaces the ejbName
    // argument.
    this();
    _ejbModuleContainer = ejbModuleContainer;
    _ejbName = ejbName;
    setURL(url);
  }

  public boolean equals(Object other)
  {
    // Equality depends only on the EJB name; getEjbName runs first so the lazily cached _ejbName
    // is filled before it is dereferenced, and a container without a name never equals anything.
    if (other instanceof EjbContainer &&
        getEjbName() != null &&
        _ejbName.equals(((EjbContainer)other).getEjbName()))
      return true;
    else
      return false;
  }

  public int hashCode()
  {
    String name = getEjbName();
    // Falls back to identity hashing when there is no name, which matches equals returning false
    // in that case.
    return name != null ? name.hashCode() : super.hashCode();
  }

  public void setURL(URL url)
  {
    _ejbName = EjbUtils.getEjbNameFromEjbUrl(url);
    // Dropping the cached engine forces getEjbEngine to look it up again under the name parsed
    // from the new URL.
    _ejbEngine = null;
    super.setURL(url);
  }

  //
  // Return the unique EJB ID.
  //
  public String getEjbId()
  {
    if (_ejbId == null)
    {
      // Computed once by the module container and cached, so a later rename does not change it.
      _ejbId = getEjbModuleContainer().getEjb21Id(this);
    }

    return _ejbId;
  }

  protected void openImpl()
    throws java.io.IOException
  {
    // Children are rebuilt from the descriptor on every open, before the base class opens.
    deriveChildren();
    super.openImpl();
  }

  protected void saveImpl()
    throws java.io.IOException
  {
    Iterator iter = getChildren();
    if (iter != null)
    {
      while (iter.hasNext())
      {
        Node child = (Node)iter.next();

        child.save();
      }
    }

    // Children are saved first, so their changes are written before the container's own save.
    super.saveImpl();
  }

  public String getEjbName()
  {
    if (_ejbName == null)
      _ejbName = EjbUtils.getEjbNameFromEjbUrl(getURL());
    return _ejbName;
  }

  protected abstract int getEjbType();

  public Project getProject()
  {
    if (_project == null)
    {
      if (_ejbModuleContainer != null)
        _project = _ejbModuleContainer.getProject();
      if (_project == null)
      {
      }
    }
    return _project;
  }

  protected JavaManager getJavaManager()
  {
    return JavaManager.getJavaManager(getProject());
  }

  public EjbJarNode getEjbJarNode()
  {
    return EjbUtils.getEjbJarNodeFromEjbUrl(getURL());
  }

  public EjbModuleContainer getEjbModuleContainer()
  {
    return _ejbModuleContainer;
  }

  void setEjbModuleContainer(EjbModuleContainer ejbModuleContainer)
  {
    _ejbModuleContainer = ejbModuleContainer;
  }

  public EjbEngine getEjbEngine()
  {
    if (_ejbEngine == null)
    {
      // Looked up by name through the module engine and cached until setURL clears it; a null
      // module container fails here.
      _ejbEngine = getEjbModuleContainer().getEjbModuleEngine().getEjbEngine(getEjbName());
    }
    return _ejbEngine;
  }

  public Iterator getSources()
  {
    Iterator children = getChildren();
    if (children == null || !children.hasNext())
    {
      // Children are only derived when none exist, so existing children are reused.
      deriveChildren();
      return getChildren();
    }
    return children;
  }

  private void deriveChildren()
  {
    // Clears old children so repeated derivation does not add duplicates.
    removeAll();

    Ejb ejb;
    JavaNode node;

    if (getEjbEngine() != null && (ejb = _ejbEngine.getEjb()) != null)
    {
      node = getJavaChild(ejb.getEjbClass());
      if (node != null)
        add(node);
      if (_ejbEngine.isLocal())
      {
        // The local and remote branches cast to RemotableEjb, and the web service branch casts to
        // Session, trusting the engine's flags to match the descriptor type.
        node = getJavaChild(((RemotableEjb)ejb).getLocal());
        if (node != null)
          add(node);
        node = getJavaChild(((RemotableEjb)ejb).getLocalHome());
        if (node != null)
          add(node);
      }
      if (_ejbEngine.isRemote())
      {
        node = getJavaChild(((RemotableEjb)ejb).getRemote());
        if (node != null)
          add(node);
        node = getJavaChild(((RemotableEjb)ejb).getHome());
        if (node != null)
          add(node);
      }
      if (_ejbEngine.isWebService())
      {
        node = getJavaChild(((Session)ejb).getServiceEndpoint());
        if (node != null)
          add(node);
      }
      // Adds the primary key class only for type 2 with a non-basic key class, casting the
      // descriptor to Entity.
      if (_ejbEngine.getEjbType() == 2 &&
          !_ejbEngine.getEntityEngine().isBasicPkClass())
      {
        node = getJavaChild(((Entity)ejb).getPrimKeyClass());
        if (node != null)
          add(node);
      }
    }

    // Rebuilding children is not treated as an edit, so the container stays clean.
    markDirty(false);
  }

  public JavaNode getJavaChild(String className)
  {
    JavaNode node = null;
    if (ModelUtil.hasLength(className))
    {
      JavaManager javaMan = getJavaManager();
      // A source class is preferred, and the compiled class is the fallback; the result is null
      // when neither is found or no node exists at the class URL.
      JavaClass javaClass = javaMan.getSourceClass(className);
      if (javaClass == null)
        javaClass = javaMan.getClass(className);
      if (javaClass != null)
      {
        node = (JavaNode)EngineUtils.findNode(null, javaClass.getURL());
        EjbJarNode ejbJarNode = _ejbModuleContainer.getEjbJarNode();
      }
    }
    return node;
  }

  public String getShortLabel()
  {
    return getEjbName();
  }

  public String getLongLabel()
  {
    return getEjbName();
  }

  public abstract Icon getIcon();
}
