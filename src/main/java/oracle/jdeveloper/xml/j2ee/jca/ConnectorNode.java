/*
 * Ties the ra.xml descriptor of a resource adapter module into the IDE's descriptor nodes. The
 * VERSIONS table feeds both the binding I/O that reads and writes the file and the version that
 * getDescriptorVersion reports. findOrCreateIn hands REL_PATH and this class to a
 * DescriptorNodeFactory to locate or create the node.
 */
package oracle.jdeveloper.xml.j2ee.jca;

import java.awt.Component;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.j2ee.DescriptionGroup;
import oracle.jdeveloper.xml.j2ee.J2eeNode;
import oracle.jdevimpl.xml.DescriptorNodeFactory;

/**
 * The ra.xml node of a resource adapter module: Connector 1.0 (DTD) and 1.5.
 */
public final class ConnectorNode extends J2eeNode
{
  public static final String REL_PATH = "META-INF/ra.xml";

  /**
   * Each row holds a schema or DTD location, then a namespace (null for the DTD row), then the
   * version number, or the public identifier for the DTD row; rows run newest first.
   */
  private static final String[][] VERSIONS = {
    { "http://java.sun.com/xml/ns/j2ee/connector_1_5.xsd", "http://java.sun.com/xml/ns/j2ee",
      "1.5" },
    { "http://java.sun.com/dtd/connector_1_0.dtd", null,
      "-//Sun Microsystems, Inc.//DTD Connector 1.0//EN" } };

  protected BindingIO newBindingIO()
  {
    return newJ2eeIO("connector", "ra.xml", DescriptionGroup.class, null, VERSIONS);
  }

  public String getDescriptorVersion()
  {
    return getDescriptorVersion(VERSIONS);
  }

  public String getRootNode()
  {
    return "connector";
  }

  public int getPackagingLevel()
  {
    return 1;
  }

  /**
   * ra.xml has no settings dialog.
   */
  protected boolean showDialog(Component parent, Object descriptor, Context context)
  {
    return false;
  }

  public static ConnectorNode findOrCreateIn(Project project, boolean addToProject,
                                             boolean openEditor)
    throws DeployException
  {
    // Passes a null version, which per the overload below means the newest.
    return findOrCreateIn(project, null, addToProject, openEditor);
  }

  /**
   * Finds the project's ra.xml, or creates one of the given version (the newest for null).
   */
  public static ConnectorNode findOrCreateIn(Project project, String descriptorVersion,
                                             boolean addToProject, boolean openEditor)
    throws DeployException
  {
    return (ConnectorNode)new DescriptorNodeFactory(REL_PATH, ConnectorNode.class)
      .findOrCreateIn(project, descriptorVersion, addToProject, openEditor);
  }
}
