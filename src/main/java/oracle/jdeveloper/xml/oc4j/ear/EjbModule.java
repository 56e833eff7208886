/*
 * Binds ejb-module, adding an id and a remote setting to the path inherited from Path.
 */
package oracle.jdeveloper.xml.oc4j.ear;

import oracle.jdeveloper.xml.oc4j.Path;

/** The <code>ejb-module</code> element of orion-application.xml. */
public interface EjbModule extends Path {
  public String getId();
  public void setId(String value);
  public String getRemote();
  public void setRemote(String value);
}
