package oracle.jdeveloper.xml.oc4j.jazn;

/** The <code>member</code> element of jazn-data.xml. */
public interface Member {
  public String getType();
  public void setType(String value);
  public String getName();
  public void setName(String value);
}
