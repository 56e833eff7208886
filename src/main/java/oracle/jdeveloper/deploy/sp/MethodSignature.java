package oracle.jdeveloper.deploy.sp;

import java.lang.reflect.Method;
import java.util.Arrays;

import oracle.ide.util.ModelUtil;
import oracle.javatools.util.Copyable;
import oracle.jdeveloper.deploy.DefaultLinkedDirtyable;
import oracle.jdevimpl.deploy.res.SpArb;

/**
 * Model class for information about a method signature (java or PL/SQL).
 * <P>
 */
public class MethodSignature
  extends DefaultLinkedDirtyable
  implements Copyable
{
  /**
   * _javaParamTypes and _plsqlParameters are parallel. Index i of one describes the same parameter
   * as index i of the other.
   */
  private String _javaClassName;
  private String _javaMethodName;
  private String[] _javaParamTypes;
  /**
   * A null value means a void Java method, as set by the Method constructor.
   */
  private String _javaReturnType;
  private String _plsqlMethodName;
  private String _plsqlReturnType;
  private PlsqlParameter[] _plsqlParameters;

  /**
   * Zero-argument constructor, fills with default values.
   */
  public MethodSignature()
  {
    defaultInit();
  }

  /**
   * Copy constructor.  Copies fields from source.
   * <P>
   * If passed a null argument the generated object has the defaults.
   *
   * @param  source          the object to copy from
   */
  public MethodSignature(MethodSignature source)
  {
    if (source == null)
    {
      defaultInit();
    }
    else
    {
      // copyToImpl writes the fields directly, so a copied object does not start out marked dirty.
      source.copyToImpl(this);
    }
  }

  /**
   * The arrays start empty rather than null, because the array getters clone without a null check.
   * _javaReturnType is left null (void).
   */
  private void defaultInit()
  {
    setJavaClassName("");
    setJavaMethodName("");
    setJavaParamTypes(new String[0]);
    setPlsqlMethodName("");
    setPlsqlReturnType("");
    setPlsqlParameters(new PlsqlParameter[0]);
  }

  /**
   * Construct a method signature from a java method object.
   * <P>
   * PL/SQL names are set to match the java names.  PL/SQL types
   * are set to a default mapping for the corresponding java type.
   * PL/SQL parameters are named with a resource prefix followed by 1..n.
   *
   * @param  javaMethod  the java {@link Method} to map to.
   */
  public MethodSignature(Method javaMethod)
  {
    // store the java and plsql class
    setJavaClassName(javaMethod.getDeclaringClass().getName());

    // store the java and plsql methods
    String methodName = javaMethod.getName();
    setJavaMethodName(methodName);
    setPlsqlMethodName(methodName);

    // store the java and plsql return types
    String javaReturnType =
      JavaTypes.toDisplayName(javaMethod.getReturnType());
    // For a void method, the Java return type is null. The PL/SQL return type is never set here,
    // so it stays null rather than "", because this constructor does not call defaultInit.
    if (javaReturnType.equals("void"))
    {
      setJavaReturnType(null);
    }
    else
    {
      setJavaReturnType(javaReturnType);
      String plsqlReturnType =
        OracleDatatypeMappings.getDefaultPlsqlMapping(javaReturnType);
      setPlsqlReturnType(plsqlReturnType);
    }

    // store the java and plsql parameters
    Class[] javaParameterTypes = javaMethod.getParameterTypes();
    int paramCount = javaParameterTypes.length;
    String[] javaParamTypes = new String[paramCount];
    // The setters store the array itself, so the arrays registered here are filled in by the loop
    // below without further dirty marks.
    setJavaParamTypes(javaParamTypes);
    PlsqlParameter[] plsqlParameters = new PlsqlParameter[paramCount];
    setPlsqlParameters(plsqlParameters);
    for (int i = 0; i < paramCount; i++)
    {
      String javaParamType = JavaTypes.toDisplayName(javaParameterTypes[i]);
      javaParamTypes[i] = javaParamType;
      PlsqlParameter plsqlParameter = new PlsqlParameter();
      // Parameter names take the resource prefix plus a 1-based index. For example, the third
      // parameter gets suffix "3".
      plsqlParameter.setParameterName(SpArb.getString(0) + (i + 1));
      PlsqlDatatype datatype =
        new PlsqlDatatype(
          OracleDatatypeMappings.getDefaultPlsqlMapping(javaParamType));
      plsqlParameter.setPlsqlDatatype(datatype);
      plsqlParameters[i] = plsqlParameter;
    }
  }

//============================ Copyable Implementation ==============================

  public Object copyTo(Object object)
  {
    MethodSignature copy =
      (object != null) ? (MethodSignature) object : new MethodSignature();
    copyToImpl(copy);
    return (copy);
  }

  protected final void copyToImpl(MethodSignature copy)
  {
    copy._javaClassName = this._javaClassName;
    copy._javaMethodName = this._javaMethodName;
    // A fresh array is made so the copy never shares the source's array. Sharing the String
    // elements is harmless because strings are immutable.
    if (this._javaParamTypes != null)
    {
      int n = this._javaParamTypes.length;
      copy._javaParamTypes = new String[n];
      System.arraycopy(this._javaParamTypes, 0, copy._javaParamTypes, 0, n);
    }
    else
    {
      copy._javaParamTypes = null;
    }
    copy._javaReturnType = this._javaReturnType;
    copy._plsqlMethodName = this._plsqlMethodName;
    copy._plsqlReturnType = this._plsqlReturnType;
    PlsqlParameter[] ps = this._plsqlParameters;
    if (ps != null)
    {
      int n = ps.length;
      PlsqlParameter[] mine = new PlsqlParameter[n];
      for (int i = 0; i < n; i++)
      {
        // Each parameter is deep-copied through copyTo(null). A null element would throw
        // NullPointerException here.
        mine[i] = (PlsqlParameter) this._plsqlParameters[i].copyTo(null);
      }
      // The Impl setter is used so the copied parameters are linked to the copy without marking it
      // dirty.
      copy.setPlsqlParametersImpl(mine);
    }
    else
    {
      copy.setPlsqlParametersImpl(null);
    }
  }

//========================= End Copyable Implementation ==============================
//================================= Property Accessors ===============================

  /**
   * Gets the java class name.
   *
   * @return the java class name.  It is a fully qualified name.
   */
  public String getJavaClassName()
  {
    return (this._javaClassName);
  }

  /**
   * Sets the java class name.
   *
   * @param  javaClassName   the java class name.  It is required to
   * be a fully qualified name.
   */
  public void setJavaClassName(String javaClassName)
  {
    if (ModelUtil.areDifferent(this._javaClassName, javaClassName))
    {
      this._javaClassName = javaClassName;
      markDirty(true);
    }
  }

  /**
   * Gets the java method name.
   *
   * @return the java method name, NULL if it is not a java method
   */
  public String getJavaMethodName()
  {
    return (this._javaMethodName);
  }

  /**
   * Sets the java method name.
   *
   * @param  javaMethodName the java method name, NULL if it is not a java method
   */
  public void setJavaMethodName(String javaMethodName)
  {
    if (ModelUtil.areDifferent(this._javaMethodName, javaMethodName))
    {
      this._javaMethodName = javaMethodName;
      markDirty(true);
    }
  }

  /**
   * Gets the java method parameter types.
   *
   * @return the java method parameter types.  Each type is returned as
   * a string using the normal java syntax, e.g. "java.lang.String" or "int",
   * or "short[]".
   */
  public String[] getJavaParamTypes()
  {
    // Returns a copy, so editing the returned array does not change this signature. Throws
    // NullPointerException if the array was set to null.
    return this._javaParamTypes.clone();
  }

  /**
   * Sets the java method parameter types.
   *
   * @param paramTypes the java method parameter types.  Each type is a string
   * using the normal java syntax, e.g. "java.lang.String" or "int", or "short[]".
   *
   * @see OracleDatatypeMappings for more information
   */
  public void setJavaParamTypes(String[] paramTypes)
  {
    // Compares element-wise, so an equal array does not mark the object dirty. The given array is
    // stored, not copied.
    if (!Arrays.equals(this._javaParamTypes, paramTypes))
    {
      this._javaParamTypes = paramTypes;
      markDirty(true);
    }
  }

  /**
   * Gets the java method return type.
   *
   * @return the java method return type.
   */
  public String getJavaReturnType()
  {
    return (this._javaReturnType);
  }

  /**
   * Sets the java method return type as a string
   *
   * @param returnType the java method return type as
   * a string in normal java syntax.
   *
   * @see OracleDatatypeMappings for more information
   */
  public void setJavaReturnType(String returnType)
  {
    if (ModelUtil.areDifferent(this._javaReturnType, returnType))
    {
      this._javaReturnType = returnType;
      markDirty(true);
    }
  }

  /**
   * Gets the PL/SQL method name.
   *
   * @return the PL/SQL method name.  May differ from the java method name.
   */
  public String getPlsqlMethodName()
  {
    return (this._plsqlMethodName);
  }

  /**
   * Sets the PL/SQL method name.
   *
   * @param plsqlMethodName the PL/SQL method name.  May be the same as the
   * corresponding java method name.
   */
  public void setPlsqlMethodName(String plsqlMethodName)
  {
    if (ModelUtil.areDifferent(this._plsqlMethodName, plsqlMethodName))
    {
      this._plsqlMethodName = plsqlMethodName;
      markDirty(true);
    }
  }

  /**
   * Gets the PL/SQL method return type.
   *
   * @return the PL/SQL method return type as a string.  The return
   * type may be the mapping of the corresponding java method return type as
   * returned by {@link #getJavaReturnType}, or optionally another explicitly
   * set PL/SQL datatype.
   *
   * @see OracleDatatypeMappings for more information
   */
  public String getPlsqlReturnType()
  {
    return (this._plsqlReturnType);
  }

  /**
   * Sets the PL/SQL method return type as a string.
   *
   * @param type the PL/SQL method return type as a string.
   * May be the mapping of the corresponding java method return type, or
   * optionally another valid PL/SQL datatype.
   *
   * @see OracleDatatypeMappings for more information
   */
  public void setPlsqlReturnType(String type)
  {
    if (ModelUtil.areDifferent(this._plsqlReturnType, type))
    {
      this._plsqlReturnType = type;
      markDirty(true);
    }
  }

  /**
   * Gets the PL/SQL method parameters.
   * <P>
   * Each parameter is matched with the corresponding java method parameter
   * as returned by {@link #getJavaParamTypes()}.
   * The default types are as per the parameter mapping,
   * but may be explicitly overridden by the user.
   *
   * @return     the PL/SQL method parameters
   *
   * @see OracleDatatypeMappings for more information
   */
  public PlsqlParameter[] getPlsqlParameters()
  {
    // The clone is shallow. The PlsqlParameter objects are shared, so editing one changes this
    // signature. Throws NullPointerException if the array is null.
    return this._plsqlParameters.clone();
  }

  /**
   * Sets the PL/SQL method parameters.
   *
   * @param  plsqlParameters       the PL/SQL method parameters
   */
  public void setPlsqlParameters(PlsqlParameter[] plsqlParameters)
  {
    // Compares element-wise using PlsqlParameter.equals.
    if (!Arrays.equals(this._plsqlParameters, plsqlParameters))
    {
      setPlsqlParametersImpl(plsqlParameters);
      markDirty(true);
    }
  }

  private void setPlsqlParametersImpl(PlsqlParameter[] plsqlParameters)
  {
    // The old parameters are unlinked before the new array is linked, so only the current
    // parameters stay linked to this signature.
    unlinkEmbeddedDirtyables(this._plsqlParameters);
    this._plsqlParameters = plsqlParameters;
    linkEmbeddedDirtyables(this._plsqlParameters);
  }

  //=================================== Overrides ======================================

  @Override
  public boolean equals(Object o)
  {
    // An exact class match is required, so a subclass instance never equals a base instance.
    if ((o != null) && (o.getClass() == this.getClass()))
    {
      return (equalsImpl((MethodSignature) o));
    }
    else
    {
      return (false);
    }
  }

  protected final boolean equalsImpl(MethodSignature ms)
  {
    // All seven fields must match. Arrays compare element-wise, and null fields are handled by
    // ModelUtil.areEqual and Arrays.equals.
    return (ModelUtil.areEqual(this._javaClassName, ms._javaClassName) &&
            ModelUtil.areEqual(this._javaMethodName, ms._javaMethodName) &&
            Arrays.equals(this._javaParamTypes, ms._javaParamTypes) &&
            ModelUtil.areEqual(this._javaReturnType, ms._javaReturnType) &&
            ModelUtil.areEqual(this._plsqlMethodName, ms._plsqlMethodName) &&
            ModelUtil.areEqual(this._plsqlReturnType, ms._plsqlReturnType) &&
            Arrays.equals(this._plsqlParameters, ms._plsqlParameters));
  }

}
