// Stand-in for the host IDE interface oracle.ide.model.PseudoTechnologyCallback: decides whether a
// pseudo technology (one made of others) is in a technology scope.
package oracle.ide.model;

public interface PseudoTechnologyCallback
{
  boolean isInScope(TechnologyScope scope);
}
