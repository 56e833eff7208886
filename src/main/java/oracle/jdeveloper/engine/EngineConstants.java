package oracle.jdeveloper.engine;

/**
 * Constants shared by the engines; the EJB engines add theirs in EjbConstants.
 */
public interface EngineConstants
{
  boolean FALSE = false;
}
