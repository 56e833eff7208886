// Stand-in for the outside library class oracle.adf.share.dt.jps.JpsConfigUtils: makes, reads and
// writes jps-config.xml files (a jpsConfig root with its serviceInstances and a default jpsContext
// using them).
package oracle.adf.share.dt.jps;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.net.URLFileSystem;
import oracle.security.jps.JpsException;
import oracle.security.jps.v11_1.config.jaxb.JpsConfig;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class JpsConfigUtils
{
  private static final String NS = "http://xmlns.oracle.com/oracleas/schema/11/jps-config-11_1.xsd";

  private JpsConfigUtils()
  {
  }

  public static JpsConfig createJpsConfig()
  {
    return new JpsConfig();
  }

  public static JpsConfig readJpsConfigFromFile(URL url) throws JpsException
  {
    try (InputStream in = URLFileSystem.openInputStream(url))
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
      factory.setNamespaceAware(true);
      Document doc = factory.newDocumentBuilder().parse(in);
      JpsConfig config = new JpsConfig();
      // Only each serviceInstance's name, provider and location are kept in this stub; where the
      // library binds the whole file into the JAXB JpsConfig, here properties and jpsContexts are
      // not read.
      NodeList instances = doc.getElementsByTagNameNS("*", "serviceInstance");
      for (int i = 0; i < instances.getLength(); i++)
      {
        Element e = (Element) instances.item(i);
        config.putServiceInstance(e.getAttribute("name"), e.getAttribute("provider"), e.getAttribute("location"));
      }
      return config;
    }
    catch (Exception e)
    {
      throw new JpsException("Cannot read " + url, e);
    }
  }

  public static void writeJpsConfigToFile(JpsConfig config, URL url) throws JpsException
  {
    // This stub writes only the service instances and one default context naming each of them, so
    // other content of a file read earlier is not written back.
    StringBuilder sb = new StringBuilder();
    sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    sb.append("<jpsConfig xmlns=\"").append(NS).append("\">\n");
    sb.append("  <serviceInstances>\n");
    for (Map.Entry<String, String[]> e : config.getServiceInstances().entrySet())
    {
      sb.append("    <serviceInstance name=\"").append(e.getKey()).append("\" provider=\"")
        .append(e.getValue()[0]).append("\" location=\"").append(e.getValue()[1]).append("\"/>\n");
    }
    sb.append("  </serviceInstances>\n");
    sb.append("  <jpsContexts default=\"default\">\n");
    sb.append("    <jpsContext name=\"default\">\n");
    for (String name : config.getServiceInstances().keySet())
    {
      sb.append("      <serviceInstanceRef ref=\"").append(name).append("\"/>\n");
    }
    sb.append("    </jpsContext>\n");
    sb.append("  </jpsContexts>\n");
    sb.append("</jpsConfig>\n");
    try (OutputStream out = URLFileSystem.openOutputStream(url))
    {
      out.write(sb.toString().getBytes("UTF-8"));
    }
    catch (IOException e)
    {
      throw new JpsException("Cannot write " + url, e);
    }
  }
}
