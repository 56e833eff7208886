// Stand-in for the host IDE class oracle.jdeveloper.runner.Browseable, which is not in this repository.
package oracle.jdeveloper.runner;

public class Browseable {
}
