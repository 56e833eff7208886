package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;

/**
 * The security-constraint element of web.xml.
 */
public interface SecurityConstraint
{
  String getDisplayName();
  void setDisplayName(String displayName);
  ElementList getWebResourceCollections();
  WebResourceCollection createWebResourceCollection();
  AuthConstraint getAuthConstraint();
  void setAuthConstraint(AuthConstraint authConstraint);
  AuthConstraint createAuthConstraint();
  AuthConstraint getOrCreateAuthConstraint();
  UserDataConstraint getUserDataConstraint();
  void setUserDataConstraint(UserDataConstraint userDataConstraint);
  UserDataConstraint createUserDataConstraint();
  UserDataConstraint getOrCreateUserDataConstraint();
}
