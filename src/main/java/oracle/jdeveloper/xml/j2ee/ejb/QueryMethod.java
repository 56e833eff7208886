package oracle.jdeveloper.xml.j2ee.ejb;

/**
 * The query-method element of ejb-jar.xml.
 */
public interface QueryMethod
{
  String getMethodName();
  void setMethodName(String methodName);
  MethodParams getMethodParams();
  MethodParams getOrCreateMethodParams();
}
