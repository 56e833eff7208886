// Stand-in for the host IDE class oracle.javatools.util.ModelUtil: small null-safe helpers for
// strings, arrays and equality (oracle.ide.util.ModelUtil has the same ones, from here).
package oracle.javatools.util;

public class ModelUtil
{
  protected ModelUtil()
  {
  }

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

  /** Null for a null or empty string, else the string. */
  public static String nullifyIfEmpty(String s)
  {
    return hasLength(s) ? s : null;
  }

  public static boolean hasNonNullElement(Object[] array)
  {
    if (array != null)
    {
      for (Object o : array)
      {
        if (o != null)
        {
          return true;
        }
      }
    }
    return false;
  }

  /** The strings joined with single spaces. */
  public static String concat(String[] strings)
  {
    return concat(strings, " ");
  }

  /** The strings joined with the separator between them. */
  public static String concat(String[] strings, String separator)
  {
    return String.join(separator, strings);
  }
}
