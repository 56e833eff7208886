// Stand-in for the host IDE's Java model interface oracle.javatools.parser.java.v2.model.JavaType: a
// type by its simple and qualified names.
package oracle.javatools.parser.java.v2.model;

public interface JavaType
{
  JavaType[] EMPTY_ARRAY = new JavaType[0];

  /** The simple name, with "[]" for each array dimension. */
  String getName();

  /** The qualified name, with "[]" for each array dimension. */
  String getQualifiedName();

  /** The class of the type without its type arguments, or null when it cannot be found. */
  JavaClass getTypeErasure();

  boolean isArray();

  boolean isPrimitive();
}
