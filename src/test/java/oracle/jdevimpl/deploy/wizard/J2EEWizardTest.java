/*
 * Each test copies SampleProject into the temp folder. It runs wizards through
 * SampleProject.execute with the word wizard, the wizard class, the project folder and then the
 * answers to the wizard's pages in order: descriptor name, version and, for the OC4J wizard, a
 * file name. Results are checked by reading the files written. The last test also captures
 * System.err, where the refusals show.
 */
package oracle.jdevimpl.deploy.wizard;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.jdevimpl.xml.j2ee.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job C2: the New descriptor wizards, run from the start on the sample project, create the
 * descriptor chosen on their pages in the version chosen, at its place in the project, and refuse
 * a file name that is in use or left empty. The WebLogic one creates the descriptors that are
 * edited as XML only.
 */
class J2EEWizardTest
{
  @TempDir
  Path dir;

  @Test
  void createsWebXmlOfVersion25InWebInfAndEjbJarXmlInMetaInf() throws Exception
  {
    SampleProject.copy(dir);
    String wizard = J2EEWizard.class.getName();

    // Both wizards run on the same project in sequence. web.xml lands under public_html/WEB-INF
    // and ejb-jar.xml under src/META-INF.
    SampleProject.execute("wizard", wizard, dir.toString(), "web.xml", "2.5");
    SampleProject.execute("wizard", wizard, dir.toString(), "ejb-jar.xml", "2.1");

    String webXml = Files.readString(dir.resolve("public_html/WEB-INF/web.xml"));
    // (?s) lets .* span line breaks. The pattern checks the namespace and version on the root
    // element, the schema location and a session-timeout of 35.
    assertTrue(webXml.matches("(?s).*<web-app xmlns=\"http://java.sun.com/xml/ns/javaee\" version=\"2.5\".*"
                              + "http://java.sun.com/xml/ns/javaee/web-app_2_5.xsd\">.*"
                              + "<session-timeout>35</session-timeout>.*"), webXml);
    String ejbJarXml = Files.readString(dir.resolve("src/META-INF/ejb-jar.xml"));
    assertTrue(ejbJarXml.matches("(?s).*<ejb-jar xmlns=\"http://java.sun.com/xml/ns/j2ee\" version=\"2.1\".*"
                                 + "http://java.sun.com/xml/ns/j2ee/ejb-jar_2_1.xsd\"/>.*"), ejbJarXml);
  }

  @Test
  void anAnswerNamingADescriptorThatExistsMakesNothing() throws Exception
  {
    SampleProject.copy(dir);
    // Files.writeString creates no parent folders, so src/META-INF is made first.
    Files.createDirectories(dir.resolve("src/META-INF"));
    // All four descriptors exist beforehand, so the answer ejb-jar.xml names a file that is
    // already there.
    for (String name : new String[] { "application-client.xml", "application.xml", "ejb-jar.xml", "ra.xml" })
    {
      Files.writeString(dir.resolve("src/META-INF/" + name), "<x/>\n");
    }

    String out = SampleProject.execute("wizard", J2EEWizard.class.getName(), dir.toString(), "ejb-jar.xml", "2.5");

    assertTrue(out.contains("made nothing"), out);
    // No web.xml appears, which shows the refused run wrote nothing anywhere.
    assertFalse(Files.exists(dir.resolve("public_html/WEB-INF/web.xml")));
  }

  @Test
  void createsWeblogicRaXmlAndPersistenceConfigurationXmlInMetaInf() throws Exception
  {
    SampleProject.copy(dir);
    String wizard = WebLogicWizard.class.getName();

    SampleProject.execute("wizard", wizard, dir.toString(), "weblogic-ra.xml");
    SampleProject.execute("wizard", wizard, dir.toString(), "persistence-configuration.xml");

    assertTrue(Files.readString(dir.resolve("src/META-INF/weblogic-ra.xml")).contains(
      "<weblogic-connector xmlns=\"http://www.bea.com/ns/weblogic/weblogic-connector\""));
    assertTrue(Files.readString(dir.resolve("src/META-INF/persistence-configuration.xml")).contains(
      "<persistence-configuration xmlns=\"http://www.bea.com/ns/weblogic/persistence-configuration\""));
  }

  @Test
  void aDescriptorNameInUseOrLeftEmptyIsRefused() throws Exception
  {
    SampleProject.copy(dir);
    String wizard = OC4JWizard.class.getName();

    // The first run creates app-mbeans.xml. The appended comment then marks the file, so an
    // overwrite by the second run would be seen.
    SampleProject.execute("wizard", wizard, dir.toString(), "mbeans.xml", "11.0", "app-mbeans.xml");
    Path file = dir.resolve("src/META-INF/app-mbeans.xml");
    Files.writeString(file, Files.readString(file) + "<!-- mine -->\n");
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    PrintStream stderr = System.err;
    // The buffer uses autoflush and UTF-8 to match how it is decoded below. The finally block
    // restores System.err even if execute throws, so later tests write to the real stream.
    System.setErr(new PrintStream(err, true, StandardCharsets.UTF_8));
    // This folder is never created. Its run gives an empty file name, which must stop the wizard
    // on the name page.
    Path empty = dir.resolve("empty");
    try
    {
      SampleProject.execute("wizard", wizard, dir.toString(), "mbeans.xml", "11.0", "app-mbeans.xml");
      SampleProject.execute("wizard", wizard, empty.toString(), "mbeans.xml", "11.0", "");
    }
    finally
    {
      System.setErr(stderr);
    }

    String shown = err.toString(StandardCharsets.UTF_8);
    // The repeated name is refused with this message, and the marker proves the file was left as
    // it was.
    assertTrue(shown.contains("The file app-mbeans.xml already exists."), shown);
    assertTrue(Files.readString(file).contains("<!-- mine -->"));
    // For the empty name, the Next button is reported disabled on the name panel, and no
    // mbeans.xml appears.
    assertTrue(shown.contains("Next > is disabled on " + DescriptorNamePanel.class.getName()), shown);
    assertFalse(Files.exists(empty.resolve("src/META-INF/mbeans.xml")));
  }
}
