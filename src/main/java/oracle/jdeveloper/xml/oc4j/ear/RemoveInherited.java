package oracle.jdeveloper.xml.oc4j.ear;

/** The <code>remove-inherited</code> element of orion-application.xml. */
public interface RemoveInherited {
  public String getName();
  public void setName(String value);
}
