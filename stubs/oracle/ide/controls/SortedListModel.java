// Stand-in for the host IDE class oracle.ide.controls.SortedListModel, which is not in this repository.
package oracle.ide.controls;

public class SortedListModel {
}
