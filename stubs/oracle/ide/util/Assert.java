// Stand-in for the host IDE class oracle.ide.util.Assert, which is not in this repository.
package oracle.ide.util;

public class Assert {
}
