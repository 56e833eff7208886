// Part of the stand-in for the host IDE's Java model: a method or constructor of a loaded class,
// read by reflection.
package oracle.javatools.parser.java.v2.model;

import java.lang.annotation.Annotation;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class CompiledMethod implements JavaMethod
{
  private final Executable m_method;

  CompiledMethod(Executable method)
  {
    m_method = method;
  }

  public String getName()
  {
    // A constructor gets its class's simple name, where Constructor.getName() gives the binary
    // name, such as java.util.ArrayList.
    return m_method instanceof Method ? m_method.getName() : m_method.getDeclaringClass().getSimpleName();
  }

  public int getModifiers()
  {
    return m_method.getModifiers();
  }

  public JavaClass getOwningClass()
  {
    return new CompiledClass(m_method.getDeclaringClass());
  }

  public JavaType getReturnType()
  {
    // A constructor has no return type in reflection, so here it reports void.
    return new CompiledClass(m_method instanceof Method ? ((Method) m_method).getReturnType() : void.class);
  }

  public JavaType[] getParameterTypes()
  {
    Class<?>[] classes = m_method.getParameterTypes();
    JavaType[] types = new JavaType[classes.length];
    for (int i = 0; i < classes.length; i++)
    {
      types[i] = new CompiledClass(classes[i]);
    }
    return types;
  }

  public Collection getParameters()
  {
    List parameters = new ArrayList();
    for (Parameter parameter : m_method.getParameters())
    {
      parameters.add(new CompiledVariable(parameter));
    }
    return parameters;
  }

  public Collection getExceptions()
  {
    List exceptions = new ArrayList();
    for (Class<?> c : m_method.getExceptionTypes())
    {
      exceptions.add(new CompiledClass(c));
    }
    return exceptions;
  }

  public SourceElement getSourceElement()
  {
    return null;
  }

  public Collection getAnnotations()
  {
    List annotations = new ArrayList();
    for (Annotation annotation : m_method.getAnnotations())
    {
      annotations.add(new CompiledAnnotation(annotation));
    }
    return annotations;
  }
}
