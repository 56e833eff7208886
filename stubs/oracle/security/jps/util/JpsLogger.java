// Stand-in for the outside library class oracle.security.jps.util.JpsLogger, which is not in this repository.
package oracle.security.jps.util;

public class JpsLogger {
}
