// Stand-in for the host IDE class oracle.ide.config.DocumentExtensions: the file extensions of the
// IDE's node types, those Recognizer maps to them.
package oracle.ide.config;

import java.util.LinkedHashSet;
import java.util.Set;

import oracle.ide.model.Recognizer;

public class DocumentExtensions
{
  public Set getNodeExtensions(Class[] nodeTypes, boolean includeSubtypes)
  {
    Set<String> extensions = new LinkedHashSet<String>();
    for (Class nodeType : nodeTypes)
    {
      extensions.addAll(Recognizer.getExtensions(nodeType, includeSubtypes));
    }
    return extensions;
  }
}
