package oracle.jdeveloper.xml.oc4j.war;

/** The <code>context-attribute</code> element of orion-web.xml. */
public interface ContextAttribute {
  public String getName();
  public void setName(String value);
  public String getValue();
  public void setValue(String value);
}
