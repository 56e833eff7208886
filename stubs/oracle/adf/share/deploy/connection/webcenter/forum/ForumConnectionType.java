// Stand-in for the outside library class oracle.adf.share.deploy.connection.webcenter.forum.ForumConnectionType, which is not in this repository.
package oracle.adf.share.deploy.connection.webcenter.forum;

public class ForumConnectionType {
}
