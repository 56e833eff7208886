// Stand-in for the host IDE class oracle.ide.controller.Command, which is not in this repository.
package oracle.ide.controller;

public class Command {
}
