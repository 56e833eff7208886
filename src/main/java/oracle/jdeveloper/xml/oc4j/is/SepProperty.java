package oracle.jdeveloper.xml.oc4j.is;

/** A <code>sep-property</code> of a server extension provider: a name and a value. */
public interface SepProperty {
  public String getName();
  public void setName(String value);
  public String getValue();
  public void setValue(String value);
}
