/*
 * A grantee names who receives a grant, by principals and by codesource, each a child with a
 * getter, a setter and a create method, plus a display name.
 */
package oracle.jdeveloper.xml.oc4j.jazn;

/** The <code>grantee</code> element of jazn-data.xml. */
public interface Grantee {
  public String getDisplayName();
  public void setDisplayName(String value);
  public Principals getPrincipals();
  public void setPrincipals(Principals value);
  public Principals createPrincipals();
  public Codesource getCodesource();
  public void setCodesource(Codesource value);
  public Codesource createCodesource();
}
