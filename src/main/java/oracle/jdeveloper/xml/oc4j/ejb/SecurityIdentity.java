package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>security-identity</code> element of orion-ejb-jar.xml. */
public interface SecurityIdentity {
  public String getDescription();
  public void setDescription(String value);
}
