package oracle.jdeveloper.xml.oc4j.ear;

/** The <code>group</code> element of orion-application.xml. */
public interface Group {
  public String getName();
  public void setName(String value);
}
