// Stand-in for the host IDE's Java model interface oracle.javatools.parser.java.v2.model.JavaClass: a
// class either parsed from source (SourceClass) or loaded (forClass).
package oracle.javatools.parser.java.v2.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public interface JavaClass extends JavaType, JavaElement
{
  /** The model of a loaded class that has no source here; its getSourceElement() is null. */
  static JavaClass forClass(Class<?> c)
  {
    return new CompiledClass(c);
  }

  JavaType getResolvedType();

  /** Member classes (JavaClass). */
  Collection getDeclaredClasses();

  /** The methods the class declares (JavaMethod). */
  Collection getDeclaredMethods();

  /** The methods of that name, declared or inherited (JavaMethod). */
  Collection getMethods(String name);

  /** The method of that name whose parameter types have the qualified names of the given ones. */
  JavaMethod getMethod(String name, JavaType[] parameterTypes);

  /** The fields the class declares (JavaField). */
  Collection getFields();

  JavaField getField(String name);

  int getModifiers();

  /** The source form of the class, or null for a loaded class. */
  SourceElement getSourceElement();

  JavaType getSuperclass();

  /** The interfaces the class implements, or an interface extends (JavaType). */
  Collection getInterfaces();

  /** Whether other is this class or extends or implements it, by the supertypes that can be found. */
  default boolean isAssignableFrom(JavaClass other)
  {
    if (other == null)
    {
      return false;
    }
    if (getQualifiedName().equals(other.getQualifiedName()))
    {
      return true;
    }
    List supers = new ArrayList(other.getInterfaces());
    if (other.getSuperclass() != null)
    {
      supers.add(other.getSuperclass());
    }
    for (Object type : supers)
    {
      if (isAssignableFrom(((JavaType) type).getTypeErasure()))
      {
        return true;
      }
    }
    return false;
  }

  /** The source file of the class, or null. */
  URL getURL();

  boolean isInterface();
}
