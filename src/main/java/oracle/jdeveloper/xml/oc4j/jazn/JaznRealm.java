/*
 * A jazn-realm holds a list of realms and a default attribute kept as a plain string.
 */
package oracle.jdeveloper.xml.oc4j.jazn;

import oracle.javatools.xml.bind.ElementList;

/** The <code>jazn-realm</code> element of jazn-data.xml. */
public interface JaznRealm {
  public ElementList getRealms();
  public String getDefault();
  public void setDefault(String value);
}
