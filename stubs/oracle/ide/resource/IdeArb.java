// Stand-in for the host IDE class oracle.ide.resource.IdeArb, which is not in this repository.
package oracle.ide.resource;

public class IdeArb {
}
