package oracle.jdeveloper.xml.oc4j.ear;

import oracle.jdeveloper.xml.oc4j.Path;

/** The <code>client-module</code> element of orion-application.xml. */
public interface ClientModule extends Path {
  public Arguments getArguments();
  public void setArguments(Arguments value);
  public Arguments createArguments();
  public String getAutoStart();
  public void setAutoStart(String value);
  public String getDeploymentTime();
  public void setDeploymentTime(String value);
  public String getUser();
  public void setUser(String value);
}
