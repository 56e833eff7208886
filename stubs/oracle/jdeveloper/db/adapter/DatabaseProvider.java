// Stand-in for the host IDE class oracle.jdeveloper.db.adapter.DatabaseProvider, which is not in this repository.
package oracle.jdeveloper.db.adapter;

public class DatabaseProvider {
}
