// Stand-in for the host IDE class oracle.ide.net.URLChooserAdapter: a listener of a URLChooser that
// does nothing until overridden.
package oracle.ide.net;

public class URLChooserAdapter
{
  public void listSelectionChanged(URLChooserEvent event)
  {
  }
}
