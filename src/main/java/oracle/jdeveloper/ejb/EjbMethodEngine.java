package oracle.jdeveloper.ejb;

import oracle.jdeveloper.engine.EngineException;

/**
 * Adds EJB methods to the class of one EJB class engine.
 */
final class EjbMethodEngine
{
  private EjbMethodEngine()
  {
  }

  /** Adds emi to the engine's class, emi's class mask becoming the engine's class type. */
  static EjbMethodInfo addEjbMethod(EjbClassEngine engine, EjbMethodInfo emi) throws EngineException
  {
    emi.setClassMask(engine.getClassType());
    return engine.addEjbMethod(emi);
  }
}
