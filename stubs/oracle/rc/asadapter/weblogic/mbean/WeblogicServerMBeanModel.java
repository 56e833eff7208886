// Stand-in for the outside library class oracle.rc.asadapter.weblogic.mbean.WeblogicServerMBeanModel:
// the MBean services of a WebLogic connection, over the stand-in domain of its "uri".
package oracle.rc.asadapter.weblogic.mbean;

import oracle.rc.asadapter.connection.AppServerConnection;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean;

public class WeblogicServerMBeanModel
{
  private final DomainRuntimeServiceMBean m_service;

  public WeblogicServerMBeanModel(AppServerConnection connection)
  {
    m_service = new DomainRuntimeServiceMBean(
      DomainMBean.forURI(connection.getProperties().getProperty("uri")));
  }

  public DomainRuntimeServiceMBean getDomainRuntimeService()
  {
    return m_service;
  }

  /** The service through which the domain's configuration is edited: the same one here. */
  public DomainRuntimeServiceMBean getEditService()
  {
    return m_service;
  }
}
