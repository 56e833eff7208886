// Stand-in for the outside library class oracle.adf.share.deploy.connection.webcenter.calendar.CommunityEventConnectionType, which is not in this repository.
package oracle.adf.share.deploy.connection.webcenter.calendar;

public class CommunityEventConnectionType {
}
