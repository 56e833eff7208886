// Stand-in for the host IDE class oracle.bali.xml.addin.XMLEditorAddin: the XML editor's registry of
// node classes by file extension (what addins registered), and its own messages.
package oracle.bali.xml.addin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class XMLEditorAddin
{
  private static final Map<String, String> s_strings = Map.of(
    "XMLADDIN.CONFIG_ERROR", "The configuration task \"{0}\" failed.",
    "JDEVUTILS.CONFIG_TASK_FOR_NAMESPACE", "Configuration tasks for the namespace {0}");

  private static final List<Object[]> s_registrations = new ArrayList<Object[]>();

  private XMLEditorAddin()
  {
  }

  /** Registers the XML node class for files of the extension. */
  public static synchronized void register(Class nodeClass, String extension, Object documentFactory,
                                           boolean preferEditor, Object preferEditorFactory,
                                           boolean isSchemaBased)
  {
    s_registrations.add(new Object[] { nodeClass, extension, Boolean.valueOf(isSchemaBased) });
  }

  /** The message of the key (a MessageFormat pattern), or the key itself. */
  public static String getTranslatedString(String key)
  {
    return s_strings.getOrDefault(key, key);
  }
}
