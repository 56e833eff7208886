/*
 * Tests that configuration tasks registered for a namespace take effect once a document of a
 * sample project gains an element in that namespace. Each test opens the project in a temporary
 * directory, registers anonymous tasks and adds the element through addView inside one model
 * transaction. It then checks the files on disk rather than the in-memory models.
 */
package oracle.bali.xml.addin.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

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
import oracle.jdeveloper.xml.oc4j.war.OrionWebAppNode;
import oracle.jdevimpl.xml.j2ee.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import org.w3c.dom.Document;

/**
 * Job C6: a configuration task registered for a namespace runs when a document of the project
 * gets that namespace; the web.xml task adds its servlet and mapping, once; the orion-web.xml task's
 * edit of a new descriptor outlives a second lookup, and a file task expands a zip of files only.
 */
class NamespaceTaskManagerTest
{
  private static final String FACES = "urn:demo:faces";

  /**
   * JUnit supplies a new directory for each test, so the files each test reads are written during
   * that test.
   */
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
        // Both calls always run, and the result is true if either of them reported a change.
        boolean changed = addServlet(webApp, "Faces Servlet", "demo.FacesServlet", true);
        return addServletMapping(webApp, "Faces Servlet", "/faces/*") | changed;
      }
    });

    // page.xml is not written beforehand, while other.xml is created with a root element; both
    // documents get the namespace.
    addFacesView(project, dir.resolve("public_html/page.xml"));
    addFacesView(project, Files.writeString(dir.resolve("public_html/other.xml"), "<page/>"));

    String webXml = Files.readString(dir.resolve("public_html/WEB-INF/web.xml"));
    // (?s) lets .* span line breaks, and \\s* allows any indentation between the elements.
    assertTrue(webXml.matches("(?s).*<servlet>\\s*<servlet-name>Faces Servlet</servlet-name>\\s*"
                              + "<servlet-class>demo.FacesServlet</servlet-class>\\s*"
                              + "<load-on-startup>1</load-on-startup>\\s*</servlet>.*"), webXml);
    assertTrue(webXml.matches("(?s).*<servlet-mapping>\\s*<servlet-name>Faces Servlet</servlet-name>\\s*"
                              + "<url-pattern>/faces/\\*</url-pattern>\\s*</servlet-mapping>.*"), webXml);
    // Splitting on "<servlet>" gives one more piece than there are matches, so one servlet gives
    // two pieces and a count of 1. "<servlet-mapping>" does not match because "<servlet>" needs
    // ">" right after the name. Adding the namespace to the second document must not add a second
    // servlet.
    assertEquals(1, webXml.split("<servlet>").length - 1, webXml);
  }

  @Test
  void orionWebAppAndFileTasksEditANewOrionWebXmlAndExpandAZipWithoutFolderEntries() throws Exception
  {
    Project project = SampleProject.open(dir);
    File zip = dir.resolve("styles.zip").toFile();
    // Closing the stream finishes the archive before any task reads it; the archive has one file
    // entry and no entry for the css directory.
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip)))
    {
      out.putNextEntry(new ZipEntry("css/shop.css"));
      out.write("body {}".getBytes());
    }
    // Two tasks share one namespace, and the assertions below need both of them to have run.
    NamespaceTaskManager.registerConfigurationTaskForNamespace("urn:demo:orion", new OrionWebAppTask()
    {
      public String getTaskDescription()
      {
        return "Local classes first";
      }

      protected boolean configureOrionWebApp(Project p, OrionWebAppNode node) throws Exception
      {
        return setLocalClassesFirst(node, true);
      }
    });
    NamespaceTaskManager.registerConfigurationTaskForNamespace("urn:demo:orion", new FileTask()
    {
      public String getTaskDescription()
      {
        return "Styles";
      }

      protected void configureFilesInProject(Project p, File htmlRootDir) throws Exception
      {
        expandArchive(zip, htmlRootDir);
      }
    });

    addView(project, dir.resolve("public_html/page.xml"), "urn:demo:orion");
    // The orion-web.xml model is saved so that its file can be read back from disk.
    OrionWebAppNode.findOrCreateIn(project, true, false).save();

    assertTrue(Files.readString(dir.resolve("public_html/WEB-INF/orion-web.xml"))
                 .contains("search-local-classes-first=\"true\""));
    // The file can exist only if expanding the archive created its missing css parent directory.
    assertEquals("body {}", Files.readString(dir.resolve("public_html/css/shop.css")));
  }

  /** Adds an element of the namespace to the document, in one transaction of its model. */
  private static void addFacesView(Project project, Path file) throws Exception
  {
    addView(project, file, FACES);
  }

  private static void addView(Project project, Path file, String namespace) throws Exception
  {
    // The node is found or created from the file's URL, and its XML model is taken from a context
    // made of the active workspace, the project and that node.
    XMLSourceNode node =
      NodeFactory.findOrCreate(XMLSourceNode.class, URLFactory.newFileURL(file.toString()));
    AbstractModel model =
      XMLSourceNode.getXmlContext(new Context(null, Ide.getActiveWorkspace(), project, node)).getModel();
    // The element is appended under the document's root element, and the assertion requires the
    // transaction to report success.
    assertTrue(new FixedNameTransactionTask("Add view")
    {
      protected void performTask(AbstractModel m)
      {
        Document doc = m.getDocument();
        doc.getDocumentElement().appendChild(doc.createElementNS(namespace, "f:view"));
      }
    }.run(model));
  }
}
