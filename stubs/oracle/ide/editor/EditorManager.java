// Stand-in for the host IDE class oracle.ide.editor.EditorManager, which is not in this repository.
package oracle.ide.editor;

public class EditorManager {
}
