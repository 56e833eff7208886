package oracle.jdevimpl.deploy.resource;

import java.util.ListResourceBundle;

/**
 * English message bundle of the short descriptions shown for the descriptor's elements;
 * OrmBundle_ja holds the Japanese texts under the same keys.
 */
public class OrmBundle extends ListResourceBundle
{
  public static final String SHORT_DESC_ENTITY_MAPPINGS = "SHORT_DESC.entity-mappings";

  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {SHORT_DESC_ENTITY_MAPPINGS,
     "This is the root of the ORM deployment descriptor."},
  };
}
