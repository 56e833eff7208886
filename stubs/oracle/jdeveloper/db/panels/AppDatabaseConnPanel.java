// Stand-in for the host IDE class oracle.jdeveloper.db.panels.AppDatabaseConnPanel, which is not in this repository.
package oracle.jdeveloper.db.panels;

public class AppDatabaseConnPanel {
}
