// Stand-in for the outside library class oracle.security.jps.internal.tools.utility.JpsUtilUpgradeImpl, which is not in this repository.
package oracle.security.jps.internal.tools.utility;

public class JpsUtilUpgradeImpl {
}
