package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>as-context</code> element of orion-ejb-jar.xml. */
public interface AsContext {
  public String getAuthMethod();
  public void setAuthMethod(String value);
}
