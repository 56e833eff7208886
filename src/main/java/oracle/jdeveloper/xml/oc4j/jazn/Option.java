package oracle.jdeveloper.xml.oc4j.jazn;

/** The <code>option</code> element of jazn-data.xml. */
public interface Option {
  public String getName();
  public void setName(String value);
  public String getValue();
  public void setValue(String value);
}
