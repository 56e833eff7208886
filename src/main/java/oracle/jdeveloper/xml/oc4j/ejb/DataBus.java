package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>data-bus</code> element of orion-ejb-jar.xml. */
public interface DataBus {
  public String getUrl();
  public void setUrl(String value);
}
