package oracle.jdeveloper.xml.oc4j.jazn;

/** The <code>policy-store</code> element of jazn-data.xml. */
public interface PolicyStore {
  public Applications getApplications();
  public void setApplications(Applications value);
  public Applications createApplications();
}
