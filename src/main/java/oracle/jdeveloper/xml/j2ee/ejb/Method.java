/*
 * Binds one method entry naming a bean, an interface and a method, as ExcludeList creates and
 * lists them. Parameters come from two accessors.
 */
package oracle.jdeveloper.xml.j2ee.ejb;

/**
 * The method element of ejb-jar.xml.
 */
public interface Method
{
  String getDescription();
  void setDescription(String description);
  String getEjbName();
  void setEjbName(String ejbName);
  String getMethodIntf();
  void setMethodIntf(String methodIntf);
  String getMethodName();
  void setMethodName(String methodName);
  MethodParams getMethodParams();
  MethodParams getOrCreateMethodParams();
}
