package oracle.jdeveloper.deploy.common;

/**
 * Something deployed to a connection, which remembers the connection it was
 * last deployed to.
 */
public interface ConnectionDefault
{
  String getDefaultConnection();

  void setDefaultConnection(String connectionName);
}
