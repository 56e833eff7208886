// Part of the stand-in for the host IDE's Java model: a class that has no source here, read by
// reflection from the loaded class.
package oracle.javatools.parser.java.v2.model;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class CompiledClass implements JavaClass
{
  private final Class<?> m_class;

  CompiledClass(Class<?> c)
  {
    m_class = c;
  }

  public String getName()
  {
    // Simple name, unlike Class.getName(), which gives the binary name; an anonymous class gives
    // an empty string.
    return m_class.getSimpleName();
  }

  public String getQualifiedName()
  {
    return m_class.getCanonicalName() != null ? m_class.getCanonicalName() : m_class.getName();
  }

  public JavaClass getTypeErasure()
  {
    return this;
  }

  public JavaType getResolvedType()
  {
    return this;
  }

  public boolean isArray()
  {
    return m_class.isArray();
  }

  public boolean isPrimitive()
  {
    return m_class.isPrimitive();
  }

  public boolean isInterface()
  {
    return m_class.isInterface();
  }

  public int getModifiers()
  {
    return m_class.getModifiers();
  }

  public JavaType getSuperclass()
  {
    return m_class.getSuperclass() == null ? null : new CompiledClass(m_class.getSuperclass());
  }

  public Collection getInterfaces()
  {
    List interfaces = new ArrayList();
    for (Class<?> c : m_class.getInterfaces())
    {
      interfaces.add(new CompiledClass(c));
    }
    return interfaces;
  }

  public SourceElement getSourceElement()
  {
    return null;
  }

  public URL getURL()
  {
    return null;
  }

  public Collection getAnnotations()
  {
    List annotations = new ArrayList();
    for (Annotation annotation : m_class.getAnnotations())
    {
      annotations.add(new CompiledAnnotation(annotation));
    }
    return annotations;
  }

  public Collection getDeclaredClasses()
  {
    List classes = new ArrayList();
    for (Class<?> c : m_class.getDeclaredClasses())
    {
      classes.add(new CompiledClass(c));
    }
    return classes;
  }

  public Collection getDeclaredMethods()
  {
    List methods = new ArrayList();
    for (Method method : m_class.getDeclaredMethods())
    {
      // Synthetic methods are left out here, though Class.getDeclaredMethods() includes them.
      if (!method.isSynthetic())
      {
        methods.add(new CompiledMethod(method));
      }
    }
    return methods;
  }

  public Collection getMethods(String name)
  {
    List methods = new ArrayList();
    for (Method method : m_class.getMethods())
    {
      if (method.getName().equals(name))
      {
        methods.add(new CompiledMethod(method));
      }
    }
    return methods;
  }

  public JavaMethod getMethod(String name, JavaType[] parameterTypes)
  {
    for (Object method : getMethods(name))
    {
      if (SourceClass.sameTypes(((JavaMethod) method).getParameterTypes(), parameterTypes))
      {
        return (JavaMethod) method;
      }
    }
    // No match gives null, where Class.getMethod throws NoSuchMethodException.
    return null;
  }

  public Collection getFields()
  {
    List fields = new ArrayList();
    // These are the declared fields of any access, unlike Class.getFields(), which gives the
    // public fields, inherited ones included.
    for (Field field : m_class.getDeclaredFields())
    {
      if (!field.isSynthetic())
      {
        fields.add(new CompiledVariable(field));
      }
    }
    return fields;
  }

  public JavaField getField(String name)
  {
    for (Object field : getFields())
    {
      if (((JavaField) field).getName().equals(name))
      {
        return (JavaField) field;
      }
    }
    return null;
  }


  @Override
  public boolean equals(Object other)
  {
    // Any JavaType with the same qualified name counts as equal, where Class compares by identity.
    return other instanceof JavaType && ((JavaType) other).getQualifiedName().equals(getQualifiedName());
  }

  @Override
  public int hashCode()
  {
    return getQualifiedName().hashCode();
  }

  @Override
  public String toString()
  {
    return getQualifiedName();
  }
}
