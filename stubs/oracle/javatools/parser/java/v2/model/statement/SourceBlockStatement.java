// Stand-in for the host IDE's Java source model class
// oracle.javatools.parser.java.v2.model.statement.SourceBlockStatement: a block used as a statement
// (the body of an if, while, try or catch).
package oracle.javatools.parser.java.v2.model.statement;

import com.github.javaparser.ast.stmt.BlockStmt;

import oracle.javatools.parser.java.v2.model.SourceBlock;

public class SourceBlockStatement extends SourceStatement
{
  public SourceBlockStatement(BlockStmt block)
  {
    super(block);
  }

  public SourceBlock getBlock()
  {
    return new SourceBlock((BlockStmt) m_node);
  }
}
