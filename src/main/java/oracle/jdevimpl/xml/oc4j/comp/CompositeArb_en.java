package oracle.jdevimpl.xml.oc4j.comp;

import oracle.ide.util.ArrayResourceBundle;

/**
 * English strings for Composite panels.
 */
public final class CompositeArb_en extends ArrayResourceBundle 
{

  // keys
  public static final int COMPOSITE_EDITOR_PREVIEW_NAV = 0;
  /**
   * Must keep the same value as CompositeArb.COMPOSITE_EDITOR_TITLE, because both index the same
   * position.
   */
  public static final int COMPOSITE_EDITOR_TITLE = 1;

  /**
   * Return the contents of this <code>ArrayResourceBundle</code>.
   * @return the contents of this <code>ArrayResourceBundle</code>.
   */
  protected Object [] getContents() 
  {
    return contents;
  }

  /**
   * Same order as CompositeArb.contents; one entry per key above.
   */
  private static final Object [] contents =
  {
     "&Preview of composite.xml:",
     "Composite Properties",
  };
  
}
