// Stand-in for the deployment configuration of an EAR: reads the archive, hands out its ADF
// configuration files (adf-config.xml, connections.xml) as beans to edit, and writes a copy of the
// archive with the edited files.
package oracle.deployment.configuration;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.adf.share.deploy.config.AdfConfigType;
import oracle.adf.share.deploy.connection.AdfConnectionsType;

import org.w3c.dom.Document;

public class OracleArchiveConfiguration
{
  private final Map<String, byte[]> m_entries = new LinkedHashMap<String, byte[]>();
  private final Map<String, OracleConfigBean> m_beans =
    new LinkedHashMap<String, OracleConfigBean>();

  public OracleArchiveConfiguration(File archive) throws IOException
  {
    ZipInputStream in = new ZipInputStream(new FileInputStream(archive));
    try
    {
      for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry())
        m_entries.put(entry.getName(), in.readAllBytes());
    }
    finally
    {
      in.close();
    }
  }

  /**
   * The bean of an XML file of the archive, by its path: AdfConnectionsType for a
   * connections.xml, AdfConfigType for an adf-config.xml, null for a missing file.
   */
  public OracleConfigBean getConfigBean(String path) throws Exception
  {
    OracleConfigBean bean = m_beans.get(path);
    byte[] content = m_entries.get(path);
    if (bean == null && content != null)
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      Document document =
        factory.newDocumentBuilder().parse(new ByteArrayInputStream(content));
      bean = path.endsWith("connections.xml") ? new AdfConnectionsType(document)
                                              : new AdfConfigType(document);
      m_beans.put(path, bean);
    }
    return bean;
  }

  /** Writes the archive, with the files of the beans handed out as they are now. */
  public void save(File archive) throws Exception
  {
    OutputStream out = new FileOutputStream(archive);
    ZipOutputStream zip = new ZipOutputStream(out);
    try
    {
      for (Map.Entry<String, byte[]> entry : m_entries.entrySet())
      {
        zip.putNextEntry(new ZipEntry(entry.getKey()));
        OracleConfigBean bean = m_beans.get(entry.getKey());
        zip.write(bean != null ? serialize(bean.getDocument()) : entry.getValue());
        zip.closeEntry();
      }
    }
    finally
    {
      zip.close();
    }
  }

  private static byte[] serialize(Document document) throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document),
                                                                new StreamResult(out));
    return out.toByteArray();
  }
}
