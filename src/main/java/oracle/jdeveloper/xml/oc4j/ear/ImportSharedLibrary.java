package oracle.jdeveloper.xml.oc4j.ear;

/** The <code>import-shared-library</code> element of orion-application.xml. */
public interface ImportSharedLibrary {
  public String getName();
  public void setName(String value);
  public String getMinVersion();
  public void setMinVersion(String value);
  public String getMaxVersion();
  public void setMaxVersion(String value);
}
