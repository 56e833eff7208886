package oracle.jdeveloper.ejb;

import java.io.PrintStream;
import java.io.PrintWriter;

import oracle.ide.log.LogPage;
import oracle.ide.log.LogPrintWriter;

/**
 * The two log pages of the EJB tools: one for code generation, one for imports. Each is written
 * through a PrintWriter and a PrintStream made once.
 */
final class EjbLogger
{
  private static LogPage _genLogPage;
  private static PrintWriter _genLogWriter;
  private static PrintStream _genLogStream;
  private static LogPage _impLogPage;
  private static PrintWriter _impLogWriter;
  private static PrintStream _impLogStream;

  private EjbLogger()
  {
  }

  static synchronized LogPage getEjbGenLogPage()
  {
    if (_genLogPage == null)
    {
      _genLogPage = new LogPage("EJB Log");
    }
    return _genLogPage;
  }

  /** The log page is written to standard output here, so there is nothing to bring forward. */
  static void showEjbGenLogPage()
  {
    getEjbGenLogPage();
  }

  static synchronized PrintWriter getGenLogPrintWriter()
  {
    if (_genLogWriter == null)
    {
      _genLogWriter = new LogPrintWriter(getEjbGenLogPage());
    }
    return _genLogWriter;
  }

  static synchronized PrintStream getGenLogPrintStream()
  {
    if (_genLogStream == null)
    {
      _genLogStream = new PrintStream(new WriterOutputStream(getGenLogPrintWriter()), true);
    }
    return _genLogStream;
  }

  static synchronized LogPage getEjbImpLogPage()
  {
    if (_impLogPage == null)
    {
      _impLogPage = new LogPage("EJB Import");
    }
    return _impLogPage;
  }

  static synchronized PrintWriter getImpLogPrintWriter()
  {
    if (_impLogWriter == null)
    {
      _impLogWriter = new LogPrintWriter(getEjbImpLogPage());
    }
    return _impLogWriter;
  }

  static synchronized PrintStream getImpLogPrintStream()
  {
    if (_impLogStream == null)
    {
      _impLogStream = new PrintStream(new WriterOutputStream(getImpLogPrintWriter()), true);
    }
    return _impLogStream;
  }

  /** Bytes written to the stream go to the writer as characters of the default charset. */
  private static final class WriterOutputStream extends java.io.OutputStream
  {
    private final PrintWriter _writer;
    private final java.io.ByteArrayOutputStream _line = new java.io.ByteArrayOutputStream();

    WriterOutputStream(PrintWriter writer)
    {
      _writer = writer;
    }

    public synchronized void write(int b)
    {
      _line.write(b);
      if (b == '\n')
      {
        flush();
      }
    }

    public synchronized void flush()
    {
      _writer.print(_line.toString());
      _writer.flush();
      _line.reset();
    }
  }
}
