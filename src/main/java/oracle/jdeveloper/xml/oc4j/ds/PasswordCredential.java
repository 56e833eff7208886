/*
 * Binds the password-credential element as a username and password pair.
 */
package oracle.jdeveloper.xml.oc4j.ds;

/** The <code>password-credential</code> element of data-sources.xml. */
public interface PasswordCredential {
  public String getUsername();
  public void setUsername(String value);
  public String getPassword();
  public void setPassword(String value);
}
