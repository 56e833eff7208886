/*
 * A grant pairs one grantee with its permissions, and each child has a getter, a setter and a
 * create method.
 */
package oracle.jdeveloper.xml.oc4j.jazn;

/** The <code>grant</code> element of jazn-data.xml. */
public interface Grant {
  public Grantee getGrantee();
  public void setGrantee(Grantee value);
  public Grantee createGrantee();
  public Permissions getPermissions();
  public void setPermissions(Permissions value);
  public Permissions createPermissions();
}
