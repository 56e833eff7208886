package oracle.jdevimpl.deploy.resource;

import java.util.ListResourceBundle;

/**
 * English message bundle of the short descriptions shown for the descriptor's elements;
 * PersistenceBundle_ja holds the Japanese texts under the same keys.
 */
public class PersistenceBundle extends ListResourceBundle
{
  public static final String SHORT_DESC_PERSISTENCE = "SHORT_DESC.persistence";

  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {SHORT_DESC_PERSISTENCE,
     "This is the root of the persistence deployment descriptor."},
  };
}
