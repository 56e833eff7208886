// Stand-in for the outside library class oracle.aurora.server.tools.loadjava.ToolsException: a
// failure of the loadjava tool.
package oracle.aurora.server.tools.loadjava;

public class ToolsException extends Exception
{
  public ToolsException(String message)
  {
    super(message);
  }
}
