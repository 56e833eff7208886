package oracle.jdeveloper.ejb;

import java.lang.reflect.Modifier;

import oracle.jdeveloper.engine.CallMode;
import oracle.jdeveloper.engine.EngineException;

/**
 * Home-interface engine (remote home, class type HOME, or local home, LOCALHOME). Methods added, updated or
 * removed here are given in their bean or home form and turned into home form: create and find
 * names, the component interface as the type of create methods (and of finders that return the
 * primary key), the home exceptions, and public abstract.
 */
public class EjbHomeEngine extends EjbClassEngine
{
  public EjbHomeEngine(EjbEngine ejbEngine, String className, int ejbClassType)
  {
    super(ejbEngine, className, ejbClassType);
  }

  EjbMethodInfo addEjbMethodImpl(EjbMethodInfo emi, EjbMethodInfo prevEmi, CallMode callMode)
    throws EngineException
  {
    return super.addEjbMethodImpl(toHomeMethod(emi), prevEmi == null ? null : toHomeMethod(prevEmi), callMode);
  }

  EjbMethodInfo updateEjbMethodImpl(EjbMethodInfo oldEmi, EjbMethodInfo newEmi, CallMode callMode)
    throws EngineException
  {
    return super.updateEjbMethodImpl(toHomeMethod(oldEmi), toHomeMethod(newEmi), callMode);
  }

  protected void removeEjbMethodImpl(EjbMethodInfo emi, CallMode callMode)
    throws EngineException
  {
    super.removeEjbMethodImpl(toHomeMethod(emi), callMode);
  }

  /** A copy of emi in the form this home interface declares it. */
  private EjbMethodInfo toHomeMethod(EjbMethodInfo emi)
  {
    EjbMethodInfo hmi = new EjbMethodInfo(emi);
    hmi.name = EjbUtils.beanToHomeMethodName(emi.name);
    if (hmi.name.startsWith("create"))
    {
      hmi.type = _ejbClassType == HOME ? _ejbEngine.getRemote() : _ejbEngine.getLocal();
    }
    else if (hmi.type == null || "void".equals(hmi.type))
    {
      hmi.type = "void";
    }
    else
    {
      hmi.type = EjbUtils.beanToHomeMethodType(_ejbClassType, _ejbEngine, hmi);
    }
    hmi.thrown = EjbUtils.beanToHomeMethodThrown(_ejbClassType, hmi);
    hmi.modifiers = Modifier.PUBLIC | Modifier.ABSTRACT;
    return hmi;
  }
}
