// Stand-in for the host IDE class oracle.ide.util.GraphicsUtils, which is not in this repository.
package oracle.ide.util;

public class GraphicsUtils {
}
