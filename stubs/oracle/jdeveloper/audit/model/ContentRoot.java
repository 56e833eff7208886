// Stand-in for the host IDE interface oracle.jdeveloper.audit.model.ContentRoot: a root directory of
// files that the auditor inspects.
package oracle.jdeveloper.audit.model;

import java.net.URL;

public interface ContentRoot
{
  URL getURL();
}
