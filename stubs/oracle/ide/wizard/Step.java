// Stand-in for the host IDE class oracle.ide.wizard.Step: a page of a wizard, given by its page
// class (made with the given constructor arguments); its title and help topic are not kept.
package oracle.ide.wizard;

import oracle.ide.panels.Traversable;

public class Step
{
  private final Class m_traversableClass;
  private final Class[] m_ctorTypes;
  private final Object[] m_ctorArgs;

  public Step(Class traversableClass)
  {
    this(null, traversableClass, new Class[0], new Object[0], null);
  }

  public Step(Class traversableClass, Class[] ctorTypes, Object[] ctorArgs)
  {
    this(null, traversableClass, ctorTypes, ctorArgs, null);
  }

  public Step(String pageTitle, Class traversableClass)
  {
    this(pageTitle, traversableClass, new Class[0], new Object[0], null);
  }

  public Step(String pageTitle, Class traversableClass, Class[] ctorTypes, Object[] ctorArgs,
              String helpID)
  {
    m_traversableClass = traversableClass;
    m_ctorTypes = ctorTypes;
    m_ctorArgs = ctorArgs;
  }

  public void setPageTitle(String pageTitle)
  {
  }

  public void setHelpID(String helpID)
  {
  }

  /** A new page of the step's class. */
  public Traversable newTraversable() throws ReflectiveOperationException
  {
    return (Traversable) m_traversableClass.getConstructor(m_ctorTypes).newInstance(m_ctorArgs);
  }
}
