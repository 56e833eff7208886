// Stand-in for the host IDE's Java model interface oracle.javatools.parser.java.v2.model.JavaElement:
// a class, method, field or declaration of the Java model, with its annotations.
package oracle.javatools.parser.java.v2.model;

import java.util.Collection;

public interface JavaElement
{
  /** The element's annotations (JavaAnnotation). */
  Collection getAnnotations();
}
