/*
 * Getter and setter pairs for a resource-ref element's five children: description, ResRefName,
 * ResType, ResAuth and ResSharingScope, each read and written as a plain string.
 */
package oracle.jdeveloper.xml.j2ee;

/**
 * A resource-ref element.
 */
public interface ResourceRef
{
  String getDescription();
  void setDescription(String description);
  String getResRefName();
  void setResRefName(String resRefName);
  String getResType();
  void setResType(String resType);
  String getResAuth();
  void setResAuth(String resAuth);
  String getResSharingScope();
  void setResSharingScope(String resSharingScope);
}
