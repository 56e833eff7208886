package oracle.jdeveloper.xml.oc4j.ear;

/** The <code>namespace-resource</code> element of orion-application.xml. */
public interface NamespaceResource {
  public String getRoot();
  public void setRoot(String value);
}
