/*
 * English table for the mbeans.xml editor. It repeats the base keys and entry order, so index 0
 * yields the preview label.
 */
package oracle.jdevimpl.xml.oc4j.mbeans;

import oracle.ide.util.ArrayResourceBundle;

public final class MbeansArb_en extends ArrayResourceBundle
{
    public static final int MBEANS_EDITOR_PREVIEW_NAV = 0;
    public static final int MBEANS_EDITOR_TITLE = 1;

    protected Object[] getContents()
    {
        return contents;
    }

    private static final Object[] contents =
      {

        "&Preview of mbeans.xml:",
        "Mbeans Properties",

      };
}
