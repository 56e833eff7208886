// Stand-in for the host IDE interface oracle.ide.net.URLFilter: decides which URLs a chooser shows.
package oracle.ide.net;

import java.net.URL;

public interface URLFilter
{
  boolean accept(URL url);

  String getDescription();
}
