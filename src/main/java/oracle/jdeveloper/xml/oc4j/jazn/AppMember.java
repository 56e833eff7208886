package oracle.jdeveloper.xml.oc4j.jazn;

/** The <code>app-member</code> element of jazn-data.xml. */
public interface AppMember {
  public String getName();
  public void setName(String value);
  public String getClassName();
  public void setClassName(String value);
}
