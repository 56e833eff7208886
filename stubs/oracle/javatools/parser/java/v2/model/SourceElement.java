// Stand-in for the host IDE's Java source model class oracle.javatools.parser.java.v2.model.SourceElement:
// one element of a parsed source file, backed by a node of the served Java parser. Two elements are
// equal when they stand for the same node.
package oracle.javatools.parser.java.v2.model;

import java.util.Collection;
import java.util.Collections;

import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.CallableDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.comments.JavadocComment;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.github.javaparser.ast.expr.VariableDeclarationExpr;
import com.github.javaparser.ast.nodeTypes.NodeWithAnnotations;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.stmt.ExpressionStmt;
import com.github.javaparser.ast.stmt.IfStmt;
import com.github.javaparser.ast.stmt.ReturnStmt;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.ast.stmt.TryStmt;
import com.github.javaparser.ast.stmt.WhileStmt;
import com.github.javaparser.ast.type.Type;

import oracle.javatools.parser.java.v2.model.statement.SourceBlockStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceIfStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceReturnStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceTryStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceWhileStatement;

public class SourceElement
{
  protected Node m_node;

  public SourceElement(Node node)
  {
    m_node = node;
  }

  /** The parser node this element stands for. */
  public Node getNode()
  {
    return m_node;
  }

  /** The element's source text, without comments. */
  public String getText()
  {
    return JavaSyntax.text(m_node);
  }

  public void removeSelf()
  {
    m_node.remove();
  }

  public void replaceSelf(SourceElement element)
  {
    m_node.replace(element.getNode());
  }

  /** The file the element is in, or null while it is in none. */
  public SourceFile getOwningSourceFile()
  {
    return m_node.findCompilationUnit().map(SourceFile::forUnit).orElse(null);
  }

  /** Sets the comment made by SourceFactory.createDocComment. */
  public void setDocComment(SourceElement comment)
  {
    m_node.setComment((Comment) comment.getNode());
  }

  /** The annotations of an annotated element (SourceAnnotation), live. */
  public java.util.List getSourceAnnotations()
  {
    if (m_node instanceof NodeWithAnnotations)
    {
      return new ElementList<SourceAnnotation>(((NodeWithAnnotations<?>) m_node).getAnnotations(),
                                               n -> true, n -> new SourceAnnotation((AnnotationExpr) n));
    }
    return Collections.EMPTY_LIST;
  }

  public Collection getAnnotations()
  {
    return getSourceAnnotations();
  }

  /** The element that stands for node, of the kind its node calls for. */
  public static SourceElement wrap(Node node)
  {
    if (node == null)
    {
      return null;
    }
    if (node instanceof CompilationUnit)
    {
      return SourceFile.forUnit((CompilationUnit) node);
    }
    if (node instanceof TypeDeclaration)
    {
      return new SourceClass((TypeDeclaration<?>) node);
    }
    if (node instanceof CallableDeclaration)
    {
      return new SourceMethod((CallableDeclaration<?>) node);
    }
    if (node instanceof FieldDeclaration)
    {
      return new SourceFieldDeclaration((FieldDeclaration) node);
    }
    if (node instanceof VariableDeclarator && node.getParentNode().orElse(null) instanceof FieldDeclaration)
    {
      return new SourceFieldVariable((VariableDeclarator) node);
    }
    if (node instanceof VariableDeclarator || node instanceof Parameter)
    {
      return new SourceLocalVariable(node);
    }
    if (node instanceof AnnotationExpr)
    {
      return new SourceAnnotation((AnnotationExpr) node);
    }
    if (node instanceof Type)
    {
      return new SourceTypeReference((Type) node);
    }
    if (node instanceof Statement)
    {
      return wrapStatement((Statement) node);
    }
    return new SourceElement(node);
  }

  private static SourceElement wrapStatement(Statement statement)
  {
    if (statement instanceof ExpressionStmt
        && ((ExpressionStmt) statement).getExpression() instanceof VariableDeclarationExpr)
    {
      return new SourceLocalVariableDeclaration((ExpressionStmt) statement);
    }
    if (statement instanceof BlockStmt)
    {
      return new SourceBlockStatement((BlockStmt) statement);
    }
    if (statement instanceof IfStmt)
    {
      return new SourceIfStatement((IfStmt) statement);
    }
    if (statement instanceof TryStmt)
    {
      return new SourceTryStatement((TryStmt) statement);
    }
    if (statement instanceof WhileStmt)
    {
      return new SourceWhileStatement((WhileStmt) statement);
    }
    if (statement instanceof ReturnStmt)
    {
      return new SourceReturnStatement((ReturnStmt) statement);
    }
    return new SourceStatement(statement);
  }

  @Override
  public boolean equals(Object other)
  {
    return other instanceof SourceElement && ((SourceElement) other).m_node == m_node;
  }

  @Override
  public int hashCode()
  {
    return System.identityHashCode(m_node);
  }

  @Override
  public String toString()
  {
    return getText();
  }
}
