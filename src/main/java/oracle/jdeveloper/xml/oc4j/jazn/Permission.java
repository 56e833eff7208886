/*
 * One permission: class name, name and actions, each a plain string; actions stays a single
 * unparsed string.
 */
package oracle.jdeveloper.xml.oc4j.jazn;

/** The <code>permission</code> element of jazn-data.xml. */
public interface Permission {
  public String getClassName();
  public void setClassName(String value);
  public String getName();
  public void setName(String value);
  public String getActions();
  public void setActions(String value);
}
