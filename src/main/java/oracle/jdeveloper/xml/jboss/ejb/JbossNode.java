/*
 * Ties the jboss.xml descriptor of an EJB module into the IDE's descriptor nodes, reusing
 * J2eeNode's binding I/O helper while extending DescriptorNode directly.
 */
package oracle.jdeveloper.xml.jboss.ejb;

import java.awt.Component;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.j2ee.DescriptionGroup;
import oracle.jdeveloper.xml.j2ee.J2eeNode;
import oracle.jdevimpl.xml.DescriptorNode;
import oracle.jdevimpl.xml.DescriptorNodeFactory;

/**
 * The jboss.xml node of an EJB module (JBoss 3.0 DTD).
 */
public final class JbossNode extends DescriptorNode
{
  public static final String REL_PATH = "META-INF/jboss.xml";

  protected BindingIO newBindingIO()
  {
    // A single version row: the JBoss 3.0 DTD location, a null namespace because it is a DTD, and
    // its public identifier.
    return J2eeNode.newJ2eeIO("jboss", "jboss.xml", DescriptionGroup.class, null,
                              new String[][] {
                                { "http://www.jboss.org/j2ee/dtd/jboss_3_0.dtd", null,
                                  "-//JBoss//DTD JBOSS 3.0//EN" } });
  }

  public String getRootNode()
  {
    return "jboss";
  }

  /**
   * jboss.xml has no settings dialog.
   */
  protected boolean showDialog(Component parent, Object descriptor, Context context)
  {
    return false;
  }

  public static JbossNode findOrCreateIn(Project project, boolean addToProject,
                                         boolean openEditor)
    throws DeployException
  {
    // A null descriptor version is passed, since newBindingIO here knows only the one version.
    return (JbossNode)new DescriptorNodeFactory(REL_PATH, JbossNode.class)
      .findOrCreateIn(project, null, addToProject, openEditor);
  }
}
