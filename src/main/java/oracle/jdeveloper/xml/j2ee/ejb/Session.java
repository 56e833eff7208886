package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.EjbLocalRef;
import oracle.jdeveloper.xml.j2ee.EjbRef;

/**
 * The session element of ejb-jar.xml.
 */
public interface Session extends RemotableEjb
{
  String getSessionType();
  void setSessionType(String sessionType);
  String getTransactionType();
  void setTransactionType(String transactionType);
  ElementList getSecurityRoleRefs();
  String getServiceEndpoint();
  void setServiceEndpoint(String serviceEndpoint);

  // Implemented by EjbJarUtil: a new reference, not yet added to the bean.
  EjbLocalRef createEjbLocalRef(String ejbRefName, String ejbRefType, String localHome,
                                String local, String ejbLink);
  EjbRef createEjbRef(String ejbRefName, String ejbRefType, String home, String remote,
                      String ejbLink);
}
