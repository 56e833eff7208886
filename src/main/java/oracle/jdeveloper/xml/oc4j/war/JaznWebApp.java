/*
 * Typed view of jazn-web-app: an authentication method string plus two Boolean flags, one for
 * run-as mode and one for do-as-privileged mode.
 */
package oracle.jdeveloper.xml.oc4j.war;

/** The <code>jazn-web-app</code> element of orion-web.xml. */
public interface JaznWebApp {
  public String getAuthMethod();
  public void setAuthMethod(String value);
  public Boolean getRunasMode();
  public void setRunasMode(Boolean value);
  public Boolean getDoasprivilegedMode();
  public void setDoasprivilegedMode(Boolean value);
}
