// Stand-in for the outside library class oracle.adf.share.deploy.connection.webcenter.conference.ConferenceConnectionType, which is not in this repository.
package oracle.adf.share.deploy.connection.webcenter.conference;

public class ConferenceConnectionType {
}
