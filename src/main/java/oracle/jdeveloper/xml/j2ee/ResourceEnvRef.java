/*
 * Getter and setter pairs for a resource-env-ref element's three children: description, reference
 * name and type, each read and written as a string.
 */
package oracle.jdeveloper.xml.j2ee;

/**
 * A resource-env-ref element.
 */
public interface ResourceEnvRef
{
  String getDescription();
  void setDescription(String description);
  String getResourceEnvRefName();
  void setResourceEnvRefName(String resourceEnvRefName);
  String getResourceEnvRefType();
  void setResourceEnvRefType(String resourceEnvRefType);
}
