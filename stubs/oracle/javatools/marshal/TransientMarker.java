// Stand-in for the host IDE class oracle.javatools.marshal.TransientMarker, which is not in this repository.
package oracle.javatools.marshal;

public class TransientMarker {
}
