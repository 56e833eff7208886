package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>data-bus</code> element of orion-ejb-jar.xml. */
public interface DataBus {
  public String getDataBusName();
  public void setDataBusName(String value);
  public String getUrl();
  public void setUrl(String value);
}
