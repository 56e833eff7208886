/*
 * Ties JSP tag library descriptors into the IDE's descriptor nodes. VERSIONS drives both the
 * binding I/O and getDescriptorVersion. findOrCreateIn locates or creates a node from a URL rather
 * than from a path inside the project.
 */
package oracle.jdeveloper.xml.j2ee.tld;

import java.awt.Component;
import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.j2ee.DescriptionGroup;
import oracle.jdeveloper.xml.j2ee.J2eeNode;
import oracle.jdevimpl.xml.DescriptorNodeFactory;

/**
 * A JSP tag library descriptor (.tld): JSP 1.2 (DTD), 2.0 and 2.1.
 */
public final class TaglibNode extends J2eeNode
{
  /**
   * Rows run newest first; the third column is the version number for schema rows and the public
   * identifier for the DTD row.
   */
  private static final String[][] VERSIONS = {
    { "http://java.sun.com/xml/ns/javaee/web-jsptaglibrary_2_1.xsd",
      "http://java.sun.com/xml/ns/javaee", "2.1" },
    { "http://java.sun.com/xml/ns/j2ee/web-jsptaglibrary_2_0.xsd",
      "http://java.sun.com/xml/ns/j2ee", "2.0" },
    { "http://java.sun.com/dtd/web-jsptaglibrary_1_2.dtd", null,
      "-//Sun Microsystems, Inc.//DTD JSP Tag Library 1.2//EN" } };

  protected BindingIO newBindingIO()
  {
    return newJ2eeIO("taglib", "taglib.tld", DescriptionGroup.class, null, VERSIONS);
  }

  public String getDescriptorVersion()
  {
    return getDescriptorVersion(VERSIONS);
  }

  public String getRootNode()
  {
    return "taglib";
  }

  /**
   * A tag library has no settings dialog.
   */
  protected boolean showDialog(Component parent, Object descriptor, Context context)
  {
    return false;
  }

  /**
   * The tag library at the URL, created and saved when it does not exist yet.
   */
  public static TaglibNode findOrCreateIn(Project project, URL url) throws DeployException
  {
    try
    {
      return (TaglibNode)new DescriptorNodeFactory(null, TaglibNode.class)
        .findOrCreate(url, null, true);
    }
    catch (Exception e)
    {
      // Any failure of the factory reaches callers as a DeployException, the one checked exception
      // this method declares.
      throw new DeployException(e);
    }
  }
}
