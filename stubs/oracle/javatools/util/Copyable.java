// Stand-in for the host IDE class oracle.javatools.util.Copyable, which is not in this repository.
package oracle.javatools.util;

public interface Copyable {
}
