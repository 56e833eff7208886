// Stand-in for the outside library class
// oracle.security.jps.internal.tools.utility.JpsUtilUpgradeConfigImpl: turns the jazn settings of an
// orion-application.xml (its jazn element: provider and location) into the identity store and
// policy store service instances of a jps-config.
package oracle.security.jps.internal.tools.utility;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.security.jps.JpsException;
import oracle.security.jps.v11_1.config.jaxb.JpsConfig;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class JpsUtilUpgradeConfigImpl
{
  public void upgradeApplevelIdStoreConfig(String orionApplicationFile, JpsConfig config) throws JpsException
  {
    Element jazn = getJazn(orionApplicationFile);
    if (jazn != null)
    {
      config.putServiceInstance("idstore.xml", "idstore.xml.provider", location(jazn));
    }
  }

  public void upgradeAppLevelJaznConfig(String orionApplicationFile, JpsConfig config) throws JpsException
  {
    Element jazn = getJazn(orionApplicationFile);
    if (jazn != null)
    {
      config.putServiceInstance("policystore.xml", "policystore.xml.provider", location(jazn));
    }
  }

  private static String location(Element jazn)
  {
    String location = jazn.getAttribute("location");
    return location.isEmpty() ? "./jazn-data.xml" : location;
  }

  private static Element getJazn(String file) throws JpsException
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      Document doc = factory.newDocumentBuilder().parse(new File(file));
      NodeList list = doc.getElementsByTagName("jazn");
      return list.getLength() == 0 ? null : (Element) list.item(0);
    }
    catch (Exception e)
    {
      throw new JpsException("Cannot read " + file, e);
    }
  }
}
