// Stand-in for the host IDE's Java source model class oracle.javatools.parser.java.v2.model.SourceBlock:
// a block of statements; its code elements are live.
package oracle.javatools.parser.java.v2.model;

import java.util.List;

import com.github.javaparser.ast.stmt.BlockStmt;

public class SourceBlock extends SourceElement
{
  public SourceBlock(BlockStmt block)
  {
    super(block);
  }

  /** The statements of the block (SourceElement), live. */
  public List getCodeElements()
  {
    return new ElementList<SourceElement>(((BlockStmt) m_node).getStatements(), n -> true, SourceElement::wrap);
  }
}
