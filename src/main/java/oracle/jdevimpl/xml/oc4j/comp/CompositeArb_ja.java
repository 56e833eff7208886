package oracle.jdevimpl.xml.oc4j.comp;

import oracle.ide.util.ArrayResourceBundle;

/* JA: Japanese */
public final class CompositeArb_ja extends ArrayResourceBundle 
{

  // keys
  public static final int COMPOSITE_EDITOR_PREVIEW_NAV = 0;
  /**
   * Must keep the same value as the matching key in CompositeArb, because both index the same
   * position.
   */
  public static final int COMPOSITE_EDITOR_TITLE = 1;

  /**
   * Return the contents of this <code>ArrayResourceBundle</code>.
   * @return the contents of this <code>ArrayResourceBundle</code>.
   */
  @Override protected Object [] getContents() 
  {
    return contents;
  }

  /**
   * Entries are Unicode-escaped. Their order must match the keys above and CompositeArb.contents.
   */
  private static final Object [] contents =
  {
      "composite.xml\u306e\u30d7\u30ec\u30d3\u30e5\u30fc(&P):",
      "\u30b3\u30f3\u30dd\u30b8\u30c3\u30c8\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3",
  };

}
