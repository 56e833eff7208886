/*
 * Both fields of run-as-specified-identity, description and role name, are plain strings to read
 * and write.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>run-as-specified-identity</code> element of orion-ejb-jar.xml. */
public interface RunAsSpecifiedIdentity {
  public String getDescription();
  public void setDescription(String value);
  public String getRoleName();
  public void setRoleName(String value);
}
