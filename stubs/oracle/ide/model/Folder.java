// Stand-in for the host IDE interface oracle.ide.model.Folder: an element whose children can be
// added and removed.
package oracle.ide.model;

public interface Folder extends Element
{
  boolean add(Element child);

  boolean remove(Element child);

  boolean containsChild(Element child);
}
