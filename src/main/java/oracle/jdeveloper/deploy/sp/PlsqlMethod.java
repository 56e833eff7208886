package oracle.jdeveloper.deploy.sp;

import oracle.ide.model.Element;
import oracle.ide.util.ModelUtil;
import oracle.javatools.util.Copyable;
import oracle.jdeveloper.deploy.DefaultLinkedDirtyable;

/**
 * The PL/SQL method node is the parent of the top-level and packaged PL/SQL
 * procedures and functions. It holds the signature that maps the PL/SQL
 * method to its Java method.
 */
public abstract class PlsqlMethod
  extends DefaultLinkedDirtyable
  implements Element, Copyable
{
  private MethodSignature _methodSignature;

  /**
   * @return the method signature
   */
  public MethodSignature getMethodSignature()
  {
    return _methodSignature;
  }

  public void setMethodSignature(MethodSignature methodSignature)
  {
    if (ModelUtil.areDifferent(_methodSignature, methodSignature))
    {
      setMethodSignatureImpl(methodSignature);
      markDirty(true);
    }
  }

  private void setMethodSignatureImpl(MethodSignature methodSignature)
  {
    unlinkEmbeddedDirtyable(_methodSignature);
    _methodSignature = methodSignature;
    linkEmbeddedDirtyable(_methodSignature);
  }

  /** The PL/SQL method name, or "&lt;null&gt;" when there is none. */
  public String getShortLabel()
  {
    String name = _methodSignature == null ? null : _methodSignature.getPlsqlMethodName();
    return name == null ? "<null>" : name; // NOT LOCALIZABLE
  }

  /** Copies the signature, cloned, or null stays null. */
  protected final void copyToImpl(PlsqlMethod copy)
  {
    copy.setMethodSignatureImpl(null == _methodSignature ? null : (MethodSignature)_methodSignature.copyTo(null));
  }

  @Override
  public boolean equals(Object other)
  {
    if (other != null && other.getClass() == getClass())
      return equalsImpl((PlsqlMethod)other);
    else
      return false;
  }

  /** @return true if the given PlsqlMethod equals this */
  protected final boolean equalsImpl(PlsqlMethod other)
  {
    return ModelUtil.areEqual(_methodSignature, other._methodSignature);
  }
}
