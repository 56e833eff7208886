// Stand-in for the host IDE interface oracle.javatools.ui.search.SearchListener: hears what is
// typed into a SearchField.
package oracle.javatools.ui.search;

public interface SearchListener {
  void searchPerformed(SearchEvent se);

  void searchCategoryChanged(SearchEvent se);
}
