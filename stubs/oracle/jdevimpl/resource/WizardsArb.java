// Stand-in for the host IDE class oracle.jdevimpl.resource.WizardsArb, which is not in this repository.
package oracle.jdevimpl.resource;

public class WizardsArb {
}
