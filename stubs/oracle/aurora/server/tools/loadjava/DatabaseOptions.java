// Stand-in for the outside library class oracle.aurora.server.tools.loadjava.DatabaseOptions, which is not in this repository.
package oracle.aurora.server.tools.loadjava;

public class DatabaseOptions {
}
