/*
 * Edits the embedded server's configuration through Oc4jConfigAdmin, opened on server.xml, which
 * names the other files. Changes stay in memory until commitChanges writes them. A new admin, or a
 * plain read of the files, then shows the results. Before each test a fresh copy of the sample
 * configuration goes into the temporary folder, so no test sees another's edits.
 */
package oracle.jdeveloper.xml.oc4j;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.ide.net.URLFactory;
import oracle.jdeveloper.xml.oc4j.website.WebSite;
import oracle.jdevimpl.xml.oc4j.PanelDriver;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job D7: the embedded server's configuration files, changed through Oc4jConfigAdmin. */
class Oc4jConfigAdminTest
{
  @TempDir
  Path dir;

  private Path _config;
  private Oc4jConfigAdmin _admin;

  @BeforeEach
  void open() throws Exception
  {
    PanelDriver.copySample(dir);
    _config = dir.resolve("system/oracle.j2ee/embedded-oc4j/config");
    _admin = new Oc4jConfigAdmin(serverXml());
  }

  private URL serverXml()
  {
    return URLFactory.newFileURL(_config.resolve("server.xml").toString());
  }

  @Test
  void setsPortsAndBindsAWebAppInTheFilesServerXmlNames() throws Exception
  {
    // Nothing reaches disk before commitChanges, which writes both the web-site file and rmi.xml.
    _admin.setHttpPort(8988);
    _admin.setRmiPort(23792);
    _admin.bindWebApp("hr", "hr-web", "hr", true, false);
    _admin.commitChanges();

    String webSite = PanelDriver.read(_config.resolve("http-web-site.xml"));
    assertTrue(webSite.contains("port=\"8988\""), webSite);
    // Each [^>]* stays inside the web-app tag and allows other attributes between the three
    // checked ones; the root "hr" is written as "/hr".
    assertTrue(webSite.matches("(?s).*<web-app [^>]*application=\"hr\"[^>]*name=\"hr-web\"[^>]*root=\"/hr\".*"),
               webSite);
    assertTrue(PanelDriver.read(_config.resolve("rmi.xml")).contains("port=\"23792\""));
    // A new admin rereads the committed files, which shows the port was saved rather than only
    // held in memory.
    assertEquals(8988, new Oc4jConfigAdmin(serverXml()).getHttpPort());
  }

  @Test
  void aCommitReplacesEachFileWholeSoThatTheServerReadingItMeanwhileGetsTheOldOneWhole() throws Exception
  {
    Path webSite = _config.resolve("http-web-site.xml");
    String old = PanelDriver.read(webSite);
    // The stream is opened and partly read before the commit. Its later bytes must still belong to
    // the old file, which holds only if the commit replaces the file rather than rewriting it in
    // place.
    try (InputStream server = Files.newInputStream(webSite))
    {
      String begun = new String(server.readNBytes(10), StandardCharsets.UTF_8);
      _admin.setHttpPort(8988);
      _admin.commitChanges();
      assertEquals(old, begun + new String(server.readAllBytes(), StandardCharsets.UTF_8));
    }
    assertTrue(PanelDriver.read(webSite).contains("port=\"8988\""));
  }

  @Test
  void rootBindingKeepsTheOldDefaultWebAppUntilItIsRestored() throws Exception
  {
    WebSite webSite = _admin.getHttpWebSiteConf();
    // Binding to "/" makes hr-web the default web app, and the site's list then holds one entry
    // until restoreDefaultWebApp empties it.
    _admin.bindWebApp("hr", "hr-web", "/", false, false);
    assertEquals("hr-web", webSite.getDefaultWebApp().getName());
    assertEquals(1, webSite.getWebApps().size());

    _admin.restoreDefaultWebApp(webSite);
    assertEquals("defaultWebApp", webSite.getDefaultWebApp().getName());
    assertEquals(0, webSite.getWebApps().size());
    // 65536 is one past the largest TCP port, 65535, so setHttpPort refuses it.
    assertThrows(IllegalArgumentException.class, () -> _admin.setHttpPort(65536));
  }
}
