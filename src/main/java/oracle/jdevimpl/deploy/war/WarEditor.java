/*
 * Runs a modal editor for a WAR deployment profile by moving profile data into a shared Namespace
 * for its pages and back again. scatterData stores the context, workspace, project, profile, HTML
 * root directory, packaging and archive settings, and the applet file and archive selections under
 * string keys. Pages read and write those entries through the static getters and setters, and
 * gatherData copies the archive settings and applet selections back into the profile. On commit,
 * if the deployment option for auto-updating web.xml EJB refs is on, EJB references for the beans
 * of each EJB profile this profile depends on are added to the project's web.xml, which is then
 * committed.
 */
package oracle.jdevimpl.deploy.war;

import java.io.IOException;
import java.net.URL;
import java.util.Iterator;

import oracle.ide.Context;
import oracle.ide.model.DataContainer;
import oracle.ide.model.Dependable;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.panels.Navigable;
import oracle.ide.util.Namespace;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.common.SelectedArchives;
import oracle.jdeveloper.deploy.common.SelectedProjectFiles;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.dt.DeploymentOptions;
import oracle.jdeveloper.deploy.ejb.EjbProfile;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.EnterpriseBeans;
import oracle.jdeveloper.xml.j2ee.ejb.RemotableEjb;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdevimpl.deploy.common.CommonEditor;
import oracle.jdevimpl.deploy.common.FileGroupsNavigable;
import oracle.jdevimpl.deploy.common.LibraryDependenciesPanel;
import oracle.jdevimpl.deploy.common.PlatformPanel;
import oracle.jdevimpl.deploy.common.SpfEditor;
import oracle.jdevimpl.deploy.common.SpfPanel;
import oracle.jdevimpl.deploy.j2ee.J2eeProfileEditor;
import oracle.jdevimpl.deploy.jar.ArchiveEditor;
import oracle.jdevimpl.deploy.jar.ArchiveOptionsPanel;
import oracle.jdevimpl.deploy.res.CommonArb;
import oracle.jdevimpl.deploy.res.WarArb;
import oracle.jdevimpl.xml.ModalEditor;

/**
 * Editor for WAR deployment profiles.
 */
public class WarEditor extends ModalEditor
{
  /**
   * Key of the profile under edit; getDataKey returns it, and getWarProfile and setWarProfile use
   * the same entry.
   */
  private static final String WAR_PROFILE_DATA_KEY =
    "war-profile"; // NOI18N
  /**
   * Package-private key for the HTML root URL, written in scatterData and read back through
   * getHtmlRootDir.
   */
  static final String HTML_ROOT_DIR_KEY =
    "war-html-root-dir"; // NOI18N
  /**
   * Key for the applet class file selection; getNavigables also links the applet classes page to
   * this entry.
   */
  private static final String WAR_APPLET_FILES =
    "war-applet-files"; // NOI18N
  /**
   * Key for the applet archive selection, mapped onto the "selected-archives" name of the applet
   * archives page.
   */
  private static final String WAR_APPLET_ARCHIVES =
    "war-applet-archives"; // NOI18N

  /**
   * Supplies the workspace and project in scatterData and the project again in committingChanges.
   */
  private final Context _context;
  private final URL _htmlRootDir;

  /**
   * Constructor.
   *
   * @param profile The profile being edited.
   * @param context The context for some actions.
   * @param htmlRootDir The HTML root directory.
   */
  public WarEditor(WarProfile profile, Context context, URL htmlRootDir)
  {
    super(profile, true, true);
    _context = context;
    _htmlRootDir = htmlRootDir;
  }

  protected String getTitle()
  {
    return WarArb.getString(235);
  }

  /**
   * @return The navigables for this editor.
   */
  protected Navigable[] getNavigables()
  {
    Navigable appletClasses =
      new Navigable(WarArb.getString(237),
                    SpfPanel.class);
    // Binds the SpfPanel page to the SelectedProjectFiles stored under WAR_APPLET_FILES.
    SpfEditor.linkSelectedProjectFiles(appletClasses, WAR_APPLET_FILES);
    appletClasses.setHelpID("f1_depwar_appletclasses_html");

    Navigable appletArchives =
      new Navigable(WarArb.getString(238),
                    AppletArchivesPanel.class);
    appletArchives.setNameLink("selected-archives", WAR_APPLET_ARCHIVES); // NOI18N

    Navigable warOptionsNav =
      new Navigable(WarArb.getString(229),
                    ArchiveOptionsPanel.class);
    warOptionsNav.setHelpID("f1_depwaropt_html");

    // Pages returned here, in this order: general, WAR options, file groups, library dependencies,
    // profile dependencies and platform.
    return new Navigable[]
    {
      new Navigable(WarArb.getString(232),
                    WarGeneralPanel.class),
      warOptionsNav,
      new FileGroupsNavigable(),
      new Navigable(CommonArb.getString(136),
                    LibraryDependenciesPanel.class),
      new Navigable(WarArb.getString(234),
                    WarDepsPanel.class),
      PlatformPanel.getNavigable(),
    };
  }

  protected String getDataKey()
  {
    return WAR_PROFILE_DATA_KEY;
  }

  /**
   * Reads the profile with getWarProfile, so it must already be stored under WAR_PROFILE_DATA_KEY
   * before this runs; the common entries go in first so pages can find the context, project and
   * profile.
   */
  protected void scatterData(Namespace ns)
  {
    CommonEditor.putContext(_context, ns);
    CommonEditor.putWorkspace(_context.getWorkspace(), ns);
    CommonEditor.putProject(_context.getProject(), ns);
    CommonEditor.putProfile(getWarProfile(ns), ns);

    setHtmlRootDir(_htmlRootDir, ns);

    WarProfile profile = getWarProfile(ns);
    J2eeProfileEditor.setJ2eePackaging(profile, ns);

    Node project = _context.getProject();

    // The archive profile is registered before scatterArchiveProfile copies its settings into the
    // namespace.
    ArchiveEditor.setArchiveProfile(profile, ns);
    ArchiveEditor.scatterArchiveProfile(profile, project, ns);

    // Copies the applet selections into the namespace; gatherData writes whatever the pages leave
    // there back into the profile.
    setAppletFiles(profile.getAppletFiles(), ns);
    setAppletArchives(profile.getAppletArchives(), ns);
  }

  /**
   * Writes back only the archive settings and the applet selections; pages such as WarGeneralPanel
   * set their values on the profile directly in onExit.
   */
  protected void gatherData(Namespace ns)
  {
    WarProfile profile = getWarProfile(ns);

    ArchiveEditor.gatherArchiveProfile(profile, ns);

    profile.setAppletFiles(getAppletFiles(ns));
    profile.setAppletArchives(getAppletArchives(ns));
  }

  protected void committingChanges(Namespace ns)
  {
    // With no deployment options (null) or the option off, web.xml is left unchanged.
    DeploymentOptions opts = Deployment.getDeploymentOptions();

    // update the web.xml, if needed
    if (opts != null && opts.isAutoUpdateWebXmlEjbRefs())
    {
      WarProfile profile = getWarProfile(ns);
      Node project = _context.getProject();

      updateEjbRefsInWebXml(profile, project);
    }
  }

  /**
   * Casts the stored entry, so a value of another type under this key throws ClassCastException.
   */
  public static WarProfile getWarProfile(Namespace data)
  {
    return (WarProfile)data.find(WAR_PROFILE_DATA_KEY);
  }

  public static void setWarProfile(WarProfile profile, Namespace data)
  {
    data.findAndReplace(WAR_PROFILE_DATA_KEY, profile);
  }

  public static URL getHtmlRootDir(Namespace data)
  {
    return (URL)data.find(HTML_ROOT_DIR_KEY);
  }

  private static void setHtmlRootDir(URL htmlRootDir, Namespace data)
  {
    data.findAndReplace(HTML_ROOT_DIR_KEY, htmlRootDir);
  }

  public static SelectedProjectFiles getAppletFiles(Namespace data)
  {
    return (SelectedProjectFiles)data.find(WAR_APPLET_FILES);
  }

  public static void setAppletFiles(SelectedProjectFiles appletFiles,
                                    Namespace data)
  {
    data.findAndReplace(WAR_APPLET_FILES, appletFiles);
  }

  public static SelectedArchives getAppletArchives(Namespace data)
  {
    return (SelectedArchives)data.find(WAR_APPLET_ARCHIVES);
  }

  public static void setAppletArchives(SelectedArchives appletArchives,
                                       Namespace data)
  {
    data.findAndReplace(WAR_APPLET_ARCHIVES, appletArchives);
  }

  /*
   * WebXml stuff
   */
  private static void updateEjbRefsInWebXml(WarProfile  curProfile,
                                            Node        project)
  {
    // Collects the profile's dependencies; null means there is nothing to add.
    Dependable[] curDeps = DeployUtil.getDependables(curProfile, Dependable.class);
    if (curDeps == null)
      return;

    // Failures are printed and shown in an error dialog rather than rethrown, so the commit of the
    // profile itself goes on.
    try
    {
      updateWebXml(curDeps, project);
    }
    catch(DeployException e)
    {
      e.printStackTrace();
      MessageDialog.error(null, e.getMessage(), WarArb.getString(235), null);
    }
  }

  /**
   * Returns quietly when the project has no web app node or the node has no WebApp model.
   */
  private static void updateWebXml(Dependable[] curDeps, Node project)
    throws DeployException
  {
    try
    {
      WebAppNode webAppNode = WebAppNode.findInElement(project);
      if (webAppNode == null)
        return;

      WebApp webApp = webAppNode.getWebApp();
      if (webApp == null)
        return;

      updateWebXml(webApp, curDeps, project);
      // Commits web.xml once, after references for all dependencies have been added.
      webAppNode.commit();
    }
    catch(DeployException e)
    {
      // A DeployException is rethrown as is so it is not wrapped twice by the catch below.
      throw e;
    }
    catch(Exception e)
    {
      // Any other failure, such as a ClassCastException from getEjbsInProject, is wrapped in a
      // DeployException for updateEjbRefsInWebXml to report.
      throw new DeployException(e);
    }
  }

  /**
   * Only dependencies whose source is an EjbProfile are used; all others are ignored.
   */
  private static void updateWebXml(WebApp webApp, Dependable[] curDeps, Node project)
    throws IOException, InstantiationException, IllegalAccessException
  {
    for (Dependable dep : curDeps)
    {
      Element obj = dep.getSource();

      if (obj instanceof EjbProfile)
      {
        // getEjbsInProject casts the container to Project, so an EJB profile owned by another kind
        // of container fails here.
        ElementList ejbs = getEjbsInProject(((EjbProfile)obj).getDataContainer());
        ensureEjbRefs(ejbs, webApp);
      }
    }
  }

  /**
   * Returns the bean list of the project's ejb-jar, or null when the jar node, the EjbJar model or
   * its enterprise beans element is missing.
   */
  private static ElementList getEjbsInProject(DataContainer container)
    throws IOException
  {
    EjbJarNode ejbJarNode = EjbAppManager.findEjbJarNode((Project)container);

    if (ejbJarNode != null )
    {
      EjbJar ejbJar = ejbJarNode.getEjbJar();

      if (ejbJar != null)
      {
        EnterpriseBeans eb = ejbJar.getEnterpriseBeans();

        if( eb != null )
        {
          return eb.getEjbs();
        }
      }
    }

    return null;
  }

  private static void ensureEjbRefs(ElementList ejbs, WebApp webApp)
  {
    // A null list, as getEjbsInProject returns for a project without beans, adds nothing.
    if (ejbs != null)
    {
      Iterator   iter = ejbs.iterator();
      while( iter.hasNext() )
      {
        Ejb ejb = (Ejb)iter.next();

        // Beans of type 4 are skipped; all other types are remotable.
        if (ejb.type() != 4)
        {
          // The cast relies on the type check above.
          RemotableEjb remotableEjb = (RemotableEjb)ejb;

          // Both kinds are tried, so a bean with remote and local interfaces gets two references.
          ensureEjbRef(remotableEjb, webApp);
          ensureEjbLocalRef(remotableEjb, webApp);
        }
      }
    }
  }

  private static void ensureEjbRef(RemotableEjb ejb, WebApp webApp)
  {
    // Needs both a home and a remote interface; a bean named Cart yields the reference name
    // "ejb/Cart".
    if (ejb != null &&
        ejb.getHome() != null &&
        ejb.getRemote() != null)
    {
      String ejbName = ejb.getEjbName();
      String ejbRefName = "ejb/"+ejbName;
      webApp.addEjbRefByLink(ejbRefName, ejb);
    }
  }

  private static void ensureEjbLocalRef(RemotableEjb ejb, WebApp webApp)
  {
    // Needs both a local home and a local interface; a bean named Cart yields "ejb/local/Cart".
    if (ejb != null &&
        ejb.getLocalHome() != null &&
        ejb.getLocal() != null)
    {
      String ejbName = ejb.getEjbName();
      String ejbRefName = "ejb/local/"+ejbName;
      webApp.addEjbLocalRefByLink(ejbRefName, ejb);
    }
  }
}
