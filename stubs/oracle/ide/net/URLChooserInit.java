// Stand-in for the host IDE interface oracle.ide.net.URLChooserInit: prepares a URL chooser (its
// roots, filters, selection) before a URL field shows it.
package oracle.ide.net;

public interface URLChooserInit
{
  void initURLChooser(URLChooser chooser);
}
