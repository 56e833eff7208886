/*
 * Japanese table for the jps-config.xml editor. Entries must stay in key order: index 0 is the
 * preview label and index 1 is the title.
 */
package oracle.jdevimpl.xml.oc4j.jps;

import oracle.ide.util.ArrayResourceBundle;

public final class JpsArb_ja extends ArrayResourceBundle
{
    public static final int JPS_CONFIG_EDITOR_PREVIEW_NAV = 0;
    public static final int JPS_CONFIG_EDITOR_TITLE = 1;

    protected Object[] getContents()
    {
        return contents;
    }

    private static final Object[] contents =
  {

    "jps-config.xml\u306e\u30d7\u30ec\u30d3\u30e5\u30fc(&P):",
    "JPS\u69cb\u6210\u30d7\u30ed\u30d1\u30c6\u30a3",

  };
}
