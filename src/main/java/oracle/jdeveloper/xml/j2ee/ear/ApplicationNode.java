/*
 * IDE node for an enterprise application's META-INF/application.xml. It reads and writes through
 * ApplicationIO and reports its version from that class's VERSIONS table, so both use one list.
 * Static methods find the node inside an element, or find or create it in a project or a
 * workspace. Both containers go through DescriptorNodeFactory.findOrCreateInContainer with
 * REL_PATH.
 */
package oracle.jdeveloper.xml.j2ee.ear;

import java.awt.Component;
import java.io.IOException;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.j2ee.J2eeNode;
import oracle.jdevimpl.xml.DescriptorNode;
import oracle.jdevimpl.xml.DescriptorNodeFactory;

/**
 * The application.xml node of an enterprise application, in META-INF of a project or of the
 * workspace.
 */
public final class ApplicationNode extends J2eeNode
{
  public static final String REL_PATH = "META-INF/application.xml";

  protected BindingIO newBindingIO()
  {
    return new ApplicationIO();
  }

  /**
   * A 1.2 or 1.3 file has no matching version attribute, so it returns its DTD system id. A Java
   * EE 5 file with version="5" returns the application_5.xsd location.
   */
  public String getDescriptorVersion()
  {
    return getDescriptorVersion(ApplicationIO.VERSIONS);
  }

  public String getRootNode()
  {
    return "application";
  }

  /**
   * application.xml has no settings dialog.
   */
  protected boolean showDialog(Component parent, Object descriptor, Context context)
  {
    return false;
  }

  public Application getApplication() throws IOException
  {
    return (Application)getDescriptor();
  }

  public static ApplicationNode findInElement(Element elem)
  {
    // Delegates to DescriptorNode.findInElement with this node class and the "application" and
    // ".xml" name parts, casting the result.
    return (ApplicationNode)DescriptorNode.findInElement(elem, ApplicationNode.class,
                                                         "application", ".xml");
  }

  public static ApplicationNode findOrCreateIn(Project project, boolean addToProject,
                                               boolean openEditor)
    throws DeployException
  {
    // A null version means the newest, as the four-argument overload documents.
    return findOrCreateIn(project, null, addToProject, openEditor);
  }

  /**
   * Finds the project's application.xml, or creates one of the given version (the newest for
   * null).
   */
  public static ApplicationNode findOrCreateIn(Project project, String descriptorVersion,
                                               boolean addToProject, boolean openEditor)
    throws DeployException
  {
    // findOrCreateInContainer takes the project as the container that REL_PATH is resolved in.
    return (ApplicationNode)new DescriptorNodeFactory(REL_PATH, ApplicationNode.class)
      .findOrCreateInContainer(project, descriptorVersion, addToProject, openEditor);
  }

  public static ApplicationNode findOrCreateIn(Workspace workspace, boolean addToWorkspace,
                                               boolean openEditor)
    throws DeployException
  {
    // A null version means the newest, as in the project overload.
    return findOrCreateIn(workspace, null, addToWorkspace, openEditor);
  }

  public static ApplicationNode findOrCreateIn(Workspace workspace, String descriptorVersion,
                                               boolean addToWorkspace, boolean openEditor)
    throws DeployException
  {
    // This is the same factory call as the project overload, but the workspace is the container,
    // so the descriptor can sit at workspace level.
    return (ApplicationNode)new DescriptorNodeFactory(REL_PATH, ApplicationNode.class)
      .findOrCreateInContainer(workspace, descriptorVersion, addToWorkspace, openEditor);
  }
}
