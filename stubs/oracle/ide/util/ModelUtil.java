// Stand-in for the host IDE class oracle.ide.util.ModelUtil: null-safe comparisons and string
// helpers.
package oracle.ide.util;

public final class ModelUtil
{
  private ModelUtil()
  {
  }

  /** True when both are null or equal. */
  public static boolean areEqual(Object a, Object b)
  {
    return a == null ? b == null : a.equals(b);
  }

  public static boolean areDifferent(Object a, Object b)
  {
    return !areEqual(a, b);
  }

  public static boolean hasLength(String s)
  {
    return s != null && s.length() > 0;
  }

  /** null for null or "", else s. */
  public static String nullifyIfEmpty(String s)
  {
    return hasLength(s) ? s : null;
  }

  public static boolean hasNonNullElement(String[] array)
  {
    for (int i = 0; array != null && i < array.length; i++)
    {
      if (array[i] != null)
      {
        return true;
      }
    }
    return false;
  }

  /** The strings joined with single spaces. */
  public static String concat(String[] strings)
  {
    return concat(strings, " ");
  }

  public static String concat(String[] strings, String separator)
  {
    return String.join(separator, strings);
  }
}
