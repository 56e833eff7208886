package oracle.jdeveloper.xml.oc4j.war;

/** The <code>principal</code> element of orion-web.xml. */
public interface Principal {
  public String getName();
  public void setName(String value);
}
