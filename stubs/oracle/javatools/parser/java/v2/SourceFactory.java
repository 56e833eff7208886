// Stand-in for the host IDE class oracle.javatools.parser.java.v2.SourceFactory, which is not in this repository.
package oracle.javatools.parser.java.v2;

public class SourceFactory {
}
