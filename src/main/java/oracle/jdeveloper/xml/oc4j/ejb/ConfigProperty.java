package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>config-property</code> element of orion-ejb-jar.xml. */
public interface ConfigProperty {
  public String getName();
  public void setName(String value);
  public String getValue();
  public void setValue(String value);
}
