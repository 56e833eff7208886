package oracle.jdeveloper.xml.oc4j.ear;

/** The <code>read-access</code> element of orion-application.xml. */
public interface ReadAccess {
  public NamespaceResource getNamespaceResource();
  public void setNamespaceResource(NamespaceResource value);
  public NamespaceResource createNamespaceResource();
}
