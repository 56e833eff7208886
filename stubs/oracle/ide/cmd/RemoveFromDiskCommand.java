// Stand-in for the host IDE class oracle.ide.cmd.RemoveFromDiskCommand, which is not in this repository.
package oracle.ide.cmd;

public class RemoveFromDiskCommand {
}
