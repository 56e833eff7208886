package oracle.jdeveloper.xml.oc4j.ds;

/** The <code>property</code> element of data-sources.xml. */
public interface Property {
  public String getName();
  public void setName(String value);
  public String getValue();
  public void setValue(String value);
}
