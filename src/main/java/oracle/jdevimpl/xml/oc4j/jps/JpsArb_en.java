/*
 * English table for the jps-config.xml editor. It has the same key constants and entry order as
 * the base bundle, so index 1 yields the editor title.
 */
package oracle.jdevimpl.xml.oc4j.jps;

import oracle.ide.util.ArrayResourceBundle;

public final class JpsArb_en extends ArrayResourceBundle
{
    public static final int JPS_CONFIG_EDITOR_PREVIEW_NAV = 0;
    public static final int JPS_CONFIG_EDITOR_TITLE = 1;

    protected Object[] getContents()
    {
        return contents;
    }

    private static final Object[] contents =
  {

    "&Preview of jps-config.xml:",
    "JPS Config Properties",

  };
}
