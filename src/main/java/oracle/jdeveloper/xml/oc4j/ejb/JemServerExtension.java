package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>jem-server-extension</code> element of orion-ejb-jar.xml. */
public interface JemServerExtension {
  public String getDescription();
  public void setDescription(String value);
}
