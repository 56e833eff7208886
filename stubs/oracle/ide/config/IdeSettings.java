// Stand-in for the host IDE class oracle.ide.config.IdeSettings: the IDE's settings, which are
// the data its clients keep in their ClientSettings, and the document extensions setting the IDE
// always has.
package oracle.ide.config;

public class IdeSettings
{
  private static final String DOCUMENT_EXTENSIONS = "document-extensions-options";

  private final DocumentExtensions m_documentExtensions = new DocumentExtensions();

  /** The data stored under key by any client, or null. */
  public Object getData(String key)
  {
    Object data = ClientSetting.findData(key);
    return data == null && DOCUMENT_EXTENSIONS.equals(key) ? m_documentExtensions : data;
  }
}
