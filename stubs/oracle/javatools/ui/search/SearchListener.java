// Stand-in for the host IDE class oracle.javatools.ui.search.SearchListener, which is not in this repository.
package oracle.javatools.ui.search;

public interface SearchListener {
}
