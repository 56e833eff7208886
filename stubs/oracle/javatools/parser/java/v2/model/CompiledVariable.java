// Part of the stand-in for the host IDE's Java model: a field or parameter of a loaded class, read
// by reflection.
package oracle.javatools.parser.java.v2.model;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class CompiledVariable implements JavaField
{
  private final AnnotatedElement m_variable;

  CompiledVariable(AnnotatedElement variable)
  {
    m_variable = variable;
  }

  public String getName()
  {
    return m_variable instanceof Field ? ((Field) m_variable).getName() : ((Parameter) m_variable).getName();
  }

  public JavaType getResolvedType()
  {
    return new CompiledClass(m_variable instanceof Field ? ((Field) m_variable).getType()
                                                         : ((Parameter) m_variable).getType());
  }

  public int getModifiers()
  {
    return m_variable instanceof Field ? ((Field) m_variable).getModifiers() : ((Parameter) m_variable).getModifiers();
  }

  public Collection getAnnotations()
  {
    List annotations = new ArrayList();
    for (Annotation annotation : m_variable.getAnnotations())
    {
      annotations.add(new CompiledAnnotation(annotation));
    }
    return annotations;
  }
}
