/*
 * Builds a MethodSignature from a parsed JavaMethod. The Java side comes from the method's owning
 * class, name, return type and parameter types. The PL/SQL side uses the same method name and the
 * default PL/SQL type that OracleDatatypeMappings gives each Java type. It is a static utility
 * with a private constructor, and null input gives null.
 */
package oracle.jdevimpl.deploy.sp;

import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.jdeveloper.deploy.sp.MethodSignature;
import oracle.jdeveloper.deploy.sp.OracleDatatypeMappings;
import oracle.jdeveloper.deploy.sp.PlsqlDatatype;
import oracle.jdeveloper.deploy.sp.PlsqlParameter;
import oracle.jdevimpl.deploy.res.SpArb;

public final class MethodSignatureFactory 
{
  private MethodSignatureFactory() 
  {
    super();
  }

  public static final MethodSignature fromJotMethod(JavaMethod javaMethod) 
  {
    if (javaMethod == null) 
    {
      return null;
    }

    MethodSignature methodSignature = new MethodSignature();
    methodSignature.setJavaClassName(javaMethod.getOwningClass().getQualifiedName());

    String jotMethodName = javaMethod.getName();

    methodSignature.setJavaMethodName(jotMethodName);
    methodSignature.setPlsqlMethodName(jotMethodName);
      
    String returnType = javaMethod.getReturnType().getQualifiedName();
    // For void the Java return type is null and no PL/SQL return type is set; otherwise the
    // qualified name, such as java.lang.String, is stored and mapped to its default PL/SQL type.
    if (returnType.equals("void")) 
    {
      methodSignature.setJavaReturnType(null);
    } 
    else
    {
      methodSignature.setJavaReturnType(returnType);
      String plsqlReturnType = OracleDatatypeMappings.getDefaultPlsqlMapping(returnType);
      methodSignature.setPlsqlReturnType(plsqlReturnType);
    }

    JavaType[] paramTypes = javaMethod.getParameterTypes();
    int paramTypesLen = paramTypes.length;
    String[] javaParamClassStrs = new String[paramTypesLen];
    methodSignature.setJavaParamTypes(javaParamClassStrs);
    PlsqlParameter[] plsqlParameters = new PlsqlParameter[paramTypesLen];
    JavaClass javaParamClass;
    String javaParamClassStr;
    for (int i = 0; i < paramTypesLen; i++) 
    {
      // Parameter types are erased first, so a List<String> parameter is recorded and mapped as
      // java.util.List.
      javaParamClass = paramTypes[i].getTypeErasure();
      javaParamClassStr = javaParamClass.getQualifiedName();
      javaParamClassStrs[i] = javaParamClassStr;
      PlsqlParameter plsqlParameter = new PlsqlParameter();
      // PL/SQL parameter names are a resource-string prefix followed by the 1-based position, so
      // the third parameter ends in 3.
      plsqlParameter.setParameterName(SpArb.getString(0) + (i + 1));
      PlsqlDatatype plsqlDatatype = new PlsqlDatatype(OracleDatatypeMappings.getDefaultPlsqlMapping(javaParamClassStr));
      plsqlParameter.setPlsqlDatatype(plsqlDatatype);
      plsqlParameters[i] = plsqlParameter;
    }
    methodSignature.setPlsqlParameters(plsqlParameters);
    return methodSignature;
  }

}
