// Stand-in for the host IDE class oracle.ide.config.DocumentExtensions: the file extensions of the
// IDE's node types; no node type registers one here, so every set is empty.
package oracle.ide.config;

import java.util.HashSet;
import java.util.Set;

public class DocumentExtensions
{
  public Set getNodeExtensions(Class[] nodeTypes, boolean includeSubtypes)
  {
    return new HashSet();
  }
}
