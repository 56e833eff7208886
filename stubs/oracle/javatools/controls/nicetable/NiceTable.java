// Stand-in for the host IDE class oracle.javatools.controls.nicetable.NiceTable, which is not in this repository.
package oracle.javatools.controls.nicetable;

public class NiceTable {
}
