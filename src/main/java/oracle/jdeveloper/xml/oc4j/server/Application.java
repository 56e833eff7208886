/*
 * Declares one application entry as a Pcdata node carrying typed attributes, each read and written
 * through a matching get/set pair. ApplicationServer's createApplication returns this type.
 */
package oracle.jdeveloper.xml.oc4j.server;

import oracle.javatools.xml.bind.Pcdata;

public interface Application extends Pcdata {
  
  /**
   * Flags use Boolean rather than boolean, so these getters may return null and the setters accept
   * null.
   */
  Boolean getAutoStart();

  void setAutoStart(Boolean value);

  Boolean getStart();

  void setStart(Boolean value);

  String getDeploymentDirectory();

  void setDeploymentDirectory(String value);

  String getName();

  void setName(String value);

  String getParent();

  void setParent(String value);

  String getPath();

  void setPath(String value);

  String getRoutingId();

  void setRoutingId(String value);

  String getUserDelegation();

  void setUserDelegation(String value);

  Boolean getEnableIIOP();

  void setEnableIIOP(Boolean value);

  Boolean getZeroCopyDeployment();

  void setZeroCopyDeployment(Boolean value);

  Boolean getAccessInternalClasses();

  void setAccessInternalClasses(Boolean value);
}
