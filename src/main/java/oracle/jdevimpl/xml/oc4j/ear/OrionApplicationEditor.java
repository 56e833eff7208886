package oracle.jdevimpl.xml.oc4j.ear;

import oracle.ide.util.Namespace;
import oracle.jdeveloper.xml.oc4j.ear.OrionApplication;

/**
 * Where the embedded server's preference pages keep the orion-application.xml model they edit.
 */
public class OrionApplicationEditor
{
  public static OrionApplication getOrionApplication(Namespace data)
  {
    return (OrionApplication) data.find(ORION_APPLICATION_KEY);
  }

  public static void setOrionApplication(Namespace data, OrionApplication orionApp)
  {
    data.put(ORION_APPLICATION_KEY, orionApp);
  }

  private static final String ORION_APPLICATION_KEY = "orion-application";
}
