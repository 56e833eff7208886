// Stand-in for the outside library class oracle.adf.share.deploy.connection.portlet.WSRPProducerConnectionType, which is not in this repository.
package oracle.adf.share.deploy.connection.portlet;

public class WSRPProducerConnectionType {
}
