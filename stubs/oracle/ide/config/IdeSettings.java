// Stand-in for the host IDE class oracle.ide.config.IdeSettings: the IDE's settings, which are
// the data its clients keep in their ClientSettings, and the settings the IDE always has: the
// document extensions and the embedded-server options (kept in the IDE's preferences).
package oracle.ide.config;

import oracle.jdeveloper.runner.EmbeddedServerOptions;

public class IdeSettings
{
  private static final String DOCUMENT_EXTENSIONS = "document-extensions-options";
  private static final String EMBEDDED_SERVER_OPTIONS = "embedded-server-options";

  private final DocumentExtensions m_documentExtensions = new DocumentExtensions();

  /** The data stored under key by any client, or null. */
  public Object getData(String key)
  {
    Object data = ClientSetting.findData(key);
    if (data == null && DOCUMENT_EXTENSIONS.equals(key))
    {
      return m_documentExtensions;
    }
    if (data == null && EMBEDDED_SERVER_OPTIONS.equals(key))
    {
      return EmbeddedServerOptions.getInstance(Preferences.getPreferences());
    }
    return data;
  }
}
