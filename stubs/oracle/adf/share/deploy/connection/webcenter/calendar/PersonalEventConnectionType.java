// Stand-in for the outside library class oracle.adf.share.deploy.connection.webcenter.calendar.PersonalEventConnectionType, which is not in this repository.
package oracle.adf.share.deploy.connection.webcenter.calendar;

public class PersonalEventConnectionType {
}
