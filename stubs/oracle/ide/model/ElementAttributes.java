// Stand-in for the host IDE class oracle.ide.model.ElementAttributes: the bit flags an element's
// Attributes carry.
package oracle.ide.model;

public final class ElementAttributes
{
  public static final int SAVEABLE = 1;
  public static final int CLOSEABLE = 1 << 1;
  public static final int BUILDABLE = 1 << 2;
  public static final int DELETEABLE = 1 << 3;
  public static final int PRINTABLE = 1 << 4;
  public static final int DEPLOYABLE = 1 << 5;
  public static final int RENAMEABLE = 1 << 6;
  public static final int HIDE_CHILDREN = 1 << 7;

  private ElementAttributes()
  {
  }
}
