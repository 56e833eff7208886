// Stand-in for the host IDE class oracle.ide.IdeAdapter: a listener of the IDE's events that does
// nothing until overridden.
package oracle.ide;

public class IdeAdapter
{
  /** Called once every addin has been initialized. */
  public void addinsLoaded(IdeEvent e)
  {
  }
}
