package oracle.jdeveloper.deploy.sp;

import oracle.jdevimpl.deploy.res.UtilArb;

/**
 * A collection of java type constants and utilities.
 */
class JavaTypes
{
  private JavaTypes()
  {
    // Prevent instantiation
  }

  /**
   * For the given type, gets name presented to the user.
   * <P>
   * For example,
   * <UL>
   * <LI>the display name for <tt>String.class</tt>
   * is <tt>"java.lang.String"</tt></LI>
   * <LI>the display name for <tt>int.class</tt> is <tt>"int"</tt></LI>
   * <LI>the display name for <tt>char[].class</tt> is <tt>"char[]"</tt></LI>
   * </UL>
   * Supports:
   * <UL>
   * <LI>all reference types and array types except <tt>null</tt></LI>
   * <LI>primitive types <tt>int</tt>, <tt>char</tt>, <tt>boolean</tt>,
   * <tt>long</tt>, <tt>short</tt>, <tt>byte</tt>, <tt>float</tt>,
   * <tt>double</tt>, and <tt>void</tt></LI>
   * </UL>
   *
   * @param  forClass           the class to get the name to display for.
   *
   * @return   the display name for the given <tt>Class</tt>.
   *
   * @throws NullPointerException     if <tt>forClass</tt> is <tt>null</tt>
   * @throws IllegalArgumentException if <tt>forClass</tt> is a primitive
   *                                  other than those listed above
   */
  public static String toDisplayName(Class forClass)
  {
    // Count and remove array levels
    int arrayLevels = 0;
    // Strips nested array levels. For example, int[][].class gives arrayLevels 2 and component
    // int. The name is then rebuilt as "int[][]" instead of Class.getName's "[[I".
    while (forClass.isArray())
    {
        arrayLevels++;
        forClass = forClass.getComponentType();
    }

    // Get the javatype name
    StringBuffer display = new StringBuffer(128);
    if (forClass.isPrimitive())
    {
      if (forClass == int.class)
      {
        display.append("int");
      }
      else if (forClass == char.class)
      {
        display.append("char");
      }
      else if (forClass == boolean.class)
      {
        display.append("boolean");
      }
      else if (forClass == long.class)
      {
        display.append("long");
      }
      else if (forClass == byte.class)
      {
        display.append("byte");
      }
      else if (forClass == short.class)
      {
        display.append("short");
      }
      else if (forClass == float.class)
      {
        display.append("float");
      }
      else if (forClass == double.class)
      {
        display.append("double");
      }
      else if (forClass == void.class)
      {
        display.append("void");
      }
      else
      {
        throw new IllegalArgumentException
          (UtilArb.getString(17));
      }
    }
    else
    {
      // Reference types use Class.getName, so a nested class shows with '$', for example
      // "java.util.Map$Entry".
      display.append(forClass.getName());
    }

    // Add in the array levels
    for (int i = 0; i < arrayLevels; i++)
    {
        // Appends one "[]" for each level stripped above, restoring the source-style array syntax.
        display.append("[]");
    }

    return (display.toString());
  }

}
