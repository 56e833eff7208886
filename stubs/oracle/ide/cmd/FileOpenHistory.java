// Stand-in for the host IDE class oracle.ide.cmd.FileOpenHistory, which is not in this repository.
package oracle.ide.cmd;

public class FileOpenHistory {
}
