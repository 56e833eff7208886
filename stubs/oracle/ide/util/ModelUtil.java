// Stand-in for the host IDE class oracle.ide.util.ModelUtil, which is not in this repository.
package oracle.ide.util;

public class ModelUtil {
}
