// Stand-in for the host IDE class oracle.javatools.editor.BasicDocument, which is not in this repository.
package oracle.javatools.editor;

public class BasicDocument {
}
