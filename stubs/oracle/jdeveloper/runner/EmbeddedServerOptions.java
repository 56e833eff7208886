// Stand-in for the host IDE class oracle.jdeveloper.runner.EmbeddedServerOptions, which is not in this repository.
package oracle.jdeveloper.runner;

public class EmbeddedServerOptions {
}
