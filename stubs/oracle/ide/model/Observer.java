// Stand-in for the host IDE interface oracle.ide.model.Observer: told of changes to the node it
// is attached to.
package oracle.ide.model;

public interface Observer
{
  void update(Object observed, UpdateMessage change);
}
