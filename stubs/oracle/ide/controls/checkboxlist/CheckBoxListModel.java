// Stand-in for the host IDE class oracle.ide.controls.checkboxlist.CheckBoxListModel, which is not in this repository.
package oracle.ide.controls.checkboxlist;

public class CheckBoxListModel {
}
