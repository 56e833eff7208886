/*
 * Japanese table for the mbeans.xml editor. Its entries follow the key order, with index 0 the
 * preview label and index 1 the title.
 */
package oracle.jdevimpl.xml.oc4j.mbeans;

import oracle.ide.util.ArrayResourceBundle;

public final class MbeansArb_ja extends ArrayResourceBundle
{
    public static final int MBEANS_EDITOR_PREVIEW_NAV = 0;
    public static final int MBEANS_EDITOR_TITLE = 1;

    protected Object[] getContents()
    {
      return contents;
    }

    private static final Object[] contents =
      {

        "mbeans.xml\u306e\u30d7\u30ec\u30d3\u30e5\u30fc(&P):",
        "MBean\u30d7\u30ed\u30d1\u30c6\u30a3",

      };
}
