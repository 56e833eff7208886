// Stand-in for the host IDE's Java source model class oracle.javatools.parser.java.v2.SourceFactory:
// makes the elements (classes, methods, statements, expressions, types, comments) that are then
// added to a file's model; each element is a new node of the served Java parser.
package oracle.javatools.parser.java.v2;

import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.ConstructorDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.comments.BlockComment;
import com.github.javaparser.ast.comments.TraditionalJavadocComment;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.VariableDeclarationExpr;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.stmt.CatchClause;
import com.github.javaparser.ast.stmt.ExpressionStmt;
import com.github.javaparser.ast.stmt.ForEachStmt;
import com.github.javaparser.ast.stmt.IfStmt;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.ast.stmt.TryStmt;
import com.github.javaparser.ast.stmt.WhileStmt;
import com.github.javaparser.ast.type.Type;

import oracle.javatools.parser.java.v2.model.JavaSyntax;
import oracle.javatools.parser.java.v2.model.SourceAnnotation;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;
import oracle.javatools.parser.java.v2.model.SourceFormalParameterList;
import oracle.javatools.parser.java.v2.model.SourceLocalVariable;
import oracle.javatools.parser.java.v2.model.SourceLocalVariableDeclaration;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceTypeReference;
import oracle.javatools.parser.java.v2.model.statement.SourceBlockStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceIfStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceTryStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceWhileStatement;

public class SourceFactory
{
  /** A class (kind 0) or an interface (kind 1) of that simple name. */
  public SourceClass createClass(int kind, String name)
  {
    return new SourceClass(new ClassOrInterfaceDeclaration(new NodeList<Modifier>(), kind == 1, name));
  }

  /**
   * A method; the throws clause is left empty (its exception types are added to
   * getSourceExceptions()), and a null block makes an abstract method.
   */
  public SourceMethod createMethod(SourceTypeReference returnType, String name,
                                   SourceFormalParameterList parameters, SourceElement throwsClause,
                                   SourceBlock block)
  {
    MethodDeclaration method = new MethodDeclaration(new NodeList<Modifier>(), (Type) returnType.getNode(), name);
    if (parameters != null)
    {
      method.setParameters(parameters.getParameterNodes());
    }
    method.setBody(block == null ? null : (BlockStmt) block.getNode());
    return new SourceMethod(method);
  }

  /** A constructor; it takes the name of the class it is added to. */
  public SourceMethod createConstructor(SourceFormalParameterList parameters, SourceElement throwsClause,
                                        SourceBlock block)
  {
    ConstructorDeclaration constructor = new ConstructorDeclaration("_");
    if (parameters != null)
    {
      constructor.setParameters(parameters.getParameterNodes());
    }
    if (block != null)
    {
      constructor.setBody((BlockStmt) block.getNode());
    }
    return new SourceMethod(constructor);
  }

  public SourceFieldDeclaration createFieldDeclaration(int modifiers, SourceTypeReference type, String name,
                                                       SourceElement initializer)
  {
    VariableDeclarator variable = new VariableDeclarator((Type) type.getNode(), name,
                                                         initializer == null ? null : (Expression) initializer.getNode());
    return new SourceFieldDeclaration(new FieldDeclaration(JavaSyntax.modifiers(modifiers), variable));
  }

  public SourceFormalParameterList createFormalParameterList(SourceLocalVariable... parameters)
  {
    NodeList<Parameter> nodes = new NodeList<Parameter>();
    for (SourceLocalVariable parameter : parameters)
    {
      nodes.add((Parameter) parameter.getNode());
    }
    return new SourceFormalParameterList(nodes);
  }

  /** A variable of that type and name, to be a parameter or a caught exception. */
  public SourceLocalVariable createLocalVariable(SourceTypeReference type, String name)
  {
    return new SourceLocalVariable(new Parameter((Type) type.getNode(), name));
  }

  public SourceLocalVariableDeclaration createLocalVariableDeclaration(int modifiers, SourceTypeReference type,
                                                                       String name)
  {
    return createLocalVariableDeclaration(modifiers, type, name, null);
  }

  public SourceLocalVariableDeclaration createLocalVariableDeclaration(int modifiers, SourceTypeReference type,
                                                                       String name, SourceElement initializer)
  {
    VariableDeclarator variable = new VariableDeclarator((Type) type.getNode(), name,
                                                         initializer == null ? null : (Expression) initializer.getNode());
    VariableDeclarationExpr declaration =
      new VariableDeclarationExpr(JavaSyntax.modifiers(modifiers), new NodeList<VariableDeclarator>(variable));
    return new SourceLocalVariableDeclaration(new ExpressionStmt(declaration));
  }

  public SourceTypeReference createType(String name)
  {
    return new SourceTypeReference(JavaSyntax.parseType(name));
  }

  /** The expression of that text; a trailing ';', which callers may write, is not part of it. */
  public SourceElement createExpression(String text)
  {
    return SourceElement.wrap(JavaSyntax.parseExpression(text.replaceFirst(";\\s*$", "")));
  }

  /** The statement of that text; text that is no statement is kept as written. */
  public SourceStatement createStatement(String text)
  {
    return (SourceStatement) SourceElement.wrap(JavaSyntax.parseStatement(text));
  }

  /** A code element that is a comment, written as text ("// ..." or a block comment). */
  public SourceStatement createComment(String text)
  {
    return new SourceStatement(new SourceStatement.Raw(text));
  }

  /** The annotation written as text, "@Name(...)". */
  public SourceAnnotation createAnnotation(String text)
  {
    return new SourceAnnotation(JavaSyntax.parseAnnotation(text));
  }

  /** The comment of text: as written when text is a whole block comment, else a javadoc of it. */
  public SourceElement createDocComment(String text)
  {
    if (text.startsWith("/*") && !text.startsWith("/**") && text.endsWith("*/"))
    {
      return new SourceElement(new BlockComment(text.substring(2, text.length() - 2)));
    }
    return new SourceElement(new TraditionalJavadocComment(" " + text + " "));
  }

  public SourceBlock createBlock()
  {
    return new SourceBlock(new BlockStmt());
  }

  public SourceBlock createBlock(SourceElement[] statements)
  {
    NodeList<Statement> nodes = new NodeList<Statement>();
    for (SourceElement statement : statements)
    {
      nodes.add((Statement) statement.getNode());
    }
    return new SourceBlock(new BlockStmt(nodes));
  }

  /** The block as a statement; it stays the same block, so code added to it later is in the statement. */
  public SourceBlockStatement createBlockStatement(SourceBlock block)
  {
    return new SourceBlockStatement((BlockStmt) block.getNode());
  }

  public SourceIfStatement createIfStatement(SourceElement condition, SourceStatement then)
  {
    return createIfStatement(condition, then, null);
  }

  public SourceIfStatement createIfStatement(SourceElement condition, SourceStatement then, SourceElement elseClause)
  {
    return new SourceIfStatement(new IfStmt((Expression) condition.getNode(), (Statement) then.getNode(),
                                            elseClause == null ? null : (Statement) elseClause.getNode()));
  }

  /** The else clause that runs statement. */
  public SourceElement createElseClause(SourceStatement statement)
  {
    return statement;
  }

  public SourceWhileStatement createWhileStatement(SourceElement condition, SourceStatement body)
  {
    return new SourceWhileStatement(new WhileStmt((Expression) condition.getNode(), (Statement) body.getNode()));
  }

  /** A for statement over iterable, declaring the loop variable of declaration. */
  public SourceStatement createForEnhancedStatement(SourceLocalVariableDeclaration declaration,
                                                    SourceElement iterable, SourceStatement body)
  {
    VariableDeclarationExpr variable =
      (VariableDeclarationExpr) ((ExpressionStmt) declaration.getNode()).getExpression();
    return new SourceStatement(new ForEachStmt(variable, (Expression) iterable.getNode(), (Statement) body.getNode()));
  }

  public SourceTryStatement createTryCatchStatement(SourceBlockStatement tryBlock, SourceLocalVariable caught,
                                                    SourceBlockStatement catchBlock)
  {
    return createTryCatchFinallyStatement(tryBlock, caught, catchBlock, null);
  }

  public SourceTryStatement createTryCatchFinallyStatement(SourceBlockStatement tryBlock, SourceLocalVariable caught,
                                                           SourceBlockStatement catchBlock,
                                                           SourceBlockStatement finallyBlock)
  {
    CatchClause clause = new CatchClause((Parameter) caught.getNode(), (BlockStmt) catchBlock.getNode());
    return new SourceTryStatement(new TryStmt((BlockStmt) tryBlock.getNode(), new NodeList<CatchClause>(clause),
                                              finallyBlock == null ? null : (BlockStmt) finallyBlock.getNode()));
  }
}
