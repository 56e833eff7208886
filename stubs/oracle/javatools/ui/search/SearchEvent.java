// Stand-in for the host IDE class oracle.javatools.ui.search.SearchEvent, which is not in this repository.
package oracle.javatools.ui.search;

public class SearchEvent {
}
