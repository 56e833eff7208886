// Stand-in for the host IDE class oracle.ide.util.PatternFilter, which is not in this repository.
package oracle.ide.util;

public class PatternFilter {
}
