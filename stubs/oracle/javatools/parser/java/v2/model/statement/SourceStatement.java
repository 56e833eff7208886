// Stand-in for the host IDE's Java source model class
// oracle.javatools.parser.java.v2.model.statement.SourceStatement: a statement of a block.
package oracle.javatools.parser.java.v2.model.statement;

import com.github.javaparser.ast.stmt.EmptyStmt;
import com.github.javaparser.ast.stmt.Statement;

import oracle.javatools.parser.java.v2.model.SourceElement;

public class SourceStatement extends SourceElement
{
  public SourceStatement(Statement statement)
  {
    super(statement);
  }

  /** A code element kept as written (a comment, or text that is no statement), printed as is. */
  public static final class Raw extends EmptyStmt
  {
    private final String m_text;

    public Raw(String text)
    {
      m_text = text;
    }

    public String getRawText()
    {
      return m_text;
    }

    /** Each one is its own statement, so that a block finds it where it is among equal ones. */
    @Override
    public boolean equals(Object other)
    {
      return other == this;
    }
  }
}
