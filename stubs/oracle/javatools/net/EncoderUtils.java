// Stand-in for the host IDE class oracle.javatools.net.EncoderUtils, which is not in this repository.
package oracle.javatools.net;

public class EncoderUtils {
}
