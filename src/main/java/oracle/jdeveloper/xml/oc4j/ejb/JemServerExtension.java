package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>jem-server-extension</code> element of orion-ejb-jar.xml. */
public interface JemServerExtension {
  public String getDescription();
  public void setDescription(String value);
  public DataBus getDataBus();
  public void setDataBus(DataBus value);
  public DataBus createDataBus();
  public String getDataSourceLocation();
  public void setDataSourceLocation(String value);
  public String getSchedulingThreads();
  public void setSchedulingThreads(String value);
}
