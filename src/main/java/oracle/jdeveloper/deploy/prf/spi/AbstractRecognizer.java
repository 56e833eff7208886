package oracle.jdeveloper.deploy.prf.spi;

import oracle.ide.model.Element;

/**
 * Recognizes the elements (projects, workspaces) that need a profile of
 * one class, and makes the builder of that profile.
 */
public abstract class AbstractRecognizer
{
  private final Class _profileClass;

  protected AbstractRecognizer(Class profileClass)
  {
    _profileClass = profileClass;
  }

  public Class getProfileClass()
  {
    return _profileClass;
  }

  /** The builder of the profile element needs, or null. */
  public AbstractBuilder recognize(Element element, BuilderContext context, Class classOrIntf)
  {
    return recognizeImpl(element, context, classOrIntf);
  }

  protected abstract AbstractBuilder recognizeImpl(Element element, BuilderContext context, Class classOrIntf);
}
