// Stand-in for the outside library class oracle.adf.share.dt.jdev.ADFContextUtils, which is not in this repository.
package oracle.adf.share.dt.jdev;

public class ADFContextUtils {
}
