// Stand-in for the outside library class oracle.adf.share.dt.jps.JpsConfigUtils, which is not in this repository.
package oracle.adf.share.dt.jps;

public class JpsConfigUtils {
}
