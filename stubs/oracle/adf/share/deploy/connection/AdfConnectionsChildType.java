// Stand-in for the outside library class oracle.adf.share.deploy.connection.AdfConnectionsChildType, which is not in this repository.
package oracle.adf.share.deploy.connection;

public interface AdfConnectionsChildType {
}
