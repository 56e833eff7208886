package oracle.jdevimpl.deploy.resource;

import java.util.ListResourceBundle;

/**
 * Japanese message bundle.  All entries get the English value if it is not overridden by a
 * Japanese translation.
 *
 */
public class OrionWebBundle_ja extends ListResourceBundle
{
/**
 * Returns the localized messages
 *
 */
  public Object[][] getContents()
  {
    // The table is empty, so every key resolves through the parent bundle chain to the English
    // value.
    return contents;
  }
  
/**
 * The message strings
 *
 */
  static final Object[][] contents =
  {
  };
}
