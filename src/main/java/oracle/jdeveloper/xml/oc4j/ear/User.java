package oracle.jdeveloper.xml.oc4j.ear;

/** The <code>user</code> element of orion-application.xml. */
public interface User {
  public String getName();
  public void setName(String value);
}
