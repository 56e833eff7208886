package oracle.jdeveloper.deploy.prf.spi;

import oracle.ide.Context;

/**
 * What profile builders are made for: the IDE context and the recognizer
 * asked (which recognizers may ask again, for other elements).
 */
public class BuilderContext
{
  private final Context _ideContext;
  private final SpiProfileRecognizer _recognizer;

  public BuilderContext(Context ideContext, SpiProfileRecognizer recognizer)
  {
    _ideContext = ideContext;
    _recognizer = recognizer;
  }

  public Context getIdeContext()
  {
    return _ideContext;
  }

  public SpiProfileRecognizer getProfileRecognizer()
  {
    return _recognizer;
  }
}
