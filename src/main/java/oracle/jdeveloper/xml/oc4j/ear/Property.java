package oracle.jdeveloper.xml.oc4j.ear;

/** The <code>property</code> element of orion-application.xml. */
public interface Property {
  public String getName();
  public void setName(String value);
  public String getValue();
  public void setValue(String value);
}
