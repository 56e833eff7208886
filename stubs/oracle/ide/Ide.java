// Stand-in for the host IDE class oracle.ide.Ide, which is not in this repository.
package oracle.ide;

public class Ide {
}
