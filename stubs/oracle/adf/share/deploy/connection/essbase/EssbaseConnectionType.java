// Stand-in for the outside library class oracle.adf.share.deploy.connection.essbase.EssbaseConnectionType, which is not in this repository.
package oracle.adf.share.deploy.connection.essbase;

public class EssbaseConnectionType {
}
