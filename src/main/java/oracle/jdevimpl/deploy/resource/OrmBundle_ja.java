package oracle.jdevimpl.deploy.resource;

import java.util.ListResourceBundle;

/**
 * Japanese message bundle.  All entries get the English value if it is not overridden by a
 * Japanese translation.
 *
 */
public class OrmBundle_ja extends ListResourceBundle
{
  /**
   * This key must match the English bundle's key exactly; otherwise the lookup falls back to the
   * English text.
   */
  public static final String SHORT_DESC_ENTITY_MAPPINGS = "SHORT_DESC.entity-mappings";

/**
 * Returns the localized messages
 *
 */
  public Object[][] getContents()
  {
    return contents;
  }
  
/**
 * The message strings
 *
 */
  static final Object[][] contents =
  {
    {SHORT_DESC_ENTITY_MAPPINGS, 
     "これはORMデプロイメント・ディスクリプタのルートです。"},
  };
}
