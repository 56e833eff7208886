package oracle.jdevimpl.deploy.resource;

import java.util.ListResourceBundle;

/**
 * Japanese message bundle.  All entries get the English value if it is not overridden by a
 * Japanese translation.
 *
 */
public class PersistenceBundle_ja extends ListResourceBundle
{
  /**
   * This key must match the English bundle's key exactly; otherwise the lookup falls back to the
   * English text.
   */
  public static final String SHORT_DESC_PERSISTENCE = "SHORT_DESC.persistence";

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
    {SHORT_DESC_PERSISTENCE, 
     "これは永続性デプロイメント・ディスクリプタのルートです。"},
  };
}
