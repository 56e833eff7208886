// Stand-in for the host IDE class oracle.javatools.util.Pair, which is not in this repository.
package oracle.javatools.util;

public class Pair<A, B> {
}
