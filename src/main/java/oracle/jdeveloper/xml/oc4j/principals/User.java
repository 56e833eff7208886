package oracle.jdeveloper.xml.oc4j.principals;

/** A <code>user</code> of a principals.xml: a user name and a password. */
public interface User {
  public String getUsername();
  public String getPassword();
}
