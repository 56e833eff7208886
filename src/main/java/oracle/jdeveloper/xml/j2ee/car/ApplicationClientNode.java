/*
 * IDE node for a client module's META-INF/application-client.xml. It hands J2eeNode one version
 * table and one child order: newBindingIO builds the generic J2EE reader from them, and
 * getDescriptorVersion matches the file's root against the same table. The static findOrCreateIn
 * methods locate or create the node through DescriptorNodeFactory, and the settings dialog edits
 * the parsed ApplicationClient root.
 */
package oracle.jdeveloper.xml.j2ee.car;

import java.awt.Component;
import java.io.IOException;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.j2ee.J2eeNode;
import oracle.jdevimpl.deploy.jar.ApplicationClientEditor;
import oracle.jdevimpl.xml.DescriptorNodeFactory;

/**
 * The application-client.xml node of a client module: J2EE 1.3 (DTD), 1.4 and Java EE 5.
 */
public final class ApplicationClientNode extends J2eeNode
{
  public static final String REL_PATH = "META-INF/application-client.xml";

  /**
   * Rows follow J2eeIO's layout: version, namespace, then version attribute or public id. The Java
   * EE 5 row is first, so it is what an unknown or null version falls back to. The DTD row is the
   * only one with a null namespace.
   */
  private static final String[][] VERSIONS = {
    { "http://java.sun.com/xml/ns/javaee/application-client_5.xsd",
      "http://java.sun.com/xml/ns/javaee", "5" },
    { "http://java.sun.com/xml/ns/j2ee/application-client_1_4.xsd",
      "http://java.sun.com/xml/ns/j2ee", "1.4" },
    { "http://java.sun.com/dtd/application-client_1_3.dtd", null,
      "-//Sun Microsystems, Inc.//DTD J2EE Application Client 1.3//EN" } };

  /**
   * The root's child element names in document order, handed as rootChildOrder to the binding that
   * newJ2eeIO creates.
   */
  private static final String[] CHILD_ORDER = {
    "description", "display-name", "icon", "env-entry", "ejb-ref", "service-ref",
    "resource-ref", "resource-env-ref", "message-destination-ref", "callback-handler",
    "message-destination" };

  protected BindingIO newBindingIO()
  {
    return newJ2eeIO("application-client", "application-client.xml", ApplicationClient.class,
                     CHILD_ORDER, VERSIONS);
  }

  /**
   * This uses the same table as newBindingIO, so a version found here is one the IO recognises.
   * For example, a root with version="1.4" yields the application-client_1_4.xsd location, while a
   * DTD file yields its system id.
   */
  public String getDescriptorVersion()
  {
    return getDescriptorVersion(VERSIONS);
  }

  public String getRootNode()
  {
    return "application-client";
  }

  public int getPackagingLevel()
  {
    return 1;
  }

  /**
   * The cast assumes descriptor is the ApplicationClient root, and the editor's showDialog result
   * is returned unchanged.
   */
  protected boolean showDialog(Component parent, Object descriptor, Context context)
  {
    return new ApplicationClientEditor((ApplicationClient)descriptor, this, context)
      .showDialog(parent);
  }

  public ApplicationClient getApplicationClient() throws IOException
  {
    return (ApplicationClient)getDescriptor();
  }

  public static ApplicationClientNode findOrCreateIn(Project project, boolean addToProject,
                                                     boolean openEditor)
    throws DeployException
  {
    // A null version means the newest, as the overload below documents: the Java EE 5 row that
    // heads VERSIONS.
    return findOrCreateIn(project, null, addToProject, openEditor);
  }

  /**
   * Finds the project's application-client.xml, or creates one of the given version (the newest
   * for null).
   */
  public static ApplicationClientNode findOrCreateIn(Project project, String descriptorVersion,
                                                     boolean addToProject, boolean openEditor)
    throws DeployException
  {
    // The lookup is keyed on REL_PATH under the project. Unlike ApplicationNode, this calls
    // findOrCreateIn, not findOrCreateInContainer.
    return (ApplicationClientNode)new DescriptorNodeFactory(REL_PATH,
                                                            ApplicationClientNode.class)
      .findOrCreateIn(project, descriptorVersion, addToProject, openEditor);
  }
}
