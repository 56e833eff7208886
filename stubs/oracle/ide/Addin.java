// Stand-in for the host IDE class oracle.ide.Addin, which is not in this repository.
package oracle.ide;

public interface Addin {
}
