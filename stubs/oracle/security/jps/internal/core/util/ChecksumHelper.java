// Stand-in for the outside library class oracle.security.jps.internal.core.util.ChecksumHelper, which is not in this repository.
package oracle.security.jps.internal.core.util;

public class ChecksumHelper {
}
