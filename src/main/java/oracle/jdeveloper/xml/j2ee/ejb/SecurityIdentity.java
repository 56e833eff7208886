package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.jdeveloper.xml.j2ee.RunAs;
import org.w3c.dom.Element;

/**
 * The security-identity element of ejb-jar.xml.
 */
public interface SecurityIdentity
{
  Element getUseCallerIdentity();
  void setUseCallerIdentity(Element useCallerIdentity);
  Element createUseCallerIdentity();
  RunAs getRunAs();
  void setRunAs(RunAs runAs);
  RunAs getOrCreateRunAs();

  // Implemented by EjbJarUtil: use-caller-identity is an empty element, present or absent.
  boolean isUseCallerIdentity();
  void setUseCallerIdentityAsBoolean(boolean useCallerIdentity);
}
