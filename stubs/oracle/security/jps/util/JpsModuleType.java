// Stand-in for the outside library class oracle.security.jps.util.JpsModuleType, which is not in this repository.
package oracle.security.jps.util;

public class JpsModuleType {
}
