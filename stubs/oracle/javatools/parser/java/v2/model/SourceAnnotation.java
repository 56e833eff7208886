// Stand-in for the host IDE's Java source model class oracle.javatools.parser.java.v2.model.SourceAnnotation:
// an annotation written in source.
package oracle.javatools.parser.java.v2.model;

import java.util.LinkedHashMap;
import java.util.Map;

import com.github.javaparser.ast.expr.AnnotationExpr;
import com.github.javaparser.ast.expr.BooleanLiteralExpr;
import com.github.javaparser.ast.expr.CharLiteralExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.IntegerLiteralExpr;
import com.github.javaparser.ast.expr.LongLiteralExpr;
import com.github.javaparser.ast.expr.MemberValuePair;
import com.github.javaparser.ast.expr.NormalAnnotationExpr;
import com.github.javaparser.ast.expr.SingleMemberAnnotationExpr;
import com.github.javaparser.ast.expr.StringLiteralExpr;
import com.github.javaparser.ast.expr.TextBlockLiteralExpr;
import com.github.javaparser.ast.type.ClassOrInterfaceType;

public class SourceAnnotation extends SourceElement implements JavaAnnotation
{
  public SourceAnnotation(AnnotationExpr annotation)
  {
    super(annotation);
  }

  private AnnotationExpr annotation()
  {
    return (AnnotationExpr) m_node;
  }

  /** The simple name of the annotation's type. */
  public String getName()
  {
    return annotation().getName().getIdentifier();
  }

  public SourceTypeReference getUnresolvedType()
  {
    return new SourceTypeReference(new ClassOrInterfaceType(null, annotation().getNameAsString()));
  }

  public JavaType getAnnotationType()
  {
    return new NamedType(JavaSyntax.qualifyName(annotation().getNameAsString(),
                                                m_node.findCompilationUnit().orElse(null)),
                         m_node.findCompilationUnit().orElse(null));
  }

  public Map getComponents()
  {
    Map components = new LinkedHashMap();
    if (m_node instanceof SingleMemberAnnotationExpr)
    {
      components.put("value", value(((SingleMemberAnnotationExpr) m_node).getMemberValue()));
    }
    else if (m_node instanceof NormalAnnotationExpr)
    {
      for (MemberValuePair pair : ((NormalAnnotationExpr) m_node).getPairs())
      {
        components.put(pair.getNameAsString(), value(pair.getValue()));
      }
    }
    return components;
  }

  private static Object value(Expression expression)
  {
    if (expression instanceof StringLiteralExpr)
    {
      return ((StringLiteralExpr) expression).asString();
    }
    if (expression instanceof TextBlockLiteralExpr)
    {
      return ((TextBlockLiteralExpr) expression).asString();
    }
    if (expression instanceof IntegerLiteralExpr)
    {
      return Integer.valueOf(((IntegerLiteralExpr) expression).asNumber().intValue());
    }
    if (expression instanceof LongLiteralExpr)
    {
      return Long.valueOf(((LongLiteralExpr) expression).asNumber().longValue());
    }
    if (expression instanceof BooleanLiteralExpr)
    {
      return Boolean.valueOf(((BooleanLiteralExpr) expression).getValue());
    }
    if (expression instanceof CharLiteralExpr)
    {
      return Character.valueOf(((CharLiteralExpr) expression).asChar());
    }
    return JavaSyntax.text(expression);
  }
}
