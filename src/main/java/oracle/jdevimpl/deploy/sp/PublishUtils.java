/*
 * Decides whether a parsed Java method can be published as a PL/SQL stored procedure, explains why
 * not, and formats method names for display. A method qualifies when it is public, static and not
 * native, when every parameter type's erasure resolves and has a PL/SQL mapping in
 * OracleDatatypeMappings, and when its return type resolves and is void or mapped. isPublishable
 * stops at the first failed test, while whyNot runs every test and collects one localized message
 * per failure, so the two must check the same conditions.
 */
package oracle.jdevimpl.deploy.sp;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.JavaVariable;
import oracle.jdeveloper.deploy.sp.OracleDatatypeMappings;
import oracle.jdevimpl.deploy.res.SpArb;

public class PublishUtils
{
  private PublishUtils() {}

  /**
   * The cheap modifier checks come first, so type lookups run only for public static non-native
   * methods.
   */
  public static boolean isPublishable(JavaMethod javaMethod)
  {
    int methodModifiers = javaMethod.getModifiers();

    // test as efficiently as possible
    if (
      Modifier.isPublic(methodModifiers) &&
      Modifier.isStatic(methodModifiers) &&
      !Modifier.isNative(methodModifiers))
    {
      JavaType[] paramTypes = javaMethod.getParameterTypes();
      for (int i=0; i<paramTypes.length; i++) {
        JavaType paramType = paramTypes[i];
        JavaClass paramClass = paramType.getTypeErasure();
        if (paramClass == null) {
          return false;
        }
        String paramClassStr = paramClass.getQualifiedName();
        if (!OracleDatatypeMappings.hasPlsqlMapping(paramClassStr)) {
          return false;
        }
      }

      JavaType returnType = javaMethod.getReturnType();
      JavaClass returnClass = returnType.getTypeErasure();
      if (returnClass == null) {
        return false;
      }
      String returnTypeStr = returnClass.getQualifiedName();
      // void passes even though it is not a mapped datatype; any other return type needs a
      // mapping.
      if (
          !(returnTypeStr.equals("void")) &&
          !OracleDatatypeMappings.hasPlsqlMapping(returnTypeStr))
      {
        return false;
      }

      return true;
    }

    return false;
  }


  /**
   * Returns an empty list for a method that passes every test; each entry is a message from SpArb.
   */
  public static List whyNot(JavaMethod javaMethod)
  {
    int methodModifiers = javaMethod.getModifiers();

    List reasons = new ArrayList();

    if (!Modifier.isPublic(methodModifiers)) {
      reasons.add(SpArb.getString(9));
    }
    if (!Modifier.isStatic(methodModifiers)) {
      reasons.add(SpArb.getString(10));
    }
    if (Modifier.isNative(methodModifiers)) {
      reasons.add(SpArb.getString(8));
    }

    {{
      JavaType[] paramTypes = javaMethod.getParameterTypes();
      for (int i=0; i<paramTypes.length; i++) {
        JavaType paramType = paramTypes[i];
        JavaClass paramClass = paramType.getTypeErasure();
        if (paramClass == null) {
          String reason = SpArb.format(13, paramType.getName());
          // An unresolved-type message is dropped when the same text is already present, so two
          // parameters of one unresolved type give a single message.
          if (!reasons.contains(reason)) {
            reasons.add(reason);
          }
        }
        else {
          String paramClassStr = paramClass.getQualifiedName();
          if (!OracleDatatypeMappings.hasPlsqlMapping(paramClassStr)) {
            // Unmapped parameters are reported one by one with a 1-based position, so the third
            // parameter is reported as 3.
            reasons.add(SpArb.format(11, new Integer(i+1), paramClassStr));
          }
        }
      }
    }}

    {{
      JavaType returnType = javaMethod.getReturnType();
      JavaClass returnClass = returnType.getTypeErasure();
      if (returnClass == null) {
        reasons.add(SpArb.format(14, returnType.getName()));
      }
      else {
        String returnTypeStr = returnClass.getQualifiedName();
        if (
            !(returnTypeStr.equals("void")) &&
            !OracleDatatypeMappings.hasPlsqlMapping(returnTypeStr))
        {
          reasons.add(SpArb.format(12, returnTypeStr));
        }
      }
    }}

    return reasons;
  }

  /**
   * Builds the bare name, or name(...) with simple type names and/or parameter names. For example,
   * types only gives foo(Date, int), both gives foo(Date d, int n), and neither gives foo. An
   * unresolved type falls back to its getName() text.
   */
  public static String getMethodDisplayName(
      JavaMethod javaMethod,
      boolean showParamTypes,
      boolean showParamNames)
  {
    String name = javaMethod.getName();

    StringBuffer displayName = new StringBuffer(128);
    displayName.append(name);

    if (!showParamTypes && !showParamNames) {
      return displayName.toString();
    }

    displayName.append("(");
    for (Iterator i=javaMethod.getParameters().iterator(); i.hasNext();) {
      JavaVariable param = (JavaVariable) i.next();
      if (showParamTypes) {
        JavaType paramType = param.getResolvedType();
        JavaClass paramClass = paramType.getTypeErasure();
        String simpleClassName = (paramClass != null) ?
                getSimpleClassName(paramClass) : paramType.getName();
        displayName.append(simpleClassName);
      }
      if (showParamNames) {
        if (showParamTypes) {
          displayName.append(" ");
        }
        String paramName = param.getName();
        displayName.append(paramName);
      }
      if (i.hasNext()) {
        displayName.append(", ");
      }
    }
    displayName.append(")");

    return displayName.toString();
  }

  // E.g. If class name is java.util.Date, returns Date.
  public static String getSimpleClassName(JavaClass javaClass)
  {
    return getSimpleClassName(javaClass.getName());
  }

  /**
   * Returns the text after the last dot, or the whole name when it has no dot, as for "int".
   */
  public static String getSimpleClassName(String className)
  {
    int lastDot = className.lastIndexOf('.');
    if (lastDot < 0) {
      return className;
    }
    return className.substring(lastDot + 1);
  }

}
