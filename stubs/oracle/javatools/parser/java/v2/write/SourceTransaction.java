// Stand-in for the host IDE's Java source model class oracle.javatools.parser.java.v2.write.SourceTransaction:
// the changes made to one SourceFile since the transaction was opened. commit writes the file;
// abort puts back the text the file had when the transaction was opened.
package oracle.javatools.parser.java.v2.write;

import java.io.IOException;
import java.io.UncheckedIOException;

import oracle.javatools.parser.java.v2.model.SourceFile;

public class SourceTransaction
{
  private final SourceFile m_file;
  private final String m_originalText;

  /** originalText is null for a file not yet written. */
  public SourceTransaction(SourceFile file, String originalText)
  {
    m_file = file;
    m_originalText = originalText;
  }

  public void commit()
  {
    end(true);
  }

  public void abort()
  {
    end(false);
  }

  /** Marks a point within the transaction; nothing here rolls back to a savepoint. */
  public void savepoint()
  {
  }

  private void end(boolean commit)
  {
    if (m_file.getTransaction() == this)
    {
      try
      {
        m_file.endTransaction(commit, m_originalText);
      }
      catch (IOException e)
      {
        throw new UncheckedIOException(e);
      }
    }
  }
}
