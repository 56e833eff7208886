package oracle.jdeveloper.xml.oc4j.ear;

import oracle.javatools.xml.bind.ElementList;

/** The <code>jazn</code> element of orion-application.xml. */
public interface Jazn {
  public ElementList getProperties();
  public Property createProperty();
  public JaznWebApp getJaznWebApp();
  public void setJaznWebApp(JaznWebApp value);
  public JaznWebApp createJaznWebApp();
  public String getProvider();
  public void setProvider(String value);
  public String getLocation();
  public void setLocation(String value);
  public String getDefaultRealm();
  public void setDefaultRealm(String value);
  public String getPersistence();
  public void setPersistence(String value);
  public String getConfig();
  public void setConfig(String value);
  public String getJaasMode();
  public void setJaasMode(String value);
}
