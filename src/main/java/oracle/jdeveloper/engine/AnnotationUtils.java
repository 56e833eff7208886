package oracle.jdeveloper.engine;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaAnnotation;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaElement;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceAnnotation;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;

/**
 * Adds annotations to the source model and reads annotation values. An annotation type is given
 * by its qualified name; an annotation written by its simple name matches it too.
 */
public class AnnotationUtils
{
  private AnnotationUtils()
  {
  }

  /**
   * Adds the annotation annoType to element, with exprs ("name = value" texts, or one value) as
   * its elements; without exprs it is a marker annotation. The type is imported; an annotation of
   * the same type on element is replaced.
   */
  public static void addAnnotation(SourceElement element, String annoType, List exprs)
  {
    if (element == null)
    {
      return;
    }
    StringBuilder text = new StringBuilder("@");
    text.append(EngineUtils.importType(annoType, element.getOwningSourceFile()));
    if (exprs != null && !exprs.isEmpty())
    {
      text.append('(');
      for (int i = 0; i < exprs.size(); i++)
      {
        text.append(i > 0 ? ", " : "").append(exprs.get(i));
      }
      text.append(')');
    }
    addAnnotationFromText(element, annoType, text.toString());
  }

  /** Adds the annotation annoType written as text ("@Name(...)") to element, importing annoType. */
  public static void addAnnotationFromText(SourceElement element, String annoType, String text)
  {
    SourceFile file = element.getOwningSourceFile();
    EngineUtils.openTransaction(file);
    EngineUtils.addImport(annoType, file);
    SourceFactory factory = file == null ? new SourceFactory() : file.getFactory();
    SourceAnnotation annotation = factory.createAnnotation(text);
    List annotations = element.getSourceAnnotations();
    for (int i = 0; i < annotations.size(); i++)
    {
      if (matches((SourceAnnotation) annotations.get(i), annoType))
      {
        annotations.set(i, annotation);
        return;
      }
    }
    annotations.add(annotation);
  }

  /** Removes the annotation annoType from element, if it has one. */
  public static void removeSourceAnnotation(SourceElement element, String annoType)
  {
    if (element == null)
    {
      return;
    }
    EngineUtils.openTransaction(element.getOwningSourceFile());
    List annotations = element.getSourceAnnotations();
    for (int i = annotations.size() - 1; i >= 0; i--)
    {
      if (matches((SourceAnnotation) annotations.get(i), annoType))
      {
        annotations.remove(i);
      }
    }
  }

  private static boolean matches(JavaAnnotation annotation, String annoType)
  {
    JavaType type = annotation.getAnnotationType();
    String simple = EngineUtils.getShortName(annoType);
    return (type != null && (annoType.equals(type.getQualifiedName()) || simple.equals(type.getName())))
      || (annotation instanceof SourceAnnotation && simple.equals(((SourceAnnotation) annotation).getName()));
  }

  private static JavaAnnotation find(Collection annotations, String annoType)
  {
    if (annotations != null)
    {
      for (Iterator iter = annotations.iterator(); iter.hasNext();)
      {
        JavaAnnotation annotation = (JavaAnnotation) iter.next();
        if (matches(annotation, annoType))
        {
          return annotation;
        }
      }
    }
    return null;
  }

  /** The field (declaration) or method of javaClass that carries annoType, or null. */
  public static JavaElement getAnnotatedProperty(JavaClass javaClass, String annoType)
  {
    if (javaClass == null)
    {
      return null;
    }
    Collection fields = javaClass instanceof SourceClass
      ? ((SourceClass) javaClass).getSourceFieldDeclarations() : javaClass.getFields();
    for (Iterator iter = fields.iterator(); iter.hasNext();)
    {
      JavaElement field = (JavaElement) iter.next();
      if (find(field.getAnnotations(), annoType) != null)
      {
        return field;
      }
    }
    for (Iterator iter = javaClass.getDeclaredMethods().iterator(); iter.hasNext();)
    {
      JavaElement method = (JavaElement) iter.next();
      if (find(method.getAnnotations(), annoType) != null)
      {
        return method;
      }
    }
    return null;
  }

  /** The value of attr of the annotation annoType on element, or defaultValue. */
  public static String getAnnotationAttr(JavaElement element, String annoType, String attr, String defaultValue)
  {
    if (element == null)
    {
      return defaultValue;
    }
    JavaAnnotation annotation = find(element.getAnnotations(), annoType);
    return annotation == null ? defaultValue : getJavaAnnotationAttr(annotation, attr, defaultValue);
  }

  public static String getJavaAnnotationAttr(JavaClass javaClass, String annoType, String attr, String defaultValue)
  {
    return getAnnotationAttr(javaClass, annoType, attr, defaultValue);
  }

  /** The value of attr of annotation as text (a string without its quotes), or defaultValue. */
  public static String getJavaAnnotationAttr(JavaAnnotation annotation, String attr, String defaultValue)
  {
    Object value = annotation.getComponents().get(attr);
    return value == null ? defaultValue : value.toString();
  }

  public static String getSourceAnnotationAttr(SourceAnnotation annotation, String attr, String defaultValue)
  {
    return getJavaAnnotationAttr(annotation, attr, defaultValue);
  }

  /** The annotation annoType of element, or null. */
  public static JavaAnnotation getSourceAnnotation(SourceElement element, String annoType)
  {
    return element == null ? null : find(element.getSourceAnnotations(), annoType);
  }

  /** The value of attr of the annotation annoType on element (a class or method), or defaultValue. */
  public static String getSourceAnnotationAttr(SourceElement element, String annoType, String attr,
                                               String defaultValue)
  {
    JavaAnnotation annotation = getSourceAnnotation(element, annoType);
    return annotation == null ? defaultValue : getJavaAnnotationAttr(annotation, attr, defaultValue);
  }
}
