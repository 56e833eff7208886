// Stand-in for the outside library class oracle.rc.asadapter.connection.PresentationType: a kind of
// client view of a server connection and how it is opened. JSR88 is the connection's JSR-88
// DeploymentManager, got from the served DeploymentFactoryManager with the description's "uri",
// "user" and "password" (a DeploymentFactory registered there serves it; the factory class the
// description names under "DeploymentFactory" is registered first if it is not); JSR160 is an
// MBean server of the connection's own (this stand-in reaches no server, so it holds what is
// registered in it).
package oracle.rc.asadapter.connection;

import java.util.Arrays;
import java.util.Properties;
import java.util.function.Function;

import javax.enterprise.deploy.shared.factories.DeploymentFactoryManager;
import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.factories.DeploymentFactory;
import javax.enterprise.deploy.spi.exceptions.DeploymentManagerCreationException;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerFactory;

public class PresentationType<T>
{
  public static final PresentationType<DeploymentManager> JSR88 =
    new PresentationType<DeploymentManager>("JSR88", PresentationType::openDeploymentManager);
  public static final PresentationType<MBeanServerConnection> JSR160 =
    new PresentationType<MBeanServerConnection>("JSR160", c -> MBeanServerFactory.newMBeanServer());

  private final String m_name;
  private final Function<AppServerConnection, T> m_opener;

  protected PresentationType(String name, Function<AppServerConnection, T> opener)
  {
    m_name = name;
    m_opener = opener;
  }

  T open(AppServerConnection connection)
  {
    return m_opener.apply(connection);
  }

  public String toString()
  {
    return m_name;
  }

  private static DeploymentManager openDeploymentManager(AppServerConnection connection)
  {
    Properties description = connection.getProperties();
    DeploymentFactoryManager manager = DeploymentFactoryManager.getInstance();
    String factory = description.getProperty("DeploymentFactory");
    try
    {
      if (factory != null && Arrays.stream(manager.getDeploymentFactories())
                                   .noneMatch(f -> f.getClass().getName().equals(factory)))
      {
        manager.registerDeploymentFactory((DeploymentFactory) Class.forName(factory)
          .getDeclaredConstructor().newInstance());
      }
      return manager.getDeploymentManager(
        description.getProperty("uri"), description.getProperty("user"),
        description.getProperty("password"));
    }
    catch (DeploymentManagerCreationException | ReflectiveOperationException e)
    {
      throw new ConnectionException(connection.getName() + ": " + e.getMessage(), e);
    }
  }
}
