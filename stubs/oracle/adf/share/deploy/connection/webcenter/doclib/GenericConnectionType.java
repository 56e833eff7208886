// Stand-in for the outside library class oracle.adf.share.deploy.connection.webcenter.doclib.GenericConnectionType, which is not in this repository.
package oracle.adf.share.deploy.connection.webcenter.doclib;

public class GenericConnectionType {
}
