// Stand-in for the outside library class oracle.adf.share.deploy.connection.webservice.WebServiceConnectionType, which is not in this repository.
package oracle.adf.share.deploy.connection.webservice;

public class WebServiceConnectionType {
}
