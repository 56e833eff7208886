// Stand-in for the host IDE class oracle.ide.editor.Editor, which is not in this repository.
package oracle.ide.editor;

public class Editor {
}
