package oracle.jdeveloper.deploy.prf.spi;

import oracle.jdeveloper.deploy.dt.Profile;

/**
 * Builds the profile a recognizer found an element needs; the profile is
 * built once, when first asked for.
 */
public abstract class AbstractBuilder
{
  private Profile _profile;

  /** A builder for what recognizer found, in context. */
  protected AbstractBuilder(AbstractRecognizer recognizer, BuilderContext context)
  {
  }

  protected abstract Profile build();

  public Profile getProfile()
  {
    if (_profile == null)
    {
      _profile = build();
    }
    return _profile;
  }
}
