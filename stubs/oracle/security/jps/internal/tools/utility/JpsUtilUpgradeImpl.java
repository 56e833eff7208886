// Stand-in for the outside library class oracle.security.jps.internal.tools.utility.JpsUtilUpgradeImpl:
// upgrades pre-11 jazn-data files to the 11 format (the jazn-data-11_0 schema in place of the old
// DTD, the content kept).
package oracle.security.jps.internal.tools.utility;

import java.io.File;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.security.jps.JpsException;

import org.w3c.dom.Document;

public class JpsUtilUpgradeImpl
{
  private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
  private static final String SCHEMA = "http://xmlns.oracle.com/oracleas/schema/jazn-data-11_0.xsd";

  /** Writes the upgrade of the project's jazn-data.xml to jazn-data11.xml beside it. */
  public void upgradeJaznDataInJdevProject(URL jaznData) throws JpsException
  {
    File source = new File(jaznData.getFile());
    upgrade(source, new File(source.getParentFile(), "jazn-data11.xml"));
  }

  /** Writes the upgrade of the application's policy file to the application's jazn-data file. */
  public void upgradePolicyDataXmlToAppPolicy(String policyFile, String jaznDataFile, String applicationName)
    throws JpsException
  {
    upgrade(new File(policyFile), new File(jaznDataFile));
  }

  private static void upgrade(File source, File target) throws JpsException
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
      factory.setNamespaceAware(true);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      Document doc = factory.newDocumentBuilder().parse(source);
      doc.getDocumentElement().setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi", XSI);
      doc.getDocumentElement().setAttributeNS(XSI, "xsi:noNamespaceSchemaLocation", SCHEMA);
      target.getParentFile().mkdirs();
      Transformer t = TransformerFactory.newDefaultInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.transform(new DOMSource(doc.getDocumentElement()), new StreamResult(target));
    }
    catch (Exception e)
    {
      throw new JpsException("Cannot upgrade " + source, e);
    }
  }
}
