// Stand-in for the outside library class oracle.adf.share.deploy.connection.webcenter.bpel.BPELConnectionType, which is not in this repository.
package oracle.adf.share.deploy.connection.webcenter.bpel;

public class BPELConnectionType {
}
