// Stand-in for the host IDE class oracle.javatools.ui.search.SearchMatcher, which is not in this repository.
package oracle.javatools.ui.search;

public class SearchMatcher {
}
