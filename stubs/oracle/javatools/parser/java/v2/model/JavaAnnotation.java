// Stand-in for the host IDE's Java model interface oracle.javatools.parser.java.v2.model.JavaAnnotation:
// an annotation with its type and its components.
package oracle.javatools.parser.java.v2.model;

import java.util.Map;

public interface JavaAnnotation
{
  /** The annotation's type, or null when it is not resolved. */
  JavaType getAnnotationType();

  /** The type as written in source, or null for a loaded annotation. */
  SourceTypeReference getUnresolvedType();

  /**
   * The components by name: a String for a string, an Integer, Long, Boolean or Character for a
   * literal, otherwise the value's text.
   */
  Map getComponents();
}
