/*
 * Creates a WAR profile in the sample project with the create-profile command and sets its context
 * root. It then deploys the WAR to a file twice, each time reading WEB-INF/weblogic.xml from
 * deploy/webapp.war. The first deploy has no weblogic.xml in the project; the second has one that
 * names its own context root.
 */
package oracle.jdevimpl.deploy.weblogic.war;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipFile;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.dt.DeploymentProfiles;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdevimpl.deploy.weblogic.WlSample;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A WAR packaged for WebLogic gets its context root in WEB-INF/weblogic.xml. */
class WebLogicWarDeployerTest
{
  @TempDir
  Path tmp;

  private Path dir;

  @BeforeEach
  void sampleFolderIsNamedLikeTheSample()
  {
    // The folder must be named wlapp, like the sample's project files, and it is reset before each
    // test.
    dir = tmp.resolve("wlapp");
  }

  @Test
  void theProfilesContextRootGoesIntoWeblogicXmlUnlessTheFileHasOne() throws Exception
  {
    Context context = WlSample.open(dir);
    // The create-profile action acts on the context's element, so that element is first set to the
    // project. The test then expects a profile named webapp.
    context.setElement(context.getProject());
    IdeAction.find(Ide.findCmdID("Deployment.createProfile.WarProfile")).performAction(context);
    WarProfile war = (WarProfile) DeploymentProfiles.getInstance(context.getProject()).getProfile("webapp");
    war.setContextRoot("hello");
    DeployUtil.setProfile(context, war);
    // The element is switched to the profile so the deploy action packages this WAR.
    context.setElement(war);
    IdeAction deployToFile = IdeAction.find(Ide.findCmdID("ArchiveProfile.deployToJarFile"));

    deployToFile.performAction(context);
    assertTrue(weblogicXml().contains("<context-root>hello</context-root>"), weblogicXml());

    // This file is written only after the first deploy. The second deploy must keep its context
    // root, kept, rather than the profile's hello.
    Files.writeString(dir.resolve("public_html/WEB-INF/weblogic.xml"),
                      "<weblogic-web-app xmlns=\"http://www.bea.com/ns/weblogic/weblogic-web-app\">"
                      + "<context-root>kept</context-root></weblogic-web-app>");
    deployToFile.performAction(context);
    assertTrue(weblogicXml().contains("<context-root>kept</context-root>"), weblogicXml());
  }

  private String weblogicXml() throws Exception
  {
    // The WAR is opened afresh on each call, so the read reflects the latest deploy.
    try (ZipFile zip = new ZipFile(dir.resolve("deploy/webapp.war").toFile()))
    {
      return new String(zip.getInputStream(zip.getEntry("WEB-INF/weblogic.xml")).readAllBytes(),
                        StandardCharsets.UTF_8);
    }
  }
}
