// Stand-in for the host IDE class oracle.jdeveloper.runner.JStarterFactory, which is not in this repository.
package oracle.jdeveloper.runner;

public interface JStarterFactory {
}
