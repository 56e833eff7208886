// Stand-in for the host IDE class oracle.ide.nulls.NullPrintWriter: a writer that discards what is
// written to it.
package oracle.ide.nulls;

import java.io.PrintWriter;
import java.io.Writer;

public class NullPrintWriter extends PrintWriter
{
  public NullPrintWriter()
  {
    super(Writer.nullWriter());
  }
}
