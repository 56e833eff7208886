/*
 * Checks that starting the extension once through SampleProject.start fills the shared
 * DeclarativeXmlRegistry and MetadataRegistry, and makes NodeFactory give descriptor files their
 * typed nodes. The first test reads the registry by file name, by root element and by schema URL,
 * and reads metadata providers by id. It then writes two small descriptors to the temporary folder
 * and asks NodeFactory for their nodes. The second test copies a sample web.xml and reads its
 * servlets through the node's typed model. Both tests call start before any lookup, because the
 * lookups rely on what the start registered.
 */
package oracle.jdevimpl.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.war.Servlet;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdevimpl.xml.j2ee.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job C1: the start registers the J2EE descriptor kinds with their versions and local schemas
 * (DeclarativeXmlAddin) and the recognizers that give each descriptor file its node
 * (J2eeDeployImpl), with the editor metadata of each kind.
 */
class DeclarativeXmlAddinTest
{
  /**
   * JUnit gives each test method its own temporary folder, so files written by one test never meet
   * those of another.
   */
  @TempDir
  Path dir;

  @Test
  void startRegistersDescriptorKindsSchemasAndRecognizers() throws Exception
  {
    // start only starts the launcher on its first call, so later tests reuse the same started
    // extension and its registries.
    SampleProject.start();
    DeclarativeXmlRegistry reg = DeclarativeXmlRegistry.getDeclarativeXmlRegistry();

    // The web.xml kind is looked up by its file name, and getCategory and getIsInWebInf show how
    // that kind was registered.
    XmlDocumentInfo web = reg.getXmlDocumentInfoByFileName("web.xml");
    assertEquals("J2EE", web.getCategory());
    assertTrue(web.getIsInWebInf());
    List<String> versions = new ArrayList<String>();
    // The versions come back as a list, and every entry must map to WebAppNode. The expected list
    // below checks their order, 2.5 before 2.4, as well as which versions are present.
    for (Object version : web.getVersions())
    {
      versions.add(((XmlVersionInfo) version).getVersionId());
      assertEquals(WebAppNode.class, ((XmlVersionInfo) version).getNodeClass());
    }
    assertEquals(List.of("2.5", "2.4"), versions);
    // The mbeans kind is found by its root element instead of its file name, so both kinds of
    // lookup key are covered.
    assertEquals("mbeans.xml", reg.getXmlDocumentInfoByRootElem("application-mbeans").getFileName());
    for (String id : List.of("TAG_LIB_METADATA", "TAG_LIB_METADATA_21", "JAZNDATA_METADATA", "APPLICATION_METADATA",
                             "APPLICATION_METADATA_5", "EJB_JAR_METADATA", "EJB_JAR_METADATA_30", "WEB_APP_METADATA",
                             "WEB_APP_METADATA_25", "APPLICATION_CLIENT_METADATA", "JPS_CONFIG_METADATA", "MBEANS_METADATA"))
    {
      // The id is passed as the assertion message, so a failure names the provider that is
      // missing.
      assertNotNull(MetadataRegistry.getInstance().getMetadataProvider(id), id);
    }

    // Reading the resolved schema and finding web-app in it shows the URL leads to the right
    // schema text, not just to some non-null URL.
    URL xsd = reg.getSchemaLocation("http://java.sun.com/xml/ns/javaee/web-app_2_5.xsd");
    assertTrue(new String(xsd.openStream().readAllBytes()).contains("web-app"), String.valueOf(xsd));
    // A schema URL that was never registered gives null.
    assertNull(reg.getSchemaLocation(
      "http://www.bea.com/ns/weblogic/weblogic-web-app/1.0/weblogic-web-app.xsd"));

    // The file holds only a root element with its namespace and version, so the node class has to
    // come from these alone.
    Path webXml = Files.writeString(dir.resolve("web.xml"),
      "<web-app xmlns=\"http://java.sun.com/xml/ns/javaee\" version=\"2.5\"/>");
    Path ejbJarXml = Files.writeString(dir.resolve("ejb-jar.xml"),
      "<ejb-jar xmlns=\"http://java.sun.com/xml/ns/j2ee\" version=\"2.1\"/>");
    assertInstanceOf(WebAppNode.class, NodeFactory.findOrCreate(URLFactory.newFileURL(webXml.toString())));
    assertInstanceOf(EjbJarNode.class, NodeFactory.findOrCreate(URLFactory.newFileURL(ejbJarXml.toString())));
  }

  @Test
  void readsAWebXml23ThroughItsTypedModel() throws Exception
  {
    SampleProject.start();
    Path webXml = dir.resolve("web.xml");
    // The assertion below expects this sample's two servlets, in the order they appear in the
    // document.
    Files.copy(SampleProject.class.getResourceAsStream("web-2_3.xml"), webXml);
    WebAppNode node = (WebAppNode) NodeFactory.findOrCreate(URLFactory.newFileURL(webXml.toString()));
    List<String> servlets = new ArrayList<String>();
    for (Object servlet : node.getWebApp().getServlets())
    {
      // Each servlet is turned into a "name class" string, so one list comparison checks both
      // fields and their order.
      servlets.add(((Servlet) servlet).getServletName() + " " + ((Servlet) servlet).getServletClass());
    }
    assertEquals(List.of("Cart shop.CartServlet", "Till shop.TillServlet"), servlets);
  }
}
