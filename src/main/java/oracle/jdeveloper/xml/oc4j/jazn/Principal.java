/*
 * A principal given by realm name, type, class name and name; it is separate from the ejb
 * package's Principal of the same simple name.
 */
package oracle.jdeveloper.xml.oc4j.jazn;

/** The <code>principal</code> element of jazn-data.xml. */
public interface Principal {
  public String getRealmName();
  public void setRealmName(String value);
  public String getType();
  public void setType(String value);
  public String getClassName();
  public void setClassName(String value);
  public String getName();
  public void setName(String value);
}
