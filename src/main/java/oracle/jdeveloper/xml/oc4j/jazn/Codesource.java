package oracle.jdeveloper.xml.oc4j.jazn;

/** The <code>codesource</code> element of jazn-data.xml. */
public interface Codesource {
  public String getUrl();
  public void setUrl(String value);
}
