/*
 * A named realm with users, roles and its own jazn-policy, each a child with a getter, a setter
 * and a create method; JaznDataUtil.hasPolicies does not look at this per-realm policy.
 */
package oracle.jdeveloper.xml.oc4j.jazn;

/** The <code>realm</code> element of jazn-data.xml. */
public interface Realm {
  public String getName();
  public void setName(String value);
  public Users getUsers();
  public void setUsers(Users value);
  public Users createUsers();
  public Roles getRoles();
  public void setRoles(Roles value);
  public Roles createRoles();
  public JaznPolicy getJaznPolicy();
  public void setJaznPolicy(JaznPolicy value);
  public JaznPolicy createJaznPolicy();
}
