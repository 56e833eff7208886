// Stand-in for the host IDE class oracle.jdeveloper.library.JLibrary, which is not in this repository.
package oracle.jdeveloper.library;

public class JLibrary {
}
