// Stand-in for the host IDE class oracle.ide.help.HelpSystem, which is not in this repository.
package oracle.ide.help;

public class HelpSystem {
}
