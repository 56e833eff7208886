// Stand-in for the host IDE interface oracle.ide.model.DataContainer: an element that holds data
// and is stored at a URL (a project or a workspace).
package oracle.ide.model;

import java.net.URL;

public interface DataContainer extends Element
{
  URL getURL();
}
