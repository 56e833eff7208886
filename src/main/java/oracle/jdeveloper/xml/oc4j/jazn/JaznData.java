/*
 * Root of jazn-data.xml: six child sections, each reached by a getter, a setter and a create
 * method.
 */
package oracle.jdeveloper.xml.oc4j.jazn;

/** The root <code>jazn-data</code> element of jazn-data.xml. */
public interface JaznData {
  public JaznRealm getJaznRealm();
  public void setJaznRealm(JaznRealm value);
  public JaznRealm createJaznRealm();
  /**
   * JaznDataUtil.hasPolicies reads this section and the top-level jazn-policy: any grant in the
   * top policy or in a policy-store application's policy makes it true, and a missing store or
   * applications list counts as none.
   */
  public PolicyStore getPolicyStore();
  public void setPolicyStore(PolicyStore value);
  public PolicyStore createPolicyStore();
  public JaznPolicy getJaznPolicy();
  public void setJaznPolicy(JaznPolicy value);
  public JaznPolicy createJaznPolicy();
  public JaznPermissionClasses getJaznPermissionClasses();
  public void setJaznPermissionClasses(JaznPermissionClasses value);
  public JaznPermissionClasses createJaznPermissionClasses();
  public JaznPrincipalClasses getJaznPrincipalClasses();
  public void setJaznPrincipalClasses(JaznPrincipalClasses value);
  public JaznPrincipalClasses createJaznPrincipalClasses();
  public JaznLoginconfig getJaznLoginconfig();
  public void setJaznLoginconfig(JaznLoginconfig value);
  public JaznLoginconfig createJaznLoginconfig();
}
