// Stand-in for the outside library class oracle.rc.asadapter.weblogic.mgmt.ManageableNode, which is not in this repository.
package oracle.rc.asadapter.weblogic.mgmt;

public class ManageableNode {
}
