package oracle.jdevimpl.deploy.resource;

import java.util.ListResourceBundle;

/**
 * English message bundle of the short descriptions shown for the descriptor's elements, looked
 * up by J2EEMetadataMethods. Like DatasourcesBundle_ja it holds no entries yet, so a lookup gives the
 * "### key ###" marker.
 */
public class DatasourcesBundle extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
  };
}
