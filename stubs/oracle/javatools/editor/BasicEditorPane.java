// Stand-in for the host IDE class oracle.javatools.editor.BasicEditorPane, which is not in this repository.
package oracle.javatools.editor;

public class BasicEditorPane {
}
