// Stand-in for the host IDE class oracle.ide.util.Encodings, which is not in this repository.
package oracle.ide.util;

public class Encodings {
}
