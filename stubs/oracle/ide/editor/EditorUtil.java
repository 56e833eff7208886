// Stand-in for the host IDE class oracle.ide.editor.EditorUtil, which is not in this repository.
package oracle.ide.editor;

public class EditorUtil {
}
