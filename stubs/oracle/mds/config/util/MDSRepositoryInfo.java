// Stand-in for the outside library class oracle.mds.config.util.MDSRepositoryInfo, which is not in this repository.
package oracle.mds.config.util;

public class MDSRepositoryInfo {
}
