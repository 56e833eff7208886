// Stand-in for the outside library class oracle.adf.share.deploy.connection.bi.presentation.BISoapConnectionType, which is not in this repository.
package oracle.adf.share.deploy.connection.bi.presentation;

public class BISoapConnectionType {
}
