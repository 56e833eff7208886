package oracle.jdeveloper.xml.oc4j.war;

/** The <code>access-mask</code> element of orion-web.xml. */
public interface AccessMask {
  public String getDefault();
  public void setDefault(String value);
}
