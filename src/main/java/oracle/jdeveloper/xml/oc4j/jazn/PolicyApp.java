package oracle.jdeveloper.xml.oc4j.jazn;

/** An <code>application</code> of a jazn-data.xml policy store, with its roles and policy. */
public interface PolicyApp {
  public String getName();
  public void setName(String value);
  public AppRoles getAppRoles();
  public void setAppRoles(AppRoles value);
  public AppRoles createAppRoles();
  public JaznPolicy getJaznPolicy();
  public void setJaznPolicy(JaznPolicy value);
  public JaznPolicy createJaznPolicy();
}
