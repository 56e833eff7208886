// Part of the stand-in for the host IDE's Java model: an annotation of a loaded class, read by
// reflection.
package oracle.javatools.parser.java.v2.model;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

final class CompiledAnnotation implements JavaAnnotation
{
  private final Annotation m_annotation;

  CompiledAnnotation(Annotation annotation)
  {
    m_annotation = annotation;
  }

  public JavaType getAnnotationType()
  {
    return new CompiledClass(m_annotation.annotationType());
  }

  public SourceTypeReference getUnresolvedType()
  {
    return null;
  }

  public Map getComponents()
  {
    Map components = new LinkedHashMap();
    for (Method method : m_annotation.annotationType().getDeclaredMethods())
    {
      try
      {
        Object value = method.invoke(m_annotation);
        if (!value.equals(method.getDefaultValue()))
        {
          components.put(method.getName(), value);
        }
      }
      catch (ReflectiveOperationException e)
      {
        // a component that cannot be read is left out
      }
    }
    return components;
  }
}
