// Stand-in for the host IDE class oracle.ide.index.Index, which is not in this repository.
package oracle.ide.index;

public class Index {
}
