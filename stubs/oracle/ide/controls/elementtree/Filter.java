// Stand-in for the host IDE class oracle.ide.controls.elementtree.Filter, which is not in this repository.
package oracle.ide.controls.elementtree;

public class Filter {
}
