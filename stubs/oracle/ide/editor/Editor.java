// Stand-in for the host IDE class oracle.ide.editor.Editor: an editor of a node, made by
// EditorManager with its no-argument constructor, given its context, opened and shown through
// getGUI().
package oracle.ide.editor;

import java.awt.Component;

import oracle.ide.Context;

public abstract class Editor {
  private Context m_context;

  public void setContext(Context context) {
    m_context = context;
  }

  public Context getContext() {
    return m_context;
  }

  public abstract void open() throws Exception;

  public abstract Component getGUI();

  public void close() {
  }
}
