// Stand-in for the host IDE class oracle.jdeveloper.util.Helpers, which is not in this repository.
package oracle.jdeveloper.util;

public class Helpers {
}
