// Stand-in for the outside library class oracle.adf.share.deploy.connection.webcenter.rtc.RtcConnectionType, which is not in this repository.
package oracle.adf.share.deploy.connection.webcenter.rtc;

public class RtcConnectionType {
}
