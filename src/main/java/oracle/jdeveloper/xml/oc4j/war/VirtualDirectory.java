package oracle.jdeveloper.xml.oc4j.war;

/** The <code>virtual-directory</code> element of orion-web.xml. */
public interface VirtualDirectory {
  public String getRealPath();
  public void setRealPath(String value);
  public String getVirtualPath();
  public void setVirtualPath(String value);
}
