// Stand-in for the host IDE class oracle.ide.db.UIArb, which is not in this repository.
package oracle.ide.db;

public class UIArb {
}
