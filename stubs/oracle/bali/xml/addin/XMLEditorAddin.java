// Stand-in for the host IDE class oracle.bali.xml.addin.XMLEditorAddin: the XML editor's registry of
// node classes by file extension (what addins registered; each class not given another editor
// opens in the XML source editor, which edits the node's text, saved by the window's File > Save),
// and its own messages.
package oracle.bali.xml.addin;

import java.awt.Component;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.TextNode;
import oracle.javatools.buffer.TextBuffer;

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
    if (!EditorManager.getEditorManager().getEditors().containsKey(nodeClass))
    {
      EditorManager.getEditorManager().registerEditor(nodeClass, SourceEditor.class);
    }
  }

  /** The XML source editor: the text of the context's node, each edit written into its buffer. */
  public static final class SourceEditor extends Editor
  {
    private final JTextArea m_text = new JTextArea(30, 100);

    public void open() throws Exception
    {
      try (Reader reader = ((TextNode) getContext().getNode()).getReader())
      {
        m_text.read(reader, null);
      }
      m_text.getDocument().addDocumentListener(new DocumentListener()
      {
        public void insertUpdate(DocumentEvent e)
        {
          copy();
        }

        public void removeUpdate(DocumentEvent e)
        {
          copy();
        }

        public void changedUpdate(DocumentEvent e)
        {
        }
      });
    }

    private void copy()
    {
      TextBuffer buffer = ((TextNode) getContext().getNode()).acquireTextBuffer();
      buffer.remove(0, buffer.getLength());
      buffer.insert(0, m_text.getText());
    }

    public Component getGUI()
    {
      return new JScrollPane(m_text);
    }
  }

  /** The message of the key (a MessageFormat pattern), or the key itself. */
  public static String getTranslatedString(String key)
  {
    return s_strings.getOrDefault(key, key);
  }
}
