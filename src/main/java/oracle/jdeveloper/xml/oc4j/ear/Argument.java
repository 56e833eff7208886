package oracle.jdeveloper.xml.oc4j.ear;

/** The <code>argument</code> element of orion-application.xml. */
public interface Argument {
  public String getValue();
  public void setValue(String value);
}
