// Stand-in for the host IDE class oracle.javatools.marshal.StringConversion, which is not in this repository.
package oracle.javatools.marshal;

public interface StringConversion {
}
