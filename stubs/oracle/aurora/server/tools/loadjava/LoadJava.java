// Stand-in for the outside library class oracle.aurora.server.tools.loadjava.LoadJava, which is not in this repository.
package oracle.aurora.server.tools.loadjava;

public class LoadJava {
}
