/*
 * Checks that DescriptorIOUtil loads an application descriptor once, writes back edits made to the
 * loaded object, and that the XML editor's short descriptions resolve from registered metadata.
 * The first test edits the loaded application, writes it out, and rereads the bytes both with the
 * same util and with a new one. The second test starts the sample project so the web-app metadata
 * is registered, then looks up descriptions by element paths built by key.
 */
package oracle.jdeveloper.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.jdeveloper.xml.j2ee.ear.Application;
import oracle.jdeveloper.xml.j2ee.ear.Module;
import oracle.jdeveloper.xml.j2ee.ear.Web;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdevimpl.xml.j2ee.SampleProject;

import org.junit.jupiter.api.Test;

/**
 * Job C7: descriptors loaded once and written back through DescriptorIOUtil, and the short
 * descriptions the XML editor shows, from the metadata registered at the start and the
 * descriptors' resource bundles.
 */
class DescriptorIOUtilTest
{
  private static final String JAVAEE = "http://java.sun.com/xml/ns/javaee";

  @Test
  void loadsOnceAndWritesTheEditedDescriptor() throws Exception
  {
    // The resource lies beside this class and, as the regex below shows, already holds an ejb
    // module demo-ejb.jar.
    URL url = DescriptorIOUtilTest.class.getResource("application.xml");
    DescriptorIOUtil util = new DescriptorIOUtil();
    Application application = util.getApplication(url);
    // The new module comes from the module list's factory, is filled, and only then is added to
    // the list.
    Module module = (Module) application.getModules().createElement();
    Web web = module.createWeb();
    web.setWebUri("demo.war");
    web.setContextRoot("/demo");
    module.setWeb(web);
    application.getModules().add(module);

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    util.putApplication(out);
    // The same util returns the application it already loaded and ignores the new stream.
    assertSame(application, util.getApplication(new ByteArrayInputStream(out.toByteArray())));

    String xml = out.toString(StandardCharsets.UTF_8);
    // The (?s) flag lets .* span newlines, so the regex requires the new web module right after
    // the existing ejb module, whatever the indentation.
    assertTrue(xml.matches("(?s).*<ejb>demo-ejb.jar</ejb>\\s*</module>\\s*<module>\\s*<web>\\s*"
                           + "<web-uri>demo.war</web-uri>\\s*<context-root>/demo</context-root>\\s*"
                           + "</web>\\s*</module>\\s*</application>.*"), xml);
    // A new util parses the written bytes afresh and finds both modules.
    Application reread = new DescriptorIOUtil().getApplication(new ByteArrayInputStream(out.toByteArray()));
    assertEquals(2, reread.getModules().size());
  }

  @Test
  void shortDescriptionsComeFromTheRegisteredMetadata() throws Exception
  {
    SampleProject.start();
    MetadataEvaluator metadata = new MetadataEvaluator(
      MetadataRegistry.getInstance().getMetadataProvider(WebAppNode.WEB_APP_METADATA_PROVIDER_ID_25));
    assertTrue(metadata.getShortDescription(key(JAVAEE, "web-app", "servlet")).startsWith("The servletType is used"));
    // A null namespace still resolves the root element.
    assertTrue(metadata.getShortDescription(key(null, "web-app")).startsWith("The web-app element is the root"));
    // A path with no description yields a placeholder marked with "###" rather than an exception.
    assertEquals("### SHORT_DESC.web-app.nothing ### ", metadata.getShortDescription(key(JAVAEE, "web-app", "nothing")));
  }

  private static ImmutableXmlKey key(String namespace, String... path)
  {
    // Every element of the path gets the same namespace.
    return ImmutableXmlKey.createElementKey(
      Arrays.stream(path).map(name -> QualifiedName.getQualifiedName(namespace, name)).toArray(QualifiedName[]::new));
  }
}
