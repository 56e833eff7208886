// Stand-in for the host IDE class oracle.ide.net.URLChooserEvent: a change in a URLChooser.
package oracle.ide.net;

import java.util.EventObject;

public class URLChooserEvent extends EventObject
{
  public URLChooserEvent(Object source)
  {
    super(source);
  }
}
