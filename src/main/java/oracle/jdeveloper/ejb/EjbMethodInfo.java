package oracle.jdeveloper.ejb;

import java.util.Objects;

import oracle.javatools.util.Copyable;
import oracle.jdeveloper.engine.MethodEngine;
import oracle.jdeveloper.engine.MethodInfo;

/**
 * A method of an EJB: its signature, the classes of the EJB that hold it (the class mask, a bit
 * per class type: 1 bean, 2 remote, 4 home, 8 local, 16 local home, 32 service endpoint) and its
 * kind (the EJB method type: 1 business, 2 create, 3 finder, 4 home, 5 select).
 */
public class EjbMethodInfo extends MethodInfo implements Copyable, Comparable
{
  private int _classMask;
  private int _ejbMethodType;

  public EjbMethodInfo()
  {
  }

  /** A copy of mi, with its class mask and method type when it is an EjbMethodInfo. */
  public EjbMethodInfo(MethodInfo mi)
  {
    super(mi);
    if (mi instanceof EjbMethodInfo)
    {
      _classMask = ((EjbMethodInfo) mi)._classMask;
      _ejbMethodType = ((EjbMethodInfo) mi)._ejbMethodType;
    }
  }

  public int getClassMask()
  {
    return _classMask;
  }

  public void setClassMask(int classMask)
  {
    _classMask = classMask;
  }

  public int getEjbMethodType()
  {
    return _ejbMethodType;
  }

  public void setEjbMethodType(int ejbMethodType)
  {
    _ejbMethodType = ejbMethodType;
  }

  /** Copies this method into target and returns it. */
  public EjbMethodInfo copyTo(EjbMethodInfo target)
  {
    MethodInfo copy = new MethodInfo(this);
    target.name = copy.name;
    target.type = copy.type;
    target.modifiers = copy.modifiers;
    target.parameters = copy.parameters;
    target.thrown = copy.thrown;
    target._classMask = _classMask;
    target._ejbMethodType = _ejbMethodType;
    return target;
  }

  public Object copyTo(Object target)
  {
    return copyTo(target == null ? new EjbMethodInfo() : (EjbMethodInfo) target);
  }

  /** Methods are ordered by name. */
  public int compareTo(Object other)
  {
    return String.valueOf(name).compareTo(String.valueOf(((EjbMethodInfo) other).name));
  }

  /** True when both methods have the same name and parameter types, whatever they return or throw. */
  public static boolean isEquivalentInterfaceMethod(MethodInfo mi, MethodInfo other)
  {
    return mi != null && other != null && Objects.equals(mi.name, other.name)
      && MethodEngine.sameParameters(mi.parameters, other.parameters);
  }

  @Override
  public boolean equals(Object other)
  {
    return super.equals(other) && _classMask == ((EjbMethodInfo) other)._classMask
      && _ejbMethodType == ((EjbMethodInfo) other)._ejbMethodType;
  }

  @Override
  public int hashCode()
  {
    return super.hashCode();
  }
}
