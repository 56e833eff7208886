/*
 * Decides whether a project gets an application client profile. recognizeImpl accepts only
 * elements whose class is exactly Project, then looks up the project's application-client XML
 * URLs. It returns a builder as soon as any URL resolves to an ApplicationClientNode. The builder
 * later creates a ClientProfile named after the project.
 */
package oracle.jdevimpl.deploy.jar;

import java.net.URL;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.jar.ClientProfile;
import oracle.jdeveloper.deploy.prf.spi.AbstractBuilder;
import oracle.jdeveloper.deploy.prf.spi.AbstractRecognizer;
import oracle.jdeveloper.deploy.prf.spi.BuilderContext;
import oracle.jdeveloper.xml.j2ee.car.ApplicationClientNode;

/**
 * Recognizer used to understand when an application client profile should
 * be generated: a project containing an application client descriptor
 * gets a profile.
 */
public class ClientProfileRecognizer extends AbstractRecognizer {
    public ClientProfileRecognizer() {
        super(ClientProfile.class);
    }

    protected AbstractBuilder recognizeImpl(Element element,
                                            BuilderContext context,
                                            Class classOrIntf) {
        // Only projects are recognized.
        if (element.getClass() != Project.class) return null;
        Project project = (Project)element;
        URL[] urls = DeployUtil.findFastXml(project, "application-client", null);
        // A null or empty result both mean the project has no descriptor, so no builder is
        // returned.
        if (urls == null || urls.length == 0) return null;
        for (URL url: urls) {
            Node node = NodeFactory.find(url);
            // The first matching node is enough; URLs whose nodes are of another type are skipped.
            if (node instanceof ApplicationClientNode) {
                return new ClientProfileBuilder(project, context);
            }
        }
        return null;
    }


    /**
     * An inner class, so the constructor can pass the enclosing recognizer to the base builder.
     */
    class ClientProfileBuilder extends AbstractBuilder {
        final Project project;

        ClientProfileBuilder(Project project, BuilderContext context) {
            super(ClientProfileRecognizer.this, context);
            this.project = project;
        }

        protected Profile build() {
            // The profile name is the project name plus "AppClient", e.g. "Shop" gives
            // "ShopAppClient".
            String profileName = URLFileSystem.getName(project.getURL()) + "AppClient";
            ClientProfile profile =
                (ClientProfile)Deployment.createDeploymentProfile(project, profileName, ClientProfile.class);
            return profile;
        }
    }
}
