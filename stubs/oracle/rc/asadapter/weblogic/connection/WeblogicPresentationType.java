// Stand-in for the outside library class oracle.rc.asadapter.weblogic.connection.WeblogicPresentationType, which is not in this repository.
package oracle.rc.asadapter.weblogic.connection;

public class WeblogicPresentationType {
}
