// Stand-in for the host IDE class oracle.ide.editor.EditorUtil: opens the default editor of the
// file at a URL in a window.
package oracle.ide.editor;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;

public final class EditorUtil {
  private EditorUtil() {
  }

  public static void openExplicitDefaultEditorInFrame(URL url) throws Exception {
    Node node = NodeFactory.findOrCreate(url);
    EditorManager.getEditorManager().openDefaultEditorInFrame(Context.newIdeContext(node));
  }
}
