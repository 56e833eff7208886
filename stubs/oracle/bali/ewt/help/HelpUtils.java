// Stand-in for the host IDE class oracle.bali.ewt.help.HelpUtils, which is not in this repository.
package oracle.bali.ewt.help;

public class HelpUtils {
}
