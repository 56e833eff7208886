package oracle.jdeveloper.xml.oc4j.ear;

/** The <code>jazn-web-app</code> element of orion-application.xml. */
public interface JaznWebApp {
  public String getAuthMethod();
  public void setAuthMethod(String value);
}
