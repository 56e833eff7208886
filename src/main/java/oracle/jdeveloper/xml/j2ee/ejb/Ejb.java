package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.DescriptionGroup;

/**
 * An enterprise bean of ejb-jar.xml: a session, entity or message-driven element.
 */
public interface Ejb extends DescriptionGroup
{
  String getEjbName();
  void setEjbName(String ejbName);
  String getEjbClass();
  void setEjbClass(String ejbClass);
  SecurityIdentity getSecurityIdentity();
  void setSecurityIdentity(SecurityIdentity securityIdentity);
  SecurityIdentity getOrCreateSecurityIdentity();
  ElementList getEnvEntries();
  ElementList getEjbRefs();
  ElementList getEjbLocalRefs();
  ElementList getServiceRefs();
  ElementList getResourceRefs();
  ElementList getResourceEnvRefs();
  ElementList getMessageDestinationRefs();

  // Implemented by EjbJarUtil. The bean kinds are numbered as the items of
  // EnterpriseBeans.getEjbs: 1 session, 2 entity, 4 message-driven.
  int type();
  int getEjbType();
  String getEjbTypeAsString();
}
