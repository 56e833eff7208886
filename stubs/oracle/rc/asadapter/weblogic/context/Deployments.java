// Stand-in for the outside library class oracle.rc.asadapter.weblogic.context.Deployments, which is not in this repository.
package oracle.rc.asadapter.weblogic.context;

public class Deployments {
}
