// Stand-in for the outside library class oracle.aurora.server.tools.loadjava.LoadJavaMain: reads the
// arguments of a loadjava run (options, then the files to load).
package oracle.aurora.server.tools.loadjava;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadJavaMain
{
  /** Options taking a value, which is not a file to load. */
  private static final List<String> VALUED = Arrays.asList(
    "-user", "-u", "-encoding", "-grant", "-resolver", "-schema", "-tableschema", "-genmissingjar");

  /** The run of the arguments: its options and the files it loads (the arguments not options). */
  public LoadJava parseArgs(String[] args)
  {
    List<String> options = new ArrayList<String>();
    List<String> files = new ArrayList<String>();
    for (int i = 0; i < args.length; i++)
    {
      if (args[i].startsWith("-"))
      {
        options.add(args[i]);
        if (VALUED.contains(args[i]) && i + 1 < args.length)
        {
          i++;
          options.add("-user".equals(args[i - 1]) || "-u".equals(args[i - 1]) ? "***" : args[i]);
        }
      }
      else
      {
        files.add(args[i]);
      }
    }
    return new LoadJava(options, files);
  }
}
