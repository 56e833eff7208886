// Stand-in for the host IDE class oracle.javatools.marshal.TransientMarker: a method declaring it
// names a property that the host's XML marshalling does not save.
package oracle.javatools.marshal;

public class TransientMarker extends RuntimeException
{
}
