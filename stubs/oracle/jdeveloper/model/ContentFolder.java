// Stand-in for the host IDE class oracle.jdeveloper.model.ContentFolder: a folder of content under a
// root directory and its pattern filters, as a content set page edits them. A null folder URL
// means the root itself.
package oracle.jdeveloper.model;

import java.net.URL;

import oracle.ide.net.URLFileSystem;
import oracle.ide.util.PatternFilter;

public class ContentFolder
{
  private final URL m_contentFolderURL;
  private final URL m_rootURL;
  private final PatternFilter[] m_filters;

  public ContentFolder(URL contentFolderURL, URL rootURL, PatternFilter[] filters)
  {
    m_contentFolderURL = contentFolderURL != null ? contentFolderURL : rootURL;
    m_rootURL = rootURL;
    m_filters = filters;
  }

  public URL getContentFolderURL()
  {
    return m_contentFolderURL;
  }

  public URL getRootURL()
  {
    return m_rootURL;
  }

  /** The filters, or null when none were given. */
  public PatternFilter[] getAllFilters()
  {
    return m_filters;
  }

  /** Includes all of the folder: "**" below its path relative to the root. */
  public PatternFilter getPrimaryIncludeFilter()
  {
    String relative = m_contentFolderURL.equals(m_rootURL) ? null
                                                           : URLFileSystem.toRelativeSpec(m_contentFolderURL, m_rootURL, true);
    return new PatternFilter(relative == null ? "**" : relative + "**", true);
  }
}
