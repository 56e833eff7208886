package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>ior-security-config</code> element of orion-ejb-jar.xml. */
public interface IorSecurityConfig {
  public TransportConfig getTransportConfig();
  public void setTransportConfig(TransportConfig value);
  public TransportConfig createTransportConfig();
  public TransportConfig getOrCreateTransportConfig();
  public AsContext getAsContext();
  public void setAsContext(AsContext value);
  public AsContext createAsContext();
  public AsContext getOrCreateAsContext();
  public SasContext getSasContext();
  public void setSasContext(SasContext value);
  public SasContext createSasContext();
  public SasContext getOrCreateSasContext();
}
