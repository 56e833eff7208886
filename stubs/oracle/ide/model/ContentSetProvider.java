// Stand-in for the host IDE class oracle.ide.model.ContentSetProvider: a kind of project content an
// addin adds (by key; its label is not kept), with its project settings page and the defaults of a
// new set.
package oracle.ide.model;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.panels.Navigable;

public abstract class ContentSetProvider
{
  private final String m_key;

  public ContentSetProvider(String key, String label)
  {
    m_key = key;
  }

  public String getKey()
  {
    return m_key;
  }

  public abstract Navigable getNavigable();

  public abstract ContentSetHelper getContentSetHelper();

  public abstract boolean canExtendURLPath(Project project);

  /** Fills a new, empty content set of a project in projectDir with its defaults. */
  public abstract void initContentSet(ContentSet contentSet, URL projectDir, Context context);

  public abstract boolean isFlatLevelEnabled();
}
