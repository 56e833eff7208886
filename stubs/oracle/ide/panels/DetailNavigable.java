// Stand-in for the host IDE class oracle.ide.panels.DetailNavigable: the navigable of one item of
// a list (a bean, a mapping) with the pages of its details as children.
package oracle.ide.panels;

public class DetailNavigable extends Navigable
{
  public DetailNavigable(String label, Class traversableClass, Navigable[] children)
  {
    super(label, traversableClass, children);
  }
}
