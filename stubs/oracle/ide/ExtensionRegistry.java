// Stand-in for the host IDE class oracle.ide.ExtensionRegistry, which is not in this repository.
package oracle.ide;

public class ExtensionRegistry {
}
