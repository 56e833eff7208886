// Stand-in for the host IDE interface oracle.ide.model.Locatable: an object at a URL.
package oracle.ide.model;

import java.net.URL;

public interface Locatable
{
  URL getURL();

  void setURL(URL url);
}
