// Stand-in for the host IDE class oracle.javatools.ui.search.SearchMatcher: tells whether a text
// contains the searched text.
package oracle.javatools.ui.search;

public final class SearchMatcher {
  private final String m_search;
  private final boolean m_ignoreCase;

  private SearchMatcher(String search, boolean ignoreCase) {
    m_ignoreCase = ignoreCase;
    m_search = ignoreCase ? search.toLowerCase() : search;
  }

  public static SearchMatcher getSubstringMatcher(String search, boolean ignoreCase) {
    return new SearchMatcher(search, ignoreCase);
  }

  public boolean matches(String text) {
    return (m_ignoreCase ? text.toLowerCase() : text).contains(m_search);
  }
}
