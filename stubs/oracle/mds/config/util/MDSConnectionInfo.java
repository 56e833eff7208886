// Stand-in for the outside library class oracle.mds.config.util.MDSConnectionInfo, which is not in this repository.
package oracle.mds.config.util;

public class MDSConnectionInfo {
}
