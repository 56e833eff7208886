package oracle.jdeveloper.xml.oc4j.jazn;

/** The <code>role</code> element of jazn-data.xml. */
public interface Role extends Identity {
  public Members getMembers();
  public void setMembers(Members value);
  public Members createMembers();
}
