// Stand-in for the host IDE interface oracle.javatools.marshal.StringConversion: a value that the
// host's XML marshalling saves as its toString() and reads back through its String constructor.
package oracle.javatools.marshal;

public interface StringConversion
{
}
