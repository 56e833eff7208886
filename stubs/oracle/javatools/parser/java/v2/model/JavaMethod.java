// Stand-in for the host IDE's Java model interface oracle.javatools.parser.java.v2.model.JavaMethod: a
// method or constructor.
package oracle.javatools.parser.java.v2.model;

import java.util.Collection;

public interface JavaMethod extends JavaElement
{
  String getName();

  int getModifiers();

  JavaClass getOwningClass();

  /** The return type; void for a constructor. */
  JavaType getReturnType();

  JavaType[] getParameterTypes();

  /** The parameters (JavaVariable). */
  Collection getParameters();

  /** The declared exception types (JavaType). */
  Collection getExceptions();

  /** The source form of the method, or null for a loaded class. */
  SourceElement getSourceElement();
}
