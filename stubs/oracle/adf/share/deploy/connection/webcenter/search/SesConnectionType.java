// Stand-in for the outside library class oracle.adf.share.deploy.connection.webcenter.search.SesConnectionType, which is not in this repository.
package oracle.adf.share.deploy.connection.webcenter.search;

public class SesConnectionType {
}
