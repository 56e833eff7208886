// Stand-in for the host IDE class oracle.javatools.data.HashStructure, which is not in this repository.
package oracle.javatools.data;

public class HashStructure {
}
