// Stand-in for the host IDE class oracle.ide.config.DocumentExtensions, which is not in this repository.
package oracle.ide.config;

public class DocumentExtensions {
}
