/*
 * Recognizes projects that hold a JCA connector descriptor and supplies a builder that creates a
 * connector deployment profile for them. recognizeImpl looks up "connector" XML files in the
 * project and returns a builder at the first one whose node is a ConnectorNode, or null otherwise.
 * The builder creates the profile through Deployment.createDeploymentProfile.
 */
package oracle.jdevimpl.deploy.rar;

import java.net.URL;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.jar.ConnectorProfile;
import oracle.jdeveloper.deploy.prf.spi.AbstractBuilder;
import oracle.jdeveloper.deploy.prf.spi.AbstractRecognizer;
import oracle.jdeveloper.deploy.prf.spi.BuilderContext;
import oracle.jdeveloper.xml.j2ee.jca.ConnectorNode;

public class ConnectorProfileRecognizer extends AbstractRecognizer
{
  public ConnectorProfileRecognizer()
  {
    super(ConnectorProfile.class);
  }

  protected AbstractBuilder recognizeImpl(Element element, BuilderContext context,
                                          Class classOrIntf)
  {
    // The class comparison is exact, so subclasses of Project are rejected as well as non-project
    // elements.
    if (element.getClass() != Project.class)
    {
      return null;
    }

    Project project = (Project)element;
    URL[] urls = DeployUtil.findFastXml(project, "connector", null);
    if (urls == null || urls.length == 0)
    {
      return null;
    }

    for (URL url : urls)
    {
      Node node = NodeFactory.find(url);
      if (node instanceof ConnectorNode)
      {
        return new ConnectorProfileBuilder(project, context);
      }
    }

    return null;
  }

  /**
   * Built with the enclosing recognizer instance, which is passed to AbstractBuilder as its owner.
   */
  class ConnectorProfileBuilder extends AbstractBuilder
  {
    final Project project;

    ConnectorProfileBuilder(Project project, BuilderContext context)
    {
      super(ConnectorProfileRecognizer.this, context);
      this.project = project;
    }

    @Override
    protected Profile build()
    {
      // The profile is named after the project file name plus "Connector".
      String profileName = URLFileSystem.getName(project.getURL()) + "Connector";
      ConnectorProfile connectorProfile =
        (ConnectorProfile)Deployment.createDeploymentProfile(project, profileName,
                                                             ConnectorProfile.class);
      return connectorProfile;
    }
  }
}
