// Stand-in for the host IDE class oracle.bali.share.nls.StringUtils, which is not in this repository.
package oracle.bali.share.nls;

public class StringUtils {
}
