package oracle.jdeveloper.xml.oc4j.server;

/** A <code>startup-class</code> of server.xml. */
public interface StartupClass {
  public String getClassName();
  public void setClassName(String value);
}
