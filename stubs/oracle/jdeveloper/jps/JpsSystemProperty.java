// Stand-in for the host IDE class oracle.jdeveloper.jps.JpsSystemProperty, which is not in this repository.
package oracle.jdeveloper.jps;

public class JpsSystemProperty {
}
