// Stand-in for the host IDE class oracle.jdeveloper.runner.EmbeddedServerAdmin: the base of an
// embedded server run's admin; it finds the embedded server extensions that apply to a node (no
// addin registers one here, so there are none).
package oracle.jdeveloper.runner;

import java.util.Collections;
import java.util.List;

import oracle.ide.model.Node;

public abstract class EmbeddedServerAdmin
{
  /** key tells the kind of embedded server; this stand-in has one kind only. */
  protected EmbeddedServerAdmin(Object key)
  {
  }

  public static List findExtensions(Node node)
  {
    return Collections.EMPTY_LIST;
  }
}
