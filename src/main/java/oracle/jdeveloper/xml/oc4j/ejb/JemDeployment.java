package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>jem-deployment</code> element of orion-ejb-jar.xml. */
public interface JemDeployment extends EjbDeployment {
  public String getDescription();
  public void setDescription(String value);
  public DataBus getDataBus();
  public void setDataBus(DataBus value);
  public DataBus createDataBus();
  public CalledBy getCalledBy();
  public void setCalledBy(CalledBy value);
  public CalledBy createCalledBy();
  public SecurityIdentity getSecurityIdentity();
  public void setSecurityIdentity(SecurityIdentity value);
  public SecurityIdentity createSecurityIdentity();
  public String getJemName();
  public void setJemName(String value);
  public String getEjbName();
  public void setEjbName(String value);
}
