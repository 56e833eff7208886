// Stand-in for the host IDE class oracle.jdeveloper.cmd.NewEmptyProjectCommand, which is not in this repository.
package oracle.jdeveloper.cmd;

public class NewEmptyProjectCommand {
}
