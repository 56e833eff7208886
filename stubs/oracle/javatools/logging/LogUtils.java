// Stand-in for the host IDE class oracle.javatools.logging.LogUtils, which is not in this repository.
package oracle.javatools.logging;

public class LogUtils {
}
