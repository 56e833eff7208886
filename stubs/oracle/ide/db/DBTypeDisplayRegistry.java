// Stand-in for the host IDE class oracle.ide.db.DBTypeDisplayRegistry, which is not in this repository.
package oracle.ide.db;

public class DBTypeDisplayRegistry {
}
