// Stand-in for the outside library class oracle.security.jps.util.JpsBundle, which is not in this repository.
package oracle.security.jps.util;

public class JpsBundle {
}
