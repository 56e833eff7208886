package oracle.jdeveloper.deploy.prf.spi;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Element;

/**
 * The registered profile recognizers: asked for an element, each recognizer
 * of a profile class that is (or extends) the class asked for gives the
 * builder of a profile the element needs.
 */
public class SpiProfileRecognizer
{
  private final List<AbstractRecognizer> _recognizers = new ArrayList<AbstractRecognizer>();

  public synchronized void register(AbstractRecognizer recognizer)
  {
    _recognizers.add(recognizer);
  }

  /** The builders of the profiles of profileClass (or its subclasses) that element needs. */
  public AbstractBuilder[] createBuilder(Element element, Context context, Class profileClass)
  {
    List<AbstractRecognizer> recognizers;
    synchronized (this)
    {
      recognizers = new ArrayList<AbstractRecognizer>(_recognizers);
    }
    BuilderContext builderContext = new BuilderContext(context, this);
    List<AbstractBuilder> builders = new ArrayList<AbstractBuilder>();
    for (AbstractRecognizer r : recognizers)
    {
      if (profileClass.isAssignableFrom(r.getProfileClass()))
      {
        AbstractBuilder b = r.recognize(element, builderContext, profileClass);
        if (b != null)
        {
          builders.add(b);
        }
      }
    }
    return builders.toArray(new AbstractBuilder[builders.size()]);
  }
}
