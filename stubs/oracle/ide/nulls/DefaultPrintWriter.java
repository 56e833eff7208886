// Stand-in for the host IDE class oracle.ide.nulls.DefaultPrintWriter: the writer used when a
// caller gives none; it writes to standard output.
package oracle.ide.nulls;

import java.io.PrintWriter;

public class DefaultPrintWriter extends PrintWriter
{
  public DefaultPrintWriter()
  {
    super(System.out, true);
  }
}
