// Stand-in for the host IDE class oracle.ide.db.util.DBObjectRenderer, which is not in this repository.
package oracle.ide.db.util;

public class DBObjectRenderer {
}
