package oracle.jdeveloper.xml.oc4j.ear;

import oracle.jdeveloper.xml.oc4j.Path;

/** The <code>web-module</code> element of orion-application.xml. */
public interface WebModule extends Path {
  public String getId();
  public void setId(String value);
}
