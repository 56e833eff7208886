// Stand-in for the host IDE class oracle.ide.util.TimedCache, which is not in this repository.
package oracle.ide.util;

public class TimedCache {
}
