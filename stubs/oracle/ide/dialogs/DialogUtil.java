// Stand-in for the host IDE class oracle.ide.dialogs.DialogUtil: makes the IDE's URL choosers,
// which offer every URL filter an addin registered.
package oracle.ide.dialogs;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFilter;

public final class DialogUtil
{
  private static final List<URLFilter> s_filters = new ArrayList<URLFilter>();

  private DialogUtil()
  {
  }

  public static void addURLFilter(URLFilter filter)
  {
    s_filters.add(filter);
  }

  public static URLChooser newURLChooser()
  {
    URLChooser chooser = new URLChooser();
    for (URLFilter filter : s_filters)
    {
      chooser.addChoosableURLFilter(filter);
    }
    return chooser;
  }

  public static URLChooser newURLChooser(Context context)
  {
    return newURLChooser();
  }

  /** Shortcuts to the context's folders; this chooser offers none. */
  public static void addShortcutButtons(URLChooser chooser, Context context)
  {
  }
}
