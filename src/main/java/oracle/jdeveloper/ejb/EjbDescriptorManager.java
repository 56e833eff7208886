package oracle.jdeveloper.ejb;

import java.net.URL;
import java.util.Iterator;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarNode;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJarNode;

/**
 * Static lookup and lazy creation of a project's EJB descriptors: the standard ejb-jar, the
 * WebLogic one and the OC4J orion one. Each is cached on the project's EjbModuleContainer.
 */
public final class EjbDescriptorManager
  implements EjbConstants
{
  /**
   * Re-sync the EjbModuleContainer on the node, to reflect any added
   * or removed EJB's in the module.
   *
   * @param context IDE context object (user selection context)
   * @param ejbJarNode EjbJar descriptor node
   */
  public static void refreshEjbJarNode(Context context, EjbJarNode ejbJarNode)
  {
    // context and ejbJarNode must not be null.
    Project project = context.getProject();

    //Ensure sub nodes that are involved in the
    //refresh are open.
    ejbJarNode.ensureOpen();

    EjbModuleContainer ejbModuleContainer =
      EjbAppManager.getEjbModuleContainer(project);

    // Without a module container nothing is refreshed.
    if(ejbModuleContainer != null)
    {
      ejbModuleContainer.refreshChildren();
    }
  }

  /**
   * Search the active workspace, then open workspaces, for the specified EjbJarNode.
   * Returns active project if not found.
   */
  public static Project getProjectForEjbJarNode(EjbJarNode ejbJarNode)
  {
    Project activeProject = Ide.getActiveProject();
    // A null node, or one in the active project, returns the active project at once. That project
    // may itself be null.
    if (ejbJarNode == null || (activeProject != null && activeProject.containsChild(ejbJarNode)))
      return activeProject;
    
    // look in the active workspace
    Workspace activeWorkspace = Ide.getActiveWorkspace();
    if (activeWorkspace != null && activeWorkspace.isOpen())
    {
      Iterator iter = activeWorkspace.getChildren();
      while(iter.hasNext())
      {
        Project project = (Project)iter.next();
        if (project.containsChild(ejbJarNode))
          return project;
      }
    }

    // look in other open workspaces
    Workspaces workspaces = Ide.getWorkspaces();
    Iterator iter = workspaces.getChildren();
    while(iter.hasNext())
    {
      Workspace workspace = (Workspace)iter.next();
      // The active workspace was already searched, and closed workspaces are skipped.
      if (workspace.equals(activeWorkspace) || !workspace.isOpen())
        continue;

      Iterator projIter = workspace.getChildren();
      while(projIter.hasNext())
      {
        Project project = (Project)projIter.next();
        if (project.containsChild(ejbJarNode))
          return project;
      }
    }

    // Not found anywhere, so fall back to the active project, which may be null.
    return activeProject;
  }

  /**
   * Returns the defined EjbJarNode for the specified Project.
   * If the EjbJarNode has not been created, a null is returned.
   */
  public static EjbJarNode findEjbJarNode(Project project)
  {
    return getEjbJarNode(project, null, false);
  }

  /**
   * Returns the defined EjbJarNode for the specified Project.
   * If the EjbJarNode has not been created, one is created.
   */
  public static EjbJarNode findOrCreateEjbJarNode(Project project)
  {
    return getEjbJarNode(project, null, true);
  }

  /**
   * Returns the defined EjbJarNode for the specified Project.
   * If the EjbJarNode has not been created, one is created
   * of the specified version. If one already exists for the
   * current project, the version parameter is ignored
   * and the current descriptor version used.
   */
  public static EjbJarNode findOrCreateEjbJarNode(Project project, String ejbVersion)
  {
    return getEjbJarNode(project, ejbVersion, true);
  }

  /**
   * Returns null when the project has no module container, when no node exists and create is
   * false, or when creation throws DeployException. A new node is stored on the container so later
   * lookups return it. ejbVersion is used only on creation.
   */
  private static EjbJarNode getEjbJarNode(Project project, String ejbVersion, boolean create)
  {
    EjbModuleContainer ejbModuleContainer = EjbAppManager.getEjbModuleContainer(project);
    EjbJarNode ejbJarNode = null;
    if (ejbModuleContainer != null)
    {
      ejbJarNode = ejbModuleContainer.getEjbJarNode();
      if (ejbJarNode == null && create)
      {
        try
        {
          ejbJarNode = EjbJarNode.newInstance(project, ejbVersion, true, false);
          ejbModuleContainer.setEjbJarNode(ejbJarNode);
        }
        catch (DeployException ex)
        {
          ejbJarNode = null;
        }
      }
    }
    return ejbJarNode;
  }

  /**
   * Returns the defined EjbJarNode URL for the specified Project.
   * If not found, a null is returned.
   */
  public static URL findEjbJarNodeURL(Project project)
  {
    EjbJarNode ejbJarNode = getEjbJarNode(project, null, false);
    return (ejbJarNode != null) ? ejbJarNode.getURL() : null;
  }

  /**
   * Returns the defined WeblogicEjbJarNode for the specified Project.
   * If the WeblogicEjbJarNode has not been created, a null is returned.
   */
  public static WeblogicEjbJarNode findWeblogicEjbJarNode(Project project)
  {
    return getWeblogicEjbJarNode(project, false);
  }

  /**
   * Returns the defined WeblogicEjbJarNode for the specified Project.
   * If the WeblogicEjbJarNode has not been created, one is created.
   */
  public static WeblogicEjbJarNode findOrCreateWeblogicEjbJarNode(Project project)
  {
    return getWeblogicEjbJarNode(project, true);
  }

  private static WeblogicEjbJarNode getWeblogicEjbJarNode(Project project, boolean create)
  {
    // Unlike getEjbJarNode, this needs a module container; without one it throws
    // NullPointerException.
    EjbModuleContainer ejbModuleContainer = EjbAppManager.getEjbModuleContainer(project);
    WeblogicEjbJarNode weblogicEjbJarNode = ejbModuleContainer.getWeblogicEjbJarNode();
    if (weblogicEjbJarNode == null)
    {
      // When nothing is cached, the project itself is searched before a node is created.
      weblogicEjbJarNode = WeblogicEjbJarNode.findInElement(project);
      if (weblogicEjbJarNode == null && create)
      {
        try
        {
          weblogicEjbJarNode = WeblogicEjbJarNode.findOrCreateIn(project, true, false);
        }
        catch (DeployException ex)
        {
          weblogicEjbJarNode = null;
        }
      }
      // The result is written back to the container cache even when null. A null cache means the
      // next call searches again.
      ejbModuleContainer.setWeblogicEjbJarNode(weblogicEjbJarNode);
    }
    return weblogicEjbJarNode;
  }

  /**
   * Returns the defined WeblogicEjbJarNode URL for the specified Project.
   * If not found, a null is returned.
   */
  public static URL findWeblogicEjbJarNodeURL(Project project)
  {
    WeblogicEjbJarNode weblogicEjbJarNode = getWeblogicEjbJarNode(project, false);
    return (weblogicEjbJarNode != null) ? weblogicEjbJarNode.getURL() : null;
  }

  /**
   * Returns the defined OrionEjbJarNode for the specified Project.
   * If the OrionEjbJarNode has not been created, a null is returned.
   */
  public static OrionEjbJarNode findOrionEjbJarNode(Project project)
  {
    return getOrionEjbJarNode(project, false);
  }

  /**
   * Returns the defined OrionEjbJarNode for the specified Project.
   * If the OrionEjbJarNode has not been created, one is created.
   */
  public static OrionEjbJarNode findOrCreateOrionEjbJarNode(Project project)
  {
    return getOrionEjbJarNode(project, true);
  }

  private static OrionEjbJarNode getOrionEjbJarNode(Project project, boolean create)
  {
    // Same lookup order as getWeblogicEjbJarNode. A new node is created with the SYSTEM_ID from
    // docTypeMap.
    EjbModuleContainer ejbModuleContainer = EjbAppManager.getEjbModuleContainer(project);
    OrionEjbJarNode orionEjbJarNode = ejbModuleContainer.getOrionEjbJarNode();
    if (orionEjbJarNode == null)
    {
      orionEjbJarNode = OrionEjbJarNode.findInElement(project);
      if (orionEjbJarNode == null && create)
      {
        try
        {
          orionEjbJarNode = OrionEjbJarNode.findOrCreateIn(project, getDocTypeSystemID(), true, false);
        }
        catch (DeployException ex)
        {
          orionEjbJarNode = null;
        }
      }
      ejbModuleContainer.setOrionEjbJarNode(orionEjbJarNode);
    }
    return orionEjbJarNode;
  }

  /**
   * Returns the defined OrionEjbJarNode URL for the specified Project.
   * If not found, a null is returned.
   */
  public static URL findOrionEjbJarNodeURL(Project project)
  {
    OrionEjbJarNode orionEjbJarNode = getOrionEjbJarNode(project, false);
    return (orionEjbJarNode != null) ? orionEjbJarNode.getURL() : null;
  }

  public static void removeOrionEjbJar(Project project)
  {
    EjbModuleContainer ejbModuleContainer = EjbAppManager.getEjbModuleContainer(project);
    OrionEjbJarNode orionEjbJarNode = ejbModuleContainer.getOrionEjbJarNode();
    // Acts only on the node cached on the container. A node that was never cached there is left
    // alone.
    if (orionEjbJarNode != null)
    {
      // The saved URL entry is dropped too. The "ejbModuleContainer" structure is created first if
      // it is absent.
      HashStructure hs = project.getProperties().getOrCreateHashStructure("ejbModuleContainer");
      if (hs.containsKey("orionEjbJarNodeURL"))
        hs.remove("orionEjbJarNodeURL");
      EjbUtils.removeNodeFromProject(project, orionEjbJarNode);
      // The cache is cleared last so a later find searches the project again.
      ejbModuleContainer.setOrionEjbJarNode(null);
    }
  }

  /*
   * Versions supporting an orion-ejb-jar definition for OC4J 9.04
   */
  private static String[][] docTypeMap =
  {
   { "ROOT_NAME",  "orion-ejb-jar" },
   { "SYSTEM_ID",  "http://xmlns.oracle.com/ias/dtds/orion-ejb-jar-9_04.dtd"},
   { "PUBLIC_ID",  "-//ORACLE//DTD OC4J Enterprise JavaBeans runtime 9.04//EN"},
  };

  /**
   * Values come from docTypeMap; a key missing there makes these getters return null.
   */
  public static String getDocTypeRootName()
  {
    return getDocType("ROOT_NAME");
  }

  public static String getDocTypeSystemID()
  {
    return getDocType("SYSTEM_ID");
  }

  public static String getDocTypePublicID()
  {
    return getDocType("PUBLIC_ID");
  }

  /**
   * Linear scan of docTypeMap. The first matching key wins, and unknown keys give null.
   */
  private static String getDocType(String name)
  {
    for (int i = 0; i < docTypeMap.length; ++i)
    {
      if (name.equals(docTypeMap[i][0]))
        return docTypeMap[i][1];
    }
    return null;
  }
}
