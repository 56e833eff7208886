/*
 * Recognizes projects that contain EJBs and supplies a builder that creates an EJB deployment
 * profile for them. recognizeImpl asks the project's EJB module engine whether it contains EJBs,
 * and returns either an EjbProfileBuilder or null. The builder names the new profile after the
 * project.
 */
package oracle.jdevimpl.deploy.ejb;

import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.ejb.EjbProfile;
import oracle.jdeveloper.deploy.prf.spi.AbstractBuilder;
import oracle.jdeveloper.deploy.prf.spi.AbstractRecognizer;
import oracle.jdeveloper.deploy.prf.spi.BuilderContext;
import oracle.jdeveloper.ejb.EjbAppManager;

public class EjbProfileRecognizer extends AbstractRecognizer {

  public EjbProfileRecognizer() {
    super(EjbProfile.class);
  }

  protected AbstractBuilder recognizeImpl(Element element,
                                          BuilderContext context,
                                          Class classOrIntf) {
    // The class is compared exactly, so subclasses of Project are rejected as well as other
    // elements.
    if (element.getClass() != Project.class) return null;
    Project project = (Project) element;
    boolean hasEjbModule = EjbAppManager.getEjbModuleEngine(project).containsEjbs();
    if (hasEjbModule) {
      return new EjbProfileBuilder(project, context);
    }
    return null;
  }


  class EjbProfileBuilder extends AbstractBuilder {

    EjbProfileBuilder(Project project, BuilderContext context) {
      super(EjbProfileRecognizer.this, context);
      this.project = project;
    }

    @Override
    protected Profile build() {
      // The name is the project URL's name with "EJB" appended; a name "App", for example, gives
      // "AppEJB".
      String profileName = URLFileSystem.getName(project.getURL()) +
                           "EJB";
      EjbProfile ejbProfile =
        (EjbProfile) Deployment.createDeploymentProfile(project,
          profileName, EjbProfile.class);
      return ejbProfile;
    }



    final Project project;
  }


}
