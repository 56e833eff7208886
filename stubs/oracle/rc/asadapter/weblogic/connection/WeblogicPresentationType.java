// Stand-in for the outside library class
// oracle.rc.asadapter.weblogic.connection.WeblogicPresentationType: the WebLogic presentations of a
// connection: JSR88 (as for any server), JSR160_DOMAINRUNTIME (an MBean server of the connection's
// own) and SERVER_MBEAN_MODEL (the domain's MBean model).
package oracle.rc.asadapter.weblogic.connection;

import java.util.function.Function;

import javax.management.MBeanServerConnection;
import javax.management.MBeanServerFactory;

import oracle.rc.asadapter.connection.AppServerConnection;
import oracle.rc.asadapter.connection.PresentationType;
import oracle.rc.asadapter.weblogic.mbean.WeblogicServerMBeanModel;

public class WeblogicPresentationType<T> extends PresentationType<T>
{
  public static final PresentationType<MBeanServerConnection> JSR160_DOMAINRUNTIME =
    new WeblogicPresentationType<MBeanServerConnection>("JSR160_DOMAINRUNTIME",
                                                        c -> MBeanServerFactory.newMBeanServer());
  public static final PresentationType<WeblogicServerMBeanModel> SERVER_MBEAN_MODEL =
    new WeblogicPresentationType<WeblogicServerMBeanModel>("SERVER_MBEAN_MODEL",
                                                           WeblogicServerMBeanModel::new);

  private WeblogicPresentationType(String name, Function<AppServerConnection, T> opener)
  {
    super(name, opener);
  }
}
