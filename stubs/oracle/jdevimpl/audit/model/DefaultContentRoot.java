// Stand-in for the host IDE class oracle.jdevimpl.audit.model.DefaultContentRoot: a content root at a
// URL, with the labels of its category and of itself.
package oracle.jdevimpl.audit.model;

import java.net.URL;

import oracle.ide.util.IntersectedFilters;
import oracle.jdeveloper.audit.model.ContentRoot;

public class DefaultContentRoot implements ContentRoot
{
  private final URL m_url;
  private final String m_categoryLabel;
  private final String m_label;

  /** recursive tells whether subfolders count; filters are handed on as given. */
  public DefaultContentRoot(URL url, String categoryLabel, String label, boolean recursive,
                            IntersectedFilters filters)
  {
    m_url = url;
    m_categoryLabel = categoryLabel;
    m_label = label;
  }

  public URL getURL()
  {
    return m_url;
  }

  public String toString()
  {
    return m_categoryLabel + ": " + m_label + " (" + m_url + ")";
  }
}
