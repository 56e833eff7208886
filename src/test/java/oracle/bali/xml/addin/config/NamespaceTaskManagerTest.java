package oracle.bali.xml.addin.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdevimpl.xml.j2ee.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import org.w3c.dom.Document;

/**
 * Job C6: a configuration task registered for a namespace runs when a document of the project
 * gets that namespace; the web.xml task adds its servlet and mapping, once.
 */
class NamespaceTaskManagerTest
{
  private static final String FACES = "urn:demo:faces";

  @TempDir
  Path dir;

  @Test
  void addingTheNamespaceRunsTheTaskThatAddsAServletToWebXml() throws Exception
  {
    Project project = SampleProject.open(dir);
    NamespaceTaskManager.registerConfigurationTaskForNamespace(FACES, new WebXmlTask()
    {
      public String getTaskDescription()
      {
        return "Faces servlet";
      }

      protected boolean configureWebXml(Project p, WebAppNode node, WebApp webApp)
      {
        boolean changed = addServlet(webApp, "Faces Servlet", "demo.FacesServlet", true);
        return addServletMapping(webApp, "Faces Servlet", "/faces/*") | changed;
      }
    });

    addFacesView(project, dir.resolve("public_html/page.xml"));
    addFacesView(project, Files.writeString(dir.resolve("public_html/other.xml"), "<page/>"));

    String webXml = Files.readString(dir.resolve("public_html/WEB-INF/web.xml"));
    assertTrue(webXml.matches("(?s).*<servlet>\\s*<servlet-name>Faces Servlet</servlet-name>\\s*"
                              + "<servlet-class>demo.FacesServlet</servlet-class>\\s*"
                              + "<load-on-startup>1</load-on-startup>\\s*</servlet>.*"), webXml);
    assertTrue(webXml.matches("(?s).*<servlet-mapping>\\s*<servlet-name>Faces Servlet</servlet-name>\\s*"
                              + "<url-pattern>/faces/\\*</url-pattern>\\s*</servlet-mapping>.*"), webXml);
    assertEquals(1, webXml.split("<servlet>").length - 1, webXml);
  }

  /** Adds an element of the namespace to the document, in one transaction of its model. */
  private static void addFacesView(Project project, Path file) throws Exception
  {
    XMLSourceNode node =
      NodeFactory.findOrCreate(XMLSourceNode.class, URLFactory.newFileURL(file.toString()));
    AbstractModel model =
      XMLSourceNode.getXmlContext(new Context(null, Ide.getActiveWorkspace(), project, node)).getModel();
    assertTrue(new FixedNameTransactionTask("Add view")
    {
      protected void performTask(AbstractModel m)
      {
        Document doc = m.getDocument();
        doc.getDocumentElement().appendChild(doc.createElementNS(FACES, "f:view"));
      }
    }.run(model));
  }
}
