// Stand-in for the host IDE class oracle.ide.controls.checkboxlist.CheckBoxList, which is not in this repository.
package oracle.ide.controls.checkboxlist;

public class CheckBoxList {
}
