package oracle.jdeveloper.xml.oc4j.ear;

import oracle.jdeveloper.xml.oc4j.Path;

/** The <code>client-module</code> element of orion-application.xml. */
public interface ClientModule extends Path {
  public String getUser();
  public void setUser(String value);
}
