/*
 * Decides whether a project element can get a default WAR profile and, if so, supplies a builder
 * that creates it. An element whose class is exactly Project, with a WEB-INF/web.xml file under
 * the HTML root directory from its J2EE settings, gets a WarProfileBuilder; any other element gets
 * null. The builder's build method creates the profile through Deployment, named from the
 * project's URL followed by "WebApp".
 */
package oracle.jdevimpl.deploy.war;

import java.net.URL;

import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.prf.spi.AbstractBuilder;
import oracle.jdeveloper.deploy.prf.spi.AbstractRecognizer;
import oracle.jdeveloper.deploy.prf.spi.BuilderContext;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdeveloper.model.J2eeSettings;

public class WarProfileRecognizer extends AbstractRecognizer
{
  public WarProfileRecognizer()
  {
    super(WarProfile.class);
  }

  protected AbstractBuilder recognizeImpl(Element element,
                                          BuilderContext context,
                                          Class classOrIntf)
  {
    // Exact class comparison, so subclasses of Project are not recognized.
    if (element.getClass() != Project.class)
      return null;

    Project project = (Project)element;
    J2eeSettings jeeSettings = J2eeSettings.getInstance(project);
    URL htmlRootDir = jeeSettings.getHtmlRootDirectory();
    // The descriptor path is resolved against the project's HTML root directory; without that file
    // no profile is offered.
    URL webXml = URLFactory.newURL(htmlRootDir, "WEB-INF/web.xml");
    if (URLFileSystem.exists(webXml))
    {
      return new WarProfileBuilder(project, context);
    }

    return null;
  }

  class WarProfileBuilder extends AbstractBuilder
  {
    final Project project;

    WarProfileBuilder(Project project, BuilderContext context)
    {
      super(WarProfileRecognizer.this, context);

      this.project = project;
    }

    protected Profile build()
    {
      // The profile name is the name taken from the project's URL with "WebApp" appended.
      String profileName = URLFileSystem.getName(project.getURL()) +"WebApp";
      WarProfile warProfile = (WarProfile)Deployment.createDeploymentProfile(project,
                                                                            profileName,
                                                                            WarProfile.class);
      return warProfile;
    }
  }
}
