/*
 * Binds jazn; OrionApplicationUtil.setJaznData sets its provider to XML and its location to a path
 * relative to the application file.
 */
package oracle.jdeveloper.xml.oc4j.ear;

import oracle.javatools.xml.bind.ElementList;

/** The <code>jazn</code> element of orion-application.xml. */
public interface Jazn {
  public ElementList getProperties();
  public String getProvider();
  public void setProvider(String value);
  public String getLocation();
  public void setLocation(String value);
  public String getDefaultRealm();
  public void setDefaultRealm(String value);
  public String getConfig();
}
