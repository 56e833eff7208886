// Stand-in for the host IDE class oracle.ide.Context, which is not in this repository.
package oracle.ide;

public class Context {
}
