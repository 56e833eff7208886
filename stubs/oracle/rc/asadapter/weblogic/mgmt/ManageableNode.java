// Stand-in for the outside library interface oracle.rc.asadapter.weblogic.mgmt.ManageableNode: a
// named object of a WebLogic domain, such as a server or a cluster.
package oracle.rc.asadapter.weblogic.mgmt;

public interface ManageableNode
{
  String getName();
}
