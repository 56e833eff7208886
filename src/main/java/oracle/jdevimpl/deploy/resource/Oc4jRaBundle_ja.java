/*
 * Holds an empty key/value table, so this bundle itself answers no key.
 */
package oracle.jdevimpl.deploy.resource;

import java.util.ListResourceBundle;

public class Oc4jRaBundle_ja extends ListResourceBundle {

  @Override
  public Object[][] getContents() {
    return contents;
  }

  final static Object[][] contents = { };
}
