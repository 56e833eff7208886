// Stand-in for the host IDE class oracle.ide.util.ArrayResourceBundle, which is not in this repository.
package oracle.ide.util;

public class ArrayResourceBundle<A> {
}
