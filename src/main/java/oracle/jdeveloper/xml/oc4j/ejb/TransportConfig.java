package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>transport-config</code> element of orion-ejb-jar.xml. */
public interface TransportConfig {
  public String getIntegrity();
  public void setIntegrity(String value);
  public String getConfidentiality();
  public void setConfidentiality(String value);
  public String getEstablishTrustInTarget();
  public void setEstablishTrustInTarget(String value);
  public String getEstablishTrustInClient();
  public void setEstablishTrustInClient(String value);
}
