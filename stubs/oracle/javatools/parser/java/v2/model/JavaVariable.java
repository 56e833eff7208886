// Stand-in for the host IDE's Java model interface oracle.javatools.parser.java.v2.model.JavaVariable:
// a field, parameter or local variable.
package oracle.javatools.parser.java.v2.model;

public interface JavaVariable extends JavaElement
{
  String getName();

  JavaType getResolvedType();
}
