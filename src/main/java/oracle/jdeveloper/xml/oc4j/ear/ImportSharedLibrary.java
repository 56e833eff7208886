package oracle.jdeveloper.xml.oc4j.ear;

/** The <code>import-shared-library</code> element of orion-application.xml. */
public interface ImportSharedLibrary {
  public String getName();
  public void setName(String value);
}
