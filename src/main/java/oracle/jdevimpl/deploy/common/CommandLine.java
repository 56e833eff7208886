package oracle.jdevimpl.deploy.common;

import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Map;

import oracle.ide.runner.SimpleProcess;
import oracle.jdevimpl.deploy.CommandLineTokenizer;

/**
 * Runs external commands built from a command line template and its macros
 * (see {@link CommandLineTokenizer}), writing what it runs and the output of
 * the command to a log.
 */
public class CommandLine
{
  private final PrintWriter _log;

  /**
   * @param log the log of the commands and their output
   */
  public CommandLine(PrintWriter log)
  {
    _log = log;
  }

  protected void logln(String text)
  {
    _log.println(text);
    _log.flush();
  }

  /** Adds the macros every command of this command line knows; none here. */
  protected void addToMacros(Map macros)
  {
  }

  /**
   * Makes the process of cmdLineTemplate with macros filled in, and logs its
   * command, shown with the value of the macro passwordMacro masked.
   *
   * @param processName a name shown before the command in the log, or null
   */
  protected SimpleProcess createSimpleProcess(String cmdLineTemplate, Map macros, String processName,
                                              String passwordMacro)
  {
    String[] args = new CommandLineTokenizer().toArgs(cmdLineTemplate, macros);
    Object password = passwordMacro == null ? null : macros.get(passwordMacro);
    StringBuilder shown = new StringBuilder(processName == null ? "" : processName + ": ");
    for (String arg : args)
    {
      if (password != null && password.toString().length() > 0)
      {
        arg = arg.replace(password.toString(), "********");
      }
      shown.append(arg).append(' ');
    }
    logln(shown.toString().trim());
    return new SimpleProcess(Arrays.asList(args), _log);
  }
}
