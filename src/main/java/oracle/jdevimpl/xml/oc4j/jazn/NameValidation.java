/*
 * Checks names against a fixed set of forbidden characters and, when any occur, adds one error
 * message that lists the whole set.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import java.util.ArrayList;

class NameValidation
{
  private static final String INVALID_WEBLOGIC_NAME_CHARS = "\t,<>#|&?(){}";

  static void validateName(String name, ArrayList errors)
  {
    if(containsInvalidCharacters(name))
    {
      StringBuilder sb = new StringBuilder();
      int len = INVALID_WEBLOGIC_NAME_CHARS.length();
      for(int i = 0; i < len; ++i)
      {
        final char c = INVALID_WEBLOGIC_NAME_CHARS.charAt(i);
        // The tab is shown as the two characters backslash and t so that it is visible in the
        // message.
        if(c == '\t')
          sb.append("\\t");
        else
          sb.append(c);
      }
      errors.add(JaznArb.format(JaznArb.NAME_CHARS_INVALID, sb.toString()));
    }
  }

  static boolean containsInvalidCharacters(String name)
  {
    // A null name throws NullPointerException here.
    int len = name.length();
    for(int i = 0; i < len; ++i)
    {
      final char c = name.charAt(i);
      if(INVALID_WEBLOGIC_NAME_CHARS.indexOf(c) >=0 )
        return true;
    }
    return false;
  }
}
