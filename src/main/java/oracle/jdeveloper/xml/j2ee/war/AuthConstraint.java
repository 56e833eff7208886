package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;

/**
 * The auth-constraint element of web.xml.
 */
public interface AuthConstraint
{
  String getDescription();
  void setDescription(String description);
  ElementList getRoleNames();
}
