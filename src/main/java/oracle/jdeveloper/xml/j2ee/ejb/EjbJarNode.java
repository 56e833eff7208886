/*
 * Project node for META-INF/ejb-jar.xml. It supplies EjbJarIO for loading and reports the version
 * from EjbJarIO's table. It opens EjbJarEditor on the loaded descriptor and finds or creates the
 * file through DescriptorNodeFactory.
 */
package oracle.jdeveloper.xml.j2ee.ejb;

import java.awt.Component;
import java.io.IOException;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.j2ee.J2eeNode;
import oracle.jdevimpl.deploy.ejb.dd.EjbJarEditor;
import oracle.jdevimpl.xml.DescriptorNodeFactory;

/**
 * The ejb-jar.xml node of an EJB module.
 */
public final class EjbJarNode extends J2eeNode
{
  public static final String REL_PATH = "META-INF/ejb-jar.xml";

  protected BindingIO newBindingIO()
  {
    return new EjbJarIO();
  }

  public String getDescriptorVersion()
  {
    // Looks up this file's version in the same table that EjbJarIO passes to its base class.
    return getDescriptorVersion(EjbJarIO.VERSIONS);
  }

  public String getRootNode()
  {
    return "ejb-jar";
  }

  public int getPackagingLevel()
  {
    return 1;
  }

  protected boolean showDialog(Component parent, Object descriptor, Context context)
  {
    // The editor gets the loaded descriptor cast to EjbJar, this node and the version string, and
    // its result is returned unchanged.
    return new EjbJarEditor((EjbJar)descriptor, this, getDescriptorVersion()).showDialog(parent);
  }

  public EjbJar getEjbJar() throws IOException
  {
    return (EjbJar)getDescriptor();
  }

  public static EjbJarNode findOrCreateIn(Project project, boolean addToProject,
                                          boolean openEditor)
    throws DeployException
  {
    // Passes a null version, which the overload's contract treats as the newest.
    return findOrCreateIn(project, null, addToProject, openEditor);
  }

  /**
   * Finds the project's ejb-jar.xml, or creates one of the given version (the newest for null).
   */
  public static EjbJarNode findOrCreateIn(Project project, String descriptorVersion,
                                          boolean addToProject, boolean openEditor)
    throws DeployException
  {
    // Delegates unchanged to newInstance, so the two names behave the same.
    return newInstance(project, descriptorVersion, addToProject, openEditor);
  }

  public static EjbJarNode newInstance(Project project, String descriptorVersion,
                                       boolean addToProject, boolean openEditor)
    throws DeployException
  {
    // The factory is keyed by the relative path and this class, and its result is cast back to
    // EjbJarNode.
    return (EjbJarNode)new DescriptorNodeFactory(REL_PATH, EjbJarNode.class)
      .findOrCreateIn(project, descriptorVersion, addToProject, openEditor);
  }
}
