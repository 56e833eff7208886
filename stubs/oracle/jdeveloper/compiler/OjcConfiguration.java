// Stand-in for the host IDE class oracle.jdeveloper.compiler.OjcConfiguration, which is not in this repository.
package oracle.jdeveloper.compiler;

public class OjcConfiguration {
}
