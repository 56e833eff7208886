// Stand-in for the host IDE class oracle.ide.controls.elementtree.Filter: decides which elements an
// ElementTree shows and what their children are.
package oracle.ide.controls.elementtree;

import java.util.List;

import oracle.ide.model.Element;

public abstract class Filter
{
  public abstract boolean isValid(Element child);

  public abstract List<Element> getChildren(Element parent);
}
