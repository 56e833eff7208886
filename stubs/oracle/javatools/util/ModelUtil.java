// Stand-in for the host IDE class oracle.javatools.util.ModelUtil, which is not in this repository.
package oracle.javatools.util;

public class ModelUtil {
}
