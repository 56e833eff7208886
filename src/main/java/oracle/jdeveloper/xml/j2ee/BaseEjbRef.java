/*
 * Text accessors that ejb-ref and ejb-local-ref share; J2eeBinding binds each get/set pair to an
 * element by its name.
 */
package oracle.jdeveloper.xml.j2ee;

/**
 * The children that ejb-ref and ejb-local-ref share.
 */
public interface BaseEjbRef
{
  String getDescription();
  void setDescription(String description);
  String getEjbRefName();
  void setEjbRefName(String ejbRefName);
  String getEjbRefType();
  void setEjbRefType(String ejbRefType);
  String getEjbLink();
  void setEjbLink(String ejbLink);
}
