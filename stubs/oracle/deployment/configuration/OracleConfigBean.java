// Stand-in for the deployment-configuration bean of one XML file of an archive: it holds the
// file's DOM, which OracleArchiveConfiguration.save writes back into the archive.
package oracle.deployment.configuration;

import org.w3c.dom.Document;

public abstract class OracleConfigBean
{
  private final Document m_document;

  protected OracleConfigBean(Document document)
  {
    m_document = document;
  }

  public Document getDocument()
  {
    return m_document;
  }
}
