// Stand-in for the outside library class oracle.adf.share.deploy.connection.AdfConnectionsType, which is not in this repository.
package oracle.adf.share.deploy.connection;

public class AdfConnectionsType {
}
