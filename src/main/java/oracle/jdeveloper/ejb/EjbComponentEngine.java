package oracle.jdeveloper.ejb;

import java.lang.reflect.Modifier;

import oracle.jdeveloper.engine.CallMode;
import oracle.jdeveloper.engine.EngineException;

/**
 * Component-interface engine. Methods added or updated here are forced to be public abstract.
 * Their RemoteException clause is set from the class type and the EJB version, not taken from the
 * caller.
 */
public class EjbComponentEngine extends EjbClassEngine
{
  public EjbComponentEngine(EjbEngine ejbEngine, String classname, int ejbClassType)
  {
    super(ejbEngine, classname, ejbClassType);
  }

  /**
   * Adds the specified EjbMethodInfo to the local/remote component interface
   * (MethodInfo RemoteException settings are ignored)
   */
  EjbMethodInfo addEjbMethodImpl(EjbMethodInfo mi,
                                 EjbMethodInfo prevEmi,
                                 CallMode callMode)
    throws EngineException
  {
    // All changes below go to cmi, and only cmi is passed on to the superclass.
    EjbMethodInfo cmi = new EjbMethodInfo(mi);
    cmi.modifiers = Modifier.PUBLIC | Modifier.ABSTRACT;

    // && binds tighter than ||, so the test is (type REMOTE and version id not EJB30) or type
    // WEBSERVICE. Both names are removed first so the clause appears once, fully qualified. In the
    // other branch neither form remains.
    if (_ejbClassType == REMOTE && _ejbEngine.getEjbVersionId() != EJB30 ||
        _ejbClassType == WEBSERVICE)
    {
      cmi.removeException("RemoteException");
      cmi.addException("java.rmi.RemoteException");
    }
    else
    {
      cmi.removeException("RemoteException");
      cmi.removeException("java.rmi.RemoteException");
    }

    return super.addEjbMethodImpl(cmi, prevEmi, callMode);
  }

  /**
   * Updates the specified EjbMethodInfo in the local/remote component interface
   * (MethodInfo RemoteException settings are ignored)
   */
  EjbMethodInfo updateEjbMethodImpl(EjbMethodInfo oldEmi,
                                    EjbMethodInfo newEmi,
                                    CallMode callMode)
    throws EngineException
  {
    // Same RemoteException rule as addEjbMethodImpl, so change both together. oldEmi is passed on
    // unchanged.
    EjbMethodInfo cmi = new EjbMethodInfo(newEmi);
    cmi.modifiers = Modifier.PUBLIC | Modifier.ABSTRACT;

    if (_ejbClassType == REMOTE && _ejbEngine.getEjbVersionId() != EJB30 ||
        _ejbClassType == WEBSERVICE)
    {
      cmi.removeException("RemoteException");
      cmi.addException("java.rmi.RemoteException");
    }
    else
    {
      cmi.removeException("RemoteException");
      cmi.removeException("java.rmi.RemoteException");
    }

    return super.updateEjbMethodImpl(oldEmi, cmi, callMode);
  }

  public void generateWebService()
  {
    return;
  }
}
