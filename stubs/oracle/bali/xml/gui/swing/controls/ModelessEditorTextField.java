// Stand-in for the host IDE class oracle.bali.xml.gui.swing.controls.ModelessEditorTextField, which is not in this repository.
package oracle.bali.xml.gui.swing.controls;

public class ModelessEditorTextField {
}
