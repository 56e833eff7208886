// Stand-in for the outside library class oracle.security.jps.JpsException, which is not in this repository.
package oracle.security.jps;

public class JpsException extends Exception {
}
