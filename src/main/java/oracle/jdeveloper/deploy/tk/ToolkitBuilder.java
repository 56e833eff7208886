package oracle.jdeveloper.deploy.tk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.jdeveloper.deploy.tk.spi.AbstractToolkitBuilder;

/**
 * The builders the registered providers made for one request; builds their
 * toolkits.
 */
public class ToolkitBuilder
{
  private final List<AbstractToolkitBuilder> _builders;

  ToolkitBuilder(List<AbstractToolkitBuilder> builders)
  {
    _builders = builders;
  }

  /**
   * Builds the toolkits and returns those that are instances of the component type of array (in
   * array when they fit, as in Collection.toArray).
   */
  public <T> T[] narrowBuildToolkits(T[] array)
  {
    Class type = array.getClass().getComponentType();
    List<Object> toolkits = new ArrayList<Object>();
    for (AbstractToolkitBuilder b : _builders)
    {
      Toolkit tk = b.buildToolkit();
      if (type.isInstance(tk))
      {
        toolkits.add(tk);
      }
    }
    return toolkits.toArray(Arrays.copyOf(array, 0));
  }
}
