/*
 * One login module: class name and control flag as strings, and an options child with a getter, a
 * setter and a create method.
 */
package oracle.jdeveloper.xml.oc4j.jazn;

/** The <code>login-module</code> element of jazn-data.xml. */
public interface LoginModule {
  public String getClassName();
  public void setClassName(String value);
  public String getControlFlag();
  public void setControlFlag(String value);
  public Options getOptions();
  public void setOptions(Options value);
  public Options createOptions();
}
